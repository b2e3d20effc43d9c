/*
 * Screen for adding one workout entry to a calendar day. The user picks a category and then a
 * workout name from two list dialogs, enters weight, repeats, counts and a time, and OK stores the
 * entry through CalenderDbHandler under the date passed in the "dateClick" intent extra. onCreate
 * calls initialize to bind views and seed the defaults, then routes every click to onClick. Both
 * pickers are managed dialogs: showDialog builds each one once in onCreateDialog and refreshes it
 * in onPrepareDialog, which stores it in alertDialoglist and fills its list. The category chosen
 * in the first dialog decides workoutList, which the second dialog shows.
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

public class CalenderAddWrkPlus extends Activity implements View.OnClickListener {

	private LinearLayout llCalWrk, llCalWrkName;
	private ImageView btnCalAddBack,ivCalWktName,ivCalWrk;
	private Button btnCalAddDismiss, btnCalAddOk,cancelbuttonlist;
	private TextView tvCalWrk,tvCalWrkName;
	private EditText etCalAddWgt, etCalAddRepeats, etCalAddCounts, etCalAddHrs, etCalAddMin, etCalAddSec;
	/**
	 * alertDialoglist holds whichever picker dialog was prepared last; onClick shows and dismisses
	 * it through this field.
	 */
	private AlertDialog alertDialog, alertDialoglist;
	private static final int DIALOG_WORKOUT = 1;
	private static final int DIALOG_WORKOUT_NAME = 2;
	private DatabaseHandler dbHandler;
	private CalenderDbHandler calDp;
	private ListView lv_alertlist;
	/**
	 * Workouts for the current category. It stays null until a category is picked or the name
	 * dialog opens while "All Workouts" is selected.
	 */
	public List<DpDialogListRow> workoutList;
	List<DpDialogListRow> categoryList = new ArrayList<DpDialogListRow>();

	/**
	 * Nine category names. Index 0, "All Workouts", is the entry that loads every workout instead
	 * of a single category.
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

		// initialize must run before the listeners are set, since it assigns the views they attach
		// to.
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
		ivCalWrk = (ImageView) findViewById(R.id.ivCalWkt);
		tvCalWrkName = (TextView) findViewById(R.id.tvCalWrName);
		calDp = new CalenderDbHandler(getBaseContext());

		// Builds the category rows in the order of workout, each using the image at image[0].
		for (int i = 0; i < 9; i++) {
			try {
				categoryList.add(new DpDialogListRow(workout[i], image[0]));
			} catch (Exception e) {

			}
		}
		// Defaults the category label to the first row, "All Workouts".
		tvCalWrk.setText(categoryList.get(0).getName());
		
		// Defaults the name label to the first stored workout. getAllWorkoutName must return at
		// least one row, or get(0) throws and onCreate fails.
		tvCalWrkName.setText(dbHandler.getAllWorkoutName().get(0).getName());
		ivCalWktName.setImageResource(dbHandler.getAllWorkoutName().get(0).getImage());

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llCalWrk:
			// showDialog runs onPrepareDialog, which assigns alertDialoglist, so the show call
			// after it acts on the dialog just prepared.
			showDialog(DIALOG_WORKOUT);
			alertDialoglist.show();
			break;
		case R.id.llCalWrkName:
			showDialog(DIALOG_WORKOUT_NAME);
			alertDialoglist.show();
			break;
		// This is the cancel button inside either picker dialog; onPrepareDialog points it at this
		// listener.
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
			 // While the label reads "Workouts", the OK press saves nothing and leaves the screen
			 // open.
			 if(tvCalWrkName.getText().equals("Workouts")){
				 
			 }else{
				 
				 // Each empty box is refilled with "NAN" for display.
				 if(weight.equals("")){
					 etCalAddWgt.setText("NAN");
				 }
				 if(counts.equals("")){
					 etCalAddCounts.setText("NAN");
				 }
				 if(repeat.equals("")){
					 etCalAddRepeats.setText("NAN");
				 }
				
				 // Each time part is padded to two digits: "" becomes "00" and "5" becomes "05",
				 // while "12" or "123" stay as typed. For example, hours 1, minutes empty and
				 // seconds 30 give "01:00:30".
				 if(hrs.equals("")){
						hrs= "00";
					}else if(hrs.length()==1){
						hrs = "0"+hrs;
					}
					
					if(min.equals("")){
						min="00";
					}else if(min.length()==1){
						min = "0"+min;
					}
					if(sec.equals("")){
						sec= "00";
					}else if(sec.length()==1){
						sec = "0"+sec;
					}
				 // calCheckWrkNam is asked about this date and workout name. True lets the entry
				 // be saved; false leads to the toast reporting it as already on the list.
				 if(calDp.calCheckWrkNam(getIntent().getStringExtra("dateClick"), tvCalWrkName.getText().toString())){
					 
				 
				 // Stores the date, name, weight, repeats, counts and joined time, then closes the
				 // screen.
				 calDp.calAddWorkout(new CalWorkout(getIntent().getStringExtra("dateClick"), tvCalWrkName.getText().toString(), weight, repeat, counts, hrs + ":" + min + ":" + sec));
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
	 * showDialog calls this once per id. Both pickers inflate the same list layout, and any other
	 * id returns null.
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
	 * Runs on every opening, so a new adapter always reflects the current categoryList or workoutList.
	 */
	protected void onPrepareDialog(int id, final Dialog dialog) {
		switch (id) {
		case DIALOG_WORKOUT:
			// The category picker binds its list to categoryList.
			alertDialoglist = (AlertDialog) dialog;
			cancelbuttonlist = (Button) alertDialoglist.findViewById(R.id.btn_alertList);
			lv_alertlist = (ListView) alertDialoglist.findViewById(R.id.lv_alertList);

			DpDialogListAdapter DpDlgListAdapter = new DpDialogListAdapter(this, categoryList);
			lv_alertlist.setAdapter(DpDlgListAdapter);

			lv_alertlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
					// Choosing a category sets its label and reloads workoutList. "All Workouts"
					// fetches every workout; any other name fetches that category's workouts
					// through dpWorkoutName.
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
					// The first workout of the new list becomes the selected name. An empty list
					// makes get(0) throw, and the catch keeps the previous name and image.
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
			// Only "All Workouts" reloads here; for another category, the list from the last
			// category pick is reused. On first open the label still holds its default "All
			// Workouts", so workoutList is loaded before the adapter receives it.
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
					
					
					// The tapped row's name and image become the selection. A failed lookup is
					// swallowed, and the labels keep their values.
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
