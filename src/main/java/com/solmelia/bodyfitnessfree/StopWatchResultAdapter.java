/*
 * Adapts a list of Calender rows to a ListView, showing each workout's name and time in a
 * stopwatch_row layout. It keeps the list reference the caller passes in and makes no copy, so
 * later changes to that list show after notifyDataSetChanged.
 */
package com.solmelia.bodyfitnessfree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.database.Calender;

import java.util.List;

public class StopWatchResultAdapter extends BaseAdapter {
    /**
     * Used only to get the layout inflater in getView.
     */
    Context context;
    List<Calender> stopWatchRowItems;

    public StopWatchResultAdapter(Context context, List<Calender> stopWatchRowItems) {
        this.context = context;
        this.stopWatchRowItems = stopWatchRowItems;
    }

    @Override
    public int getCount() {
        return stopWatchRowItems.size();
    }

    @Override
    public Object getItem(int position) {
        return stopWatchRowItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal element, so with duplicate rows the id can be an earlier
        // position; for distinct rows it equals position.
        return stopWatchRowItems.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused and only its texts are rewritten; a new row is inflated only
        // when none is offered.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout parameters on the row's root in XML
            // are not applied.
            view = mInflater.inflate(R.layout.stopwatch_row, null);
        }
        TextView tvWorkoutName = (TextView) view.findViewById(R.id.tvWroutName);
        TextView tvTime = (TextView)view.findViewById(R.id.tvTime);
        Calender row_pos = stopWatchRowItems.get(position);
        tvWorkoutName.setText(row_pos.getWorkoutName());tvTime.setText(row_pos.getTime());
        return view;
    }

}
