/*
 * Shows eight muscle-group image buttons and opens a workout list for the one tapped, after a
 * connectivity check. onCreateView inflates the layout, opens the "PERCHASE" SharedPreferences
 * file, sets up the RateThisApp rating prompt and attaches one shared listener to all eight
 * buttons. The listener maps the button id to a motivational quote and a workout type name and
 * passes them to activityStart. activityStart launches ExercisesListViewWorkout only when netcheck
 * returns true. netcheck reads sharedPreferences, so it depends on onCreateView having run first.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solmelia.bodyfitnessfree.R;
import com.solmelia.bodyfitnessfree.extra.InternetConnectionCheck;
import com.solmelia.bodyfitnessfree.listview.ExercisesListViewWorkout;
import com.kobakei.ratethisapp.RateThisApp;

public class ExercisesFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by netcheck, so it stays null until this fragment's view
     * has been created.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Name of the private preferences file opened in onCreateView, which holds the "paid_wifi"
     * flag that netcheck reads.
     */
    public static final String PERCHASE = "PERCHASE";
    public static final String WIFI_CONNECT = "WIFI_PAID_CHECK";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_exerises, container, false);

        // getActivity() must be non-null here; onCreateView runs while the fragment is attached,
        // so the host activity is available.
        sharedPreferences = getActivity().getSharedPreferences(PERCHASE, Context.MODE_PRIVATE);

        ImageButton ib_biceps, ib_chest, ib_triceps, ib_shoulder, ib_lats, ib_abs, ib_forearm, ib_legs;

        ib_biceps = (ImageButton) view.findViewById(R.id.ib_biceps);
        ib_chest = (ImageButton) view.findViewById(R.id.ib_chest);
        ib_triceps = (ImageButton) view.findViewById(R.id.ib_triceps);
        ib_shoulder = (ImageButton) view.findViewById(R.id.ib_shoulder);
        ib_lats = (ImageButton) view.findViewById(R.id.ib_lats);
        ib_abs = (ImageButton) view.findViewById(R.id.ib_abs);
        ib_forearm = (ImageButton) view.findViewById(R.id.ib_forearm);
        ib_legs = (ImageButton) view.findViewById(R.id.ib_legs);

        // The config must be passed to RateThisApp.init before onCreate and
        // showRateDialogIfNeeded, so that the dialog check uses these thresholds and the custom
        // "no" button text.
        RateThisApp.Config config = new RateThisApp.Config(3, 3);
        config.setNoButtonText(R.string.my_own_thanks);
        RateThisApp.init(config);

        // Every creation of this view goes through RateThisApp.onCreate, then the library decides
        // whether to show the rating dialog now.
        RateThisApp.onCreate(getActivity());
        RateThisApp.showRateDialogIfNeeded(getActivity());

        // All eight buttons share one listener, which tells them apart by view id in its switch.
        ib_biceps.setOnClickListener(onClickListener);
        ib_chest.setOnClickListener(onClickListener);
        ib_triceps.setOnClickListener(onClickListener);
        ib_shoulder.setOnClickListener(onClickListener);
        ib_lats.setOnClickListener(onClickListener);
        ib_abs.setOnClickListener(onClickListener);
        ib_forearm.setOnClickListener(onClickListener);
        ib_legs.setOnClickListener(onClickListener);


        return view;
    }

    /**
     * A field initializer, so the listener exists from construction, before onCreateView passes it
     * to the buttons.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each case passes a fixed quote and the workout type name that
            // ExercisesListViewWorkout receives. An id without a case does nothing.
            switch (v.getId()) {

                case R.id.ib_biceps:
                    activityStart("Every Beauty needs a Beast,so go and build.", "Biceps");
                    break;

                case R.id.ib_chest:
                    activityStart("When you want to give up Remember why you started", "Chest");
                    break;

                case R.id.ib_shoulder:
                    activityStart("It may seem like everyday is getting harder,But everyday your'e getting Stronger",
                            "Shoulder");
                    break;

                case R.id.ib_abs:
                    activityStart("Strong people don't put others downs...\n They Lift Them UP..",
                            "Abs");
                    break;

                case R.id.ib_triceps:
                    activityStart("You dont find Willpower yor create it", "Triceps");
                    break;

                case R.id.ib_lats:
                    activityStart("You are the creator of your own destiny", "Lats");
                    break;

                case R.id.ib_forearm:
                    activityStart("Tomorrow i will lift Harder than Yesterday", "Forearms");
                    break;

                case R.id.ib_legs:
                    activityStart("What seems impossible today will one day become your warm-up", "Legs");
                    break;
            }
        }
    };

    /**
     * Starts the workout list only if netcheck passes. Otherwise it does nothing here, and
     * netcheck may show the offline dialog.
     */
    private void activityStart(String quotes, String workoutType) {
        if (netcheck())
        {
            Intent intent = new Intent(getActivity(), ExercisesListViewWorkout.class);
            intent.putExtra("quotes", quotes);
            // The fixed value 1 is passed under "dbHandler" for every muscle group, next to the
            // quote and the workout type.
            intent.putExtra("dbHandler", 1);
            intent.putExtra("workoutType", workoutType);
            startActivity(intent);
        }
    }

    /**
     * Returns true right away when the stored "paid_wifi" flag is true, with no connection test.
     * Otherwise it returns true only if InternetConnectionCheck reports the device online. When
     * offline it shows a dialog and returns false at once, without waiting for the user.
     */
    public boolean netcheck() {
        try {
            boolean netCheck;
            netCheck = sharedPreferences.getBoolean("paid_wifi", false);

            if (netCheck) {
                return true;
            }
            // The offline dialog's "try again" button calls netcheck again, which shows a fresh
            // dialog if the device is still offline. "close" just dismisses the dialog.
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
                                // Runs the check again from the dialog button; the boolean it
                                // returns is not used here.
                                netcheck();
                            }
                        }).show();
            } else {
                return true;
            }
        } catch (Exception e) {
            // Any exception in the preference read, the connection check or the dialog building
            // ends in a short "exception" toast, and the method then returns false.
            Toast.makeText(getActivity(), "exception", Toast.LENGTH_SHORT).show();
        }

        // Reached in the offline case and after an exception, so activityStart does not launch the
        // workout list.
        return false;
    }
}
