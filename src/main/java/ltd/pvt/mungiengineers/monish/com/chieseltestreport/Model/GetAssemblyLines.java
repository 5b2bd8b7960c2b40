package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One assembly line: Value is its line (store) code, Text its name.
 */
public class GetAssemblyLines {
    @Expose
    @SerializedName("Value")
    private String Value;

    @Expose
    @SerializedName("Text")
    private String Text;

    public String getValue() {
        return Value;
    }

    /**
     * The text that an AutoCompleteTextView lists and filters on.
     */
    @Override
    public String toString() {
        return Text;
    }
}
