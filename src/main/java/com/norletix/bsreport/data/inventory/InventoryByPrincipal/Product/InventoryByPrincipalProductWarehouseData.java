/*
 * Holds one warehouse's on-hand figures for a product: the warehouse key, its name and type as
 * text, and an on-hand unit count with its value. Each accessor pair stores and returns its field
 * as given.
 */
package com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product;

public class InventoryByPrincipalProductWarehouseData {
    /**
     * Key and display name are separate Strings that may be set independently.
     */
    private String warehouse;
    private String warehouse_name;
    private double onhand_unit;
    private double onhand_value;
    /**
     * Free text, with no set of allowed types enforced here.
     */
    private String warehouse_type;

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public double getOnhand_unit() {
        return onhand_unit;
    }

    public void setOnhand_unit(double onhand_unit) {
        this.onhand_unit = onhand_unit;
    }

    public double getOnhand_value() {
        return onhand_value;
    }

    public void setOnhand_value(double onhand_value) {
        this.onhand_value = onhand_value;
    }

    public String getWarehouse_type() {
        return warehouse_type;
    }

    public void setWarehouse_type(String warehouse_type) {
        this.warehouse_type = warehouse_type;
    }
}
