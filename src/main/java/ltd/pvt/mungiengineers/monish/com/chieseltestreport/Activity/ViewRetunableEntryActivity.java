/*
 * onCreate builds the header, shows today's date and, when a network is up, loads the assembly
 * lines into the AutoStore dropdown. Picking a line stores its code in pStrStoreCode and calls
 * GetChieselTestView. A date chosen in the picker updates selectedDate and triggers a fetch only
 * when a line has already been picked. Both server calls share the single Ppdialog through
 * showProgress. Each success handler dismisses it, and each failure handler dismisses it through
 * showFailure.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters.ChieselTestViewAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters.GetAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetChieselTestView;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.R;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the chiesel test records of a date (today at first) and an assembly line. Picking a line,
 * or a new date once a line is picked, fetches the records.
 */
public class ViewRetunableEntryActivity extends BaseActivity {

    private TextView txtDisplayDate;
    private AutoCompleteTextView AutoStore;
    private ListView lvRecords;
    private ProgressDialog Ppdialog;
    private ConnectionDetector connectionDetector;
    GetAssemblyLineAdapter getAssemblyLineAdapter;
    Typeface Font;
    /**
     * Starts at the current moment. showDate shows it as dd/MM/yyyy and GetChieselTestView sends
     * it as yyyy-MM-dd, so a day of 5 is written 05 in both.
     */
    Calendar selectedDate = Calendar.getInstance();
    /**
     * "" means no line has been picked yet; in that state a date change only updates the label and
     * does not fetch.
     */
    String pStrStoreCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        setContentView(R.layout.activity_view_retunable_entry);
        // setHeader inflates the vsHeader stub of the layout, so it must come after
        // setContentView.
        setHeader("VIEW CHIESEL TEST REPORT", true, true);

        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
        lvRecords = (ListView) findViewById(R.id.lv_records);
        ((TextView) findViewById(R.id.txt_lbl_Date)).setTypeface(Font);
        ((TextView) findViewById(R.id.txt_lbl_Store)).setTypeface(Font);
        txtDisplayDate.setTypeface(Font);
        AutoStore.setTypeface(Font);
        connectionDetector = new ConnectionDetector(getApplicationContext());
        showDate();

        txtDisplayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(ViewRetunableEntryActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar's, so the picker's values
                        // go straight into set; the time of day stays as it was.
                        selectedDate.set(year, month, dayOfMonth);
                        showDate();
                        if (!pStrStoreCode.equalsIgnoreCase("")) {
                            GetChieselTestView();
                        }
                    }
                }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                        selectedDate.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the full list on touch, even with no text typed. Returning false lets the
                // touch still reach the view for focus and cursor placement.
                AutoStore.showDropDown();
                return false;
            }
        });

        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's filtered list, so the item comes from getItem and
                // not from the original list; getValue is the line code sent to the server.
                pStrStoreCode = getAssemblyLineAdapter.getItem(position).getValue();
                GetChieselTestView();
            }
        });

        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void showDate() {
        txtDisplayDate.setText(new SimpleDateFormat("dd/MM/yyyy").format(selectedDate.getTime()));
    }

    /**
     * Each call makes a new dialog and stores it in Ppdialog, and the callbacks dismiss whichever
     * dialog is stored there.
     */
    private void showProgress(String message) {
        Ppdialog = new ProgressDialog(ViewRetunableEntryActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage(message);
        Ppdialog.show();
    }

    /**
     * Dismisses the progress dialog and toasts the server's message, when the answer has one.
     */
    private void showFailure(RetrofitError retrofitError) {
        Ppdialog.dismiss();
        ErrorResponse lErrorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
        if (lErrorResponse != null && lErrorResponse.getMessage() != null) {
            Toast.makeText(getApplicationContext(), lErrorResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void GetAssemblyLines() {
        showProgress("Loading Assembly Lines...");
        RestAdapter.getRestAdapter().create(ApiService.class).GetAssemblyLines(
                GlVars.gIntAssyParentStation,
                new Callback<List<GetAssemblyLines>>() {
                    @Override
                    public void success(List<GetAssemblyLines> list, Response response) {
                        Ppdialog.dismiss();
                        // On a null or empty answer no adapter is set and getAssemblyLineAdapter
                        // stays null, so no dropdown item can be clicked.
                        if (list != null && list.size() > 0) {
                            // Gson builds a JSON array bound to a List as an ArrayList, which is
                            // what this cast relies on.
                            getAssemblyLineAdapter = new GetAssemblyLineAdapter(ViewRetunableEntryActivity.this, (ArrayList<GetAssemblyLines>) list);
                            AutoStore.setAdapter(getAssemblyLineAdapter);
                        } else {
                            Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        showFailure(retrofitError);
                    }
                });
    }

    /**
     * The date is sent as yyyy-MM-dd. An empty answer clears the list.
     */
    public void GetChieselTestView() {
        // Checked here rather than by the callers, since both the date picker and the dropdown
        // call this method.
        if (!connectionDetector.isConnectingToInternet()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress("Loading Records...");
        RestAdapter.getRestAdapter().create(ApiService.class).GetChieselTestView(
                new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime()),
                pStrStoreCode,
                new Callback<List<GetChieselTestView>>() {
                    @Override
                    public void success(List<GetChieselTestView> list, Response response) {
                        Ppdialog.dismiss();
                        // A null answer is treated as an empty list, so the records of the
                        // previous date or line are cleared rather than left on screen.
                        if (list == null) {
                            list = new ArrayList<GetChieselTestView>();
                        }
                        // A new adapter on every fetch replaces all earlier rows.
                        lvRecords.setAdapter(new ChieselTestViewAdapter(ViewRetunableEntryActivity.this, list));
                        if (list.size() == 0) {
                            Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        showFailure(retrofitError);
                    }
                });
    }
}

