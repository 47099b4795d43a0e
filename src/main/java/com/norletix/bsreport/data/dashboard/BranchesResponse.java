/*
 * Holds one branch's name together with its current value and its previous value.
 */
package com.norletix.bsreport.data.dashboard;

public class BranchesResponse {
    private String branch_name;
    /**
     * Both values are primitive doubles that default to 0.0. No change between them is computed
     * here, so a caller wanting the difference, such as 120.0 minus 100.0 giving 20.0, must
     * compute it itself.
     */
    private double branch_value,branch_previous_value;

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public double getBranch_value() {
        return branch_value;
    }

    public void setBranch_value(double branch_value) {
        this.branch_value = branch_value;
    }

    public double getBranch_previous_value() {
        return branch_previous_value;
    }

    public void setBranch_previous_value(double branch_previous_value) {
        this.branch_previous_value = branch_previous_value;
    }
}
