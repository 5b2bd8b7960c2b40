package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of a failed server call.
 */
public class ErrorResponse {
    @Expose
    @SerializedName("Message")
    private String Message;

    public String getMessage() {
        return Message;
    }
}
