package com.solmelia.bodyfitnessfree.database;

/**
 * One exercise row read back from a table: DatabaseHandler fills it with group, name and image id,
 * DpDatabaseHandeler with name, procedure and image id.
 */
public class Workout {
    private String workout;
    private String name;
    private int image;

    public Workout(String workout, String name, int image) {
        this.workout = workout;
        this.name = name;
        this.image = image;
    }

    public String getWorkout() {
        return workout;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
