/*
 * Covers the workout log. A calendar date opens either a form for an empty date or the list of
 * that date's entries; entries are added through forms; and the weight chart sits behind a
 * full-version dialog. pickDate calls the fragment's date callback directly and returns the intent
 * it started, and the tests replay that intent to build the next activity. addEntry fills a form
 * through DailyPlanTest's list-dialog picker and presses OK. The chart test writes entries
 * straight into the log database and then starts the chart screen to check what it plots.
 */
package com.solmelia.bodyfitnessfree.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.solmelia.bodyfitnessfree.NavigationMainActivity;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.StartTest;
import com.solmelia.bodyfitnessfree.database.CalWorkout;
import com.solmelia.bodyfitnessfree.database.CalenderDbHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logs: the calendar, a day's log, adding entries to a date; the weight chart behind its gate. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    /** Picks a date (month from 0) on the drawer's Logs calendar and returns the screen it starts. */
    public static Intent pickDate(NavigationMainActivity main, int year, int month, int day) {
        LogsFragment logs = (LogsFragment) StartTest.open(main, R.id.nav_Logs);
        // The callback is called directly instead of tapping the calendar; month 11 appears as 12
        // in the date string that is passed on.
        logs.onSelectedDayChange((CalendarView) logs.getView().findViewById(R.id.calendarView), year, month, day);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Fills the add form: group, exercise, weight, repeats, counts, h/m/s; then OK. */
    static void addEntry(Activity form, String group, String name, String... values) {
        // Group first, then name; each opens a list dialog that pickRow clicks.
        form.findViewById(R.id.llCalWrk).performClick();
        DailyPlanTest.pickRow(group);
        form.findViewById(R.id.llCalWrkName).performClick();
        DailyPlanTest.pickRow(name);
        // values must hold at least six items in this order; an empty string leaves that field
        // blank.
        int[] fields = {R.id.etCalAddWgt, R.id.etCalAddRepeats, R.id.etCalAddCounts, R.id.etCalAddHrs, R.id.etCalAddMin, R.id.etCalAddSec};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.btnCalAddOk).performClick();
    }

    /** Opens the group list and presses its cancel button, which closes it. */
    static void cancelList(Activity form) {
        form.findViewById(R.id.llCalWrk).performClick();
        android.app.Dialog list = ShadowDialog.getLatestDialog();
        // btn_alertList is the list dialog's cancel button, and the dialog must be closed after it
        // is pressed.
        list.findViewById(R.id.btn_alertList).performClick();
        assertFalse(list.isShowing());
    }

    static String row(ListView lv, int i) {
        android.view.View row = lv.getAdapter().getView(i, null, lv);
        // The row text is the exercise name and its time, joined by a space.
        return ((TextView) row.findViewById(R.id.tvWroutName)).getText() + " " + ((TextView) row.findViewById(R.id.tvTime)).getText();
    }

    @Test
    public void logEntriesOnADateThroughTheCalendar() {
        NavigationMainActivity main = StartTest.start();
        // A date without entries starts CalenderListEmpty and passes the date as CalEmptyDate,
        // with the month written as 12.
        Intent empty = pickDate(main, 2026, 11, 5);
        assertEquals(CalenderListEmpty.class.getName(), empty.getComponent().getClassName());
        assertEquals("2026-12-05", empty.getStringExtra("CalEmptyDate"));
        CalenderListEmpty first = Robolectric.buildActivity(CalenderListEmpty.class, empty).setup().get();
        cancelList(first);
        // Weight and hours are blank; 2 minutes and 5 seconds become the time 00:02:05.
        addEntry(first, "Abs", "Plank", "", "3", "1", "", "2", "5");
        assertEquals("Workout successfully Added to the list", ShadowToast.getTextOfLatestToast());
        // Adding an entry finishes the empty-date form.
        assertTrue(first.isFinishing());

        // Now that the date has an entry, the same pick starts the list screen, with the extra
        // dateClick instead.
        Intent listed = pickDate(main, 2026, 11, 5);
        assertEquals("2026-12-05", listed.getStringExtra("dateClick"));
        ActivityController<CalenderListWrk> controller = Robolectric.buildActivity(CalenderListWrk.class, listed).setup();
        CalenderListWrk day = controller.get();
        assertEquals("\"2026-12-05\"workout done list", ((TextView) day.findViewById(R.id.tvCalDateResult)).getText().toString());
        ListView lv = (ListView) day.findViewById(R.id.lvCalResult);
        assertEquals("Plank 00:02:05", row(lv, 0));
        StartTest.assertShown(lv);
        lv.performItemClick(null, 0, 0);
        // The blank weight is shown as NaN, while repeats show 3.
        assertEquals("NaN", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvWeights)).getText().toString());
        assertEquals("3", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvReapts)).getText().toString());

        // The floatAdd button passes the same date on to the add form.
        day.findViewById(R.id.floatAdd).performClick();
        Intent add = shadowOf(day).getNextStartedActivity();
        assertEquals("2026-12-05", add.getStringExtra("dateClick"));
        CalenderAddWrkPlus form = Robolectric.buildActivity(CalenderAddWrkPlus.class, add).setup().get();
        cancelList(form);
        // Taken from the All Workouts group; 1 hour 30 minutes with blank seconds gives 01:30:00.
        addEntry(form, "All Workouts", "Twist", "20", "12", "3", "1", "30", "");
        assertEquals("Workout successfully Added to the list", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list screen shows both entries.
        controller.pause().resume();
        lv = (ListView) controller.get().findViewById(R.id.lvCalResult);
        assertEquals(2, lv.getAdapter().getCount());
        // Row order is not assumed, so both rows are searched.
        String rows = row(lv, 0) + ", " + row(lv, 1);
        assertTrue(rows, rows.contains("Twist 01:30:00"));
    }

    @Test
    public void sameExerciseOnSameDateIsAddedOnce() {
        // Month 0 and day 31 give a date string with month 01.
        Intent empty = pickDate(StartTest.start(), 2026, 0, 31);
        CalenderListEmpty form = Robolectric.buildActivity(CalenderListEmpty.class, empty).setup().get();
        addEntry(form, "Legs", "Calf Rise", "40", "10", "2", "", "1", "");
        // A second form, built from the same intent, tries the same exercise on the same date with
        // a different weight.
        CalenderListEmpty again = Robolectric.buildActivity(CalenderListEmpty.class, empty).setup().get();
        addEntry(again, "Legs", "Calf Rise", "45", "10", "2", "", "1", "");
        assertEquals("workout is already added to list", ShadowToast.getTextOfLatestToast());
        // The log database still holds only one entry for that date.
        assertEquals(1, new CalenderDbHandler(form).calGetWorkout("2026-01-31").size());
    }

    @Test
    public void weightChartStaysBehindTheFullVersionGateAndChartsLoggedWeights() {
        NavigationMainActivity main = StartTest.start();
        // The weight-results drawer item gives an ExercisesFragment and the full-version dialog,
        // and starts no activity.
        assertTrue(StartTest.open(main, R.id.nav_weight_results) instanceof ExercisesFragment);
        assertEquals("Available in full version", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Two Plank entries on different dates and one Twist entry are written directly; the third
        // constructor argument is the weight that gets charted.
        CalenderDbHandler log = new CalenderDbHandler(main);
        log.calAddWorkout(new CalWorkout("2026-12-01", "Plank", "70", "1", "1", "00:01:00"));
        log.calAddWorkout(new CalWorkout("2026-12-08", "Plank", "72.5", "1", "1", "00:01:00"));
        log.calAddWorkout(new CalWorkout("2026-12-08", "Twist", "10", "1", "1", "00:01:00"));
        // WeightResultFragment is built and started as an activity here.
        WeightResultFragment chart = Robolectric.buildActivity(WeightResultFragment.class).setup().get();
        Spinner names = (Spinner) chart.findViewById(R.id.simpleSpinner);
        // The spinner lists each logged exercise name once, so there are two names.
        assertEquals(2, names.getAdapter().getCount());
        // The order of names is not assumed, so Plank's index is looked up.
        int plank = names.getAdapter().getItem(0).equals("Plank") ? 0 : 1;
        names.setSelection(plank);
        // Running the main looper delivers the selection, which fills the chart.
        shadowOf(Looper.getMainLooper()).idle();
        BarData data = ((BarChart) chart.findViewById(R.id.chart)).getData();
        // There is one x value per Plank date; the Twist entry is not part of this chart.
        assertEquals("[2026-12-01, 2026-12-08]", data.getXVals().toString());
        // The second bar holds 72.5 at x index 1, the later date.
        assertEquals(72.5f, data.getDataSets().get(0).getEntries().get(1).getVal(), 0);
        assertEquals(1, data.getDataSets().get(0).getEntries().get(1).getXIndex());
    }
}
