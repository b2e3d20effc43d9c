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
 * Maps DietPlaneRowItem objects to single-text rows from the dietwrkout_row layout. It keeps the
 * caller's list by reference; weightLossFragment passes its five-plan list.
 */
public class DietPlaneAdapter extends BaseAdapter{

    Context context;
    List<DietPlaneRowItem> dietPlaneRowItems;

    public DietPlaneAdapter(Context context, List<DietPlaneRowItem> dietPlaneRowItems) {
        this.context = context;
        this.dietPlaneRowItems = dietPlaneRowItems;
    }


    @Override
    public int getCount() {
        return dietPlaneRowItems.size();
    }

    @Override
    public Object getItem(int position) {
        return dietPlaneRowItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // DietPlaneRowItem does not override equals, so indexOf matches by identity and returns
        // the same number as position.
        return dietPlaneRowItems.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and only its text is replaced, which avoids inflating a
        // new view per row.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.dietwrkout_row, null);
        }

        TextView tvWorkoutName = (TextView) convertView.findViewById(R.id.tvDietPlaneName);
        DietPlaneRowItem row_pos = dietPlaneRowItems.get(position);
        tvWorkoutName.setText(row_pos.getDietName());

        return convertView;
    }
}
