/*
 * Store screen with three tappable rows. One shows a snackbar, and the other two start purchases
 * of "com.android.ads" and "com.android.wifi" through two BillingProcessor instances that both
 * report back to this activity. onProductPurchased stores each completed purchase as a boolean in
 * the "PERCHASE" preferences: "paid_wifi" for the network product, which NetCheck and
 * InternetConnectionCheck read, and "condition" for the ads product. Billing errors show a short
 * toast, and the toolbar back arrow finishes the activity.
 */
package com.solmelia.bodyfitnessfree.extra;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.database.DatabaseHandler;

public class InAppPurchaseBilling extends Activity implements BillingProcessor.IBillingHandler {
    /**
     * Both processors take this activity as handler, so callbacks from either arrive at the same
     * methods and are told apart only by productId.
     */
    BillingProcessor bpAds, bpi;
    public static final String PERCHASE = "PERCHASE";
    public static final String WIFI_CONNECT = "WIFI_PAID_CHECK";
    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedPreWifi;
    SharedPreferences preferences;
    private SharedPreferences.Editor editorPaid;
    private SharedPreferences.Editor editor;
    private BillingProcessor.IBillingHandler bpInternet;
    private TextView tvToolBar;
    private ImageView btnWrkMainBack;
    private DatabaseHandler dbHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_fitness_store);
        LinearLayout RemoveAds = (LinearLayout) findViewById(R.id.RemoveAds);
        LinearLayout removeInternet = (LinearLayout) findViewById(R.id.RemoveMobile);
        LinearLayout WorkoutPurchase = (LinearLayout) findViewById(R.id.addWorkoutsPurchased);
        tvToolBar = (TextView) findViewById(R.id.tv_toolbar);
        tvToolBar.setText("Fitness Store");

        btnWrkMainBack = (ImageView) findViewById(R.id.btn_back_toolbar);

        btnWrkMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bpAds = new BillingProcessor(this, "YOUR_LICENSE_KEY", this);
        bpi = new BillingProcessor(this, "YOUR_LICENSE_KEY", this);

        dbHandler = new DatabaseHandler(getBaseContext());

        // The file name must match the PERCHASE name used by NetCheck and InternetConnectionCheck,
        // or they will not see the "paid_wifi" flag written here.
        sharedPreferences = getSharedPreferences(PERCHASE, Context.MODE_PRIVATE);
        sharedPreWifi = getSharedPreferences(WIFI_CONNECT, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editorPaid = sharedPreWifi.edit();
        WorkoutPurchase.setOnClickListener(new View.OnClickListener() {
            Snackbar snackbar;

            @Override
            public void onClick(View view) {
                snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
                // The snackbar text is empty, so the action label carries the message; the action
                // listener does nothing when tapped.
                snackbar.setActionTextColor(Color.WHITE).setAction("Workout Purchase will available soon!", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
                snackbar.show();
            }
        });

        RemoveAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bpAds.purchase(InAppPurchaseBilling.this, "com.android.ads");
            }
        });
        removeInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bpi.purchase(InAppPurchaseBilling.this, "com.android.wifi");

            }
        });

    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Product ids must match the strings passed to purchase; an id that matches neither branch
        // records nothing.
        if (productId.equals("com.android.wifi")) {
            editor.putBoolean("paid_wifi", true);
            // commit writes the flag synchronously, so it is saved before the toast is shown.
            editor.commit();
            Toast.makeText(getBaseContext(), "Removed circular data", Toast.LENGTH_SHORT).show();
        } else if (productId.equals("com.android.ads")) {
            // Records the ad-removal purchase under the key "condition" in the same preferences
            // file.
            editor.putBoolean("condition", true);
            editor.commit();

            Toast.makeText(getBaseContext(), "Ads are removed", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // errorCode and error are not inspected; every billing failure shows the same message.
        Toast.makeText(getBaseContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up a drawable named "lv_" followed by tab, so "abs" resolves "lv_abs"; getIdentifier
     * returns 0 when no such drawable exists.
     */
    private int image(String tab) {
        return getResources().getIdentifier("lv_" + tab, "drawable", getPackageName());
    }
}
