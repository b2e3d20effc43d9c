/*
 * Adapts a list of workout names to spinner rows, inflating custom_spinner_row only for views that
 * are not recycled and writing each item's toString() into that row's text field.
 */
package com.solmelia.bodyfitnessfree.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.R;

import java.util.List;

/**
 * One spinner row per logged workout name.
 */
public class CustomSpinnerAdapter extends BaseAdapter {

    Context context;
    /**
     * The list is untyped, so getView shows each element through toString(); a null element would
     * throw there.
     */
    List workoutNames;

    public CustomSpinnerAdapter(Context context, List workoutNames) {
        this.context = context;
        this.workoutNames = workoutNames;
    }

    @Override
    public int getCount() {
        return workoutNames.size();
    }

    @Override
    public Object getItem(int position) {
        return workoutNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different row once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout, and only its text is rewritten.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.custom_spinner_row, null);
        }
        TextView tvWorkoutName = (TextView) convertView.findViewById(R.id.tvSpinnerWrkName);
        tvWorkoutName.setText(workoutNames.get(position).toString());
        return convertView;
    }
}
