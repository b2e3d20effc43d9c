package com.solmelia.bodyfitnessfree.listview;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.database.DpDialogListRow;

import java.util.List;

/**
 * Shows a list of DpDialogListRow entries, each as an image and a name, in rows built from the
 * dialogdp_list_row layout. Row count comes from the list given to the constructor. The inflater
 * is taken from the activity once and reused for every row.
 */
public class DpDialogListAdapter extends BaseAdapter {

    private RadioGroup rg;
    private Activity activity;
    private List<DpDialogListRow> workoutList;
    private Dialog dialog;
    private LayoutInflater layoutInflater;

    public DpDialogListAdapter(Activity activity, List<DpDialogListRow> workoutList) {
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing the parent with attach set to false lets the row take layout params from the
        // ListView without being added to it, since the ListView adds it itself.
        View view = layoutInflater.inflate(R.layout.dialogdp_list_row, parent, false);

        ImageView ivThumb = (ImageView) view.findViewById(R.id.iv_workoutDialoge);
        TextView tvWorkoutName = (TextView) view.findViewById(R.id.tv_workout);
        //Get select workout
        DpDialogListRow workout = workoutList.get(position);
        //set image
        ivThumb.setBackgroundResource(workout.getImage());
        ivThumb.getDrawable();

        //set workout name
        tvWorkoutName.setText(workout.getName());
        return view;
    }
}
