/*
 * Drives the BMI and calorie calculator screens through their widgets and checks the text they
 * produce. The static helpers type into fields, press the check button and read the result views
 * back, so each test only chooses inputs and expected strings. A BMI result is read from two
 * views: the value with its category, and a procedure line holding the normal weight range, which
 * assertRange parses with a pattern. Calorie results appear in a snackbar, which is read only
 * after the main looper has run its queued work.
 */
package com.solmelia.bodyfitnessfree.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.NavigationMainActivity;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** BMI and calories calculators. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Replaces the whole text of the field, so passing an empty string clears a value left by an
     * earlier step.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView, EditText included; an empty string here means the screen never wrote
     * a result into the view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Checks a metric BMI and returns the result line and the weight range it shows. */
    static String[] metric(View bmi, String kg, String cm) {
        // Both metric fields are set before the click, so the calculation sees the new pair; the
        // imperial fields keep whatever they held before.
        type(bmi, R.id.EtBmiWgtKg, kg);
        type(bmi, R.id.EtBmiHgtCm, cm);
        bmi.findViewById(R.id.btnBmiCheck).performClick();
        return new String[]{text(bmi, R.id.tvResult), text(bmi, R.id.tvBmiProcedure)};
    }

    /**
     * Height goes into two fields, feet and inches; for 5 and 10 the height is 70 inches.
     */
    static String[] imperial(View bmi, String lbs, String feet, String inches) {
        type(bmi, R.id.EtBmiWgtPnds, lbs);
        type(bmi, R.id.EtBmiHgtFeet, feet);
        type(bmi, R.id.EtBmiHgtInc, inches);
        bmi.findViewById(R.id.btnBmiCheck).performClick();
        return new String[]{text(bmi, R.id.tvResult), text(bmi, R.id.tvBmiProcedure)};
    }

    /** The normal weight range shown must span these bounds (within the 0.1 steps it walks). */
    static void assertRange(String procedure, double low, double high, String unit) {
        // Each bound must have exactly two decimals. The metric text has "kg- " between the
        // bounds, while the imperial text has only "- ", so in "56.66 kg- 76.56 kg" group 1 is
        // 56.66 and group 2 is 76.56.
        Matcher m = Pattern.compile("(\\d+\\.\\d\\d) " + (unit.equals("kg") ? "kg- " : "- ") + "(\\d+\\.\\d\\d) " + unit).matcher(procedure);
        assertTrue(procedure, m.find());
        // The 0.25 tolerance lets the walked range end a few 0.1 steps away from the exact bound.
        assertEquals(procedure, low, Double.parseDouble(m.group(1)), 0.25);
        assertEquals(procedure, high, Double.parseDouble(m.group(2)), 0.25);
    }

    static String snackbar(NavigationMainActivity main) {
        // Runs the queued main-thread work, so the snackbar posted by the click exists before its
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) main.findViewById(R.id.snackbar_action)).getText().toString();
    }

    @Test
    public void bmiShowsValueCategoryAndNormalWeightRange() {
        NavigationMainActivity main = StartTest.start();
        View bmi = StartTest.open(main, R.id.nav_bmi_calculator).getView();
        // Metric is the starting mode, so the pounds field is hidden.
        assertEquals(View.INVISIBLE, bmi.findViewById(R.id.EtBmiWgtPnds).getVisibility());
        // 70 / (1.75 x 1.75) = 70 / 3.0625 = 22.857143, which is in the Normal band.
        String[] result = metric(bmi, "70", "175");
        assertEquals("BMI = 22.857143(Normal)", result[0]);
        // 18.5 x 3.0625 = 56.66 and 25 x 3.0625 = 76.56, the normal range for a height of 175 cm.
        assertRange(result[1], 56.66, 76.56, "kg");
        StartTest.assertShown(bmi.findViewById(R.id.tvBmiProcedure));

        // Switching to imperial hides the kg field, and switching back shows it again.
        bmi.findViewById(R.id.rb_imperaial).performClick();
        assertEquals(View.INVISIBLE, bmi.findViewById(R.id.EtBmiWgtKg).getVisibility());
        result = imperial(bmi, "154", "5", "10");
        // 5 ft 10 in is 70 in, and 154 x 703 / 4900 = 22.094286.
        assertEquals("BMI = 22.094286(Normal)", result[0]);
        // 18.5 x 4900 / 703 = 128.94 and 25 x 4900 / 703 = 174.25 pounds.
        assertRange(result[1], 128.94, 174.25, "lbs");
        bmi.findViewById(R.id.rb_metric).performClick();
        assertEquals(View.VISIBLE, bmi.findViewById(R.id.EtBmiWgtKg).getVisibility());
    }

    @Test
    public void everyCategoryShowsTheSameNormalRangeForItsHeight() {
        View bmi = StartTest.open(StartTest.start(), R.id.nav_bmi_calculator).getView();
        // At 175 cm these weights give BMI values of 14.69, 16.33, 17.96, 29.39 and 32.65, one for
        // each category. The unchanged range shows that the range depends on height alone.
        String[][] metric = {{"45", "Severe Thinness"}, {"50", "Moderate Thinness"}, {"55", "Mild Thiness"}, {"90", "Over Weight"}, {"100", "Obese class I"}};
        for (String[] c : metric) {
            String[] result = metric(bmi, c[0], "175");
            assertTrue(result[0], result[0].endsWith("(" + c[1] + ")"));
            assertRange(result[1], 56.66, 76.56, "kg");
        }
        bmi.findViewById(R.id.rb_imperaial).performClick();
        // At 70 in these weights give BMI values of 14.35, 16.50 and 28.69, all outside Normal,
        // yet the pound range stays the same.
        for (String lbs : new String[]{"100", "115", "200"}) {
            assertRange(imperial(bmi, lbs, "5", "10")[1], 128.94, 174.25, "lbs");
        }
    }

    @Test
    public void bmiNeedsBothFieldsAndANetwork() {
        NavigationMainActivity main = StartTest.start();
        View bmi = StartTest.open(main, R.id.nav_bmi_calculator).getView();
        // An empty height must not be calculated; a toast asks for the details.
        metric(bmi, "70", "");
        assertEquals("Enter ur details", ShadowToast.getTextOfLatestToast());
        // A lone dot as the weight must leave the result view empty, without a crash.
        metric(bmi, ".", "175");
        assertEquals("", text(bmi, R.id.tvResult));
        bmi.findViewById(R.id.rb_imperaial).performClick();
        imperial(bmi, "154", "5", "");
        // The count of 3 covers the three incomplete or unreadable inputs above.
        assertEquals(3, ShadowToast.shownToastCount());

        // A null active network makes the app see no connection; valid input then gives no result
        // and only shows the dialog.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        imperial(bmi, "154", "5", "10");
        assertEquals("", text(bmi, R.id.tvResult));
        assertEquals("No Internet Connection", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }

    @Test
    public void caloriesFromWeightHeightAgeGenderAndActivity() {
        NavigationMainActivity main = StartTest.start();
        Fragment calories = StartTest.open(main, R.id.nav_calories_calculator);
        View view = calories.getView();
        type(view, R.id.EtCaloriesWgtKgLbs, "70");
        type(view, R.id.EtCaloriesHgtCmInch, "175");
        type(view, R.id.EtCaloriesAge, "30");
        // The button with id declineButton runs the calorie calculation. 10 x 70 + 6.25 x 175 - 5
        // x 30 + 5 = 1648.75, and 1648.75 x 1.2 = 1978.50, so the starting gender and activity
        // apply +5 and a factor of 1.2.
        view.findViewById(R.id.declineButton).performClick();
        assertEquals("1978.50 cal", snackbar(main));

        // In pounds-and-feet mode the extra feet field appears, and the cm/inch field now takes
        // only the inches part.
        view.findViewById(R.id.rbLbsFoot).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.EtCaloriesHgtFoot).getVisibility());
        view.findViewById(R.id.rbFemale).performClick();
        view.findViewById(R.id.rbModrate).performClick();
        type(view, R.id.EtCaloriesWgtKgLbs, "154");
        type(view, R.id.EtCaloriesHgtFoot, "5");
        // Age is not typed again, so 30 from the metric run still counts: 154 lb is 69.853 kg, and
        // 5 ft 9 in is 69 in, or 175.26 cm.
        type(view, R.id.EtCaloriesHgtCmInch, "9");
        view.findViewById(R.id.declineButton).performClick();
        // (10 x 69.853 + 6.25 x 175.26 - 5 x 30 - 161) x 1.55
        assertEquals(String.format("%.2f cal", (10 * 154 * 0.453592 + 6.25 * 69 * 2.54 - 150 - 161) * 1.55), snackbar(main));
        // Only the activity factor changes, from 1.55 to 1.725.
        view.findViewById(R.id.rbVeryActive).performClick();
        view.findViewById(R.id.declineButton).performClick();
        assertEquals(String.format("%.2f cal", (10 * 154 * 0.453592 + 6.25 * 69 * 2.54 - 150 - 161) * 1.725), snackbar(main));

        // An empty feet field in imperial mode is refused in the snackbar.
        type(view, R.id.EtCaloriesHgtFoot, "");
        view.findViewById(R.id.declineButton).performClick();
        assertEquals("value dint added", snackbar(main));
        type(view, R.id.EtCaloriesHgtFoot, "5");
        // A lone dot as the weight gets the same refusal as an empty field.
        type(view, R.id.EtCaloriesWgtKgLbs, ".");
        view.findViewById(R.id.declineButton).performClick();
        assertEquals("value dint added", snackbar(main));
    }
}
