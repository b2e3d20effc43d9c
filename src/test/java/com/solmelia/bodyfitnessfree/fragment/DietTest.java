/*
 * Checks the three diet lists reached from the drawer. Each list has five plans; the first opens a
 * meals screen, and a later one shows a full-version dialog whose positive button opens a store
 * page. Each meals screen is built by replaying the intent recorded when the first row is tapped.
 * The offline test cuts the network before the tap and expects the no-connection dialog instead.
 */
package com.solmelia.bodyfitnessfree.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.NavigationMainActivity;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Diet plans: the three diets list Plane A to E; A opens its meals, the rest are in the full version. */
@RunWith(RobolectricTestRunner.class)
public class DietTest {

    @Test
    public void planeAOpensItsMealsAndTheOthersOfferTheFullVersion() {
        NavigationMainActivity main = StartTest.start();
        // items and titles match by index: the drawer entry at index i opens meals whose toolbar
        // reads titles[i].
        int[] items = {R.id.nav_bulking, R.id.nav_lean_bulking, R.id.nav_weight_loss};
        String[] titles = {"Bulking", "Lean Bulking", "Weight Loss"};
        for (int diet = 0; diet < 3; diet++) {
            ListFragment list = (ListFragment) StartTest.open(main, items[diet]);
            ListView lv = list.getListView();
            assertEquals(5, lv.getAdapter().getCount());
            StartTest.assertShown(lv);
            // Each row view is itself a TextView; position 4 is the fifth plan.
            assertEquals("Plane E", ((TextView) lv.getAdapter().getView(4, null, lv)).getText().toString());
            // The motivation text under the list must not be empty.
            assertEquals(false, ((TextView) list.getView().findViewById(R.id.tv_diet_motivation)).getText().toString().isEmpty());
            lv.performItemClick(null, 0, 0);
            Intent meals = shadowOf(main).getNextStartedActivity();
            DietPlaneFinalList plan = Robolectric.buildActivity(DietPlaneFinalList.class, meals).setup().get();
            assertEquals(titles[diet], ((TextView) plan.findViewById(R.id.tv_toolbar)).getText().toString());
            for (int meal : new int[]{R.id.tvMeal1, R.id.tvMeal2, R.id.tvMeal3, R.id.tvMeal4, R.id.tvMeal5}) {
                // Each of the five meal views must start with a bullet character.
                assertEquals(true, ((TextView) plan.findViewById(meal)).getText().toString().startsWith("•"));
            }
        }

        ListFragment list = (ListFragment) StartTest.open(main, R.id.nav_bulking);
        // Position 2, the third plan, is one of those kept for the full version.
        list.getListView().performItemClick(null, 2, 2);
        MaterialDialog full = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Available in full version", full.getTitleView().getText().toString());
        // The positive button starts an ACTION_VIEW intent whose data is the store listing.
        full.getActionButton(DialogAction.POSITIVE).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solmelia.bodyfitness&hl=en", store.getDataString());
    }

    @Test
    public void offlineTapOpensNothing() {
        NavigationMainActivity main = StartTest.start();
        ListFragment list = (ListFragment) StartTest.open(main, R.id.nav_weight_loss);
        // The network is removed after the list is open, so only the tap runs offline.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list.getListView().performItemClick(null, 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No Internet Connection", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }
}
