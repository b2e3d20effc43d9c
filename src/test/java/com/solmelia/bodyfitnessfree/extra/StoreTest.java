/*
 * Tests open the store from the drawer and check paid and unpaid states through the PERCHASE
 * preferences and the adView banners of nine screens. Without a billing service, the buy buttons
 * change no flag and every banner stays visible. A purchase callback for the ads product hides
 * every banner, and one for the wifi product lets an exercise group open with no active network.
 * The last test checks that the rate prompt appears only after three days have passed and the
 * exercises screen is opened again, and that it stays away once declined.
 */
package com.solmelia.bodyfitnessfree.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.NavigationMainActivity;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.StartTest;
import com.solmelia.bodyfitnessfree.WorkoutDetail;
import com.solmelia.bodyfitnessfree.fragment.CalenderListWrk;
import com.solmelia.bodyfitnessfree.fragment.DailyPlanTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The store, the paid and unpaid flags that hide ads and the network check, and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Calls the drawer listener, then builds the store from the intent the main screen recorded.
     */
    static InAppPurchaseBilling openStore(NavigationMainActivity main) {
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_icon_store));
        return Robolectric.buildActivity(InAppPurchaseBilling.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The banner of each screen that has one, as the screen leaves it. */
    static int[] banners(NavigationMainActivity main) {
        // The abs button starts the exercise list, and that recorded intent builds the first
        // screen.
        main.findViewById(R.id.ib_abs).performClick();
        // Each entry is the view tree of a newly built screen, made after the flags under test
        // were saved, so its banner reflects that state. Activities are built with the extras they
        // read, and the last five entries are drawer fragments opened on the main screen.
        View[] screens = {
                Robolectric.buildActivity(com.solmelia.bodyfitnessfree.listview.ExercisesListViewWorkout.class, shadowOf(main).getNextStartedActivity()).setup().get().getWindow().getDecorView(),
                Robolectric.buildActivity(WorkoutDetail.class, new Intent().putExtra("dbHandler", 1).putExtra("workoutType", "Abs").putExtra("workoutName", "Plank")).setup().get().getWindow().getDecorView(),
                DailyPlanTest.openDay(main, 0).get().getWindow().getDecorView(),
                Robolectric.buildActivity(CalenderListWrk.class, new Intent().putExtra("dateClick", "2026-12-17")).setup().get().getWindow().getDecorView(),
                StartTest.open(main, R.id.nav_daily_plan).getView(),
                StartTest.open(main, R.id.nav_bulking).getView(),
                StartTest.open(main, R.id.nav_lean_bulking).getView(),
                StartTest.open(main, R.id.nav_weight_loss).getView(),
                StartTest.open(main, R.id.nav_bmi_calculator).getView()};
        // Kept in the same order as screens, with one View.VISIBLE or View.GONE value per banner.
        int[] visibility = new int[screens.length];
        for (int i = 0; i < screens.length; i++) {
            visibility[i] = screens[i].findViewById(R.id.adView).getVisibility();
        }
        return visibility;
    }

    @Test
    public void storeBuysNothingWithoutTheBillingService() {
        NavigationMainActivity main = StartTest.start();
        InAppPurchaseBilling store = openStore(main);
        assertEquals("Fitness Store", ((TextView) store.findViewById(R.id.tv_toolbar)).getText().toString());
        store.findViewById(R.id.RemoveAds).performClick();
        store.findViewById(R.id.RemoveMobile).performClick();
        // Drains the work posted by both clicks before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences flags = main.getSharedPreferences("PERCHASE", 0);
        // Both reads default to false, so false also covers a flag that was never written.
        assertEquals(false, flags.getBoolean("condition", false));
        assertEquals(false, flags.getBoolean("paid_wifi", false));
        store.findViewById(R.id.addWorkoutsPurchased).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message text is read from the view with id snackbar_action.
        assertEquals("Workout Purchase will available soon!", ((TextView) store.findViewById(R.id.snackbar_action)).getText().toString());
        int[] unpaid = banners(main);
        for (int visibility : unpaid) {
            assertEquals(View.VISIBLE, visibility);
        }
    }

    @Test
    public void paidAdsHideEveryBanner() {
        NavigationMainActivity main = StartTest.start();
        // Calls the purchase callback directly as if the ads product had been bought, so no
        // billing service is needed.
        openStore(main).onProductPurchased("com.android.ads", null);
        for (int visibility : banners(main)) {
            assertEquals(View.GONE, visibility);
        }
    }

    @Test
    public void paidNetworkCheckLetsAGroupOpenOffline() {
        NavigationMainActivity main = StartTest.start();
        // A null active network makes the device look offline to the app.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openStore(main).onProductPurchased("com.android.wifi", null);
        main.findViewById(R.id.ib_legs).performClick();
        // With the wifi product paid, the legs button still starts the group's screen with
        // workoutType Legs while offline.
        assertEquals("Legs", shadowOf(main).getNextStartedActivity().getStringExtra("workoutType"));
    }

    /** The prompt's own code is instrumented here so that its clock is the one the test moves. */
    @Test
    @Config(instrumentedPackages = "com.kobakei.ratethisapp")
    public void ratePromptWaitsForThreeDaysAndThreeLaunches() {
        NavigationMainActivity main = StartTest.start();
        StartTest.open(main, R.id.nav_exercises);
        // Three days pass after the first open, but moving the clock alone shows no prompt.
        ShadowSystemClock.advanceBy(Duration.ofDays(3));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        StartTest.open(main, R.id.nav_exercises);
        // The next open, now past three days, shows the prompt.
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(rate);
        assertEquals("No, thanks", rate.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Reset clears the recorded latest dialog, so a null afterwards means no new prompt was
        // shown.
        ShadowAlertDialog.reset();
        StartTest.open(main, R.id.nav_exercises);
        // After the prompt is declined, a further open shows nothing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
