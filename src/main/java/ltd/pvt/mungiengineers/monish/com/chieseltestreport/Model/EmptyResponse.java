package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

/**
 * The body of a successful ChieselTestEntry answer; no member is read.
 */
public class EmptyResponse {}
