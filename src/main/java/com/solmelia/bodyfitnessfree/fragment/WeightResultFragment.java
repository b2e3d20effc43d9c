/*
 * An Activity that charts the weights recorded for a workout as bars. onCreate fills a spinner
 * with workout names from CalenderDbHandler.graphAllWrkName. At first it shows a fixed sample of
 * twelve bars labelled JAN to JUN twice. Choosing a name fetches that workout's dates and weights
 * through graphDate and graphWgt and replaces the chart data with one bar per weight, labelled by
 * the matching date. The back image closes the activity.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.database.CalenderDbHandler;
import com.solmelia.bodyfitnessfree.listview.CustomSpinnerAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class WeightResultFragment extends Activity implements AdapterView.OnItemSelectedListener{
    CalenderDbHandler calDp;
    private BarChart chart ;
    /**
     * Holds the spinner's names in spinner order. onItemSelected maps a position back to a name
     * through this list, so the list and the spinner must stay in step.
     */
    List alWrkNameList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_weight_measurment);
        chart = (BarChart) findViewById(R.id.chart);
        ImageView backbutton=(ImageView)findViewById(R.id.btnWgtMeasureBack);
        Spinner spin = (Spinner) findViewById(R.id.simpleSpinner);

            calDp=new CalenderDbHandler(this);
            alWrkNameList=calDp.graphAllWrkName();
            CustomSpinnerAdapter customAdapter=new CustomSpinnerAdapter(getApplicationContext(),alWrkNameList);
            spin.setAdapter(customAdapter);


        // Labels and bars pair by index: label i belongs to the entry with x index i, so
        // getXAxisValues and getDataSet each produce twelve items.
        BarData data = new BarData(getXAxisValues(), getDataSet());
        chart.setData(data);
        chart.setDescription("My Workout plans");
        // Both axes animate over 10000 ms, which is ten seconds.
        chart.animateXY(10000, 10000);
        chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getBaseContext(),"Never Quit Work for it",Toast.LENGTH_SHORT).show();
            }
        });
        chart.invalidate();

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spin.setOnItemSelectedListener(this);



    }

    /**
     * Fixed sample data that is not read from the database. It gives twelve bars at x indices 0 to
     * 11, with heights 110, 40, 60, 30, 90 and 100 each used twice.
     */
    private ArrayList<BarDataSet> getDataSet() {
        ArrayList<BarDataSet> dataSets = null;

        ArrayList<BarEntry> valueSet1 = new ArrayList<>();
        BarEntry v1e1 = new BarEntry(110.000f, 0); // Jan
        valueSet1.add(v1e1);
        BarEntry v1e2 = new BarEntry(40.000f, 1); // Feb
        valueSet1.add(v1e2);
        BarEntry v1e3 = new BarEntry(60.000f, 2); // Mar
        valueSet1.add(v1e3);
        BarEntry v1e4 = new BarEntry(30.000f, 3); // Apr
        valueSet1.add(v1e4);
        BarEntry v1e5 = new BarEntry(90.000f, 4); // May
        valueSet1.add(v1e5);
        BarEntry v1e6 = new BarEntry(100.000f, 5); // Jun
        valueSet1.add(v1e6);
        BarEntry v1e7 = new BarEntry(110.000f, 6); // Jan
        valueSet1.add(v1e7);
        BarEntry v1e8 = new BarEntry(40.000f, 7); // Feb
        valueSet1.add(v1e8);
        BarEntry v1e9 = new BarEntry(60.000f, 8); // Mar
        valueSet1.add(v1e9);
        BarEntry v1e10 = new BarEntry(30.000f, 9); // Apr
        valueSet1.add(v1e10);
        BarEntry v1e11 = new BarEntry(90.000f, 10); // May
        valueSet1.add(v1e11);
        BarEntry v1e12 = new BarEntry(100.000f, 11); // Jun
        valueSet1.add(v1e12);
        BarDataSet barDataSet1 = new BarDataSet(valueSet1, "Brand 1");
        barDataSet1.setColor(getResources().getColor(R.color.greenTextColor));
        dataSets = new ArrayList<>();
        dataSets.add(barDataSet1);
        return dataSets;
    }

    private ArrayList<String> getXAxisValues() {
        ArrayList<String> xAxis = new ArrayList<>();
        xAxis.add("JAN");
        xAxis.add("FEB");
        xAxis.add("MAR");
        xAxis.add("APR");
        xAxis.add("MAY");
        xAxis.add("JUN");
        xAxis.add("JAN");
        xAxis.add("FEB");
        xAxis.add("MAR");
        xAxis.add("APR");
        xAxis.add("MAY");
        xAxis.add("JUN");

        return xAxis;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both lists are queried with the trimmed name and read in parallel: weight i is drawn at
        // x index i, with date i as its label.
        List<String> listGraphDate=calDp.graphDate(alWrkNameList.get(position).toString().trim());
        List<String> listGraphWgt=calDp.graphWgt(alWrkNameList.get(position).toString().trim());
        ArrayList<BarEntry> valueSet1 = new ArrayList<>();

        // Example: weights ["50", "", "52.5"] give bars of 50, 0 and 52.5 at x 0, 1 and 2. An
        // empty weight list skips the loop and leaves the chart as it was.
        for(int i=0;i<listGraphWgt.size();i++)
        {
            // A blank weight becomes a zero bar. Any other text goes to Float.parseFloat, which
            // throws NumberFormatException if the text is not a number.
            if(!listGraphWgt.get(i).equals("")) {
                BarEntry v1e1 = new BarEntry(Float.parseFloat(listGraphWgt.get(i)), i);
                valueSet1.add(v1e1);
            }
            else
            {
                BarEntry v1e1 = new BarEntry(0.000f, i);
                valueSet1.add(v1e1);
            }
            // The data set, the toast of the raw weight list and the chart data are rebuilt on
            // every pass from the entries gathered so far. The chart ends with the last pass,
            // which holds all the entries.
            BarDataSet barDataSet1 = new BarDataSet(valueSet1, "Weights");
            barDataSet1.setColor(getResources().getColor(R.color.greenTextColor));
            ArrayList<BarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet1);
            Toast.makeText(getApplicationContext(),listGraphWgt.toString(),Toast.LENGTH_LONG).show();
            BarData data = new BarData(listGraphDate, dataSets);
            chart.setData(data);
            chart.setDescription("My Workout plans");
            chart.animateXY(3000, 3000);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
