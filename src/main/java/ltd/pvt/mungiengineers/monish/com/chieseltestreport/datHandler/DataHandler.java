package ltd.pvt.mungiengineers.monish.com.chieseltestreport.datHandler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps small values, such as the logged-in user's name, in the app's shared preferences.
 */
public class DataHandler {
    private SharedPreferences preferences;

    public DataHandler(Context context) {
        preferences = context.getSharedPreferences("ChieselTestReport", Context.MODE_PRIVATE);
    }

    public void setData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns "" for a key that was never set.
     */
    public String getData(String key) {
        return preferences.getString(key, "");
    }
}
