package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in employee. EmployeeImage is Base64 image bytes, or "" when there is none.
 */
public class LoginResponse {
    @Expose
    @SerializedName("EmployeeName")
    private String EmployeeName;

    @Expose
    @SerializedName("EmployeeImage")
    private String EmployeeImage;

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getEmployeeImage() {
        return EmployeeImage;
    }
}
