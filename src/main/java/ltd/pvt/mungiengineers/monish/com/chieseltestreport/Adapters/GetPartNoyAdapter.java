package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetPartDeatils;

/**
 * Dropdown of part numbers for an AutoCompleteTextView. ArrayAdapter's filter matches the typed
 * text against each part number, and getItem returns the item at a position of the filtered list.
 */
public class GetPartNoyAdapter extends ArrayAdapter<GetPartDeatils> {
    public GetPartNoyAdapter(Context context, ArrayList<GetPartDeatils> objects) {
        super(context, android.R.layout.simple_dropdown_item_1line, objects);
    }
}
