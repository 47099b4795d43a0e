/*
 * Mutable holder for one principal's inventory: an id, a display name, an on-hand value and a map
 * from string keys to MonthlyInventory entries. It has only a no-argument constructor and plain
 * getters and setters, so every field stays null until it is set.
 */
package com.norletix.bsreport.data.dashboard.InventoryByMonth;

import java.util.Map;

public class InventoryPrincipalByMonthData {

    private String principal_id;
    private String principal_name;
    private Double onhand_value;
    /**
     * The getter and setter pass this map by reference, so a caller that changes the returned map
     * changes this object's state.
     */
    private Map<String, MonthlyInventory> monthly_inventory;

    public InventoryPrincipalByMonthData() {
    }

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

    public Double getOnhand_value() {
        return onhand_value;
    }

    public void setOnhand_value(Double onhand_value) {
        this.onhand_value = onhand_value;
    }

    public Map<String, MonthlyInventory> getMonthly_inventory() {
        return monthly_inventory;
    }

    public void setMonthly_inventory(Map<String, MonthlyInventory> monthly_inventory) {
        this.monthly_inventory = monthly_inventory;
    }
}
