package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

/**
 * Made by MenuActivity; no member is read.
 */
public class SendRegIdInsertUpdate {}
