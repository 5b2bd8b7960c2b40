package ltd.pvt.mungiengineers.monish.com.chieseltestreport;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.ViewRetunableEntryActivity;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.EmptyResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.SendBodyChieselTestEntry;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ViewReportTest extends AppTestBase {

    /** Sends an entry through the app's own API interface, as the entry screen does. */
    private void sendEntry(String line, String item, int total, int ok, String remarks) throws Exception {
        SendBodyChieselTestEntry body = new SendBodyChieselTestEntry();
        body.setDeviceId(DEVICE_ID);
        body.setLineCode(line);
        body.setItemCode(item);
        body.setTotalSpot(total);
        body.setOKSpot(ok);
        body.setNotOKSpot(total - ok);
        body.setRemarks(remarks);
        final List<Object> answers = new ArrayList<>();
        RestAdapter.getRestAdapter().create(ApiService.class).ChieselTestEntry(body, new Callback<EmptyResponse>() {
            @Override
            public void success(EmptyResponse emptyResponse, Response response) {
                answers.add(emptyResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                answers.add(error);
            }
        });
        await(() -> answers.size() == 1);
        assertTrue(answers.get(0) instanceof EmptyResponse);
    }

    @Test
    public void entriesOfTheDayAndLineAreListed() throws Exception {
        logIn();
        sendEntry("AL01", "IT1002", 12, 11, "one loose spot");
        sendEntry("FL02", "IT2001", 6, 6, "all good");
        sendEntry("AL01", "IT1001", 9, 9, "");

        final ViewRetunableEntryActivity activity = Robolectric.buildActivity(ViewRetunableEntryActivity.class).setup().get();
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
                ((TextView) activity.findViewById(R.id.txt_DisplayDate)).getText().toString());
        final AutoCompleteTextView line = (AutoCompleteTextView) activity.findViewById(R.id.Auto_Store);
        await(() -> line.getAdapter() != null);
        line.setText("axle");
        await(() -> line.getAdapter().getCount() == 1);
        line.getOnItemClickListener().onItemClick(null, null, 0, 0);

        final ListView records = (ListView) activity.findViewById(R.id.lv_records);
        await(() -> records.getAdapter() != null);
        assertEquals(2, records.getAdapter().getCount());
        TextView first = (TextView) records.getAdapter().getView(0, null, records);
        assertEquals("PART NO : AX-4420\nPART NAME : AXLE BRACKET\nTOTAL SPOTS : 12   OK SPOTS : 11   NOT OK SPOTS : 1"
                + "\nREMARKS : one loose spot", first.getText().toString());

        activity.findViewById(R.id.txt_DisplayDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2020, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> records.getAdapter().getCount() == 0);
        assertEquals("15/01/2020", ((TextView) activity.findViewById(R.id.txt_DisplayDate)).getText().toString());
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
    }
}
