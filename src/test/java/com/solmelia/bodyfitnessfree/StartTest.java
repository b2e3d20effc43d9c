/*
 * Helpers start the app from its splash screen, let 3000 ms of main-looper time pass so the
 * splash's delayed hand-over runs, and build the main screen from the intent it started. Other
 * test classes reuse start, open and assertShown. The tests print what the main screen shows and
 * check its toolbar title. They also check that the seeded exercise table holds 98 rows across the
 * eight groups, 14 of them in Biceps, and that leaving the splash during its wait starts nothing.
 */
package com.solmelia.bodyfitnessfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.database.DatabaseHandler;

import dalvik.system.CloseGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app's own start: SplashScreen seeds the catalogue and hands over to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app as a launcher would and returns its main screen. */
    public static NavigationMainActivity start() {
        // The app leaves its databases open; keep the report of each one out of the output.
        CloseGuard.setReporter((message, allocationSite) -> { });
        // setup runs create, start, postCreate, resume and visible on the splash screen.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs the main-looper tasks that fall due within the next 3000 ms, which must include the
        // splash's hand-over.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash must have finished itself after handing over.
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(NavigationMainActivity.class, next).setup().get();
    }

    /** Opens a drawer item of the main screen and returns the fragment it shows. */
    public static Fragment open(NavigationMainActivity main, int item) {
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        // Calls the listener directly. The fragment transaction is posted, so the looper is
        // drained before containerView is read.
        main.onNavigationItemSelected(nav.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the platform fragment manager, so the drawer screens are android.app.Fragment
        // instances.
        return main.getFragmentManager().findFragmentById(R.id.containerView);
    }

    /** Lets the screen lay out; the view must then have height and, for a list, rows on it. */
    public static void assertShown(View view) {
        // Idling runs the pending layout pass, and a height of 0 would mean the view was never
        // laid out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getHeight() > 0);
        // A view that is not a group passes the second check, while a group needs at least one
        // child, which for a list means a row.
        assertTrue(!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() > 0);
    }

    /** Prints what the main screen shows. */
    private static void print(NavigationMainActivity main) {
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Drawer header: " + ((TextView) nav.getHeaderView(0).findViewById(R.id.navTvName)).getText());
        StringBuilder items = new StringBuilder("Drawer:");
        printItems(nav.getMenu(), items);
        System.out.println(items);
        StringBuilder groups = new StringBuilder("Exercises:");
        // The content descriptions of the eight exercise group buttons, in this order.
        for (int id : new int[]{R.id.ib_biceps, R.id.ib_chest, R.id.ib_triceps, R.id.ib_shoulder,
                R.id.ib_lats, R.id.ib_abs, R.id.ib_forearm, R.id.ib_legs}) {
            groups.append(" [").append(main.findViewById(id).getContentDescription()).append("]");
        }
        System.out.println(groups);
    }

    /**
     * Recurses into submenus, so a group's items print right after the title that holds them.
     */
    private static void printItems(Menu menu, StringBuilder out) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            out.append(" [").append(item.getTitle()).append("]");
            if (item.hasSubMenu()) {
                printItems(item.getSubMenu(), out);
            }
        }
    }

    @Test
    public void splashSeedsCatalogueAndOpensMainScreen() {
        NavigationMainActivity main = start();
        print(main);
        assertEquals("Body Fitness", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        DatabaseHandler db = new DatabaseHandler(main);
        int total = 0;
        // Sums the rows of the eight groups, and a name missing from the table adds 0.
        for (String group : new String[]{"Abs", "Biceps", "Chest", "Forearms", "Lats", "Shoulder", "Triceps", "Legs"}) {
            total += db.getWorkoutName(group).size();
        }
        assertEquals(98, total);
        assertEquals(14, db.getWorkoutName("Biceps").size());
    }

    @Test
    public void leavingTheSplashDuringItsWaitOpensNothing() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        // Back and destroy during the wait must cancel the hand-over, so after the same 3000 ms no
        // activity has been started.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
