/*
 * Holds the Text string that Gson reads from a server answer; it is null when the key is absent.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrinterList {
    @Expose
    @SerializedName("Text")
    private String Text;

    public String getText() {
        return Text;
    }
}
