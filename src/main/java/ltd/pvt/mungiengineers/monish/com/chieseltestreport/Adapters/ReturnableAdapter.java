/*
 * Displays item rows in a RecyclerView, where each row is one index across 23 parallel lists of
 * strings, floats and integers held by reference from the caller. onCreateViewHolder loads two
 * fonts from assets and then builds a ViewHolder that applies them and wires a delete button.
 * onBindViewHolder fills in the date, quantity, alternate quantity, rate and a computed amount.
 * Deleting a row removes that index from every list together, and addItem and UpdatePallet replace
 * one value in place, so the lists stay aligned. The getters hand back the same lists, so the
 * caller can read the edited data.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.R;

public class ReturnableAdapter extends RecyclerView.Adapter<ReturnableAdapter.ViewHolder> {
    /**
     * Set in onCreateViewHolder just before the ViewHolder is built, and read by the ViewHolder
     * constructor; they hold the fonts of the most recently created row.
     */
    Typeface Font;
    Typeface FontBold;
    /**
     * The 23 lists below are parallel: the entry at index i in each belongs to row i, so any code
     * that adds or removes rows must change all of them at the same index.
     */
    ArrayList<String> Item_MainRemnarkList;
    ArrayList<String> listvehicleNo;
    ArrayList<String> listreason;
    ArrayList<String> listprocesses;
    ArrayList<String> ItemDesciption;
    ArrayList<String> ItemRemark;
    ArrayList<String> Item_PalletNo;
    ArrayList<String> listaltUnit;
    ArrayList<String> listrequiredOnTime;
    ArrayList<String> listrequiredOnDate;
    ArrayList<String> listkCFlag;
    ArrayList<String> listunit;
    ArrayList<Float> ItemQty;
    ArrayList<Float> listDblAltrQty;
    ArrayList<Float> listDblRates;
    ArrayList<Float> listnetRate;
    ArrayList<Float> listDblConversionRation;
    ArrayList<Float> listDbluOMRatio;
    ArrayList<Integer> listUnitId;
    ArrayList<Integer> listRUnitId;
    ArrayList<Integer> listAltUnitId;
    ArrayList<Integer> listpartyId;
    ArrayList<Integer> listitemId;


    /**
     * Scratch values shared by all bind calls; after a bind they hold only the last bound row's
     * numbers.
     */
    double DblQty = 0.00;
    double DblAltrQty = 0.00;
    double DblRate = 0.00;
    double DblSum = 0.00;

    Context context;

    public ReturnableAdapter(ArrayList<String> Item_MainRemnarkList,
                             ArrayList<String> listvehicleNo,
                             ArrayList<String> listreason,
                             ArrayList<String> listprocesses,
                             ArrayList<String> ItemDesciption,
                             ArrayList<String> ItemRemark, ArrayList<String> Item_PalletNo,
                             ArrayList<String> listaltUnit,
                             ArrayList<String> listrequiredOnTime,
                             ArrayList<String> listrequiredOnDate,
                             ArrayList<String> listkCFlag,
                             ArrayList<String> listunit,
                             ArrayList<Float> ItemQty,
                             ArrayList<Float> listDblAltrQty,
                             ArrayList<Float> listDblRates,
                             ArrayList<Float> listnetRate,
                             ArrayList<Float> listDblConversionRation,
                             ArrayList<Float> listDbluOMRatio,
                             ArrayList<Integer> listUnitId,
                             ArrayList<Integer> listRUnitId,
                             ArrayList<Integer> listAltUnitId,
                             ArrayList<Integer> listpartyId,
                             ArrayList<Integer> listitemId, Context context) {
        // Only the references are stored, so the adapter and its caller edit the same lists. The
        // lists must be equal in length, because the row count comes from ItemDesciption while
        // binding and deleting index every list by the same position.
        this.Item_MainRemnarkList = Item_MainRemnarkList;
        this.listvehicleNo = listvehicleNo;
        this.listreason = listreason;
        this.listprocesses = listprocesses;
        this.ItemDesciption = ItemDesciption;
        this.ItemRemark = ItemRemark;
        this.Item_PalletNo = Item_PalletNo;
        this.listaltUnit = listaltUnit;
        this.listrequiredOnTime = listrequiredOnTime;
        this.listrequiredOnDate = listrequiredOnDate;
        this.listkCFlag = listkCFlag;
        this.listunit = listunit;
        this.ItemQty=ItemQty;
        this.listDblAltrQty = listDblAltrQty;
        this.listDblRates = listDblRates;
        this.listnetRate = listnetRate;
        this.listDblConversionRation = listDblConversionRation;
        this.listDbluOMRatio = listDbluOMRatio;
        this.listUnitId = listUnitId;
        this.listRUnitId = listRUnitId;
        this.listAltUnitId = listAltUnitId;
        this.listpartyId = listpartyId;
        this.listitemId = listitemId;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // ItemDesciption alone sets the row count; a shorter list elsewhere would throw when that
        // row is bound or deleted.
        return ItemDesciption.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row to parent rather than the
        // inflater.
        final View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_row_list, parent, false);
        // Both fonts must be assigned before the ViewHolder is constructed, because its
        // constructor applies them; the assets are read again for every new holder.
        Font =  Typeface.createFromAsset(listItem.getContext().getAssets(),"DroidSerif-Regular.ttf");
        FontBold =  Typeface.createFromAsset(listItem.getContext().getAssets(),"DroidSerif-Bold.ttf");
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ReturnableAdapter.ViewHolder holder, int position) {
        final int pos = holder.getLayoutPosition();

        // Fields are filled only when the description is non-empty; otherwise the row is shown
        // empty. A null description throws here.
        if (ItemDesciption.get(pos).length() > 0) {
            DblRate = listDblRates.get(pos).floatValue();
            DblQty = ItemQty.get(pos).floatValue();
            // The amount is rate times quantity, each widened from Float to double; e.g. a rate of
            // 12.5 and a quantity of 4.0 give 50.0, which is shown after a currency sign and a
            // space.
            DblSum = (DblRate * DblQty);
            // Prefixing an empty string turns each value into text; a null entry shows as the word
            // null.
            holder.txtDateReq.setText("" + listrequiredOnDate.get(pos));
            holder.txtQty.setText("" + ItemQty.get(pos));
            holder.txtAltrQty.setText("" + listDblAltrQty.get(pos));
            holder.txtRateReq.setText("" + listDblRates.get(pos));
            holder.txtAmount.setText("\u20b9 " + DblSum);
            holder.lblTxtHeaderPart.setText(ItemDesciption.get(pos));
        }else{
            // Every field is cleared here because a recycled holder may still show text from an
            // earlier row.
            holder.txtDateReq.setText("");
            holder.txtQty.setText("");
            holder.txtAltrQty.setText("");
            holder.txtRateReq.setText("");
            holder.txtAmount.setText("");
            holder.lblTxtHeaderPart.setText("");
        }

    }








    /**
     * Holds one row's views and sets their fonts once, when the holder is created, so binding only
     * changes text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lblTxtHeaderPart,lblTxtDateReq,lblTxtQty,lblTxtAltrQty,lblTxtRateReq,lblTxtAmount;
        private TextView txtDateReq,txtQty,txtAltrQty,txtRateReq,txtAmount;
        private ImageView ImgDeleteBtn;
        private LinearLayout relativeLayout1;
        private LinearLayout relativeLayout12;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each findViewById must find its id in new_row_list; a missing id leaves the field
            // null, and the setTypeface calls below then throw.
            lblTxtHeaderPart = itemView.findViewById(R.id.lbl_txt_Header_part);
            ImgDeleteBtn = itemView.findViewById(R.id.minus);
            relativeLayout1=itemView.findViewById(R.id.relativeLayout1);
            lblTxtDateReq=itemView.findViewById(R.id.lbl_txt_Date_Req);
            lblTxtQty=itemView.findViewById(R.id.lbl_txt_Qty);
            lblTxtAltrQty=itemView.findViewById(R.id.lbl_txt_Altr_Qty);
            lblTxtRateReq=itemView.findViewById(R.id.lbl_txt_Rate_Req);
            lblTxtAmount=itemView.findViewById(R.id.lbl_txt_Amount);
            relativeLayout12=itemView.findViewById(R.id.relativeLayout12);
            txtDateReq =itemView.findViewById(R.id.txt_Date_Req);
            txtQty =itemView.findViewById(R.id.txt_Qty);
            txtAltrQty =itemView.findViewById(R.id.txt_Altr_Qty);
            txtRateReq =itemView.findViewById(R.id.txt_Rate_Req);
            txtAmount=itemView.findViewById(R.id.txt_Amount);

            lblTxtHeaderPart.setTypeface(FontBold);
            lblTxtDateReq.setTypeface(FontBold);
            lblTxtQty.setTypeface(FontBold);
            lblTxtAltrQty.setTypeface(FontBold);
            lblTxtRateReq.setTypeface(FontBold);
            lblTxtAmount.setTypeface(FontBold);
            txtDateReq.setTypeface(Font);
            txtQty.setTypeface(Font);
            txtAltrQty.setTypeface(Font);
            txtRateReq.setTypeface(Font);
            txtAmount.setTypeface(Font);

            ImgDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is a primitive int, so each remove call below removes by index,
                    // including on the Integer lists, rather than removing a matching value.
                    int pos = getAdapterPosition();
                    try {
                        // All 23 lists lose the same index, so later rows move up together and
                        // stay aligned; e.g. deleting row 1 of three makes old row 2 the new row 1
                        // in every list.
                        Item_MainRemnarkList.remove(pos);
                        listvehicleNo.remove(pos);
                        listreason.remove(pos);
                        listprocesses.remove(pos);
                        ItemDesciption.remove(pos);
                        ItemRemark.remove(pos);
                        Item_PalletNo.remove(pos);
                        listaltUnit.remove(pos);
                        listrequiredOnTime.remove(pos);
                        listrequiredOnDate.remove(pos);
                        listkCFlag.remove(pos);
                        listunit.remove(pos);
                        ItemQty.remove(pos);
                        listDblAltrQty.remove(pos);
                        listDblRates.remove(pos);
                        listnetRate.remove(pos);
                        listDblConversionRation.remove(pos);
                        listDbluOMRatio.remove(pos);
                        listUnitId.remove(pos);
                        listRUnitId.remove(pos);
                        listAltUnitId.remove(pos);
                        listpartyId.remove(pos);
                        listitemId.remove(pos);
                        // notifyItemRemoved lets RecyclerView drop this row and shift the
                        // positions of the rows below without rebinding the whole list.
                        notifyItemRemoved(pos);
                    }catch (ArrayIndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }
            });

            lblTxtAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each text change on the amount label is written into the description list at
                    // this row's adapter position, replacing that row's description.
                    ItemDesciption.set(getAdapterPosition(), s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Each getter returns the adapter's own list, so reading it after deletes or edits gives the
     * current rows, and changing it from outside changes the adapter's data.
     */
    public ArrayList<String> getItem_MainRemnarkList() {
        return Item_MainRemnarkList;
    }

    public ArrayList<String> getListvehicleNo() {
        return listvehicleNo;
    }

    public ArrayList<String> getListreason() {
        return listreason;
    }

    public ArrayList<String> getListprocesses() {
        return listprocesses;
    }

    public ArrayList<String> getItemDesciption() {
        return ItemDesciption;
    }

    public ArrayList<String> getItemRemark() {
        return ItemRemark;
    }

    public ArrayList<String> getItem_PalletNo() {
        return Item_PalletNo;
    }

    public ArrayList<String> getListaltUnit() {
        return listaltUnit;
    }

    public ArrayList<String> getListrequiredOnTime() {
        return listrequiredOnTime;
    }

    public ArrayList<String> getListrequiredOnDate() {
        return listrequiredOnDate;
    }

    public ArrayList<String> getListkCFlag() {
        return listkCFlag;
    }

    public ArrayList<String> getListunit() {
        return listunit;
    }

    public ArrayList<Float> getItemQty() {
        return ItemQty;
    }

    public ArrayList<Float> getListDblAltrQty() {
        return listDblAltrQty;
    }

    public ArrayList<Float> getListDblRates() {
        return listDblRates;
    }

    public ArrayList<Float> getListnetRate() {
        return listnetRate;
    }

    public ArrayList<Float> getListDblConversionRation() {
        return listDblConversionRation;
    }

    public ArrayList<Float> getListDbluOMRatio() {
        return listDbluOMRatio;
    }

    public ArrayList<Integer> getListUnitId() {
        return listUnitId;
    }

    public ArrayList<Integer> getListRUnitId() {
        return listRUnitId;
    }

    public ArrayList<Integer> getListAltUnitId() {
        return listAltUnitId;
    }

    public ArrayList<Integer> getListpartyId() {
        return listpartyId;
    }

    public ArrayList<Integer> getListitemId() {
        return listitemId;
    }


// Replace the quantity at the given position
    public void addItem(int postion, Float Qty)
    {
        // Removing and then inserting at the same index replaces the value while keeping the size
        // and all other indices; e.g. quantities [2.0, 5.0] with addItem(1, 7.0) become [2.0,
        // 7.0]. An index outside 0 to size-1 throws from remove.
        ItemQty.remove(postion);
        ItemQty.add(postion, Qty);
        // The row count is unchanged, so only the row at postion is bound again.
        notifyItemChanged(postion);
    }

    public void UpdatePallet(int postion, String PalletNo)
    {
        // Same remove-then-insert replacement as addItem, applied to the pallet numbers only; the
        // other lists and the row count are untouched.
        Item_PalletNo.remove(postion);
        Item_PalletNo.add(postion,PalletNo);
        notifyItemChanged(postion);
    }
}
