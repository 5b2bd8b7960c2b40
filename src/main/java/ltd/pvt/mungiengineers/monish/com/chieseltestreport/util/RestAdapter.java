/*
 * Builds a new Retrofit RestAdapter per call from the address GlVars holds at that moment, so
 * changing the address affects only later calls.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.util;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.glvars.GlVars;

public class RestAdapter {
    public static retrofit.RestAdapter getRestAdapter() {
        return new retrofit.RestAdapter.Builder()
                .setEndpoint(GlVars.gStrServerUrl)
                .build();
    }
}
