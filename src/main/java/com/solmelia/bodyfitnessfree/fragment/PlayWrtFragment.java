/*
 * Plays one looping exercise video chosen by name. Each onCreateView fills workoutMap, which maps
 * display names to raw video resource ids, and looks up the name held in the static VEDIONAME. It
 * turns that id into an android.resource URI for the VideoView and attaches a new MediaController
 * kept in the static mediaController. Playback starts at once and the completion listener restarts
 * it, so the clip repeats for as long as the view is shown. VEDIONAME must be set before the view
 * is created, because it is read only here.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.solmelia.bodyfitnessfree.R;

import java.util.HashMap;
import java.util.Map;

public class PlayWrtFragment extends Fragment {
    /**
     * Static, so the controller built by the latest onCreateView can be reached from outside this
     * fragment; each new view replaces it.
     */
    public static MediaController mediaController;
    /**
     * Key into workoutMap. It must match a key exactly, including case, spaces and commas, for a
     * video to be found.
     */
    public static String VEDIONAME ;
    /**
     * Refilled on every onCreateView. Putting an existing key again replaces its value, so
     * creating the view again leaves the same contents.
     */
    Map<String ,Integer> workoutMap= new HashMap<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.play_wrk_frgment, container, false);
        // Final so the anonymous completion listener below can restart it.
        final VideoView videoView =(VideoView)view.findViewById(R.id.vedioViewPlaying);

        // Keys are display strings compared exactly. For example "Hammer curl" here and "Hammer
        // Curl" a few lines down are separate entries that point at different videos.
        workoutMap.put("Dumbbell Concentration Curls",R.raw.concentration_curls);

        workoutMap.put("Barbell raise",R.raw.barbelbar);

        workoutMap.put("Dumbbell Biceps Curl", R.raw.curl_d_hand);
        workoutMap.put("Biceps curl(Alternate)", R.raw.curl_dumbble_alternate);
        workoutMap.put("Hammer curl", R.raw.hammer_doublehand);
        workoutMap.put("Hammer curl(Alternate)", R.raw.hammercurl_alternate_dumbble);
        workoutMap.put("Incline Biceps Curl(UnderHand Grip)", R.raw.incline_bench_curl);
        workoutMap.put("Biceps Cable Press", R.raw.biceps_cabel_press);
        workoutMap.put("Hammer Curl", R.raw.hammer_curl_double_hand);
        workoutMap.put("Biceps Curl,Preacher", R.raw.dumbbell_biceps_curl_preacher);
        workoutMap.put("Biceps Curl,Preacher,Neutral Grip", R.raw.dumbbell_biceps_curl_preacher_neutralgrip);
        workoutMap.put("Biceps Curl,Preacher,Single Arm,Neutral grip", R.raw.dumbbellbicepscurl_preacher_singlearm_neutalgrip);
        workoutMap.put("Biceps Curl,Preacher,Single Arm", R.raw.dumbbell_biceps_curl_preacher_singlearm);
        workoutMap.put("EZ-Bar Biceps Curl,Preacher", R.raw.ez_bar_biceps_curl_preacher);
        workoutMap.put("Incline Biceps Curl(Normal Grip)", R.raw.bench_curl_normal_grip);

        // Names here must be spelled exactly as the caller sets VEDIONAME. A name that differs
        // only in punctuation, such as a missing comma, finds no entry.
        workoutMap.put("Bench Press(One Arm)", R.raw.benchpress_one_arm);
        workoutMap.put("Decline Bench Press(Dumbbell)", R.raw.chest_incline_botton_press);
        workoutMap.put("Chest Flat Press(Dumbbell)", R.raw.chest_flat_press);
        workoutMap.put("Incline Bench Press(Dumbbell)", R.raw.chest_inclin_upper_press);
        workoutMap.put("Incline Dumbbell Fly", R.raw.chest_upper_incline_flys);
        workoutMap.put("Dumbbell Fly", R.raw.flys_dumbble);
        workoutMap.put("Chest Decline Press(Cable)", R.raw.chest_decline_press_cable);
        workoutMap.put("Cable Cross Bend Over", R.raw.cable_cross_bend_over);
        workoutMap.put("Cable Cross Over", R.raw.cable_cross_over);
        workoutMap.put("Cable Fly", R.raw.chest_flat_flys_cable);
        workoutMap.put("Cable Bench Press", R.raw.chest_flat_press_cable);
        workoutMap.put("Decline Bench Press(Normal Grip)", R.raw.decline_bench_press_normal_grip);
        workoutMap.put("Dumbbell Bench Press", R.raw.dumbbell_bench_press_normal_grip);
        workoutMap.put("Incline Cable Bench Press", R.raw.incline_cabel_bench_press);
        workoutMap.put("Dumbbell Pullover", R.raw.dumbbell_pullover);



        // A resource file name need not match its key text; each key is tied only to the id on its
        // own line.
        workoutMap.put("Dumbbell Front Rise,Incline Prone", R.raw.dumbbell_frount_rise_incline_prome);
        workoutMap.put("Dumbbell Row,Incline Prone", R.raw.dumbbel_row_incline_prome);
        workoutMap.put("Dumbbell Scarecrow,Incline Prone", R.raw.dumbbels_scarec_row_incline_prome);
        workoutMap.put("Dumbbell Front Raise", R.raw.dumbble_frount_extention);
        workoutMap.put("Dumbbell Front Raise(Alternate)", R.raw.dumbble_frount_extentio_alternate);
        workoutMap.put("Dumbbell Horizontal Row(Incline)", R.raw.dumbble_horizantal_row_incline_prone);
        workoutMap.put("Dumbbell Lateral Rise", R.raw.dumbble_lateral_rise);
        workoutMap.put("Behind Neck Extension(dumbbells)", R.raw.upright_dumbbell_extention);
        workoutMap.put("Cable Rotation External", R.raw.cable_rotation_external);
        workoutMap.put("Cable Rotation Internal", R.raw.cable_rotation_internal);
        workoutMap.put("Incline Dumbbell Front Raise", R.raw.dumbble_incline_frount_extention);
        workoutMap.put("Front Cable Rise", R.raw.front_cable_rise);


        // Ids come from the generated R.raw class, so each named file must exist under res/raw or
        // the build fails.
        workoutMap.put("Triceps Extension(Dumbbell)", R.raw.tricep_extention);
        workoutMap.put("Triceps Extension Across Face", R.raw.tricep_extention_across_face);
        workoutMap.put("Triceps Extension(Dumbbell,Incline)", R.raw.triceps_extention_dumbble_incline);
        workoutMap.put("Dumbbell Triceps Extension,Flat Bench", R.raw.dumbbell_triceps_extention_flat_bench);
        workoutMap.put("Dumbbell Triceps Extension,Incline", R.raw.dumbbell_triceps_extention_incline);
        workoutMap.put("Dumbbell Triceps Extension,Seated", R.raw.dumbbell_triceps_extention_seated);
        workoutMap.put("Dumbbell Fly,Rear Delt", R.raw.dumbbell_fly_rear_delt);
        workoutMap.put("Cable Triceps side Extension,Behind Neck,Single Arm", R.raw.cabel_triceps_side_extention_behind_neck_singlerm);
        workoutMap.put("Cable Triceps Pushdown,Single Arm", R.raw.cabel_triceps_pushdown_singlearm);
        workoutMap.put("Cable Triceps Extension,single Arm Cross body", R.raw.cabel_triceps_extention_singlearm_crossbody);
        workoutMap.put("Cable Triceps Kickback,Overhand Grip", R.raw.cable_triceps_kickback_overhandgrip);
        workoutMap.put("Cable Triceps Kickback,Underhand Grip", R.raw.cable_triceps_kickback_undergrip);
        workoutMap.put("Cable Triceps Kickback,Bench", R.raw.cable_triceps_kickback_bench);
        workoutMap.put("Dumbbell Triceps Kickback,Bench,Neutral Grip", R.raw.dumbbell_triceps_kickback_bench);
        workoutMap.put("Reverse Cable Triceps Extension,Single Arm", R.raw.reverse_cable_triceps_extention_singlearm);

        // HashMap keeps no insertion order, so the grouping of these puts only helps reading and
        // has no effect on lookup.
        workoutMap.put("Barbell Front Squat", R.raw.barbel_front_squat);
        workoutMap.put("Barbell squat", R.raw.barbell_squat);
        workoutMap.put("Barbell Forward Lunge", R.raw.barbell_forward_lunge);
        workoutMap.put("Barbell Backwards Lunge", R.raw.barbell_backward_lunge);
        workoutMap.put("Cable squat", R.raw.cable_squat);
        workoutMap.put("Calf Rise", R.raw.calf_rise);
        workoutMap.put("Calf Raise,Single Leg", R.raw.calf_rise_single_leg);


        workoutMap.put("Dumbbell Iron Cross", R.raw.dumbbell_iron_cross);
        workoutMap.put("Hip Extension", R.raw.hip_extention);
        workoutMap.put("Lying Leg Rise,Straight Legs", R.raw.laying_leg_rise_stright_leg);
        workoutMap.put("Lying Leg Rise", R.raw.laying_leg_rise);
        workoutMap.put("Lying Reverse Crunch Up", R.raw.laying_reverse_crunch_up);
        workoutMap.put("Lying Scissor Kicks", R.raw.laying_scissor_kick);
        workoutMap.put("Plank", R.raw.plank);
        workoutMap.put("Seated Leg Raise", R.raw.seated_leg_rise);
        workoutMap.put("Seated Leg Raise V Formation", R.raw.seated_leg_rise_v_formation);
        workoutMap.put("Side Bridge", R.raw.side_bridge);
        workoutMap.put("Side Bridge with Leg Raise", R.raw.side_bridge_with_leg_rise);
        workoutMap.put("Weighted Situps", R.raw.weighted_sited);
        workoutMap.put("SitUps with weight About Head", R.raw.situp_with_weight_above_head);
        workoutMap.put("Side Plank", R.raw.side_plank);
        workoutMap.put("Twist", R.raw.twist);


        workoutMap.put("Cable Fly,Bent Over", R.raw.cable_fly_bent_overr);
        workoutMap.put("Cable Lat Down-Flys", R.raw.cabel_lat_down_flys);
        workoutMap.put("Cable Lat Pulldown,Kneeling Alternating", R.raw.cable_lat_pulldown_kneeling_alternating);
        workoutMap.put("Cable Lat Pulldown,Kneeling", R.raw.cabel_lats_pull_down_kneeing);
        workoutMap.put("Cable Lat Pulldown,Behind Neck", R.raw.cable_lat_pulldown_behind_neck);
        workoutMap.put("Cable Lat pulldown,Wide Grip", R.raw.cable_lats_pulldown_wide_grip);
        workoutMap.put("Cable Pullover", R.raw.cable_pullover);
        workoutMap.put("Decline Dumbbell Pullover", R.raw.decline_dumbbell_pullover);
        workoutMap.put("Dumbbell Row,Incline Prone,Overhand Grip", R.raw.dumbbell_row_incline_prone_overhandgrip);
        // "Dumbbell Pullover" was already put earlier with R.raw.dumbbell_pullover. This later put
        // replaces that value, so the name plays dumbbell_pullover_lats.
        workoutMap.put("Dumbbell Pullover", R.raw.dumbbell_pullover_lats);
        workoutMap.put("Incline Dumbbell Pullover", R.raw.incline_dumbbell_pullover_bentarm);
        workoutMap.put("Incline Prone Dumbbell Fly", R.raw.incline_prone_dumbbell_fly);
        workoutMap.put("Reverse Cable Fly,Bent Over", R.raw.reverse_calble_fly_bentover);
        workoutMap.put("Standing Cable Row,Cross Body", R.raw.standing_cable_row_cross_body);
        workoutMap.put("Standing Cable Row,Middle", R.raw.standing_cabel_row_middle);

        // All puts finish before the URI is built, so any key in this last block is available to
        // the lookup below.
        workoutMap.put("Dumbbell Wrist curl", R.raw.dumbbell_wrist_curl);
        workoutMap.put("Palms Down Wrist Curl(Single Arm)", R.raw.seated_dumbbell_palms_down_wrist_curl_singlearm);
        workoutMap.put("Palms Down Wrist Curl", R.raw.seated_dumbbell_palms_down_wrist_curl);
        workoutMap.put("Palms Up Wrist Curl(Single Arm)", R.raw.seated_dumbbell_palms_up_wrist_curl_singlearm);
        workoutMap.put("Palms Up Wrist Curl", R.raw.seated_dumbbell_palms_up_wrist_curl);


        mediaController = new MediaController(getContext());
        mediaController.show(1200);
        // VideoView anchors the controller to itself, so touching the video brings up the playback
        // controls.
        videoView.setMediaController(mediaController);
        try{
            videoView.setVideoURI(Uri.parse( "android.resource://"+getContext().getPackageName()+"/"+String.valueOf(workoutMap.get(VEDIONAME))));
        }catch (Exception e){
        }

       // Calling start() before the video is prepared is allowed: VideoView remembers the request
       // and begins playback once preparation finishes.
       videoView.start();
        // Loop the video
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
           @Override
            public void onCompletion(MediaPlayer mp) {
              // Calling start() on a player that has completed plays again from the beginning,
              // which makes the loop.
              videoView.start();
            }
        });
        return view;
    }
    /**
     * Adds nothing to Fragment's own toString.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
