/*
 * Tests the exercise screens opened from the main activity's muscle-group buttons: a group's list,
 * one exercise's detail screen, and adding an exercise to a weekday through a day-choice dialog.
 * openGroup presses a button and replays the recorded intent into ExercisesListViewWorkout.
 * position finds an exercise by name in the activity's workoutList, so the tests use no fixed
 * indexes. Saved plans are checked afterwards through DpDatabaseHandeler.
 */
package com.solmelia.bodyfitnessfree.listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.NavigationMainActivity;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.StartTest;
import com.solmelia.bodyfitnessfree.WorkoutDetail;
import com.solmelia.bodyfitnessfree.database.DpDatabaseHandeler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Exercises: muscle group, its list, an exercise's detail, and adding one to a weekday's plan. */
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    private static ExercisesListViewWorkout openGroup(NavigationMainActivity main, int button) {
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ExercisesListViewWorkout.class, intent).setup().get();
    }

    /**
     * Reads workoutList directly from this package and fails with the name when no entry matches.
     */
    private static int position(ExercisesListViewWorkout list, String name) {
        for (int i = 0; i < list.workoutList.size(); i++) {
            if (list.workoutList.get(i).getName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    private static void addToDay(ListView lv, int position, int day) {
        View row = lv.getAdapter().getView(position, null, lv);
        // The row's own btn_list button opens the day chooser, not a row click. The index set on
        // the dialog is the weekday, with 0 for Sunday, and the positive button saves it.
        row.findViewById(R.id.btn_list).performClick();
        MaterialDialog days = (MaterialDialog) ShadowDialog.getLatestDialog();
        days.setSelectedIndex(day);
        days.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void groupListsItsExercisesOpensDetailAndAddsToPlan() {
        NavigationMainActivity main = StartTest.start();
        ExercisesListViewWorkout biceps = openGroup(main, R.id.ib_biceps);
        ListView lv = (ListView) biceps.findViewById(R.id.lv_biceps);
        assertEquals("Biceps", ((TextView) biceps.findViewById(R.id.tv_toolbar)).getText().toString());
        assertEquals("Every Beauty needs a Beast,so go and build.", ((TextView) biceps.findViewById(R.id.tv_exe_quotes)).getText().toString());
        // The biceps group lists 14 exercises.
        assertEquals(14, lv.getAdapter().getCount());
        StartTest.assertShown(lv);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals(biceps.workoutList.get(0).getName(), ((TextView) row.findViewById(R.id.tv_workout)).getText().toString());
        // The row image must come from a drawable resource, so its resource id is non-zero.
        assertNotEquals(0, shadowOf(((ImageView) row.findViewById(R.id.iv_listWorkout)).getDrawable()).getCreatedFromResId());
        // The forearm group holds 5 exercises.
        assertEquals(5, openGroup(main, R.id.ib_forearm).workoutList.size());

        ExercisesListViewWorkout abs = openGroup(main, R.id.ib_abs);
        ListView absList = (ListView) abs.findViewById(R.id.lv_biceps);
        int plank = position(abs, "Plank");
        absList.performItemClick(null, plank, plank);
        Intent detailIntent = shadowOf(abs).getNextStartedActivity();
        // On this path the dbHandler extra carries 1.
        assertEquals(1, detailIntent.getIntExtra("dbHandler", 0));
        WorkoutDetail detail = Robolectric.buildActivity(WorkoutDetail.class, detailIntent).setup().get();
        assertEquals("Abs", ((TextView) detail.findViewById(R.id.tv_toolbar)).getText().toString());
        assertEquals("Plank", ((TextView) detail.findViewById(R.id.tvWrkName)).getText().toString());
        assertEquals(true, ((TextView) detail.findViewById(R.id.tv_wrk_details_procedure)).getText().toString().startsWith("Get into a pushup position"));
        StartTest.assertShown((View) detail.findViewById(R.id.tv_wrk_details_procedure).getParent());
        // The video comes from the app's raw resource, addressed by package name and resource id.
        assertEquals("android.resource://com.solmelia.bodyfitnessfree/" + R.raw.plank,
                shadowOf((VideoView) detail.findViewById(R.id.vedioViewWrkDetails)).getVideoURIString());

        // Index 1 in the day dialog saves the exercise to Monday.
        addToDay(absList, plank, 1);
        assertEquals("workout is added to daily plan list", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new DpDatabaseHandeler(main).dpGetWorkoutName("Monday").size());
        assertEquals("Plank", new DpDatabaseHandeler(main).dpGetWorkoutName("Monday").get(0).getWorkout());
    }

    @Test
    public void sameExerciseOnSameDayIsAddedOnce() {
        NavigationMainActivity main = StartTest.start();
        ExercisesListViewWorkout abs = openGroup(main, R.id.ib_abs);
        ListView lv = (ListView) abs.findViewById(R.id.lv_biceps);
        int twist = position(abs, "Twist");
        addToDay(lv, twist, 0);
        assertEquals("workout is added to daily plan list", ShadowToast.getTextOfLatestToast());
        addToDay(lv, twist, 0);
        assertEquals("Already added to daily plan", ShadowToast.getTextOfLatestToast());
        // getCount()[0] is the count for index 0, Sunday, which stays at one.
        assertEquals(1, new DpDatabaseHandeler(main).getCount()[0]);
    }

    @Test
    public void offlineShowsDialogAndOpensNothing() {
        NavigationMainActivity main = StartTest.start();
        ExercisesListViewWorkout biceps = openGroup(main, R.id.ib_biceps);
        // Biceps is opened before the network is removed, so only later taps run offline.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // The chest button now starts nothing and shows the dialog instead.
        main.findViewById(R.id.ib_chest).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No Internet Connection", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());

        ((ListView) biceps.findViewById(R.id.lv_biceps)).performItemClick(null, 0, 0);
        assertNull(shadowOf(biceps).getNextStartedActivity());
    }
}
