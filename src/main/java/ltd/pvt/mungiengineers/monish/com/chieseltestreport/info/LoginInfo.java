package ltd.pvt.mungiengineers.monish.com.chieseltestreport.info;

/**
 * The logged-in employee, set by LoginActivity.
 */
public class LoginInfo {
    public static String gStrEmployeeName = "";
    /**
     * Base64 image bytes, or "" when the employee has no image.
     */
    public static String gStrEmployeeImage = "";
}
