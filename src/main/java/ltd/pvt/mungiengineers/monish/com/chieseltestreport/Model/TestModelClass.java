/*
 * Holds one record of store, product, tool, operation and sign-off data as mutable fields, each
 * read and written through its own getter and setter with no validation or conversion. Most values
 * are strings, including dates, names and the loss total, so any parsing or formatting is left to
 * the caller. Its property names and types match those of ToolCommonResponse, but it has no
 * serialization annotations and is not Serializable. Moving a value between the two classes means
 * reading and setting each property one at a time.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

public class TestModelClass {

    /**
     * Declared apart from its accessors further down; like every other String field here it stays
     * null until its setter runs.
     */
    private String ActionPlan;

    /**
     * The three int ids read back 0 until set, so a real id of 0 cannot be told apart from one
     * that was never assigned.
     */
    public int getStoreId() {
        return StoreId;
    }

    public void setStoreId(int storeId) {
        // Setters in this class assign without this. because each parameter name differs from its
        // field only in case; setBDImage and setBDReason are the exceptions.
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

    /**
     * Fields sit after their accessors. Java resolves members regardless of declaration order, so
     * moving them changes nothing.
     */
    private int ToolId;

    private int ProductId;

    private int StoreId;

    public String getOprCode() {
        return OprCode;
    }

    public void setOprCode(String oprCode) {
        OprCode = oprCode;
    }

    private String OprCode;

    public String getStoreDesc() {
        return StoreDesc;
    }

    public void setStoreDesc(String storeDesc) {
        StoreDesc = storeDesc;
    }

    private String StoreDesc;

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    private String ProductCode;

    public String getProductPartNo() {
        return ProductPartNo;
    }

    public void setProductPartNo(String productPartNo) {
        ProductPartNo = productPartNo;
    }

    private String ProductPartNo;


    public String getProductDesc() {
        return ProductDesc;
    }

    public void setProductDesc(String productDesc) {
        ProductDesc = productDesc;
    }

    private String ProductDesc;

    public String getToolRefCode() {
        return ToolRefCode;
    }

    public void setToolRefCode(String toolRefCode) {
        ToolRefCode = toolRefCode;
    }

    private String ToolRefCode;

    public String getToolCode() {
        return ToolCode;
    }

    public void setToolCode(String toolCode) {
        ToolCode = toolCode;
    }

    private String ToolCode;

    public String getToolDesc() {
        return ToolDesc;
    }

    public void setToolDesc(String toolDesc) {
        ToolDesc = toolDesc;
    }

    private String ToolDesc;

    public String getOprDesc() {
        return OprDesc;
    }

    public void setOprDesc(String oprDesc) {
        OprDesc = oprDesc;
    }

    private String OprDesc;

    public String getMachineDesc() {
        return MachineDesc;
    }

    public void setMachineDesc(String machineDesc) {
        MachineDesc = machineDesc;
    }

    private String MachineDesc;

    /**
     * Dates are kept as plain strings with no format check, so comparing or sorting them works on
     * the text, not on the point in time.
     */
    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    private String TrnDate;


    /**
     * RequestBy and RequestedByName are separate fields, and setting one never fills the other;
     * the same holds for ReceivedBy and VerifyBy against their Name fields.
     */
    public String getRequestBy() {
        return RequestBy;
    }

    public void setRequestBy(String requestBy) {
        RequestBy = requestBy;
    }

    private String RequestBy;

    public String getReceivedBy() {
        return ReceivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        ReceivedBy = receivedBy;
    }

    private String ReceivedBy;

    public String getVerifyBy() {
        return VerifyBy;
    }

    public void setVerifyBy(String verifyBy) {
        VerifyBy = verifyBy;
    }

    private String VerifyBy;

    public String getRequestedByName() {
        return RequestedByName;
    }

    public void setRequestedByName(String requestedByName) {
        RequestedByName = requestedByName;
    }

    private String RequestedByName;

    public String getReceivedByName() {
        return ReceivedByName;
    }

    public void setReceivedByName(String receivedByName) {
        ReceivedByName = receivedByName;
    }

    private String ReceivedByName;


    public String getWorkDoneByName() {
        return WorkDoneByName;
    }

    public void setWorkDoneByName(String workDoneByName) {
        WorkDoneByName = workDoneByName;
    }

    private String WorkDoneByName;

    public String getVerifyByName() {
        return VerifyByName;
    }

    public void setVerifyByName(String verifyByName) {
        VerifyByName = verifyByName;
    }

    private String VerifyByName;


    public String getRequestedDate() {
        return RequestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        RequestedDate = requestedDate;
    }

    private String RequestedDate;

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        ReceivedDate = receivedDate;
    }

    private String ReceivedDate;

    public String getWorkDoneDate() {
        return WorkDoneDate;
    }

    public void setWorkDoneDate(String workDoneDate) {
        WorkDoneDate = workDoneDate;
    }

    private String WorkDoneDate;

    public String getVerifyDate() {
        return VerifyDate;
    }

    public void setVerifyDate(String verifyDate) {
        VerifyDate = verifyDate;
    }

    private String VerifyDate;


    public String getBDImage() {
        return BDImage;
    }

    public void setBDImage(String BDImage) {
        // The parameter has the same name as the field, so this. is required; without it the
        // parameter would be assigned to itself and the field would stay null.
        this.BDImage = BDImage;
    }

    private String BDImage;

    public String getBDReason() {
        return BDReason;
    }

    public void setBDReason(String BDReason) {
        // Same shadowing as in setBDImage: dropping this. would leave BDReason unchanged.
        this.BDReason = BDReason;
    }

    private String BDReason;


    public String getWorkCarriedOut() {
        return WorkCarriedOut;
    }

    public void setWorkCarriedOut(String workCarriedOut) {
        WorkCarriedOut = workCarriedOut;
    }

    private String WorkCarriedOut;

    public String getSpareReplaced() {
        return SpareReplaced;
    }

    public void setSpareReplaced(String spareReplaced) {
        SpareReplaced = spareReplaced;
    }

    private String SpareReplaced;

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

    private String CauseOfBD;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    private String Status;


    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    private String Remark;

    public String getShift() {
        return Shift;
    }

    public void setShift(String shift) {
        Shift = shift;
    }

    private String Shift;

    /**
     * Held as text, so summing losses needs the caller to parse it, and a null or non-numeric
     * value has to be handled there.
     */
    public String getTotalLoss() {
        return TotalLoss;
    }

    public void setTotalLoss(String totalLoss) {
        TotalLoss = totalLoss;
    }

    private String TotalLoss;

}
