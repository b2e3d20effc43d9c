/*
 * Shows a diet list of five fixed rows, opening only the first and offering the full version for
 * the rest, with ads unless a stored flag turns them off. onCreateView inflates the layout, builds
 * the row list and reads the flag from the PERCHASE preferences. It then either hides the banner
 * or loads a banner and an interstitial ad. onActivityCreated wraps the rows in a DietPlaneAdapter
 * and makes this fragment the click listener. A click does nothing without a network, opens
 * DietPlaneFinalList for row 0 and shows a purchase dialog for rows 1 to 4.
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

public class LeanBulkingFragment extends ListFragment implements AdapterView.OnItemClickListener{
    private ArrayAdapter adapter;
    private List<DietPlaneRowItem> dietPlaneRowItems;
    private DietPlaneAdapter dietPlaneAdapter;
    private SharedPreferences sharedPreferences;
    private InterstitialAd interstitial;
    /**
     * Cached value of the "condition" preference. When it is true the banner is hidden and no
     * interstitial is created, so interstitial stays null.
     */
    private boolean back;
    public static final String PERCHASE = "PERCHASE";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.diet_list_fragment, container, false);
        ((TextView)view.findViewById(R.id.tv_diet_motivation)).setText("\"I don’t eat for taste, I eat for function.\"- Jay Cutler");
        // Row order fixes the click positions: "Plane A" is position 0, the only row that
        // onItemClick opens directly.
        dietPlaneRowItems= new ArrayList<>();
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane A"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane B"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane C"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane D"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane E"));
        AdView adv = (AdView) view.findViewById(R.id.adView);
        // Mode 0 is Context.MODE_PRIVATE. The "condition" key defaults to false, so a missing
        // entry means ads are shown.
        sharedPreferences = getActivity().getSharedPreferences(PERCHASE, 0);
        back = sharedPreferences.getBoolean("condition", false);
        if (back) {
            adv.setVisibility(View.GONE);
        } else if (!back) {
            AdView mAdView = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // One AdRequest serves both ads. The listener below shows the interstitial as soon as
            // it finishes loading, with no user action needed.
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        }
        return view;
    }
    /**
     * Shows the interstitial only once loading has finished. It depends on interstitial having
     * been created in onCreateView, which happens only when back is false.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // dietPlaneRowItems is filled in onCreateView, which runs before onActivityCreated, so the
        // rows exist when the adapter is built.
        dietPlaneAdapter = new DietPlaneAdapter(getActivity(),dietPlaneRowItems);
        setListAdapter(dietPlaneAdapter);
        // Replaces ListFragment's own click handling, so item clicks go to onItemClick below
        // instead of onListItemClick.
        getListView().setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // When NetCheck.netcheck returns false the click is ignored entirely: no screen opens and
        // no dialog appears.
        if(NetCheck.netcheck(getActivity())) {
            if(position==0) {
                Intent intent = new Intent(getActivity(), DietPlaneFinalList.class);
                // DietName 1 is sent with DietPlaneName set to the position, which is always 0 in
                // this branch.
                intent.putExtra("DietName", 1);
                intent.putExtra("DietPlaneName",position);
                startActivity(intent);
            }
            else {
                // Every row except the first gets only this prompt. progress(true, 0) adds an
                // indeterminate progress indicator, and the negative button has no callback of its
                // own.
                new MaterialDialog.Builder(getActivity())
                        .title("Available in full version")
                        .titleColorRes(R.color.greenTextColor)
                        .content("Sorry this feature is available in full version only,want to buy it")
                        .positiveText("yes")
                        .positiveColorRes(R.color.greenTextColor)
                        .progress(true, 0)
                        .widgetColorRes(R.color.greenTextColor)
                        .negativeText("no")
                        .negativeColorRes(R.color.greenTextColor)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Opens the full version's store listing through whichever app
                                // handles ACTION_VIEW for this URI.
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.solmelia.bodyfitness&hl=en");
                                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                                startActivity(intent);

                            }
                        })
                        .show();
            }
        }
    }
}
