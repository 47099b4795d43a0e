/*
 * Summarises one principal: its id and name, a product count, an ending-balance value and a
 * warehouse count. Each is exposed through a getter and setter that pass values through unchanged.
 */
package com.norletix.bsreport.data.inventory;

public class InventoryData {
    private String principal_id;
    private String principal_name;
    /**
     * A double, unlike the int count_warehouse, so it can hold fractional values and reads 0.0
     * when unset.
     */
    private double count_product;
    private double count_ending_balance_value;
    /**
     * An int that reads 0 until set.
     */
    private int count_warehouse;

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

    public double getCount_product() {
        return count_product;
    }

    public void setCount_product(double count_product) {
        this.count_product = count_product;
    }

    public double getCount_ending_balance_value() {
        return count_ending_balance_value;
    }

    public void setCount_ending_balance_value(double count_ending_balance_value) {
        this.count_ending_balance_value = count_ending_balance_value;
    }

    public int getCount_warehouse() {
        return count_warehouse;
    }

    public void setCount_warehouse(int count_warehouse) {
        this.count_warehouse = count_warehouse;
    }
}
