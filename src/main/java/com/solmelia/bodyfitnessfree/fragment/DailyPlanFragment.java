/*
 * Lists the days of the week, each paired with a count from DpDatabaseHandeler.getCount, and
 * rebuilds that list on every resume so the counts stay current. Tapping a day opens
 * DailyPlanListViewWorkout with the day name as the "Days" extra, but only once netcheck passes.
 * netcheck passes when the "paid_wifi" preference is set or the device is online; otherwise it
 * shows a no-connection dialog. As on the other screens, the "condition" flag in the PERCHASE
 * preferences decides whether the banner and the interstitial load.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.database.DpDatabaseHandeler;
import com.solmelia.bodyfitnessfree.extra.InternetConnectionCheck;
import com.solmelia.bodyfitnessfree.listview.DailyPlanAdapter;
import com.solmelia.bodyfitnessfree.listview.DailyPlanRowItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class DailyPlanFragment extends ListFragment implements AdapterView.OnItemClickListener{
    private TypedArray menuIcons;
    private String[] menutitles;
    public DailyPlanAdapter adapterDpFrgmrnt;
    private List<DailyPlanRowItem> dailyPlanRowItems;
    private TextView tvListFragmentQuote;
    private Button btn_add;
    private DpDatabaseHandeler dpHandler;
    private SharedPreferences sharedPreferences;
    private InterstitialAd interstitial;
    private boolean back;
    public static final String PERCHASE = "PERCHASE";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here so that onActivityCreated and onResume, which both run after this method,
        // can query it.
        dpHandler = new DpDatabaseHandeler(getActivity());
        View view = inflater.inflate(R.layout.fragment_dailyplan, null, false);
        TextView tvDietMotivation = (TextView)view.findViewById(R.id.tv_diet_motivation);
        AdView adv =(AdView) view.findViewById(R.id.adView);
        sharedPreferences = getActivity().getSharedPreferences(PERCHASE, Context.MODE_PRIVATE);
        // Defaults to false, so ads load when the key has never been written.
        back = sharedPreferences.getBoolean("condition",false);
        if (back==true){
           adv.setVisibility(View.GONE);
        }
        else if (back==false) {
            AdView mAdView = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        }

       return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
         // Rows pair the arrays by index, so day i gets value[i]; getCount must return at least as
         // many entries as the days array has, or the loop overruns value.
         menutitles = getResources().getStringArray(R.array.days);
        menuIcons = getResources().obtainTypedArray(R.array.icons);
        menuIcons.recycle();
        dailyPlanRowItems = new ArrayList<>();
        int[] value = dpHandler.getCount();
        for (int i = 0; i < menutitles.length; i++) {
            DailyPlanRowItem items = new DailyPlanRowItem(menutitles[i],value[i]);
            dailyPlanRowItems.add(items);
        }
        adapterDpFrgmrnt = new DailyPlanAdapter(getActivity(), dailyPlanRowItems);
        setListAdapter(adapterDpFrgmrnt);
        getListView().setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding rows and adapter here picks up counts that changed while the day screen was
        // open.
        adapterDpFrgmrnt.notifyDataSetChanged();
         menutitles = getResources().getStringArray(R.array.days);
        menuIcons = getResources().obtainTypedArray(R.array.icons);
        menuIcons.recycle();
        dailyPlanRowItems = new ArrayList<>();
        int[] value = dpHandler.getCount();
        for (int i = 0; i < menutitles.length; i++) {
            DailyPlanRowItem items = new DailyPlanRowItem(menutitles[i],value[i]);
            dailyPlanRowItems.add(items);
        }
        adapterDpFrgmrnt = new DailyPlanAdapter(getActivity(), dailyPlanRowItems);
        setListAdapter(adapterDpFrgmrnt);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes menutitles directly, which works because the rows were built from
        // that array in the same order.
        String day = menutitles[position];
        if (netcheck() == true) {
            Intent daysIntent = new Intent(getActivity(), DailyPlanListViewWorkout.class);
            daysIntent.putExtra("Days", day);
            startActivity(daysIntent);
        }
    }
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    /**
     * Returns true at once when "paid_wifi" is set. Otherwise it returns true only if the device
     * is online; when offline it shows the dialog and returns false, so no screen opens.
     */
    public boolean netcheck(){
        boolean b;
         b=false;
        boolean netCheck = sharedPreferences.getBoolean("paid_wifi", false);
        if (netCheck == false) {
            if (!InternetConnectionCheck.getInstance(getActivity()).isOnline()) {
                new MaterialDialog.Builder(getActivity())
                        .title("No Internet Connection")
                        .titleColorRes(R.color.greenTextColor)
                        .content("Make sure Wi-Fi or cellular data is turned on,then try again")
                        .positiveText("try again")
                        .positiveColorRes(R.color.greenTextColor)
                        .progress(true, 0)
                        .widgetColorRes(R.color.greenTextColor)
                        .negativeText("close")
                        .negativeColorRes(R.color.greenTextColor)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Try again runs the check again, which shows another dialog if
                                // still offline; its result is not used, so the user must tap the
                                // day again to open it.
                                netcheck();
                            }
                        })
                        .show();
            }
            else {
            b=true;
            }
        } else {
            b=true;
        }
        return b;
    }
}
