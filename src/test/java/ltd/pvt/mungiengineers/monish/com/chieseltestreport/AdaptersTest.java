package ltd.pvt.mungiengineers.monish.com.chieseltestreport;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters.MySpinnerCompnayAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters.PrinterAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters.ReturnableAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters.SpnAccountingAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters.SpnGetStoreListAdapter;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.AccountingResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.CompanyList;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetStoreList;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.PrinterList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /** Parses models as the server's JSON gives them. */
    private static <T> List<T> list(String json, Class<T[]> type) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    private static void assertShows(Activity activity, ArrayAdapter<?> adapter, String first, String second) {
        Spinner spinner = new Spinner(activity);
        activity.setContentView(spinner);
        spinner.setAdapter(adapter);
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second, ((TextView) spinner.getSelectedView()).getText().toString());
        assertEquals(first, ((TextView) adapter.getDropDownView(0, null, spinner)).getText().toString());
    }

    @Test
    public void spinnerAdaptersShowTheirItemsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertShows(activity, new MySpinnerCompnayAdapter(activity, 0,
                list("[{\"CoName\":\"MUNGI ENGG\"},{\"CoName\":\"MUNGI AUTO\"}]", CompanyList[].class)), "MUNGI ENGG", "MUNGI AUTO");
        assertShows(activity, new PrinterAdapter(activity, 0,
                list("[{\"Text\":\"ZEBRA 1\"},{\"Text\":\"ZEBRA 2\"}]", PrinterList[].class)), "ZEBRA 1", "ZEBRA 2");
        assertShows(activity, new SpnAccountingAdapter(activity, 0,
                list("[{\"FinPeriod\":\"2025-26\"},{\"FinPeriod\":\"2026-27\"}]", AccountingResponse[].class)), "2025-26", "2026-27");
        assertShows(activity, new SpnGetStoreListAdapter(activity, R.layout.simple_spinner_item,
                list("[{\"StoreDesc\":\"MAIN STORE\"},{\"StoreDesc\":\"TOOL STORE\"}]", GetStoreList[].class)), "MAIN STORE", "TOOL STORE");
    }

    private static <T> ArrayList<T> rows(T first, T second) {
        return new ArrayList<>(Arrays.asList(first, second));
    }

    @Test
    public void returnableRowsShowAmountsAndChangeWithTheirLists() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> text = rows("a", "b");
        ArrayList<String> description = rows("BOLT M8", "NUT M8");
        ArrayList<String> pallet = rows("P1", "P2");
        ArrayList<String> date = rows("17/12/2026", "18/12/2026");
        ArrayList<Float> qty = rows(4f, 2f);
        ArrayList<Float> rate = rows(12.5f, 3f);
        ArrayList<Float> numbers = rows(1f, 2f);
        ArrayList<Integer> ids = rows(1, 2);
        ReturnableAdapter adapter = new ReturnableAdapter(rows("r", "s"), rows("v", "w"), rows("x", "y"), rows("p", "q"),
                description, text, pallet, rows("k", "l"), rows("t", "u"), date, rows("f", "g"), rows("m", "n"),
                qty, rows(8f, 1f), rate, rows(1f, 1f), rows(1f, 1f), numbers, ids, rows(1, 2), rows(1, 2), rows(1, 2),
                rows(1, 2), activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("BOLT M8", ((TextView) row.itemView.findViewById(R.id.lbl_txt_Header_part)).getText().toString());
        assertEquals("17/12/2026", ((TextView) row.itemView.findViewById(R.id.txt_Date_Req)).getText().toString());
        assertEquals("4.0", ((TextView) row.itemView.findViewById(R.id.txt_Qty)).getText().toString());
        assertEquals("8.0", ((TextView) row.itemView.findViewById(R.id.txt_Altr_Qty)).getText().toString());
        assertEquals("12.5", ((TextView) row.itemView.findViewById(R.id.txt_Rate_Req)).getText().toString());
        assertEquals("\u20b9 50.0", ((TextView) row.itemView.findViewById(R.id.txt_Amount)).getText().toString());

        adapter.addItem(1, 7f);
        adapter.UpdatePallet(1, "P9");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(4f, 7f), qty);
        assertEquals(Arrays.asList("P1", "P9"), pallet);

        row.itemView.findViewById(R.id.minus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("NUT M8"), description);
        assertEquals(Arrays.asList(7f), qty);
        assertEquals(Arrays.asList(3f), rate);
        assertEquals(Arrays.asList(2), ids);
        assertEquals(1, adapter.getItemCount());
        assertEquals("NUT M8", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.lbl_txt_Header_part)).getText().toString());
    }
}
