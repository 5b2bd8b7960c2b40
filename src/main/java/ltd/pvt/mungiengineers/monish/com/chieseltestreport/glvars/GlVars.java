package ltd.pvt.mungiengineers.monish.com.chieseltestreport.glvars;

public class GlVars {
    /**
     * The parent station whose assembly lines the entry and view screens list.
     */
    public static int gIntAssyParentStation = 1;
    /**
     * The address of the REST server, read by util.RestAdapter. It points at this machine, where
     * the stand-in server in stubs/ listens.
     */
    public static String gStrServerUrl = "http://127.0.0.1:8080";
}
