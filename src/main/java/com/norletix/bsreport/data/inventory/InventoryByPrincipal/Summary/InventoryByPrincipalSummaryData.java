/*
 * Holds a latest-update string and good and bad totals kept as boxed Doubles, which are null until
 * set.
 */
package com.norletix.bsreport.data.inventory.InventoryByPrincipal.Summary;

public class InventoryByPrincipalSummaryData {
    private String max_last_update;
    private Double total_good_value;
    private Double total_bad_value;
    public String getMax_last_update() {
        return max_last_update;
    }

    public void setMax_last_update(String max_last_update) {
        this.max_last_update = max_last_update;
    }

    public double getTotal_good_value() {
        // Unboxing null would throw NullPointerException, so a fresh object reports 0.0 here and
        // below.
        return total_good_value != null ? total_good_value : 0;
    }

    /**
     * Takes a primitive, so once set the total can't go back to null.
     */
    public void setTotal_good_value(double total_good_value) {
        this.total_good_value = total_good_value;
    }

    public double getTotal_bad_value() {
        return total_bad_value != null ? total_bad_value : 0;
    }

    public void setTotal_bad_value(double total_bad_value) {
        this.total_bad_value = total_bad_value;
    }
}
