/*
 * Holds one record's bill, challan, vehicle, party, driver and supervisor details together with a
 * status and remark. Every value is a string except the int serial number, and each sits behind a
 * plain getter and setter.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

public class ViewRecords {

    /**
     * Fields are split between the top and the bottom of the class; declaration order has no
     * effect on behaviour.
     */
    private String BillNo;
    private String Remark;
    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getBillNo() {
        return BillNo;
    }


    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * SrNo is a primitive int, so it reads 0 until set, which looks the same as a real serial
     * number of zero.
     */
    public int getSrNo() {
        return SrNo;
    }

    public void setSrNo(int srNo) {
        SrNo = srNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    /**
     * Date and InTime are free text, and nothing checks their format or that they agree with each
     * other.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getChallanNo() {
        return ChallanNo;
    }

    public void setChallanNo(String challanNo) {
        ChallanNo = challanNo;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getSupervisorName() {
        return SupervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        SupervisorName = supervisorName;
    }

    private int SrNo;

    private String VehicleNo;
    private String Date;
    private String ChallanNo;
    private String InTime;
    private String PartyName;
    private String DriverName;
    private String SupervisorName;
}
