/*
 * Binds each Workout in the list to a list row that shows its name and image and has a button for
 * adding that workout to the daily plan. The button opens a single-choice dialog of days. Picking
 * a day reads the workout's procedure text (and, for Sunday, its image) through DatabaseHandler,
 * then inserts a DpWorkout for that day through DpDatabaseHandeler and shows a toast with the
 * outcome. netcheck separately reports whether the device is online and, when it is not, shows a
 * retry dialog.
 */
package com.solmelia.bodyfitnessfree.listview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.database.DatabaseHandler;
import com.solmelia.bodyfitnessfree.database.DpDatabaseHandeler;
import com.solmelia.bodyfitnessfree.database.DpWorkout;
import com.solmelia.bodyfitnessfree.database.Workout;
import com.solmelia.bodyfitnessfree.extra.InternetConnectionCheck;

import java.util.List;

public class WorkoutAdapter extends BaseAdapter {

    AlertDialog dialogDetails = null;
    private Dialog dialog;
    private Activity activity;
    private LayoutInflater layoutInflater; //LayoutInflater is the instantiation of an exercises_lv_row.xml file into its corresponding View object.
    private List<Workout> workoutList;
    /**
     * Reassigned on every getView call. Click callbacks read this field and dp only when a day is
     * picked, so they use the handlers from the most recent getView, not necessarily the one that
     * built their row.
     */
    private DatabaseHandler db;
    private DpDatabaseHandeler dp;
    private RadioGroup rg = null;

    /**
     * The list is kept by reference, not copied, so getCount and getView always see its current
     * contents.
     */
    public WorkoutAdapter(Activity activity, List<Workout> workoutList) {
        this.activity = activity;
        this.workoutList = workoutList;
        layoutInflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return workoutList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so code that calls getItem on this adapter never
        // receives a Workout.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id only identifies a workout while the list
        // order stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Every call creates new handlers and inflates a fresh row, ignoring convertView, so no
        // row view is recycled.
        db = new DatabaseHandler(activity);
        dp = new DpDatabaseHandeler(activity);
        //get view
        View view = layoutInflater.inflate(R.layout.exercises_lv_row, parent, false);

        //getting values
        ImageView ivThumb = (ImageView) view.findViewById(R.id.iv_listWorkout);
        TextView tvWorkoutName = (TextView) view.findViewById(R.id.tv_workout);
        final Button btnEdit = (Button) view.findViewById(R.id.btn_list);

        // Final so the click listener below captures this row's workout. The position must lie in
        // 0..getCount()-1, or get throws.
        final Workout workout = workoutList.get(position);
        tvWorkoutName.setText(workout.getName());
        ivThumb.setImageResource(workout.getImage());

        //click event for edit button: lets the user add this workout to a day of the daily plan
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice index passed to onSelection is the item's position in R.array.days;
                // -1 below means no day starts selected.
                new MaterialDialog.Builder(activity)
                        .title("Daily Plan")
                        .titleColorRes(R.color.greenTextColor)
                        .items(R.array.days)
                        .dividerColorRes(R.color.greenTextColor)
                        .theme(Theme.DARK)
                        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                // Indexes 0 to 6 map to Sunday through Saturday, in the order the
                                // per-case comments give. Any other index inserts nothing but
                                // still returns true.
                                switch (which) {

                                    //Sunday
                                    case 0:
                                        // Only the Sunday case reads the image from the database
                                        // as a string. get(0) throws if the query returns no rows,
                                        // and parseInt throws NumberFormatException if that string
                                        // is not a plain integer.
                                        List<String> dpworkout = db.getWorkoutImage(workout.getWorkout(), workout.getName());
                                        List<String> dpProcedure = db.getWorkoutProcedure(workout.getWorkout(), workout.getName());
                                        // Only the first procedure entry is stored. A false result
                                        // from dpAddWorkout is reported to the user as the workout
                                        // already being in the plan.
                                        if (dp.dpAddWorkout(new DpWorkout("Sunday", workout.getName(), dpProcedure.get(0), Integer.parseInt(dpworkout.get(0))))) {
                                            Toast.makeText(activity, "workout is added to daily plan list", Toast.LENGTH_SHORT).show();
                                        } else Toast.makeText(activity, "Already added to daily plan", Toast.LENGTH_SHORT).show();
                                        break;

                                    // Monday
                                    case 1:
                                        // From Monday on, the stored image is the workout's own
                                        // resource id, the same one shown in the row, not a value
                                        // read from the database.
                                        List<String> dpProceduremon = db.getWorkoutProcedure(workout.getWorkout(), workout.getName());
                                        if (dp.dpAddWorkout(new DpWorkout("Monday", workout.getName(), dpProceduremon.get(0), workout.getImage()))) {
                                            Toast.makeText(activity, "workout is added to daily plan list", Toast.LENGTH_SHORT).show();
                                        } else Toast.makeText(activity, "Already added to daily plan", Toast.LENGTH_SHORT).show();
                                        break;

                                    //Tuesday
                                    case 2:
                                        List<String> dpworkoutTue = db.getWorkoutProcedure(workout.getWorkout(), workout.getName());
                                        if (dp.dpAddWorkout(new DpWorkout("Tuesday", workout.getName(), dpworkoutTue.get(0), workout.getImage()))) {
                                            Toast.makeText(activity, "workout is added to daily plan list", Toast.LENGTH_SHORT).show();
                                        } else Toast.makeText(activity, "Already added to daily plan", Toast.LENGTH_SHORT).show();
                                        break;

                                    //Wednesday
                                    case 3:
                                        List<String> dpworkoutWed = db.getWorkoutProcedure(workout.getWorkout(), workout.getName());
                                        if (dp.dpAddWorkout(new DpWorkout("Wednesday", workout.getName(), dpworkoutWed.get(0),workout.getImage()))) {
                                            Toast.makeText(activity, "workout is added to daily plan list", Toast.LENGTH_SHORT).show();
                                        } else Toast.makeText(activity, "Already added to daily plan", Toast.LENGTH_SHORT).show();
                                        break;

                                    //Thursday
                                    case 4:
                                        List<String> dpworkoutThursday = db.getWorkoutProcedure(workout.getWorkout(), workout.getName());
                                        if (dp.dpAddWorkout(new DpWorkout("Thursday", workout.getName(), dpworkoutThursday.get(0), workout.getImage()))) {
                                            Toast.makeText(activity, "workout is added to daily plan list", Toast.LENGTH_SHORT).show();
                                        } else Toast.makeText(activity, "Already added to daily plan", Toast.LENGTH_SHORT).show();
                                        break;

                                    //Friday
                                    case 5:
                                        List<String> dpworkoutFri = db.getWorkoutProcedure(workout.getWorkout(), workout.getName());
                                        if (dp.dpAddWorkout(new DpWorkout("Friday", workout.getName(), dpworkoutFri.get(0), workout.getImage()))) {
                                            Toast.makeText(activity, "workout is added to daily plan list", Toast.LENGTH_SHORT).show();
                                        } else Toast.makeText(activity, "Already added to daily plan", Toast.LENGTH_SHORT).show();
                                        break;

                                    //Saturday
                                    case 6:
                                        List<String> dpworkoutSat = db.getWorkoutProcedure(workout.getWorkout(), workout.getName());
                                        if (dp.dpAddWorkout(new DpWorkout("Saturday", workout.getName(), dpworkoutSat.get(0), workout.getImage()))) {
                                            Toast.makeText(activity, "workout is added to daily plan list", Toast.LENGTH_SHORT).show();
                                        } else Toast.makeText(activity, "Already added to daily plan", Toast.LENGTH_SHORT).show();
                                        break;
                                }

                                return true; // allow selection
                            }
                        })
                        .positiveText("add")
                        .widgetColorRes(R.color.greenTextColor)
                        .positiveColorRes(R.color.greenTextColor)
                        .negativeColorRes(R.color.greenTextColor)
                        .negativeText("close")
                        .show();
                // Runs as soon as the dialog is shown, before any day is picked.
                Log.i("Edit Button Clicked", "**********");

            }
        });
        return view;

    }

    /**
     * Returns true when InternetConnectionCheck reports the device online. Otherwise it returns
     * false straight away, and the dialog it shows stays up after the method has returned.
     */
    public boolean netcheck(){
        boolean online = true;
        if(!InternetConnectionCheck.getInstance(activity).isOnline()) {
            online = false;
            // progress(true, 0) adds an indeterminate progress indicator to the dialog.
            new MaterialDialog.Builder(activity)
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

                            // Retrying runs the whole check again, which shows another dialog if
                            // the device is still offline. Its return value is dropped, so the
                            // original caller only ever sees the result of the first check.
                            netcheck();

                        }
                    })
                    .show();
        }
        return online;
    }

}
