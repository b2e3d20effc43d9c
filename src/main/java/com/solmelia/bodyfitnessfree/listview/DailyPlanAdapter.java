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
 * Adapts a list of DailyPlanRowItem to rows that each show a title and a count. The list is held
 * by reference, so changes to it show up after the owning view refreshes.
 */
public class DailyPlanAdapter extends BaseAdapter {

    Context context;
    List<DailyPlanRowItem> dailyPlanRowItem;

    public DailyPlanAdapter(Context context, List<DailyPlanRowItem> dailyPlanRowItem) {
        this.context = context;
        this.dailyPlanRowItem = dailyPlanRowItem;
    }


    @Override
    public int getCount() {
        return dailyPlanRowItem.size();
    }

    @Override
    public Object getItem(int i) {
        return dailyPlanRowItem.get(i);
    }

    @Override
    public long getItemId(int i) {
        // indexOf gives the first equal element's index, so this equals the position unless an
        // earlier item is equal to this one, in which case both share that id.
        return dailyPlanRowItem.indexOf(getItem(i));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        // Recycled rows skip inflation; only a null convertView creates a new row view.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with no parent, so layout params on its root element are not
            // applied.
            convertView = mInflater.inflate(R.layout.dailyplan_days_row, null);
        }

        TextView tvWorkoutName = (TextView) convertView.findViewById(R.id.tv_dp_name);
        TextView tvWorkoutCount = (TextView) convertView.findViewById(R.id.tv_dp_count); // Workout count

        DailyPlanRowItem row_pos = dailyPlanRowItem.get(position);

        tvWorkoutName.setText(row_pos.getTitle());
        // getcount returns an int, which is converted to text because passing an int to setText
        // would look it up as a string resource id.
        tvWorkoutCount.setText(Integer.toString(row_pos.getcount()));
        return convertView;
    }
}
