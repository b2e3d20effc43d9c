/*
 * Hosts the app's main screen: a toolbar, a navigation drawer whose header shows the saved profile
 * name and picture, and a container whose fragment is replaced for each section. onCreate wires
 * the views and shows the exercises fragment first. onResume refreshes the drawer header from the
 * "UD_PREF" preferences that ProfilePicActivity writes, so edits made there appear on return. A
 * drawer item tap either replaces the fragment and retitles the toolbar, or starts an outside
 * intent, dialog or activity, and then the drawer closes. stringToBytes turns the Base64 text
 * stored for the photo back into bytes, and netcheck shows a retry dialog when offline.
 */
package com.solmelia.bodyfitnessfree;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.solmelia.bodyfitnessfree.extra.InAppPurchaseBilling;
import com.solmelia.bodyfitnessfree.extra.InternetConnectionCheck;
import com.solmelia.bodyfitnessfree.fragment.BmiFragment;
import com.solmelia.bodyfitnessfree.fragment.BulkingFragment;
import com.solmelia.bodyfitnessfree.fragment.CaloriesFragment;
import com.solmelia.bodyfitnessfree.fragment.DailyPlanFragment;
import com.solmelia.bodyfitnessfree.fragment.ExercisesFragment;
import com.solmelia.bodyfitnessfree.fragment.LeanBulkingFragment;
import com.solmelia.bodyfitnessfree.fragment.LogsFragment;
import com.solmelia.bodyfitnessfree.fragment.weightLossFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavigationMainActivity extends AppCompatActivity
                    implements NavigationView.OnNavigationItemSelectedListener{

   /**
    * Drawer-header views, found through getHeaderView(0) in onCreate and refilled on every
    * onResume.
    */
   private CircleImageView profileCircularImage;
   private TextView navTvName;
   /**
    * Kept as a field so onNavigationItemSelected can retitle it for each section.
    */
   private Toolbar toolbar;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_main);
       toolbar = (Toolbar)findViewById(R.id.toolbar);
       toolbar.setTitle("Body Fitness");

       // The header belongs to the NavigationView, so its views are found through getHeaderView(0)
       // rather than through the activity's findViewById.
       NavigationView navigationView = (NavigationView)findViewById(R.id.nav_view);
       View headerview = navigationView.getHeaderView(0);
       toolbar.setTitleTextColor(getResources().getColor(R.color.greenTextColor));// All Toolbars set to Green
       profileCircularImage = (CircleImageView)headerview.findViewById(R.id.profile_image);
       navTvName = (TextView)headerview.findViewById(R.id.navTvName);
       // Makes the toolbar the action bar, so the items inflated in onCreateOptionsMenu appear on
       // it.
       setSupportActionBar(toolbar);

        FragmentManager fragmentManager = getFragmentManager();
        // Shows the exercises section by default; the toolbar keeps the title "Body Fitness" until
        // a drawer item is chosen.
        fragmentManager.beginTransaction().replace(R.id.containerView,new ExercisesFragment()).commit();
       DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
       // The toggle ties the toolbar's navigation button to opening and closing the drawer;
       // syncState sets its icon to match the drawer's current state.
       ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
               this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
       drawer.setDrawerListener(toggle);
       toggle.syncState();
       navigationView.setNavigationItemSelectedListener(this);
   }

    @Override
    protected void onResume() {
        // The header is refreshed here rather than in onCreate, so a name or photo saved in
        // ProfilePicActivity shows as soon as this activity comes back to the front.
        super.onResume();
        /**
         * Textview and userImage Initialize
         */
        SharedPreferences preferences = getSharedPreferences("UD_PREF",MODE_PRIVATE);
        // "UD_PREF" in private mode is the file ProfilePicActivity writes. The keys
        // "EtProfileName" and "userPhoto" must match the ones used there.
        navTvName.setText(preferences.getString("EtProfileName","Body Fitness"));

       // An empty or absent "userPhoto" means no picture was saved, so the bundled logo is shown
       // and nothing is decoded.
       if(!preferences.getString("userPhoto", "").equals("")){
            byte[] imageAsBytes = stringToBytes(preferences.getString("userPhoto",""));
           profileCircularImage.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
        }else{
            profileCircularImage.setImageResource(R.drawable.body_fitness_logo_green);
        }
    }

    @Override
    public void onBackPressed() {
       DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
       // Back first closes an open drawer; only when the drawer is already closed does it fall
       // through to the default back handling.
       if(drawer.isDrawerOpen(GravityCompat.START)){
           drawer.closeDrawer(GravityCompat.START);
       }else{
           super.onBackPressed();
       }
   }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       // Inflate the menu; this adds items to the action bar if it is present.
       getMenuInflater().inflate(R.menu.main, menu);
       return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
   		// next records whether the item was consumed here; only exit sets it, so the profile item
   		// still goes on to the superclass after starting ProfilePicActivity.
   		int id = item.getItemId();
        boolean next = false;
   		if (id == R.id.action_exit) {
   			this.finish();
            next = true;
   		}
              if (id == R.id.action_profile_pic) {
                  Intent intent = new Intent(this, ProfilePicActivity.class);
                  startActivity(intent);
              }
           // For example, exit returns true directly, while the profile item and unknown items
           // return whatever the superclass reports.
           return next?true:super.onOptionsItemSelected(item);
    }

   @SuppressWarnings("StatementWithEmptyBody")
   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
       int id = item.getItemId();
       // Stays null for items that open a dialog, browser, mail client or another activity, so the
       // swap below is skipped and the current section stays visible.
       Fragment fragment = null;
       if (id == R.id.nav_exercises) {
           fragment = new ExercisesFragment();
           toolbar.setTitle("Exercises");
       } else if (id == R.id.nav_daily_plan) {
           toolbar.setTitle("Daily Plan");
           fragment = new DailyPlanFragment();
       } else if (id == R.id.nav_bulking) {
           toolbar.setTitle("Bulking");
           fragment = new BulkingFragment();
       }else if(id == R.id.nav_lean_bulking){
           fragment = new LeanBulkingFragment();
           toolbar.setTitle("LeanBulking");
       }
       else if(id == R.id.nav_weight_loss){
           fragment = new weightLossFragment();
           toolbar.setTitle("Weight Loss");
       }else if(id == R.id.nav_Logs){
           fragment = new LogsFragment();
           toolbar.setTitle("Logs");
       }else if(id == R.id.nav_bmi_calculator){
           fragment = new  BmiFragment();
           toolbar.setTitle("BMI Cal");
       }else if(id == R.id.nav_calories_calculator){
           fragment = new CaloriesFragment();
           toolbar.setTitle("Calories Cal");
       }else if(id == R.id.nav_weight_results){
           // This item only retitles the toolbar and shows a dialog; its positive button opens a
           // store listing for another app id through ACTION_VIEW.
           toolbar.setTitle("Weight Results");
           new MaterialDialog.Builder(this)
                   .title("Available in full version")
                    .titleColorRes(R.color.greenTextColor)
                    .content("Sorry this feature is available in full version only,want to buy it")
                    .positiveText("yes")
                    .positiveColorRes(R.color.greenTextColor)
                   .progress(true, 0)
                   .widgetColorRes(R.color.greenTextColor)
                   .negativeText("no")
                   .negativeColorRes(R.color.greenTextColor)
                   .onPositive(new MaterialDialog.SingleButtonCallback() {
                       @Override
                       public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                           Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.solmelia.bodyfitness&hl=en");
                           Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
                           startActivity(webIntent);
                       }
                   })
                   .show();
       }else if(id == R.id.nav_rating){
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.solmelia.bodyfitnessfree&hl=en");
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(webIntent);
       }else if(id == R.id.nav_facebook){
           Uri uri = Uri.parse("https://social.example/fitness-page");
           Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
           startActivity(webIntent);
       }else if(id == R.id.nav_email){
           // ACTION_SENDTO with a mailto URI limits the offered apps to ones that handle email;
           // the chooser asks the user to pick one each time.
           Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                   "mailto","contact@fitness-app.example", null));
           emailIntent.putExtra(Intent.EXTRA_TEXT, "");
           startActivity(Intent.createChooser(emailIntent, "Choose an Email client"));
       }
       else if(id == R.id.nav_icon_store){
           startActivity(new Intent(this, InAppPurchaseBilling.class ));
       }
       // replace swaps out whatever fragment is in the container; no back-stack entry is added, so
       // Back does not return to the previous section.
       if(fragment != null) {
           FragmentManager fragmentManager = getFragmentManager();
           fragmentManager.beginTransaction().replace(R.id.containerView,fragment).commit();
       }
       // The drawer is closed for every item, including items that leave this activity.
       DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
       drawer.closeDrawer(GravityCompat.START);
       // Returning true marks the item as handled, so the NavigationView shows it as the selected
       // item.
       return true;
   }

    /**
     * Reverses the Base64 encoding used for "userPhoto" and returns the raw image bytes.
     * Base64.decode throws IllegalArgumentException on malformed input.
     */
    public byte[] stringToBytes(String img_str){
        return Base64.decode(img_str.getBytes(), Base64.DEFAULT);
    }

    /**
     * Shows a retry dialog when the device is offline.
     * @return true if the device is online
     */
    public boolean netcheck(){
        // Starts as true and turns false only when InternetConnectionCheck reports offline; the
        // caller then gets false at once, before the user answers the dialog.
        boolean next = true;
    if(!InternetConnectionCheck.getInstance(this).isOnline()){
		/*Alert Dailog */
        new MaterialDialog.Builder(this)
                .title("No Internet Connection")
                .titleColorRes(R.color.greenTextColor)
                .theme(Theme.DARK)
                .content("Make sure Wi-Fi or cellular data is turned on,then try again")
                .positiveText("try again")
                .positiveColorRes(R.color.greenTextColor)
                .progress(true, 0)
                .widgetColorRes(R.color.greenTextColor)
                .negativeText("close")
                .negativeColorRes(R.color.greenTextColor)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Try again runs the check again, which shows a new dialog if the device
                        // is still offline; the return value of that call is not used here.
                        netcheck();
                    }
                })
                .show();
		next = false;
    }
    return next;
    }
}
