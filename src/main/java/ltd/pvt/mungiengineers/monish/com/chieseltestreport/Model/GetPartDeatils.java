package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One part made on an assembly line.
 */
public class GetPartDeatils {
    @Expose
    @SerializedName("ItemCode")
    private String ItemCode;

    @Expose
    @SerializedName("PartNo")
    private String PartNo;

    @Expose
    @SerializedName("PartName")
    private String PartName;

    public String getItemCode() {
        return ItemCode;
    }

    public String getPartNo() {
        return PartNo;
    }

    public String getPartName() {
        return PartName;
    }

    /**
     * The text that an AutoCompleteTextView lists and filters on.
     */
    @Override
    public String toString() {
        return PartNo;
    }
}
