/*
 * Screen that adds a workout entry to a calendar day given by the "CalEmptyDate" intent extra.
 * onCreate binds the views through initialize, seeds the category and workout labels, and sends
 * every click to onClick. Two managed dialogs let the user choose a category and then a workout:
 * onCreateDialog inflates each once, and onPrepareDialog fills it each time and keeps it in
 * alertDialoglist. Picking a category fills workoutList, which the name dialog lists. OK pads the
 * time fields, checks the date and name with CalenderDbHandler, and stores a CalWorkout or reports
 * a duplicate.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.database.CalWorkout;
import com.solmelia.bodyfitnessfree.database.CalenderDbHandler;
import com.solmelia.bodyfitnessfree.database.DatabaseHandler;
import com.solmelia.bodyfitnessfree.database.DpDialogListRow;
import com.solmelia.bodyfitnessfree.listview.DpDialogListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CalenderListEmpty extends Activity implements View.OnClickListener {

	private LinearLayout llCalWrk, llCalWrkName;
	private ImageView btnCalAddBack,ivCalWktName,ivCalWrk;
	private Button btnCalAddDismiss, btnCalAddOk,cancelbuttonlist;
	private TextView tvCalWrk,tvCalWrkName;
	private EditText etCalAddWgt, etCalAddRepeats, etCalAddCounts, etCalAddHrs, etCalAddMin, etCalAddSec;
	/**
	 * alertDialoglist is shared by both pickers and always points at the one last prepared;
	 * onClick relies on it for show and dismiss.
	 */
	private AlertDialog alertDialog, alertDialoglist;
	
	private static final int DIALOG_WORKOUT = 1;
	private static final int DIALOG_WORKOUT_NAME = 2;
	
	private DatabaseHandler dbHandler;
	private CalenderDbHandler calDp;
	private ListView lv_alertlist;
	
	/**
	 * workoutList holds the workouts listed by the name dialog. It is null until a category is
	 * chosen or the name dialog loads all workouts.
	 */
	public List<DpDialogListRow> workoutList;
	List<DpDialogListRow> categoryList = new ArrayList<DpDialogListRow>();

	/**
	 * Category names in dialog order. Only the first, "All Workouts", triggers loading every
	 * stored workout.
	 */
	private String[] workout = { "All Workouts", "Biceps", "Chest", "Triceps", "Lats", "Shoulder", "Abs", "Forearms",
			"Legs" };
	int[] image = { R.drawable.bf_main_logo_white, R.drawable.bf_main_logo_white, R.drawable.bf_main_logo_white,
			R.drawable.bf_main_logo_white, R.drawable.bf_main_logo_white, R.drawable.bf_main_logo_white,
			R.drawable.bf_main_logo_white };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cld_add_workout);
		
		dbHandler = new DatabaseHandler(getBaseContext());

		// Views are assigned inside initialize, so it has to finish before any listener is
		// attached below.
		initialize();
		
		llCalWrk.setOnClickListener(this);
		llCalWrkName.setOnClickListener(this);

		btnCalAddBack.setOnClickListener(this);
		btnCalAddDismiss.setOnClickListener(this);
		btnCalAddOk.setOnClickListener(this);
	}

	private void initialize() {

		llCalWrk = (LinearLayout) findViewById(R.id.llCalWrk);
		llCalWrkName = (LinearLayout) findViewById(R.id.llCalWrkName);

		etCalAddWgt = (EditText) findViewById(R.id.etCalAddWgt);
		etCalAddRepeats = (EditText) findViewById(R.id.etCalAddRepeats);
		etCalAddCounts = (EditText) findViewById(R.id.etCalAddCounts);
		etCalAddHrs = (EditText) findViewById(R.id.etCalAddHrs);
		etCalAddMin = (EditText) findViewById(R.id.etCalAddMin);
		etCalAddSec = (EditText) findViewById(R.id.etCalAddSec);

		btnCalAddBack = (ImageView) findViewById(R.id.btn_back_toolbar);
		btnCalAddDismiss = (Button) findViewById(R.id.btnCalAddDismiss);
		btnCalAddOk = (Button) findViewById(R.id.btnCalAddOk);
		tvCalWrk = (TextView) findViewById(R.id.tvCalWrk);
		ivCalWktName = (ImageView) findViewById(R.id.ivCalWktName);
		tvCalWrkName = (TextView) findViewById(R.id.tvCalWrName);
		calDp = new CalenderDbHandler(getBaseContext());

		// Nine rows, one per category name, all sharing image[0].
		for (int i = 0; i < 9; i++) {
			try {
				categoryList.add(new DpDialogListRow(workout[i], image[0]));
			} catch (Exception e) {

			}
		}
		// Starts the category label at "All Workouts".
		tvCalWrk.setText(categoryList.get(0).getName());
		
		// Starts the name label at the first workout in the database. With no stored workouts,
		// get(0) throws during onCreate.
		tvCalWrkName.setText(dbHandler.getAllWorkoutName().get(0).getName());
		ivCalWktName.setImageResource(dbHandler.getAllWorkoutName().get(0).getImage());

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llCalWrk:
			// showDialog creates or reuses the dialog and calls onPrepareDialog, which sets
			// alertDialoglist before show is called on it.
			showDialog(DIALOG_WORKOUT);
			alertDialoglist.show();
			break;
		case R.id.llCalWrkName:
			showDialog(DIALOG_WORKOUT_NAME);
			alertDialoglist.show();
			break;
		// Reached from the cancel button of either picker.
		case R.id.btn_alertList:
			alertDialoglist.dismiss();
			break;
		case R.id.btnCalAddDismiss:
			finish();
			break;
		case R.id.btnCalAddOk:
			String weight = etCalAddWgt.getText().toString().trim();
			String repeat = etCalAddRepeats.getText().toString().trim();
			String counts = etCalAddCounts.getText().toString().trim();
			String hrs = etCalAddHrs.getText().toString().trim();
			String min = etCalAddMin.getText().toString().trim();
			String sec = etCalAddSec.getText().toString().trim();
			 // A label of "Workouts" makes OK do nothing, so the screen stays open.
			 if(tvCalWrkName.getText().equals("Workouts")){
				 
			 }else{
				 
				 // Blank weight, counts or repeats boxes are shown as "NAN".
				 if(weight.equals("")){
					 etCalAddWgt.setText("NAN");
				 }
				 if(counts.equals("")){
					 etCalAddCounts.setText("NAN");
				 }
				 if(repeat.equals("")){
					 etCalAddRepeats.setText("NAN");
				 }
				
				 // Hours, minutes and seconds each become two characters when blank or one digit.
				 // For example, "" gives "00" and "7" gives "07", and longer input stays as typed,
				 // so 2, 45 and empty join to "02:45:00".
				 if(hrs.equals("")){
					 hrs = "00";
					}else if(hrs.length()==1){
						hrs = "0"+hrs;
					}
					
					if(min.equals("")){
						min = "00";
					}else if(min.length()==1){
						min = "0"+min;
					}
					if(sec.equals("")){
						sec = "00";
					}else if(sec.length()==1){
						sec = "0"+sec;
					}
				 // A true result from calCheckWrkNam for this date and name allows the save; false
				 // shows the already-added toast.
				 if(calDp.calCheckWrkNam(getIntent().getStringExtra("CalEmptyDate"), tvCalWrkName.getText().toString())){
					 
				 
				 // Saves the entry with the joined time string and closes the screen.
				 calDp.calAddWorkout(new CalWorkout(getIntent().getStringExtra("CalEmptyDate"), tvCalWrkName.getText().toString(), weight, repeat, counts, hrs + ":" + min + ":" + sec));
				 
				 finish();
				 toast("Workout successfully Added to the list");
				 }else{
					 toast("workout is already added to list");
				 }
			 }
			
			break;
		case R.id.btn_back_toolbar:
			finish();
			break;
		}
	}

	private void toast(String string) {
		Toast.makeText(getBaseContext(), string, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Runs once per dialog id. Both ids inflate the same list layout; other ids get null.
	 */
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialogDetails = null;

		switch (id) {
		case DIALOG_WORKOUT:
			LayoutInflater inflaterList = LayoutInflater.from(this);
			View dialoglist = inflaterList.inflate(R.layout.dialog_list_wrt_name, null);

			AlertDialog.Builder dialogListbuild = new AlertDialog.Builder(this);
			dialogListbuild.setView(dialoglist);
			dialogDetails = dialogListbuild.create();
			break;
		case DIALOG_WORKOUT_NAME:
			LayoutInflater inflaterListWrtName = LayoutInflater.from(this);
			View dialoglistWrtName = inflaterListWrtName.inflate(R.layout.dialog_list_wrt_name, null);

			AlertDialog.Builder dialogListbuildWrtName = new AlertDialog.Builder(this);
			dialogListbuildWrtName.setView(dialoglistWrtName);
			dialogDetails = dialogListbuildWrtName.create();
			break;
		default:
		}

		return dialogDetails;
	}

	/**
	 * Rebuilds the adapter on every opening so it shows the current categoryList or workoutList.
	 */
	protected void onPrepareDialog(int id, final Dialog dialog) {
		switch (id) {
		case DIALOG_WORKOUT:
			// The category dialog lists categoryList.
			alertDialoglist = (AlertDialog) dialog;
			cancelbuttonlist = (Button) alertDialoglist.findViewById(R.id.btn_alertList);
			lv_alertlist = (ListView) alertDialoglist.findViewById(R.id.lv_alertList);

			DpDialogListAdapter DpDlgListAdapter = new DpDialogListAdapter(this, categoryList);
			lv_alertlist.setAdapter(DpDlgListAdapter);

			lv_alertlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
					// The tapped category sets the label and replaces workoutList: every workout
					// for "All Workouts", otherwise the result of dpWorkoutName for that category.
					String llname = categoryList.get(position).getName();
					
					if (llname.equals("All Workouts")) {
						tvCalWrk.setText("All Workouts");
						if (workoutList != null) {
							workoutList.clear();
						}
						workoutList=dbHandler.getAllWorkoutName();
					} else {
						tvCalWrk.setText(llname);
						workoutList = dbHandler.dpWorkoutName(llname);
					
					}
					// The new list's first workout becomes the selected one. If the list is empty,
					// get(0) throws and the catch leaves the previous name and image in place.
					try {
						tvCalWrkName.setText(workoutList.get(0).getName());
						ivCalWktName.setImageResource(workoutList.get(0).getImage());
					} catch (Exception e) {

					}
					alertDialoglist.dismiss();

				}
			});
			cancelbuttonlist.setOnClickListener(this);
			break;
		case DIALOG_WORKOUT_NAME:
			// workoutList is refetched only for "All Workouts"; other categories keep the list
			// from the last category pick. Because the label starts as "All Workouts", the first
			// opening always loads the list before building the adapter.
			if(tvCalWrk.getText().toString().equals("All Workouts")){
				workoutList=dbHandler.getAllWorkoutName();
			}
			alertDialoglist = (AlertDialog) dialog;
			cancelbuttonlist = (Button) alertDialoglist.findViewById(R.id.btn_alertList);
			lv_alertlist = (ListView) alertDialoglist.findViewById(R.id.lv_alertList);

			DpDialogListAdapter DpDlgListAdapter1 = new DpDialogListAdapter(this, workoutList);
			lv_alertlist.setAdapter(DpDlgListAdapter1);

			lv_alertlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
					
					
					// Shows the tapped workout's name and image; any exception is ignored and the
					// labels stay unchanged.
					try {
						tvCalWrkName.setText(workoutList.get(position).getName());
						ivCalWktName.setImageResource(workoutList.get(position).getImage());
					} catch (Exception e) {

					}
					alertDialoglist.dismiss();

				}
			});
			cancelbuttonlist.setOnClickListener(this);

			break;
		default:
			break;
		}
	}

}
