/*
 * Lets the user choose a profile name and picture and stores them in the private "UD_PREF"
 * preferences that NavigationMainActivity reads. The preview circle starts with the saved photo or
 * the bundled logo. Tapping a preset picture, choosing a gallery image or taking a camera shot
 * replaces it. Save renders whatever the preview shows into a PNG, Base64-encodes it into
 * "userPhoto" beside "EtProfileName", and finishes; cancel and the toolbar back image finish
 * without saving. onCreate looks up views and loads the saved values, while onStart creates the
 * editor and attaches the click listeners.
 */
package com.solmelia.bodyfitnessfree;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;

public class ProfilePicActivity extends Activity implements View.OnClickListener{

    /**
     * Created in onStart from sharedPreferences; the save case in onClick needs it to exist.
     */
    private android.content.SharedPreferences.Editor editor;
    private TableLayout tableLayout;
    private  ImageView btnProfileback;
    /**
     * CrlIvResult and ivResult are both assigned the same view, R.id.CrlIvResult, so an image set
     * through either one is what Save stores. Only pictures 1 to 4 are assigned in this class.
     */
    private  CircleImageView ivProfilePic1,ivProfilePic2,ivProfilePic3,ivProfilePic4,ivProfilePic5,ivProfilePic6,
            ivProfilePic7,ivProfilePic8,ivResult,CrlIvResult;
    private EditText tvProfileName;
    private Bitmap bmpOriginal;
    private Button btnCancle,btnCamera,btnAlbum,btnSave;
    private TextView tvName;
    public SharedPreferences sharedPreferences;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a gallery
     * result from a camera result.
     */
    private static final int RESULT_LOAD_IMAGE = 1;
    private static final int CAMERA_REQUEST = 1888;
    public static final String UD_PREF = "UD_PREF";
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          // This local preferences instance is used only to load the saved values below.
          SharedPreferences preferences = getSharedPreferences(UD_PREF, MODE_PRIVATE);
        setContentView(R.layout.profile_activity);
        /**
         * Initialize All fields
         */
        CrlIvResult = (CircleImageView) findViewById(R.id.CrlIvResult);
        btnAlbum = (Button)findViewById(R.id.btnAlbum);
        btnSave = (Button)findViewById(R.id.btnSave);
        btnCamera = (Button)findViewById(R.id.btnCamera);
        btnCancle = (Button)findViewById(R.id.btnCancle);
        btnProfileback = (ImageView) findViewById(R.id.btn_back_toolbar);
        ivResult =(CircleImageView) findViewById(R.id.CrlIvResult);
        ivProfilePic1=(CircleImageView) findViewById(R.id.ivProfilePic1);
        ivProfilePic2=(CircleImageView) findViewById(R.id.ivProfilePic2);
        ivProfilePic3=(CircleImageView) findViewById(R.id.ivProfilePic3);
        ivProfilePic4=(CircleImageView) findViewById(R.id.ivProfilePic4);
        tvProfileName = (EditText)findViewById(R.id.tvProfileName);
        tvName = (TextView)findViewById(R.id.tv_toolbar);
        tableLayout = (TableLayout)findViewById(R.id.tableRow1);
        tvName.setText("Profile Pic");
        // Shows the stored name, or "Body Fitness" when none has been saved, which is the same
        // default NavigationMainActivity uses.
        tvProfileName.setText(preferences.getString("EtProfileName","Body Fitness"));
        if(!preferences.getString("userPhoto","").equals("")){
            byte[] imageAsBytes = stringToBytes(preferences.getString("userPhoto",""));
            ivResult.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
        }else{
            ivResult.setImageResource(R.drawable.body_fitness_logo_green);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible; setOnClickListener replaces any earlier
        // listener, so repeated calls do not stack listeners.
        sharedPreferences = getSharedPreferences(UD_PREF,MODE_PRIVATE);
        editor = sharedPreferences.edit();
        /**
         * On Click Initialize
         */
        btnCancle.setOnClickListener(this);
        btnCamera.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnAlbum.setOnClickListener(this);
        ivResult.setOnClickListener(this);
        btnProfileback.setOnClickListener(this);
        ivProfilePic1.setOnClickListener(this);
        ivProfilePic2.setOnClickListener(this);
        ivProfilePic3.setOnClickListener(this);
        ivProfilePic4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view and dispatches on its id; ivResult is
        // registered but has no case, so tapping it does nothing.
        switch (v.getId()) {
            case R.id.btnSave:
                editor.putString("EtProfileName",tvProfileName.getText().toString());
                // Saves the preview as rendered, not the source image, so preset, gallery and
                // camera pictures are all stored the same way.
                editor.putString("userPhoto",imageToString(CrlIvResult));
                // commit writes synchronously, so the values are stored before finish, in time for
                // NavigationMainActivity's onResume to read them.
                editor.commit();
                finish();
                break;
            case R.id.ivProfilePic1:
                // A preset only changes the preview; nothing is stored until Save.
                CrlIvResult.setImageDrawable(ivProfilePic1.getDrawable());
                break;
            case R.id.ivProfilePic2:
                CrlIvResult.setImageDrawable(ivProfilePic2.getDrawable());
                break;
            case R.id.ivProfilePic3:
                CrlIvResult.setImageDrawable(ivProfilePic3.getDrawable());
                break;
            case R.id.ivProfilePic4:
                CrlIvResult.setImageDrawable(ivProfilePic4.getDrawable());
                break;
            case R.id.btnAlbum:
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The chosen image comes back to onActivityResult under RESULT_LOAD_IMAGE.
                startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
                break;
            case R.id.btnCamera:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With no output URI given, ACTION_IMAGE_CAPTURE returns a small thumbnail Bitmap
                // in the "data" extra, which onActivityResult reads.
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
                break;
            case R.id.btnCancle:
                /**
                 * Leave this activity and return calling activity
                 */
                finish();
                break;
            case R.id.btn_back_toolbar:
                /**
                 * Leave this activity and return calling activity
                 */
                finish();
                break;
        }
    }

    /**
     * Converts the image view's drawing cache to a Base64 encoded PNG string.
     */
    public String imageToString(CircleImageView ivPhoto) {
        // The drawing cache holds the view's rendered pixels, so the stored image has the view's
        // size; PNG is lossless, so the quality value 90 has no effect.
        ivPhoto.buildDrawingCache();
        Bitmap bitmap = ivPhoto.getDrawingCache();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
        // Base64.DEFAULT adds line breaks; stringToBytes decodes with the same flag, so the text
        // turns back into the same bytes.
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Inverse of imageToString; the result is PNG data that BitmapFactory.decodeByteArray turns
     * back into a bitmap.
     */
    public byte[] stringToBytes(String img_str){
        return Base64.decode(img_str.getBytes(), Base64.DEFAULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check on data is what skips a cancelled pick, since a cancelled pick normally
        // returns no intent.
        if (requestCode == RESULT_LOAD_IMAGE && data != null) {
            Uri selectedImage = data.getData();
            ivResult.setImageURI(selectedImage);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The preview's image alpha is stored under "Bgcolorey" and applied to the first
            // preset picture.
            editor.putInt("Bgcolorey",ivResult.getImageAlpha());editor.commit();
            ivProfilePic1.setImageAlpha(ivResult.getImageAlpha());
        }
        if (requestCode == CAMERA_REQUEST) {
            // A cancelled capture with null data or a missing extras bundle throws inside this try
            // and leaves the preview unchanged.
            try {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ivResult.setImageBitmap(photo);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("Bgcolorey",ivResult.getImageAlpha());editor.commit();
               ivProfilePic1.setImageAlpha(ivResult.getImageAlpha());
            } catch (Exception e) {

            }
        }
    }
}
