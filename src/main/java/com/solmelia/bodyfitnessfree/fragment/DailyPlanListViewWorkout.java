/*
 * Shows the workouts planned for one weekday, whose name arrives in the "Days" intent extra, and
 * lets the user add, delete, play or open them. dayCount loads the day's rows from
 * DpDatabaseHandeler into dpworkoutList, which backs the list adapter; after an add or delete,
 * listViewChanged queries again and attaches a new adapter. Adding goes through managed dialogs:
 * the select dialog's TextViews and ImageView are fields, and the category and workout-name list
 * dialogs write into them, so the select dialog must be prepared first. Flags in the PERCHASE
 * preferences decide whether ads load and whether the network check runs.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.DailyPlanWrtPlaying;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.WorkoutDetail;
import com.solmelia.bodyfitnessfree.database.DatabaseHandler;
import com.solmelia.bodyfitnessfree.database.DpDatabaseHandeler;
import com.solmelia.bodyfitnessfree.database.DpDialogListRow;
import com.solmelia.bodyfitnessfree.database.DpWorkout;
import com.solmelia.bodyfitnessfree.database.Workout;
import com.solmelia.bodyfitnessfree.extra.InternetConnectionCheck;
import com.solmelia.bodyfitnessfree.listview.DpDialogListAdapter;
import com.solmelia.bodyfitnessfree.listview.DpWorkoutAdapter;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.kobakei.ratethisapp.RateThisApp;

import java.util.ArrayList;
import java.util.List;

public class DailyPlanListViewWorkout extends Activity implements View.OnClickListener {
    FloatingActionMenu materialDesignFAM;
    FloatingActionButton floatingActionButton1, floatingActionButton2, floatingActionButton3;
    /**
     * Name of the SharedPreferences file that holds the "condition" and "paid_wifi" flags read in
     * onCreate and netcheck.
     */
    public static final String PERCHASE = "PERCHASE";
    /**
     * Ids passed to showDialog; each one picks a branch in both onCreateDialog and
     * onPrepareDialog, so the two switches must stay in step.
     */
    private static final int DIALOG_WORKOUT_SELECT = 1;
    private static final int DIALOG_WORKOUT = 2;
    private static final int DIALOG_WORKOUT_NAME = 3;
    private static final int DIALOG_DELETE = 4;
    private ListView DpListView;
    private DpWorkoutAdapter DpWrtAdapter;
    private TextView tvDpEmpty, tvDayName;
    /**
     * Holds the workout count for each weekday, Sunday at index 0. dayCount allocates and fills a
     * new array on every call, so it reflects the database after each add or delete.
     */
    public static int[] Daycount;
    private ImageView btnBack;
    /**
     * Rows for the shown day. dayCount replaces this with a new list on each call, so an adapter
     * built earlier still points at the old list.
     */
    public List<Workout> dpworkoutList;
    private String DayName;
    /**
     * Used for reads and deletes. The separate dp handler below is used only for inserts.
     */
    private DpDatabaseHandeler dpHandler;
    private TextView tv_workout, tv_workoutname;
    /**
     * Category names. They fill categoryList, and the first entry is the default category in the
     * select dialog.
     */
    private String[] workout = {"Biceps", "Chest", "Triceps", "Lats", "Shoulder", "Abs", "Forearms", "Legs"};
    /**
     * Only index 0 is read, to reset the workout-name label after an add.
     */
    private String[] workoutName = {"val1", "value", "value3", "valure", "sunthin"};
    /**
     * alertDialog is the select dialog, alertDialoglist is whichever list dialog was prepared
     * last, and alertDialogDelete is the delete confirmation. onPrepareDialog sets all three.
     */
    private AlertDialog alertDialog, alertDialogDelete, alertDialoglist;
    private InterstitialAd interstitial;
    private DpDatabaseHandeler dp;
    private DatabaseHandler dbHandler;
    /**
     * True when the "condition" preference is set. In that case onCreate hides the banner and
     * loads no ads.
     */
    private boolean back;
    private Button cancelbuttonlist;
    /**
     * Workouts of the category currently chosen in the select dialog. The workout-name list dialog
     * reads it, and picking a category replaces it.
     */
    public List<DpDialogListRow> workoutList;
    private ListView lv_alertlist;
    private ImageView ibAdd;
    private ImageView ibPlay;
    private ImageView ibDelete;
    private ImageView ivDpWkt, ivDpWktName;
    private SharedPreferences sharedPreferences;



    /**
     * Seven entries, but the shown code only ever reads image[0].
     */
    int image[] = {
            R.drawable.bf_main_logo_white,
            R.drawable.bf_main_logo_white,
            R.drawable.bf_main_logo_white,
            R.drawable.bf_main_logo_white,
            R.drawable.bf_main_logo_white,
            R.drawable.bf_main_logo_white,
            R.drawable.bf_main_logo_white


    };
    /**
     * Rows for the category picker dialog. Only initViews fills it, and it is never cleared.
     */
    private List<DpDialogListRow> categoryList = new ArrayList<>();

    /*
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: initViews must bind the views before dayCount writes the toolbar
        // title. dayCount must fill dpworkoutList before the adapter is built, and isEmpty reads
        // that adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dp_listv_wrk);
        initViews();

        dayCount();
        // initializing the array adapter
        DpWrtAdapter = new DpWorkoutAdapter(this, dpworkoutList);

        // attaching the adapter to the listview
        DpListView.setAdapter(DpWrtAdapter);

        isEmpty();

        dp = new DpDatabaseHandeler(getBaseContext());

        //---AdMob---//
        AdView adv = (AdView) findViewById(R.id.adView);
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = getSharedPreferences(PERCHASE, 0);
        back = sharedPreferences.getBoolean("condition", false);
        boolean netCheck = sharedPreferences.getBoolean("paid_wifi", false);

//---- Rate Dialog ------//

        RateThisApp.onCreate(this);

// If the condition is satisfied, "Rate this app" dialog will be shown
        RateThisApp.showRateDialogIfNeeded(this);

        // paid_wifi only hides the banner. Whether ads load at all is decided by the "condition"
        // flag below.
        if (netCheck) {
            adv.setVisibility(View.GONE);
        }

        if (back) {
            adv.setVisibility(View.GONE);
        } else if (!back) {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The interstitial uses the same request as the banner. Its listener shows it as soon
            // as it loads, so it appears without any user action.
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();

                }
            });
        }
        //--------------------//

    }



    /**
     * Binds the list, toolbar and floating-menu views and routes all of their clicks to this
     * activity's onClick. It also builds the category rows used by the picker dialog.
     */
    private void initViews() {
        DpListView = (ListView) findViewById(R.id.lv_dp_workouts);
        tvDpEmpty = (TextView) findViewById(R.id.tv_emptyList);
        materialDesignFAM = (FloatingActionMenu) findViewById(R.id.material_design_android_floating_action_menu);
        floatingActionButton1 = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item1);
        floatingActionButton2 = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item2);
        floatingActionButton3 = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item3);
        floatingActionButton1.setOnClickListener(this);
        floatingActionButton2.setOnClickListener(this);
        floatingActionButton3.setOnClickListener(this);

        tvDayName = (TextView) findViewById(R.id.tv_toolbar);
        btnBack = (ImageView) findViewById(R.id.btn_back_toolbar);
        btnBack.setOnClickListener(this);




        // The loop runs nine times over an eight-entry array. The ninth pass throws, and the empty
        // catch drops that exception, so categoryList ends with eight rows. Every row uses
        // image[0].
        for (int i = 0; i < 9; i++) {
            try {
                categoryList.add(new DpDialogListRow(workout[i], image[0]));
            } catch (Exception e) {
            } // END TRY CATCH
        } // END LOOP Workouts

    }

    /**
     * Recounts each weekday's workouts with one database query per day. It then reads the "Days"
     * extra, shows it as the title, and loads that day's rows. listViewChanged calls this again to
     * pick up changes.
     */
    private void dayCount() {
        String[] Daysname = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        Daycount = new int[7];
        dpHandler = new DpDatabaseHandeler(this);
        for (int i = 0; i < 7; i++) {
            // The day names must match the stored day keys exactly, because each count is the size
            // of the list returned for that name.
            Daycount[i] = dpHandler.dpGetWorkoutName(Daysname[i]).size();
        }
        DayName = getIntent().getStringExtra("Days");
        tvDayName.setText(DayName);
        dpworkoutList = dpHandler.dpGetWorkoutName(DayName);


    }

    /**
     * Managed dialog factory: the framework calls this once per id, then reuses the dialog. All
     * per-show wiring is therefore done in onPrepareDialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog dialogDetails = null;

        switch (id) {
            case DIALOG_WORKOUT_SELECT:
            /* Custom Dialog*/
                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogview = inflater.inflate(R.layout.dialog_workout_select, null);
                AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
                dialogbuilder.setView(dialogview);
                dialogDetails = dialogbuilder.create();
                break;
            case DIALOG_WORKOUT:
                LayoutInflater inflater2 = LayoutInflater.from(this);
                // DIALOG_WORKOUT and DIALOG_WORKOUT_NAME inflate the same layout. They differ only
                // in the adapter and click handler that onPrepareDialog attaches.
                View dialoglist = inflater2.inflate(R.layout.dialog_list_wrt_name, null);
                AlertDialog.Builder dialogListbuild = new AlertDialog.Builder(this);
                dialogListbuild.setView(dialoglist);
                dialogDetails = dialogListbuild.create();
                break;
            case DIALOG_WORKOUT_NAME:
                LayoutInflater inflater3 = LayoutInflater.from(this);
                View dialoglistWrtName = inflater3.inflate(R.layout.dialog_list_wrt_name, null);
                AlertDialog.Builder dialogListbuildWrtName = new AlertDialog.Builder(this);
                dialogListbuildWrtName.setView(dialoglistWrtName);
                dialogDetails = dialogListbuildWrtName.create();
                break;
            case DIALOG_DELETE:
                LayoutInflater DeleteInflater = LayoutInflater.from(this);
                View dialogDelete = DeleteInflater.inflate(R.layout.dialog_delete, null);
                AlertDialog.Builder dialogDeleteBuild = new AlertDialog.Builder(this);
                dialogDeleteBuild.setView(dialogDelete);
                dialogDetails = dialogDeleteBuild.create();
                break;
        }
        return dialogDetails;
    }

    /**
     * Runs before every show of a managed dialog, so views and listeners are looked up again each
     * time. A new DatabaseHandler is created on every call.
     */
    @Override
    protected void onPrepareDialog(int id, final Dialog dialog) {
        dbHandler = new DatabaseHandler(getBaseContext());
        switch (id) {
            // Each opening resets the dialog to the first category and that category's first
            // workout. Any earlier pick is therefore lost.
            case DIALOG_WORKOUT_SELECT:
                alertDialog = (AlertDialog) dialog;
                Button addbutton = (Button) alertDialog.findViewById(R.id.btnDpPlus);
                Button cancelbutton = (Button) alertDialog.findViewById(R.id.btn_dismiss);
                tv_workout = (TextView) alertDialog.findViewById(R.id.tv_workout);
                tv_workoutname = (TextView) alertDialog.findViewById(R.id.tv_workoutName);
                LinearLayout ll_workout = (LinearLayout) alertDialog.findViewById(R.id.ll_workouts);
                LinearLayout llWorkoutName = (LinearLayout) alertDialog.findViewById(R.id.llWorkoutName);
                ivDpWkt = (ImageView) alertDialog.findViewById(R.id.ivDpWkt);
                ivDpWktName = (ImageView) alertDialog.findViewById(R.id.ivDpWktName);
                String llname = categoryList.get(0).getName();
                tv_workout.setText(llname);
                workoutList = dbHandler.dpWorkoutName(llname);
                // categoryList row 0 was built from workout[0], so this sets the same text as the
                // line above.
                tv_workout.setText(workout[0]);
                // Reads index 0 outside any try block, unlike the list-dialog handlers below.
                tv_workoutname.setText(workoutList.get(0).getName());
                ivDpWktName.setImageResource(workoutList.get(0).getImage());

                // Button on click Listener
                ll_workout.setOnClickListener(this);
                llWorkoutName.setOnClickListener(this);
                addbutton.setOnClickListener(this);
                cancelbutton.setOnClickListener(this);
                break;
            // Category picker. Choosing a row reloads workoutList for that category, so the
            // workout-name dialog then offers that category's workouts.
            case DIALOG_WORKOUT:
                alertDialoglist = (AlertDialog) dialog;
                cancelbuttonlist = (Button) alertDialoglist.findViewById(R.id.btn_alertList);
                lv_alertlist = (ListView) alertDialoglist.findViewById(R.id.lv_alertList);
                DpDialogListAdapter DpDlgListAdapter = new DpDialogListAdapter(this, categoryList);
                lv_alertlist.setAdapter(DpDlgListAdapter);
                lv_alertlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        String llname = categoryList.get(position).getName();
                        tv_workout.setText(llname);
                        workoutList = dbHandler.dpWorkoutName(llname);

                        // The catch covers a category with no workouts. In that case the name
                        // label and image keep their previous values.
                        try {

                            tv_workoutname.setText(workoutList.get(0).getName());
                            ivDpWktName.setImageResource(workoutList.get(0).getImage());

                        } catch (Exception e) {
                        }
                        alertDialoglist.dismiss();
                    }
                });
                cancelbuttonlist.setOnClickListener(this);
                break;
            case DIALOG_WORKOUT_NAME:
                alertDialoglist = (AlertDialog) dialog;
                cancelbuttonlist = (Button) alertDialoglist.findViewById(R.id.btn_alertList);
                lv_alertlist = (ListView) alertDialoglist.findViewById(R.id.lv_alertList);
                // Built from whatever workoutList holds right now, which is the category last
                // chosen in the select dialog.
                DpDialogListAdapter dpWorkoutNameAdapter = new DpDialogListAdapter(this, workoutList);
                lv_alertlist.setAdapter(dpWorkoutNameAdapter);
                lv_alertlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            tv_workoutname.setText(workoutList.get(position).getName());
                            ivDpWktName.setImageResource(workoutList.get(position).getImage());
                        } catch (Exception e) {
                        }
                        alertDialoglist.dismiss();
                    }
                });
                cancelbuttonlist.setOnClickListener(this);
                break;
            case DIALOG_DELETE:
                alertDialogDelete = (AlertDialog) dialog;
                Button btnDialogDelOk = (Button) alertDialogDelete.findViewById(R.id.btnDialogDelYes);
                Button btnDialogDelDisMiss = (Button) alertDialogDelete.findViewById(R.id.btnDialogDelNo);
                btnDialogDelOk.setOnClickListener(this);
                btnDialogDelDisMiss.setOnClickListener(this);
                break;
        }
    }

    /**
     * Single click handler for the toolbar, the floating menu and every button in the four
     * dialogs, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // After the list dialog opens, show is also called on the select dialog stored in
            // alertDialog.
            case R.id.llWorkoutName:
                showDialog(DIALOG_WORKOUT_NAME);
                alertDialog.show();
                break;
            case R.id.ll_workouts:
                showDialog(DIALOG_WORKOUT);
                alertDialog.show();
                break;
            case R.id.btnDialogDelNo:
                alertDialogDelete.dismiss();
                break;
            case R.id.btnDialogDelYes:

                // Removes every workout stored for this day, not just a selected one. The list is
                // cleared so the current adapter shows nothing at once, before listViewChanged
                // queries again.
                dpHandler.deleteWorkouts(DayName);
                dpworkoutList.clear();
                DpWrtAdapter.notifyDataSetChanged();
                listViewChanged();
                isEmpty();
                Toast.makeText(this, "All Workouts Deleted", Toast.LENGTH_SHORT).show();
                alertDialogDelete.dismiss();
                break;
            case R.id.btn_alertList:
                alertDialoglist.dismiss();
                break;
            case R.id.btn_dismiss:
                alertDialog.dismiss();
                break;

            // The procedure and image are looked up by the pair of labels in the select dialog.
            // The stored image id comes back as an object whose text is parsed as an int. A false
            // result from dpAddWorkout is reported as a duplicate.
            case R.id.btnDpPlus:
                alertDialog.dismiss();
                boolean result = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    List procedures = dbHandler.getWorkoutProcedure(tv_workout.getText().toString(), tv_workoutname.getText().toString());
                    List dbImage = dbHandler.getWorkoutImage(tv_workout.getText().toString(), tv_workoutname.getText().toString());
                    // The day key comes from the intent extra again, not from DayName, although
                    // both come from the same "Days" extra.
                    result = dp.dpAddWorkout(new DpWorkout(getIntent().getStringExtra("Days"), tv_workoutname.getText().toString(), procedures.get(0).toString(), Integer.parseInt(dbImage.get(0).toString())));
                    if (result) {
                        Toast.makeText(getBaseContext(), "Workout is added", Toast.LENGTH_SHORT).show();
                    }

                }

                if (result) {
                    // This refreshes the adapter over the old list. The new row only appears
                    // because listViewChanged queries again and attaches a fresh adapter.
                    DpWrtAdapter.notifyDataSetChanged();
                    listViewChanged();
                } else {
                    Toast.makeText(getBaseContext(), "Already added to daily plan", Toast.LENGTH_SHORT).show();
                }

                tv_workoutname.setText(workoutName[0]);
                break;

            case R.id.material_design_floating_action_menu_item1:
                // Playing needs the network check to pass and at least one row. The player
                // receives the day name under the "SwWrkName" key.
                if (netcheck()) {
                    if (!DpWrtAdapter.isEmpty()) {
                        Intent DpWrkPlaying = new Intent(this, DailyPlanWrtPlaying.class);
                        DpWrkPlaying.putExtra("SwWrkName", getIntent().getStringExtra("Days"));
                        startActivity(DpWrkPlaying);
                    } else

                    {
                        Toast.makeText(getBaseContext(), "No Workouts To Play", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.material_design_floating_action_menu_item2:
                showDialog(DIALOG_WORKOUT_SELECT);
                break;
            case R.id.material_design_floating_action_menu_item3:
                // The confirmation only opens when the day has rows. This keeps a delete of an
                // empty day from reaching the database.
                if (!DpWrtAdapter.isEmpty()) {
                    showDialog(DIALOG_DELETE);
                } else {
                    Toast.makeText(getBaseContext(), "No Workouts To Delete", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_back_toolbar:
                finish();
                break;

        }
    }

    /**
     * Rebuilds after an add or delete. dayCount replaces dpworkoutList, so a new adapter must wrap
     * the new list, and the empty-state text is then set again.
     */
    private void listViewChanged() {
        dayCount();
        DpWrtAdapter = new DpWorkoutAdapter(this, dpworkoutList);
        // attaching the adapter to the listview
        DpListView.setAdapter(DpWrtAdapter);
        isEmpty();

        dp = new DpDatabaseHandeler(getBaseContext());
    }

    /**
     * Sets the empty-state banner from the adapter's count and attaches the row click listener.
     * The banner click that opens the add dialog is only attached when the list is empty.
     */
    private void isEmpty() {


        if (DpWrtAdapter.isEmpty()) {
            tvDpEmpty.setText("Add ur Workout");


            tvDpEmpty.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    showDialog(DIALOG_WORKOUT_SELECT);
                }
            });
            tvDpEmpty.setBackgroundColor(getResources().getColor(R.color.greenTextColor));

        } else {
            tvDpEmpty.setBackgroundColor(getResources().getColor(R.color.greenTextColor));
            tvDpEmpty.setText("i do it because i can, i can because i want to, i want to because you said i couldn’t");
        }
        DpListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent;
                DpDatabaseHandeler handeler = new DpDatabaseHandeler(getBaseContext());
                String day = getIntent().getStringExtra("Days");
                // The position indexes dpworkoutList, which must be the same list the current
                // adapter shows. listViewChanged keeps the two in step.
                String name = dpworkoutList.get(position).getWorkout();

                if (netcheck()) {
                    intent = new Intent(DailyPlanListViewWorkout.this, WorkoutDetail.class);
                    // WorkoutDetail gets the day under "workout", the workout name, and the value
                    // 2 under "dbHandler".
                    intent.putExtra("workout", day);
                    handeler.getWorkoutProcedure(name);
                    intent.putExtra("dbHandler", 2);
                    intent.putExtra("workoutName", name);
                    startActivity(intent);
                }

            }
        });

    }

    //--Default Interstitial Ad--//
    public void displayInterstitial() {
        // Called from onAdLoaded. The isLoaded check keeps show from running on an ad that is not
        // ready.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }


    }

//---- Network -------//

    public boolean netcheck() {
        // Returns true at once when paid_wifi is set, and also when the device is online.
        // Otherwise it shows a dialog and returns false. "try again" only runs the check again,
        // which opens a new dialog if still offline. The caller's action is not resumed, so the
        // user has to tap again.
        boolean netCheck = sharedPreferences.getBoolean("paid_wifi", false);

        if (!netCheck && !InternetConnectionCheck.getInstance(getBaseContext()).isOnline()) {

            new MaterialDialog.Builder(this)
                    .title("No Internet Connection")
                    .titleColorRes(R.color.greenTextColor)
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
                            netcheck();

                        }
                    })
                    .show();
            return false;
        }
        return true;
    }
}        //--- End of Activity------//
