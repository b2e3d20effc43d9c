/*
 * Estimates daily calories from weight, height, age, sex and activity level, then reports the
 * figure in a Snackbar. Choosing the metric or imperial unit button relabels the weight and height
 * fields, and imperial also reveals a separate feet field. The calculate button's handler checks
 * and parses the text fields and passes the three checked radio ids and the numbers to bmr. bmr
 * returns a two-decimal string, which goes to showSnackbar. showSnackbar tells a result from the
 * error text by comparing it with that fixed error message, and colours the action green or red.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.R;

public class CaloriesFragment extends Fragment {

    private ImageView mbtnCaloriesBack;
    private  EditText caloriesHgt;
    private  EditText caloriesWgt;
    private  EditText caloriesAge;
    private RadioGroup rgCalGender;
    private RadioGroup rgCalUnites;
    private RadioGroup rgCalActive;
    /**
     * Hold the most recently parsed inputs; they are only passed straight on to bmr.
     */
    Double wgt;
    Double hgt;
    Double age;
    Double foot;
    View view;
    private TextView tvCaloriesHgt;
    private TextView tvCaloriesWgt;
    private EditText etCaloriesHgtFoot;
    private EditText etCaloriesWgtKgLbs;
    private EditText etCaloriesHgtCmInch;
    private RadioButton rbKgCm;
    private RadioButton rbLbsFoot;
    private Button mdeclineButton;
    private boolean back;
    private SharedPreferences sharedPreferences;
    public static final String PERCHASE = "PERCHASE";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.calories, container, false);

        // caloriesWgt and etCaloriesWgtKgLbs look up the same view id, as do caloriesHgt and
        // etCaloriesHgtCmInch, so each pair is one field: one reference is read and the other is
        // relabelled.
        caloriesWgt = (EditText) view.findViewById(R.id.EtCaloriesWgtKgLbs);
        caloriesHgt = (EditText) view.findViewById(R.id.EtCaloriesHgtCmInch);
        caloriesAge = (EditText) view.findViewById(R.id.EtCaloriesAge);
        rgCalGender = (RadioGroup) view.findViewById(R.id.rbCalGender);
        rgCalUnites = (RadioGroup) view.findViewById(R.id.rgCalUnits);
        rgCalActive = (RadioGroup) view.findViewById(R.id.rbCalActive);
        rbKgCm = (RadioButton) view.findViewById(R.id.rbKgCm);
        rbLbsFoot = (RadioButton) view.findViewById(R.id.rbLbsFoot);
        tvCaloriesWgt = (TextView) view.findViewById(R.id.tvCaloriesWgt);
        tvCaloriesHgt = (TextView) view.findViewById(R.id.tvCaloriesHgt);
        etCaloriesHgtFoot = (EditText) view.findViewById(R.id.EtCaloriesHgtFoot);
        etCaloriesWgtKgLbs = (EditText) view.findViewById(R.id.EtCaloriesWgtKgLbs);
        etCaloriesHgtCmInch = (EditText) view.findViewById(R.id.EtCaloriesHgtCmInch);
        mdeclineButton = (Button) view.findViewById(R.id.declineButton);

        // The start state matches the metric layout; INVISIBLE hides the feet field but keeps its
        // space, so the rows do not shift when it appears.
        etCaloriesHgtFoot.setVisibility(View.INVISIBLE);
        tvCaloriesHgt.setText("   Height( cm )");
        etCaloriesHgtCmInch.setHint("cm");
        rbKgCm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCaloriesWgt.setText("   weight( Kg )");
                tvCaloriesHgt.setText("   Height( cm )");
                etCaloriesWgtKgLbs.setHint("Kg");
                etCaloriesHgtCmInch.setHint("cm");
                etCaloriesHgtFoot.setVisibility(View.INVISIBLE);
            }
        });
        // In imperial mode the main height field holds only the inches part, and the feet go in
        // the separate feet field; bmr adds the two together.
        rbLbsFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCaloriesWgt.setText("   weight( Lbs )");
                tvCaloriesHgt.setText("   Height(Foot - inch)");
                etCaloriesWgtKgLbs.setHint("Lbs");
                etCaloriesHgtCmInch.setHint("Inches");
                etCaloriesHgtFoot.setVisibility(View.VISIBLE);
                etCaloriesHgtFoot.setHint("Feet");
            }
        });
        mdeclineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Metric needs weight, height and age. Any other unit choice also needs the feet
                // field. Text that is empty, or does not parse as a decimal number, gets the same
                // message.
                try {
                // The branch follows whichever unit button is checked; any id other than metric,
                // including no selection, takes the imperial path and requires feet.
                if (rgCalUnites.getCheckedRadioButtonId()==R.id.rbKgCm){
                    if (!caloriesWgt.getText().toString().equals("") &&
                            !caloriesHgt.getText().toString().equals("")&&
                            !caloriesAge.getText().toString().equals("")) {
                        wgt = Double.valueOf(String.valueOf(caloriesWgt.getText()));
                        hgt = Double.valueOf(String.valueOf(caloriesHgt.getText()));
                        age = Double.valueOf(String.valueOf(caloriesAge.getText()));
                        // Metric heights are whole centimetres in hgt, so foot is set to zero; bmr
                        // ignores it in the metric case.
                        foot = 0.0;
                        String output = bmr(rgCalUnites.getCheckedRadioButtonId(), rgCalGender.getCheckedRadioButtonId(),
                                rgCalActive.getCheckedRadioButtonId(), wgt, hgt, foot, age);
                        showSnackbar(output + " cal");
                    } else {
                        showSnackbar("value dint added");
                    }
                }
                else {
                    if (!caloriesWgt.getText().toString().equals("") &&
                            !caloriesHgt.getText().toString().equals("")&&
                            !caloriesAge.getText().toString().equals("") &&
                            !etCaloriesHgtFoot.getText().toString().equals("")) {
                        wgt = Double.valueOf(String.valueOf(caloriesWgt.getText()));
                        hgt = Double.valueOf(String.valueOf(caloriesHgt.getText()));
                        age = Double.valueOf(String.valueOf(caloriesAge.getText()));
                        foot = Double.valueOf(String.valueOf(etCaloriesHgtFoot.getText()));

                        String output = bmr(rgCalUnites.getCheckedRadioButtonId(), rgCalGender.getCheckedRadioButtonId(),
                                rgCalActive.getCheckedRadioButtonId(), wgt, hgt, foot, age);
                        showSnackbar(output + " cal");
                    }
                    else {
                        showSnackbar("value dint added");
                    }
                }
                } catch (NumberFormatException e) {
                    showSnackbar("value dint added");
                }

            }
        });

        return view;
    }
        /**
         * Returns the daily figure as text. Example, metric male, 70 kg, 175 cm, age 30: 700 +
         * 1093.75 − 150 + 5 = 1648.75, and the sedentary factor 1.2 gives "1978.50". bmr stays
         * null unless both the units id and the gender id match a case, and calovalue stays null
         * unless the activity id matches one.
         */
        private String bmr(int units,int gender,int active,Double wgt,Double hgt,Double foot,Double age){
            Double bmr = null ;
            Double calovalue = null;
            switch (units){
                case R.id.rbKgCm:
                    switch (gender){
                        case R.id.rbMale:
                            // The male and female formulas differ only in the constant: +5 for
                            // male and −161 for female, so the gap is always 166.
                            bmr=(10*wgt)+(6.25*hgt)-(5*age)+5;
                            break;
                        case R.id.rbFemale:
                            bmr=(10*wgt)+(6.25*hgt)-(5*age)-161;
                            break;
                    }
                    break;
                case R.id.rbLbsFoot:
                    // Imperial inputs are converted to metric first: 154 lbs × 0.453592 ≈ 69.85
                    // kg, and 5 ft 10 in gives (5×12 + 10) × 2.54 = 177.8 cm; then the same
                    // formulas apply.
                    Double wgtKg = wgt*0.453592;
                    Double hgtCm = ((foot*12)+hgt)*2.54;
                    switch (gender){
                        case R.id.rbMale:
                            bmr=(10*wgtKg)+(6.25*hgtCm)-(5*age)+5;
                            break;
                        case R.id.rbFemale:
                            bmr=(10*wgtKg)+(6.25*hgtCm)-(5*age)-161;
                            break;
                    }
                    break;
            }
            // The activity factor scales the base figure, from 1.2 for sedentary up to 1.9 for the
            // most active choice.
            switch (active){
                case R.id.rbSendentary:
                    calovalue = bmr*1.2;
                    break;
                case R.id.rbLightActivity:
                    calovalue=bmr*1.375;
                    break;
                case R.id.rbModrate:
                    calovalue=bmr*1.55;
                    break;
                case R.id.rbVeryActive:
                    calovalue=bmr*1.725;
                    break;
                case R.id.rbExtrsyActive:
                    calovalue=bmr*1.9;
                    break;
            }

            // Formats with the default locale, so the decimal separator may be a comma on some
            // devices.
            return String.format("%.2f",calovalue);
        }

    /**
     * The exact error string is the only signal that selects the red style; any other text is
     * treated as a result.
     */
    private void showSnackbar(String string){
        if (!string.equals("value dint added")) {
            // The fixed label is the message and the computed value is the action text, coloured
            // green; its click listener does nothing.
            Snackbar snackbar = Snackbar
                    .make(view, "Daily calories required :", Snackbar.LENGTH_LONG);
                    snackbar.setActionTextColor(Color.GREEN)
                    .setAction(string, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
            snackbar.show();
        }
        else {
            // The error snackbar has an empty message and shows the error text as its red action.
            Snackbar snackbar1 = Snackbar
                    .make(view, "", Snackbar.LENGTH_LONG);
            snackbar1.setActionTextColor(Color.RED)
                    .setAction(string, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
            snackbar1.show();

        }
    }

}
