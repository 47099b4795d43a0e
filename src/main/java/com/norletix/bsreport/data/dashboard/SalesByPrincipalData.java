/*
 * Holds one principal's id, name and sales value.
 */
package com.norletix.bsreport.data.dashboard;

public class SalesByPrincipalData {
    private String principal_id,principal_name;
    /**
     * principal_value is a primitive double, so it reads 0.0 before setPrincipal_value runs, the
     * same as a real zero sale.
     */
    private double principal_value;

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

    public double getPrincipal_value() {
        return principal_value;
    }

    public void setPrincipal_value(double principal_value) {
        this.principal_value = principal_value;
    }
}
