/*
 * Holds one customer's id, name and sales value.
 */
package com.norletix.bsreport.data.dashboard;

public class SalesByCustomerData {
    private String customer_id,customer_name;
    /**
     * customer_value is a primitive double that reads 0.0 when unset, so an unset value can't be
     * told apart from a real zero.
     */
    private double customer_value;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public double getCustomer_value() {
        return customer_value;
    }

    public void setCustomer_value(double customer_value) {
        this.customer_value = customer_value;
    }
}
