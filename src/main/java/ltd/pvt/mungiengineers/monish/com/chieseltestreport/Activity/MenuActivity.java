/*
 * Builds the app's main menu screen: a collapsing toolbar with custom fonts, a banner image and
 * three cards that each open another activity. While the screen is created, the user name stored
 * in DataHandler and the current hour are combined into a greeting, which is shown with a small
 * icon. The activity also starts a TextToSpeech engine with itself as the listener. When the
 * engine reports success and English is available, it reads that greeting aloud. The engine is
 * stopped and shut down in onDestroy.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.SendRegIdInsertUpdate;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.R;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.datHandler.DataHandler;

public class MenuActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private static final String TAG = "MenuActivity";

    //===============Card View
    CardView crd_assignmanpower, crd_line_report, crd_machine_report;

    String lStrEmployeeName = "";
    private ProgressDialog pdialog;
    SendRegIdInsertUpdate sendRegIdInsertUpdate;
    private ProgressDialog dialog;

    ImageView imageView, floating_action_button;
    TextView Txt_WelocmeInFo, txt_hdr_info, txt_hdr_desc, txt_desc_mid1, txt_header_mid1, txt_header_mid2, txt_desc_mid2;

    //--------Font-------
    Typeface Font;
    Typeface FontBold;
    //Internet Detection
    private ConnectionDetector connectionDetector;

    // Create an instance of TextToSpeech
    private TextToSpeech tts;
    private TextToSpeech mTts;
    String message = "";

    //--------------Refid
    String lStrRegistration_Id = "", lStrregId = "", lStrAuthA12 = "", lStrAuthA15 = "", lStrRegIdDB = "";
    private DataHandler datHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both typefaces are read by file name from the app's assets folder and must exist before
        // the toolbar and text views below apply them.
        Font = Typeface.createFromAsset(this.getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(this.getAssets(), "DroidSerif-Bold.ttf");


        setContentView(R.layout.activity_menu);
        sendRegIdInsertUpdate = new SendRegIdInsertUpdate();
        // The DataHandler built here is kept in a field because getTimeFromAndroid later reads the
        // stored UserName through it.
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        // Passing this activity as the OnInitListener means the engine calls onInit once it is
        // ready. Speech is started only from that callback, never here.
        tts = new TextToSpeech(this, this);
        String lStrSiteCode = datHandler.getData("SiteCode");
        String lStrSiteName = datHandler.getData("SiteName");
        //=========================================================
        // Collapsing Toolbar
        //============================================================
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The title appearances are set several times. Each setter replaces the previous value, so
        // the pair set again after setTitle is the one that takes effect.
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBarPlus1);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBarPlus1);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        //-------------Font Change------------
        collapsingToolbarLayout.setExpandedTitleTypeface(Font);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Font);
        // These three cards are the menu entries; their click listeners are attached further down.
        crd_assignmanpower = (CardView) findViewById(R.id.crd_assignmanpower);
        crd_line_report = (CardView) findViewById(R.id.crd_line_report);
        crd_machine_report = (CardView) findViewById(R.id.crd_machine_report);

        imageView = (ImageView) findViewById(R.id.backdrop);
        floating_action_button = (ImageView) findViewById(R.id.floating_action_button);

        Txt_WelocmeInFo = (TextView) findViewById(R.id.Txt_WelocmeInFo);
        txt_hdr_info = (TextView) findViewById(R.id.txt_hdr_info);
        txt_hdr_desc = (TextView) findViewById(R.id.txt_hdr_desc);
        txt_header_mid1 = (TextView) findViewById(R.id.txt_header_mid1);
        txt_header_mid2 = (TextView) findViewById(R.id.txt_header_mid2);
        txt_desc_mid1 = (TextView) findViewById(R.id.txt_desc_mid1);
        txt_desc_mid2 = (TextView) findViewById(R.id.txt_desc_mid2);
        txt_hdr_info.setTypeface(FontBold);
        txt_hdr_desc.setTypeface(FontBold);
        txt_desc_mid1.setTypeface(Font);
        txt_header_mid1.setTypeface(FontBold);
        txt_header_mid2.setTypeface(FontBold);
        txt_desc_mid2.setTypeface(Font);
        Txt_WelocmeInFo.setTypeface(Font);
        collapsingToolbarLayout.setTitle("CHIESEL TEST REPORT");
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        //--------------Assign To Cardview
        txt_hdr_info.setText("CHIESEL TEST REPORT Entry");
        //--------------Line Production Cardview
        txt_header_mid1.setText("VIEW CHIESEL TEST REPORT");

        // The button only checks connectivity. When offline it shows the no_internet toast; when
        // online a click has no visible effect.
        floating_action_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isInternetPresent = connectionDetector.isConnectingToInternet();
                if (!isInternetPresent) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                }
            }
        });
        //-------------Load header backdrop
        loadBackdrop();
        // The assign-manpower card and the machine-report card both launch MainActivity with a
        // fresh intent on every click.
        crd_assignmanpower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open  app
                Intent launchintent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(launchintent);
            }
        });
        crd_machine_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open  app
                Intent launchintent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(launchintent);
            }
        });
        // Unlike the other two cards, the line-report card opens ViewRetunableEntryActivity.
        crd_line_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open  app
                Intent launchintent = new Intent(getApplicationContext(), ViewRetunableEntryActivity.class);
                startActivity(launchintent);
            }
        });
        //-----------------getTimeFromAndroid
        getTimeFromAndroid();

    }

    /**
     * Glide loads the bannerbg drawable into the header and center-crops it to fill the view.
     * imageView must already be found, which onCreate does before calling this.
     */
    private void loadBackdrop() {
        // Loading image to header
        Glide.with(this).load(R.drawable.bannerbg).centerCrop().into(imageView);
    }

    /**
     * Builds the greeting from the device clock and the stored user name. This runs during
     * onCreate, so the text is in place for speakOut to read.
     */
    private void getTimeFromAndroid() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //--------Current Time
        int mHour = calendar.get(Calendar.HOUR_OF_DAY);
        int mMunite = calendar.get(Calendar.MINUTE);
        String lStrEmpName = datHandler.getData("UserName");
        Drawable drawable = getResources().getDrawable(R.drawable.smile);
        // setCompoundDrawables draws a drawable using its existing bounds. The 60 by 60 pixel box
        // must therefore be set first, or the icon would not show beside the text.
        drawable.setBounds(0, 0, 60, 60);//set bounds of your drawable
        Txt_WelocmeInFo.setCompoundDrawables(drawable, null, null, null);

        //---------Set Text View
        if (mHour >= 1 && mHour < 12) {
            Txt_WelocmeInFo.setText("GOOD MORNING" + "  " + lStrEmpName);
        } else if (mHour >= 12 && mHour <= 16) {

            Txt_WelocmeInFo.setText("GOOD AFTERNOON" + "  " + lStrEmpName);
        } else if (mHour >= 16 && mHour <= 21) {
            Txt_WelocmeInFo.setText("GOOD EVENING" + "  " + lStrEmpName);

        } else if ((mHour >= 21 && mHour <= 24) || mHour == 0) {
            // HOUR_OF_DAY reports midnight as 0
            Txt_WelocmeInFo.setText("GOOD NIGHT" + "  " + lStrEmpName);
        }
    }

    @Override
    public void onDestroy() {
        // Close the Text to Speech Library
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // On any status other than SUCCESS the failure is only logged, and nothing is spoken.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);

            // LANG_MISSING_DATA and LANG_NOT_SUPPORTED are treated as failure and only logged. Any
            // other result, such as the language or a variant of it being available, goes on to
            // speak.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                speakOut();
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }



    private void speakOut() {

        // The text is taken from the greeting view at the time onInit fires, so whatever
        // getTimeFromAndroid set there is what gets spoken.
        String text = Txt_WelocmeInFo.getText().toString();
        // QUEUE_FLUSH drops any utterance already queued on this engine before speaking the
        // greeting. The null argument means no extra speech parameters are passed.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

}
