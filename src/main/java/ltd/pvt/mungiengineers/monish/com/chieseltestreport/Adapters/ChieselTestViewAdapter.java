/*
 * Each row is inflated by ArrayAdapter from row_chiesel_test_view, and getView then replaces its
 * text with a multi-line summary of one record. The font is loaded once per adapter and set on
 * every row.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetChieselTestView;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.R;

/**
 * List rows of stored chiesel test records: part, spot counts and remarks.
 */
public class ChieselTestViewAdapter extends ArrayAdapter<GetChieselTestView> {
    private Typeface Font;

    public ChieselTestViewAdapter(Context context, List<GetChieselTestView> objects) {
        super(context, R.layout.row_chiesel_test_view, R.id.txt_record, objects);
        Font = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter returns the inflated root of the row layout, so this cast needs that root
        // to be the txt_record TextView itself.
        TextView txtRecord = (TextView) super.getView(position, convertView, parent);
        GetChieselTestView record = getItem(position);
        txtRecord.setTypeface(Font);
        // A record with 10 total, 8 OK and 2 not OK spots shows "TOTAL SPOTS : 10   OK SPOTS : 8
        // NOT OK SPOTS : 2". A null string field prints as "null".
        txtRecord.setText("PART NO : " + record.getPartNo()
                + "\nPART NAME : " + record.getPartName()
                + "\nTOTAL SPOTS : " + record.getTotalSpot()
                + "   OK SPOTS : " + record.getOKSpot()
                + "   NOT OK SPOTS : " + record.getNotOKSpot()
                + "\nREMARKS : " + record.getRemarks());
        return txtRecord;
    }
}
