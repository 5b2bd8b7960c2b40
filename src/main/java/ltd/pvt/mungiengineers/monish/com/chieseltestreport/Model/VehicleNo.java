/*
 * Wraps one vehicle number string.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

public class VehicleNo {

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    /**
     * The field is public, so callers can bypass the setter.
     */
    public String VehicleNo;
}
