/*
 * Holds the CoName string that Gson reads from a server answer; it is null when the key is absent.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyList {
    @Expose
    @SerializedName("CoName")
    private String CoName;

    public String getCoName() {
        return CoName;
    }
}
