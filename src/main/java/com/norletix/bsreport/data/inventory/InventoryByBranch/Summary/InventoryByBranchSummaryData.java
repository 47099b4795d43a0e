/*
 * Carries report summary figures: the latest update as text plus good and bad totals, stored and
 * returned unchanged by paired getters and setters.
 */
package com.norletix.bsreport.data.inventory.InventoryByBranch.Summary;

public class InventoryByBranchSummaryData {
    /**
     * Kept as a String, so no date parsing or ordering happens here.
     */
    private String max_last_update;
    private double total_good_value;
    private double total_bad_value;

    public String getMax_last_update() {
        return max_last_update;
    }

    public void setMax_last_update(String max_last_update) {
        this.max_last_update = max_last_update;
    }

    public double getTotal_good_value() {
        return total_good_value;
    }

    public void setTotal_good_value(double total_good_value) {
        this.total_good_value = total_good_value;
    }

    public double getTotal_bad_value() {
        return total_bad_value;
    }

    public void setTotal_bad_value(double total_bad_value) {
        this.total_bad_value = total_bad_value;
    }
}
