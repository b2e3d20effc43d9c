/*
 * Reports whether the device has an available, connected network through one shared instance.
 * getInstance stores the application context in a static field that isOnline needs, so it must be
 * called before isOnline. When ExercisesListViewWorkout.REMOVEINTERNET is true, the check is
 * skipped and the last stored result is returned.
 */
package com.solmelia.bodyfitnessfree.extra;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.solmelia.bodyfitnessfree.listview.ExercisesListViewWorkout;

public class InternetConnectionCheck extends Activity {

    /**
     * Created with new rather than launched by the system, so onCreate never runs for this
     * instance.
     */
    private static InternetConnectionCheck instance = new InternetConnectionCheck();
    ConnectivityManager connectivityManager;
    NetworkInfo wifiInfo, mobileInfo;
    /**
     * Kept between calls. It starts false, so a skipped or failed first check reports offline.
     */
    boolean connected = false;
    public static boolean internetConnection;

    static Context context;
    private SharedPreferences sharedPreferences;
    public static final String PERCHASE = "PERCHASE";
    public static boolean INTERNET_CONNECTION_REMOVE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(PERCHASE, Context.MODE_PRIVATE);
        INTERNET_CONNECTION_REMOVE = sharedPreferences.getBoolean("paid_wifi", false);
    }

    public static InternetConnectionCheck getInstance(Context ctx) {
        context = ctx.getApplicationContext();
        return instance;
    }

    private boolean back;

    public boolean isOnline() {
        try {
            if (!ExercisesListViewWorkout.REMOVEINTERNET) {
                connectivityManager = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo =
                        connectivityManager.getActiveNetworkInfo();

                // A null result means there is no active default network, which counts as offline.
                connected = networkInfo != null &&
                        networkInfo.isAvailable() &&
                        networkInfo.isConnected();
            }
        } catch (Exception e) {
            // Any exception is logged, and the result from the previous call is returned
            // unchanged.
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }
}
