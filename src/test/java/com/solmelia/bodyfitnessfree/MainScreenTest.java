/*
 * Robolectric tests drive the main screen from a real app start. The profile item opens the
 * profile screen, whose preset picture, name field and save or cancel buttons either write the
 * UD_PREF preferences or leave them as they were. After a resume, the drawer header shows what was
 * saved. Other tests check that the album and camera buttons launch pick and capture requests and
 * that a captured bitmap is displayed. They also check that the exit item finishes the main
 * screen, and that the rating, social and email drawer items start view and chooser intents.
 */
package com.solmelia.bodyfitnessfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's options menu, profile picture and drawer links. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Clicks the menu item, then builds the profile screen from the intent the main screen
     * recorded, so it receives exactly the extras main put on it.
     */
    static ProfilePicActivity openProfile(NavigationMainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_profile_pic);
        return Robolectric.buildActivity(ProfilePicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Runs onResume on an activity that setup already resumed, so the main screen rereads what the
     * profile screen saved without going through a pause or stop.
     */
    static void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    @Test
    public void profileNameAndPictureAreSavedAndShownInTheDrawer() {
        NavigationMainActivity main = StartTest.start();
        ProfilePicActivity profile = openProfile(main);
        EditText name = (EditText) profile.findViewById(R.id.tvProfileName);
        assertEquals("Body Fitness", name.getText().toString());
        ImageView picture = (ImageView) profile.findViewById(R.id.CrlIvResult);
        ImageView preset = (ImageView) profile.findViewById(R.id.ivProfilePic3);
        preset.performClick();
        // Picking a preset must put that very drawable object into the result view, not a copy of
        // it.
        assertSame(preset.getDrawable(), picture.getDrawable());
        name.setText("Sam");
        profile.findViewById(R.id.btnSave).performClick();
        assertTrue(profile.isFinishing());
        SharedPreferences saved = main.getSharedPreferences("UD_PREF", 0);
        assertEquals("Sam", saved.getString("EtProfileName", ""));
        // Checks only that some photo string was saved, not its content.
        assertNotEquals("", saved.getString("userPhoto", ""));

        resume(main);
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        assertEquals("Sam", ((TextView) nav.getHeaderView(0).findViewById(R.id.navTvName)).getText().toString());
        Bitmap header = ((BitmapDrawable) ((ImageView) nav.getHeaderView(0).findViewById(R.id.profile_image)).getDrawable()).getBitmap();
        // Matching widths ties the header's bitmap to the picture chosen on the profile screen.
        assertEquals(picture.getWidth(), header.getWidth());

        // The reopened screen must show the saved name. Editing it and then pressing cancel must
        // finish the screen without writing, so the preference keeps the earlier value.
        profile = openProfile(main);
        assertEquals("Sam", ((EditText) profile.findViewById(R.id.tvProfileName)).getText().toString());
        ((EditText) profile.findViewById(R.id.tvProfileName)).setText("Alex");
        profile.findViewById(R.id.btnCancle).performClick();
        assertTrue(profile.isFinishing());
        assertEquals("Sam", saved.getString("EtProfileName", ""));
    }

    @Test
    public void albumAndCameraSetThePicture() {
        ProfilePicActivity profile = openProfile(StartTest.start());
        profile.findViewById(R.id.btnAlbum).performClick();
        // Album and camera both start activities for a result, and each
        // getNextStartedActivityForResult call consumes one recorded request in order.
        assertEquals(Intent.ACTION_PICK, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());
        profile.findViewById(R.id.btnCamera).performClick();
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The capture result carries its bitmap in the data extra, and the screen must display
        // that same bitmap object.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertSame(photo, ((BitmapDrawable) ((ImageView) profile.findViewById(R.id.CrlIvResult)).getDrawable()).getBitmap());
    }

    @Test
    public void exitClosesTheMainScreen() {
        NavigationMainActivity main = StartTest.start();
        shadowOf(main).clickMenuItem(R.id.action_exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerLinksOpenTheStorePageTheWebPageAndAnEmailChooser() {
        NavigationMainActivity main = StartTest.start();
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        // Calls the listener directly rather than opening the drawer, so only the started intents
        // are checked.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_rating));
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solmelia.bodyfitnessfree&hl=en", rate.getDataString());
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_facebook));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_email));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real email intent in EXTRA_INTENT, which is unwrapped here to
        // check its action and mailto scheme.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
    }
}
