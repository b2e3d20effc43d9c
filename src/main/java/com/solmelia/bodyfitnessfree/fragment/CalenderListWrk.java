/*
 * Shows the workouts recorded for one date, which arrives as the "dateClick" intent extra. The
 * rows come from CalenderDbHandler.calGetWorkout and are drawn by StopWatchResultAdapter. Tapping
 * a row fills a shared dialog with that entry's weight, repeats and count, and writes "NaN" for
 * any empty value. onResume rebuilds the screen after onCreate and again on every return, so the
 * list picks up entries saved by CalenderAddWrkPlus, which the floating add button opens with the
 * same date. Unless the "condition" flag in the PERCHASE preferences is true, a banner loads and
 * an interstitial is shown as soon as it loads.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.StopWatchResultAdapter;
import com.solmelia.bodyfitnessfree.database.Calender;
import com.solmelia.bodyfitnessfree.database.CalenderDbHandler;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class CalenderListWrk extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener {
    /**
     * initialize creates a new handler each time it runs, so every reload queries a fresh
     * instance.
     */
    private CalenderDbHandler calDp;
    /**
     * One dialog serves every row click; initialize recreates it with the cld_list_dialog layout
     * and no title bar, and each click refills its fields before the user sees the values.
     */
    Dialog lvCalSelectDialog ;
    private ListView lvCalSelect;
    private TextView tvResult;
    private TextView tv_toolbar_name;
   private ImageView ivBack;
    /**
     * Kept as a field so the row listeners read the current list at click time; a position indexes
     * this list, which is replaced on every reload.
     */
    private List<Calender> calList = new ArrayList<>();
   private LinearLayout llwrkTime ;
   String date;
    FloatingActionButton fab;
    private SharedPreferences sharedPreferences;
    private InterstitialAd interstitial;
    /**
     * Read once in onCreate; onResume reuses it to hide the banner in the rebuilt layout without
     * reading the preferences again.
     */
    boolean back;
    public static boolean ADSPAYMENTKEY;
    public static final String PERCHASE = "PERCHASE";
    public static boolean REMOVEINTERNET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cld_list);
        initialize();

        AdView adv =  (AdView) findViewById(R.id.adView);
        sharedPreferences = getSharedPreferences(PERCHASE, MODE_PRIVATE);
        // Defaults to false, so ads load when the key has never been written.
        back = sharedPreferences.getBoolean("condition",false);
        if (back==true){
            adv.setVisibility(View.GONE);
        }
        else if (back==false) {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The interstitial is loaded with the same request as the banner and shown from
            // onAdLoaded, so it appears as soon as loading finishes.
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        }
        tv_toolbar_name.setText("Result");
       ivBack.setOnClickListener(this);
        // The date string is passed through unchanged as the query key; if the extra is absent,
        // getStringExtra returns null and that null is what the handler receives.
        calList = calDp.calGetWorkout(getIntent().getStringExtra("dateClick"));
        // For a date string D the header reads D in double quotes followed directly by "workout
        // done list", with no space between them.
        tvResult.setText("\""+getIntent().getStringExtra("dateClick")+"\"" + "workout done list");
        date = getIntent().getStringExtra("dateClick");
        StopWatchResultAdapter stopWatchResultAdapter =  new StopWatchResultAdapter (this,calList);
        lvCalSelect.setAdapter(stopWatchResultAdapter);
        lvCalSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lvCalSelectDialog.show();
                    TextView tvWeights = (TextView) lvCalSelectDialog.findViewById(R.id.tvWeights);
                    TextView tvReapts = (TextView) lvCalSelectDialog.findViewById(R.id.tvReapts);
                    TextView tvCounts = (TextView) lvCalSelectDialog.findViewById(R.id.tvCounts);

                    Button btnCalListDialog = (Button) lvCalSelectDialog.findViewById(R.id.btnCalListDialog);

                    lvCalSelectDialog.setTitle(calList.get(position).getWorkoutName());
                    // Each getter's result must be non-null because equals is called on it; an
                    // empty string is shown as "NaN" rather than as a blank field.
                    if (!calList.get(position).getWeight().equals("")) {
                        tvWeights.setText(calList.get(position).getWeight());
                    } else {
                        tvWeights.setText("NaN");
                    }
                    if (!calList.get(position).getRepeat().equals("")) {
                        tvReapts.setText(calList.get(position).getRepeat());
                    } else {
                        tvReapts.setText("NaN");
                    }

                    if (!calList.get(position).getCount().equals("")) {
                        tvCounts.setText(calList.get(position).getCount());
                    } else {
                        tvCounts.setText("NaN");
                    }
                // The close button gets a fresh listener on every click; cancel only hides the
                // dialog, so the same instance is reused for the next row.
                btnCalListDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lvCalSelectDialog.cancel();
                        }
                    });
            }

        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume rebuilds the whole screen: layout, views, db handler and dialog. It then
        // reloads the list, so entries added in CalenderAddWrkPlus appear on return. This replaces
        // everything onCreate set up on the earlier views, so the paid flag hides the new banner.
        setContentView(R.layout.cld_list);
        // Must follow setContentView, because initialize looks up its views in the layout that was
        // just set.
        initialize();
        // Uses the flag read in onCreate, which always runs before the first onResume.
        if (back) findViewById(R.id.adView).setVisibility(View.GONE);
        ivBack.setOnClickListener(this);
        // The add button's listener is attached here and not in onCreate, but since onResume
        // always follows onCreate it is active whenever the screen is visible.
        fab.setOnClickListener(this);

        calList = calDp.calGetWorkout(getIntent().getStringExtra("dateClick"));
        tvResult.setText("\""+getIntent().getStringExtra("dateClick")+"\"" + "workout done list");
        StopWatchResultAdapter stopWatchResultAdapter =  new StopWatchResultAdapter (this,calList);
        lvCalSelect.setAdapter(stopWatchResultAdapter);
        lvCalSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lvCalSelectDialog.show();

                TextView tvWeights = (TextView) lvCalSelectDialog.findViewById(R.id.tvWeights);
                TextView tvReapts = (TextView) lvCalSelectDialog.findViewById(R.id.tvReapts);
                TextView tvCounts = (TextView) lvCalSelectDialog.findViewById(R.id.tvCounts);
                Button btnCalListDialog = (Button) lvCalSelectDialog.findViewById(R.id.btnCalListDialog);
                // This dialog layout has no title bar, so the workout name goes into its tv_plan
                // text view instead.
                TextView tv_dialog_name = (TextView)lvCalSelectDialog.findViewById(R.id.tv_plan);


                tv_dialog_name.setText(calList.get(position).getWorkoutName());
                if (!calList.get(position).getWeight().equals("")) {
                    tvWeights.setText(calList.get(position).getWeight());
                } else {
                    tvWeights.setText("NaN");
                }
                if (!calList.get(position).getRepeat().equals("")) {
                    tvReapts.setText(calList.get(position).getRepeat());
                } else {
                    tvReapts.setText("NaN");
                }

                if (!calList.get(position).getCount().equals("")) {
                    tvCounts.setText(calList.get(position).getCount());
                } else {
                    tvCounts.setText("NaN");
                }
                btnCalListDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lvCalSelectDialog.cancel();
                    }
                });
            }

        });
    }
    /**
     * Binds the views of the current content view, then builds a new database handler and a new
     * row dialog. Calling it again discards the earlier dialog and handler.
     */
    private void initialize() {
        lvCalSelect = (ListView)findViewById(R.id.lvCalResult);
        tvResult = (TextView)findViewById(R.id.tvCalDateResult);
        ivBack = (ImageView)findViewById(R.id.btn_back_toolbar);
        llwrkTime = (LinearLayout)findViewById(R.id.llwrkTime);
        calDp = new CalenderDbHandler(this);
        lvCalSelectDialog = new Dialog(this);
        lvCalSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        lvCalSelectDialog.setContentView(R.layout.cld_list_dialog);
        fab=(FloatingActionButton)findViewById(R.id.floatAdd);
        tv_toolbar_name = (TextView)findViewById(R.id.tv_toolbar);
    }

    /**
     * Required by the implemented interface but empty; row taps are handled by the anonymous
     * listeners set on the ListView.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.floatAdd:
                Intent intent = new Intent(this,CalenderAddWrkPlus.class);
                // Forwards the same date extra, so the new entry is recorded against this date and
                // shows up when onResume reloads the list.
                intent.putExtra("dateClick",getIntent().getStringExtra("dateClick"));
                startActivity(intent);

            break;
            case R.id.btn_back_toolbar:
                finish();
                break;
        }
    }

    /**
     * Shows the ad only if it has finished loading; it is called from onAdLoaded, where that check
     * passes.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
