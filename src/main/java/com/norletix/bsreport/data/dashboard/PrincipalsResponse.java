/*
 * Collects current and previous principal identifiers and names, counts for both, a map of
 * MonthlySales values and three amount totals. Every accessor just reads or writes one field. No
 * method relates the current and previous values, fills the map or combines the totals, so the
 * object is only as consistent as the code that populates it.
 */
package com.norletix.bsreport.data.dashboard;

import com.norletix.bsreport.data.dashboard.SalesByMonth.MonthlySales;

import java.util.Map;

public class PrincipalsResponse {
    /**
     * The _previous strings are separate fields; setting principal_id does not move the old value
     * into principal_id_previous.
     */
    private String principal_id,principal_name,principal_id_previous,principal_name_previous;
    /**
     * Both counts default to 0 when unset, which looks the same as a real zero.
     */
    private int count_principal,count_previous_principal;
    private Map<String, MonthlySales> monthly_sales;
    /**
     * total_amount is stored independently of total_si_amount and total_cn_amount; for instance,
     * setting those two to 500 and 120 leaves total_amount at 0.0 until it is set itself.
     */
    private double total_si_amount,total_cn_amount,total_amount;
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

    public String getPrincipal_id_previous() {
        return principal_id_previous;
    }

    public void setPrincipal_id_previous(String principal_id_previous) {
        this.principal_id_previous = principal_id_previous;
    }

    public String getPrincipal_name_previous() {
        return principal_name_previous;
    }

    public void setPrincipal_name_previous(String principal_name_previous) {
        this.principal_name_previous = principal_name_previous;
    }

    public int getCount_principal() {
        return count_principal;
    }

    public void setCount_principal(int count_principal) {
        this.count_principal = count_principal;
    }

    public int getCount_previous_principal() {
        return count_previous_principal;
    }

    public void setCount_previous_principal(int count_previous_principal) {
        this.count_previous_principal = count_previous_principal;
    }

    public Map<String, MonthlySales> getMonthly_sales() {
        return monthly_sales;
    }

    public void setMonthly_sales(Map<String, MonthlySales> monthly_sales) {
        this.monthly_sales = monthly_sales;
    }

    public double getTotal_si_amount() {
        return total_si_amount;
    }

    public void setTotal_si_amount(double total_si_amount) {
        this.total_si_amount = total_si_amount;
    }

    public double getTotal_cn_amount() {
        return total_cn_amount;
    }

    public void setTotal_cn_amount(double total_cn_amount) {
        this.total_cn_amount = total_cn_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }
}
