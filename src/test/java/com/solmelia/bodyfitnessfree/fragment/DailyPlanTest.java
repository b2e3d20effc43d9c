/*
 * Tests the weekly plan: the weekday list with a count per day, the screen for one day where
 * exercises are added, deleted and opened, and the no-connection dialog. The helpers go through
 * the same UI a user would. A drawer item opens the weekday list, a row click records the intent
 * for the day screen, and that intent is replayed into a new activity. Adding an exercise goes
 * through a floating action item, a chooser dialog whose two pickers each open a list dialog, and
 * a plus button. Because these dialogs stack, dialogWith looks up the newest one that holds a
 * given view. LogsTest reuses pickRow.
 */
package com.solmelia.bodyfitnessfree.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.NavigationMainActivity;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.StartTest;
import com.solmelia.bodyfitnessfree.WorkoutDetail;
import com.solmelia.bodyfitnessfree.database.DpDialogListRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Daily plan: weekdays with counts, a day's exercises, add, delete all, open detail. */
@RunWith(RobolectricTestRunner.class)
public class DailyPlanTest {

    /**
     * Builds a fresh row view for the position and joins the day name and its count with a space,
     * for example "Sunday 0".
     */
    static String row(DailyPlanFragment plan, int day) {
        ListView lv = plan.getListView();
        android.view.View row = lv.getAdapter().getView(day, null, lv);
        return ((TextView) row.findViewById(R.id.tv_dp_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_dp_count)).getText();
    }

    /** Opens the plan of one weekday (0 Sunday) from the drawer's Daily Plan screen. */
    public static ActivityController<DailyPlanListViewWorkout> openDay(NavigationMainActivity main, int day) {
        // Goes through the drawer first, then uses the overload below.
        return openDay((DailyPlanFragment) StartTest.open(main, R.id.nav_daily_plan), day);
    }

    static ActivityController<DailyPlanListViewWorkout> openDay(DailyPlanFragment plan, int day) {
        // The position is also passed as the row id. The click only records the started intent,
        // and replaying it gives the day screen the same extras.
        plan.getListView().performItemClick(null, day, day);
        Intent intent = shadowOf(plan.getActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(DailyPlanListViewWorkout.class, intent).setup();
    }

    /** The last shown dialog that holds the view with this id. */
    static Dialog dialogWith(int id) {
        // Searches from the newest dialog back, because older dialogs with the same view can still
        // be in the shown list.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        // Fails the test when no shown dialog holds the view.
        throw new AssertionError("no dialog");
    }

    /** In the open workout chooser, picks a row of the group list and then of the name list. */
    static void pick(DailyPlanListViewWorkout day, String group, String name) {
        dialogWith(R.id.ll_workouts).findViewById(R.id.ll_workouts).performClick();
        pickRow(group);
        // The group has to be chosen first; the name list that opens next is then searched for the
        // given name.
        dialogWith(R.id.llWorkoutName).findViewById(R.id.llWorkoutName).performClick();
        pickRow(name);
    }

    static void pickRow(String name) {
        ListView lv = (ListView) dialogWith(R.id.lv_alertList).findViewById(R.id.lv_alertList);
        // Compares each built row's tv_workout text exactly with the name, and clicks the first
        // match, passing that row view.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            android.view.View row = lv.getAdapter().getView(i, null, lv);
            if (((TextView) row.findViewById(R.id.tv_workout)).getText().toString().equals(name)) {
                lv.performItemClick(row, i, i);
                return;
            }
        }
        // The failure message is the name that was not found.
        throw new AssertionError(name);
    }

    public static void add(DailyPlanListViewWorkout day, String group, String name) {
        // Floating menu item 2 opens the workout chooser; once both picks are made, its plus
        // button confirms.
        day.findViewById(R.id.material_design_floating_action_menu_item2).performClick();
        pick(day, group, name);
        dialogWith(R.id.btnDpPlus).findViewById(R.id.btnDpPlus).performClick();
    }

    @Test
    public void planADayThenDeleteItAndSeeCountsOnReturn() {
        NavigationMainActivity main = StartTest.start();
        DailyPlanFragment plan = (DailyPlanFragment) StartTest.open(main, R.id.nav_daily_plan);
        // A new plan has zero exercises on every weekday; positions run from 0 for Sunday to 6 for
        // Saturday.
        assertEquals("Sunday 0", row(plan, 0));
        assertEquals("Saturday 0", row(plan, 6));
        StartTest.assertShown(plan.getListView());

        // Position 2 opens Tuesday.
        DailyPlanListViewWorkout day = openDay(plan, 2).get();
        assertEquals("Tuesday", ((TextView) day.findViewById(R.id.tv_toolbar)).getText().toString());
        ListView lv = (ListView) day.findViewById(R.id.lv_dp_workouts);
        assertEquals(0, lv.getAdapter().getCount());
        // Tapping the empty-list text opens the same chooser as the floating action item.
        day.findViewById(R.id.tv_emptyList).performClick();
        pick(day, "Abs", "Plank");
        dialogWith(R.id.btnDpPlus).findViewById(R.id.btnDpPlus).performClick();
        assertEquals("Workout is added", ShadowToast.getTextOfLatestToast());
        add(day, "Legs", "Calf Rise");
        lv = (ListView) day.findViewById(R.id.lv_dp_workouts);
        // Two different exercises give two rows.
        assertEquals(2, lv.getAdapter().getCount());
        StartTest.assertShown(lv);
        android.view.View first = lv.getAdapter().getView(0, null, lv);
        // The test does not fix the row order, so the first row's name decides which procedure
        // text to expect below.
        String name = ((TextView) first.findViewById(R.id.tv_dp_workout)).getText().toString();

        lv.performItemClick(first, 0, 0);
        Intent detailIntent = shadowOf(day).getNextStartedActivity();
        // On this path the dbHandler extra carries 2.
        assertEquals(2, detailIntent.getIntExtra("dbHandler", 0));
        WorkoutDetail detail = Robolectric.buildActivity(WorkoutDetail.class, detailIntent).setup().get();
        assertEquals("Tuesday", ((TextView) detail.findViewById(R.id.tv_toolbar)).getText().toString());
        assertEquals(name, ((TextView) detail.findViewById(R.id.tvWrkName)).getText().toString());
        String procedure = ((TextView) detail.findViewById(R.id.tv_wrk_details_procedure)).getText().toString();
        assertEquals(true, procedure.startsWith(name.equals("Plank") ? "Get into a pushup" : "Place your front part"));

        // After a pause and resume, the weekday list shows the new count of 2 for Tuesday.
        plan.onPause();
        plan.onResume();
        assertEquals("Tuesday 2", row(plan, 2));

        // Item 3 asks for confirmation, and the yes button removes every exercise of the day.
        day.findViewById(R.id.material_design_floating_action_menu_item3).performClick();
        dialogWith(R.id.btnDialogDelYes).findViewById(R.id.btnDialogDelYes).performClick();
        assertEquals("All Workouts Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) day.findViewById(R.id.lv_dp_workouts)).getAdapter().getCount());
        // Only onResume is called here, and the count still drops back to 0.
        plan.onResume();
        assertEquals("Tuesday 0", row(plan, 2));
    }

    @Test
    public void sameExerciseTwiceOnADayIsRefused() {
        // The public overload reaches position 4, Thursday, through the drawer.
        DailyPlanListViewWorkout day = openDay(StartTest.start(), 4).get();
        add(day, "Chest", "Dumbbell Pullover");
        // The second add of the same group and name is refused with a toast and leaves a single
        // row.
        add(day, "Chest", "Dumbbell Pullover");
        assertEquals("Already added to daily plan", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ListView) day.findViewById(R.id.lv_dp_workouts)).getAdapter().getCount());
    }

    @Test
    public void emptyDayHasNothingToDeleteOrPlay() {
        DailyPlanListViewWorkout day = openDay(StartTest.start(), 0).get();
        // On an empty day, delete (item 3) and play (item 1) only show toasts and start no
        // activity.
        day.findViewById(R.id.material_design_floating_action_menu_item3).performClick();
        assertEquals("No Workouts To Delete", ShadowToast.getTextOfLatestToast());
        day.findViewById(R.id.material_design_floating_action_menu_item1).performClick();
        assertEquals("No Workouts To Play", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(day).getNextStartedActivity());
    }

    @Test
    public void offlineTapsOnADayAndAnExerciseShowTheDialog() {
        NavigationMainActivity main = StartTest.start();
        DailyPlanListViewWorkout day = openDay(main, 1).get();
        // The exercise is added while online; the network is removed afterwards.
        add(day, "Abs", "Twist");
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ((ListView) day.findViewById(R.id.lv_dp_workouts)).performItemClick(null, 0, 0);
        // While offline, tapping the exercise starts nothing.
        assertNull(shadowOf(day).getNextStartedActivity());
        DailyPlanFragment plan = (DailyPlanFragment) StartTest.open(main, R.id.nav_daily_plan);
        // Tapping Monday in the weekday list also starts nothing; only the latest dialog's title
        // is checked.
        plan.getListView().performItemClick(null, 1, 1);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No Internet Connection", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }
}
