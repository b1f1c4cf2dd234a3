// Stand-in for AdMob's AdRequest: an empty request, built as MainActivity builds it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
