package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Adapters;

/**
 * An empty class declaring no fields, constructors or methods of its own.
 */
public class Test {}
