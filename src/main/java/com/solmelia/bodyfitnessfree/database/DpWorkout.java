/*
 * Value object carrying one plan entry between callers and DpDatabaseHandeler, which reads the
 * day, name, procedure and image when inserting and does not read graphics. Each constructor sets
 * only the fields it takes, so the rest keep Java defaults: 0 for the ints and null for the
 * strings.
 */
package com.solmelia.bodyfitnessfree.database;

public class DpWorkout {
    /**
     * Only setId assigns this; no constructor does, so it is 0 until set.
     */
    private int id;
    private String day;
    private String workoutName;
    private String workoutProcedure;
    private int graphics;
    private int workoutImage;

    public DpWorkout(String day, String workoutName, String workoutProcedure, int workoutImage) {
        this.day = day;
        this.workoutName = workoutName;
        this.workoutProcedure = workoutProcedure;
        this.workoutImage = workoutImage;
    }

    public DpWorkout(String day, String workoutName, String workoutProcedure, int graphics, int workoutImage) {
        this.day = day;
        this.workoutName = workoutName;
        this.workoutProcedure = workoutProcedure;
        this.graphics = graphics;
        this.workoutImage = workoutImage;
    }

    /**
     * Leaves both image and graphics at 0, and dpAddWorkout stores that 0 as the image value.
     */
    public DpWorkout(String day, String workoutName, String workoutProcedure) {
        this.day = day;
        this.workoutName = workoutName;
        this.workoutProcedure = workoutProcedure;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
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

    public int getGraphics() {
        return graphics;
    }

    public void setGraphics(int graphics) {
        this.graphics = graphics;
    }

    public int getWorkoutImage() {
        return workoutImage;
    }

    public void setWorkoutImage(int workoutImage) {
        this.workoutImage = workoutImage;
    }
}
