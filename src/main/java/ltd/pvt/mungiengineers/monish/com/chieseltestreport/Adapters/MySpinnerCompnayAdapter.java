/*
 * Feeds a spinner with CompanyList entries, showing each entry's company name in a TextView built
 * in code with 10-pixel padding and text size 15. The list given to the constructor is kept and
 * read directly by the count, the item lookup and both view methods, so that list is the only
 * store of rows.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.CompanyList;

public class MySpinnerCompnayAdapter extends ArrayAdapter<CompanyList> {
    private Context context;
    private List<CompanyList> objects;

    public MySpinnerCompnayAdapter(Context context, int textViewResourceId,
                                   List<CompanyList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add (CompanyList CListing){
        objects.add(CListing);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public CompanyList getItem(int i)
    {
        return objects.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TextView txtListing = new TextView(context);
        txtListing.setText(objects.get(position).getCoName());
        txtListing.setPadding(10, 10, 10, 10);
        txtListing.setTextSize(15);
        return txtListing;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {

        TextView txtListing = new TextView(context);
        txtListing.setText(objects.get(position).getCoName());
        txtListing.setPadding(10, 10, 10, 10);
        txtListing.setTextSize(15);
        return txtListing;


    }

}
