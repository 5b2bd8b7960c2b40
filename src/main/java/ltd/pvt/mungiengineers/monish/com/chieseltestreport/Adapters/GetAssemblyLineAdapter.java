package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetAssemblyLines;

/**
 * Dropdown of assembly lines for an AutoCompleteTextView. ArrayAdapter's filter matches the typed
 * text against each line's name, and getItem returns the item at a position of the filtered list.
 */
public class GetAssemblyLineAdapter extends ArrayAdapter<GetAssemblyLines> {
    public GetAssemblyLineAdapter(Context context, ArrayList<GetAssemblyLines> objects) {
        super(context, android.R.layout.simple_dropdown_item_1line, objects);
    }
}
