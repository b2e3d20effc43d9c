/*
 * Gate for network-dependent actions. It returns true at once when the "paid_wifi" purchase flag
 * is set, and otherwise asks InternetConnectionCheck whether the device is online. When offline,
 * it shows a dialog and returns false. Pressing "try again" runs the check again, which may open
 * another dialog, but that later result never reaches the original caller.
 */
package com.solmelia.bodyfitnessfree.extra;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.R;

public class NetCheck extends Activity {
    private static SharedPreferences sharedPreferences;
    private boolean back;
    public static final String PERCHASE = "PERCHASE";

    /**
     * b stays false only on the offline path, so true means either paid or connected.
     */
    public static boolean netcheck(final Activity activity) {
        boolean b = false;
        sharedPreferences = activity.getSharedPreferences(PERCHASE, Context.MODE_PRIVATE);
        boolean check = sharedPreferences.getBoolean("paid_wifi", false);
        if (!check) {
            boolean connected = InternetConnectionCheck.getInstance(activity).isOnline();
            if (!connected) {
                new MaterialDialog.Builder(activity)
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

                                // The return value is dropped, so a caller that got false must
                                // call netcheck again itself to learn whether the connection came
                                // back.
                                netcheck(activity);

                            }
                        })
                        .show();
            } else {
                b = true;
            }

        } else {
            b = true;
        }
        return b;
    }
}
