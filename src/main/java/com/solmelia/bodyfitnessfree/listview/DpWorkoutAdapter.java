/*
 * Binds a list of Workout rows to dp_workout_row views. Each row takes its image from getImage()
 * and its text from getWorkout(). Newly inflated rows store a CompleteListViewHolder in their tag,
 * so recycled rows reuse the looked-up views instead of searching again.
 */
package com.solmelia.bodyfitnessfree.listview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.database.Workout;

import java.util.List;

/**
 * Workouts of one daily plan day, each row showing the workout image and name. The rows come from
 * DpDatabaseHandeler.dpGetWorkoutName, where getWorkout() holds the name.
 */
public class DpWorkoutAdapter extends BaseAdapter {

    /**
     * Kept by reference, so getCount and getView always read the current contents. The list view
     * only shows changes after it is told the data changed.
     */
    private List<Workout> workoutList;
    private LayoutInflater layoutInflater;

    public DpWorkoutAdapter(Activity activity, List<Workout> workoutList) {
        this.workoutList = workoutList;
        // The inflater is taken from the activity once, and the activity itself is not stored.
        layoutInflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return workoutList.size();
    }

    @Override
    public Object getItem(int position) {
        return workoutList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompleteListViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false gives the row the list's layout
            // params without adding it to the list.
            convertView = layoutInflater.inflate(R.layout.dp_workout_row, parent, false);
            viewHolder = new CompleteListViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // The tag is the holder stored when this view was first inflated.
            viewHolder = (CompleteListViewHolder) convertView.getTag();
        }
        Workout workout = workoutList.get(position);
        viewHolder.imageView.setImageResource(workout.getImage());
        viewHolder.tvWorkoutName.setText(workout.getWorkout());
        return convertView;
    }
}
