package com.solmelia.bodyfitnessfree.listview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.DailyPlanWrtPlaying;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.database.DpDatabaseHandeler;
import com.solmelia.bodyfitnessfree.database.Workout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the text of DailyPlanWrtPlaying.PROCEDURE in a TextView as the "Procedure" tab of
 * PageFragmentAdapter. The static value is read once when the view is created, so it must be set
 * before this tab builds its view.
 */
public class ProcedureWrtFragment extends Fragment{
    private DpDatabaseHandeler dpHandler;
    private List<Workout> workouts = new ArrayList<>();
    private TextView tv;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dpHandler = new DpDatabaseHandeler(getContext());
        View view = inflater.inflate(R.layout.procedure_play_fragment, container, false);
        tv = (TextView)view.findViewById(R.id.tvProcedurePlaying);
        // The two leading newlines push the procedure text down from the top of the view. The text
        // is fixed at view creation and is not refreshed when PROCEDURE changes later.
        tv.setText("\n \n"+ DailyPlanWrtPlaying.PROCEDURE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
