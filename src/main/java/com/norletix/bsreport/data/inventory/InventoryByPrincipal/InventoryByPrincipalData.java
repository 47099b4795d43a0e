/*
 * Pairs a principal's id and name with its good and bad values in a mutable bean whose accessors
 * store and return fields without conversion or validation.
 */
package com.norletix.bsreport.data.inventory.InventoryByPrincipal;

public class InventoryByPrincipalData {
    /**
     * Id and name stay null until set, and nothing here ties the two together.
     */
    private String principal_id;
    private String principal_name;
    private double good_value;
    private double bad_value;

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

    public double getGood_value() {
        return good_value;
    }

    public void setGood_value(double good_value) {
        this.good_value = good_value;
    }

    public double getBad_value() {
        return bad_value;
    }

    public void setBad_value(double bad_value) {
        this.bad_value = bad_value;
    }
}
