/*
 * Shows a calendar and, for each date the user picks, formats that date as yyyy-MM-dd and asks
 * CalenderDbHandler whether anything is logged on it. It then starts either the list of logged
 * workouts or the empty-day screen, passing the same date string as an extra. The handler is
 * created in onCreateView, so a pick depends on that having run first.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.database.CalenderDbHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Calendar of the workout log. A picked date, as yyyy-MM-dd like the entries DailyPlanWrtPlaying
 * saves, opens its logged workouts, or the add screen when nothing is logged on it.
 */
public class LogsFragment extends Fragment implements CalendarView.OnDateChangeListener {

    /**
     * Created once per view in onCreateView and only read by onSelectedDayChange.
     */
    private CalenderDbHandler calDp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logs, container, false);
        calDp = new CalenderDbHandler(getActivity());
        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendarView);
        calendarView.setOnDateChangeListener(this);
        return view;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // Calendar.set keeps the current time of day, which the date-only format drops.
        // CalendarView passes a zero-based month, so month index 0 comes out as 01 in the string.
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        Intent intent;
        // The two target screens read different extra keys, dateClick and CalEmptyDate, so each
        // key must stay matched to its screen.
        if (calDp.calCheckNamePresent(date)) {
            intent = new Intent(getActivity(), CalenderListWrk.class);
            intent.putExtra("dateClick", date);
        } else {
            intent = new Intent(getActivity(), CalenderListEmpty.class);
            intent.putExtra("CalEmptyDate", date);
        }
        startActivity(intent);
    }
}
