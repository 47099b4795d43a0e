/*
 * Describes one product row: its branch, product_uom text and product_konversi text, plus so
 * figures and on-hand good and bad stock, each given as a unit count paired with a value. Every
 * field is a plain property with a matching getter and setter that store and return it unchanged.
 * Callers fill the object field by field, and any number left unset reads as 0.0.
 */
package com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product;

public class InventoryByPrincipalProductData {
    private String branch_id;
    private String product_id;
    private String product_name;
    /**
     * Stored as text, and nothing here checks it against the unit counts below.
     */
    private String product_uom;
    /**
     * Each _unit figure is paired with a _value double, but the two are set independently, so
     * nothing keeps a value consistent with its unit count.
     */
    private double so_unit;
    private double so_value;
    /**
     * Good and bad stock are held apart, and the class keeps no total of the two.
     */
    private double onhand_goodstock_unit;
    private double onhand_goodstock_value;
    private double onhand_badstock_unit;
    private double onhand_badstock_value;
    /**
     * A String rather than a number, so this class does no arithmetic with it.
     */
    private String product_konversi;

    public String getProduct_uom() {
        return product_uom;
    }

    public void setProduct_uom(String product_uom) {
        this.product_uom = product_uom;
    }

    public String getProduct_konversi() {
        return product_konversi;
    }

    public void setProduct_konversi(String product_konversi) {
        this.product_konversi = product_konversi;
    }

    public String getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(String branch_id) {
        this.branch_id = branch_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public double getSo_unit() {
        return so_unit;
    }

    public void setSo_unit(double so_unit) {
        this.so_unit = so_unit;
    }

    public double getSo_value() {
        return so_value;
    }

    public void setSo_value(double so_value) {
        this.so_value = so_value;
    }

    public double getOnhand_goodstock_unit() {
        return onhand_goodstock_unit;
    }

    public void setOnhand_goodstock_unit(double onhand_goodstock_unit) {
        this.onhand_goodstock_unit = onhand_goodstock_unit;
    }

    public double getOnhand_goodstock_value() {
        return onhand_goodstock_value;
    }

    public void setOnhand_goodstock_value(double onhand_goodstock_value) {
        this.onhand_goodstock_value = onhand_goodstock_value;
    }

    public double getOnhand_badstock_unit() {
        return onhand_badstock_unit;
    }

    public void setOnhand_badstock_unit(double onhand_badstock_unit) {
        this.onhand_badstock_unit = onhand_badstock_unit;
    }

    public double getOnhand_badstock_value() {
        return onhand_badstock_value;
    }

    public void setOnhand_badstock_value(double onhand_badstock_value) {
        this.onhand_badstock_value = onhand_badstock_value;
    }
}
