/*
 * Holds one invoice line: product id and name, a whole-number unit count, a per-unit value, a
 * discount value and a line value.
 */
package com.norletix.bsreport.data.ar.detailInvoice.invoice;

public class DetailInvoice {
    private String product_id,product_name;
    /**
     * unit is an int, so fractional quantities can't be held here.
     */
    private int unit;
    /**
     * The three amounts are stored separately as doubles and no method derives value from the
     * others. For example, 2 units at 5.0 with 1.0 discount yields no computed value here, and
     * value holds only what setValue was given.
     */
    private double value_per_unit,discount_value,value;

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

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public double getValue_per_unit() {
        return value_per_unit;
    }

    public void setValue_per_unit(double value_per_unit) {
        this.value_per_unit = value_per_unit;
    }

    public double getDiscount_value() {
        return discount_value;
    }

    public void setDiscount_value(double discount_value) {
        this.discount_value = discount_value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
