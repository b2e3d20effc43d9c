/*
 * Shows a result screen titled "Result" whose time field displays the "emptyTimeTaken" string
 * extra as passed in; the back image only closes it.
 */
package com.solmelia.bodyfitnessfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class DpworkoutEmpty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dp_empty_activity);
        TextView sectionTime =(TextView)findViewById(R.id.sectionTime);
        ImageView ivDpEmptyActivity =(ImageView)findViewById(R.id.btn_back_toolbar);
        TextView tv_name =(TextView)findViewById(R.id.tv_toolbar);
        tv_name.setText("Result");
        // A missing extra returns null, which the TextView shows as empty.
        sectionTime.setText(getIntent().getStringExtra("emptyTimeTaken"));
        ivDpEmptyActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
