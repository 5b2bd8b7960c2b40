/*
 * The body can only be written through its setters, and Gson turns each field into the JSON key
 * named in its annotation. A string that is never set stays null. An int that is never set goes
 * out as 0, so a missing count cannot be told apart from a real zero.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of ChieselTestEntry. Image and Signature are Base64 JPEG bytes.
 */
public class SendBodyChieselTestEntry {
    /**
     * Meant to carry the device's ANDROID_ID, the same kind of value LoginActivity sends when
     * logging in.
     */
    @Expose
    @SerializedName("DeviceId")
    private String DeviceId;

    @Expose
    @SerializedName("ItemCode")
    private String ItemCode;

    @Expose
    @SerializedName("LineCode")
    private String LineCode;

    /**
     * This count and the two below are not checked against each other here; any check of their sum
     * has to happen before the setters are called.
     */
    @Expose
    @SerializedName("TotalSpot")
    private int TotalSpot;

    @Expose
    @SerializedName("NotOKSpot")
    private int NotOKSpot;

    @Expose
    @SerializedName("OKSpot")
    private int OKSpot;

    @Expose
    @SerializedName("Remarks")
    private String Remarks;

    /**
     * The Base64 text of a JPEG is about four thirds the size of its bytes, and it travels whole
     * inside the JSON body together with Signature.
     */
    @Expose
    @SerializedName("Image")
    private String Image;

    @Expose
    @SerializedName("Signature")
    private String Signature;

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public void setLineCode(String lineCode) {
        LineCode = lineCode;
    }

    public void setTotalSpot(int totalSpot) {
        TotalSpot = totalSpot;
    }

    public void setNotOKSpot(int notOKSpot) {
        NotOKSpot = notOKSpot;
    }

    public void setOKSpot(int oKSpot) {
        OKSpot = oKSpot;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}
