/*
 * Pairs a principal identifier and name with an on-hand value and a map of MonthlySales entries,
 * as a plain holder with no logic.
 */
package com.norletix.bsreport.data.dashboard;

import com.norletix.bsreport.data.dashboard.SalesByMonth.MonthlySales;

import java.util.Map;

public class InventoriesResponse {
    private String principal_id,principal_name;
    /**
     * Defaults to 0.0 and is not derived from monthly_inventory.
     */
    private double onhand_value;
    /**
     * Null until set; the getter hands back the stored map, so callers that modify it change this
     * object's contents.
     */
    private Map<String, MonthlySales> monthly_inventory;

    public String getPrincipal_id() {
        return principal_id;
    }

    public void setPrincipal_id(String principal_id) {
        this.principal_id = principal_id;
    }

    public String getPrincipal_name() {
        return principal_name;
    }

    public void setPrincipal_name(String principal_name) {
        this.principal_name = principal_name;
    }

    public double getOnhand_value() {
        return onhand_value;
    }

    public void setOnhand_value(double onhand_value) {
        this.onhand_value = onhand_value;
    }

    public Map<String, MonthlySales> getMonthly_inventory() {
        return monthly_inventory;
    }

    public void setMonthly_inventory(Map<String, MonthlySales> monthly_inventory) {
        this.monthly_inventory = monthly_inventory;
    }
}
