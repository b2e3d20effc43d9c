/*
 * Shows the workouts recorded for one date, passed in the "date" extra, together with the total
 * time from the "totalTime" extra. The rows come from CalenderDbHandler.calGetWorkout and are
 * listed through StopWatchResultAdapter. Tapping a row fills a reused dialog with that workout's
 * weight, repeats and count. When no workout is found, this activity finishes and passes both
 * values to DpworkoutEmpty under "dateClick" and "emptyTimeTaken".
 */
package com.solmelia.bodyfitnessfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.database.Calender;
import com.solmelia.bodyfitnessfree.database.CalenderDbHandler;

import java.util.ArrayList;
import java.util.List;

public class StopWatchResult extends Activity implements View.OnClickListener {
    private CalenderDbHandler calDb;
    /**
     * Replaced in onCreate by the query result; the item-click listener reads it by position, so
     * it must stay the same list the adapter shows.
     */
    private List<Calender> calList = new ArrayList<Calender>();
    private ListView lvStopWatchResult;
    private ImageView btnSwReturnBack;
    /**
     * A single dialog built in initialize and reused for every row tap; its texts are rewritten on
     * each show.
     */
    Dialog calDialogOnclick;
    private TextView tvTotalTime,tvToolBAr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stopwatch_result);
        // Must run first, since it creates calDb and the dialog that the code below uses.
        initialize();
        btnSwReturnBack.setOnClickListener(this);
        calList = calDb.calGetWorkout(getIntent().getStringExtra("date"));
        tvTotalTime.setText(getIntent().getStringExtra("totalTime"));
        if(!calList.isEmpty()) {
                StopWatchResultAdapter stopWatchResultAdapter = new StopWatchResultAdapter(this, calList);
                lvStopWatchResult.setAdapter(stopWatchResultAdapter);
                lvStopWatchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        // Shown before its views are filled; those views already exist because
                        // initialize set the dialog's content view.
                        calDialogOnclick.show();
                        TextView tvWeights = (TextView) calDialogOnclick.findViewById(R.id.tvWeights);
                        TextView tvReapts = (TextView) calDialogOnclick.findViewById(R.id.tvReapts);
                        TextView tvCounts = (TextView) calDialogOnclick.findViewById(R.id.tvCounts);
                        TextView tvName = (TextView) calDialogOnclick.findViewById(R.id.tv_plan);
                        Button btnCalListDialog = (Button) calDialogOnclick.findViewById(R.id.btnCalListDialog);
                        tvName.setText(calList.get(position).getWorkoutName());
                        // A blank field is shown as "NaN" rather than left empty; repeats and
                        // count below follow the same rule.
                        if (!calList.get(position).getWeight().equals("")) {
                            tvWeights.setText(calList.get(position).getWeight());
                        } else {
                            tvWeights.setText("NaN");
                        }
                        if (!calList.get(position).getRepeat().equals("")) {
                            tvReapts.setText(calList.get(position).getRepeat());
                        } else {
                            tvReapts.setText("NaN");
                        }
                        if (!calList.get(position).getCount().equals("")) {
                            tvCounts.setText(calList.get(position).getCount());
                        } else {
                            tvCounts.setText("NaN");
                        }
                        // Each tap sets a new listener that replaces the old one; cancel hides the
                        // dialog so it can be shown again for another row.
                        btnCalListDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                calDialogOnclick.cancel();
                            }
                        });
                    }
                });
        }
        else {
            // finish only marks this activity to close, so the code after it still runs; the
            // empty-state screen starts in its place, and Back from it does not return here.
            finish();
            Intent intent = new Intent(getBaseContext(),DpworkoutEmpty.class);

            intent.putExtra("dateClick",getIntent().getStringExtra("date"));
            intent.putExtra("emptyTimeTaken",getIntent().getStringExtra("totalTime"));
            startActivity(intent);
        }
    }

    /**
     * Looks up views, opens the database handler and prepares the row dialog; called once from
     * onCreate.
     */
    private void initialize() {
        lvStopWatchResult = (ListView)findViewById(R.id.lvStopWatchResult);
        calDb = new CalenderDbHandler(getBaseContext());
        btnSwReturnBack = (ImageView)findViewById(R.id.btn_back_toolbar);
        tvTotalTime = (TextView)findViewById(R.id.tvTotalTime);
        tvToolBAr = (TextView)findViewById(R.id.tv_toolbar);
        tvToolBAr.setText("Result");
        calDialogOnclick = new Dialog(this);
        calDialogOnclick.requestWindowFeature(Window.FEATURE_NO_TITLE);
        calDialogOnclick.setContentView(R.layout.cld_list_dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back_toolbar:
                finish();
                break;
        }
    }
}
