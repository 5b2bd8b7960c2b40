/*
 * Holds a store code, description and id as plain properties that start unset.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

public class ToolGetWorkStationsTM {
    private String StoreCode;

    public String getStoreCode() {
        return StoreCode;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    public String getStoreDesc() {
        return StoreDesc;
    }

    public void setStoreDesc(String storeDesc) {
        StoreDesc = storeDesc;
    }

    /**
     * StoreId is a boxed Integer and may be null; unboxing it into an int, for example by passing
     * it to setStoreId(int) elsewhere, throws NullPointerException.
     */
    public Integer getStoreId() {
        return StoreId;
    }

    public void setStoreId(Integer storeId) {
        StoreId = storeId;
    }

    private String StoreDesc;
    private Integer StoreId;

}
