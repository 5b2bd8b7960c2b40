/*
 * Checks the spinner and list adapters under Robolectric by feeding them rows and reading back the
 * text their views show. The spinner adapters get models parsed from server-style JSON, and each
 * must show the right field both for the selected item and for a dropdown row. ReturnableAdapter
 * gets 23 parallel lists, one entry per row. The test checks each row's fields and computed
 * amount, and that removing, editing and blanking a row change the caller's own lists and the
 * drawn rows together.
 */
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
        // Gson fills only the named field, and the array is copied into an ArrayList so the
        // adapter gets a list that can grow and shrink.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    private static void assertShows(Activity activity, ArrayAdapter<?> adapter, String first, String second) {
        Spinner spinner = new Spinner(activity);
        activity.setContentView(spinner);
        spinner.setAdapter(adapter);
        // Selecting item 1 and then idling the looper lays the spinner out, so getSelectedView is
        // the row for the second item.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second, ((TextView) spinner.getSelectedView()).getText().toString());
        // The dropdown row for item 0 is built directly, so getDropDownView is covered as well as
        // getView.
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
        // Only this adapter is given a real row layout; the others are passed 0 as their resource.
        assertShows(activity, new SpnGetStoreListAdapter(activity, R.layout.simple_spinner_item,
                list("[{\"StoreDesc\":\"MAIN STORE\"},{\"StoreDesc\":\"TOOL STORE\"}]", GetStoreList[].class)), "MAIN STORE", "TOOL STORE");
    }

    @SafeVarargs
    private static <T> ArrayList<T> rows(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * idle the looper before using this.
     */
    private static String shown(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void returnableRowsShowAmountsAndChangeWithTheirLists() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> description = rows("WASHER", "SPRING", "PIN");
        ArrayList<String> pallet = rows("P1", "P2", "P3");
        ArrayList<Float> qty = rows(3f, 10f, 1f);
        ArrayList<Float> rate = rows(2f, 0.5f, 40f);
        ArrayList<Integer> ids = rows(1, 2, 3);
        // Of the 23 lists, the 5th, 7th, 13th, 15th and 19th are the description, pallet,
        // quantity, rate and id lists checked below. The 10th feeds txt_Date_Req and the 14th
        // feeds txt_Altr_Qty. Each list holds three entries, one per row.
        ReturnableAdapter adapter = new ReturnableAdapter(rows("r", "s", "t"), rows("v", "w", "x"), rows("x", "y", "z"),
                rows("p", "q", "r"), description, rows("a", "b", "c"), pallet, rows("k", "l", "m"), rows("t", "u", "v"),
                rows("17/12/2026", "18/12/2026", "19/12/2026"), rows("f", "g", "h"), rows("m", "n", "o"),
                qty, rows(8f, 1f, 5f), rate, rows(1f, 1f, 1f), rows(1f, 1f, 1f), rows(1f, 2f, 3f), ids,
                rows(1, 2, 3), rows(1, 2, 3), rows(1, 2, 3), rows(1, 2, 3), activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("WASHER", shown(list, 0, R.id.lbl_txt_Header_part));
        assertEquals("17/12/2026", shown(list, 0, R.id.txt_Date_Req));
        assertEquals("3.0", shown(list, 0, R.id.txt_Qty));
        assertEquals("8.0", shown(list, 0, R.id.txt_Altr_Qty));
        assertEquals("2.0", shown(list, 0, R.id.txt_Rate_Req));
        // The amount is quantity times rate behind a rupee sign: for row 0, 3.0 times 2.0 gives
        // 6.0.
        assertEquals("\u20b9 6.0", shown(list, 0, R.id.txt_Amount));

        // Pressing minus on row 1 removes index 1 from the very lists passed in, as the checks on
        // the caller's lists show, and the row after it moves up to position 1.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.minus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("WASHER", "PIN"), description);
        assertEquals(Arrays.asList(3f, 1f), qty);
        assertEquals(Arrays.asList(2f, 40f), rate);
        assertEquals(Arrays.asList(1, 3), ids);
        assertEquals(2, adapter.getItemCount());
        assertEquals("PIN", shown(list, 1, R.id.lbl_txt_Header_part));

        // addItem replaces the quantity at position 0 rather than inserting one, and UpdatePallet
        // replaces the pallet at position 1; neither adds a row, so two children remain.
        adapter.addItem(0, 6f);
        adapter.UpdatePallet(1, "P9");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(6f, 1f), qty);
        assertEquals(Arrays.asList("P1", "P9"), pallet);
        assertEquals(2, list.getChildCount());
        assertEquals("6.0", shown(list, 0, R.id.txt_Qty));
        // The amount follows the new quantity: 6.0 times the rate of 2.0 gives 12.0.
        assertEquals("\u20b9 12.0", shown(list, 0, R.id.txt_Amount));

        // A row whose description is emptied is bound again with nothing shown.
        description.set(1, "");
        adapter.notifyItemChanged(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The emptied row is still counted, because it is blanked rather than removed; even its
        // quantity, still 1.0 in the list, shows as empty.
        assertEquals(2, adapter.getItemCount());
        assertEquals("", shown(list, 1, R.id.lbl_txt_Header_part));
        assertEquals("", shown(list, 1, R.id.txt_Qty));
    }
}
