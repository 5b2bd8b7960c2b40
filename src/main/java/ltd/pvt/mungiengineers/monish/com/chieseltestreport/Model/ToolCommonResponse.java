/*
 * Carries the same record fields as TestModelClass in a form Gson can map to and from JSON, with
 * each field tied to a fixed JSON key. Gson fills the private fields directly by reflection, so
 * the setters are not called when JSON is parsed; the getters and setters serve code that builds
 * or reads instances afterwards. The class is also Serializable, so a whole instance can be passed
 * through Java serialization.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and an instance serialized under the old
 * structure will then fail to deserialize.
 */
public class ToolCommonResponse implements Serializable {
    @Expose
    @SerializedName("ActionPlan")
    private String ActionPlan;

    @Expose
    @SerializedName("StoreId")
    private int StoreId;

    @Expose
    @SerializedName("ProductId")
    private int ProductId;

    @Expose
    @SerializedName("ToolId")
    private int ToolId;

    /**
     * Gson's string handling accepts a JSON number for a String field and keeps its literal text,
     * so a code sent as 15 is read as "15".
     */
    @Expose
    @SerializedName("OprCode")
    private String OprCode;

    @Expose
    @SerializedName("StoreDesc")
    private String StoreDesc;

    @Expose
    @SerializedName("ProductCode")
    private String ProductCode;

    @Expose
    @SerializedName("ProductPartNo")
    private String ProductPartNo;

    @Expose
    @SerializedName("ProductDesc")
    private String ProductDesc;

    @Expose
    @SerializedName("ToolRefCode")
    private String ToolRefCode;

    @Expose
    @SerializedName("ToolCode")
    private String ToolCode;

    @Expose
    @SerializedName("ToolDesc")
    private String ToolDesc;

    @Expose
    @SerializedName("OprDesc")
    private String OprDesc;

    @Expose
    @SerializedName("MachineDesc")
    private String MachineDesc;
    /**
     * Dates come in and go out as whatever text the JSON holds, because Gson applies no date
     * format to String fields.
     */
    @Expose
    @SerializedName("TrnDate")
    private String TrnDate;
    @Expose
    @SerializedName("RequestBy")
    private String RequestBy;
    @Expose
    @SerializedName("ReceivedBy")
    private String ReceivedBy;
    @Expose
    @SerializedName("VerifyBy")
    private String VerifyBy;
    @Expose
    @SerializedName("RequestedByName")
    private String RequestedByName;
    @Expose
    @SerializedName("ReceivedByName")
    private String ReceivedByName;
    @Expose
    @SerializedName("WorkDoneByName")
    private String WorkDoneByName;
    @Expose
    @SerializedName("VerifyByName")
    private String VerifyByName;
    @Expose
    @SerializedName("RequestedDate")
    private String RequestedDate;
    @Expose
    @SerializedName("ReceivedDate")
    private String ReceivedDate;
    @Expose
    @SerializedName("WorkDoneDate")
    private String WorkDoneDate;
    @Expose
    @SerializedName("VerifyDate")
    private String VerifyDate;
    /**
     * Stored as a single string however long the JSON value is; nothing here limits or decodes it.
     */
    @Expose
    @SerializedName("BDImage")
    private String BDImage;
    @Expose
    @SerializedName("BDReason")
    private String BDReason;
    @Expose
    @SerializedName("WorkCarriedOut")
    private String WorkCarriedOut;
    @Expose
    @SerializedName("SpareReplaced")
    private String SpareReplaced;
    @Expose
    @SerializedName("CauseOfBD")
    private String CauseOfBD;
    @Expose
    @SerializedName("Status")
    private String Status;
    @Expose
    @SerializedName("Remark")
    private String Remark;
    @Expose
    @SerializedName("Shift")
    private String Shift;
    /**
     * Typed String, so a JSON number such as 12.5 is kept as the text "12.5" with no rounding. Any
     * arithmetic on it needs parsing by the caller.
     */
    @Expose
    @SerializedName("TotalLoss")
    private String TotalLoss;

    /**
     * The accessors mirror TestModelClass one for one, so a property can be copied across by
     * pairing each getter with the setter of the same name.
     */
    public int getStoreId() {
        return StoreId;
    }

    public void setStoreId(int storeId) {
        StoreId = storeId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getToolId() {
        return ToolId;
    }

    public void setToolId(int toolId) {
        ToolId = toolId;
    }

    public String getOprCode() {
        return OprCode;
    }

    public void setOprCode(String oprCode) {
        OprCode = oprCode;
    }

    public String getStoreDesc() {
        return StoreDesc;
    }

    public void setStoreDesc(String storeDesc) {
        StoreDesc = storeDesc;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductPartNo() {
        return ProductPartNo;
    }

    public void setProductPartNo(String productPartNo) {
        ProductPartNo = productPartNo;
    }

    public String getProductDesc() {
        return ProductDesc;
    }

    public void setProductDesc(String productDesc) {
        ProductDesc = productDesc;
    }

    public String getToolRefCode() {
        return ToolRefCode;
    }

    public void setToolRefCode(String toolRefCode) {
        ToolRefCode = toolRefCode;
    }

    public String getToolCode() {
        return ToolCode;
    }

    public void setToolCode(String toolCode) {
        ToolCode = toolCode;
    }

    public String getToolDesc() {
        return ToolDesc;
    }

    public void setToolDesc(String toolDesc) {
        ToolDesc = toolDesc;
    }

    public String getOprDesc() {
        return OprDesc;
    }

    public void setOprDesc(String oprDesc) {
        OprDesc = oprDesc;
    }

    public String getMachineDesc() {
        return MachineDesc;
    }

    public void setMachineDesc(String machineDesc) {
        MachineDesc = machineDesc;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public String getRequestBy() {
        return RequestBy;
    }

    public void setRequestBy(String requestBy) {
        RequestBy = requestBy;
    }

    public String getReceivedBy() {
        return ReceivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        ReceivedBy = receivedBy;
    }

    public String getVerifyBy() {
        return VerifyBy;
    }

    public void setVerifyBy(String verifyBy) {
        VerifyBy = verifyBy;
    }

    public String getRequestedByName() {
        return RequestedByName;
    }

    public void setRequestedByName(String requestedByName) {
        RequestedByName = requestedByName;
    }

    public String getReceivedByName() {
        return ReceivedByName;
    }

    public void setReceivedByName(String receivedByName) {
        ReceivedByName = receivedByName;
    }

    public String getWorkDoneByName() {
        return WorkDoneByName;
    }

    public void setWorkDoneByName(String workDoneByName) {
        WorkDoneByName = workDoneByName;
    }

    public String getVerifyByName() {
        return VerifyByName;
    }

    public void setVerifyByName(String verifyByName) {
        VerifyByName = verifyByName;
    }

    public String getRequestedDate() {
        return RequestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        RequestedDate = requestedDate;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        ReceivedDate = receivedDate;
    }

    public String getWorkDoneDate() {
        return WorkDoneDate;
    }

    public void setWorkDoneDate(String workDoneDate) {
        WorkDoneDate = workDoneDate;
    }

    public String getVerifyDate() {
        return VerifyDate;
    }

    public void setVerifyDate(String verifyDate) {
        VerifyDate = verifyDate;
    }

    public String getBDImage() {
        return BDImage;
    }

    public void setBDImage(String BDImage) {
        // The parameter shadows the field, and this. is what makes the assignment reach the field.
        this.BDImage = BDImage;
    }

    public String getBDReason() {
        return BDReason;
    }

    public void setBDReason(String BDReason) {
        // As in setBDImage, removing this. would turn this into a self-assignment of the
        // parameter.
        this.BDReason = BDReason;
    }

    public String getWorkCarriedOut() {
        return WorkCarriedOut;
    }

    public void setWorkCarriedOut(String workCarriedOut) {
        WorkCarriedOut = workCarriedOut;
    }

    public String getSpareReplaced() {
        return SpareReplaced;
    }

    public void setSpareReplaced(String spareReplaced) {
        SpareReplaced = spareReplaced;
    }

    /**
     * ActionPlan is declared first among the fields, but its accessors sit here. Gson matches keys
     * by annotation, not by position, so field order does not affect parsing.
     */
    public String getActionPlan() {
        return ActionPlan;
    }

    public void setActionPlan(String actionPlan) {
        ActionPlan = actionPlan;
    }

    public String getCauseOfBD() {
        return CauseOfBD;
    }

    public void setCauseOfBD(String causeOfBD) {
        CauseOfBD = causeOfBD;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getShift() {
        return Shift;
    }

    public void setShift(String shift) {
        Shift = shift;
    }

    public String getTotalLoss() {
        return TotalLoss;
    }

    public void setTotalLoss(String totalLoss) {
        TotalLoss = totalLoss;
    }
}
