/*
 * Shows a list of five bulking diet plans under a motivational line, with the same ad setup as
 * BmiFragment, driven by the shared "PERCHASE" preference. onCreateView builds the row list and
 * handles ads. onActivityCreated, which the fragment lifecycle runs after onCreateView, wraps that
 * list in a DietPlaneAdapter and registers this fragment as the click listener. A click needs
 * NetCheck to pass: the first row opens DietPlaneFinalList and every other row offers the full
 * version's store page in a dialog.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.ListFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.extra.NetCheck;
import com.solmelia.bodyfitnessfree.listview.DietPlaneAdapter;
import com.solmelia.bodyfitnessfree.listview.DietPlaneRowItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class BulkingFragment extends ListFragment implements AdapterView.OnItemClickListener {
    private DietPlaneAdapter dietPlaneAdapter;
    /**
     * Filled in onCreateView and handed to the adapter in onActivityCreated; building the adapter
     * before the rows exist would give it a null list.
     */
    private List<DietPlaneRowItem>dietPlaneRowItems;
    public static final String PERCHASE = "PERCHASE";
    private boolean back;
    private SharedPreferences sharedPreferences;
    private InterstitialAd interstitial;
    private ArrayAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diet_list_fragment, container, false);
        TextView tvDietMotivation = (TextView) view.findViewById(R.id.tv_diet_motivation);

        tvDietMotivation.setText("Eat BIG ,Lift BIG,Get BIG..");
        // Row order matters: onItemClick opens a plan only for position 0, Plane A.
        dietPlaneRowItems=new ArrayList<>();
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane A"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane B"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane C"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane D"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane E"));

        //---Add banner---
        AdView adv = (AdView) view.findViewById(R.id.adView);

        // Same preferences file and key as BmiFragment; true hides the banner and leaves the
        // interstitial uncreated.
        sharedPreferences=getActivity().getSharedPreferences(PERCHASE,0);
        back=sharedPreferences.getBoolean("condition",false);
        if(back){
            adv.setVisibility(View.GONE);

        }
        else if(!back){
            AdView mAdView = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

            // The interstitial reuses the banner request and shows itself through the listener
            // once loading completes.
            interstitial.loadAd(adRequest);
            //Prepare an ad listener to get the event of finishing ad loading..
            interstitial.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded(){
                    displayInterstitial();
                }

            });

        }
        return view;
    }
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getListView needs the inflated layout, which exists by the time onActivityCreated runs.
        dietPlaneAdapter =new DietPlaneAdapter(getActivity(),dietPlaneRowItems);
        setListAdapter(dietPlaneAdapter);
        getListView().setOnItemClickListener(this);


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a positive NetCheck result the click has no effect.
        if(NetCheck.netcheck(getActivity())){
            if(position==0){
                Intent intent = new Intent(getActivity(),DietPlaneFinalList.class);
                // Both extras are 0 for this row: DietName is fixed at 0 and DietPlaneName is the
                // row position.
                intent.putExtra("DietName",0);
                intent.putExtra("DietPlaneName",position);
                startActivity(intent);

            }
            else {
                // Rows 1 to 4 get a dialog with an indeterminate progress indicator; only the
                // positive button has a callback, which opens the store page through an
                // ACTION_VIEW intent.
                new MaterialDialog.Builder(getActivity()).title("Available in full version").titleColorRes(R.color.greenTextColor)
                        .content("Sorry this feature is available in full version only,want to buy it")
                        .positiveText("yes").positiveColorRes(R.color.greenTextColor)
                        .progress(true, 0).widgetColorRes(R.color.greenTextColor)
                        .negativeText("no").negativeColorRes(R.color.greenTextColor)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull  DialogAction which) {
                                Uri uri=Uri.parse("https://play.google.com/store/apps/details?id=com.solmelia.bodyfitness&hl=en");
                                // open the store page of the full version
                                Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(webIntent);

                            }
                        }).show();
            }



        }

    }
}
