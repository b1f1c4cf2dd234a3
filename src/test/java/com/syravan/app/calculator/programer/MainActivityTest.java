/*
 * Robolectric tests that build MainActivity, drive it only through clicks on its views, and read
 * back the decimal display, the hex digit cells, the binary byte cells, the bit keys, the keypad
 * row visibility and the key text colours. A fresh activity is created before each test, and every
 * helper reads the activity field, so a test that relaunches just overwrites it. Keys are reached
 * by resource id, by view tag through the decor view, or by exact label. The entry and calc
 * helpers press AC first, so each check starts with no pending operation but keeps the chosen
 * width and sign.
 */
package com.syravan.app.calculator.programer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

// Each job of the calculator pressed on the launched activity, through the keys of its real layout.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Decimal keypad rows; the mode tests expect these shown only in decimal mode.
     */
    private static final int[] ROWS_D = {R.id.TRKD0, R.id.TRKD1, R.id.TRKD2, R.id.TRKD3};
    /**
     * Hex keypad rows, shown only in hex mode.
     */
    private static final int[] ROWS_H = {R.id.TRKH0, R.id.TRKH1, R.id.TRKH2, R.id.TRKH3, R.id.TRKH4, R.id.TRKH5};
    /**
     * Binary keypad rows, one per byte: at 8 bits only TRKB0 stays visible, at 16 bits TRKB0 and
     * TRKB1.
     */
    private static final int[] ROWS_B = {R.id.TRKB0, R.id.TRKB1, R.id.TRKB2, R.id.TRKB3, R.id.TRKB4, R.id.TRKB5, R.id.TRKB6, R.id.TRKB7};
    /**
     * Hex digit cells, least significant nibble first: 42 is 0x2a, so DPH0 shows "a" and DPH1
     * shows "2".
     */
    private static final int[] DPH = {R.id.DPH0, R.id.DPH1, R.id.DPH2, R.id.DPH3, R.id.DPH4, R.id.DPH5, R.id.DPH6, R.id.DPH7,
            R.id.DPH8, R.id.DPH9, R.id.DPHA, R.id.DPHB, R.id.DPHC, R.id.DPHD, R.id.DPHE, R.id.DPHF};
    /**
     * Binary byte cells, lowest byte first, each showing eight bits such as "00101010".
     */
    private static final int[] DPB = {R.id.DPB0, R.id.DPB1, R.id.DPB2, R.id.DPB3, R.id.DPB4, R.id.DPB5, R.id.DPB6, R.id.DPB7};

    private MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume to visible, so its views are
        // laid out and wired before any click.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchFromTheManifestShowsZeroInDecimalAt64BitsSigned() {
        // The launch intent is resolved from the manifest's launcher entry, so the next assert
        // checks that MainActivity is what the launcher starts.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syravan.app.calculator.programer");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // The start state is zero in every decimal, hex, binary and bit cell.
        assertEquals("0", text(R.id.DPD0));
        for (int id : DPH) assertEquals("0", text(id));
        for (int id : DPB) assertEquals("00000000", text(id));
        for (int bit = 0; bit < 64; bit++) assertEquals("0", text(bitKey(bit)));
        assertRows(View.VISIBLE, ROWS_D);
        assertRows(View.GONE, ROWS_H);
        assertRows(View.GONE, ROWS_B);
        // 0xFF222222 marks the chosen width and sign keys; the width test shows unchosen ones at
        // 0xFF888888.
        assertEquals(0xFF222222, color(R.id.btn64bit));
        assertEquals(0xFF222222, color(R.id.btnSigned));
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void infoKeyShowsTheAboutToast() {
        // The info key has neither id nor tag, so it is found by its label.
        tap("i");
        assertEquals("Programer Calculator by Northwind Labs.", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void modeKeysShowOnlyTheirKeypadAndColourTheChosenKey() {
        // The chosen mode key turns 0xFF2222FF and the one left turns 0xFFAAAAFF; only the
        // previous key's colour is checked each time.
        click(R.id.btnHEX);
        assertRows(View.VISIBLE, ROWS_H);
        assertRows(View.GONE, ROWS_D);
        assertRows(View.GONE, ROWS_B);
        assertEquals(0xFF2222FF, color(R.id.btnHEX));
        assertEquals(0xFFAAAAFF, color(R.id.btnDEC));

        click(R.id.btnBIN);
        assertRows(View.VISIBLE, ROWS_B);
        assertRows(View.GONE, ROWS_H);
        assertEquals(0xFF2222FF, color(R.id.btnBIN));
        assertEquals(0xFFAAAAFF, color(R.id.btnHEX));

        click(R.id.btnDEC);
        assertRows(View.VISIBLE, ROWS_D);
        assertRows(View.GONE, ROWS_B);
        assertEquals(0xFF2222FF, color(R.id.btnDEC));
        assertEquals(0xFFAAAAFF, color(R.id.btnBIN));
    }

    @Test
    public void decimalKeysAppendDigitsChangeSignAndDelete() {
        type("42");
        assertEquals("42", text(R.id.DPD0));
        assertEquals("a", text(R.id.DPH0));
        assertEquals("2", text(R.id.DPH1));
        assertEquals("00101010", text(R.id.DPB0));
        // 42 is binary 101010, so bit 1 is set and bit 0 is clear.
        assertEquals("1", text(bitKey(1)));
        assertEquals("0", text(bitKey(0)));

        // Negating at 64 bits gives 0xFFFFFFFFFFFFFFD6, so the top nibble DPHF reads "f"; a second
        // KDS restores 42 and KDD drops its last digit.
        press("KDS");
        assertEquals("-42", text(R.id.DPD0));
        assertEquals("f", text(R.id.DPHF));
        press("KDS", "KDD");
        assertEquals("4", text(R.id.DPD0));
    }

    @Test
    public void hexKeysWriteAtTheCursorWhichMovesAndWraps() {
        click(R.id.DPH3);
        click(R.id.btnHEX);
        // After switching to hex the underline cursor sits on DPHF, the top nibble at 64 bits,
        // even though DPH3 was clicked beforehand.
        assertTrue(underlined(R.id.DPHF));

        // Writing a digit moves the cursor one nibble lower; HR also moves lower and HL higher.
        press("HA");
        assertEquals("a", text(R.id.DPHF));
        assertTrue(underlined(R.id.DPHE));
        press("HR");
        assertTrue(underlined(R.id.DPHD));
        press("HL", "HL");
        assertTrue(underlined(R.id.DPHF));

        click(R.id.DPH0);
        assertTrue(underlined(R.id.DPH0));
        // Writing at DPH0 wraps the cursor back up to DPHF, and the value 0xA000000000000007 reads
        // as a negative signed long.
        press("H7");
        assertEquals("7", text(R.id.DPH0));
        assertEquals(Long.toString(0xA000000000000007L), text(R.id.DPD0));
        assertTrue(underlined(R.id.DPHF));
    }

    @Test
    public void bitKeysToggleTheirBitAndRowKeysFillOrClearTheirByte() {
        click(R.id.btnBIN);
        // Bits 0 and 3 give 1 + 8 = 9; clicking bit 0 again toggles it off, leaving 8.
        click(bitKey(0));
        click(bitKey(3));
        assertEquals("9", text(R.id.DPD0));
        click(bitKey(0));
        assertEquals("8", text(R.id.DPD0));
        assertEquals("0", text(bitKey(0)));

        // A row key fills its whole byte when it is clear: 0xFF00 + 8 = 65288; pressed again it
        // clears the byte, and KB7 fills the top byte, making the value negative.
        press("KB1");
        assertEquals("65288", text(R.id.DPD0));
        assertEquals("11111111", text(R.id.DPB1));
        press("KB1");
        assertEquals("8", text(R.id.DPD0));
        press("KB7");
        assertEquals(Long.toString(0xFF00000000000008L), text(R.id.DPD0));
    }

    @Test
    public void widthKeysFitTheValueHideWhatIsPastItAndSignToggles() {
        type("300");
        click(R.id.btn8bit);
        // 300 is 0x12C; at 8 bits only the low byte 0x2C = 44 is kept.
        assertEquals("44", text(R.id.DPD0));
        assertEquals(0xFF222222, color(R.id.btn8bit));
        assertEquals(0xFF888888, color(R.id.btn64bit));
        // Cells past the width become INVISIBLE rather than GONE, so they keep their place in the
        // layout.
        assertEquals(View.INVISIBLE, visibility(R.id.DPH2));
        assertEquals(View.VISIBLE, visibility(R.id.DPH1));
        assertEquals(View.INVISIBLE, visibility(R.id.DPB1));

        click(R.id.btnBIN);
        assertEquals(View.VISIBLE, visibility(R.id.TRKB0));
        assertEquals(View.INVISIBLE, visibility(R.id.TRKB1));
        click(R.id.btnSigned);
        assertEquals(0xFF888888, color(R.id.btnSigned));
        // With sign off, setting bit 7 adds 128 without going negative: 44 + 128 = 172.
        click(bitKey(7));
        assertEquals("172", text(R.id.DPD0));

        click(R.id.btn16bit);
        assertEquals(View.VISIBLE, visibility(R.id.TRKB1));
        assertEquals(View.INVISIBLE, visibility(R.id.TRKB2));
        assertEquals(View.VISIBLE, visibility(R.id.DPH3));
        assertEquals(View.INVISIBLE, visibility(R.id.DPH4));
    }

    @Test
    public void operationKeysApplyThePendingOperation() {
        type("6");
        press("ADD");
        // An operation key shows the value and the pending operator; the next operator first
        // applies the pending one, so 6 + 7 shows "13 *" before 13 * 2 = 26.
        assertEquals("6 +", text(R.id.DPD0));
        type("7");
        press("MUL");
        assertEquals("13 *", text(R.id.DPD0));
        type("2");
        press("EQU");
        assertEquals("= 26", text(R.id.DPD0));

        assertEquals("= -1", calc("6", "SUB", "7"));
        assertEquals("= 6", calc("42", "DIV", "7"));
        assertEquals("= 3", calc("45", "MOD", "7"));
        // 1100 & 1010 = 1000 (8), | gives 1110 (14), ^ gives 0110 (6).
        assertEquals("= 8", calc("12", "AND", "10"));
        assertEquals("= 14", calc("12", "OR", "10"));
        assertEquals("= 6", calc("12", "XOR", "10"));
        assertEquals("= 12", calc("3", "LSH", "2"));

        type("5");
        press("NOT");
        // NOT shows its result behind "~= "; ~5 is -6 at 64 bits signed.
        assertEquals("~= -6", text(R.id.DPD0));

        click(R.id.btn8bit);
        // 200 wraps at 8 bits signed to 200 - 256 = -56; unsigned, ~5 is 255 - 5 = 250.
        assertEquals("= -56", calc("100", "ADD", "100"));
        click(R.id.btnSigned);
        entry("5");
        press("NOT");
        assertEquals("~= 250", text(R.id.DPD0));
    }

    @Test
    public void rotateKeysRotateWithinTheWidth() {
        // ROR moves bit 0 into bit 63, giving Long.MIN_VALUE; all ones rotate to themselves, so -1
        // stays -1.
        assertEquals("= -9223372036854775808", calc("1", "ROR", "1"));
        assertEquals("= 2", calc("1", "ROL", "1"));
        assertEquals("= -1", calc("-1", "ROR", "4"));
        click(R.id.btn8bit);
        // At 8 bits the rotation wraps at bit 7: 1 becomes 0x80 (-128 signed), and -127 = 0x81
        // rotated left becomes 0x03 = 3.
        assertEquals("= -128", calc("1", "ROR", "1"));
        assertEquals("= 3", calc("-127", "ROL", "1"));
        click(R.id.btnSigned);
        // Rotating 8 bits by 9 equals rotating by 1, giving 0x80 = 128 unsigned; the unsigned
        // setting carries to 16 bits, where 1 ROL 15 is 0x8000 = 32768.
        assertEquals("= 128", calc("1", "ROR", "9"));
        click(R.id.btn16bit);
        assertEquals("= 32768", calc("1", "ROL", "15"));
    }

    @Test
    public void clearEntryKeepsThePendingOperationAndAllClearDropsIt() {
        type("5");
        press("ADD");
        type("3");
        // CE zeroes only the entry, so 5 + 2 still gives 7; AC below drops the pending "5 +",
        // leaving just 2.
        tap("CE");
        assertEquals("0", text(R.id.DPD0));
        type("2");
        press("EQU");
        assertEquals("= 7", text(R.id.DPD0));

        type("5");
        press("ADD");
        type("3");
        tap("AC");
        assertEquals("0", text(R.id.DPD0));
        type("2");
        press("EQU");
        assertEquals("= 2", text(R.id.DPD0));
    }

    /**
     * The qualifiers give a phone-sized screen, and native graphics measures real text, so line
     * counts and widths reflect true fitting.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hexDigitsAndBinaryBytesEachFitOnOneLineAt64Bits() {
        // -1 at 64 bits fills every hex cell with "f" and every byte with ones, the widest
        // content.
        type("-1");
        // Runs pending layout passes so getLayout and getWidth are set before measuring.
        ShadowLooper.idleMainLooper();
        // The top and bottom cells of both rows are checked: one line each, no wider than the
        // space inside their padding.
        for (int id : new int[] {R.id.DPHF, R.id.DPH0, R.id.DPB7, R.id.DPB0}) {
            TextView view = activity.findViewById(id);
            assertEquals(1, view.getLayout().getLineCount());
            assertTrue(view.getLayout().getLineWidth(0)
                    <= view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight());
        }
    }

    @Test
    public void entryIsClampedToEachWidthAndSign() {
        click(R.id.btn8bit);
        // Entry past the range snaps to its end: 127 and -128 signed at 8 bits, 255 unsigned.
        assertEquals("127", entry("300"));
        assertEquals("-128", entry("-300"));
        click(R.id.btn16bit);
        assertEquals("32767", entry("40000"));
        assertEquals("-32768", entry("-40000"));
        click(R.id.btn32bit);
        assertEquals("2147483647", entry("3000000000"));
        assertEquals("-2147483648", entry("-3000000000"));
        // Sign is turned off at 32 bits and stays off through the later width changes.
        click(R.id.btnSigned);
        assertEquals("4294967295", entry("5000000000"));
        click(R.id.btn16bit);
        assertEquals("65535", entry("70000"));
        click(R.id.btn8bit);
        assertEquals("255", entry("300"));
    }

    @Test
    public void narrowingTheWidthSignExtendsOrTruncates() {
        type("40000");
        click(R.id.btn16bit);
        // 40000 is 0x9C40; at 16 bits signed its top bit makes it 40000 - 65536 = -25536.
        assertEquals("-25536", text(R.id.DPD0));
        click(R.id.btn64bit);
        entry("3000000000");
        click(R.id.btn32bit);
        // 3000000000 - 4294967296 = -1294967296, and 200 at 8 bits becomes 200 - 256 = -56.
        assertEquals("-1294967296", text(R.id.DPD0));
        click(R.id.btn64bit);
        entry("200");
        click(R.id.btn8bit);
        assertEquals("-56", text(R.id.DPD0));

        click(R.id.btn32bit);
        click(R.id.btnSigned);
        entry("4294967295");
        click(R.id.btn8bit);
        // Unsigned 0xFFFFFFFF keeps its low byte 0xFF, read as 255.
        assertEquals("255", text(R.id.DPD0));
    }

    @Test
    public void divisionShowsItsRemainderAndRefusesAZeroDivisor() {
        // Division shows quotient and remainder after "...": 17 = 3 * 5 + 2.
        assertEquals("= 3...2", calc("17", "DIV", "5"));
        // A zero divisor leaves the first operand and raises a toast; MOD by zero also leaves 17.
        assertEquals("= 17", calc("17", "DIV", "0"));
        assertEquals("Division by zero.", ShadowToast.getTextOfLatestToast());
        assertEquals("= 17", calc("17", "MOD", "0"));
    }

    @Test
    public void signKeyIsRefusedAt64Bits() {
        click(R.id.btnSigned);
        // At 64 bits the sign key is refused with a toast and stays chosen, so after narrowing to
        // 8 bits 200 clamps to the signed 127.
        assertEquals("Unsigned unsupply on 64bits .", ShadowToast.getTextOfLatestToast());
        assertEquals(0xFF222222, color(R.id.btnSigned));
        click(R.id.btn8bit);
        assertEquals("127", entry("200"));
    }

    @Test
    public void hexCursorWrapsAtTheWidth() {
        click(R.id.btnHEX);
        click(R.id.btn8bit);
        // At 8 bits the cursor starts on DPH1, the highest visible nibble.
        assertTrue(underlined(R.id.DPH1));
        press("H1", "H2");
        // 1 then 2 make 0x12 = 18, and the cursor wraps from DPH0 back up to DPH1; HL from the top
        // wraps down to DPH0.
        assertEquals("18", text(R.id.DPD0));
        assertTrue(underlined(R.id.DPH1));
        press("HL");
        assertTrue(underlined(R.id.DPH0));
    }

    @Test
    public void deleteOnANegativeNumberDropsItsLastDigit() {
        type("-123");
        // Deleting keeps the sign: -123 becomes -12, then -1, then 0.
        press("KDD");
        assertEquals("-12", text(R.id.DPD0));
        press("KDD", "KDD");
        assertEquals("0", text(R.id.DPD0));
    }

    @Test
    public void rightShiftClearsTheTopBitsOfANegativeValue() {
        // RSH shifts in zeros: -16 is 0xFFFFFFFFFFFFFFF0, shifted right 2 is 0x3FFFFFFFFFFFFFFC =
        // 2^62 - 4; at 8 bits 0xF0 becomes 0x3C = 60.
        assertEquals("= 4611686018427387900", calc("-16", "RSH", "2"));
        click(R.id.btn8bit);
        assertEquals("= 60", calc("-16", "RSH", "2"));
    }

    private void press(String... tags) {
        for (String tag : tags) {
            // findViewWithTag returns null when no view has the tag, so an unknown tag fails the
            // test with a NullPointerException here.
            activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    // Types a decimal number, a leading '-' pressing the sign key after its first digit
    private void type(String number) {
        // "-42" presses KD4, KDS, KD2; clearing number after the first sign press stops the check
        // from matching again, while the loop keeps its own char array.
        for (char c : number.replace("-", "").toCharArray()) {
            press("KD" + c);
            if (number.startsWith("-")) {
                press("KDS");
                number = "";
            }
        }
    }

    private String text(int id) {
        // Buttons are TextViews too, so this reads both display cells and key labels.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int bitKey(int bit) {
        // Bit keys are looked up by name at run time, bit 7 giving "btnB07".
        return activity.getResources().getIdentifier(String.format("btnB%02d", bit), "id", activity.getPackageName());
    }

    private void assertRows(int visibility, int... rows) {
        for (int id : rows) assertEquals(visibility, visibility(id));
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private int color(int id) {
        // The colour is the ARGB int compared against values such as 0xFF222222.
        return ((Button) activity.findViewById(id)).getCurrentTextColor();
    }

    private boolean underlined(int id) {
        // The underline flag marks the hex cell under the cursor.
        return (((Button) activity.findViewById(id)).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0;
    }

    // Presses a key that has neither id nor tag by its label
    private void tap(String label) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label, ignoring case, so a
        // short label like "i" can match several keys.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Only an exact match is clicked; the first one found wins.
            if (((TextView) view).getText().toString().equals(label)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    private String entry(String number) {
        // AC first clears any value or pending operation left by earlier steps, while width and
        // sign stay as set.
        tap("AC");
        type(number);
        return text(R.id.DPD0);
    }

    private String calc(String a, String op, String b) {
        // Returns what the display shows after "=", such as "= 26", or the first operand when a
        // zero divisor is refused.
        entry(a);
        press(op);
        type(b);
        press("EQU");
        return text(R.id.DPD0);
    }
}
