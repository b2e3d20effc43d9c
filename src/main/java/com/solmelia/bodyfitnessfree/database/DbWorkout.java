/*
 * Carries one workout's group, name, procedure text, image id and id into
 * DatabaseHandler.addWorkout. addWorkout trims and stores the group, name and procedure and stores
 * the image id, but never writes id.
 */
package com.solmelia.bodyfitnessfree.database;

public class DbWorkout {
    /**
     * Stays 0 unless it is set through the constructor that takes an id first, or through setId.
     */
    private int id;
    private String workout;
    private String workoutName;
    private String workoutProcedure;
    private int workoutImage;

    public int getWorkoutImage() {
        return workoutImage;
    }

    public void setWorkoutImage(int workoutImage) {
        this.workoutImage = workoutImage;
    }

    /**
     * This is the only constructor that sets the image id; the others leave workoutImage at 0.
     */
    public DbWorkout(String workout, String workoutName, String workoutProcedure, int workoutImage) {
        this.workout = workout;
        this.workoutName = workoutName;
        this.workoutProcedure = workoutProcedure;
        this.workoutImage = workoutImage;
    }

    /**
     * Sets id, which addWorkout never writes to the table.
     */
    public DbWorkout(int id, String workout, String workoutName, String workoutProcedure) {
        this.id = id;
        this.workout = workout;
        this.workoutName = workoutName;
        this.workoutProcedure = workoutProcedure;
    }

    public DbWorkout(String workout, String workoutName, String workoutProcedure) {
        this.workout = workout;
        this.workoutName = workoutName;
        this.workoutProcedure = workoutProcedure;
    }

    /**
     * Leaves workout null, so passing such an instance to addWorkout throws NullPointerException
     * when the group is trimmed.
     */
    public DbWorkout(String workoutName, String workoutProcedure) {
        this.workoutName = workoutName;
        this.workoutProcedure = workoutProcedure;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWorkout() {
        return workout;
    }

    public void setWorkout(String workout) {
        this.workout = workout;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    public String getWorkoutProcedure() {
        return workoutProcedure;
    }

    public void setWorkoutProcedure(String workoutProcedure) {
        this.workoutProcedure = workoutProcedure;
    }
}
