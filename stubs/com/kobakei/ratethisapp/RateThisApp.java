/*
 * Small replacement for the rate-prompt library (not served by the package registries here),
 * written from its two callers. onCreate counts launches and keeps the day of the first launch in
 * preferences; showRateDialogIfNeeded shows a rate dialog once both the configured days and
 * launches are reached, until the user rates or declines.
 */
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Either button sets the opt-out flag, so the dialog is never shown again. Unlike the library, the
 * dialog has no "later" button and uses fixed English title and text. Days are whole days from
 * integer division: 2.9 days counts as 2, which stays below the default of 3. If onCreate never
 * ran, days is 0.
 */
public class RateThisApp {
    private static final String PREF_NAME = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static Config config = new Config(3, 3);

    public static class Config {
        private final int installDays;
        private final int launchTimes;
        private int noButtonText = 0;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }

        public void setNoButtonText(int noButtonText) {
            this.noButtonText = noButtonText;
        }
    }

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    public static void onCreate(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if (pref.getLong(KEY_INSTALL_DATE, 0) == 0) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, pref.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.commit();
    }

    public static boolean showRateDialogIfNeeded(final Context context) {
        final SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long days = (System.currentTimeMillis() - pref.getLong(KEY_INSTALL_DATE, System.currentTimeMillis())) / DAY_MILLIS;
        if (pref.getBoolean(KEY_OPT_OUT, false) || days < config.installDays
                || pref.getInt(KEY_LAUNCH_TIMES, 0) < config.launchTimes) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, would you mind taking a moment to rate it?")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pref.edit().putBoolean(KEY_OPT_OUT, true).commit();
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                });
        builder.setNegativeButton(config.noButtonText != 0 ? context.getString(config.noButtonText) : "No, thanks",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pref.edit().putBoolean(KEY_OPT_OUT, true).commit();
                    }
                });
        builder.show();
        return true;
    }
}
