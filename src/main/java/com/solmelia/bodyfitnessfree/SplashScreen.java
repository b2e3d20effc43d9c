/*
 * Shows a splash layout, hands a fixed catalogue of 98 workout entries to a DatabaseHandler, and
 * after a further 3000 ms opens NavigationMainActivity and finishes itself. onCreate runs these
 * steps in that order. First comes the layout. Then intialize builds every DbWorkout from a group
 * label, an exercise name, a description and a drawable id resolved by image(). Last comes a
 * delayed Runnable on a Handler bound to the main thread. mHandler is the state shared by
 * onCreate, the Runnable's scheduling and onDestroy, which empties its queue.
 */
package com.solmelia.bodyfitnessfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.solmelia.bodyfitnessfree.database.DatabaseHandler;
import com.solmelia.bodyfitnessfree.database.DbWorkout;

/**
 * A bare Activity with no saved state of its own. Its work is the catalogue load and the single
 * delayed hand-off started in onCreate, and it keeps the Handler in a field so onDestroy can
 * cancel what onCreate posted.
 */
public class SplashScreen extends Activity { 

	int count=0;
	/**
	 * Created anew in intialize on every onCreate, from the base context, and used in the shown
	 * code only for the addWorkout calls in that method.
	 */
	private DatabaseHandler dbHandler;
	/**
	 * Set in onCreate before the Runnable is posted and read in onDestroy to cancel it. It must be
	 * the same Handler instance, because removeCallbacksAndMessages only affects items posted
	 * through the Handler it is called on.
	 */
	private Handler mHandler;
    /**
     * onCreate hands savedInstanceState only to super and restores nothing. Each creation,
     * including one after a configuration change, therefore repeats the whole sequence: the
     * layout, the 98 addWorkout calls, then a fresh 3000 ms timer. What repeated calls do to
     * entries stored earlier is decided inside DatabaseHandler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
         // The layout is only set here, and no view from it is read or changed later. It is not
         // drawn until onCreate returns, so it first appears on screen after intialize has
         // finished.
         setContentView(R.layout.splash_screen_activity);

         // intialize runs synchronously on the main thread. If any DbWorkout construction, image
         // lookup or addWorkout call throws, the exception leaves onCreate before postDelayed
         // below is reached. No Runnable is then queued and NavigationMainActivity is not opened.
         intialize();
         
         // The no-argument Handler constructor binds to the Looper of the calling thread. onCreate
         // runs on the main thread, so the Runnable below also runs there, after the lifecycle
         // calls already queued on it.
         mHandler = new Handler();
         // The 3000 ms count from this post, which only happens after intialize() has returned.
         // The total wait before navigation is therefore the insert time plus 3000 ms. onDestroy
         // removes the callback, so leaving the splash during the wait opens nothing, and a
         // recreated activity waits on its own callback alone.
         mHandler.postDelayed(new Runnable() {
			
			// run() belongs to an anonymous inner class, so getBaseContext(), startActivity and
			// finish() all resolve to the enclosing SplashScreen instance, and the Runnable holds
			// a reference to the activity until it runs or is removed. Only destruction cancels
			// it; if the activity is merely stopped, for example in the background, when the 3000
			// ms pass, run() still executes.
			@Override
			public void run() {
				// An explicit intent that names NavigationMainActivity by class, so the target is
				// fixed and no intent filter matching is involved. The base context only supplies
				// the package for the component name.
				Intent i = new Intent(getBaseContext(), NavigationMainActivity.class);
				// startActivity is called on the activity itself rather than on the base context.
				// The new screen therefore joins this activity's task, and no
				// FLAG_ACTIVITY_NEW_TASK is needed.
				startActivity(i);
		        // close this activity
		        finish();
		        count++;
			}
		}, 3000);
      
    }

    /**
     * onDestroy cancels the pending hand-off before passing control to super. Because run() calls
     * finish(), onDestroy also runs after a normal hand-off; by then the queue is already empty
     * and the removal does nothing.
     */
    @Override
    protected void onDestroy() {
        // A null token matches every callback and message in this Handler's queue, so the delayed
        // Runnable is dropped whichever token it was posted with. The queue then no longer holds
        // the Runnable that references this activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Passes the whole catalogue to the DatabaseHandler in source order: 13 Abs, 14 Biceps, 15
     * Chest, 5 Forearms, 16 Lats, 11 Shoulder, 15 Triceps and 9 Legs entries, 98 calls in all.
     * Each DbWorkout gets four arguments: the group text, the exercise name, a description built
     * from concatenated literals, and the int from image(). The calls run one after another on the
     * calling thread, and a failure in one skips all those after it.
     */
    private void intialize() {
        
  	  // Built from getBaseContext() rather than from the activity itself. The handler is assigned
  	  // to the field before the first addWorkout call, and every call below goes through this same
  	  // instance.
  	  dbHandler = new DatabaseHandler(getBaseContext());
		
        //Abs
  	  dbHandler.addWorkout(new DbWorkout("Abs","Weighted Situps", "Lay back on a flat bench while holding a plate weight against your chest.\n"+
				"\n"+
				"With your head pointing straight and forward,raise your body up until you are upright,lifting your shoulders away from the bench.Roll back down to the starting position and repeat."
  			,image("weighted_situp")));
  	// The image argument is independent of the display name: here image() looks up
  	// "lv_situp_with_weight_about_head". Renaming the exercise text leaves the drawable link
  	// unchanged, and renaming the drawable file means editing only this string.
  	dbHandler.addWorkout(new DbWorkout("Abs","SitUps with weight About Head", "Lay back on a flat bench while holding a plate weight against your chest.Extend your arms out straight and hold the weight out in front of you.\n"+
				"\n"+
				"With your head pointing straight and forward,raise your body up until you are upright.lift your shoulders away from the bench.As you pull your body up,move the plate weight so it is above your head when you become upright.rollback down to the starting position and repeat."
			,image("situp_with_weight_about_head")));
  	// Each description is one string whose setup paragraph ends with "\n", followed by a lone "\n"
  	// that leaves a blank line before the movement paragraph. For this entry the result is the
  	// setup text, an empty line, then "Hold position.".
  	dbHandler.addWorkout(new DbWorkout("Abs","Side Plank", "Lay on your side with one forearm flat on the ground prop your body off the floor,lifting your hips until your body is in a straight line from your ankles to your shoulders.Your feet shoulder be stacked one on top of the other and your free hand straight up in the air.\n"+
				"\n"+
				"Hold position."
			,image("side_plank")));
	  	// Commas inside names such as this one are plain characters in the Java literal and reach
	  	// DbWorkout unchanged. Nothing in this class escapes or splits them.
	  	dbHandler.addWorkout(new DbWorkout("Abs","Lying Leg Rise,Straight Legs", "Lie on your back,on the floor with legs stretched straight.\n"+
				"\n"+
				"Raise your legs as high as you can,keeping them straight throughout.Return them to the floor in a controlled manner,and repeat.."
			,image("lyingleg_rise_straight_legs")));
	  	dbHandler.addWorkout(new DbWorkout("Abs","Lying Leg Rise", "Lie on your back,on the floor with legs stretched straight.Place your hands under your butt with your palms facing down.\n"+
				"\n"+
				"Bring your knees up and keep your legs slightly bent.Return to start position and repeat.."
			,image("laying_leg_rise")));
	  	dbHandler.addWorkout(new DbWorkout("Abs","Lying Reverse Crunch Up", "Lay on the floor with your hands under your butt and your legs stretched out straight.\n"+
				"\n"+
				"Lift your legs up and bring your knees towards to your chest,while crunching up and placing maximum tension on your lower abs.Return to start position and repeat.."
			,image("laying_reverse_crunchup")));
	  	dbHandler.addWorkout(new DbWorkout("Abs","Lying Scissor Kicks", "Lay on the floor with your hands under your butt and your legs stretched out straight.With a slight bend at the knees.lift your legs up so your heels are slightly off the ground.\n"+
				"\n"+
				"Lift your left leg up,while your right leg is lowered until the feet about to ground.Switch movement by rising your right leg up and lowering your left leg.Repeat it... "
			,image("laying_scissor_kicks")));
	  	// Short image strings work the same way as long ones: image() only prepends "lv_", giving
	  	// "lv_twist". Nothing here checks that the resulting name differs from the other entries'
	  	// names.
	  	dbHandler.addWorkout(new DbWorkout("Abs","Twist", "Lay flat on a mat with your arms outstretched to the sides and your palms on the floor.Lift your legs up straight so they are perpendicular to the floor.\n"+
				"\n"+
				"Keeping your legs straight and together,twist them to the left until your feel a stretch and then twist to the right side and repeat.."
			,image("twist")));
	  	// The group text "Abs" is repeated as a literal in every call of this block rather than
	  	// read from a shared constant. Moving the block to another group means changing the first
	  	// argument in each of its calls.
	  	dbHandler.addWorkout(new DbWorkout("Abs","Plank", "Get into a pushup position on the floor.Place your forearms on the ground with your elbows aligned below your shoulder,and your arms parallel to your body.at about shoulder-width distance apart.\n"+
				"\n"+
				"Make sure your body is lifted and parallel to the floor for the duration of your plank."
			,image("plank")));
	  	dbHandler.addWorkout(new DbWorkout("Abs","Seated Leg Raise", "Sit on the floor or a bench with your legs bent.Len back slightly and pull your knees into your chest.\n"+
				"\n"+
				"Push your legs out until they are extended while stabilizing yourself with your hands.as you kick out.gently lean back a bit.Return and repeat."
			,image("seated_leg_raise")));
	      
	    // The blank line before this call has no effect. Calls still run strictly one after
	    // another in source order, so every Abs entry reaches addWorkout before any Biceps entry.
	    dbHandler.addWorkout(new DbWorkout("Abs","Seated Leg Raise V Formation", "Sit on the side of a bench and hold on with both hands.Lie back and lift your legs until you are balanced.Your knees should be slightly bent.\n"+
				"\n"+
				"Raise your legs while you move your upper body towards your thighs in a V position."
			,image("seated_leg_raise_v_formation")));
	    dbHandler.addWorkout(new DbWorkout("Abs","Side Bridge", "Lay on your side with one forearm flat on the ground and your hips touching the ground.your feet shoulder be stacked one on top of the other and your free hand on your hip.\n"+
				"\n"+
				"Lift your hips off the ground as high as is comfortable"
			,image("side_bridge")));
	    // Last of the 13 Abs calls. The next call switches the first argument to "Biceps" and
	    // starts the second group.
	    dbHandler.addWorkout(new DbWorkout("Abs","Side Bridge with Leg Raise", "Lay on your side with one forearm flat on the ground.Prop your body off the floor lifting your hips until your body is in straight line from your ankles to your shoulders.Your feet should be stacked one on top of the other and your free hand on your hip.\n"+
				"\n"+
				"Lift free hand on your hip."
			,image("side_bridge_with_leg_rise")));
	    
	    //Biceps
	    dbHandler.addWorkout(new DbWorkout("Biceps","Dumbbell Concentration Curls", "stand with straight with your leg\n"+
				"\n"+" bend ur back.Straighten  your arm completely.As your breathe out. bend your elow keeping the palm of ur hand facing your torso,Return to the starting position as you breathe in. "
			,image("concentration_curl")));
	    // Second Biceps call. Like every entry, its drawable is found through
	    // image("barbell_raise"), meaning the resource named "lv_barbell_raise". If that drawable
	    // is missing, image() returns 0 and the 0 is passed to DbWorkout unchanged.
	    dbHandler.addWorkout(new DbWorkout("Biceps","Barbell raise", "Stand with straight with your legs  shoulder width apart while holding the bar in a narrow grip.keep your sides.\n"+
				"\n"+
				"keep your upper arms still and  curl bar upwards,while contracting your  biceps,Lower the bar to starting position and repeat."
			,image("barbell_raise")));
	    dbHandler.addWorkout(new DbWorkout("Biceps","Dumbbell Biceps Curl", "Stand up straight with a dumbbell in your desired grip,while keeping your elbows close to your sides\n"+
				"\n"+
				"keep your arms uppper arms still,and curl the weight upwards,while contracting your biceps.Lower the weight to starting position and repeat"
			,image("dumbbell_biceps_curl")));
	    dbHandler.addWorkout(new DbWorkout("Biceps","Hammer Curl", "Stand up straight with a dumbbell in your desired grip,while keeping your elbows close to your sides. \n" + 
				"\n                " +
				"\"keep your arms upper arms still,and curl the weight upwards,while contracting your biceps.Lower the weight to starting position and repeat"
			,image("hammecurl_double_hand")));
	    // The "(Alternate)" in the name is plain text. This entry's drawable,
	    // "lv_hammecurl_alternate", is a different resource from the "lv_hammecurl_double_hand"
	    // used by the entry before it.
	    dbHandler.addWorkout(new DbWorkout("Biceps","Hammer curl(Alternate)", "Stand up straight with a dumbbell in your desired grip,while keeping your elbows close to your sides. \n" + 
				"\n                " +
				"\"keep your arms upper arms still,and curl the weight upwards,while contracting your biceps.Lower the weight to starting position and repeat for other hand"
			,image("hammecurl_alternate")));
	    dbHandler.addWorkout(new DbWorkout("Biceps","Incline Biceps Curl(UnderHand Grip)", "Sit down on an inclined bench and hold one dumbbell in each hand in an underhand grip with your palms facing up.\n"+
				"\n"+
				"Start by raising one dumbbell unit it reaches shoulder level and lower it back down without jerking your upper body.Switch sides and repeat."
			,image("incline_biceps_curl")));
	    // This entry and the one before it point to different drawables, "lv_incline_biceps_curl"
	    // and "lv_incline_biceps_curl_normal_grip". Two entries can share a base exercise while
	    // each keeps its own image id.
	    dbHandler.addWorkout(new DbWorkout("Biceps","Incline Biceps Curl(Normal Grip)", "Sit down on an inclined bench and hold one dumbbell in each hand in an underhand grip with your palms facing up.\n"+
				"\n"+
				"Start by raising one dumbbell unit it reaches shoulder level and lower it back down without jerking your upper body.Switch sides and repeat."
			,image("incline_biceps_curl_normal_grip")));
	    dbHandler.addWorkout(new DbWorkout("Biceps","Biceps Curl,Preacher,Neutral Grip", "Sit down at the preacher bench and place your upper arms against the arm pad,and grab one dumbbell in each hand,palms facing each other.\n"+
				"\n"+
				"Raise the dumbbells together until they're almost straight,and then lower back down after a short pause."
			,image("bicepescurl_preacher_neutralgrip")));
	    dbHandler.addWorkout(new DbWorkout("Biceps","Biceps Curl,Preacher", "Sit down at the preacher bench and place your upper arms against the arm pad,adn grab one dumbbell in each hand,palms facing up.\n"+
				"\n"+
				"Raise the dumbbells together until they're almost straight,and then lower back down after a short pause,repeat it again."
			,image("bicepescurl_preacher")));
	    // Image strings must match the drawable file name character for character after the "lv_"
	    // prefix. This one resolves only a drawable named "lv_bicepescurl_preture_singlearm", and
	    // the exercise name plays no part in the lookup.
	    dbHandler.addWorkout(new DbWorkout("Biceps","Biceps Curl,Preacher,Single Arm", "Sit down at the preacher bench and place your upper arms against the arm pad,and grab a dumbbell in one hand.\n"+
				"\n"+
				"Raise the dumbbell until your forearm is almost straight and then lower it back down after a short pause.Repeat and switch arms when you finish your set."
			,image("bicepescurl_preture_singlearm")));
	    
	    dbHandler.addWorkout(new DbWorkout("Biceps","Biceps Curl,Preacher,Single Arm,Neutral grip", "Sit down at the preacher bench and place your upper arms against the arm pad,and grab a dumbbell in one hand.\n"+
				"\n"+
				"Raise the dumbbell until your forearm is almost straight and then lower it back down after a short pause.Repeat and switch arms when you finish your set.                                                                        "
			,image("bicepescurl_preture_singlearm_neutralgrip")));
	    // Hyphens and commas in the name pass through unchanged. image() receives only
	    // "ez_barbicepescurl_preacher" and looks up "lv_ez_barbicepescurl_preacher".
	    dbHandler.addWorkout(new DbWorkout("Biceps","EZ-Bar Biceps Curl,Preacher", "Sit down at the preacher bench and grab the bar using your desired grip type.With your upper arms and chest pressing against the preacher bench pad.extend your arms and hold the bar.\n"+
				"\n"+
				"Keep your upper arms still,exhale and curl the bar upward while contracting your biceps.Lower the bar to starting position and repeat."
			,image("ez_barbicepescurl_preacher")));
	    dbHandler.addWorkout(new DbWorkout("Biceps","Biceps curl(Alternate)", "Stand up straight with a dumbbell in your desired grip,while keeping your elbows close to your sides.\n"+
				"\n"+
				"keep your arms uppper arms still,and curl the weight upwards,while contracting your biceps.Lower the weight to starting position and repeat for other hand"
			,image("biceps_curl_alternate")));
	    dbHandler.addWorkout(new DbWorkout("Biceps","Biceps Cable Press", "Stand with your feet slightly wider that shoulder width apart.Grab the handles with both hands,Palms facing forward and arms straight and parallel to the ground \n"+
				"\n"+
				"Bend your arms at the elbow,bringing your handds up towards your ears. Lower to start position and repeat it"
			,image("bicepes_cabel_press")));
	    
	    //Chest
	    dbHandler.addWorkout(new DbWorkout("Chest","Cable Fly", "place a flat bench between two low pulleys.Make sure when you lay on it,your chest is lined up with the cabel pulleys.Lay flat on the bench,keeping your feet on the ground.Have someone give you the handles for each hand.Grab each handle your palms facing up.Extend your side.parallel to the floor while keeping a slight bend in your elbows. \n"+
				"\n"+
				"Lift your arms above you,bringing your two hands together out in front of your chest.keep a slight bend to the elbows."
			,image("cabel_fly")));
	    // Like the other descriptions, this one joins a setup paragraph and a movement paragraph
	    // with "\n" + "\n". The + operands form a single String before the DbWorkout constructor
	    // sees it, so how the literal is wrapped across source lines has no effect on the text.
	    dbHandler.addWorkout(new DbWorkout("Chest","Cable Bench Press", "Place a flat bench perpendicular and directly between two cable stack.Place the handles on the low pulleys.Grab each handle and assume a position flat on your back on the bench.Start with your arms extended and your hands directly ove your chest.\n"+
				"\n"+
				"Exhale and press up.while simultaneously pulley your hands together until the handles touch at the top.Lower and repeat again..."
			,image("cabel_bench_press")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Chest Decline Press(Cable)", "Place a decline bench directly between two cable stack.place the handles on the low pulleys.gGrab each handle and extended the cable to the middle of the chest\n"+
				"\n"+
				"Press up while simultaneously pulling your hands together until the handles touch at the top and repeat it again.."
			,image("chest_decline_press_cabel")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Bench Press(One Arm)", "Sit on the bench holding the dumbbell on your thigh.Rock back on the bench pushing the dumbbell straight up above your chest.Grab the side of the bench with your free hand.\n"+
				"\n"+
				"Slowly Lower the dumbbell unit the is about level with your chest,then press back up.You don't have to lockout your elbow."
			,image("chest_one_arm")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Decline Bench Press(Dumbbell)", "Lie back on a decline bench.Hold the dumbbell with a normal grip straight over you\n"+
				"\n"+
				"Breathe in and slowly bring the dumbbell down until it touches your chest,Exhale as you push the dumbbell back to your staring position.Hold the dumbbell there for a second and repeat"
			,image("decline_dumbbell_press_dumbbell")));
	    // Here the text after the blank line is itself split by an embedded "\n". The finished
	    // description therefore contains three line breaks in total rather than two, and its last
	    // line begins with a space.
	    dbHandler.addWorkout(new DbWorkout("Chest","Chest Flat Press(Dumbbell)", "Secure your legs and lie down on a decline with a dumbbell in each hand,resting on top of your thighs to lift up the dumbbells one at a time,so they are over your chest,\n"+
				"\n"+
				"shoulder width apart.Hold the dumbbells in yours desired grip about 6 inches wider than shoulder lenght apart\n" + 
				" Breathe out and push the dumbbells up using your chest"
			,image("chest_flat_press_dumbbell")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Incline Bench Press(Dumbbell)", "Lie back on a incline bench.Hold the dumbbell with a normal grip straight over you.. \n" + 
				"\n                " +
				"Breathe in and slowly bring the dumbbell down until it touches your chest,Exhale as you push the dumbbell back to your staring position.Hold the dumbbell there for a second and repeat"
			,image("chest_incline_upper_press")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Incline Dumbbell Fly", "Lie down on an incline bench with a dumbbell in each hand,resting on top of your thighs with yout palms facing each other.Use your thighs to lift up the dumbbells with your arms out to your sides with a slight bend in your elbows and stretch in your chest.\n"+
				"\n"+
				"Bring the dumbbells up and together in a wide arc.Return to starting position and repeat."
			,image("incline_dumbbell_fly")));
	    // image("dumbbel_fly") resolves "lv_dumbbel_fly", while the incline version before it uses
	    // "lv_incline_dumbbell_fly". Each string is checked only by the runtime lookup, so a name
	    // with no matching drawable shows up as id 0, not as a build failure.
	    dbHandler.addWorkout(new DbWorkout("Chest","Dumbbell Fly", "Lie down on a flat bench with a dumbbell in each hand,resting on top of your thighs with your palms facing each other.Use your thighs to lift up the dumbbells with your palms facing each other and extend your arms out to your sides with a slight bend in your elbows and stretch in your chest.\n"+
				"\n"+
				"Bring the dumbbells up and together in a wide arc.Return to starting position and repeat"
			,image("dumbbel_fly")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Cable Cross Bend Over", "Attach the handles to high pulleys and hold the handles in each hand.Stagger your feet by stepping forward and slight bend your torso.\n"+
				"\n"+
				"Move your arms in a circular motion,by slowly bringing the handles together and cross them over in front of your body.squeeze your chest as you cross the handles over and slowly lower the weight back to the starting position and repeat."
			,image("cabel_cross_bend_over")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Cable Cross Over", "Adjust the pulleys to the highest point possible on both sides and attach a single grip handle to each.Grasp each handle with your arms should be slightly bent at the elbows\n"+
				"\n"+
				"Slowly brings the handles together and cross them over in front of your body,while rotating only your shoulders.Slowly lower the weight back to start position and repeat it."
			,image("cabel_cross_over")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Decline Bench Press(Normal Grip)", "Lie down on a decline bench with a dumbbell in each hand resting on top of your thighs with your palms facing each other.Use your things to lift up the dumbbells one at a time so they are over your chest,shoulder width apart.\n"+
				"\n"+
				"Breathe out and push the dumbbells up using your chest.Repeat it.."
			,image("decline_bench_press_normal_grip")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Dumbbell Bench Press", "Lie down on a flat bench with a dumbbell in each hand resting on top of your thighs with your palms facing each other.Use your thighs to lift up the dumbbells one at a time so they are over your chest,shoulder width apart.Hold the dumbbells in your desired grip,shoulder length apart.\n"+
				"\n"+
				"Breathe out and push the dumbbells up using your chest."
			,image("dumbbell_bench_press")));
	    dbHandler.addWorkout(new DbWorkout("Chest","Incline Cable Bench Press", "place an incline bench perpendicularly and directly between two cable stack.Place the handles and assume a position flat on your back on the bench.Start with your arms extended and your hands directly over your chest.\n"+
				"\n"+
				"Press up while simultaneously pulling the hands together until your handles touch at the top.Lower and repeat it again...."
			,image("incline_cabel_bench_press")));
	    // Same exercise name as the last Lats entry further down, but with group "Chest" and
	    // drawable "lv_dumbbell_pullover" instead of "lv_dumbbell_pull_over_lats". The name alone
	    // therefore does not identify a single entry in this catalogue.
	    dbHandler.addWorkout(new DbWorkout("Chest","Dumbbell Pullover", "Lie down on a flat bench with a dumbbell securely grasped between both of your hands,palms facing each other.With your feet firmly planted on the floor or bench supports,raise the dumbbell up over your chest with your arms extended.\n"+
				"\n"+
				"keep your arms straight and lower the weight behind your head in an arc movement,as you breathe in.Extend until you feel a stretch in your chest,and exhale as you return the weight to start position and repeat. "
			,image("dumbbell_pullover")));
	    
	    //forearms
	    dbHandler.addWorkout(new DbWorkout("Forearms","Dumbbell Wrist curl", "Stand up straight with a dumbbell in each hand in an underhand grip with your palms facing forward.Keep the dumbbells secure but hold them with your finger more than squeezing them with your palms.\n"+
				"\n"+
				"Curl your wrist upwards while you exhale.Inhale and lower your wrists back  to your starting position.Repeat while keeping your forearm still."
			,image("dumble_wrist_curl")));
	    // Forearms holds 5 entries, the smallest group. Image strings such as this one are passed
	    // to image() exactly as written, so the drawable must be named
	    // "lv_seated_dumbbel_palms_down_wristcur_singlearml".
	    dbHandler.addWorkout(new DbWorkout("Forearms","Palms Down Wrist Curl(Single Arm)", "Go on your knees and grab the dumbbells in one hand with the palms of the hands facing down.Place your forearms on a bench with your  wrist hanging over the edge of the bench.\n"+
				"\n"+
				"Flex the wrist muscles and bring the dumbbells down.keep your forearms stationary.Repeat with other hand."
			,image("seated_dumbbel_palms_down_wristcur_singlearml")));
	    dbHandler.addWorkout(new DbWorkout("Forearms","Palms Down Wrist Curl", "Go on your knees and grab the dumbbells with the palms of the hands facing down.Place your forearms on a bench with your  wrist hanging over the edge of the bench.\n"+
				"\n"+
				"Flex the wrist muscles and bring the dumbbells up.keep your forearms stationary. "
			,image("seated_dumbbel_palms_down_wristcurl")));
	    dbHandler.addWorkout(new DbWorkout("Forearms","Palms Up Wrist Curl(Single Arm)", "Go on your knees and grab the dumbbells  in one hand with the palms of the hands facing up.Place your forearms on a bench with your  wrist hanging over the edge of the bench.\n"+
				"\n"+
				"Flex the wrist muscles and bring the dumbbells down.keep your forearms stationary.Repeat with other hand."
			,image("seated_dumbbel_palms_up_wristcur_singlearml")));
	    dbHandler.addWorkout(new DbWorkout("Forearms","Palms Up Wrist Curl", "Go on your knees and grab the dumbbells with the palms of the hands facing up.Place your forearms on a bench with your  wrist hanging over the edge of the bench.\n"+
				"\n"+
				"Flex the wrist muscles and bring the dumbbells down.keep your forearms stationary. "
			,image("seated_dumbbel_palms_up_wristcurl")));
	    
	    //lats
	    dbHandler.addWorkout(new DbWorkout("Lats","Cable Fly,Bent Over", "Stand between two cable stacks and attach the handles to the low pulleys.Bend over at the waist and grab the cable.Keep your feet slightly apart.\n"+
				"\n"+
				"Exhale as you lift your upper arms to the side.Lower and Repeat"
			,image("cabel_fly_bentover")));
	    // The group text here is "Lats". Only the literal first argument carries the group, not
	    // the heading comment above the block. An entry moved between blocks keeps its old group
	    // until that argument is edited.
	    dbHandler.addWorkout(new DbWorkout("Lats","Cable Lat Down-Flys", "Stand with your feet shoulder width apart.Grab the handles with each hand,palms facing down.\n"+
				"\n"+
				"Pull the handles down behind you so your hands are at your butt.Return to starting position and repeat."
			,image("cabel_at_down_fly")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Cable Lat Pulldown,Kneeling Alternating", "Kneel down between two pulley stacks with the cable handles attached to the high pulleys.Hold the handles and extend both arms.\n"+
				"\n"+
				"Pull down one arm and then alternate arms and repeat it."
			,image("cable_lat_pulldown_kneeling_alternale")));
	    // Shares its setup paragraph word for word with the entry before it and differs only in
	    // name, movement text and drawable. Both pass "Lats", and each call constructs a new
	    // DbWorkout.
	    dbHandler.addWorkout(new DbWorkout("Lats","Cable Lat Pulldown,Kneeling", "Kneel down between two pulley stacks with the cable handles attached to the high pulleys.Hold the handles and extend both arms.\n"+
				"\n"+
				"Exhale as you pull down the cables in towards your shoulders.Inhale as you release and return to starting position and repeat."
			,image("cable_lat_pulldown_kneeling")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Cable Lat Pulldown,Behind Neck", "Sit down at the machine,adjust the knee pad to your height and secure your knees under the padding.Grab the bar with your palms facing away from you wider than shoulder width.\n"+
				"\n"+
				"Exhale as you bring the bar down until it touches the back of your neck.Inhale as you bring the bar back up,Repeat."
			,image("cabel_lat_pulldown_behindneck")));
	    // Description literals can run to several sentences on one source line. Only the "\n"
	    // escapes break the text, so this long line still yields two paragraphs separated by one
	    // blank line.
	    dbHandler.addWorkout(new DbWorkout("Lats","Dumbbell Fly,Rear Delt", "Grasp a pair of dumbbells with a neutral grip and stand with your feet shoulder width apart.Bend at the knees and bring your torso forward by bending at the waist.With your head up and eyes forward,the dumbbells should be directly under your chest with your elbows slightly bent.\n"+
				"\n"+
				"Exhale as you raise your arms up in an arc,until they are parallel to the floor.keep a slight bend in your elbows throughout the exercise.Return to start position and repeat."
			,image("dumbbell_fly_rear_delt")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Incline Dumbbell Pullover", "Lie down on a incline bench with a dumbbell securely grasped between both of your hands,palms facing each other.With your feet firmly planted on the floor or bench supports,raise the dumbbell up over your chest with your arms extended.\n"+
				"\n"+
				"Keep your arms straight and lower the weight behind your head in an arc movement,as you breath in.Extend until you feel a stretch in your chest,exhale as you return the weight to the starting position and repeat."
			,image("incline_dumbbell_pullover")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Incline Prone Dumbbell Fly", "Lean into an inclined bench while holding two dumbbells in a neutral grip with your palms facing each other.Keep your toes on the floor to stabilize yourself.Keep your back straight and extend your arms down.\n"+
				"\n"+
				"Exhale as you move the weight up and away from you in an arc,until your arms are parallel to the floor.Be sure to squeeze your shoulder blades together.Return to starting position and repeat."
			,image("incline_prone_dumbbell_fly")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Reverse Cable Fly,Bent Over", "Stand between two cable stacks and attach the handle to the low pulleys.Bend over at the waist and grab the left handle with your right hand adn vice versa.keep your feet slightly apart.\n"+
				"\n"+
				"Exhale as you lift your upper arms to the side.Lower and repeat."
			,image("reversecabel_fly_bentover")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Standing Cable Row,Cross Body", "Stand between two shoulder-high cable pulley.Grasp right stirrup with right hand at the chest height,with your arms extended.\n"+
				"\n"+
				"Exhale as you pull both handle by moving elbows back to your sides,keep upper arms horizontal.Return to starting position and repeat. "
			,image("standing_cabel_row_cross_body")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Standing Cable Row,Middle", "Stand facing the pulley machine.Attach the cable bar to the middle pulley.Hold the bar with an overhand grip and extend your arms.\n"+
				"\n"+
				"Keeping your back straight,exhale as you bring the bar to your chest.Return to start position and repeat."
			,image("standng_cabel_row_middle")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Cable Lat pulldown,Wide Grip", "Sit down at the machine,adjust the knee pad to your height and secure your knees under the padding.Grab the bar with your palms facing away from you,wider than shoulder width.\n"+
				"\n"+
				"Exhale you bring the bar down until it touches your upper chest.Inhale as you bring the bar back up.Repeat again."
			,image("cabel_lat_pulldown_widegrip")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Cable Pullover", "Stand facing the pulley machine,feet shoulder width apart.Grab the rope with both hands,with a slight bend in your elbows and step away from the machine so there is some resistance.Bend your knees slightly,keep your back straight.\n"+
				"\n"+
				"Pull the rope down towards your knees,keeping your back straight adn arms slightly bent.Return to the start position and repeat."
			,image("cabel_pullover")));
	    // Pullover variants appear on flat, incline and decline benches across the Chest and Lats
	    // blocks. Each is a separate call with its own drawable, and only the first argument
	    // carries which group it is in.
	    dbHandler.addWorkout(new DbWorkout("Lats","Decline Dumbbell Pullover", "Lie down on a decline bench with a dumbbell securely grasped between both of your hands,palms facing each other.With your feet firmly planted on the floor or bench support,raise the dumbbell up over your chest with your arms extended.\n"+
				"\n"+
				"Keep your arms straight and lower the weight behind your head in an arc movement,as you breathe in.Extend until you feel stretch in your chest,exhale as you return the weight to start position and repeat it."
			,image("decline_dumbbell_pullover")));
	    dbHandler.addWorkout(new DbWorkout("Lats","Dumbbell Row,Incline Prone,Overhand Grip", "Lean into an inclined bench while holding two dumbbells in an overhand grip,with your palms facing you.keep your lower back straight and extend your arms down.\n"+
				"\n"+
				"Exhale as you pull the weight up to chest height.Inhale as you lower and repeat."
			,image("dumbbell_row_incline_prone_overhandgrip")));
	    // Second "Dumbbell Pullover" in the catalogue. This one is filed under Lats and resolves
	    // "lv_dumbbell_pull_over_lats", so two objects with the same name but different group and
	    // image both reach addWorkout.
	    dbHandler.addWorkout(new DbWorkout("Lats","Dumbbell Pullover", "Lie down on a flat bench with a dumbbell securely grasped between both of your hands,palms facing each other.With your feet firmly planted on the floor or bench supports,raise the dumbbell up over your chest with your arms extended.\n"+
				"\n"+
				"Keep your arms straight and lower the weight behind your head in an arc movement,as you breathe in.Extend until you fell a stretch in your chest,and exhale as you return teh weight to start position and repeat."
			,image("dumbbell_pull_over_lats")));
	    
	    //Shoulder
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Cable Rotation External","Stand with your left side facing the machine.With your right hand,grab the handle,keeping your elbow close to your body and your hand in front of your stomach.\n"+
				"\n"+
				"Bring your arm back as far as you can,keeping your elbow close to your body.Return to start position and repeat it again."
			,image("cable_rotation_external")));
	    // The Shoulder block has 11 entries, and its group literal is the singular "Shoulder"
	    // while the other groups are plural. Any comparison against this group has to use this
	    // exact text.
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Cable Rotation Internal", "Stand sideways next to cable machine with the machine on your right and attach the handle to the medium pulley.Grab the handle with your right forearm extended towards the machine\n"+
				"\n"+
				"USe your shoulder to twist the handle over your tors in front of you.repeat it again."
			,image("cable_rotation_internal")));
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Dumbbell Front Rise,Incline Prone", "Hold dumbbell in each hand,lie face down on an incline bench with your shoulder near top of the bench.Let your arms extend and hang naturally in front of you with your palms facing backwards as you grip the dumbbells in an overhand grip.\n" + 
				"\n" +
				"Raise the dumbbells in an arc to just above shoulder height.Return and repeat"
			,image("dumbbell_front_rise_incline_prone")));
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Dumbbell Row,Incline Prone", "Take dumbbell in each hand,lie face down on a incline bench with your shoulders near top of the bench.Let your arms extend and hang naturally in front of you,with your palms facing backwards.\n"+
				"\n"+
				"Pull the dumbbells up to neck height.Return and repeat"
			,image("dumbbell_row_incline_prone")));
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Dumbbell Scarecrow,Incline Prone", "Hold dumbbell in each hand,lie face down on incline bench with your upper arms stretched out to your sides and your forearms hanging down with your palms facing backwards.\n"+
				"\n"+
				"twist your forearms and weight up in an arc so the weight are now in line with your head,and your wrist are facing forward.Return and repeat"
			,image("dumbel_scarecrow_incline_prone")));
	    // The "(Alternate)" entry below repeats this setup paragraph. Only the name, the ending of
	    // the movement paragraph and the drawable differ.
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Dumbbell Front Raise", "Stand with your feet shoulder width apart holding two dumbbells in an overhand grip.\n"+
				"\n"+
				"Lift the dumbbells forward in an arc until they are just above the height of your shoulder.Return and repeat"
			,image("dumbell_front_rise")));
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Dumbbell Front Raise(Alternate)", "Stand with your feet shoulder width apart holding two dumbbells in an overhand grip.\n"+
				"\n"+
				"Lift the dumbbells forward in an arc until they are just above the height of your shoulder.Return and repeat same for Other Hand"
			,image("dumbbell_front_raise_alternate")));
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Dumbbell Horizontal Row(Incline)", "Hold dumbbell in each hand,lie face down on an incline bench with your shoulder near top of the bench.Extend your arms forward with your palms facing the ground.\n"+
				"\n" +
				"\n " +
				"Pull your arms back so they are outstretched to your sides.During this movement.rotate your wrists so that your palms are facing forward when you finish the movement.Return and repeat. "
			,image("dumbbell_horizantal_row_incline")));
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Dumbbell Lateral Rise", "Sit down on a bench holding a dumbbell in either hand in a neutral grip,your arms extended by your sides.\n"+
				"\n"+
				"Raise your arms until your elbows are shoulder height,return and repeat"
			,image("dunbbell_lateral_rise")));
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Incline Dumbbell Front Raise", "Sit down on incline bench holding a dumbbell in either hand in an overhand grip as your arms are held slight lower than parallel to the floor.\n"+
				"\n"+
				"Exhale as your lift up your arms until the dumbbells are slightly higher than your shoulders.Return to staring position and repeat again."
			,image("incline_dumbbll_front_raise")));
	    // Last Shoulder call; after it the first argument becomes "Triceps" for the next 15 calls.
	    dbHandler.addWorkout(new DbWorkout("Shoulder","Front Cable Rise", "Attach a bar to the low pulley and grasp it in overhand grip.Straight with your feet shoulder width apart.\n"+
				"\n"+
				"Rise a bar up in an arc until it's above your head.keep your arms extended and your back straight.Lower and repeat it again.."
			,image("front_cable_rise")));
	    
	    //Triceps
	    dbHandler.addWorkout(new DbWorkout("Triceps","Triceps Extension(Dumbbell)", "Lie Down on a flat bench with your feet planted on the floor.Grab a bar with a neutral grip.\n"+
				"\n"+
				"Hold the over your face with your arms bent about 90 degrees.Raise the bar upwards by bending only your elbows until your arms are fully extended above your face.then slowly lower the dumbbell back down."
			,image("tricepes_extention_dumbbell")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Triceps Extension Across Face", "Lie on a bench and hold a dumbbell with your left hand in a neutral grip with your left arm extended upwards.\n"+
				"\n"+
				"Lay your right hand across your stomachLower the dumbbell by bending your elbow,bring the dumbbell down sideways over your chest in an arc.keep your upper arm as still as possible.return and repeat,and switch sides when you finish this set"
			,image("triceps_extention_across_face")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Triceps Extension(Dumbbell,Incline)", "Lie down on an incline bench with your feet planted on the floor.Grab a dumbbell in each hand with a neutral grip.hold the dumbbells straight up over your head with your arms extended.\n"+
				"\n"+
				"Lower the dumbbells back behind your head by only bending the elbows.Slowly raise the dumbbell back upwards so that your arms are extended"
			,image("tricepes_extention_dumbbell_incline")));
	    // The movement paragraph here begins with its own "\n". Three line breaks therefore
	    // separate the two paragraphs, and the second starts with a space.
	    dbHandler.addWorkout(new DbWorkout("Triceps","Behind Neck Extension(dumbbells)", "Sit down on an upright bench while grasping a dumbbell in your right hand.Lift the dumbbell up so it's positioned slightly behind your head with your arm outstretched \n"+
				"\n"+
				"\n while keeping your upper arm stationary,lower the dumbbell sideways in an arc just behind your head.Return and repeat"
			,image("behind_neck_extention_dumbbell")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Dumbbell Triceps Extension,Flat Bench", "Lie on a flat bench and hold a dumbbell with two hands over your head with arms extended.\n"+
				"\n"+
				"Inhale as you lower the dumbbell by bending your elbows until the dumbbell is behind your head.Keep your upper arms as still as possible.Exhale,return to start position and repeat again."
			,image("dumbbell_tricepes_extention_flatbench")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Dumbbell Triceps Extension,Incline", "Lie on an incline bench and hold a dumbbell with two hands over your head with arms extended.\n"+
				"\n"+
				"Inhale as you lower the dumbbell by bending your elbows until the dumbbell is behind your upper arms as still as possible.Exhale,Return to starting position and repeat again."
			,image("dumbbell_tricepes_extention_incline")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Dumbbell Triceps Extension,Seated", "Sit down on an upright bench while grasping a dumbbell with both hands.Lift the dumbbell up so it's positioned slightly behind your head with your arms outstretched.\n"+
				"\n"+
				"While keeping your arms close to your head,lower the weight behind your head.keep your upper arms stationary and return and repeat."
			,image("dumbbell_tricepes_extention_seated")));
	    // Long names with several commas, such as this one, are passed as one string. The
	    // comma-separated qualifiers are part of the name text, not separate DbWorkout arguments.
	    dbHandler.addWorkout(new DbWorkout("Triceps","Cable Triceps side Extension,Behind Neck,Single Arm", "Stand with your feet shoulder width apart,with your side facing the machine.Using the hand farthest from the machine,grab the handle and bring it behind your head,with your elbow bent.\n"+
				"\n"+
				"Straighten your arm out to your side keeping it lifted.Return to start position and repeat."
			,image("cable_triceps_side_extention_behind_neck_singlearm")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Cable Triceps Pushdown,Single Arm", "Attach a handle to the high pulley.Hold the handle with your right hand is just below your chest while facing the machine.\n"+
				"\n"+
				"Exhale as you push down with your triceps.keeping your right arm close to your side.Return to start position and repeat.Switch sides when you finish your set."
			,image("cable_triceps_pushdown_singlearm")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Cable Triceps Extension,single Arm Cross body", "Attach a cable to the middle pulley and stand sideways to the machine with the machine on your right side.Grab the handle in your left and hold it over your chest.\n"+
				"\n"+
				"Exhale as you extend your left arm away from the machine keeping your arm parallel to the floor.Return to starting position and repeat."
			,image("cable_triceps_extention_singlearm_crossbody")));
	    // The three kickback entries starting here differ in grip wording, name and drawable, and
	    // each resolves its own "lv_" resource. Adding another grip variant means a new call and a
	    // matching drawable file.
	    dbHandler.addWorkout(new DbWorkout("Triceps","Cable Triceps Kickback,Overhand Grip", "Stand facing the cable machine and bend down at your hips and knees,keeping your back straight.Grab the handle with one hand,palms facing down.Bend your body arm and keep the upper arm close to the body.\n"+
				"\n"+
				"Extend your arm behind you by pressing your hand back and straightening your elbow.keep your arm close to your body.Bend your arm to return to start position and repeat."
			,image("cabeltriceps_kickback_overhandgrip")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Cable Triceps Kickback,Underhand Grip", "Stand facing the cable machine and bend down at your hips and knees,keeping your back straight.Grab the handle with one hand,palms facing up.Bend your arm and keep the upper arm close to the body.\n"+
				"\n"+
				"Extend your arm behind you by pressing your hand back and straightening your elbows.keep your arm close to your body.Bend your arm to return to start position and repeat.Then switch sides."
			,image("cable_triceps_kickback_underhandgrip")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Cable Triceps Kickback,Bench", "Stand facing the cable machine and bend down at your hips and knees,keeping your back straight.Grab the handle with one hand.palms facing your body.Bend your arm and keep your upper arm  close to your body.\n"+
				"\n"+
				"Extend your arm behind you by pressing your hand back and straightening your elbows.keep your arm close to your body.Bend your arm to return to start position and repeat."
			,image("cabel_triceps_kickback_bench")));
	    dbHandler.addWorkout(new DbWorkout("Triceps","Dumbbell Triceps Kickback,Bench,Neutral Grip", "Put your right leg on the top of a flat bench,while placing your hand at the end of the bench for support.Grab the dumbbell with one hand in a neutral grip.Keep your lower back straight.Start with your forearm facing the floor and your upper arm parallel to the floor.\n"+
				"\n"+
				"Exhale as you extend your arm back in an arc while keeping your upper arm still.Inhale as you lower and repeat."
			,image("dumbbell_triceps_kickback_bench_neutralgrip")));
	    // Last of the 15 Triceps calls; the Legs group that follows has 9.
	    dbHandler.addWorkout(new DbWorkout("Triceps","Reverse Cable Triceps Extension,Single Arm", "Stand with your back facing the machine and your legs slightly bent,shoulder width apart.With one hand grab the pulley so your elbow is bent out in front of you adn your hand is behind your shoulder.\n"+
				"\n"+
				"Straighten your arm out in front of you,keeping your arm lifted.Bend your arm back to start position and repeat."
			,image("reverse_cabel_triceps_extention_singlearm")));

	    //Legs
	    dbHandler.addWorkout(new DbWorkout("Legs","Barbell squat", "load your desired weight on a barbell that is on a weight rack,about chest high position the bar on your shoulder,step away from the rack and stand with your hands supporting the bar and feet shoulder width apart.\n"+
				"\n"+
				" squat down by bending your hips back and letting your keen bend forward keeping youur back straight and knees pointed in the same direction as your feet.Descend until thighs are just past parallel to floor.Extend your knees and hips until your legs and straight. keep repeat it"
			,image("barbell_squat")));
	    // image("barbell_front_squate") resolves "lv_barbell_front_squate". As with every entry, a
	    // name that finds no drawable gives id 0 rather than an exception, so intialize moves on
	    // to the next entry.
	    dbHandler.addWorkout(new DbWorkout("Legs","Barbell Front Squat", "Load your desired weight on a barbell that is on weight rack,about chest high position the bar on shoulder,step away from the rack and stand with your hands supporting the bar and feet shoulder width apart.\n"+
				"\n"+
				"Squat down by bending your hips  back,letting your knees bend forward,keeping your back straight and knees pointed in the same direction as your feet.Descend until thighs are just past parallel to floor. Extend your knees and hips until your legs are straight.Return and repeat"
			,image("barbell_front_squate")));
	    dbHandler.addWorkout(new DbWorkout("Legs","Barbell Forward Lunge", "Load your desired weight on a barbell that is on a weight rack,about chest high place the barbell on your shoulder with your hands grabbing and supporting it and stand with your feet shoulder width apart.\n"+
				"\n"+
				"Lunge forward with your right leg.Lower your body by flexing your knee and hip in front,util your body by flexing your knee and hip in front,until your body by flexing your knee and hip in front,until your left knee is almost in contact with floor.return and repeat by alternating lunge with opposite leg"
			,image("barbell_forward_lunge")));
	    dbHandler.addWorkout(new DbWorkout("Legs","Barbell Backwards Lunge", "Load your desired weight on a barbell that is on a weight rack,about chest high place the barbell on your shoulder with your hands grabbing and supporting it and stand with your feet shoulder width apart.\n"+
				"\n"+
				"Step back with your right leg while bending your supporting left leg.Plant the front of your right foot far back on floor.Lower your body by flexing your knee and hip of your body by flexing your knee and hip of your left leg until the knee of your right leg is almost in contact with floor.Return and Repeat with opposite leg."
			,image("barbell_backward_lunge")));
	    dbHandler.addWorkout(new DbWorkout("Legs","Cable squat", "Attach a cable handle to the low pulley.Stand facing the machine with your feet a little wider than shoulder width apart.Grab the handle with both of our handle and take a step back.\n"+
				"\n"+
				"Squat down keeping your back straight.return to start position and repeat the step again"
			,image("cable_squat")));
	    // This entry and the next share their movement paragraph word for word. They differ in
	    // name, in the setup wording "of your foot" against "of one foot", and in drawable:
	    // "lv_calf_rise" against "lv_calfrise_single_leg".
	    dbHandler.addWorkout(new DbWorkout("Legs","Calf Rise", "Place your front part of your foot on the edge of the exercise step and your heels hanging off.\n"+
				"\n"+
				"keeping your legs straight,flex your calf and rise yourself as high as you can before lowing back to your starting position and repeat the step again."
			,image("calf_rise")));
	    dbHandler.addWorkout(new DbWorkout("Legs","Calf Raise,Single Leg", "Place your front part of one foot on the edge of the exercise step and your heels hanging off.\n"+
				"\n"+
				"keeping your legs straight,flex your calf and rise yourself as high as you can before lowing back to your starting position and repeat the step again."
			,image("calfrise_single_leg")));
	    dbHandler.addWorkout(new DbWorkout("Legs","Dumbbell Iron Cross", "Stand with your feet shoulder width apart,holding a dumbbell in each hand.With your palms facing forward,outstretch your arms.\n"+
				"\n"+
				"Keeping a straight back,bend down at the knees as if you were sitting down in a chair.While you are descending,bring your arms in front of you until your hands are together and facing each other.Return and repeat..."
			,image("dumbbell_ironcross")));
	    // The 98th and final call. Once it returns, intialize ends, control goes back to onCreate,
	    // and only then is the 3000 ms Runnable posted.
	    dbHandler.addWorkout(new DbWorkout("Legs","Hip Extension", "Lie on Your back with one knee bent,and the other leg straight out hovering about an inch above the ground.\n"+
				"\n"+
				"Lift your butt and hips off the ground,while lifting your straight leg up.Lower your leg and repeat,then switch legs."
			,image("hip_extention")));
    }
    /**
     * Maps a short image key to a drawable resource id by prefixing "lv_" and looking the name up
     * at runtime. For example, image("plank") searches the "drawable" type of this app's package
     * for "lv_plank" and returns its id, or 0 when no such drawable exists. The argument has to be
     * a lowercase resource-style name, because drawable file names may contain only lowercase
     * letters, digits and underscores; keys with spaces or capitals can never match.
     */
    private int image(String lower) {
        // getIdentifier takes the bare name, the resource type and the package name, so the same
        // key under another type, such as a layout, is ignored. The lookup works by string, so a
        // renamed or removed drawable is not caught when the app is built; the only sign is the 0
        // returned here.
        return this.getResources().getIdentifier(
        		"lv_" + lower,"drawable", this.getPackageName());
    }
}
