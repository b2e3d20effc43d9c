package com.solmelia.bodyfitnessfree.listview;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.WorkoutDetail;
import com.solmelia.bodyfitnessfree.database.DatabaseHandler;
import com.solmelia.bodyfitnessfree.database.Workout;
import com.solmelia.bodyfitnessfree.extra.InternetConnectionCheck;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

/**
 * Lists the workouts of one type, given by the "workoutType" extra, read from DatabaseHandler,
 * with the "quotes" extra shown above them. Unless the purchase flag "condition" is stored, it
 * loads a banner and an interstitial that shows once loaded. Tapping a row opens WorkoutDetail for
 * that workout, but only after netcheck passes. netcheck passes when the "paid_wifi" preference is
 * true or the device is online; otherwise it shows a retry dialog.
 */
public class ExercisesListViewWorkout extends AppCompatActivity {
    private ListView lvWorkouts;
    private DatabaseHandler dbHandler;
    private TextView tvToolBar, tvExeQuotes;
    private ImageView btnBack;
    /**
     * Filled by intialize and shared with the WorkoutAdapter and the click handler, so a row
     * position indexes both the same way.
     */
    public List<Workout> workoutList = null;
    private InterstitialAd interstitial;
    public static final String PERCHASE = "PERCHASE";
    public static boolean ADSPAYMENTKEY, REMOVEINTERNET;
    private SharedPreferences sharedPreferences;
    public AdView adv;
    boolean back;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exerises_listview_wrt);

        lvWorkouts = (ListView) findViewById(R.id.lv_biceps);
        btnBack = (ImageView) findViewById(R.id.btn_back_toolbar);
        tvToolBar = (TextView) findViewById(R.id.tv_toolbar);
        tvExeQuotes = (TextView) findViewById(R.id.tv_exe_quotes);
        adv = (AdView) findViewById(R.id.adView);
        //set quotes
        tvExeQuotes.setText(getIntent().getStringExtra("quotes"));

        // Must run before the adapter is built, since the adapter receives workoutList and a null
        // list would leave it with nothing to show.
        intialize();

        // Read the no-ads purchase status from preferences
        sharedPreferences = getSharedPreferences(PERCHASE, 0);
        back = sharedPreferences.getBoolean("condition", false);
        sharedPreferences.getBoolean("paid_wifi", false);
        // Hide the banner when there is no connection
        if (!InternetConnectionCheck.getInstance(getBaseContext()).isOnline()) {
            adv.setVisibility(View.GONE);
        }
        if (back) {
            adv.setVisibility(View.GONE);

        } else if (!back) {

            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

            interstitial = new InterstitialAd(ExercisesListViewWorkout.this);
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        }


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvToolBar.setText(getIntent().getStringExtra("workoutType"));

        // The adapter and the click handler hold the same list object, so position p in the
        // ListView is workoutList.get(p).
        WorkoutAdapter adapter = new WorkoutAdapter(this, workoutList);
        lvWorkouts.setAdapter(adapter);
        lvWorkouts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = workoutList.get(position).getName();
                if (netcheck()) {
                    Intent intent = new Intent(ExercisesListViewWorkout.this, WorkoutDetail.class);
                    // WorkoutDetail receives the fixed value 1 under "dbHandler", plus the workout
                    // type passed through and the tapped name.
                    intent.putExtra("dbHandler", 1);
                    intent.putExtra("workoutType", getIntent().getStringExtra("workoutType"));
                    intent.putExtra("workoutName", name);
                    startActivity(intent);
                }
            }
        });
    }

    private void intialize() {
        dbHandler = new DatabaseHandler(this);
        // The "workoutType" extra is the query key; the type shown in the toolbar and the list
        // rows come from the same extra.
        workoutList = dbHandler.getWorkoutName(getIntent().getStringExtra("workoutType"));
    }

    //Setting image address based on workoutName
    private int image(String lower) {
        // Builds a drawable name from a prefix, so "biceps" looks up the resource named
        // "lv_biceps"; getIdentifier returns 0 when no such drawable exists.
        return getResources().getIdentifier("lv_" + lower, "drawable", getPackageName());
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    /**
     * Returns false only when "paid_wifi" is false and the device is offline, and shows the dialog
     * in that case. The return value comes back at once, so the caller never waits for the dialog.
     */
    public boolean netcheck()
    {
        boolean result=false;
        boolean payment=sharedPreferences.getBoolean("paid_wifi",false);
        if(!payment&& !InternetConnectionCheck.getInstance(getBaseContext()).isOnline())
        {
            new MaterialDialog.Builder(ExercisesListViewWorkout.this)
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
                            // "try again" re-runs the check, which opens another dialog if still
                            // offline; its result is not used, so the user must tap the row again
                            // to continue.
                            netcheck();
                        }
                    })
                    .show();
        }else {
            result=true;
        }
        return result;
    }
}
