/*
 * Holds one salesman's id, name and sales value.
 */
package com.norletix.bsreport.data.dashboard;

public class SalesBySalesmanData {
    private String salesman_id,salesman_name;
    /**
     * salesman_value is a primitive double that reads 0.0 when unset, the same as a real zero
     * value.
     */
    private double salesman_value;

    public String getSalesman_id() {
        return salesman_id;
    }

    public void setSalesman_id(String salesman_id) {
        this.salesman_id = salesman_id;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public double getSalesman_value() {
        return salesman_value;
    }

    public void setSalesman_value(double salesman_value) {
        this.salesman_value = salesman_value;
    }
}
