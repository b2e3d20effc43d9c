/*
 * Plain holder for one logged calendar entry (date, workout name, weight, repeats, count and
 * time), with every value kept as a string. CalenderDbHandler.calGetWorkout builds these from
 * stored rows with the five-argument constructor and leaves the date unset.
 */
package com.solmelia.bodyfitnessfree.database;

public class Calender {
    String Date;
    String Weight;
    String Repeat;
    String Count;
    String Time;

    public String getRepeat() {
        return Repeat;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    String workoutName;
    /**
     * Sets only date and weight; workout name, repeats, count and time stay null.
     */
    public Calender(String date,String weight){
        this.Date=date;
        this.Weight=weight;
    }
    /**
     * Argument order differs from field order: time is passed before count.
     */
    public Calender(String date,String workoutName,String weight,String repeat,String time,String count){
        this.Date=date;
        this.workoutName=workoutName;
        this.Weight=weight;
        this.Repeat=repeat;
        Count=count;
        Time=time;
    }
    /**
     * Leaves Date null; calGetWorkout uses this form after it has already filtered rows by date.
     */
    public Calender(String workoutName,String weight,String repeat,String count, String time){
        this.workoutName=workoutName;
        this.Weight=weight;
        this.Repeat=repeat;
        Count=count;
        Time = time;
    }
    /**
     * Leaves both Date and Time null.
     */
    public Calender(String workoutName,String weight,String repeat,String count){
        this.workoutName=workoutName;
        this.Weight=weight;
        this.Repeat=repeat;
        Count=count;

    }



    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date=date;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    /**
     * Reads the same field as getRepeat; both spellings return Repeat.
     */
    public String getRepeate() {
        return Repeat;
    }

    public void setRepeat(String repeat) {
        Repeat = repeat;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }
}
