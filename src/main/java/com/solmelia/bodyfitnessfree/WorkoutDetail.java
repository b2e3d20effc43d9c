/*
 * Shows the details of one workout: a looping instructional video taken from the app's raw
 * resources, and a written procedure read from one of two database handlers. onCreate binds the
 * views, decides from a stored purchase flag whether to request banner and interstitial ads, and
 * fills the static name-to-video map. onStart reads that map, so the map must already be filled by
 * then. The intent extras "workoutName", "dbHandler", "workout" and "workoutType" choose the
 * video, the data source and the titles.
 */
package com.solmelia.bodyfitnessfree;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.solmelia.bodyfitnessfree.database.DatabaseHandler;
import com.solmelia.bodyfitnessfree.database.DpDatabaseHandeler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkoutDetail extends AppCompatActivity {

	/**
	 * Name of the SharedPreferences file whose boolean "condition" entry, when true, turns off
	 * every ad on this screen.
	 */
	public static final String PERCHASE = "PERCHASE";
	private TextView tvToolBar, tvWrkName, tvProcedure;
	private ImageView btnWrkMainBack, ivWorkout;
	private DatabaseHandler db;
	private DpDatabaseHandeler dp;
	private String workout;
	/**
	 * Raw list returned by DatabaseHandler; only its first element is shown, through toString().
	 */
	private List dpworkout;
	private VideoView videoView;
	private MediaController mediaController;
	/**
	 * Created only when ads are enabled, so it stays null otherwise; displayInterstitial is
	 * reached only from this object's own listener, so it never runs while this is null.
	 */
	private InterstitialAd interstitial;
	private SharedPreferences sharedPreferences;
	
	/**
	 * Cached copy of the "condition" preference; true hides the banner and skips all ad requests.
	 */
	private boolean back;
	/**
	 * Static, so one map is shared by every instance and outlives the activity. Each onCreate puts
	 * the same entries again, and put replaces values on existing keys, so repeated creation
	 * leaves the same content. Keys must equal the "workoutName" extra exactly, including case,
	 * commas and spaces, or the lookup returns null.
	 */
	public static Map<String, Integer> workoutDetailMap = new HashMap<String, Integer>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both handlers are opened up front; onStart uses only the one named by the "dbHandler"
		// extra.
		db = new DatabaseHandler(this);
		dp = new DpDatabaseHandeler(this);
		setContentView(R.layout.workout_details);
		tvToolBar = (TextView) findViewById(R.id.tv_toolbar);
		tvWrkName = (TextView) findViewById(R.id.tvWrkName);
		tvProcedure = (TextView) findViewById(R.id.tv_wrk_details_procedure);
		ivWorkout = (ImageView) findViewById(R.id.iv_workout);
		btnWrkMainBack = (ImageView) findViewById(R.id.btn_back_toolbar);
		videoView = (VideoView) findViewById(R.id.vedioViewWrkDetails);
		// The toolbar back icon simply finishes the activity, with no result returned.
		btnWrkMainBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		final AdView adv = (AdView) findViewById(R.id.adView);
		// Mode 0 is Context.MODE_PRIVATE; a missing "condition" key reads as false, so ads are
		// shown by default.
		sharedPreferences=getSharedPreferences(PERCHASE, 0);
		back=sharedPreferences.getBoolean("condition", false);
		if(back)
		{
			adv.setVisibility(View.GONE);
		}
		else if(!back)
		{
			// Looks up the same view as adv; the one AdRequest below is then used for both the
			// banner and the interstitial.
			AdView mAdView = (AdView) findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
		    interstitial = new InterstitialAd(this);
		    interstitial.setAdUnitId(this.getString(R.string.admob_interstitial_id)); 
		    interstitial.loadAd(adRequest);
		    // The listener is attached after loadAd, and onAdLoaded shows the interstitial as soon
		    // as it arrives, with no user action in between.
		    interstitial.setAdListener(new AdListener() {
		    	 @Override
				public void onAdLoaded() {
					displayInterstitial();
				
				}
		    	 
			});
		    
		   
		}

		// Values are raw video resource IDs that onStart turns into android.resource URIs.
		workoutDetailMap.put("Dumbbell Concentration Curls",R.raw.concentration_curls);
		workoutDetailMap.put("Barbell raise",R.raw.barbelbar);
		workoutDetailMap.put("Dumbbell Biceps Curl", R.raw.curl_d_hand);
		workoutDetailMap.put("Biceps curl(Alternate)", R.raw.curl_dumbble_alternate);
		workoutDetailMap.put("Hammer curl",R.raw.hammer_doublehand);
		workoutDetailMap.put("Hammer curl(Alternate)",R.raw.hammercurl_alternate_dumbble);
		workoutDetailMap.put("Incline Biceps Curl(UnderHand Grip)",R.raw.incline_bench_curl);
		workoutDetailMap.put("Biceps Cable Press",R.raw.biceps_cabel_press);
		workoutDetailMap.put("Hammer Curl",R.raw.hammer_curl_double_hand);
		workoutDetailMap.put("Biceps Curl,Preacher",R.raw.dumbbell_biceps_curl_preacher);
		workoutDetailMap.put("Biceps Curl,Preacher,Neutral Grip",R.raw.dumbbell_biceps_curl_preacher_neutralgrip);
		workoutDetailMap.put("Biceps Curl,Preacher,Single Arm,Neutral grip",R.raw.dumbbellbicepscurl_preacher_singlearm_neutalgrip);
		workoutDetailMap.put("Biceps Curl,Preacher,Single Arm",R.raw.dumbbell_biceps_curl_preacher_singlearm);
		workoutDetailMap.put("EZ-Bar Biceps Curl,Preacher",R.raw.ez_bar_biceps_curl_preacher);
		workoutDetailMap.put("Incline Biceps Curl(Normal Grip)",R.raw.bench_curl_normal_grip);
		workoutDetailMap.put("Bench Press(One Arm)",R.raw.benchpress_one_arm);
		workoutDetailMap.put("Decline Bench Press(Dumbbell)",R.raw.chest_incline_botton_press);
		workoutDetailMap.put("Chest Flat Press(Dumbbell)",R.raw.chest_flat_press);
		workoutDetailMap.put("Incline Bench Press(Dumbbell)",R.raw.chest_inclin_upper_press);
		workoutDetailMap.put("Incline Dumbbell Fly",R.raw.chest_upper_incline_flys);
		workoutDetailMap.put("Dumbbell Fly",R.raw.flys_dumbble);
		workoutDetailMap.put("Chest Decline Press(Cable)",R.raw.chest_decline_press_cable);
		workoutDetailMap.put("Cable Cross Bend Over",R.raw.cable_cross_bend_over);
		workoutDetailMap.put("Cable Cross Over",R.raw.cable_cross_over);
		workoutDetailMap.put("Cable Fly",R.raw.chest_flat_flys_cable);
		workoutDetailMap.put("Cable Bench Press",R.raw.chest_flat_press_cable);
		workoutDetailMap.put("Decline Bench Press(Normal Grip)",R.raw.decline_bench_press_normal_grip);
		workoutDetailMap.put("Dumbbell Bench Press",R.raw.dumbbell_bench_press_normal_grip);
		workoutDetailMap.put("Incline Cable Bench Press",R.raw.incline_cabel_bench_press);
		workoutDetailMap.put("Dumbbell Pullover",R.raw.dumbbell_pullover);
		workoutDetailMap.put("Dumbbell Front Rise,Incline Prone",R.raw.dumbbell_frount_rise_incline_prome);
		workoutDetailMap.put("Dumbbell Row,Incline Prone",R.raw.dumbbel_row_incline_prome);
		workoutDetailMap.put("Dumbbell Scarecrow,Incline Prone",R.raw.dumbbels_scarec_row_incline_prome);
		workoutDetailMap.put("Dumbbell Front Raise",R.raw.dumbble_frount_extention);
		workoutDetailMap.put("Dumbbell Front Raise(Alternate)",R.raw.dumbble_frount_extentio_alternate);
		workoutDetailMap.put("Dumbbell Horizontal Row(Incline)",R.raw.dumbble_horizantal_row_incline_prone);
		workoutDetailMap.put("Dumbbell Lateral Rise",R.raw.dumbble_lateral_rise);
		workoutDetailMap.put("Behind Neck Extension(dumbbells)",R.raw.upright_dumbbell_extention);
		workoutDetailMap.put("Cable Rotation External",R.raw.cable_rotation_external);
		workoutDetailMap.put("Cable Rotation Internal",R.raw.cable_rotation_internal);
		workoutDetailMap.put("Incline Dumbbell Front Raise",R.raw.dumbble_incline_frount_extention);
		workoutDetailMap.put("Front Cable Rise",R.raw.front_cable_rise);
		workoutDetailMap.put("Triceps Extension(Dumbbell)",R.raw.tricep_extention);
		workoutDetailMap.put("Triceps Extension Across Face",R.raw.tricep_extention_across_face);
		workoutDetailMap.put("Triceps Extension(Dumbbell,Incline)",R.raw.triceps_extention_dumbble_incline);
		workoutDetailMap.put("Dumbbell Triceps Extension,Flat Bench",R.raw.dumbbell_triceps_extention_flat_bench);
		workoutDetailMap.put("Dumbbell Triceps Extension,Incline",R.raw.dumbbell_triceps_extention_incline);
		workoutDetailMap.put("Dumbbell Triceps Extension,Seated",R.raw.dumbbell_triceps_extention_seated);
		workoutDetailMap.put("Dumbbell Fly,Rear Delt",R.raw.dumbbell_fly_rear_delt);
		workoutDetailMap.put("Cable Triceps side Extension,Behind Neck,Single Arm",R.raw.cabel_triceps_side_extention_behind_neck_singlerm);
		workoutDetailMap.put("Cable Triceps Pushdown,Single Arm",R.raw.cabel_triceps_pushdown_singlearm);
		workoutDetailMap.put("Cable Triceps Extension,single Arm Cross body",R.raw.cabel_triceps_extention_singlearm_crossbody);
		workoutDetailMap.put("Cable Triceps Kickback,Overhand Grip",R.raw.cable_triceps_kickback_overhandgrip);
		workoutDetailMap.put("Cable Triceps Kickback,Underhand Grip",R.raw.cable_triceps_kickback_undergrip);
		workoutDetailMap.put("Cable Triceps Kickback,Bench",R.raw.cable_triceps_kickback_bench);
		workoutDetailMap.put("Dumbbell Triceps Kickback,Bench,Neutral Grip",R.raw.dumbbell_triceps_kickback_bench);
		workoutDetailMap.put("Reverse Cable Triceps Extension,Single Arm",R.raw.reverse_cable_triceps_extention_singlearm);
		workoutDetailMap.put("Barbell Front Squat",R.raw.barbel_front_squat);
		workoutDetailMap.put("Barbell squat",R.raw.barbell_squat);
		workoutDetailMap.put("Barbell Forward Lunge",R.raw.barbell_forward_lunge);
		workoutDetailMap.put("Barbell Backwards Lunge",R.raw.barbell_backward_lunge);
		workoutDetailMap.put("Cable squat",R.raw.cable_squat);
		workoutDetailMap.put("Calf Rise",R.raw.calf_rise);
		workoutDetailMap.put("Calf Raise,Single Leg",R.raw.calf_rise_single_leg);
		workoutDetailMap.put("Dumbbell Iron Cross",R.raw.dumbbell_iron_cross);
		workoutDetailMap.put("Hip Extension",R.raw.hip_extention);
		workoutDetailMap.put("Lying Leg Rise,Straight Legs",R.raw.laying_leg_rise_stright_leg);
		workoutDetailMap.put("Lying Leg Rise",R.raw.laying_leg_rise);
		workoutDetailMap.put("Lying Reverse Crunch Up",R.raw.laying_reverse_crunch_up);
		workoutDetailMap.put("Lying Scissor Kicks",R.raw.laying_scissor_kick);
		workoutDetailMap.put("Plank",R.raw.plank);
		workoutDetailMap.put("Seated Leg Raise",R.raw.seated_leg_rise);
		workoutDetailMap.put("Seated Leg Raise V Formation",R.raw.seated_leg_rise_v_formation);
		workoutDetailMap.put("Side Bridge",R.raw.side_bridge);
		workoutDetailMap.put("Side Bridge with Leg Raise",R.raw.side_bridge_with_leg_rise);
		workoutDetailMap.put("Weighted Situps",R.raw.weighted_sited);
		workoutDetailMap.put("SitUps with weight About Head",R.raw.situp_with_weight_above_head);
		workoutDetailMap.put("Side Plank",R.raw.side_plank);
		workoutDetailMap.put("Twist",R.raw.twist);
		workoutDetailMap.put("Cable Fly,Bent Over",R.raw.cable_fly_bent_overr);
		workoutDetailMap.put("Cable Lat Down-Flys",R.raw.cabel_lat_down_flys);
		workoutDetailMap.put("Cable Lat Pulldown,Kneeling Alternating",R.raw.cable_lat_pulldown_kneeling_alternating);
		workoutDetailMap.put("Cable Lat Pulldown,Kneeling",R.raw.cabel_lats_pull_down_kneeing);
		workoutDetailMap.put("Cable Lat Pulldown,Behind Neck",R.raw.cable_lat_pulldown_behind_neck);
		workoutDetailMap.put("Cable Lat pulldown,Wide Grip",R.raw.cable_lats_pulldown_wide_grip);
		workoutDetailMap.put("Cable Pullover",R.raw.cable_pullover);
		workoutDetailMap.put("Decline Dumbbell Pullover",R.raw.decline_dumbbell_pullover);
		workoutDetailMap.put("Dumbbell Row,Incline Prone,Overhand Grip",R.raw.dumbbell_row_incline_prone_overhandgrip);
		// A key repeated from earlier keeps only its last put, so "Dumbbell Pullover" ends up
		// mapped to dumbbell_pullover_lats rather than dumbbell_pullover.
		workoutDetailMap.put("Dumbbell Pullover",R.raw.dumbbell_pullover_lats);
		workoutDetailMap.put("Incline Dumbbell Pullover",R.raw.incline_dumbbell_pullover_bentarm);
		workoutDetailMap.put("Incline Prone Dumbbell Fly",R.raw.incline_prone_dumbbell_fly);
		workoutDetailMap.put("Reverse Cable Fly,Bent Over",R.raw.reverse_calble_fly_bentover);
		workoutDetailMap.put("Standing Cable Row,Cross Body",R.raw.standing_cable_row_cross_body);
		workoutDetailMap.put("Standing Cable Row,Middle",R.raw.standing_cabel_row_middle);
		workoutDetailMap.put("Dumbbell Wrist curl",R.raw.dumbbell_wrist_curl);
		workoutDetailMap.put("Palms Down Wrist Curl(Single Arm)",R.raw.seated_dumbbell_palms_down_wrist_curl_singlearm);
		workoutDetailMap.put("Palms Down Wrist Curl",R.raw.seated_dumbbell_palms_down_wrist_curl);
		workoutDetailMap.put("Palms Up Wrist Curl(Single Arm)",R.raw.seated_dumbbell_palms_up_wrist_curl_singlearm);
		workoutDetailMap.put("Palms Up Wrist Curl",R.raw.seated_dumbbell_palms_up_wrist_curl);
		
	}

	/**
	 * Runs every time the activity becomes visible, so the listener, controller and video URI are
	 * set again, the video starts over, and the procedure text is queried again.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		 // Restarting on completion makes the video loop for as long as the screen is open.
		 videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			    @Override
			    public void onCompletion(MediaPlayer mp) {
			    	videoView.start();
			    }
			});
		 mediaController = new MediaController(this);
		 videoView.setMediaController(mediaController);
		 try {
		 videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/"+ workoutDetailMap.get(getIntent().getStringExtra("workoutName"))));
		 }
		 catch(Exception e)
		 {
			 
		 }
		
		 // Called even if setting the URI failed, in which case the VideoView has no valid source
		 // to play.
		 videoView.start();

		// A value of 2 selects DpDatabaseHandeler, which is queried by name alone and takes its
		// title from the "workout" extra. A value of 1 selects DatabaseHandler, which is queried
		// by type and name and takes its title from "workoutType". A missing extra reads as 0,
		// matches neither branch, and leaves the text views with their layout contents.
		if (getIntent().getIntExtra("dbHandler", 0) == 2) {
			workout = dp
					.getWorkoutProcedure(getIntent().getStringExtra(
							"workoutName"));
			tvToolBar.setText(getIntent().getStringExtra("workout"));
			tvWrkName.setText(getIntent().getStringExtra("workoutName"));
			tvProcedure.setText(workout);
		}

		else if (getIntent().getIntExtra("dbHandler", 0) == 1) {
			dpworkout = db.getWorkoutProcedure(
					getIntent().getStringExtra("workoutType"), getIntent()
							.getStringExtra("workoutName"));
			tvToolBar.setText(getIntent().getStringExtra("workoutType"));
			tvWrkName.setText(getIntent().getStringExtra("workoutName"));
			// An empty result list makes get(0) throw IndexOutOfBoundsException, and there is no
			// catch here.
			tvProcedure.setText(dpworkout.get(0).toString());
		}

	}
	/**
	 * Reached only from the interstitial's onAdLoaded callback; the isLoaded check keeps show()
	 * from running before an ad is ready.
	 */
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	}
}
