package com.solmelia.bodyfitnessfree.database;

/**
 * Input record for CalenderDbHandler.calAddWorkout: a calendar row built in the order date, name,
 * weight, repeats, count, time.
 */
public class CalWorkout extends Calender {

    public CalWorkout(String date, String workoutName, String weight, String repeats, String count, String time) {
        super(date, workoutName, weight, repeats, time, count);
    }

    public String getRepeats() {
        return getRepeat();
    }
}
