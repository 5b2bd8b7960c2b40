package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

/**
 * Named by an ApiService call that this app does not make; no member is read.
 */
public class SlectedCompanyList {}
