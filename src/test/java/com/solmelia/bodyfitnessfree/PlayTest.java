/*
 * Tests plan exercises on a weekday through the daily plan screen, press play and drive the
 * playing screen. pass moves time forward, button finds Next or Skip by its label, next fills in
 * the log dialog, and logged reads back today's rows. They check that each exercise is logged with
 * its own lap time and that the total reaches the result screen and its list. They also check that
 * an empty log leads to the empty result, and that pause, reset and leaving the screen stop or
 * restart the clock.
 */
package com.solmelia.bodyfitnessfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.solmelia.bodyfitnessfree.database.Calender;
import com.solmelia.bodyfitnessfree.database.CalenderDbHandler;
import com.solmelia.bodyfitnessfree.fragment.DailyPlanListViewWorkout;
import com.solmelia.bodyfitnessfree.fragment.CalenderListWrk;
import com.solmelia.bodyfitnessfree.fragment.DailyPlanTest;
import com.solmelia.bodyfitnessfree.fragment.LogsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Playing a day's plan. The stopwatch reposts itself at once, so the looper is never idle while it
 * runs: time is let through with a clock step and a bounded number of tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /** Plans the exercises (group, name pairs) on a weekday and presses its play button. */
    static Intent play(NavigationMainActivity main, int weekday, String... groupsAndNames) {
        // openDay returns a controller for that weekday's screen. add appends one group and name
        // pair, so the arguments are consumed two at a time and an odd count would read past the
        // end.
        DailyPlanListViewWorkout day = DailyPlanTest.openDay(main, weekday).get();
        for (int i = 0; i < groupsAndNames.length; i += 2) {
            DailyPlanTest.add(day, groupsAndNames[i], groupsAndNames[i + 1]);
        }
        day.findViewById(R.id.material_design_floating_action_menu_item1).performClick();
        // The play button's work is posted to the looper, so the looper is drained before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(day).getNextStartedActivity();
    }

    static ActivityController<DailyPlanWrtPlaying> start(Intent intent) {
        // The screen is started and resumed but not made visible. Tests that need the layout call
        // controller.visible() themselves.
        return Robolectric.buildActivity(DailyPlanWrtPlaying.class, intent).create().start().postCreate(null).resume();
    }

    static void pass(long seconds) {
        // One jump covers the whole span. Then exactly 100 tasks run, each after a 2 ms step,
        // because idling would never return while ticks keep reposting; this adds 0.2 s beyond the
        // requested seconds.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        // Small steps let a shown dialog's frame run, which lifts the barrier it put before the ticks.
        for (int i = 0; i < 100; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(2));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /**
     * Casts without checking, so the argument must be a TextView or a subclass such as Button.
     */
    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Depth-first search for the first Button whose text equals text exactly. It returns null when
     * nothing matches, and the callers' performClick would then throw.
     */
    static View button(View view, String text) {
        if (view instanceof Button && text(view).equals(text)) {
            return view;
        }
        // The instanceof check in the loop condition stops non-group views from being iterated.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses Next and answers the log dialog; returns the name it showed. */
    static String next(DailyPlanWrtPlaying play, String weight, String repeats, String counts, boolean hide, int button) {
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, which here must be
        // the log dialog that Next opened.
        button(play.getWindow().getDecorView(), "Next").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etWeights)).setText(weight);
        ((EditText) dialog.findViewById(R.id.etReapts)).setText(repeats);
        ((EditText) dialog.findViewById(R.id.etCounts)).setText(counts);
        ((android.widget.CheckBox) dialog.findViewById(R.id.cbHideBox)).setChecked(hide);
        // The shown name is read before the button closes the dialog.
        String name = text(dialog.findViewById(R.id.tv_name));
        // button is a view id inside the dialog, such as btnSave or btnSkip.
        dialog.findViewById(button).performClick();
        return name;
    }

    /**
     * Reads today's rows under the same yyyy-MM-dd key and maps each one by its name, a space and
     * its weight. Two logs of one exercise with different weights stay apart, a repeated key keeps
     * only the later row, and an empty weight gives a key that ends in a space.
     */
    static Map<String, Calender> logged(DailyPlanWrtPlaying play) {
        Map<String, Calender> byName = new HashMap<>();
        for (Calender c : new CalenderDbHandler(play).calGetWorkout(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
            byName.put(c.getWorkoutName() + " " + c.getWeight(), c);
        }
        return byName;
    }

    @Test
    public void playTwoExercisesLogsEachWithItsTimeAndShowsTheResult() {
        NavigationMainActivity main = StartTest.start();
        // Wednesday, weekday 3, gets two exercises, and the toolbar names the one in play.
        Intent wednesday = play(main, 3, "Abs", "Plank", "Legs", "Calf Rise");
        DailyPlanWrtPlaying play = start(wednesday).get();
        String first = text(play.findViewById(R.id.tv_toolbar));
        // 3770 s is 1 h 2 min 50 s, which is shown as 01:02:50.
        pass(3770);
        assertEquals("01:02:50", text(play.findViewById(R.id.timer)));
        // next returns the name the dialog showed, which must be the exercise that was playing.
        assertEquals(first, next(play, "80", "10", "3", false, R.id.btnSave));
        String second = text(play.findViewById(R.id.tv_toolbar));
        // The second lap counts from the first Next, so 20 s is logged as 00:00:20, and the total
        // is 3770 + 20 = 3790 s, or 01:03:10.
        pass(20);
        assertEquals(second, next(play, "60", "12", "4", false, R.id.btnSave));
        // Saving the last exercise finishes the playing screen and starts the result screen with a
        // totalTime extra.
        assertTrue(play.isFinishing());

        Intent resultIntent = shadowOf(play).getNextStartedActivity();
        assertEquals("01:03:10", resultIntent.getStringExtra("totalTime"));
        Map<String, Calender> log = logged(play);
        Calender one = log.get(first + " 80");
        assertEquals("10 3 01:02:50", one.getRepeat() + " " + one.getCount() + " " + one.getTime());
        Calender two = log.get(second + " 60");
        assertEquals("12 4 00:00:20", two.getRepeat() + " " + two.getCount() + " " + two.getTime());

        StopWatchResult result = Robolectric.buildActivity(StopWatchResult.class, resultIntent).setup().get();
        assertEquals("01:03:10", text(result.findViewById(R.id.tvTotalTime)));
        ListView rows = (ListView) result.findViewById(R.id.lvStopWatchResult);
        assertEquals(2, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        // The weight suffix is chosen from the row's name, because the test does not assume a row
        // order.
        Calender shown = log.get(text(row.findViewById(R.id.tvWroutName)) + (first.equals(text(row.findViewById(R.id.tvWroutName))) ? " 80" : " 60"));
        assertEquals(shown.getTime(), text(row.findViewById(R.id.tvTime)));
        // Clicking a row opens a dialog that shows that log's weight.
        rows.performItemClick(row, 0, 0);
        assertEquals(shown.getWeight(), text(ShadowDialog.getLatestDialog().findViewById(R.id.tvWeights)));

        Calendar now = Calendar.getInstance();
        // Today now has logs, so picking it on the logs calendar opens the list of logged workouts
        // rather than the empty screen.
        Intent today = LogsTest.pickDate(main, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        assertEquals(CalenderListWrk.class.getName(), today.getComponent().getClassName());

        // A later run starts at its first exercise, on a day with fewer exercises too.
        Intent thursday = play(main, 4, "Chest", "Dumbbell Pullover");
        // Only one exercise is planned here, and the screen must begin at it even after the
        // earlier run on another day.
        DailyPlanWrtPlaying single = start(thursday).get();
        assertEquals("Dumbbell Pullover", text(single.findViewById(R.id.tv_toolbar)));
        single.findViewById(R.id.swStart).performClick();

        // With the box ticked, later exercises are logged at once under their own names.
        play = start(wednesday).get();
        // Skips with the hide box ticked. The next Next then logs at once with no dialog, leaving
        // weight, repeats and count empty.
        next(play, "", "", "", true, R.id.btnSkip);
        String hidden = text(play.findViewById(R.id.tv_toolbar));
        pass(7);
        button(play.getWindow().getDecorView(), "Next").performClick();
        // The empty weight makes the key end in a space, and the logged time is the 7 s passed
        // since the skip.
        Calender quick = logged(play).get(hidden + " ");
        assertEquals("00:00:07", quick.getTime());
        Intent quickResult = shadowOf(play).getNextStartedActivity();
        StopWatchResult again = Robolectric.buildActivity(StopWatchResult.class, quickResult).setup().get();
        rows = (ListView) again.findViewById(R.id.lvStopWatchResult);
        // Clicks every row whose weight is empty, so the assertion below reads the dialog of the
        // last such row.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (((Calender) rows.getAdapter().getItem(i)).getWeight().isEmpty()) {
                rows.performItemClick(null, i, i);
            }
        }
        assertEquals("NaN", text(ShadowDialog.getLatestDialog().findViewById(R.id.tvWeights)));
    }

    @Test
    public void nothingLoggedHandsOverToTheEmptyResultWithTheTotalTime() {
        // Friday, weekday 5, has one exercise, and pressing Skip after 42 s logs nothing.
        DailyPlanWrtPlaying play = start(play(StartTest.start(), 5, "Abs", "Twist")).get();
        pass(42);
        button(play.getWindow().getDecorView(), "Skip").performClick();
        StopWatchResult result = Robolectric.buildActivity(StopWatchResult.class, shadowOf(play).getNextStartedActivity()).setup().get();
        // With no rows, the result screen finishes at once and forwards to the empty result, which
        // shows the 42 s as 00:00:42.
        assertTrue(result.isFinishing());
        DpworkoutEmpty empty = Robolectric.buildActivity(DpworkoutEmpty.class, shadowOf(result).getNextStartedActivity()).setup().get();
        assertEquals("00:00:42", text(empty.findViewById(R.id.sectionTime)));
    }

    @Test
    public void pauseStopsTheClockAndTheTabsShowTheExercise() {
        ActivityController<DailyPlanWrtPlaying> controller = start(play(StartTest.start(), 6, "Abs", "Plank"));
        DailyPlanWrtPlaying play = controller.get();
        TextView timer = (TextView) play.findViewById(R.id.timer);
        pass(5);
        // After 5 s the toggle pauses the clock: the timer turns red and is animated, and 30 more
        // seconds leave it at 00:00:05.
        play.findViewById(R.id.swStart).performClick();
        assertEquals(Color.RED, timer.getCurrentTextColor());
        assertNotNull(timer.getAnimation());
        pass(30);
        assertEquals("00:00:05", text(timer));

        // visible() attaches the window so the tab fragments get views. Each tab holds either the
        // exercise video or its procedure text.
        controller.visible();
        for (Fragment tab : play.getSupportFragmentManager().getFragments()) {
            View view = tab.getView();
            if (view.findViewById(R.id.vedioViewPlaying) != null) {
                assertEquals("android.resource://com.solmelia.bodyfitnessfree/" + R.raw.plank,
                        shadowOf((VideoView) view.findViewById(R.id.vedioViewPlaying)).getVideoURIString());
            } else {
                assertTrue(text(view.findViewById(R.id.tvProcedurePlaying)).contains("Get into a pushup position"));
            }
        }
        // Starting again lets time count once more, and reset then zeroes the shown time.
        play.findViewById(R.id.swStart).performClick();
        pass(3);
        assertNotEquals("00:00:05", text(timer));
        play.findViewById(R.id.btnSwReset).performClick();
        assertEquals("00:00:00", text(timer));
        // Leaving the screen while the clock runs stops its ticks.
        play.findViewById(R.id.swStart).performClick();
        pass(2);
        // Going back and destroying the screen while the clock runs means three more seconds must
        // not change the shown text.
        play.findViewById(R.id.btn_back_toolbar).performClick();
        controller.pause().stop().destroy();
        String left = text(timer);
        pass(3);
        assertEquals(left, text(timer));
    }

    @Test
    public void aResetStartsTheLapOfTheNextExerciseOver() {
        // Two exercises are planned, and the first lap lasts 65 s, logged as 00:01:05.
        ActivityController<DailyPlanWrtPlaying> controller = start(play(StartTest.start(), 4, "Abs", "Plank", "Abs", "Twist"));
        DailyPlanWrtPlaying play = controller.get();
        String first = text(play.findViewById(R.id.tv_toolbar));
        pass(65);
        next(play, "1", "", "", false, R.id.btnSave);
        String second = text(play.findViewById(R.id.tv_toolbar));
        // Pause, reset and start again, so the second lap counts only the 10 s after the reset.
        play.findViewById(R.id.swStart).performClick();
        controller.visible();
        play.findViewById(R.id.btnSwReset).performClick();
        play.findViewById(R.id.swStart).performClick();
        pass(10);
        next(play, "2", "", "", false, R.id.btnSave);
        Map<String, Calender> log = logged(play);
        assertEquals("00:01:05", log.get(first + " 1").getTime());
        assertEquals("00:00:10", log.get(second + " 2").getTime());
    }
}
