/*
 * Builds a single test entry from a form and posts it to the server. The user picks an assembly
 * line and one of its parts from server-loaded lists, enters total, ok and not-ok spot counts and
 * a remark, attaches a photo from the camera or gallery, and draws a signature. onCreate wires the
 * views, listeners and signature dialog, then loads the lines. Picking a line loads its parts. The
 * image results and the signature dialog each fill a byte array, which submit checks, and a Base64
 * string, which submit sends. Submit validates in a fixed order, copies the values into
 * sendBodyChieselTestEntry and calls ChieselTestEntry, which restarts the activity on success.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters.GetAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters.GetPartNoyAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.EmptyResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.SendBodyChieselTestEntry;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.R;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.app.Utility;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.info.LoginInfo;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.util.RestAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.util.RoundedImageView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * setHeader, called in onCreate, is not defined here and comes from BaseActivity.
 */
public class MainActivity extends BaseActivity {

    private TextView txtSelectDate,txtSelectTime,txtDisplayDate,txtDisplayTime,txtLblStore,txtLblPart,txtLblPartDesc,txtLblTotalSpots,txtLblOkSpots,
            txtLblNotOkSpots,txtCamera,txtCameraMesage,txtLblTransportmode;

    private ScrollView svMainCreateBatch;
    private ImageView btnSelectTime,imgSelectDate,imgCamera;
    private LinearLayout linearLayout;
    private ViewStub vsHeader;
    private RelativeLayout lytMahcineMain;
    private AutoCompleteTextView AutoStore, AutoPart;
    private TextView AutoPartDesc;
    private EditText txtTotalSpots,txtNotOkSpots,txtOkSpots,edtRemark;
    private Button btnSubmit;
    Button btn_Signature;

    /**
     * Each server call creates a new progress dialog here. Its callbacks dismiss whatever this
     * field holds at the moment they run.
     */
    private ProgressDialog Ppdialog;
    /**
     * These hold the last server responses. The adapters built from them are what the item-click
     * listeners read by position.
     */
    private List<GetAssemblyLines> getAssemblyLineslist;
    private List<GetPartDeatils> getPartDeatilslist;
    GetAssemblyLineAdapter getAssemblyLineAdapter;
    GetPartNoyAdapter getPartNoyAdapter;
    private ConnectionDetector connectionDetector;
    private DataHandler datHandler;
    Typeface Font,FontBold;
    SendBodyChieselTestEntry sendBodyChieselTestEntry;
    private LinearLayout Lyt_thumbnail;
    private RoundedImageView imgSelectedIamge;
    /**
     * pStrStoreCode holds the value of the picked line and is sent as the line code. LstrItemCode
     * is the part field that is actually sent. DIRECTORY sits under the external storage root.
     */
    String LstrPartNo = "", LstrPartDesc = "",pStrStoreCode="",LstrItemCode="",CurrentDate = "",
            currentTime = "",DeviceID="",DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/DigitSign/";

    /**
     * Formatted once, when the activity object is created, so the name stays the same for the life
     * of this instance.
     */
    String pic_name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(new Date());
    /**
     * lStrSignSendImage and lStrCaptureImageSend are the Base64 payloads placed in the request
     * body. They stay empty until a signature or an image is produced.
     */
    String StoredPath = DIRECTORY + pic_name + ".png",lStrSignSendImage="",lStrCaptureImageSend="";
    /**
     * Request codes passed to startActivityForResult. onActivityResult uses them to tell a gallery
     * pick from a camera capture.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    File file;
    /**
     * bitmapdata and Singbitmapdata stay null until a photo or signature is encoded. Submit uses
     * null here to mean "not provided yet".
     */
    public byte[] bitmapdata;
    public byte[] Singbitmapdata;
    public byte[] ImageBitmap;
    /**
     * Holds the gallery image. A camera capture resets it to null so the preview dialog shows the
     * camera shot.
     */
    Bitmap bm=null;


    /**
     * Reused by every encoder below, which each replace it with a fresh stream before compressing.
     */
    public ByteArrayOutputStream bos;

    private String userChoosenTask;
    String ImagePath="",image_str="";
    String lStrSPechRec="",lStrAutoPart="",lStrAutoStore="",lStrEdtTotalSpots="",lStrRemark="",lStrOkSpots="";
    String lstrNotOkSpots="";
    Bitmap thumbnail;

    /**
     * The signature dialog, built once in onCreate and refilled by dialog_action each time it
     * opens.
     */
    Dialog dialog;
    LinearLayout mContent;
    View view;
    Button mClear, mGetSign, mCancel;
    Button btn_get_sign;
    private SignaturePad mSignaturePad;

    /**
     * Must match the case in onRequestPermissionsResult, or a denial would not be reported.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Must run after setContentView, because findViewById only finds views once the layout is set.
     * It must also run before AssignFonts and before any listener is attached.
     */
    private void assignViews() {


        lytMahcineMain = (RelativeLayout) findViewById(R.id.lyt_mahcine_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        svMainCreateBatch=(ScrollView)findViewById(R.id.svMainCreateBatch);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView) findViewById(R.id.img_SelectDate);
        txtSelectTime = (TextView) findViewById(R.id.txt_SelectTime);
        txtDisplayTime = (TextView) findViewById(R.id.txt_DisplayTime);
        btnSelectTime = (ImageView) findViewById(R.id.btn_SelectTime);
        txtLblStore = (TextView) findViewById(R.id.txt_lbl_Store);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
        txtLblPart = (TextView) findViewById(R.id.txt_lbl_Part);
        AutoPart = (AutoCompleteTextView) findViewById(R.id.Auto_Part);
        txtLblPartDesc = (TextView) findViewById(R.id.txt_lbl_PartDesc);
        AutoPartDesc = (TextView) findViewById(R.id.Auto_PartDesc);
        txtLblTotalSpots = (TextView) findViewById(R.id.txt_lbl_total_Spots);
        txtTotalSpots = (EditText) findViewById(R.id.txt_total_Spots);
        txtLblOkSpots = (TextView) findViewById(R.id.txt_lbl_Ok_Spots);
        txtOkSpots = (EditText) findViewById(R.id.txt_Ok_Spots);
        txtLblNotOkSpots = (TextView) findViewById(R.id.txt_lbl_NotOk_Spots);
        txtNotOkSpots = (EditText) findViewById(R.id.txt_NotOk_Spots);
        txtCamera = (TextView) findViewById(R.id.txt_camera);
        Lyt_thumbnail = (LinearLayout) findViewById(R.id.Lyt_thumbnail);
        imgSelectedIamge = (RoundedImageView) findViewById(R.id.img_selected_iamge);
        txtCameraMesage = (TextView) findViewById(R.id.txt_Camera_Mesage);
        imgCamera = (ImageView) findViewById(R.id.img_camera);
        txtLblTransportmode = (TextView) findViewById(R.id.txt_lbl_Transportmode);
        edtRemark = (EditText) findViewById(R.id.edt_remark);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
        btn_Signature=(Button)findViewById(R.id.btn_Signature);
    }

    /**
     * Both typefaces must already be loaded and assignViews must already have run. Otherwise these
     * calls would reach null references.
     */
    public void AssignFonts(){
        txtSelectDate.setTypeface(Font);
        txtDisplayDate.setTypeface(Font);
        txtSelectTime.setTypeface(Font);
        txtDisplayTime.setTypeface(Font);
        txtLblStore.setTypeface(Font);
        AutoStore.setTypeface(Font);
        txtLblPart.setTypeface(Font);
        AutoPart.setTypeface(Font);
        txtLblPartDesc.setTypeface(Font);
        AutoPartDesc.setTypeface(Font);
        txtLblTotalSpots.setTypeface(Font);
        txtTotalSpots.setTypeface(Font);
        txtLblOkSpots.setTypeface(Font);
        txtOkSpots.setTypeface(Font);
        txtLblNotOkSpots.setTypeface(Font);
        txtNotOkSpots.setTypeface(Font);
        txtCamera.setTypeface(Font);
        txtCameraMesage.setTypeface(Font);
        txtLblTransportmode.setTypeface(Font);
        edtRemark.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
        btn_Signature.setTypeface(FontBold);


    }
    /**
     * The order of steps here matters: fonts before AssignFonts, layout before assignViews, and
     * the signature dialog before its button listener is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Font= Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold= Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        this.setContentView(R.layout.activity_main);

        // The permission request is asynchronous, so onCreate carries on before the user answers.
        verifyStoragePermissions(this);

        this.setHeader("CHIESEL TEST ENTRY", true, true);


        assignViews();
        AssignFonts();
        // A single body object is reused. Submit overwrites every field it sends before each
        // request.
        sendBodyChieselTestEntry=new SendBodyChieselTestEntry();

        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        // ANDROID_ID is the value sent as the device id with every entry.
        DeviceID = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Date date = new Date();
        // The "hh" pattern is a 12-hour clock with no AM/PM marker, so 14:05:09 shows as 02:05:09.
        // Date and time are only displayed here and are not placed in the request body.
        currentTime = new SimpleDateFormat("hh:mm:ss").format(date);
        txtDisplayTime.setText(currentTime);
        CurrentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        txtDisplayDate.setText(CurrentDate);

        // Thumbnail is not clickable until an image has been captured
        Lyt_thumbnail.setEnabled(false);
        txtCameraMesage.setText("No Image Capture");

        // Both image views start with bundled drawables. The thumbnail shows its "no image"
        // picture until an image is chosen.
        Glide.with(this)
                .load(R.drawable.no_image_available_icon_png)
                .asBitmap()
                .placeholder(R.drawable.no_image_available_icon_png)
                .into(imgSelectedIamge);

        Glide.with(this)
                .load(R.drawable.image_captureee)
                .asBitmap()
                .placeholder(R.drawable.image_captureee)
                .into(imgCamera);

        // mkdir creates only the last folder level, and its result is ignored.
        file = new File(DIRECTORY);
        if (!file.exists()) {
            file.mkdir();

        }

        // The camera icon opens the photo-source chooser, and the thumbnail opens the full preview
        // once it is enabled.
        imgCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        Lyt_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dailogue();
            }
        });


        // Without a connection no adapter is set on AutoStore, so its dropdown has nothing to pick
        // until the screen is opened again.
        if (connectionDetector.isConnectingToInternet()) {
           GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }


        // Showing the dropdown on every touch lets the user browse the whole list without typing.
        // Returning false lets normal touch handling, such as focus and cursor placement, still
        // happen.
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoStore.showDropDown();
                return false;
            }
        });

        // Picking a line clears the part, its description and its item code, because the part list
        // belongs to the line; the parts for the new line are then fetched. Any exception here, such
        // as the adapter not being set yet, is only logged.
        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoStore.setError(null);
                AutoPartDesc.setText("");
                AutoPart.setText("");
                LstrItemCode = "";
                try {

                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    GetAssemblyLines selectedLine = getAssemblyLineAdapter.getItem(position);
                    pStrStoreCode = selectedLine.getValue();
                    // A line with an empty value loads no parts. A line with a value loads its
                    // parts only when a connection is available.
                    if (!pStrStoreCode.equalsIgnoreCase("")){
                        if (connectionDetector.isConnectingToInternet()) {
                            AutoPart.requestFocus();
                            GetPartDeatils();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });

        // Same behaviour as the line field: touching shows the full part list, and normal touch
        // handling continues.
        AutoPart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoPart.showDropDown();
                return false;
            }
        });

        AutoPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoPart.setError(null);
                try {

                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // The part number and name are kept for display, and the item code is what
                    // submit sends. Only picking from the list sets these fields.
                    GetPartDeatils selectedPart = getPartNoyAdapter.getItem(position);
                    LstrPartNo = selectedPart.getPartNo();
                    LstrPartDesc = selectedPart.getPartName();
                    LstrItemCode=selectedPart.getItemCode();


                    // The description is filled and focus moves on only when the picked part has a
                    // non-empty number.
                    if (!LstrPartNo.equalsIgnoreCase("")){
                        txtTotalSpots.requestFocus();
                        AutoPartDesc.setText(LstrPartDesc);
                    }



                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });

         // The dialog is created once and reused; dialog_action puts a fresh SignaturePad in it, in
         // place of any earlier one, every time it opens.
         dialog = new Dialog(MainActivity.this);
        // The dialog has no title bar, uses the signature layout, and can be closed with Back.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_signature);
        dialog.setCancelable(true);

        btn_Signature.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_action();
            }
        });


        // Fields are checked in this order: line, part, total, ok, not-ok, signature, photo. Only
        // the first empty one is flagged, and each branch clears only the error of the field
        // checked just before it. For example, with line and part filled but total empty, the part
        // error is cleared and "Enter Total Spots" is set.
        btnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lStrAutoPart=AutoPart.getText().toString();
                lStrAutoStore=AutoStore.getText().toString();
                lStrEdtTotalSpots=txtTotalSpots.getText().toString();
                lStrOkSpots=txtOkSpots.getText().toString();
                lstrNotOkSpots=txtNotOkSpots.getText().toString();
                lStrRemark=edtRemark.getText().toString();
                if (lStrAutoStore.equalsIgnoreCase("")){
                    AutoStore.setError("Enter Assmebly Line");
                }else if (lStrAutoPart.equalsIgnoreCase("")){
                    AutoStore.setError(null);
                    AutoPart.setError("Enter Part No.");
                }else if (lStrEdtTotalSpots.equalsIgnoreCase("")){
                    AutoPart.setError(null);
                    txtTotalSpots.setError("Enter Total Spots");
                }else if (lStrOkSpots.equalsIgnoreCase("")){
                    txtTotalSpots.setError(null);
                    txtOkSpots.setError("Enter Ok Spots");
                }else if (lstrNotOkSpots.equalsIgnoreCase("")){
                    txtOkSpots.setError(null);
                    txtNotOkSpots.setError("Enter Not Ok Spots");
                }


                else if (Singbitmapdata == null) {
                    txtNotOkSpots.setError(null);
                    btn_Signature.setText("sign here, please");
                    btn_Signature.setTextColor(Color.RED);
                }
                else if (bitmapdata==null){
                    Toast.makeText(MainActivity.this, "Please Capture Image From Camera", Toast.LENGTH_SHORT).show();
                }else{
                    txtNotOkSpots.setError(null);
                    txtOkSpots.setError(null);
                    txtTotalSpots.setError(null);
                    AutoPart.setError(null);
                    AutoStore.setError(null);
                    // The counts default to 0 and are parsed in the order total, not-ok, ok. A
                    // count that doesn't parse, such as "x" or one too large for an int, stops the
                    // submit with a toast, and nothing is sent.
                    int lIntNotOkSpots = 0;
                    int lIntOkSpots = 0;
                    int lIntTotalSpots = 0;
                    // The connection is checked before parsing, so with no connection the counts
                    // are never parsed and nothing is sent.
                    if (connectionDetector.isConnectingToInternet()) {
                        try {
                            lIntTotalSpots = Integer.parseInt (lStrEdtTotalSpots);
                            lIntNotOkSpots = Integer.parseInt (lstrNotOkSpots);
                            lIntOkSpots = Integer.parseInt (lStrOkSpots);
                        } catch(NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                            Toast.makeText(MainActivity.this, "Enter valid spot counts", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The line code and item code come from the last list picks, not from the
                        // field text. Text typed without picking passes the empty checks but keeps
                        // whatever the last pick set. The item code is empty after a line change.
                        sendBodyChieselTestEntry.setDeviceId(DeviceID);
                        sendBodyChieselTestEntry.setItemCode(LstrItemCode);
                        sendBodyChieselTestEntry.setLineCode(pStrStoreCode);
                        sendBodyChieselTestEntry.setTotalSpot(lIntTotalSpots);
                        sendBodyChieselTestEntry.setNotOKSpot(lIntNotOkSpots);
                        sendBodyChieselTestEntry.setOKSpot(lIntOkSpots);
                        sendBodyChieselTestEntry.setRemarks(lStrRemark);
                        sendBodyChieselTestEntry.setImage(lStrCaptureImageSend);
                        sendBodyChieselTestEntry.setSignature(lStrSignSendImage);
                        ChieselTestEntry();
                    } else {
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

    }



    /**
     * Only the storage request code is handled. A grant needs no action, and a denial only shows a
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
    /**
     * Static so any activity can call it. It asks only when the write permission is not already
     * granted.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }




    // Removes the media store entry of the given file path
    public void refreshGallery(String path) {
        File file = new File(path);
        // Runs only on KITKAT and above. The file on disk is not touched, and any failure is only
        // logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.MediaColumns.DATA + "=?", new String[]{new File(path).getPath()});
            } catch (Exception e) {  e.printStackTrace();   }

        }
    }

    /**
     * The chooser labels are matched by string below, so renaming a label needs the matching
     * branch changed too. When Utility.checkPermission returns false, the choice is recorded but
     * no intent is launched.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(MainActivity.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Gallery")) {
                    userChoosenTask = "Choose from Gallery";
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    // Here dialog is the click listener's parameter, the chooser itself, which
                    // hides the signature dialog field of the same name.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * The system chooser lets the user pick any app that returns image content. The result arrives
     * under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output URI is given, so the camera app returns only a small bitmap in the "data" extra,
     * not a full-size file.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled capture, are ignored and leave the
        // previous image and payload in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);


        }

    }

    private void onCaptureImageResult(Intent data) {
        // The image comes from the "data" extra.
        thumbnail = (Bitmap) data.getExtras().get("data");
        // Clearing bm makes the camera shot the one Dailogue shows.
        bm = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The full-size copy saved to storage is compressed at quality 90. The upload copy below
        // is smaller and more compressed.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);


        ImageBitmap = bytes.toByteArray();
        // The file name is the current time in milliseconds, so repeated captures do not overwrite
        // each other. Write errors are only logged, the stream is closed either way, and the upload
        // data below does not depend on this file.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);


            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }

        // Scaling ignores the aspect ratio. A 160x120 shot becomes 250x250 and is stretched. The
        // false flag turns off bilinear filtering.
        thumbnail = Bitmap.createScaledBitmap(thumbnail, 250, 250, false);

        bos = new ByteArrayOutputStream();
        if (thumbnail != null) {
            // Quality 60 keeps the upload small. Base64.DEFAULT inserts line breaks into the
            // encoded text, and that text is what submit sends.
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));
            lStrCaptureImageSend= Base64.encodeToString(bitmapdata,Base64.DEFAULT);

        }


        // Enabling the thumbnail only now means the preview dialog can't open before an image
        // exists.
        imgSelectedIamge.setImageBitmap(thumbnail);
        txtCameraMesage.setText("To View Image Please Click");
        Lyt_thumbnail.setEnabled(true);

    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        if (data != null) {
            try {
                // Reads the picked content URI through the content resolver. An IOException is
                // logged and leaves bm as it was.
                bm = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // An image that can't be read or decoded leaves the previous image and payload in place.
        if (bm == null) {
            Toast.makeText(this, "Unable to load the image", Toast.LENGTH_SHORT).show();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Scaled to the same 250x250 size and quality 60 as the camera path, so both sources
        // produce the same upload format.
        bm = Bitmap.createScaledBitmap(bm, 250, 250, false);

        bos = new ByteArrayOutputStream();
        if (bm != null) {
            bm.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));
            lStrCaptureImageSend= Base64.encodeToString(bitmapdata,Base64.DEFAULT);
        }


        ImageBitmap = bytes.toByteArray();
        imgSelectedIamge.setImageBitmap(bm);
        txtCameraMesage.setText("To View Image Please Click");
        Lyt_thumbnail.setEnabled(true);


    }

    /**
     * A new dialog is built on each call. It can't be cancelled with Back and closes only through
     * its button.
     */
    public void Dailogue(){
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        Typeface font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        Typeface fontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        dialog.setContentView(R.layout.dialog);
        dialog.setCancelable(false);
        final TextView txtinfo = (TextView) dialog.findViewById(R.id.text_dialog);
        ImageView image = (ImageView) dialog.findViewById(R.id.a);
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);

        txtinfo.setText("Captured Image");

        txtinfo.setTypeface(font);
        dialogButton.setTypeface(fontBold);
        // When both images exist, the gallery image is set second and is the one shown.
        if (thumbnail != null) {
            image.setImageBitmap(thumbnail);
        }
        // A camera photo clears bm, so bm is set only when the gallery image is the latest and
        // the one shown.
        if (bm != null) {
            image.setImageBitmap(bm);
        }


        dialogButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Requests the lines under GlVars.gIntAssyParentStation. On success an adapter is set only for
     * a non-empty list. A null list is silently ignored, and an empty list shows "No Record
     * Found".
     */
    public void GetAssemblyLines() {
        Ppdialog = new ProgressDialog(MainActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetAssemblyLines(
                GlVars.gIntAssyParentStation,

                new Callback<List<GetAssemblyLines>>() {

                    @Override
                    public void success(List<GetAssemblyLines> list, retrofit.client.Response response) {
                        getAssemblyLineslist = list;
                        if (getAssemblyLineslist != null) {
                            if (getAssemblyLineslist.size() > 0) {
                                getAssemblyLineAdapter = new GetAssemblyLineAdapter(MainActivity.this, (ArrayList<GetAssemblyLines>) getAssemblyLineslist);
                                AutoStore.setAdapter(getAssemblyLineAdapter);

                            } else {
                                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                            }
                        }

                        Ppdialog.dismiss();
                    }

                    // The error body is read as an ErrorResponse. Its message is shown, and an
                    // exact case-insensitive match on the invalid-session text sends the user to
                    // LoginActivity and finishes this screen. If the body can't be read, only the
                    // progress dialog is dismissed.
                    @Override
                    public void failure(RetrofitError retrofitError) {


                        ErrorResponse lErrorResponse = (ErrorResponse) retrofitError
                                .getBodyAs(ErrorResponse.class);
                        if (lErrorResponse != null) {
                            Ppdialog.dismiss();
                            if (lErrorResponse.getMessage() != null) {

                                String lStrMsg = lErrorResponse.getMessage();
                                Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
                                if (lStrMsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
                                    Intent lIntent = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(lIntent);
                                    finish();
                                }
                            }
                        }
                        Ppdialog.dismiss();
                    }


                });
    }


    /**
     * Sends pStrStoreCode, so the line pick must set it before this runs. A new successful
     * response replaces the part adapter, so parts from an earlier line are no longer offered.
     */
    public void GetPartDeatils() {
        Ppdialog = new ProgressDialog(MainActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Deatils...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetPartDeatils(
                pStrStoreCode,
                new Callback<List<GetPartDeatils>>() {

                    @Override
                    public void success(List<GetPartDeatils> list, retrofit.client.Response response) {
                        getPartDeatilslist = list;
                        if (getPartDeatilslist != null) {
                            if (getPartDeatilslist.size() > 0) {
                                getPartNoyAdapter = new GetPartNoyAdapter(MainActivity.this, (ArrayList<GetPartDeatils>) getPartDeatilslist);
                                AutoPart.setAdapter(getPartNoyAdapter);

                            } else {
                                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                            }
                        }

                        Ppdialog.dismiss();
                    }

                    // Failure handling follows the same pattern as the line request, including the
                    // redirect to login on an invalid session.
                    @Override
                    public void failure(RetrofitError retrofitError) {


                        ErrorResponse lErrorResponse = (ErrorResponse) retrofitError
                                .getBodyAs(ErrorResponse.class);
                        if (lErrorResponse != null) {
                            Ppdialog.dismiss();
                            if (lErrorResponse.getMessage() != null) {

                                String lStrMsg = lErrorResponse.getMessage();
                                Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
                                if (lStrMsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
                                    Intent lIntent = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(lIntent);
                                    finish();
                                }
                            }
                        }
                        Ppdialog.dismiss();
                    }
                });
    }

     /**
      * Builds a fresh SignaturePad each time the dialog opens. Removing the old views first keeps
      * only one pad in the container.
      */
     public void dialog_action() {

        mContent = (LinearLayout)dialog. findViewById(R.id.linearLayout);
        mContent.removeAllViews();
         mSignaturePad = new SignaturePad(this, null);
         mSignaturePad.setBackgroundColor(Color.WHITE);
        mContent.addView(mSignaturePad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mClear = (Button)dialog. findViewById(R.id.clear);
        mGetSign = (Button)dialog. findViewById(R.id.getsign);
        mCancel = (Button)dialog. findViewById(R.id.cancel);
        TextView txt_Pname = (TextView)dialog. findViewById(R.id.txt_name);
        ImageView img_profilepic1 = (ImageView)dialog. findViewById(R.id.img_profilepic1);
        // The signer's picture comes from LoginInfo as Base64. An empty value loads a fixed remote
        // placeholder instead.
        String img_profile = LoginInfo.gStrEmployeeImage;
        String Name=LoginInfo.gStrEmployeeName;
        txt_Pname.setText("SIGN HERE  ( "+Name+" ) ");

        if (img_profile.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load("https://daks2k3a4ib2z.cloudfront.net/587ea7dec4152d552e5fc40e/5893848a10e4983970766f4e_img_placeholder_male_v1%402x.png")
                    .asBitmap()

                    .into(img_profilepic1);
        } else {
            byte[] decodedString = Base64.decode(img_profile, Base64.DEFAULT);
            Glide.with(this)
                    .load(decodedString)
                    .asBitmap()

                    .into(img_profilepic1);
        }
        // The container is kept in view so the save handler can enable its drawing cache.
        view = mContent;

        // Save and Clear start disabled and grey. The pad's callbacks enable them once a stroke
        // begins and disable them again when the pad is cleared.
        mGetSign.setEnabled(false);
        mGetSign.setTextColor(Color.GRAY);
        mClear.setEnabled(false);
        mClear.setTextColor(Color.GRAY);

        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                mGetSign.setEnabled(true);
                mClear.setEnabled(true);
                mGetSign.setTextColor(Color.WHITE);
                mClear.setTextColor(Color.WHITE);
            }

            @Override
            public void onSigned() {
                mGetSign.setEnabled(true);
                mClear.setEnabled(true);
                mGetSign.setTextColor(Color.WHITE);
                mClear.setTextColor(Color.WHITE);
            }

            @Override
            public void onClear() {
                mGetSign.setEnabled(false);
                mGetSign.setTextColor(Color.GRAY);
                mClear.setEnabled(false);
                mClear.setTextColor(Color.GRAY);
            }
        });

        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("log_tag", "Panel Cleared");
                // Clearing the pad also fires onClear, which greys both buttons again.
                mSignaturePad.clear();
                mGetSign.setEnabled(false);
            }
        });

        // A successful save disables the signature button, so only one signature can be taken per
        // form. refreshGallery then removes the media store entry for the saved file.
        mGetSign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.v("log_tag", "Panel Saved");
                view.setDrawingCacheEnabled(true);

                Bitmap bitmap = mSignaturePad.getSignatureBitmap();
                if (addJpgSignatureToGallery(bitmap)) {

                    btn_Signature.setEnabled(false);
                    btn_Signature.setText("SIGNATURE DONE");
                    btn_Signature.setTextColor(Color.RED);



                    refreshGallery(ImagePath);

                    Toast.makeText(MainActivity.this, "Signature saved into the Gallery", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MainActivity.this, "Unable to store the signature", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes whether the save worked or not. A failed save leaves the
                // signature button active for another try.
                dialog.dismiss();
            }
        });

        // Cancel closes the dialog and discards the pad. Any earlier saved signature stays in
        // place.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("log_tag", "Panel Canceled");
                dialog.dismiss();
                mContent.removeAllViews();

            }
        });


         dialog.show();

    }

    /**
     * The file is named Signature_ followed by the current milliseconds, so saves don't overwrite
     * each other. The method returns true only when saving did not throw an IOException.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            File photo = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * mkdirs also returns false when the folder already exists, so this log line can appear even
     * when nothing is wrong.
     */
    public File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    /**
     * Produces two outputs. A 250x250, quality-60 Base64 copy of the original bitmap goes to the
     * upload fields. A full-size copy drawn on a white canvas is written to the file at quality
     * 80.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {

        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        // Painting white first gives any transparent pixels a white background, because JPEG
        // stores no alpha channel.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        bos = new ByteArrayOutputStream();
        if (bitmap != null) {
            Bitmap bitmapresize=Bitmap.createScaledBitmap(bitmap,250,250,false);
            bitmapresize.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            // These fields are set before the file is written, so they hold the new signature even
            // if the write below throws.
            Singbitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(Singbitmapdata.length));
            image_str = Base64.encodeToString(Singbitmapdata, Base64.DEFAULT);
            ImagePath=photo.getAbsolutePath();
            lStrSignSendImage=image_str;
        }
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * Announces the new file to the media scanner so gallery apps can list it.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        MainActivity.this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Sends the body that submit filled. On success it removes the signature's media store entry,
     * starts a new MainActivity and finishes this one, which gives a blank form with a fresh date
     * and time.
     */
    public void ChieselTestEntry() {
        Ppdialog = new ProgressDialog(MainActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Sending Data...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).ChieselTestEntry(sendBodyChieselTestEntry,
                new Callback<EmptyResponse>() {
                    @Override
                    public void success(EmptyResponse emptyResponse, Response response) {
                        Ppdialog.dismiss();
                        refreshGallery(ImagePath);
                        Toast.makeText(MainActivity.this, "Submitted Sucessfully", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                        startActivity(intent);
                        finish();

                    }

                    // On failure the form stays filled, so the user can submit again. An invalid
                    // session still redirects to login and finishes this screen.
                    @Override
                    public void failure(RetrofitError retrofitError) {
                        ErrorResponse lErrorResponse = (ErrorResponse) retrofitError
                                .getBodyAs(ErrorResponse.class);
                        if (lErrorResponse != null) {
                            Ppdialog.dismiss();
                            if (lErrorResponse.getMessage() != null) {
                                String lStrMsg = lErrorResponse.getMessage();
                                Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
                                if (lStrMsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
                                    Intent lIntent = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(lIntent);
                                    finish();
                                }
                            }
                        }
                        Ppdialog.dismiss();
                    }
                });
    }
}
