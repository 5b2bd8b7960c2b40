/*
 * Feeds a spinner with PrinterList entries, each shown by its getText value in a TextView created
 * on every call with 10-pixel padding and size 15 text. The count, the lookup and both view
 * methods read the list handed to the constructor, so changes to that list are what the spinner
 * shows after a refresh.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.PrinterList;

public class PrinterAdapter extends ArrayAdapter<PrinterList> {
    private Context context;
    private List<PrinterList> objects;

    public PrinterAdapter(Context context, int textViewResourceId,
                          List<PrinterList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add (PrinterList CListing){
        objects.add(CListing);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public PrinterList getItem(int i)
    {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position itself serves as the id, so ids are not stable: after a removal, the rows
        // below it take new ids.
        return i;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TextView txtListing = new TextView(context);
        txtListing.setText(objects.get(position).getText());
        txtListing.setPadding(10, 10, 10, 10);
        txtListing.setTextSize(15);
        return txtListing;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {

        TextView txtListing = new TextView(context);
        txtListing.setText(objects.get(position).getText());
        txtListing.setPadding(10, 10, 10, 10);
        txtListing.setTextSize(15);
        return txtListing;


    }

}
