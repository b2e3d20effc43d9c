/*
 * Shows five fixed diet plans under a motivation line, with banner and interstitial ads unless the
 * stored purchase flag is set. onCreateView builds the row list and sets up the ads.
 * onActivityCreated then wraps the same list in DietPlaneAdapter and sends row taps to
 * onItemClick. When NetCheck allows it, tapping the first row opens DietPlaneFinalList, and
 * tapping any other row opens a dialog offering the full version.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.ListFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class weightLossFragment extends ListFragment implements AdapterView.OnItemClickListener {

    private List<DietPlaneRowItem> dietPlaneRowItems;
    private InterstitialAd interstitial;
    private SharedPreferences sharedPreferences;
    public static final String PERCHASE = "PERCHASE";
    /**
     * Holds the "condition" value from the PERCHASE preferences, which defaults to false when the
     * key is missing; true hides the banner and skips every ad request.
     */
    private boolean back;
    private ArrayAdapter adapter;
    private DietPlaneAdapter dietPlaneAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diet_list_fragment, container, false);

        TextView motivation = (TextView) view.findViewById(R.id.tv_diet_motivation);
        motivation.setText("SWEAT is your fat Crying..");

        // The list is rebuilt each time the view is created, and its order fixes the row
        // positions; onItemClick treats only position 0 ("Plane A") as unlocked.
        dietPlaneRowItems = new ArrayList<>();
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane A"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane B"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane C"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane D"));
        dietPlaneRowItems.add(new DietPlaneRowItem("Plane E"));

        final AdView adv = (AdView) view.findViewById(R.id.adView);
        // Mode 0 is Context.MODE_PRIVATE, so these preferences are readable only by this app.
        sharedPreferences = getActivity().getSharedPreferences(PERCHASE, 0);
        back = sharedPreferences.getBoolean("condition", false);


        // Ads are set up only when no purchase is recorded; otherwise the banner is removed from
        // layout and interstitial stays null.
        if (back) {
            adv.setVisibility(View.GONE);
        } else if (!back) {
            AdView mAdView = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

            // The interstitial exists only in this branch, and within this file only the listener
            // below calls displayInterstitial, so isLoaded is never reached on a null field here.
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

            interstitial.loadAd(adRequest);
            // Calling show from onAdLoaded makes the interstitial appear as soon as loading
            // finishes, with no user action needed.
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
     * The isLoaded guard makes this a no-op when no ad is ready yet.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, which fills dietPlaneRowItems. The adapter keeps that same list
        // rather than a copy.
        dietPlaneAdapter = new DietPlaneAdapter(getActivity(), dietPlaneRowItems);
        setListAdapter(dietPlaneAdapter);
        getListView().setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When NetCheck.netcheck returns false, the tap is dropped and nothing opens.
        if (NetCheck.netcheck(getActivity())) {
            if (position == 0) {
                Intent intent = new Intent(getActivity(), DietPlaneFinalList.class);
                // "DietName" is always 2 here, and "DietPlaneName" is the tapped position, which
                // is always 0 because only the first row reaches this branch.
                intent.putExtra("DietName", 2);
                intent.putExtra("DietPlaneName", position);
                startActivity(intent);
            } else {
                // Rows 1 to 4 get this dialog; only the positive button has a callback, so "no"
                // just closes it.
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
                                // "yes" sends an ACTION_VIEW intent for the full version's store
                                // listing to whichever app handles that URI.
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.solmelia.bodyfitness&hl=en");
                                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(i);
                            }
                        })
                        .show();
            }
        }
    }
}
