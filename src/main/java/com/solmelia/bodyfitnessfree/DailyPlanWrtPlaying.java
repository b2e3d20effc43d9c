/*
 * Plays a daily plan's workouts one at a time, taken from the list the database returns for the
 * "SwWrkName" extra, under a stopwatch and a two-tab pager. The updateTimer Runnable reposts
 * itself on the main thread. On each tick it adds the paused total in timeSwapBuff to the time
 * since starttime and paints the result. The start area pauses and resumes the clock, and reset
 * zeroes it. next and nextSkip raise btncount, copy the new workout into VALS, PROCEDURE and
 * PlayWrtFragment.VEDIONAME, and rebuild the pager adapter; next also logs the lap to the calendar
 * database, through a dialog unless that is hidden. Past the last workout, the ticks stop and
 * StopWatchResult opens with the total time and the date.
 */
package com.solmelia.bodyfitnessfree;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solmelia.bodyfitnessfree.database.CalWorkout;
import com.solmelia.bodyfitnessfree.database.CalenderDbHandler;
import com.solmelia.bodyfitnessfree.database.DpDatabaseHandeler;
import com.solmelia.bodyfitnessfree.database.Workout;
import com.solmelia.bodyfitnessfree.fragment.PlayWrtFragment;
import com.solmelia.bodyfitnessfree.listview.PageFragmentAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DailyPlanWrtPlaying extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    TextView WorkoutName;
    LinearLayout butnstart;
    ImageButton btnReset;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    TextView time, timmerSec;
    /**
     * Uptime when the clock last started or resumed; run() measures the current stretch from here.
     */
    long starttime = 0L;
    private ViewPager tabViewPager;
    TextView tvProcedurePlaying;
    EditText et;
    EditText ett;
    long timeInMilliseconds = 0L;
    /**
     * Milliseconds that ran before the last pause, added on each tick so a resume carries on
     * instead of starting again from zero.
     */
    long timeSwapBuff = 0L;
    long updatedtime = 0L;
    /**
     * 1 while ticks are posted, 0 while paused; the start area reads it to choose between pausing
     * and resuming.
     */
    int running = 1;
    int sec = 0;
    int secs = 0;
    /**
     * prevHrs, prevMins and prevSecs hold the shown time at the last next() press, which is where
     * the lap being logged began.
     */
    int prevSecs = 0;
    int shownSecs = 0;
    int mins = 0;
    int prevMins = 0;
    int shownMins = 0;
    int hrs = 0;
    int prevHrs = 0;
    int shownHrs = 0;
    Button btnSave;
    Button btnSkip;
    /**
     * Index of the workout on screen for next and nextSkip; VALS is set to match it on each
     * advance.
     */
    int btncount = 0;
    TextView tv_name;
    TextView tv_toolBar;
    int milliseconds = 0;
    Handler handler = new Handler();
    Animation blinkAnimation;
    private List<Workout> workouts = new ArrayList<Workout>();
    private ImageView btnPlayBack;
    CalenderDbHandler calDp;
    private DpDatabaseHandeler dpHandler;
    private Dialog calDialog;
    private CheckBox cbHide;

    EditText etWeight, etReapeats, etCounts;
    //calender intiations
    String fd;
    Date d;
    Calendar c;
    String lapTime;
    DateFormat df;
    boolean check = false;
    /**
     * Static index of the workout shown. onCreate sets it back to the first workout for each run,
     * and onCreate and onStart read it to pick the workout to show.
     */
    public static int VALS = 0;
    /**
     * Text from getName of the current workout, refreshed in onStart and on each advance that does
     * not end the session.
     */
    public static String PROCEDURE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailyplan_wrk_playing);
        butnstart = (LinearLayout) findViewById(R.id.swStart);
        btnReset = (ImageButton) findViewById(R.id.btnSwReset);
        timmerSec = (TextView) findViewById(R.id.timerMilliSec);
        WorkoutName = (TextView) findViewById(R.id.tv_toolbar);
        btnPlayBack = (ImageView) findViewById(R.id.btn_back_toolbar);
        time = (TextView) findViewById(R.id.timer);
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        dpHandler = new DpDatabaseHandeler(getBaseContext());
        // The order of this list is the play order; when it is empty a toast appears and no
        // workout name is set.
        workouts = dpHandler.dpGetWorkoutName(getIntent().getStringExtra("SwWrkName"));
        VALS = 0;
        // The stopwatch starts as soon as the screen opens, which matches running starting at 1.
        starttime = SystemClock.uptimeMillis();
        // A zero delay queues the first tick after onCreate returns rather than running it at
        // once.
        handler.postDelayed(updateTimer, 0);
        // One dialog is built here and reused on every next() press; its buttons get new listeners
        // each time it is shown.
        calDialog = new Dialog(this);
        calDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        calDialog.setContentView(R.layout.cld_dialog);
        etWeight = (EditText) calDialog.findViewById(R.id.etWeights);
        etReapeats = (EditText) calDialog.findViewById(R.id.etReapts);
        etCounts = (EditText) calDialog.findViewById(R.id.etCounts);
        btnSave = (Button) calDialog.findViewById(R.id.btnSave);
        btnSkip = (Button) calDialog.findViewById(R.id.btnSkip);
        tv_name = (TextView) calDialog.findViewById(R.id.tv_name);
        cbHide = (CheckBox) calDialog.findViewById(R.id.cbHideBox);
        tv_toolBar = (TextView) findViewById(R.id.tv_toolbar);

        //calender initations
        c = Calendar.getInstance();
        calDp = new CalenderDbHandler(this);
        df = new SimpleDateFormat("yyyy-MM-dd");
        // fd is fixed when the screen opens, so every calendar row and the result screen carry
        // that day even if the session runs past midnight.
        fd = df.format(c.getTime());
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("Workout"));
        tabLayout.addTab(tabLayout.newTab().setText("Procedure"));
        tabLayout.setTabTextColors(getResources().getColor(R.color.backlightBackground)
                , getResources().getColor(R.color.greenTextColor));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter gets the tab count, 2 here, and is rebuilt on each advance so the pages are
        // made again for the new workout.
        viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(this);

        //initialized the name of the workout
        if (!workouts.isEmpty()) {
            // VALS was just set to 0, so the first workout's name shows.
            WorkoutName.setText(workouts.get(VALS).getWorkout());
        } else {
            Toast.makeText(getBaseContext(), "no workouts to play", Toast.LENGTH_SHORT).show();
        }
        btnPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        //start button
        butnstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check wether the 0 or 1
                if (running == 0) {
                    //stopwatch start
                    DailyPlanWrtPlaying.this.starttime = SystemClock.uptimeMillis();
                    DailyPlanWrtPlaying.this.handler.postDelayed(updateTimer, 0);
                    DailyPlanWrtPlaying.this.time.clearAnimation();
                    DailyPlanWrtPlaying.this.running = 1;
                } else {
                    //stopwatch stop
                    DailyPlanWrtPlaying.this.time.setTextColor(Color.RED);
                    DailyPlanWrtPlaying.this.timmerSec.setTextColor(Color.RED);
                    DailyPlanWrtPlaying.this.time.startAnimation(blinkAnimation);
                    DailyPlanWrtPlaying.this.timmerSec.startAnimation(blinkAnimation);
                    // The current stretch is folded into the buffer before the ticks are removed,
                    // so the next resume starts from the paused value.
                    timeSwapBuff += timeInMilliseconds;
                    DailyPlanWrtPlaying.this.handler.removeCallbacks(updateTimer);
                    running = 0;
                }
            }


        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zeroing starttime and the buffer is enough here, because a later start press
                // sets starttime again before it posts a tick.
                starttime = 0L;
                timeInMilliseconds = 0L;
                timeSwapBuff = 0L;
                updatedtime = 0L;
                // The ticks stop below, so the clock is paused and the next start press runs it.
                running = 0;
                DailyPlanWrtPlaying.this.secs = 0;
                DailyPlanWrtPlaying.this.mins = 0;
                DailyPlanWrtPlaying.this.hrs=0;
                // The lap that next() logs starts over with the clock.
                prevHrs = prevMins = prevSecs = 0;
                // The ticks stop here, so without this the shown values would keep the time from
                // before the reset, and a next() press would log a lap from it.
                shownHrs = shownMins = shownSecs = 0;
                PlayWrtFragment.mediaController.isShowing();
                DailyPlanWrtPlaying.this.milliseconds = 0;
                DailyPlanWrtPlaying.this.handler.removeCallbacks(updateTimer);
                DailyPlanWrtPlaying.this.time.setText("00:00:00");
                DailyPlanWrtPlaying.this.timmerSec.setText("00");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!workouts.isEmpty()) {
            // Runs after onCreate and again whenever the screen comes back, and publishes the
            // workout at VALS, the current index, into the static fields.
            PlayWrtFragment.VEDIONAME = workouts.get(VALS).getWorkout();
            PROCEDURE = workouts.get(VALS).getName();
        }

    }

    /**
     * Runs on the main thread and reposts itself with no delay, so it ticks on every pass of the
     * message loop until removed. With updatedtime at 3,725,340 ms, secs is 3725, then hrs is 1,
     * mins is 2 and secs is 5, and the small field shows 34 hundredths.
     */
    public Runnable updateTimer = new Runnable() {
        public void run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - starttime;
            updatedtime = timeSwapBuff + timeInMilliseconds;
            secs = (int) (updatedtime / 1000);
            hrs  = secs/3600;
            // shownHrs, shownMins and shownSecs keep the shown time for next() to read.
            shownHrs  = hrs;
            // hrs and mins come from the total seconds before secs is cut to the 0–59 range below,
            // so this order must stay.
            mins = secs / 60 % 60;
            shownMins = mins;
            secs = secs % 60;
            shownSecs = secs;
            // This is 0 to 999 ms; dividing it by 10 below shows hundredths from 00 to 99.
            milliseconds = (int) (updatedtime % 1000);
            time.setText("" + String.format("%02d", hrs) + ":"
                    + String.format("%02d", mins) + ":"
                    + String.format("%02d", secs));
            timmerSec.setText("" + String.format("%02d", milliseconds / 10));
            time.setTextColor(getResources().getColor(R.color.greenTextColor));
            timmerSec.setTextColor(getResources().getColor(R.color.greenTextColor));
            handler.postDelayed(this, 0);
        }

    };

    // moves on to the next workout, asking for the calendar entry unless hidden
    public void next(View v) {
        // check becomes true only when the hide box is ticked on save or skip. After that, entries
        // are saved at once with empty weight, repeat and count fields.
        //set value for cal: the running time since the previous Next
        int lapSecs = (shownHrs - prevHrs) * 3600 + (shownMins - prevMins) * 60 + (shownSecs - prevSecs);
        lapTime = "" + String.format("%02d", lapSecs / 3600) + ":"
                + String.format("%02d", lapSecs / 60 % 60) + ":"
                + String.format("%02d", lapSecs % 60);
        // The lap start moves now, before the dialog opens, so lapTime stays the time of this
        // press even if the save comes later.
        prevHrs  = shownHrs;
        prevMins = shownMins;
        prevSecs  = shownSecs;
        if (!check) {
            calDialog.show();
            tv_name.setText(WorkoutName.getText());
            //save in database
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cbHide.isChecked()) {
                        check = true;
                    }
                    // The dialog fields are read as typed; nothing here clears them, so earlier
                    // entries stay filled in the next time the dialog shows.
                    if (!workouts.isEmpty())
                        calDp.calAddWorkout(new CalWorkout(fd, workouts.get(btncount).getWorkout(), etWeight.getText().toString(), etReapeats.getText().toString(), etCounts.getText().toString(), lapTime));
                    // With 3 workouts, saving the third makes btncount 3, equal to the size, so
                    // the else branch ends the session.
                    btncount++;
                    if (!workouts.isEmpty() && btncount != workouts.size()) {
                        WorkoutName.setText(workouts.get(btncount).getWorkout());
                        PROCEDURE = workouts.get(btncount).getName();
                        PlayWrtFragment.VEDIONAME = workouts.get(btncount).getWorkout();
                        VALS = btncount;
                        calDialog.cancel();
                        viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
                        tabLayout.setupWithViewPager(viewPager);
                    } else {
                        Toast.makeText(getBaseContext(), "Workout Done", Toast.LENGTH_SHORT).show();
                        // Folds in the running stretch the same way a pause does; totalTime below
                        // uses hrs, mins and secs from the last tick.
                        timeSwapBuff += timeInMilliseconds;
                        DailyPlanWrtPlaying.this.handler.removeCallbacks(updateTimer);
                        Intent intent = new Intent(getBaseContext(), StopWatchResult.class);
                        // totalTime is HH:MM:SS with hours not wrapped, so 1 h 2 min 5 s is sent
                        // as 01:02:05.
                        intent.putExtra("totalTime", "" + String.format("%02d", hrs) + ":"
                                + String.format("%02d", mins) + ":"
                                + String.format("%02d", secs));
                        intent.putExtra("date", fd);
                        startActivity(intent);
                        calDialog.cancel();
                        finish();

                    }
                }

            });
            // Skip advances the same way as save but writes no calendar row.
            btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cbHide.isChecked()) {
                        check = true;
                    }
                    btncount++;
                    if (!workouts.isEmpty() && btncount != workouts.size()) {
                        WorkoutName.setText(workouts.get(btncount).getWorkout());
                        VALS = btncount;
                        PROCEDURE = workouts.get(btncount).getName();
                        PlayWrtFragment.VEDIONAME = workouts.get(btncount).getWorkout();
                        viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
                        tabLayout.setupWithViewPager(viewPager);
                        calDialog.cancel();
                    } else {
                        Toast.makeText(getBaseContext(), "Workout Done", Toast.LENGTH_SHORT).show();
                        timeSwapBuff += timeInMilliseconds;
                        DailyPlanWrtPlaying.this.handler.removeCallbacks(updateTimer);
                        Intent intent = new Intent(getBaseContext(), StopWatchResult.class);
                        intent.putExtra("totalTime", "" + String.format("%02d", hrs) + ":"
                                + String.format("%02d", mins) + ":"
                                + String.format("%02d", secs));
                        intent.putExtra("date", fd);
                        PlayWrtFragment.VEDIONAME = "curl";
                        startActivity(intent);
                        calDialog.cancel();
                        finish();

                    }
                }
            });
        } else {
            calDp.calAddWorkout(new CalWorkout(fd, workouts.get(btncount).getWorkout(), "", "", "", lapTime));
            btncount++;
            if (!workouts.isEmpty() && btncount != workouts.size()) {
                WorkoutName.setText(workouts.get(btncount).getWorkout());
                VALS = btncount;
                PROCEDURE = workouts.get(btncount).getName();
                PlayWrtFragment.VEDIONAME = workouts.get(btncount).getWorkout();
                viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
                calDialog.cancel();
            } else {
                finish();
                Toast.makeText(getBaseContext(), "Workout Done", Toast.LENGTH_SHORT).show();
                timeSwapBuff += timeInMilliseconds;
                DailyPlanWrtPlaying.this.handler.removeCallbacks(updateTimer);
                Intent intent = new Intent(getBaseContext(), StopWatchResult.class);
                intent.putExtra("date", fd);
                intent.putExtra("totalTime", "" + String.format("%02d", hrs) + ":"
                        + String.format("%02d", mins) + ":"
                        + String.format("%02d", secs));

                startActivity(intent);
                finish();

            }
        }
    }

    /**
     * Advances without a dialog or calendar row and without moving the lap start, so the next lap
     * that next() logs also covers the time spent on this workout.
     */
    public void nextSkip(View v) {
        btncount++;
        if (!workouts.isEmpty() && btncount != workouts.size()) {
            WorkoutName.setText(workouts.get(btncount).getWorkout());
            VALS = btncount;
            PROCEDURE = workouts.get(btncount).getName();
            PlayWrtFragment.VEDIONAME = workouts.get(btncount).getWorkout();
            viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
            tabLayout.setupWithViewPager(viewPager);
        } else {
            Toast.makeText(getBaseContext(), "Workout Done", Toast.LENGTH_SHORT).show();
            // This is the same ending as the last step of save: fold in the stretch, stop the
            // ticks, and send the total and the date.
            timeSwapBuff += timeInMilliseconds;
            DailyPlanWrtPlaying.this.handler.removeCallbacks(updateTimer);
            Intent intent = new Intent(getBaseContext(), StopWatchResult.class);
            intent.putExtra("date", fd);
            intent.putExtra("totalTime", "" + String.format("%02d", hrs) + ":"
                    + String.format("%02d", mins) + ":"
                    + String.format("%02d", secs));
            PlayWrtFragment.VEDIONAME = "curl";
            startActivity(intent);
            calDialog.cancel();
            finish();

        }


    }

    @Override
    protected void onDestroy() {
        // The ticks repost themselves, so they stop only when removed.
        handler.removeCallbacks(updateTimer);
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the Workout page and 1 is the Procedure page, matching the order in which
        // the tabs were added.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
