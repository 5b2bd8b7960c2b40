/*
 * Gson fills each field from the JSON key in its annotation. An absent numeric key leaves 0 and an
 * absent string key leaves null. ChieselTestViewAdapter reads every getter to build one list row.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stored chiesel test record, as the view screen lists it.
 */
public class GetChieselTestView {
    @Expose
    @SerializedName("PartNo")
    private String PartNo;

    @Expose
    @SerializedName("PartName")
    private String PartName;

    /**
     * The three counts are shown as the server sends them; nothing here checks that OKSpot and
     * NotOKSpot add up to TotalSpot.
     */
    @Expose
    @SerializedName("TotalSpot")
    private int TotalSpot;

    @Expose
    @SerializedName("OKSpot")
    private int OKSpot;

    @Expose
    @SerializedName("NotOKSpot")
    private int NotOKSpot;

    /**
     * A null value appears in the row as the text "null".
     */
    @Expose
    @SerializedName("Remarks")
    private String Remarks;

    public String getPartNo() {
        return PartNo;
    }

    public String getPartName() {
        return PartName;
    }

    public int getTotalSpot() {
        return TotalSpot;
    }

    public int getOKSpot() {
        return OKSpot;
    }

    public int getNotOKSpot() {
        return NotOKSpot;
    }

    public String getRemarks() {
        return Remarks;
    }
}
