/*
 * Stores a daily workout plan in one SQLite table, a row per day and exercise, and answers queries
 * about it. Every read runs an unfiltered query over the whole table and picks rows in Java, so
 * each lookup scans all rows and compares strings exactly. dpAddWorkout calls dpCheckNamePresent
 * first and skips the insert when a row with the same day and name exists. getCount and
 * dpGetWorkoutName find rows only when the stored day string equals the one they look for, so days
 * must be stored with the same spelling as getCount's array.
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

public class DpDatabaseHandeler extends SQLiteOpenHelper {
	// Database Version
	private static final int DATABASE_VERSION = 1;
	private SQLiteDatabase db;
	private static final String DATABASE_NAME = "DailyPlane";

	// Workouts table name
	private static final String TABLE_DAILYPLAN = "Workouts";
	// Workouts table column names
	private static final String KEY_ID = "key_id";
	/**
	 * Column holding the day name, such as "Monday", even though its SQL name is key_workout.
	 */
	private static final String KEY_DAYS = "key_workout";
	private static final String KEY_WORKOUT_NAME = "key_workout_name";
	private static final String KEY_WORKOUT_IMAGE = "key_workout_image";
	private static final String KEY_WORKOUT_PROCEDURE = "key_workout_procedure";
	private static final String KEY_WORKOUT_GRAPHICS = "KEY_workout_graphics";
	// Create Table
	private static final String CREATE_TABLE_WORKOUTS = "CREATE TABLE IF NOT EXISTS " + TABLE_DAILYPLAN + " (" + KEY_ID + " INTEGER," + KEY_DAYS + " TEXT,"
			+ KEY_WORKOUT_NAME + " TEXT," + KEY_WORKOUT_IMAGE + " INTEGER,"+KEY_WORKOUT_GRAPHICS+" INTEGER," + KEY_WORKOUT_PROCEDURE + " TEXT " + ")";

	public DpDatabaseHandeler(Context context)

	{
		// Version 1 with no cursor factory; raising DATABASE_VERSION makes onUpgrade drop and
		// recreate the table, losing every stored row.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {

		// Create tables

		db.execSQL(CREATE_TABLE_WORKOUTS);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_DAILYPLAN);

		// Create tables again
		onCreate(db);
	}

	/**
	 * Returns true when a row was inserted and false when the day and name pair already exists.
	 * Day, name and procedure must be non-null because each is trimmed. The duplicate check
	 * compares the values as passed, while the stored values are trimmed. KEY_ID and the graphics
	 * column are not set here, so both stay NULL in the new row.
	 */
	public boolean dpAddWorkout(DpWorkout workout) {
		SQLiteDatabase db = this.getWritableDatabase();
		if (db.isOpen()) {
		}
		boolean added = true;
		if (dpCheckNamePresent(workout.getDay(), workout.getWorkoutName())) {

			ContentValues values = new ContentValues();
			values.put(KEY_DAYS, workout.getDay().trim());
			values.put(KEY_WORKOUT_NAME, workout.getWorkoutName().trim());
			values.put(KEY_WORKOUT_IMAGE, workout.getWorkoutImage());
			values.put(KEY_WORKOUT_PROCEDURE, workout.getWorkoutProcedure().trim());

			db.insert(TABLE_DAILYPLAN, null, values);

			db.close();
		} else {
			added = false;
		}
		return added;
	}

	/**
	 * Returns true when no row has both the given day and name, and false at the first row that
	 * does; an empty table yields true. The result means "absent", so callers insert only on true.
	 */
	private boolean dpCheckNamePresent(String day, String workout) {
		SQLiteDatabase db = this.getReadableDatabase();
		boolean absent = true;
		String[] columsProjection = {KEY_DAYS, KEY_WORKOUT_NAME, KEY_WORKOUT_IMAGE};
		Cursor c = db.query(TABLE_DAILYPLAN, columsProjection, null, null, null, null, null);

		if (c != null && c.moveToFirst()) {
			c.moveToFirst();
			do {

				if (c.getString(1).equals(workout) && c.getString(0).equals(day)) {
					absent = false;
					break;
				}
			} while (c.moveToNext());
		}
		c.close();
		return absent;
	}

	/**
	 * Returns a flat list with three strings per row in the order day, name, procedure; for
	 * example, two rows give six entries, and the entry at index 3 is the second row's day.
	 */
	public List dpGetWorkouts() {
		List<String> dpWorkoutslist = new ArrayList<>();
		if (this.db != null) {
			this.db.isOpen();
		}
		SQLiteDatabase db = this.getReadableDatabase();

		String[] columsProjection = {KEY_DAYS, KEY_WORKOUT_NAME, KEY_WORKOUT_PROCEDURE};
		Cursor c = db.query(TABLE_DAILYPLAN, columsProjection, null, null, null, null, null);
		if (c != null && c.moveToFirst()) {
			c.moveToFirst();
			do {
				dpWorkoutslist.add(c.getString(0));
				dpWorkoutslist.add(c.getString(1));
				dpWorkoutslist.add(c.getString(2));

			} while (c.moveToNext());
		}
		c.close();
		db.close(); // Closing database connection
		return dpWorkoutslist;
	}

	/**
	 * Builds a Workout from name, procedure and image for each row whose day matches, then passes
	 * the list through a LinkedHashSet. This drops entries that Workout's equals and hashCode
	 * treat as equal and keeps first-seen order.
	 */
	public List<Workout> dpGetWorkoutName(String day) {
		List<Workout> dpWorkoutName = new ArrayList<>();
		Set<Workout> workoutSet = new LinkedHashSet<Workout>();
		SQLiteDatabase db = this.getReadableDatabase();
		String[] columsProjection = {KEY_DAYS, KEY_WORKOUT_NAME, KEY_WORKOUT_PROCEDURE, KEY_WORKOUT_IMAGE};
		Cursor c = db.query(TABLE_DAILYPLAN, columsProjection, null, null, null, null, null);
		if (c != null && c.moveToFirst()) {
			c.moveToFirst();
			do {

				if (c.getString(0).equals(day)) {
					Workout workout = new Workout(c.getString(1), c.getString(2), c.getInt(3));
					dpWorkoutName.add(workout);
				}

			} while (c.moveToNext());
		}
		c.close();
		workoutSet.addAll(dpWorkoutName);
		dpWorkoutName.clear();
		dpWorkoutName.addAll(workoutSet);
		return dpWorkoutName;
	}

	/**
	 * Index 0 is Sunday and index 6 is Saturday. For example, rows for Monday, Monday and Friday
	 * give [0,2,0,0,0,1,0]. The cursor is rescanned once per weekday, and an empty table leaves
	 * all seven counts at zero.
	 */
	public int[] getCount() {


		String[] daysOfWeek = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

		int[] count = new int[]{0, 0, 0, 0, 0, 0, 0};
		SQLiteDatabase db = this.getReadableDatabase();
		String[] columsProjection = {KEY_DAYS, KEY_WORKOUT_NAME, KEY_WORKOUT_PROCEDURE};
		Cursor c = db.query(TABLE_DAILYPLAN, columsProjection, null, null, null, null, null);
		for (int i = 0; i < 7; i++) {
			if (c.moveToFirst()) {
				int cnt = 0;
				do {
					if (c.getString(0).equals(daysOfWeek[i])) {
						cnt++;

					}
					// Written on every row, so after the inner loop count[i] holds the final tally
					// for that day.
					count[i] = cnt;
				} while (c.moveToNext());
			}else{
				for(int j=0;j<7;j++){
					count[j]=0;
				}
			}
		}
		c.close();
		return count;
	}

	/**
	 * Returns the procedure of the first row whose name matches, whatever its day, or null when no
	 * row matches or the table is empty.
	 */
	public String getWorkoutProcedure(String workoutName) {
		String procedure = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String[] columsProjection = {KEY_DAYS, KEY_WORKOUT_NAME, KEY_WORKOUT_PROCEDURE};
		Cursor c = db.query(TABLE_DAILYPLAN, columsProjection, null, null, null, null, null);
		if (c.moveToFirst())
		do {

			if (c.getString(1).equals(workoutName)) {
				procedure=c.getString(2);
				break;
			}

		} while (c.moveToNext());
		c.close();
		return procedure;
	}

	/**
	 * Removes every row for the given day, with the day bound as an argument rather than joined
	 * into the SQL, and returns how many rows were deleted.
	 */
	public Integer deleteWorkouts(String day) {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.delete(DpDatabaseHandeler.TABLE_DAILYPLAN, //table name
				KEY_DAYS + "= ? ",  // selections
				new String[]{day}); //selections args
	}

	/**
	 * Deletes the rows whose day is "Sunday" and name is "Twist", as bound in the selection
	 * arguments, and returns the number removed.
	 */
	public Integer deleteOne(String sql) {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.delete(DpDatabaseHandeler.TABLE_DAILYPLAN, //table name
				KEY_DAYS + "= ? AND " + KEY_WORKOUT_NAME + "= ?",  // selections
				new String[]{"Sunday", "Twist"}); //selections args
	}
}
