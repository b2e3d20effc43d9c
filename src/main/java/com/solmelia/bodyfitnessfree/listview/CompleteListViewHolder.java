/*
 * Looks up a workout row's image and name views once in its constructor, so an adapter can keep
 * this holder instead of searching the row again.
 */
package com.solmelia.bodyfitnessfree.listview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.R;

class CompleteListViewHolder {

    public ImageView imageView;
    public TextView tvWorkoutName;
    public Button btnDeleteMin;

    public CompleteListViewHolder(View base) {
        imageView = (ImageView) base.findViewById(R.id.iv_dp_workout);
        tvWorkoutName = (TextView) base.findViewById(R.id.tv_dp_workout);
    }
}
