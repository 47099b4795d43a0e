/*
 * Holds one branch's name with a good and a bad value as a mutable bean; each getter returns
 * exactly what its setter last stored, with no checks.
 */
package com.norletix.bsreport.data.inventory.InventoryByBranch;

public class InventoryByBranchData {
    private String branch_name;
    /**
     * Reads 0.0 until set, as does bad_value.
     */
    private double good_value;
    private double bad_value;

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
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
