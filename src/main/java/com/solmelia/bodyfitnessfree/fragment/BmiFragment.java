/*
 * Computes body mass index from metric (kg, cm) or imperial (lb, ft plus in) input, then shows its
 * category and the weight range that gives a normal BMI at the same height. onCreateView finds the
 * views, switches which set of inputs is visible, and sets up ads unless the "PERCHASE"
 * preferences hold true under "condition". The check button sends the entered text to resultBmi
 * for the BMI and to calculate for the category label. It then calls rangeValueKg twice, once per
 * bound, and each call runs resultBmi many times while stepping the weight. The float fields are
 * scratch values that every resultBmi call overwrites.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.Fragment;
import android.content.SharedPreferences;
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
import android.widget.Toast;

import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.extra.NetCheck;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BmiFragment extends Fragment {

    private View tlImperail;
    private View tlMetric;
    Snackbar snackBar;
    private RadioGroup rgBmi;
    private RadioButton rbImperial;
    private RadioButton rbMetric;
    private SharedPreferences sharedPreferences;
    private Button btnBmiCheck;
    private ImageView btnBmiBack;
    private TextView tvResult;
    private EditText WgtKg;
    private EditText HgtCm;
    private EditText WgtPnds;
    private EditText HgtFeet;
    private EditText HgtInc;
    private TextView tvBmiProcedure;




    /**
     * Written by resultBmi on each call and read by nothing else here; during a range search they
     * hold only the last weight and height it parsed.
     */
    private float wgtKg;
    private float hgtM;
    private float wgtpnds;
    private float hgtFeet;
    private float hgtInc;

    /**
     * Name of the preferences file that BulkingFragment reads too; the boolean stored under
     * "condition" decides whether ads load.
     */
    public static final String PERCHASE = "PERCHASE";
    private boolean back;
    private InterstitialAd interstitial;



    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bmi, container, false);
        WgtKg = (EditText)view.findViewById(R.id.EtBmiWgtKg);
        HgtCm = (EditText)view.findViewById(R.id.EtBmiHgtCm);
        WgtPnds = (EditText)view.findViewById(R.id.EtBmiWgtPnds);
        HgtFeet = (EditText)view.findViewById(R.id.EtBmiHgtFeet);
        HgtInc = (EditText)view.findViewById(R.id.EtBmiHgtInc);
        rbImperial = (RadioButton)view.findViewById(R.id.rb_imperaial);
        tlImperail = view.findViewById(R.id.tlImperail);
        tlMetric = view.findViewById(R.id.tlMetric);
        rbMetric = (RadioButton)view.findViewById(R.id.rb_metric);
        btnBmiCheck = (Button)view.findViewById(R.id.btnBmiCheck);
        tvResult = (TextView)view.findViewById(R.id.tvResult);
        tvBmiProcedure = (TextView)view.findViewById(R.id.tvBmiProcedure);
        // Metric inputs start visible and imperial ones hidden; INVISIBLE keeps their layout
        // space, so switching units leaves the other views where they are.
        WgtPnds.setVisibility(View.INVISIBLE);
        HgtFeet.setVisibility(View.INVISIBLE);
        HgtInc.setVisibility(View.INVISIBLE);
        //---Add banner---
        AdView adv = (AdView) view.findViewById(R.id.adView);

        // Mode 0 is private mode; when "condition" is true the banner is hidden and interstitial
        // is never created.
        sharedPreferences=getActivity().getSharedPreferences(PERCHASE,0);
        back=sharedPreferences.getBoolean("condition",false);
        if(back){
            adv.setVisibility(View.GONE);

        }

        else if(!back){
            AdView mAdView = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            // The interstitial reuses the banner's request and is shown through the listener below
            // as soon as it finishes loading.
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

            interstitial.loadAd(adRequest);
            //Prepare an ad listener to get the event of finishing ad loading..
            interstitial.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded(){
                    displayInterstitial();
                }

            });

        }




        // Each radio listener clears the other button by hand, makes its own table transparent and
        // dims the other; here tlMetric goes transparent and tlImperail gray.
        rbMetric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbImperial.setChecked(false);
                tlImperail.setBackgroundColor(getResources().getColor(R.color.GrayOpacity));
                tlMetric.setBackgroundColor(getResources().getColor(R.color.transperent));
                WgtPnds.setVisibility(View.INVISIBLE);
                HgtFeet.setVisibility(View.INVISIBLE);
                HgtInc.setVisibility(View.INVISIBLE);
                WgtKg.setVisibility(View.VISIBLE);
                HgtCm.setVisibility(View.VISIBLE);

            }
        });
        rbImperial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbMetric.setChecked(false);
                tlImperail.setBackgroundColor(getResources().getColor(R.color.transperent));
                tlMetric.setBackgroundColor(getResources().getColor(R.color.GrayOpacity));
                WgtKg.setVisibility(View.INVISIBLE);
                HgtCm.setVisibility(View.INVISIBLE);
                WgtPnds.setVisibility(View.VISIBLE);
                HgtFeet.setVisibility(View.VISIBLE);
                HgtInc.setVisibility(View.VISIBLE);
            }
        });

        // Does nothing at all unless NetCheck.netcheck returns true; when rbMetric is not checked
        // the input is treated as imperial.
        btnBmiCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetCheck.netcheck(getActivity())) {
                    try {
                    if (rbMetric.isChecked()) {

                        // Fully empty fields get the toast, and so does text that does not parse.
                        // The check uses untrimmed text, while the parse below uses trimmed text.
                        if (!WgtKg.getText().toString().equals("") && !HgtCm.getText().toString().equals("")) {

                            String result = resultBmi("Metric", WgtKg.getText().toString().trim(), HgtCm.getText().toString().trim());
                            tvResult.setText("BMI = " + result + "(" + calculate(result) + ")");


                            // Both bounds come back in kilograms, because they are found by
                            // stepping the entered kilogram weight at the fixed height.
                            String valOne = rangeValueKg("Metric", WgtKg.getText().toString().trim(), HgtCm.getText().toString().trim(), result, calculate(result), 1);
                            String valTwo = rangeValueKg("Metric", WgtKg.getText().toString().trim(), HgtCm.getText().toString().trim(), result, calculate(result), 2);
                            tvBmiProcedure.setText("\n•\tNormal BMI range :\n   18.5 - 25 kg/m^2\n    \n•\tNormal BMI weight range for the   height:\n  " + valOne + " kg- " + valTwo + " kg");


                        } else {

                            Toast.makeText(getActivity(), "Enter ur details", Toast.LENGTH_SHORT).show();

                        }
                    } else {


                        // All three imperial fields must be non-empty; feet and inches go through
                        // Integer.parseInt, so a value such as "5.5" throws NumberFormatException
                        // and reaches the catch below.
                        if (!WgtPnds.getText().toString().equals("") && !HgtFeet.getText().toString().equals("") && !HgtInc.getText().toString().equals("")) {

                            // Total height in whole inches, e.g. 5 ft and 10 in gives 5*12+10 =
                            // 70, passed on as the string "70".
                            String inches = String.valueOf((Integer.parseInt(HgtFeet.getText().toString().trim()) * 12) + Integer.parseInt(HgtInc.getText().toString().trim()));
                            String result = resultBmi("Imperial", WgtPnds.getText().toString().trim(), inches);


                            // These bounds are in pounds, because the pound weight is what gets
                            // stepped.
                            String valOne = rangeValueKg("Imperial", WgtPnds.getText().toString().trim(), inches, result, calculate(result), 1);
                            String valTwo = rangeValueKg("Imperial", WgtPnds.getText().toString().trim(), inches, result, calculate(result), 2);


                            tvResult.setText("BMI = " + result + "(" + calculate(result) + ")");
                            tvBmiProcedure.setText("\n•\tNormal BMI range :\n  18.5 - 25 kg/m^2\n    \n•\tNormal BMI weight range for the   height:\n" + valOne + " - " + valTwo + " lbs");
                        } else {

                            Toast.makeText(getActivity(), "Enter ur details", Toast.LENGTH_SHORT).show();

                        }

                    }
                    } catch (NumberFormatException e) {
                        // Any number that fails to parse in either branch ends here with the same
                        // toast as empty fields.
                        Toast.makeText(getActivity(), "Enter ur details", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        return view;
    }
    /**
     * Maps a BMI string to a label using inclusive lower bounds, e.g. "22.857" gives "Normal" and
     * "18.5" also gives "Normal"; a NaN value fails every comparison and yields null.
     */
    private String calculate(String bmi) {
        Float val=Float.parseFloat(bmi);
        // These strings are matched literally in rangeValueKg, including the spelling "Mild
        // Thiness".
        return val<16?"Severe Thinness"
                :val>=16&&val<17?"Moderate Thinness"
                :val>=17&&val<18.5?"Mild Thiness"
                :val>=18.5&&val<25?"Normal"
                :val>=25&&val<30?"Over Weight"
                :val>=30&&val<35?"Obese class I"
                :val>=35&&val<40?"Obese class II"
                :val>=40?"Obese class III":null;
    }
    // Steps the weight by 0.1 until the BMI reaches the normal range bound (bound 1: lower,
    // bound 2: upper).
    private  String rangeValueKg(String units,String wgt,String hgt, String bmi,String level,int bound){
        // At most one loop runs per call, chosen by level, units and bound; any bound other than 1
        // or 2 skips all loops and returns the input weight. Each loop moves mWgt by 0.1 but
        // computes the BMI for the weight one step further on, so it stops one step short of that
        // weight.
        Float bmiValue=Float.parseFloat(bmi);
        // The height stays fixed during the search; an imperial height arrives as whole inches and
        // String.valueOf turns it into e.g. "70.0", which resultBmi also parses.
        Double mWgt=Double.parseDouble(wgt);
        Double mHgt=Double.parseDouble(hgt);
        Float valOne=bmiValue;
        Float valTwo=bmiValue;
         /*BMI CALCULATION LOGIC*/
        /*NORMAL CALC.*/
        if (level.equals("Normal")&&units.equals("Metric")){
            // Example, 70 kg at 175 cm (BMI about 22.86): mWgt falls from 70 until the BMI of
            // mWgt-0.1 drops below 18.5; at mWgt about 56.7 the check of 56.6 gives about 18.48,
            // so "56.70" comes back, the lowest 0.1 step still at or above 18.5.
            while(valOne >= 18.5 && bound==1){
                mWgt-=0.1;
                valOne=Float.parseFloat(resultBmi(units,String.valueOf(mWgt-0.1),String.valueOf(mHgt)));
            }
            // Same example upward: it stops at about 76.5 because 76.6 gives about 25.01, so
            // "76.50" comes back, the highest step at or below 25.
            while (valTwo <= 25 && bound==2) {
                mWgt+=0.1;
                valTwo=Float.parseFloat(resultBmi(units,String.valueOf(mWgt+0.1),String.valueOf(mHgt)));
            }
        }
        else if(level.equals("Normal")&&units.equals("Imperial")){
            // Imperial loops repeat the metric ones; units only changes which formula resultBmi
            // applies.
            while(valOne >= 18.5 && bound==1){
                mWgt-=0.1;
                valOne=Float.parseFloat(resultBmi(units,String.valueOf(mWgt-0.1),String.valueOf(mHgt)));
            }
            while (valTwo <= 25 && bound==2) {
                mWgt+=0.1;
                valTwo=Float.parseFloat(resultBmi(units,String.valueOf(mWgt+0.1),String.valueOf(mHgt)));
            }
        }
         /*MILD THINNESS CALC.*/
        if((level.equals("Mild Thiness")||level.equals("Moderate Thinness")||level.equals("Severe Thinness"))&&units.equals("Metric")){
            // Starting below 18.5, the weight climbs until the BMI of mWgt-0.1 exceeds 18.5, so
            // the value returned is one step above the first weight past the bound.
            while(valOne <= 18.5 && bound==1){
                mWgt+=0.1;
                valOne=Float.parseFloat(resultBmi(units,String.valueOf(mWgt-0.1),String.valueOf(mHgt)));
            }
            // Upper bound for thin results climbs from the current weight exactly as in the normal
            // case.
            while (valTwo <= 25 && bound==2) {
                mWgt+=0.1;
                valTwo=Float.parseFloat(resultBmi(units,String.valueOf(mWgt+0.1),String.valueOf(mHgt)));
            }

        }
        else if((level.equals("Mild Thiness")||level.equals("Moderate Thinness")||level.equals("Severe Thinness"))&&units.equals("Imperial")){
            while(valOne <= 18.5 && bound==1){
                mWgt+=0.1;
                valOne=Float.parseFloat(resultBmi(units,String.valueOf(mWgt-0.1),String.valueOf(mHgt)));
            }
            while (valTwo <= 25 && bound==2) {
                mWgt+=0.1;
                valTwo=Float.parseFloat(resultBmi(units,String.valueOf(mWgt+0.1),String.valueOf(mHgt)));
            }
        }
         /*OVER WEIGHT CALC.*/
        if((level.equals("Over Weight")||level.equals("Obese class I")||level.equals("Obese class II")||level.equals("Obese class III"))&&units.equals("Metric")){

            // Starting at or above 25, the lower bound is found by falling weight, as in the
            // normal case.
            while(valOne >= 18.5 && bound==1){
                mWgt-=0.1;
                valOne=Float.parseFloat(resultBmi(units,String.valueOf(mWgt-0.1),String.valueOf(mHgt)));
            }
            // The weight falls until the BMI of mWgt+0.1 is below 25, so the value returned is one
            // step below the highest weight whose BMI is under 25.
            while (valTwo >= 25 &&bound==2) {
                mWgt-=0.1;
                valTwo=Float.parseFloat(resultBmi(units,String.valueOf(mWgt+0.1),String.valueOf(mHgt)));
            }
        }
        else if((level.equals("Over Weight")||level.equals("Obese class I")||level.equals("Obese class II")||level.equals("Obese class III"))&&units.equals("Imperial")){
            while(valOne >= 18.5 && bound==1){
                mWgt-=0.1;
                valOne=Float.parseFloat(resultBmi(units,String.valueOf(mWgt-0.1),String.valueOf(mHgt)));
            }
            while (valTwo >= 25 &&bound==2) {
                mWgt-=0.1;
                valTwo=Float.parseFloat(resultBmi(units,String.valueOf(mWgt+0.1),String.valueOf(mHgt)));
            }
        }


        // Rounds to two decimals with String.format, which uses the default locale's decimal
        // separator.
        return String.format("%.2f",mWgt);
    }
    /**
     * Returns a float BMI as text: metric is kg / (cm/100)^2, e.g. 70 / 1.75^2 ≈ 22.86; any other
     * unit is 703 * lb / in^2, e.g. 703 * 154 / 70^2 ≈ 22.09. A zero height gives "Infinity" or
     * "NaN" rather than an exception, because float division does not throw.
     */
    private String resultBmi(String unit,String weight,String height) {
        // this method return string value for BMI calculation.
        //for kg/m^2
        String result = null;
        if(unit.equals("Metric")) {
            wgtKg = Float.parseFloat(weight);
            hgtM = Float.parseFloat(height)/100;
            result = String.valueOf((wgtKg/(hgtM*hgtM)));
        }
        //for lbs/in^2
        else
        {
            wgtpnds =Float.parseFloat(weight);
            // In this branch hgtFeet receives the caller's total height in inches, not feet.
            hgtFeet=Float.parseFloat(height);
            result = String.valueOf(703* (wgtpnds/(hgtFeet*hgtFeet)));
        }
        return result;
    }

    /**
     * Reached from the interstitial's onAdLoaded; the isLoaded check keeps show from running on an
     * ad that has not loaded.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
