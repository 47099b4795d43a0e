/*
 * Carries one principal's identifier and name, a map of MonthlySales values and two totals, all
 * held as set with no computation.
 */
package com.norletix.bsreport.data.dashboard;

import com.norletix.bsreport.data.dashboard.SalesByMonth.MonthlySales;

import java.util.Map;

public class ArResponse {
    private String principal_id,principal_name;
    /**
     * Null until setMonthly_ar is called; the getter returns the stored map itself, and the key
     * format is not checked here, so lookups must use whatever keys the filler put in.
     */
    private Map<String, MonthlySales > monthly_ar;
    /**
     * Neither total is derived from the monthly map; both default to 0.0.
     */
    private double total_amount_paid,total_amount_remaining;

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

    public Map<String, MonthlySales> getMonthly_ar() {
        return monthly_ar;
    }

    public void setMonthly_ar(Map<String, MonthlySales> monthly_ar) {
        this.monthly_ar = monthly_ar;
    }

    public double getTotal_amount_paid() {
        return total_amount_paid;
    }

    public void setTotal_amount_paid(double total_amount_paid) {
        this.total_amount_paid = total_amount_paid;
    }

    public double getTotal_amount_remaining() {
        return total_amount_remaining;
    }

    public void setTotal_amount_remaining(double total_amount_remaining) {
        this.total_amount_remaining = total_amount_remaining;
    }
}
