/*
 * A click on the login button checks, in this order, that the user code is not empty, that the
 * password is not empty and that a network is up, and it stops at the first check that fails with
 * a field error or a toast. Only after all three pass does Login run: it shows a blocking dialog
 * and posts the code, password and DeviceID through Retrofit. The success callback fills the
 * LoginInfo statics and the stored user name before the menu opens. The failure callback dismisses
 * the dialog and shows the server's message only when one could be parsed.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.LoginResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.R;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.info.LoginInfo;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The app's start: the user code and password are checked by the server, which also records this
 * device (ANDROID_ID) as logged in. On success the employee is kept and the menu opens.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText edtUserCode, edtPassword;
    private Button btnLogin;
    private ProgressDialog Ppdialog;
    private ConnectionDetector connectionDetector;
    private DataHandler datHandler;
    Typeface Font, FontBold;
    /**
     * Stays "" until onCreate reads ANDROID_ID, which happens before the button listener exists,
     * so Login always sends the read value.
     */
    String DeviceID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_login);

        edtUserCode = (EditText) findViewById(R.id.edt_user_code);
        edtPassword = (EditText) findViewById(R.id.edt_password);
        btnLogin = (Button) findViewById(R.id.btn_login);
        ((TextView) findViewById(R.id.txt_login_title)).setTypeface(FontBold);
        edtUserCode.setTypeface(Font);
        edtPassword.setTypeface(Font);
        btnLogin.setTypeface(FontBold);

        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        DeviceID = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lStrUserCode = edtUserCode.getText().toString();
                String lStrPassword = edtPassword.getText().toString();
                // equalsIgnoreCase("") matches only the empty string, so a code of two spaces
                // passes this check and goes to the server.
                if (lStrUserCode.equalsIgnoreCase("")) {
                    edtUserCode.setError("Enter User Code");
                } else if (lStrPassword.equalsIgnoreCase("")) {
                    // Only one field error is set per click, so the user code error left from an
                    // earlier click is cleared here.
                    edtUserCode.setError(null);
                    edtPassword.setError("Enter Password");
                } else if (connectionDetector.isConnectingToInternet()) {
                    edtPassword.setError(null);
                    Login(lStrUserCode, lStrPassword);
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void Login(String lStrUserCode, String lStrPassword) {
        // The dialog cannot be cancelled, which blocks a second login while this request runs;
        // each callback below dismisses it.
        Ppdialog = new ProgressDialog(LoginActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Logging In...");
        Ppdialog.show();
        // Retrofit 1 runs the request off the main thread and calls success or failure on the main
        // thread, so the callbacks may touch views.
        RestAdapter.getRestAdapter().create(ApiService.class).postUserDetail(lStrUserCode, lStrPassword, DeviceID,
                new Callback<LoginResponse>() {
                    @Override
                    public void success(LoginResponse loginResponse, Response response) {
                        Ppdialog.dismiss();
                        LoginInfo.gStrEmployeeName = loginResponse.getEmployeeName();
                        // A null image is stored as "", so code that reads gStrEmployeeImage does
                        // not need a null check.
                        LoginInfo.gStrEmployeeImage = loginResponse.getEmployeeImage() == null ? "" : loginResponse.getEmployeeImage();
                        // The LoginInfo statics live only as long as the process, while the name
                        // saved under "UserName" stays in preferences after a restart.
                        datHandler.setData("UserName", LoginInfo.gStrEmployeeName);
                        startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                        // Finishing takes the login screen out of the back stack, so back from the
                        // menu does not return here.
                        finish();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        Ppdialog.dismiss();
                        // getBodyAs returns null when there is no parsable body, for example on a
                        // network error; then no toast is shown and the user only sees the dialog
                        // close.
                        ErrorResponse lErrorResponse = (ErrorResponse) retrofitError
                                .getBodyAs(ErrorResponse.class);
                        if (lErrorResponse != null && lErrorResponse.getMessage() != null) {
                            Toast.makeText(getApplicationContext(), lErrorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
