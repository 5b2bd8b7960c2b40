/*
 * Feeds a spinner with GetStoreList entries, showing each entry's getStoreDesc value. The closed
 * view and each drop-down row both inflate the simple_spinner_item layout, pick out its txt_spn
 * TextView, give it the Montserrat-Regular font from the app assets and return that TextView. Rows
 * are read by position from the list passed to the constructor, which add appends to directly.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetStoreList;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.R;

public class SpnGetStoreListAdapter extends ArrayAdapter<GetStoreList> {
    private Context context;
    private List<GetStoreList> objects;

    public SpnGetStoreListAdapter(Context context, int textViewResourceId,
                                  List<GetStoreList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add (GetStoreList CListing){
        // Appends to the held list without the base class's change notice, so the spinner shows
        // the row only after notifyDataSetChanged.
        objects.add(CListing);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public GetStoreList getItem(int i)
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
        // Inflated against parent without attaching, so the layout params come from parent; the
        // view returned is the txt_spn child, not the inflated root.
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.simple_spinner_item, parent, false);
        // The typeface is created from the asset file on each call, not cached.
        Typeface Montserrat = Typeface.createFromAsset(context.getAssets(),  "Montserrat-Regular.ttf");
        Typeface.createFromAsset(context.getAssets(),  "DroidSerif-Bold.ttf");
        TextView Text = (TextView) v.findViewById(R.id.txt_spn);
        Text.setTypeface(Montserrat);
        Text.setText(objects.get(position).getStoreDesc());
        return Text;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.simple_spinner_item, parent, false);
        Typeface Montserrat = Typeface.createFromAsset(context.getAssets(),  "Montserrat-Regular.ttf");
        Typeface.createFromAsset(context.getAssets(),  "DroidSerif-Bold.ttf");
        TextView Text = (TextView) v.findViewById(R.id.txt_spn);
        Text.setTypeface(Montserrat);
        Text.setText(objects.get(position).getStoreDesc());
        return Text;
    }

}
