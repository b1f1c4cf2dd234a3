/*
 * Runs a programmer's calculator screen that holds one integer and shows it in hex, decimal and
 * binary at once. EV is the value being entered and shown, SV is the running result, and FN names
 * the operator waiting to combine them. Key handlers pick their action from the pressed view's tag
 * and change EV through decimal digits, hex nibbles at a cursor, or toggled bit buttons. Each of
 * these handlers then clamps or truncates EV to the chosen width and signedness before ShowEV
 * repaints the readouts. Function keys fold EV into SV with the pending operator, show the result,
 * and clear isEVChange so the next digit starts a fresh entry. Width and signedness switches
 * re-truncate EV and hide readout digits and bit rows above the width, while the radix switch
 * swaps which key pad rows are shown.
 */
package com.syravan.app.calculator.programer;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Handlers that take a View read the view's tag as a string and switch on it, so one method serves
 * a whole family of keys. A tag not listed in a switch matches no case, and the handler still runs
 * its trailing update steps. The (String) cast throws ClassCastException if a tag is not a String,
 * and switching on a null string throws NullPointerException. Readouts are repainted from EV by
 * ShowEV, and the bit buttons from whatever value is passed to SetBINKey.
 */
public class MainActivity extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Operand width in bits; the code handles 8, 16, 32 and 64. Clamping, truncation, the shift
     * and rotate masks, the visible readout digits and the hex cursor range all follow it. It is a
     * byte, so expressions such as 64 - ValueBits and EV % ValueBits in FNonClick are computed
     * after numeric promotion.
     */
    byte ValueBits = 64;
    /**
     * Whether values are read as two's complement at the current width. When true, BitValueChange
     * sign-extends from the width's top bit and NumValueChange clamps to the signed range.
     * BITonClick refuses to toggle it while ValueBits is 64.
     */
    boolean ValueSigned = true;
    /**
     * Index of the hex nibble the hex digit keys overwrite, 0 being the lowest four bits; it
     * starts at 15, the top nibble of a 64-bit value. It selects which DPH view is underlined and
     * which maskHex entry HEXonClick uses, so it has to stay within 0..15. HEXonClick wraps it and
     * ValueBitsChange pulls it down so it stays inside the nibbles of the current width.
     */
    byte Underline = 15;
    /**
     * Radix of the key pad currently shown: 2, 10 or 16. The entry arithmetic does not read it; it
     * only decides whether the hex cursor underline and the bit-button rows are refreshed when the
     * width or cursor changes.
     */
    byte Radix = 10;
    /**
     * Running result that function keys fold the entry into. FNonClick copies it back into EV
     * after each operation so the readouts show it.
     */
    private long SV = 0;
    /**
     * Value currently entered and displayed. The decimal, hex and bit handlers edit it and then
     * pass it through NumValueChange or BitValueChange so it fits ValueBits and ValueSigned before
     * ShowEV draws it.
     */
    private long EV = 0;
    /**
     * True once the entry has been edited since the last function key. While false, the next
     * decimal or hex key starts from 0 instead of extending the result on screen. FNonClick also
     * skips applying the pending operator while it is false, so pressing two operator keys in a
     * row only changes FN.
     */
    boolean isEVChange = false;
    /**
     * Tag of the operator waiting for its right operand. "EQU" means nothing is pending, so the
     * next function key simply copies the entry into SV.
     */
    String FN = "EQU";
    boolean isFNChange = false;

    /**
     * Inflates the layout, starts the ads SDK and loads a banner into the adView. It then paints
     * the bit buttons and all readouts from the initial EV of 0, so the display starts in step
     * with the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialisation comes before the first ad request below; the request is built with
        // default settings and handed to the banner view.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Seeds the bit buttons and all three readouts from EV, which is 0 here. Width, sign and
        // radix keep their field defaults (64 bits, signed, decimal), and no width or radix
        // handler runs at this point, so the key rows shown are the ones the layout declares.
        SetBINKey(0);
        ShowEV();
    }

    /**
     * Writes the same number into the eight buttons for bits 0 to 7. SetB1 through SetB7 do the
     * same for the following groups of eight, B08-B15 up to B56-B63. Unlike SetBINROWKey it takes
     * an int and converts it with Integer.toString, so SetB0(1) labels the whole group "1".
     */
    public void SetB0(int show) {
        ((Button) findViewById(R.id.btnB00)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB01)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB02)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB03)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB04)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB05)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB06)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB07)).setText(Integer.toString(show));

    }

    public void SetB1(int show) {
        ((Button) findViewById(R.id.btnB08)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB09)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB10)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB11)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB12)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB13)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB14)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB15)).setText(Integer.toString(show));

    }

    public void SetB2(int show) {
        ((Button) findViewById(R.id.btnB16)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB17)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB18)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB19)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB20)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB21)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB22)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB23)).setText(Integer.toString(show));

    }

    public void SetB3(int show) {
        ((Button) findViewById(R.id.btnB24)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB25)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB26)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB27)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB28)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB29)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB30)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB31)).setText(Integer.toString(show));

    }

    public void SetB4(int show) {
        ((Button) findViewById(R.id.btnB32)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB33)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB34)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB35)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB36)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB37)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB38)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB39)).setText(Integer.toString(show));

    }

    public void SetB5(int show) {
        ((Button) findViewById(R.id.btnB40)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB41)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB42)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB43)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB44)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB45)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB46)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB47)).setText(Integer.toString(show));

    }

    public void SetB6(int show) {
        ((Button) findViewById(R.id.btnB48)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB49)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB50)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB51)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB52)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB53)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB54)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB55)).setText(Integer.toString(show));

    }

    /**
     * Covers bits 56 to 63, the group that holds bit 63, the sign bit of a 64-bit value.
     */
    public void SetB7(int show) {
        ((Button) findViewById(R.id.btnB56)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB57)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB58)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB59)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB60)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB61)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB62)).setText(Integer.toString(show));
        ((Button) findViewById(R.id.btnB63)).setText(Integer.toString(show));

    }

    /**
     * Shows the credits text as a long toast; it reads and changes no calculator state.
     */
    public void btnINFOonClick(View view) {
        Toast.makeText(this, "Programer Calculator by Northwind Labs.", Toast.LENGTH_LONG).show();

    }

    /**
     * All-clear: zeroes both the entry and the running result and drops any pending operator.
     * isEVChange is left as it was; since EV is 0, extending it or starting fresh gives the same
     * value.
     */
    public void btnAConClick(View view) {
        SV = 0;
        EV = 0;
        // Resetting FN to "EQU" makes the next function key load the new entry into SV instead of
        // combining it with the cleared 0.
        FN = "EQU";
        ShowEV();
        SetBINKey(0);

    }

    /**
     * Clear-entry: only EV is zeroed, so SV and FN survive and the next function key still applies
     * the pending operator to whatever is typed next. SetBINKey(0) is needed as well because
     * ShowEV repaints the readouts but not the bit buttons.
     */
    public void btnCEonClick(View view) {
        EV = 0;
        ShowEV();
        SetBINKey(0);

    }

    /**
     * GONE removes the rows from layout entirely so the remaining pad closes up. SetBINKeyVisible
     * instead uses INVISIBLE for bit rows above the width, so those rows keep their space.
     */
    public void HideHEXKey() {
        ((TableRow) findViewById(R.id.TRKH5)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKH4)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKH3)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKH2)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKH1)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKH0)).setVisibility(TableRow.GONE);
    }

    public void HideDECKey() {
        ((TableRow) findViewById(R.id.TRKD3)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKD2)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKD1)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKD0)).setVisibility(TableRow.GONE);
    }

    /**
     * Hides all eight bit-button rows; btnBINonClick brings back only the rows that lie within the
     * current width, through SetBINKeyVisible.
     */
    public void HideBINKey() {
        ((TableRow) findViewById(R.id.TRKB7)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKB6)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKB5)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKB4)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKB3)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKB2)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKB1)).setVisibility(TableRow.GONE);
        ((TableRow) findViewById(R.id.TRKB0)).setVisibility(TableRow.GONE);
    }

    /**
     * Switches the pad to hex. The underline is drawn on the current cursor nibble so the user
     * sees which digit the next hex key will overwrite, then the other pads are removed and the
     * hex rows shown. The three radix buttons are recoloured, one colour for the selected radix
     * and another for the rest.
     */
    public void btnHEXonClick(View view) {
        ShowDPHUnderline(Underline);

        HideBINKey();
        HideDECKey();

        ((TableRow) findViewById(R.id.TRKH5)).setVisibility(TableRow.VISIBLE);
        ((TableRow) findViewById(R.id.TRKH4)).setVisibility(TableRow.VISIBLE);
        ((TableRow) findViewById(R.id.TRKH3)).setVisibility(TableRow.VISIBLE);
        ((TableRow) findViewById(R.id.TRKH2)).setVisibility(TableRow.VISIBLE);
        ((TableRow) findViewById(R.id.TRKH1)).setVisibility(TableRow.VISIBLE);
        ((TableRow) findViewById(R.id.TRKH0)).setVisibility(TableRow.VISIBLE);

        ((Button) findViewById(R.id.btnDEC)).setTextColor(0xFFAAAAFF);
        ((Button) findViewById(R.id.btnBIN)).setTextColor(0xFFAAAAFF);
        ((Button) findViewById(R.id.btnHEX)).setTextColor(0xFF2222FF);
        // Setting Radix to 16 lets ValueBitsChange and DPHonClick move and redraw the underline
        // while this pad is shown.
        Radix = 16;
    }

    /**
     * Switches to the decimal pad. The hex underline is removed first because only the hex pad
     * uses the cursor; Underline itself keeps its value, so switching back to hex resumes at the
     * same nibble.
     */
    public void btnDEConClick(View view) {
        HideDPHUnderline(Underline);

        HideHEXKey();
        HideBINKey();

        ((TableRow) findViewById(R.id.TRKD3)).setVisibility(TableRow.VISIBLE);
        ((TableRow) findViewById(R.id.TRKD2)).setVisibility(TableRow.VISIBLE);
        ((TableRow) findViewById(R.id.TRKD1)).setVisibility(TableRow.VISIBLE);
        ((TableRow) findViewById(R.id.TRKD0)).setVisibility(TableRow.VISIBLE);

        ((Button) findViewById(R.id.btnHEX)).setTextColor(0xFFAAAAFF);
        ((Button) findViewById(R.id.btnBIN)).setTextColor(0xFFAAAAFF);
        ((Button) findViewById(R.id.btnDEC)).setTextColor(0xFF2222FF);
        Radix = 10;
    }

    public void btnBINonClick(View view) {
        HideDPHUnderline(Underline);

        HideHEXKey();
        HideDECKey();

        // ValueBits decides how many bit rows appear, so the pad matches the width chosen earlier
        // instead of showing all 64 buttons.
        SetBINKeyVisible(ValueBits);

        ((Button) findViewById(R.id.btnHEX)).setTextColor(0xFFAAAAFF);
        ((Button) findViewById(R.id.btnDEC)).setTextColor(0xFFAAAAFF);
        ((Button) findViewById(R.id.btnBIN)).setTextColor(0xFF2222FF);
        Radix = 2;
    }

    /**
     * Shows bit rows from TRKB0 upward for as many bytes as the width holds: 8 bits shows row 0,
     * 16 shows rows 0-1, 32 shows rows 0-3 and 64 shows all eight. Rows above the width are set
     * INVISIBLE rather than GONE, so the pad keeps its height.
     */
    void SetBINKeyVisible(int bits) {
        switch (bits) {
            case 8:
                ((TableRow) findViewById(R.id.TRKB7)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB6)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB5)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB4)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB3)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB2)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB1)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB0)).setVisibility(TableRow.VISIBLE);
                break;
            case 16:
                ((TableRow) findViewById(R.id.TRKB7)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB6)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB5)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB4)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB3)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB2)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB1)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB0)).setVisibility(TableRow.VISIBLE);
                break;
            case 32:
                ((TableRow) findViewById(R.id.TRKB7)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB6)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB5)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB4)).setVisibility(TableRow.INVISIBLE);
                ((TableRow) findViewById(R.id.TRKB3)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB2)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB1)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB0)).setVisibility(TableRow.VISIBLE);
                break;
            case 64:
                ((TableRow) findViewById(R.id.TRKB7)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB6)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB5)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB4)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB3)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB2)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB1)).setVisibility(TableRow.VISIBLE);
                ((TableRow) findViewById(R.id.TRKB0)).setVisibility(TableRow.VISIBLE);
                break;
            // Any other width leaves the rows exactly as they were.
            default:
                break;
        }
    }

    /**
     * Repaints the three readouts from EV: sixteen hex digit views, one decimal view and eight
     * binary byte views. It does not touch the bit buttons, so callers pair it with SetBINKey when
     * those buttons should follow the new value.
     */
    void ShowEV() {
        for (int i = 0; i < 16; i++) {
            // Shifting EV arithmetically by 4*i brings nibble i to the bottom, and the last
            // character of its hex string is that nibble's digit. For EV = 0x1A, i = 0 gives "1a"
            // and so "a", i = 1 gives "1", and i = 2 gives "0". With a negative EV the sign copies
            // fill the high end, so nibbles above the width read "f".
            String sv = Long.toHexString(EV >> 4 * i);
            int len = sv.length();
            // Long.toHexString returns at least one character, even "0" for zero, so len - 1 is
            // always a valid start index.
            sv = sv.substring(len - 1, len);

            switch (i) {
                case 0:
                    ((TextView) findViewById(R.id.DPH0)).setText(sv);
                    break;
                case 1:
                    ((TextView) findViewById(R.id.DPH1)).setText(sv);
                    break;
                case 2:
                    ((TextView) findViewById(R.id.DPH2)).setText(sv);
                    break;
                case 3:
                    ((TextView) findViewById(R.id.DPH3)).setText(sv);
                    break;
                case 4:
                    ((TextView) findViewById(R.id.DPH4)).setText(sv);
                    break;
                case 5:
                    ((TextView) findViewById(R.id.DPH5)).setText(sv);
                    break;
                case 6:
                    ((TextView) findViewById(R.id.DPH6)).setText(sv);
                    break;
                case 7:
                    ((TextView) findViewById(R.id.DPH7)).setText(sv);
                    break;
                case 8:
                    ((TextView) findViewById(R.id.DPH8)).setText(sv);
                    break;
                case 9:
                    ((TextView) findViewById(R.id.DPH9)).setText(sv);
                    break;
                case 10:
                    ((TextView) findViewById(R.id.DPHA)).setText(sv);
                    break;
                case 11:
                    ((TextView) findViewById(R.id.DPHB)).setText(sv);
                    break;
                case 12:
                    ((TextView) findViewById(R.id.DPHC)).setText(sv);
                    break;
                case 13:
                    ((TextView) findViewById(R.id.DPHD)).setText(sv);
                    break;
                case 14:
                    ((TextView) findViewById(R.id.DPHE)).setText(sv);
                    break;
                case 15:
                    ((TextView) findViewById(R.id.DPHF)).setText(sv);
                    break;

            }
        }

        // The decimal readout is EV printed as a signed long. For 8, 16 and 32-bit unsigned widths
        // EV is non-negative after clamping or masking, so it prints as the unsigned value.
        String dvc = Long.toString(EV);
        ((TextView) findViewById(R.id.DPD0)).setText(dvc);
        for (int i = 0; i < 8; i++) {
            // Each byte is narrowed with a (byte) cast before Integer.toBinaryString, which
            // sign-extends negative bytes to a 32-character string. Positive bytes give short
            // strings that %8s pads with spaces, which become leading zeros. For EV = 5, byte 0
            // becomes "101", then "     101", then "00000101".
            String bvc = String.format("%8s", Integer.toBinaryString((byte) (EV >> 8 * i))).replace(' ', '0');
            int len = bvc.length();
            // Only the sign-extended case is longer than eight characters: byte 0xFF gives
            // thirty-two ones, and the last eight, "11111111", are kept.
            if (len >= 9) {
                bvc = bvc.substring(len - 8, len);
            }
            switch (i) {
                case 0:
                    ((TextView) findViewById(R.id.DPB0)).setText(bvc);
                    break;
                case 1:
                    ((TextView) findViewById(R.id.DPB1)).setText(bvc);
                    break;
                case 2:
                    ((TextView) findViewById(R.id.DPB2)).setText(bvc);
                    break;
                case 3:
                    ((TextView) findViewById(R.id.DPB3)).setText(bvc);
                    break;
                case 4:
                    ((TextView) findViewById(R.id.DPB4)).setText(bvc);
                    break;
                case 5:
                    ((TextView) findViewById(R.id.DPB5)).setText(bvc);
                    break;
                case 6:
                    ((TextView) findViewById(R.id.DPB6)).setText(bvc);
                    break;
                case 7:
                    ((TextView) findViewById(R.id.DPB7)).setText(bvc);
                    break;

            }
        }
    }

    // Clamps the value to the range of the current width and signedness
    long NumValueChange(long nuvc) {
        // Used for decimal entry, where typing past the range sticks at the limit instead of
        // wrapping. In the signed branches the long's sign bit picks the side, and a value is in
        // range when every bit above the magnitude bits matches the sign. At 8 bits, 130 & ~127 is
        // 128, not 0, so it becomes 127; -129 & ~127 is -256, not -128, so it becomes -128. A
        // width of 64 matches no case, so the long passes through unchanged and DEConClick's own
        // saturation is the only limit.
        if (ValueSigned) {
            switch (ValueBits) {
                case 8:
                    if ((nuvc & 0x8000000000000000l) != 0) {
                        // ~127 is the int -128, widened to a long with ones in bits 7 to 63. An
                        // in-range negative value has all of those bits set, so the masked result
                        // equals -128 exactly.
                        if ((nuvc & ~127) != -128) {
                            nuvc = -128;
                        }
                    } else {
                        if ((nuvc & ~127) != 0) {
                            nuvc = 127;
                        }
                    }
                    break;
                case 16:
                    if ((nuvc & 0x8000000000000000l) != 0) {
                        if ((nuvc & ~32767) != -32768) {
                            nuvc = -32768;
                        }
                    } else {
                        if ((nuvc & ~32767) != 0) {
                            nuvc = 32767;
                        }
                    }
                    break;
                case 32:
                    if ((nuvc & 0x8000000000000000l) != 0) {
                        // ~2147483647 widens to a long with bits 31 to 63 set, and the literal
                        // -2147483648 is the int minimum widened to that same long value, so this
                        // is the 32-bit form of the 8-bit test above.
                        if ((nuvc & ~2147483647) != -2147483648) {
                            nuvc = -2147483648;
                        }
                    } else {
                        if ((nuvc & ~2147483647) != 0) {
                            nuvc = 2147483647;
                        }
                    }
            }
        } else {
            // Unsigned widths have no negative side: any bit above the width, including the sign
            // bit of a negative long, sends the value to the top of the range, so -1 at 8 bits
            // becomes 255.
            switch (ValueBits) {
                case 8:
                    if ((nuvc & ~255) != 0) {
                        nuvc = 255;
                    }
                    break;
                case 16:
                    if ((nuvc & ~65535) != 0) {
                        nuvc = 65535;
                    }
                    break;
                case 32:
                    // The mask needs a long literal because 4294967295 does not fit in an int;
                    // ~4294967295l keeps bits 32 to 63.
                    if ((nuvc & ~4294967295l) != 0) {
                        nuvc = 4294967295l;
                    }
            }
        }

        return nuvc;

    }

    // Truncates the value to the current width, sign-extending when signed
    long BitValueChange(long bvc) {
        // Used where the bits themselves are the input (hex and bit keys, width changes, operator
        // results), so values wrap instead of saturating. Signed branches copy the width's top bit
        // into every higher bit, and unsigned branches keep just the low bits. At 8 bits signed,
        // 0xFF has bit 7 set and becomes -1, while 0x17F has bit 7 clear and becomes 0x7F, 127. A
        // width of 64 matches no case and the value is returned as is.
        if (ValueSigned) {
            switch (ValueBits) {
                case 8:
                    if ((bvc & 128) != 0) {
                        // ORing in the high ones is enough for the negative case because those
                        // bits are forced to 1 whatever they held; bits 0 to 7 are kept as given.
                        bvc |= 0xFFFFFFFFFFFFFF80l;
                    } else {
                        bvc &= 255;
                    }
                    break;
                case 16:
                    if ((bvc & 32768) != 0) {
                        bvc |= 0xFFFFFFFFFFFF8000l;
                    } else {
                        bvc &= 65535;
                    }
                    break;
                case 32:
                    // 2147483648l is bit 31 written as a long, since an int literal 2147483648
                    // does not exist.
                    if ((bvc & 2147483648l) != 0) {
                        bvc |= 0xFFFFFFFF80000000l;
                    } else {
                        bvc &= 4294967295l;
                    }
            }
        } else {
            // For unsigned 8 bits, -94 (0x...FFA2) is cut to 0xA2, which is 162.
            switch (ValueBits) {
                case 8:
                    bvc &= 255;
                    break;
                case 16:
                    bvc &= 65535;
                    break;
                case 32:
                    bvc &= 4294967295l;
                    break;
            }
        }

        return bvc;
    }

    /**
     * Appends a decimal digit to EV, negates it, or drops its last digit, depending on the key
     * tag. Digits extend the magnitude on the side of EV's sign: with EV = -12, KD3 gives -120 - 3
     * = -123. The long result is saturated at Long.MIN_VALUE or Long.MAX_VALUE, then
     * NumValueChange clamps it to the width, so over-long input sticks at the largest value
     * instead of wrapping.
     */
    public void DEConClick(View view) {
        // Right after a function key the shown value is the previous result; zeroing EV here makes
        // the first digit start a new number.
        if (!isEVChange) EV = 0;
        long nuvc = EV;

        switch ((String) view.getTag()) {
            case "KD0":
                // 922337203685477580 is Long.MAX_VALUE / 10 rounded down; anything larger would
                // overflow when multiplied by 10, so it saturates. At exactly that value, 10 * EV
                // + 7 is 9223372036854775807, Long.MAX_VALUE itself, so digits 0 to 7 still fit
                // and use a strict > here.
                if (EV > 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV < -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    // KD0 only multiplies: 12 becomes 120 and -12 becomes -120.
                    nuvc = nuvc * 10l;
                }
                break;
            case "KD1":
                if (EV > 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV < -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    nuvc = nuvc * 10l;
                    // Zero counts as the positive side, so from EV = 0 the digit is added and the
                    // entry becomes 1.
                    if (EV >= 0)
                        nuvc++;
                    else
                        nuvc--;
                }
                break;
            case "KD2":
                if (EV > 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV < -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    nuvc = nuvc * 10l;
                    if (EV >= 0)
                        nuvc += 2l;
                    else
                        nuvc -= 2l;
                }
                break;
            case "KD3":
                if (EV > 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV < -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    nuvc = nuvc * 10l;
                    if (EV >= 0)
                        nuvc += 3l;
                    else
                        nuvc -= 3l;
                }
                break;
            case "KD4":
                if (EV > 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV < -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    nuvc = nuvc * 10l;
                    if (EV >= 0)
                        nuvc += 4l;
                    else
                        nuvc -= 4l;
                }
                break;
            case "KD5":
                if (EV > 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV < -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    nuvc = nuvc * 10l;
                    if (EV >= 0)
                        nuvc += 5l;
                    else
                        nuvc -= 5l;
                }
                break;
            case "KD6":
                if (EV > 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV < -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    nuvc = nuvc * 10l;
                    if (EV >= 0)
                        nuvc += 6l;
                    else
                        nuvc -= 6l;
                }
                break;
            case "KD7":
                if (EV > 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV < -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    nuvc = nuvc * 10l;
                    if (EV >= 0)
                        nuvc += 7l;
                    else
                        nuvc -= 7l;
                }
                break;
            case "KD8":
                // At EV = 922337203685477580, appending 8 would give 9223372036854775808, one past
                // Long.MAX_VALUE, so the positive test here is >= instead of >. On the negative
                // side -9223372036854775800 - 8 is exactly Long.MIN_VALUE, so a strict < is still
                // enough.
                if (EV >= 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV < -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    nuvc = nuvc * 10l;
                    if (EV >= 0)
                        nuvc += 8l;
                    else
                        nuvc -= 8l;
                }
                break;
            case "KD9":
                // Digit 9 overflows at the boundary on both sides, so both comparisons include
                // equality.
                if (EV >= 922337203685477580l) {
                    nuvc = Long.MAX_VALUE;
                } else if (EV <= -922337203685477580l) {
                    nuvc = Long.MIN_VALUE;
                } else {
                    nuvc = nuvc * 10l;
                    if (EV >= 0)
                        nuvc += 9l;
                    else
                        nuvc -= 9l;
                }
                break;
            case "KDS":
                // Negating Long.MIN_VALUE overflows back to itself, so that one value maps to
                // Long.MAX_VALUE; any other value, including 0, negates exactly.
                if (EV == Long.MIN_VALUE) {
                    nuvc = Long.MAX_VALUE;
                } else {
                    nuvc = nuvc * -1l;
                }
                break;
            case "KDD":
                // Drops the last decimal digit. Java division truncates toward zero, so 123
                // becomes 12 and -123 becomes -12, and single-digit values go to 0 on both sides.
                // The first else binds to the inner if, so the outer else starts the negative-side
                // pair.
                if (EV >= 0)
                    if (nuvc >= 10l) nuvc = nuvc / 10;
                    else
                        nuvc = 0;
                else
                if (nuvc <= 10l) nuvc = nuvc / 10;
                else
                    nuvc = 0;
                break;
        }

        // NumValueChange runs after the long-level saturation. At 8 bits signed, typing 1, 2, 9
        // gives 129, which is clamped to 127, and further digits keep producing 127.
        nuvc = NumValueChange(nuvc);
        EV = nuvc;
        // Marks the entry as edited so the next digit extends it and the next function key applies
        // FN.
        isEVChange = true;
        ShowEV();
        // The bit buttons are refreshed from the clamped value so they agree with the readouts.
        SetBINKey(nuvc);

    }

    /**
     * Labels bit button Bnn "1" or "0" from bit n of binkey, testing with masks that are
     * successive powers of two. Bits above the current width are labelled too, so a sign-extended
     * negative value at 8 bits puts ones into rows that SetBINKeyVisible keeps hidden.
     */
    void SetBINKey(long binkey) {


        if ((binkey & 1) == 0) {
            ((Button) findViewById(R.id.btnB00)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB00)).setText("1");
        }

        if ((binkey & 2) == 0) {
            ((Button) findViewById(R.id.btnB01)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB01)).setText("1");
        }
        if ((binkey & 4) == 0) {
            ((Button) findViewById(R.id.btnB02)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB02)).setText("1");
        }
        if ((binkey & 8) == 0) {
            ((Button) findViewById(R.id.btnB03)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB03)).setText("1");
        }
        if ((binkey & 16) == 0) {
            ((Button) findViewById(R.id.btnB04)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB04)).setText("1");
        }
        if ((binkey & 32) == 0) {
            ((Button) findViewById(R.id.btnB05)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB05)).setText("1");
        }
        if ((binkey & 64) == 0) {
            ((Button) findViewById(R.id.btnB06)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB06)).setText("1");
        }
        if ((binkey & 128) == 0) {
            ((Button) findViewById(R.id.btnB07)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB07)).setText("1");
        }
        if ((binkey & 256) == 0) {
            ((Button) findViewById(R.id.btnB08)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB08)).setText("1");
        }
        if ((binkey & 512) == 0) {
            ((Button) findViewById(R.id.btnB09)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB09)).setText("1");
        }
        if ((binkey & 1024) == 0) {
            ((Button) findViewById(R.id.btnB10)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB10)).setText("1");
        }
        if ((binkey & 2048) == 0) {
            ((Button) findViewById(R.id.btnB11)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB11)).setText("1");
        }
        if ((binkey & 4096) == 0) {
            ((Button) findViewById(R.id.btnB12)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB12)).setText("1");
        }
        if ((binkey & 8192) == 0) {
            ((Button) findViewById(R.id.btnB13)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB13)).setText("1");
        }
        if ((binkey & 16384) == 0) {
            ((Button) findViewById(R.id.btnB14)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB14)).setText("1");
        }
        if ((binkey & 32768) == 0) {
            ((Button) findViewById(R.id.btnB15)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB15)).setText("1");
        }
        if ((binkey & 65536) == 0) {
            ((Button) findViewById(R.id.btnB16)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB16)).setText("1");
        }
        if ((binkey & 131072) == 0) {
            ((Button) findViewById(R.id.btnB17)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB17)).setText("1");
        }
        if ((binkey & 262144) == 0) {
            ((Button) findViewById(R.id.btnB18)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB18)).setText("1");
        }
        if ((binkey & 524288) == 0) {
            ((Button) findViewById(R.id.btnB19)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB19)).setText("1");
        }
        if ((binkey & 1048576) == 0) {
            ((Button) findViewById(R.id.btnB20)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB20)).setText("1");
        }
        if ((binkey & 2097152) == 0) {
            ((Button) findViewById(R.id.btnB21)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB21)).setText("1");
        }
        if ((binkey & 4194304) == 0) {
            ((Button) findViewById(R.id.btnB22)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB22)).setText("1");
        }
        if ((binkey & 8388608) == 0) {
            ((Button) findViewById(R.id.btnB23)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB23)).setText("1");
        }
        if ((binkey & 16777216) == 0) {
            ((Button) findViewById(R.id.btnB24)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB24)).setText("1");
        }
        if ((binkey & 33554432) == 0) {
            ((Button) findViewById(R.id.btnB25)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB25)).setText("1");
        }
        if ((binkey & 67108864) == 0) {
            ((Button) findViewById(R.id.btnB26)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB26)).setText("1");
        }
        if ((binkey & 134217728) == 0) {
            ((Button) findViewById(R.id.btnB27)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB27)).setText("1");
        }
        if ((binkey & 268435456) == 0) {
            ((Button) findViewById(R.id.btnB28)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB28)).setText("1");
        }
        if ((binkey & 536870912) == 0) {
            ((Button) findViewById(R.id.btnB29)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB29)).setText("1");
        }
        if ((binkey & 1073741824) == 0) {
            ((Button) findViewById(R.id.btnB30)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB30)).setText("1");
        }
        // From bit 31 up the masks are long literals, since 2147483648 and larger cannot be
        // written as int constants.
        if ((binkey & 2147483648l) == 0) {
            ((Button) findViewById(R.id.btnB31)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB31)).setText("1");
        }
        if ((binkey & 4294967296l) == 0) {
            ((Button) findViewById(R.id.btnB32)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB32)).setText("1");
        }
        if ((binkey & 8589934592l) == 0) {
            ((Button) findViewById(R.id.btnB33)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB33)).setText("1");
        }
        if ((binkey & 17179869184l) == 0) {
            ((Button) findViewById(R.id.btnB34)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB34)).setText("1");
        }
        if ((binkey & 34359738368l) == 0) {
            ((Button) findViewById(R.id.btnB35)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB35)).setText("1");
        }
        if ((binkey & 68719476736l) == 0) {
            ((Button) findViewById(R.id.btnB36)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB36)).setText("1");
        }
        if ((binkey & 137438953472l) == 0) {
            ((Button) findViewById(R.id.btnB37)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB37)).setText("1");
        }
        if ((binkey & 274877906944l) == 0) {
            ((Button) findViewById(R.id.btnB38)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB38)).setText("1");
        }
        if ((binkey & 549755813888l) == 0) {
            ((Button) findViewById(R.id.btnB39)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB39)).setText("1");
        }
        if ((binkey & 1099511627776l) == 0) {
            ((Button) findViewById(R.id.btnB40)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB40)).setText("1");
        }
        if ((binkey & 2199023255552l) == 0) {
            ((Button) findViewById(R.id.btnB41)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB41)).setText("1");
        }
        if ((binkey & 4398046511104l) == 0) {
            ((Button) findViewById(R.id.btnB42)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB42)).setText("1");
        }
        if ((binkey & 8796093022208l) == 0) {
            ((Button) findViewById(R.id.btnB43)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB43)).setText("1");
        }
        if ((binkey & 17592186044416l) == 0) {
            ((Button) findViewById(R.id.btnB44)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB44)).setText("1");
        }
        if ((binkey & 35184372088832l) == 0) {
            ((Button) findViewById(R.id.btnB45)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB45)).setText("1");
        }
        if ((binkey & 70368744177664l) == 0) {
            ((Button) findViewById(R.id.btnB46)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB46)).setText("1");
        }
        if ((binkey & 140737488355328l) == 0) {
            ((Button) findViewById(R.id.btnB47)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB47)).setText("1");
        }
        if ((binkey & 281474976710656l) == 0) {
            ((Button) findViewById(R.id.btnB48)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB48)).setText("1");
        }
        if ((binkey & 562949953421312l) == 0) {
            ((Button) findViewById(R.id.btnB49)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB49)).setText("1");
        }
        if ((binkey & 1125899906842624l) == 0) {
            ((Button) findViewById(R.id.btnB50)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB50)).setText("1");
        }
        if ((binkey & 2251799813685248l) == 0) {
            ((Button) findViewById(R.id.btnB51)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB51)).setText("1");
        }
        if ((binkey & 4503599627370496l) == 0) {
            ((Button) findViewById(R.id.btnB52)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB52)).setText("1");
        }
        if ((binkey & 9007199254740992l) == 0) {
            ((Button) findViewById(R.id.btnB53)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB53)).setText("1");
        }
        if ((binkey & 18014398509481984l) == 0) {
            ((Button) findViewById(R.id.btnB54)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB54)).setText("1");
        }
        if ((binkey & 36028797018963968l) == 0) {
            ((Button) findViewById(R.id.btnB55)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB55)).setText("1");
        }
        if ((binkey & 72057594037927936l) == 0) {
            ((Button) findViewById(R.id.btnB56)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB56)).setText("1");
        }
        if ((binkey & 144115188075855872l) == 0) {
            ((Button) findViewById(R.id.btnB57)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB57)).setText("1");
        }
        if ((binkey & 288230376151711744l) == 0) {
            ((Button) findViewById(R.id.btnB58)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB58)).setText("1");
        }
        if ((binkey & 576460752303423488l) == 0) {
            ((Button) findViewById(R.id.btnB59)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB59)).setText("1");
        }
        if ((binkey & 1152921504606846976l) == 0) {
            ((Button) findViewById(R.id.btnB60)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB60)).setText("1");
        }
        if ((binkey & 2305843009213693952l) == 0) {
            ((Button) findViewById(R.id.btnB61)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB61)).setText("1");
        }
        if ((binkey & 4611686018427387904l) == 0) {
            ((Button) findViewById(R.id.btnB62)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB62)).setText("1");
        }
        // Bit 63 is the sign bit of the long, so this tests whether binkey is negative.
        if ((binkey & 0x8000000000000000l) == 0) {
            ((Button) findViewById(R.id.btnB63)).setText("0");
        } else {
            ((Button) findViewById(R.id.btnB63)).setText("1");
        }


    }

    /**
     * Rebuilds a long from the 64 bit-button labels, ORing in bit n for each button Bnn whose
     * label test against "1" passes. It reads in the opposite direction from SetBINKey, and
     * BINonClick uses it to turn the toggled labels back into a number.
     */
    long GetBINKey() {
        long binkey = 0;

        // The label is converted with toString before the comparison; bit 0 comes from B00 and bit
        // 63 from B63.
        if (((Button) findViewById(R.id.btnB00)).getText().toString() == "1") {
            binkey |= 0x0000000000000001l;
        }

        if (((Button) findViewById(R.id.btnB01)).getText().toString() == "1") {
            binkey |= 0x0000000000000002l;
        }
        if (((Button) findViewById(R.id.btnB02)).getText().toString() == "1") {
            binkey |= 0x0000000000000004l;
        }
        if (((Button) findViewById(R.id.btnB03)).getText().toString() == "1") {
            binkey |= 0x0000000000000008l;
        }
        if (((Button) findViewById(R.id.btnB04)).getText().toString() == "1") {
            binkey |= 0x0000000000000010l;
        }
        if (((Button) findViewById(R.id.btnB05)).getText().toString() == "1") {
            binkey |= 0x0000000000000020l;
        }
        if (((Button) findViewById(R.id.btnB06)).getText().toString() == "1") {
            binkey |= 0x0000000000000040l;
        }
        if (((Button) findViewById(R.id.btnB07)).getText().toString() == "1") {
            binkey |= 0x0000000000000080l;
        }
        if (((Button) findViewById(R.id.btnB08)).getText().toString() == "1") {
            binkey |= 0x0000000000000100l;
        }
        if (((Button) findViewById(R.id.btnB09)).getText().toString() == "1") {
            binkey |= 0x0000000000000200l;
        }
        if (((Button) findViewById(R.id.btnB10)).getText().toString() == "1") {
            binkey |= 0x0000000000000400l;
        }
        if (((Button) findViewById(R.id.btnB11)).getText().toString() == "1") {
            binkey |= 0x0000000000000800l;
        }
        if (((Button) findViewById(R.id.btnB12)).getText().toString() == "1") {
            binkey |= 0x0000000000001000l;
        }
        if (((Button) findViewById(R.id.btnB13)).getText().toString() == "1") {
            binkey |= 0x0000000000002000l;
        }
        if (((Button) findViewById(R.id.btnB14)).getText().toString() == "1") {
            binkey |= 0x0000000000004000l;
        }
        if (((Button) findViewById(R.id.btnB15)).getText().toString() == "1") {
            binkey |= 0x0000000000008000l;
        }
        if (((Button) findViewById(R.id.btnB16)).getText().toString() == "1") {
            binkey |= 0x0000000000010000l;
        }
        if (((Button) findViewById(R.id.btnB17)).getText().toString() == "1") {
            binkey |= 0x0000000000020000l;
        }
        if (((Button) findViewById(R.id.btnB18)).getText().toString() == "1") {
            binkey |= 0x0000000000040000l;
        }
        if (((Button) findViewById(R.id.btnB19)).getText().toString() == "1") {
            binkey |= 0x0000000000080000l;
        }
        if (((Button) findViewById(R.id.btnB20)).getText().toString() == "1") {
            binkey |= 0x0000000000100000l;
        }
        if (((Button) findViewById(R.id.btnB21)).getText().toString() == "1") {
            binkey |= 0x0000000000200000l;
        }
        if (((Button) findViewById(R.id.btnB22)).getText().toString() == "1") {
            binkey |= 0x0000000000400000l;
        }
        if (((Button) findViewById(R.id.btnB23)).getText().toString() == "1") {
            binkey |= 0x0000000000800000l;
        }
        if (((Button) findViewById(R.id.btnB24)).getText().toString() == "1") {
            binkey |= 0x0000000001000000l;
        }
        if (((Button) findViewById(R.id.btnB25)).getText().toString() == "1") {
            binkey |= 0x0000000002000000l;
        }
        if (((Button) findViewById(R.id.btnB26)).getText().toString() == "1") {
            binkey |= 0x0000000004000000l;
        }
        if (((Button) findViewById(R.id.btnB27)).getText().toString() == "1") {
            binkey |= 0x0000000008000000l;
        }
        if (((Button) findViewById(R.id.btnB28)).getText().toString() == "1") {
            binkey |= 0x0000000010000000l;
        }
        if (((Button) findViewById(R.id.btnB29)).getText().toString() == "1") {
            binkey |= 0x0000000020000000l;
        }
        if (((Button) findViewById(R.id.btnB30)).getText().toString() == "1") {
            binkey |= 0x0000000040000000l;
        }
        if (((Button) findViewById(R.id.btnB31)).getText().toString() == "1") {
            binkey |= 0x0000000080000000l;
        }
        if (((Button) findViewById(R.id.btnB32)).getText().toString() == "1") {
            binkey |= 0x0000000100000000l;
        }
        if (((Button) findViewById(R.id.btnB33)).getText().toString() == "1") {
            binkey |= 0x0000000200000000l;
        }
        if (((Button) findViewById(R.id.btnB34)).getText().toString() == "1") {
            binkey |= 0x0000000400000000l;
        }
        if (((Button) findViewById(R.id.btnB35)).getText().toString() == "1") {
            binkey |= 0x0000000800000000l;
        }
        if (((Button) findViewById(R.id.btnB36)).getText().toString() == "1") {
            binkey |= 0x0000001000000000l;
        }
        if (((Button) findViewById(R.id.btnB37)).getText().toString() == "1") {
            binkey |= 0x0000002000000000l;
        }
        if (((Button) findViewById(R.id.btnB38)).getText().toString() == "1") {
            binkey |= 0x0000004000000000l;
        }
        if (((Button) findViewById(R.id.btnB39)).getText().toString() == "1") {
            binkey |= 0x0000008000000000l;
        }
        if (((Button) findViewById(R.id.btnB40)).getText().toString() == "1") {
            binkey |= 0x0000010000000000l;
        }
        if (((Button) findViewById(R.id.btnB41)).getText().toString() == "1") {
            binkey |= 0x0000020000000000l;
        }
        if (((Button) findViewById(R.id.btnB42)).getText().toString() == "1") {
            binkey |= 0x0000040000000000l;
        }
        if (((Button) findViewById(R.id.btnB43)).getText().toString() == "1") {
            binkey |= 0x0000080000000000l;
        }
        if (((Button) findViewById(R.id.btnB44)).getText().toString() == "1") {
            binkey |= 0x0000100000000000l;
        }
        if (((Button) findViewById(R.id.btnB45)).getText().toString() == "1") {
            binkey |= 0x0000200000000000l;
        }
        if (((Button) findViewById(R.id.btnB46)).getText().toString() == "1") {
            binkey |= 0x0000400000000000l;
        }
        if (((Button) findViewById(R.id.btnB47)).getText().toString() == "1") {
            binkey |= 0x0000800000000000l;
        }
        if (((Button) findViewById(R.id.btnB48)).getText().toString() == "1") {
            binkey |= 0x0001000000000000l;
        }
        if (((Button) findViewById(R.id.btnB49)).getText().toString() == "1") {
            binkey |= 0x0002000000000000l;
        }
        if (((Button) findViewById(R.id.btnB50)).getText().toString() == "1") {
            binkey |= 0x0004000000000000l;
        }
        if (((Button) findViewById(R.id.btnB51)).getText().toString() == "1") {
            binkey |= 0x0008000000000000l;
        }
        if (((Button) findViewById(R.id.btnB52)).getText().toString() == "1") {
            binkey |= 0x0010000000000000l;
        }
        if (((Button) findViewById(R.id.btnB53)).getText().toString() == "1") {
            binkey |= 0x0020000000000000l;
        }
        if (((Button) findViewById(R.id.btnB54)).getText().toString() == "1") {
            binkey |= 0x0040000000000000l;
        }
        if (((Button) findViewById(R.id.btnB55)).getText().toString() == "1") {
            binkey |= 0x0080000000000000l;
        }
        if (((Button) findViewById(R.id.btnB56)).getText().toString() == "1") {
            binkey |= 0x0100000000000000l;
        }
        if (((Button) findViewById(R.id.btnB57)).getText().toString() == "1") {
            binkey |= 0x0200000000000000l;
        }
        if (((Button) findViewById(R.id.btnB58)).getText().toString() == "1") {
            binkey |= 0x0400000000000000l;
        }
        if (((Button) findViewById(R.id.btnB59)).getText().toString() == "1") {
            binkey |= 0x0800000000000000l;
        }
        if (((Button) findViewById(R.id.btnB60)).getText().toString() == "1") {
            binkey |= 0x1000000000000000l;
        }
        if (((Button) findViewById(R.id.btnB61)).getText().toString() == "1") {
            binkey |= 0x2000000000000000l;
        }
        if (((Button) findViewById(R.id.btnB62)).getText().toString() == "1") {
            binkey |= 0x4000000000000000l;
        }
        if (((Button) findViewById(R.id.btnB63)).getText().toString() == "1") {
            // 0x8000000000000000l sets bit 63, which makes the result negative as a long.
            binkey |= 0x8000000000000000l;
        }

        return binkey;

    }

    /**
     * Writes the same label into the eight buttons of one byte row, row r covering bits 8r to
     * 8r+7; a row outside 0..7 matches no case and changes nothing.
     */
    void SetBINROWKey(int row, String show) {
        switch (row) {
            case 0:
                ((Button) findViewById(R.id.btnB00)).setText(show);
                ((Button) findViewById(R.id.btnB01)).setText(show);
                ((Button) findViewById(R.id.btnB02)).setText(show);
                ((Button) findViewById(R.id.btnB03)).setText(show);
                ((Button) findViewById(R.id.btnB04)).setText(show);
                ((Button) findViewById(R.id.btnB05)).setText(show);
                ((Button) findViewById(R.id.btnB06)).setText(show);
                ((Button) findViewById(R.id.btnB07)).setText(show);
                break;
            case 1:
                ((Button) findViewById(R.id.btnB08)).setText(show);
                ((Button) findViewById(R.id.btnB09)).setText(show);
                ((Button) findViewById(R.id.btnB10)).setText(show);
                ((Button) findViewById(R.id.btnB11)).setText(show);
                ((Button) findViewById(R.id.btnB12)).setText(show);
                ((Button) findViewById(R.id.btnB13)).setText(show);
                ((Button) findViewById(R.id.btnB14)).setText(show);
                ((Button) findViewById(R.id.btnB15)).setText(show);
                break;
            case 2:
                ((Button) findViewById(R.id.btnB16)).setText(show);
                ((Button) findViewById(R.id.btnB17)).setText(show);
                ((Button) findViewById(R.id.btnB18)).setText(show);
                ((Button) findViewById(R.id.btnB19)).setText(show);
                ((Button) findViewById(R.id.btnB20)).setText(show);
                ((Button) findViewById(R.id.btnB21)).setText(show);
                ((Button) findViewById(R.id.btnB22)).setText(show);
                ((Button) findViewById(R.id.btnB23)).setText(show);
                break;
            case 3:
                ((Button) findViewById(R.id.btnB24)).setText(show);
                ((Button) findViewById(R.id.btnB25)).setText(show);
                ((Button) findViewById(R.id.btnB26)).setText(show);
                ((Button) findViewById(R.id.btnB27)).setText(show);
                ((Button) findViewById(R.id.btnB28)).setText(show);
                ((Button) findViewById(R.id.btnB29)).setText(show);
                ((Button) findViewById(R.id.btnB30)).setText(show);
                ((Button) findViewById(R.id.btnB31)).setText(show);
                break;
            case 4:
                ((Button) findViewById(R.id.btnB32)).setText(show);
                ((Button) findViewById(R.id.btnB33)).setText(show);
                ((Button) findViewById(R.id.btnB34)).setText(show);
                ((Button) findViewById(R.id.btnB35)).setText(show);
                ((Button) findViewById(R.id.btnB36)).setText(show);
                ((Button) findViewById(R.id.btnB37)).setText(show);
                ((Button) findViewById(R.id.btnB38)).setText(show);
                ((Button) findViewById(R.id.btnB39)).setText(show);
                break;
            case 5:
                ((Button) findViewById(R.id.btnB40)).setText(show);
                ((Button) findViewById(R.id.btnB41)).setText(show);
                ((Button) findViewById(R.id.btnB42)).setText(show);
                ((Button) findViewById(R.id.btnB43)).setText(show);
                ((Button) findViewById(R.id.btnB44)).setText(show);
                ((Button) findViewById(R.id.btnB45)).setText(show);
                ((Button) findViewById(R.id.btnB46)).setText(show);
                ((Button) findViewById(R.id.btnB47)).setText(show);
                break;
            case 6:
                ((Button) findViewById(R.id.btnB48)).setText(show);
                ((Button) findViewById(R.id.btnB49)).setText(show);
                ((Button) findViewById(R.id.btnB50)).setText(show);
                ((Button) findViewById(R.id.btnB51)).setText(show);
                ((Button) findViewById(R.id.btnB52)).setText(show);
                ((Button) findViewById(R.id.btnB53)).setText(show);
                ((Button) findViewById(R.id.btnB54)).setText(show);
                ((Button) findViewById(R.id.btnB55)).setText(show);
                break;
            case 7:
                ((Button) findViewById(R.id.btnB56)).setText(show);
                ((Button) findViewById(R.id.btnB57)).setText(show);
                ((Button) findViewById(R.id.btnB58)).setText(show);
                ((Button) findViewById(R.id.btnB59)).setText(show);
                ((Button) findViewById(R.id.btnB60)).setText(show);
                ((Button) findViewById(R.id.btnB61)).setText(show);
                ((Button) findViewById(R.id.btnB62)).setText(show);
                ((Button) findViewById(R.id.btnB63)).setText(show);
                break;
        }
    }

    /**
     * Edits the entry through the bit buttons: a row key sets or clears a whole byte, and any
     * other tag is treated as a single bit button and flips its label. The new EV is read back
     * from all 64 button labels with GetBINKey and truncated by BitValueChange, so on a signed
     * width it sign-extends from the width's top bit.
     */
    public void BINonClick(View view) {

        if (!isEVChange) EV = 0;

        switch ((String) view.getTag()) {
            case "KB0":
                // The row's top button, B07 for row 0, decides the direction: when it reads "1"
                // the row is cleared, otherwise the whole row is set, so pressing the key on a row
                // with a 0 on top fills it.
                if (((Button) findViewById(R.id.btnB07)).getText().toString() == "1") {
                    SetBINROWKey(0, "0");
                } else {
                    SetBINROWKey(0, "1");
                }
                break;
            case "KB1":
                if (((Button) findViewById(R.id.btnB15)).getText().toString() == "1") {
                    SetBINROWKey(1, "0");
                } else {
                    SetBINROWKey(1, "1");
                }
                break;
            case "KB2":
                if (((Button) findViewById(R.id.btnB23)).getText().toString() == "1") {
                    SetBINROWKey(2, "0");
                } else {
                    SetBINROWKey(2, "1");
                }
                break;
            case "KB3":
                if (((Button) findViewById(R.id.btnB31)).getText().toString() == "1") {
                    SetBINROWKey(3, "0");
                } else {
                    SetBINROWKey(3, "1");
                }
                break;
            case "KB4":
                if (((Button) findViewById(R.id.btnB39)).getText().toString() == "1") {
                    SetBINROWKey(4, "0");
                } else {
                    SetBINROWKey(4, "1");
                }
                break;
            case "KB5":
                if (((Button) findViewById(R.id.btnB47)).getText().toString() == "1") {
                    SetBINROWKey(5, "0");
                } else {
                    SetBINROWKey(5, "1");
                }
                break;
            case "KB6":
                if (((Button) findViewById(R.id.btnB55)).getText().toString() == "1") {
                    SetBINROWKey(6, "0");
                } else {
                    SetBINROWKey(6, "1");
                }
                break;
            case "KB7":
                if (((Button) findViewById(R.id.btnB63)).getText().toString() == "1") {
                    SetBINROWKey(7, "0");
                } else {
                    SetBINROWKey(7, "1");
                }
                break;
            default:
                // Any tag other than a row key is cast to Button, so this path expects the pressed
                // view itself to be one of the bit buttons.
                Button button = (Button) view;
                if (button.getText().toString() == "1") {
                    button.setText("0");
                } else {
                    button.setText("1");
                }
                break;
        }

        // On this path the button labels are the input, so EV follows the labels rather than the
        // reverse.
        EV = BitValueChange(GetBINKey());
        isEVChange = true;
        ShowEV();

    }


    /**
     * Removes the underline from the hex digit view at nibble pos by setting its paint flags to 0,
     * which replaces all of its paint flags. A pos outside 0..15 matches no case and does nothing.
     * Callers run it before changing Underline so the old cursor mark is cleared.
     */
    void HideDPHUnderline(int pos) {
        switch (pos) {
            case 0:
                ((Button) findViewById(R.id.DPH0)).setPaintFlags(0);
                break;
            case 1:
                ((Button) findViewById(R.id.DPH1)).setPaintFlags(0);
                break;
            case 2:
                ((Button) findViewById(R.id.DPH2)).setPaintFlags(0);
                break;
            case 3:
                ((Button) findViewById(R.id.DPH3)).setPaintFlags(0);
                break;
            case 4:
                ((Button) findViewById(R.id.DPH4)).setPaintFlags(0);
                break;
            case 5:
                ((Button) findViewById(R.id.DPH5)).setPaintFlags(0);
                break;
            case 6:
                ((Button) findViewById(R.id.DPH6)).setPaintFlags(0);
                break;
            case 7:
                ((Button) findViewById(R.id.DPH7)).setPaintFlags(0);
                break;
            case 8:
                ((Button) findViewById(R.id.DPH8)).setPaintFlags(0);
                break;
            case 9:
                ((Button) findViewById(R.id.DPH9)).setPaintFlags(0);
                break;
            case 10:
                ((Button) findViewById(R.id.DPHA)).setPaintFlags(0);
                break;
            case 11:
                ((Button) findViewById(R.id.DPHB)).setPaintFlags(0);
                break;
            case 12:
                ((Button) findViewById(R.id.DPHC)).setPaintFlags(0);
                break;
            case 13:
                ((Button) findViewById(R.id.DPHD)).setPaintFlags(0);
                break;
            case 14:
                ((Button) findViewById(R.id.DPHE)).setPaintFlags(0);
                break;
            case 15:
                ((Button) findViewById(R.id.DPHF)).setPaintFlags(0);
                break;
        }
    }

    /**
     * Underlines the hex digit view at nibble pos by setting its paint flags to
     * Paint.UNDERLINE_TEXT_FLAG alone. Called with the new Underline right after HideDPHUnderline
     * was called with the old one, it leaves a single nibble marked.
     */
    void ShowDPHUnderline(int pos) {

        switch (pos) {
            case 0:
                ((Button) findViewById(R.id.DPH0)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 1:
                ((Button) findViewById(R.id.DPH1)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 2:
                ((Button) findViewById(R.id.DPH2)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 3:
                ((Button) findViewById(R.id.DPH3)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 4:
                ((Button) findViewById(R.id.DPH4)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 5:
                ((Button) findViewById(R.id.DPH5)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 6:
                ((Button) findViewById(R.id.DPH6)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 7:
                ((Button) findViewById(R.id.DPH7)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 8:
                ((Button) findViewById(R.id.DPH8)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 9:
                ((Button) findViewById(R.id.DPH9)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 10:
                ((Button) findViewById(R.id.DPHA)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 11:
                ((Button) findViewById(R.id.DPHB)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 12:
                ((Button) findViewById(R.id.DPHC)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 13:
                ((Button) findViewById(R.id.DPHD)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 14:
                ((Button) findViewById(R.id.DPHE)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
            case 15:
                ((Button) findViewById(R.id.DPHF)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                break;
        }
    }

    /**
     * Handles the hex pad: digit keys overwrite the nibble at the cursor and move it one nibble
     * lower, while HR and HL only move the cursor. The cursor wraps within the nibbles of the
     * current width, the value is truncated by BitValueChange, and the readouts, underline and bit
     * buttons are refreshed. Example: EV = 0x12, Underline = 1, key HA replaces nibble 1 with A,
     * giving 0xA2, and the cursor moves to nibble 0; at 8 bits signed the result becomes -94.
     */
    public void HEXonClick(View view) {
        if (!isEVChange) EV = 0;
        long hvc = EV;

        // maskHex[k] has zeros in nibble k and ones elsewhere, so ANDing with it clears the nibble
        // at the cursor and keeps the rest; the index k must be 0..15.
        long maskHex[] = {~0xFl, ~(0xFL << 4 * 1), ~(0xFL << 4 * 2), ~(0xFL << 4 * 3), ~(0xFL << 4 * 4), ~(0xFL << 4 * 5), ~(0xFL << 4 * 6), ~(0xFL << 4 * 7),
                ~(0xFL << 4 * 8), ~(0xFL << 4 * 9), ~(0xFL << 4 * 10), ~(0xFL << 4 * 11), ~(0xFL << 4 * 12), ~(0xFL << 4 * 13), ~(0xFL << 4 * 14), ~(0xFL << 4 * 15)};

        // Digit keys store 16 + digit so that 0 means no digit was entered
        int value = 0;
        // The underline is removed before Underline changes, because its old value is what locates
        // the view to clear.
        HideDPHUnderline(Underline);

        switch ((String) view.getTag()) {
            case "HF":
                value = 31;
                break;
            // HR lowers the cursor index and HL raises it without entering a digit; value stays 0,
            // so no nibble is written.
            case "HR":
                value = 0;
                Underline--;
                break;
            case "HE":
                value = 30;
                break;
            case "HL":
                value = 0;
                Underline++;
                break;
            case "HD":
                value = 29;
                break;
            case "HC":
                value = 28;
                break;
            case "HB":
                value = 27;
                break;
            case "HA":
                value = 26;
                break;
            case "H9":
                value = 25;
                break;
            case "H8":
                value = 24;
                break;
            case "H7":
                value = 23;
                break;
            case "H6":
                value = 22;
                break;
            case "H5":
                value = 21;
                break;
            case "H4":
                value = 20;
                break;
            case "H3":
                value = 19;
                break;
            case "H2":
                value = 18;
                break;
            case "H1":
                value = 17;
                break;
            case "H0":
                value = 16;
                break;

        }
        if (value > 0) {
            // value & 0xF recovers the digit from its 16-based code (26 gives 10), and the shift
            // by 4 * Underline places it in the cursor nibble.
            hvc = (hvc & maskHex[Underline]) | ((value & 0xFL) << 4 * Underline);
            // After a digit the cursor steps to the next lower nibble, so typing digits in order
            // fills the number from the top down.
            Underline--;
        }

        // Wraps the cursor inside the width: at 16 bits the nibbles are 0 to 3, so stepping below
        // 0 lands on 3 and stepping above 3 lands on 0. The same rule gives 0..1 at 8 bits, 0..7
        // at 32 and 0..15 at 64.
        switch (ValueBits) {
            case 8:
                if (Underline > 1) Underline = 0;
                if (Underline < 0) Underline = 1;
                break;
            case 16:
                if (Underline > 3) Underline = 0;
                if (Underline < 0) Underline = 3;
                break;
            case 32:
                if (Underline > 7) Underline = 0;
                if (Underline < 0) Underline = 7;
                break;
            case 64:
                if (Underline > 15) Underline = 0;
                if (Underline < 0) Underline = 15;
                break;
        }

        ShowDPHUnderline(Underline);
        // BitValueChange treats the typed nibbles as raw bits, so a hex entry with the width's top
        // bit set reads as negative on a signed width.
        hvc = BitValueChange(hvc);
        EV = hvc;
        isEVChange = true;
        ShowEV();
        SetBINKey(hvc);

    }

    /**
     * Only recolours the signed button to reflect vsc; ValueSigned is not changed here, so callers
     * pass the state they want drawn.
     */
    void ValueSignedChange(boolean vsc) {
        if (vsc) {
            ((Button) findViewById(R.id.btnSigned)).setTextColor(0xFF222222);
        } else {
            ((Button) findViewById(R.id.btnSigned)).setTextColor(0xFF888888);
        }
    }

    /**
     * Shows the hex and binary readout views that fall inside the width and makes the rest
     * INVISIBLE. DPH0, DPH1 and DPB0 are not touched, so the lowest byte stays visible at every
     * width. 16 bits adds DPH2-DPH3 and DPB1, 32 shows up to DPH7 and DPB3, and 64 shows all of
     * them.
     */
    void ValueDPSet(int bits) {
        switch (bits) {
            // At 8 bits only the lowest two hex digits and the lowest byte remain; the others
            // become INVISIBLE, so the readout keeps its layout size.
            case 8:
                ((Button) findViewById(R.id.DPHF)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHE)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHD)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHC)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHB)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHA)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH9)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH8)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH7)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH6)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH5)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH4)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH3)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH2)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB7)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB6)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB5)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB4)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB3)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB2)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB1)).setVisibility(View.INVISIBLE);
                break;
            case 16:
                ((Button) findViewById(R.id.DPHF)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHE)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHD)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHC)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHB)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHA)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH9)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH8)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH7)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH6)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH5)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH4)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH3)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB7)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB6)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB5)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB4)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB3)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB2)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB1)).setVisibility(View.VISIBLE);
                break;
            case 32:
                ((Button) findViewById(R.id.DPHF)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHE)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHD)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHC)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHB)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPHA)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH9)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH8)).setVisibility(View.INVISIBLE);
                ((Button) findViewById(R.id.DPH7)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH6)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH5)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH4)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH3)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB7)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB6)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB5)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB4)).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(R.id.DPB3)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB1)).setVisibility(View.VISIBLE);
                break;
            case 64:
                ((Button) findViewById(R.id.DPHF)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPHE)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPHD)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPHC)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPHB)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPHA)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH9)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH8)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH7)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH6)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH5)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH4)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH3)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.DPH2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB7)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB6)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB5)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB3)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB2)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.DPB1)).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Bit rows are resized only while the bit pad is showing; on the other pads they stay
        // hidden, and btnBINonClick sizes them when that pad is opened.
        if (Radix == 2) {
            SetBINKeyVisible(bits);
        }
    }

    /**
     * Switches the operand width. In hex mode the underline is hidden, the cursor is pulled down
     * into the new width, and the underline is shown again at its new place. EV itself is not
     * changed here; BITonClick truncates it after this returns.
     */
    void ValueBitsChange(int bits) {
        // ValueBits still holds the old width here, so this switch finds the previous width's
        // button and gives it the inactive colour.
        switch (ValueBits) {
            case 8:
                ((Button) findViewById(R.id.btn8bit)).setTextColor(0xFF888888);
                break;
            case 16:
                ((Button) findViewById(R.id.btn16bit)).setTextColor(0xFF888888);
                break;
            case 32:
                ((Button) findViewById(R.id.btn32bit)).setTextColor(0xFF888888);
                break;
            case 64:
                ((Button) findViewById(R.id.btn64bit)).setTextColor(0xFF888888);
                break;
        }
        // The cursor is drawn only in hex mode, so hiding and re-showing it around the clamp is
        // skipped on the other pads.
        if (Radix == 16) {
            HideDPHUnderline(Underline);
        }
        ValueDPSet(bits);
        // Redraws the signed button from the current flag, which replaces the active colour that a
        // previous switch to 64 bits forced onto it.
        ValueSignedChange(ValueSigned);
        switch (bits) {
            case 8:
                ((Button) findViewById(R.id.btn8bit)).setTextColor(0xFF222222);
                // Pulls the cursor down to the top nibble of the new width when it lies above it,
                // e.g. Underline 15 becomes 1 at 8 bits; moving to a wider width leaves it where
                // it was.
                if (Underline > 1) Underline = 1;
                break;
            case 16:
                ((Button) findViewById(R.id.btn16bit)).setTextColor(0xFF222222);
                if (Underline > 3) Underline = 3;
                break;
            case 32:
                ((Button) findViewById(R.id.btn32bit)).setTextColor(0xFF222222);
                if (Underline > 7) Underline = 7;
                break;
            case 64:
                ((Button) findViewById(R.id.btn64bit)).setTextColor(0xFF222222);
                // At 64 bits the signed button is drawn in its active colour through
                // ValueSignedChange(true); the ValueSigned field itself is not assigned here.
                ValueSignedChange(true);
                break;
        }
        if (Radix == 16) {
            ShowDPHUnderline(Underline);
        }
        // The new width is stored last, after the switch above has used the old value to recolour
        // the previous width's button.
        ValueBits = (byte) bits;
    }

    /**
     * Handles the signedness toggle and the width keys, then refits EV to the resulting width and
     * sign with BitValueChange and repaints the readouts. Moving to a narrower width drops the
     * high bits: 300 at 8 bits unsigned becomes 44, and 200 at 8 bits signed becomes -56.
     */
    public void BITonClick(View view) {
        switch ((String) view.getTag()) {
            case "S":
                // Signedness can be toggled only below 64 bits; at 64 the key just shows a toast
                // and ValueSigned keeps its value.
                if (ValueBits != 64) {
                    ValueSigned = !ValueSigned;
                    ValueSignedChange(ValueSigned);
                } else {
                    Toast.makeText(this, "Unsigned unsupply on 64bits .", Toast.LENGTH_LONG).show();
                }
                break;
            case "64":
                ValueBitsChange(64);
                break;
            case "32":
                ValueBitsChange(32);
                break;
            case "16":
                ValueBitsChange(16);
                break;
            case "8":
                ValueBitsChange(8);
                break;
        }
        // Runs for every tag, known or not, so EV is refit to ValueBits and ValueSigned after any
        // press routed here.
        EV = BitValueChange(EV);
        ShowEV();

    }

    /**
     * Applies the pending operator FN to SV and the entry EV, shows the result, then stores the
     * pressed key's tag as the new pending operator and annotates the decimal readout with its
     * symbol. For 5, ADD, 3, EQU: ADD finds FN = "EQU" and copies 5 into SV, then shows "5 +";
     * typing 3 starts a new entry; EQU applies ADD, giving 8, and shows "= 8".
     */
    public void FNonClick(View view) {
        // The shift and rotate count comes from the entry, reduced modulo the width before the
        // pending operator runs; with ValueBits 8 and EV 10, shifts move by 2.
        long shiftCount = EV % ValueBits;
        long remainder = 0;

        // When the entry was not edited since the last function key, the operator is not applied
        // again; the new key only replaces FN, so pressing ADD then SUB leaves SUB pending without
        // changing SV.
        if (isEVChange) {
            switch (FN) {
                case "EQU":
                    // With nothing pending, the entry simply becomes the running result.
                    SV = EV;
                    break;
                case "ADD":
                    SV += EV;
                    break;
                case "SUB":
                    SV -= EV;
                    break;
                case "MUL":
                    SV *= EV;
                    break;
                case "DIV":
                    // A zero divisor shows a toast and leaves SV unchanged, so the result that
                    // follows is the old SV.
                    if (EV == 0) {
                        Toast.makeText(this, "Division by zero.", Toast.LENGTH_LONG).show();
                        break;
                    }
                    // The remainder lives in a local and appears only when the key pressed now is
                    // EQU: 17 DIV 5 EQU shows "= 3...2". Java division truncates toward zero, so
                    // -17 / 5 gives -3 with remainder -2.
                    remainder = SV % EV;
                    SV /= EV;
                    break;
                case "MOD":
                    if (EV == 0) {
                        Toast.makeText(this, "Division by zero.", Toast.LENGTH_LONG).show();
                        break;
                    }
                    SV %= EV;
                    break;
                case "AND":
                    SV &= EV;
                    break;
                case "OR":
                    SV |= EV;
                    break;
                case "XOR":
                    SV ^= EV;
                    break;
                case "NOT":
                    SV = EV;
                    break;
                case "RSH":
                    // -1L >>> (64 - ValueBits) is a mask of the width's low bits (0xFF at 8 bits,
                    // all ones at 64), so SV is first read as unsigned at the current width. The
                    // arithmetic shift followed by SetBitZero with the negated count clears the
                    // vacated top bits, so the result matches a logical right shift.
                    SV &= -1l >>> (64 - ValueBits);
                    SV >>= shiftCount;
                    // Example at 8 bits: SV = -16 is masked to 0xF0, 240; shifting by 2 gives
                    // 0x3C, 60, and clearing the top two long bits leaves 60.
                    SV = SetBitZero(SV, shiftCount * -1);
                    break;
                case "LSH":
                    SV <<= shiftCount;
                    // The shift already fills the low bits with zeros, and SetBitZero with the
                    // same positive count clears exactly those bits; bits pushed past the width
                    // are removed later by BitValueChange.
                    SV = SetBitZero(SV, shiftCount);
                    break;
                case "ROR":
                    SV &= -1l >>> (64 - ValueBits);
                    // After masking, bits shifted out at the bottom come back in at the top of the
                    // width, and the bits the left shift pushes above the width are cut by
                    // BitValueChange below. At 8 bits, 0x01 rotated right by 1 becomes 0x80, which
                    // is -128 when signed. With a count of 0 at 64 bits, Java takes a long shift
                    // count modulo 64, so SV << 64 is SV and the value is unchanged.
                    SV = (SV >>> shiftCount) | (SV << (ValueBits - shiftCount));
                    break;
                case "ROL":
                    SV &= -1l >>> (64 - ValueBits);
                    // Mirror of ROR: at 8 bits unsigned, 0x81 rotated left by 1 gives 0x102 | 0x01
                    // = 0x103, which BitValueChange cuts to 0x03.
                    SV = (SV << shiftCount) | (SV >>> (ValueBits - shiftCount));
                    break;
            }
        }

        // NOT acts at once on the entry instead of waiting for a second operand: after any pending
        // operator has run, SV is replaced by the complement of EV. At 8 bits unsigned, EV = 5
        // gives ~5, which BitValueChange cuts to 250.
        switch ((String) view.getTag()) {
            case "NOT":
                SV = ~EV;
                break;
            default:
                break;
        }

        // Every result is cut to the width here, so ADD, SUB and MUL wrap: 200 + 100 at 8 bits
        // unsigned gives 300, stored as 44.
        SV = BitValueChange(SV);
        EV = SV;
        ShowEV();
        // The readout text is read back after ShowEV, so the operator symbol is attached to the
        // new result's decimal form.
        String display = ((TextView) findViewById(R.id.DPD0)).getText().toString();
        // The tag is stored as the pending operator even for EQU and NOT, whose cases in the
        // pending switch just copy EV into SV on the next press.
        FN = (String) view.getTag();
        switch ((String) view.getTag()) {
            case "EQU":
                if (remainder != 0) {
                    ((TextView) findViewById(R.id.DPD0)).setText("= " + display + "..." + Long.toString(remainder));
                } else {
                    ((TextView) findViewById(R.id.DPD0)).setText("= " + display);
                }
                break;
            case "ADD":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " +");
                break;
            case "SUB":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " -");
                break;
            case "MUL":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " *");
                break;
            case "DIV":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " /");
                break;
            case "MOD":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " %");
                break;
            case "AND":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " &");
                break;
            case "OR":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " |");
                break;
            case "XOR":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " ^");
                break;
            case "NOT":
                ((TextView) findViewById(R.id.DPD0)).setText("~= " + display);
                break;
            case "RSH":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " >>");
                break;
            case "LSH":
                ((TextView) findViewById(R.id.DPD0)).setText(display + " <<");
                break;
            case "ROR":
                ((TextView) findViewById(R.id.DPD0)).setText(">> " + display + "  >>");
                break;
            case "ROL":
                ((TextView) findViewById(R.id.DPD0)).setText("<< " + display + "  <<");
                break;
        }

        isFNChange = true;
        // Clearing isEVChange makes the next decimal or hex key start a new entry instead of
        // extending the result now on screen.
        isEVChange = false;

    }

    /**
     * Moves the hex cursor to a tapped digit view, but only while the hex pad is shown. The tag is
     * parsed as the nibble index; Byte.parseByte throws NumberFormatException for a tag that is
     * not a decimal byte, and HEXonClick indexes maskHex with the result, which needs 0..15.
     */
    public void DPHonClick(View view) {

        if (Radix == 16) {
            String tag = view.getTag().toString();
            // The old underline is cleared before Underline is replaced, then the new position is
            // underlined, so only the tapped digit stays marked.
            HideDPHUnderline(Underline);
            Underline = Byte.parseByte(tag);
            ShowDPHUnderline(Underline);

        }
    }

    // Clears the top -bcount bits after a right shift, or the low bcount bits after a left shift
    long SetBitZero(long inbz, long bcount) {
        // The count arrives as a long and is cast to int for the switch. A count of -4 ANDs with
        // 0x0FFFFFFFFFFFFFFF, keeping the low 60 bits, and 4 ANDs with 0xFFFFFFFFFFFFFFF0, keeping
        // all but the low 4. Counts outside -63..63 return the value unchanged, as 0 does.
        switch ((int) bcount) {
            case 0:
                return (inbz);
            case -1:
                return (inbz & 0x7FFFFFFFFFFFFFFFl);
            case -2:
                return (inbz & 0x3FFFFFFFFFFFFFFFl);
            case -3:
                return (inbz & 0x1FFFFFFFFFFFFFFFl);
            case -4:
                return (inbz & 0x0FFFFFFFFFFFFFFFl);
            case -5:
                return (inbz & 0x07FFFFFFFFFFFFFFl);
            case -6:
                return (inbz & 0x03FFFFFFFFFFFFFFl);
            case -7:
                return (inbz & 0x01FFFFFFFFFFFFFFl);
            case -8:
                return (inbz & 0x00FFFFFFFFFFFFFFl);
            case -9:
                return (inbz & 0x007FFFFFFFFFFFFFl);
            case -10:
                return (inbz & 0x003FFFFFFFFFFFFFl);
            case -11:
                return (inbz & 0x001FFFFFFFFFFFFFl);
            case -12:
                return (inbz & 0x000FFFFFFFFFFFFFl);
            case -13:
                return (inbz & 0x0007FFFFFFFFFFFFl);
            case -14:
                return (inbz & 0x0003FFFFFFFFFFFFl);
            case -15:
                return (inbz & 0x0001FFFFFFFFFFFFl);
            case -16:
                return (inbz & 0x0000FFFFFFFFFFFFl);
            case -17:
                return (inbz & 0x00007FFFFFFFFFFFl);
            case -18:
                return (inbz & 0x00003FFFFFFFFFFFl);
            case -19:
                return (inbz & 0x00001FFFFFFFFFFFl);
            case -20:
                return (inbz & 0x00000FFFFFFFFFFFl);
            case -21:
                return (inbz & 0x000007FFFFFFFFFFl);
            case -22:
                return (inbz & 0x000003FFFFFFFFFFl);
            case -23:
                return (inbz & 0x000001FFFFFFFFFFl);
            case -24:
                return (inbz & 0x000000FFFFFFFFFFl);
            case -25:
                return (inbz & 0x0000007FFFFFFFFFl);
            case -26:
                return (inbz & 0x0000003FFFFFFFFFl);
            case -27:
                return (inbz & 0x0000001FFFFFFFFFl);
            case -28:
                return (inbz & 0x0000000FFFFFFFFFl);
            case -29:
                return (inbz & 0x00000007FFFFFFFFl);
            case -30:
                return (inbz & 0x00000003FFFFFFFFl);
            case -31:
                return (inbz & 0x00000001FFFFFFFFl);
            case -32:
                return (inbz & 0x00000000FFFFFFFFl);
            case -33:
                return (inbz & 0x000000007FFFFFFFl);
            case -34:
                return (inbz & 0x000000003FFFFFFFl);
            case -35:
                return (inbz & 0x000000001FFFFFFFl);
            case -36:
                return (inbz & 0x000000000FFFFFFFl);
            case -37:
                return (inbz & 0x0000000007FFFFFFl);
            case -38:
                return (inbz & 0x0000000003FFFFFFl);
            case -39:
                return (inbz & 0x0000000001FFFFFFl);
            case -40:
                return (inbz & 0x0000000000FFFFFFl);
            case -41:
                return (inbz & 0x00000000007FFFFFl);
            case -42:
                return (inbz & 0x00000000003FFFFFl);
            case -43:
                return (inbz & 0x00000000001FFFFFl);
            case -44:
                return (inbz & 0x00000000000FFFFFl);
            case -45:
                return (inbz & 0x000000000007FFFFl);
            case -46:
                return (inbz & 0x000000000003FFFFl);
            case -47:
                return (inbz & 0x000000000001FFFFl);
            case -48:
                return (inbz & 0x000000000000FFFFl);
            case -49:
                return (inbz & 0x0000000000007FFFl);
            case -50:
                return (inbz & 0x0000000000003FFFl);
            case -51:
                return (inbz & 0x0000000000001FFFl);
            case -52:
                return (inbz & 0x0000000000000FFFl);
            case -53:
                return (inbz & 0x00000000000007FFl);
            case -54:
                return (inbz & 0x00000000000003FFl);
            case -55:
                return (inbz & 0x00000000000001FFl);
            case -56:
                return (inbz & 0x00000000000000FFl);
            case -57:
                return (inbz & 0x000000000000007Fl);
            case -58:
                return (inbz & 0x000000000000003Fl);
            case -59:
                return (inbz & 0x000000000000001Fl);
            case -60:
                return (inbz & 0x000000000000000Fl);
            case -61:
                return (inbz & 0x0000000000000007l);
            case -62:
                return (inbz & 0x0000000000000003l);
            case -63:
                return (inbz & 0x0000000000000001l);

            case 1:
                return (inbz & 0xFFFFFFFFFFFFFFFEl);
            case 2:
                return (inbz & 0xFFFFFFFFFFFFFFFCl);
            case 3:
                return (inbz & 0xFFFFFFFFFFFFFFF8l);
            case 4:
                return (inbz & 0xFFFFFFFFFFFFFFF0l);
            case 5:
                return (inbz & 0xFFFFFFFFFFFFFFE0l);
            case 6:
                return (inbz & 0xFFFFFFFFFFFFFFC0l);
            case 7:
                return (inbz & 0xFFFFFFFFFFFFFF80l);
            case 8:
                return (inbz & 0xFFFFFFFFFFFFFF00l);
            case 9:
                return (inbz & 0xFFFFFFFFFFFFFE00l);
            case 10:
                return (inbz & 0xFFFFFFFFFFFFFC00l);
            case 11:
                return (inbz & 0xFFFFFFFFFFFFF800l);
            case 12:
                return (inbz & 0xFFFFFFFFFFFFF000l);
            case 13:
                return (inbz & 0xFFFFFFFFFFFFE000l);
            case 14:
                return (inbz & 0xFFFFFFFFFFFFC000l);
            case 15:
                return (inbz & 0xFFFFFFFFFFFF8000l);
            case 16:
                return (inbz & 0xFFFFFFFFFFFF0000l);
            case 17:
                return (inbz & 0xFFFFFFFFFFFE0000l);
            case 18:
                return (inbz & 0xFFFFFFFFFFFC0000l);
            case 19:
                return (inbz & 0xFFFFFFFFFFF80000l);
            case 20:
                return (inbz & 0xFFFFFFFFFFF00000l);
            case 21:
                return (inbz & 0xFFFFFFFFFFE00000l);
            case 22:
                return (inbz & 0xFFFFFFFFFFC00000l);
            case 23:
                return (inbz & 0xFFFFFFFFFF800000l);
            case 24:
                return (inbz & 0xFFFFFFFFFF000000l);
            case 25:
                return (inbz & 0xFFFFFFFFFE000000l);
            case 26:
                return (inbz & 0xFFFFFFFFFC000000l);
            case 27:
                return (inbz & 0xFFFFFFFFF8000000l);
            case 28:
                return (inbz & 0xFFFFFFFFF0000000l);
            case 29:
                return (inbz & 0xFFFFFFFFE0000000l);
            case 30:
                return (inbz & 0xFFFFFFFFC0000000l);
            case 31:
                return (inbz & 0xFFFFFFFF80000000l);
            case 32:
                return (inbz & 0xFFFFFFFF00000000l);
            case 33:
                return (inbz & 0xFFFFFFFE00000000l);
            case 34:
                return (inbz & 0xFFFFFFFC00000000l);
            case 35:
                return (inbz & 0xFFFFFFF800000000l);
            case 36:
                return (inbz & 0xFFFFFFF000000000l);
            case 37:
                return (inbz & 0xFFFFFFE000000000l);
            case 38:
                return (inbz & 0xFFFFFFC000000000l);
            case 39:
                return (inbz & 0xFFFFFF8000000000l);
            case 40:
                return (inbz & 0xFFFFFF0000000000l);
            case 41:
                return (inbz & 0xFFFFFE0000000000l);
            case 42:
                return (inbz & 0xFFFFFC0000000000l);
            case 43:
                return (inbz & 0xFFFFF80000000000l);
            case 44:
                return (inbz & 0xFFFFF00000000000l);
            case 45:
                return (inbz & 0xFFFFE00000000000l);
            case 46:
                return (inbz & 0xFFFFC00000000000l);
            case 47:
                return (inbz & 0xFFFF800000000000l);
            case 48:
                return (inbz & 0xFFFF000000000000l);
            case 49:
                return (inbz & 0xFFFE000000000000l);
            case 50:
                return (inbz & 0xFFFC000000000000l);
            case 51:
                return (inbz & 0xFFF8000000000000l);
            case 52:
                return (inbz & 0xFFF0000000000000l);
            case 53:
                return (inbz & 0xFFE0000000000000l);
            case 54:
                return (inbz & 0xFFC0000000000000l);
            case 55:
                return (inbz & 0xFF80000000000000l);
            case 56:
                return (inbz & 0xFF00000000000000l);
            case 57:
                return (inbz & 0xFE00000000000000l);
            case 58:
                return (inbz & 0xFC00000000000000l);
            case 59:
                return (inbz & 0xF800000000000000l);
            case 60:
                return (inbz & 0xF000000000000000l);
            case 61:
                return (inbz & 0xE000000000000000l);
            case 62:
                return (inbz & 0xC000000000000000l);
            case 63:
                return (inbz & 0x8000000000000000l);
            default:
                return (inbz);
        }
    }

    /**
     * Has an empty body, so a click routed here changes no state and repaints nothing; a view
     * tagged "EQU" sent to FNonClick is what performs the equals step.
     */
    public void btnEQUonClick(View view) {

    }
}
