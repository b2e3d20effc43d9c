/*
 * Stores logged workout entries in the Calender table of the CalWorkouts SQLite database and reads
 * them back as lists for display and graphs. calAddWorkout inserts one row per call and checks
 * nothing first; calCheckWrkNam lets a caller test whether a date-and-name pair already exists.
 * Each reader runs an unfiltered query over the whole table and filters in Java by comparing
 * column values with its argument. Columns are read by their position in the projection, and in
 * every projection here position 0 is the date and position 1 is the name, so the per-row checks
 * depend on that order.
 */
package com.solmelia.bodyfitnessfree.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CalenderDbHandler extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade drop and recreate the table, which discards every logged
     * entry.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String DATABASE_NAME = "CalWorkouts";
    private static final String TABLE_CALENDER = "Calender";
    private static final String KEY_ID = "key_id";
    private static final String KEY_DATE = "key_date";
    private static final String KEY_WORKOUT_NAME = "key_workout_name";
    private static final String KEY_WORKOUT_WEIGHT = "key_workout_weight";
    private static final String KEY_WORKOUT_TIME = "key_workout_time";
    private static final String KEY_WORKOUT_REPEATS = "key_workout_repeats";
    /**
     * This exact mixed-case name is also used in the CREATE statement below.
     */
    private static final String KEY_WORKOUT_COUNTS = "KEY_workout_counts";

    /**
     * key_id is a plain INTEGER, not a primary key, and calAddWorkout never fills it, so rows
     * inserted here hold NULL there.
     */
    private static final String CREATE_TABLE_WORKOUTS = "CREATE TABLE IF NOT EXISTS Calender (key_id INTEGER,"
            + "key_date TEXT," + "key_workout_name TEXT," + "key_workout_repeats TEXT," + "key_workout_weight TEXT,"
            + "key_workout_time TEXT,"
            + "KEY_workout_counts TEXT )";


    private SQLiteDatabase db;

    public CalenderDbHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_WORKOUTS);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change wipes the table rather than migrating its rows.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALENDER);
        onCreate(db);
    }
    /**
     * Date and name are trimmed before storing, so readers match only if their argument is trimmed
     * the same way; weight, repeats, count and time are stored exactly as given. A null date or
     * name throws NullPointerException from trim. Always returns true.
     */
    public boolean calAddWorkout(CalWorkout calWorkout) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put(KEY_DATE, calWorkout.getDate().trim());
        value.put(KEY_WORKOUT_NAME, calWorkout.getWorkoutName().trim());
        value.put(KEY_WORKOUT_WEIGHT, calWorkout.getWeight());
        value.put(KEY_WORKOUT_REPEATS, calWorkout.getRepeats());
        value.put(KEY_WORKOUT_COUNTS, calWorkout.getCount());
        value.put(KEY_WORKOUT_TIME,calWorkout.getTime());
        db.insert(TABLE_CALENDER, null, value);
        db.close();
        return true;
    }

    /**
     * Returns false as soon as a row has both this date and this workout name, and true when no
     * row does, including on an empty table; it is the same test as calCheckWrkNam.
     */
    private boolean dpCheckNamePresent(String text,String workout_name) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_DATE, KEY_WORKOUT_NAME};
        cursor = db.query(TABLE_CALENDER, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String Name = cursor.getString(1);
                    String date = cursor.getString(0);
                    if (Name.equals(workout_name) && date.equals(text))
                    {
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
     * Returns, in query order, one Calender for each row whose stored date equals text exactly,
     * built from name, weight, repeats, count and time. The database is closed before returning.
     */
    public List<Calender> calGetWorkout(String text) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Calender> calenderList = new ArrayList<Calender>();
        //Using hashset to delete the duplication from listView.
        Set<Calender> hs = new LinkedHashSet<Calender>();
        Cursor cursor = null;
        String[] columsProjection = {KEY_DATE, KEY_WORKOUT_NAME, KEY_WORKOUT_WEIGHT, KEY_WORKOUT_REPEATS, KEY_WORKOUT_COUNTS, KEY_WORKOUT_TIME};
        cursor = db.query(TABLE_CALENDER, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String date = cursor.getString(0);
                    if (date.equals(text)) {
                        // The cursor order is date, name, weight, repeats, counts, time; skipping
                        // the date, this lines up with the constructor order (name, weight,
                        // repeat, count, time).
                        Calender calender = new Calender(cursor.getString(1), cursor.getString(2),cursor.getString(3),  cursor.getString(4),cursor.getString(5));
                        calenderList.add(calender);
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        // The set pass drops entries only as far as Calender equality allows, and keeps the
        // order the entries were logged in.
        hs.addAll(calenderList);
        calenderList.clear();
        calenderList.addAll(hs);
        db.close();
        return calenderList;
    }

    /**
     * Collects the name from every row, then passes the names through a HashSet. Each distinct
     * name appears once, but the returned order does not follow insertion order, unlike the
     * LinkedHashSet used in calGetWorkout.
     */
    public List<String> graphAllWrkName() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<String> calenderList = new ArrayList<String>();
        //Using hashset to delete the duplication from listView.
        Set<String> hs = new HashSet<String>();
        Cursor cursor = null;
        String[] columsProjection = {KEY_DATE, KEY_WORKOUT_NAME, KEY_WORKOUT_WEIGHT, KEY_WORKOUT_REPEATS, KEY_WORKOUT_COUNTS, KEY_WORKOUT_TIME};
        cursor = db.query(TABLE_CALENDER, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String Name = cursor.getString(1);
                    calenderList.add(Name);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        hs.addAll(calenderList);
        calenderList.clear();
        calenderList.addAll(hs);
        db.close();
        return calenderList;
    }
    /**
     * Returns the date of every row whose workout name equals text, in query order and with
     * repeats kept, so a workout logged twice on one day gives that date twice.
     */
    public List<String> graphDate(String text) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<String> calenderList = new ArrayList<String>();
        Cursor cursor = null;
        String[] columsProjection = {KEY_DATE, KEY_WORKOUT_NAME, KEY_WORKOUT_WEIGHT, KEY_WORKOUT_REPEATS, KEY_WORKOUT_COUNTS, KEY_WORKOUT_TIME};
        cursor = db.query(TABLE_CALENDER, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String Name = cursor.getString(1);
                    String Date=cursor.getString(0);
                    if (Name.equals(text))
                        calenderList.add(Date);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return calenderList;
    }
    /**
     * Uses the same query and name filter as graphDate, but collects the weight column (position
     * 2) instead of the date.
     */
    public List<String> graphWgt(String text) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<String> calenderList = new ArrayList<String>();

        Cursor cursor = null;
        String[] columsProjection = {KEY_DATE, KEY_WORKOUT_NAME, KEY_WORKOUT_WEIGHT, KEY_WORKOUT_REPEATS, KEY_WORKOUT_COUNTS, KEY_WORKOUT_TIME};
        cursor = db.query(TABLE_CALENDER, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {

                    String Name = cursor.getString(1);
                    if (Name.equals(text))
                    calenderList.add(cursor.getString(2));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return calenderList;
    }

    /**
     * Returns true on the first row whose date equals text, and false if none does or the table is
     * empty; the workout name is read into the projection but never compared.
     */
    public boolean calCheckNamePresent(String text) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_DATE, KEY_WORKOUT_NAME};
        cursor = db.query(TABLE_CALENDER, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String date = cursor.getString(0);
                    if (date.equals(text)) {
                        cursor.close();
                        return true;
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return false;
    }public boolean calCheckWrkNam(String text,String textWrk) {
        // Has the opposite sense to calCheckNamePresent: false means an entry for date text and
        // workout textWrk already exists, and true means the pair is free, including on an empty
        // table.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String[] columsProjection = {KEY_DATE, KEY_WORKOUT_NAME};
        cursor = db.query(TABLE_CALENDER, columsProjection, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                do {
                    String Name = cursor.getString(1);
                    String date = cursor.getString(0);

                    if (date.equals(text)&&Name.equals(textWrk)) {
                        cursor.close();
                        return false;
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return true;
    }





}
