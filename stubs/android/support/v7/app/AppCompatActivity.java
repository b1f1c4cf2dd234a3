// Stand-in for the support library's AppCompatActivity, which no registry reached here serves.
// MainActivity uses only onCreate, setContentView and findViewById, which Activity has.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
