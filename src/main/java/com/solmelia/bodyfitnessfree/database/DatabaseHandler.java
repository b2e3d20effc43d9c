/*
 * Keeps a catalogue of workouts in the Workouts table of the BodyFitness SQLite database; each row
 * holds a group, a workout name, an image id and a procedure text. addWorkout inserts a DbWorkout
 * only after checkNamePresent finds no row with the same group and name, and deleteWorkouts
 * removes a whole group. Each reader queries every row, filters in Java by comparing the group or
 * name column with its argument, and reads columns by their position in its projection. Most list
 * readers then pass their results through a LinkedHashSet to drop repeats while keeping query
 * order.
 */
package com.solmelia.bodyfitnessfree.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Changing this number makes onUpgrade drop the table and recreate it empty.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "BodyFitness";
    private static final String TABLE_WORKOUTS = "Workouts";
    private static final String KEY_ID = "key_id";

    private static final String KEY_WORKOUT = "key_workout";
    private static final String KEY_WORKOUT_NAME = "key_workout_name";
    private static final String KEY_WORKOUT_IMAGE = "key_workout_image";
    private static final String KEY_WORKOUT_PROCEDURE = "key_workout_procedure";

    /**
     * key_id is not a primary key and addWorkout never fills it; image ids are stored in an
     * INTEGER column.
     */
    private static final String CREATE_TABLE_WORKOUTS = "CREATE TABLE IF NOT EXISTS Workouts (key_id INTEGER,key_workout TEXT,key_workout_name TEXT,key_workout_image INTEGER,key_workout_procedure TEXT )";


    private SQLiteDatabase db;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_WORKOUTS);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORKOUTS);
        onCreate(db);
    }

    /**
     * Returns false when the workout was inserted, and true when a row with the same trimmed group
     * and name already existed. Group, name and procedure are all trimmed, so a null in any of
     * them throws NullPointerException.
     */
    public boolean addWorkout(DbWorkout workout) {
        boolean present;
        SQLiteDatabase db = this.getWritableDatabase();
        // Stored values are trimmed, so the check compares the trimmed values too.
        if (checkNamePresent(workout.getWorkout().trim(), workout.getWorkoutName().trim())) {
            ContentValues value = new ContentValues();
            value.put(KEY_WORKOUT, workout.getWorkout().trim());
            value.put(KEY_WORKOUT_NAME, workout.getWorkoutName().trim());
            value.put(KEY_WORKOUT_IMAGE, workout.getWorkoutImage());
            value.put(KEY_WORKOUT_PROCEDURE, workout.getWorkoutProcedure().trim());
            db.insert(TABLE_WORKOUTS, null, value);

            present = false;
        } else {
            db.close();

            present = true;
        }

        return present;
    }

    /**
     * Returns true when no row has both this group (workout) and this name (text), and false on
     * the first row that does; an empty table gives true.
     */
    private boolean checkNamePresent(String workout, String text) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_WORKOUT, KEY_WORKOUT_NAME, KEY_WORKOUT_IMAGE};
        cursor = db.query(TABLE_WORKOUTS, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String Name = cursor.getString(1);
                    String group = cursor.getString(0);
                    if (Name.equals(text) && group.equals(workout)) {
                        cursor.close();
                        return false;
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return true;
    }

    /**
     * Columns are read by position from this projection: 0 group, 1 name, 2 image id. The raw
     * List holds Workout elements.
     */
    public List getWorkouts() {
        // Builds one Workout for each row across all groups from group, name and image id, and
        // closes the database before returning.
        List<Workout> workoutList = new ArrayList<Workout>();
        //Using hashset to delete the duplication from listView.
        Set<Workout> hs = new LinkedHashSet<Workout>();
        SQLiteDatabase db = getReadableDatabase();
        db.isOpen();
        Cursor cursor = null;
        String[] columsProjection = {KEY_WORKOUT, KEY_WORKOUT_NAME, KEY_WORKOUT_IMAGE};
        cursor = db.query(TABLE_WORKOUTS, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    Workout workouts = new Workout(cursor.getString(0), cursor.getString(1), cursor.getInt(2));
                    workoutList.add(workouts);
                } while (cursor.moveToNext());
            }

        }
        cursor.close();
        // The set pass removes duplicates only as far as Workout equality allows, and keeps the
        // query order.
        hs.addAll(workoutList);
        workoutList.clear();
        workoutList.addAll(hs);
        db.close();
        return workoutList;
    }

    /**
     * Builds one DpDialogListRow (name and image id) for each row in every group, with no group
     * filter; the set pass removes repeats only as far as DpDialogListRow equality allows.
     */
    public List<DpDialogListRow> getAllWorkoutName() {
        List<DpDialogListRow> workoutList = new ArrayList<DpDialogListRow>();
        //Using hashset to delete the duplication from listView.
        Set<DpDialogListRow> hs = new LinkedHashSet<DpDialogListRow>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_WORKOUT, KEY_WORKOUT_NAME, KEY_WORKOUT_IMAGE};
        cursor = db.query(TABLE_WORKOUTS, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    DpDialogListRow workouts = new DpDialogListRow(cursor.getString(1), cursor.getInt(2));
                    workoutList.add(workouts);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        hs.addAll(workoutList);
        workoutList.clear();
        workoutList.addAll(hs);
        return workoutList;
    }

    /**
     * Keeps only rows whose group equals text exactly; addWorkout stores a trimmed group, so text
     * must be trimmed the same way to match.
     */
    public List<Workout> getWorkoutName(String text) {
        List<Workout> workoutList = new ArrayList<Workout>();
        //Using hashset to delete the duplication from listView.
        Set<Workout> hs = new LinkedHashSet<Workout>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_WORKOUT, KEY_WORKOUT_NAME, KEY_WORKOUT_IMAGE};
        cursor = db.query(TABLE_WORKOUTS, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String group = cursor.getString(0);

                    if (group.equals(text)) {

                        Workout workouts = new Workout(cursor.getString(0), cursor.getString(1), cursor.getInt(2));
                        workoutList.add(workouts);
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        hs.addAll(workoutList);
        workoutList.clear();
        workoutList.addAll(hs);
        return workoutList;
    }

    /**
     * Uses the same group filter as getWorkoutName, but keeps only the name and image id of each
     * row.
     */
    public List<DpDialogListRow> dpWorkoutName(String text) {
        List<DpDialogListRow> workoutList = new ArrayList<DpDialogListRow>();
        //Using hashset to delete the duplication from listView.
        Set<DpDialogListRow> hs = new LinkedHashSet<DpDialogListRow>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_WORKOUT, KEY_WORKOUT_NAME, KEY_WORKOUT_IMAGE};

        cursor = db.query(TABLE_WORKOUTS, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String group = cursor.getString(0);

                    if (group.equals(text)) {
                        DpDialogListRow workouts = new DpDialogListRow(cursor.getString(1), cursor.getInt(2));
                        workoutList.add(workouts);
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        hs.addAll(workoutList);
        workoutList.clear();
        workoutList.addAll(hs);
        return workoutList;
    }

    /**
     * Scans every row and overwrites ImageId on each name match, so the last matching row wins:
     * rows named text with images 5 and then 7 give 7. With no match the result stays 0, so 0 also
     * means "not found". The image column is read as text and parsed, and a NULL there makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getImageID(String text) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_WORKOUT_NAME, KEY_WORKOUT_IMAGE};
        cursor = db.query(TABLE_WORKOUTS, columsProjection, null, null, null, null, null);
        int ImageId = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String name = cursor.getString(0);

                    if (name.equals(text))
                        ImageId = Integer.parseInt(cursor.getString(1));
                } while (cursor.moveToNext());

            }
        }
        cursor.close();
        return ImageId;
    }

    /**
     * Returns, as strings, the image ids of every row that matches both group and name; addWorkout
     * refuses a second row with the same pair, so rows added through it give at most one entry.
     */
    public List getWorkoutImage(String workout, String workoutName) {
        List<String> workoutList = new ArrayList<String>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_WORKOUT, KEY_WORKOUT_NAME, KEY_WORKOUT_IMAGE};
        cursor = db.query(TABLE_WORKOUTS, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String group = cursor.getString(0);
                    String name = cursor.getString(1);
                    if (group.equals(workout)&&name.equals(workoutName)) {
                        workoutList.add(cursor.getString(2));
                    }
                } while (cursor.moveToNext());
            }

        }
        cursor.close();
        return workoutList;
    }

    /**
     * Does the same lookup as getWorkoutImage but returns procedure texts, with the procedure
     * column at projection position 2.
     */
    public List getWorkoutProcedure(String workout, String workoutName) {
        List<String> workoutList = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_WORKOUT, KEY_WORKOUT_NAME, KEY_WORKOUT_PROCEDURE};
        cursor = db.query(TABLE_WORKOUTS, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String group = cursor.getString(0);
                    String name = cursor.getString(1);
                    if (group.equals(workout)&&name.equals(workoutName)) {
                        workoutList.add(cursor.getString(2));
                    }
                } while (cursor.moveToNext());
            }

        }
        cursor.close();
        return workoutList;
    }

    /**
     * Deletes every row whose group equals wrkout, binding the value through the ? placeholder,
     * and returns the number of rows removed (0 when none matched).
     */
    public Integer deleteWorkouts(String wrkout) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_WORKOUTS, "key_workout= ? ", new String[]{wrkout});
    }
}
