/*
 * Per-principal sales record: an id, a name, a map from string keys to MonthlySales entries, and
 * three aggregate Doubles. The aggregates are separate fields, and nothing here sums the map's
 * entries into them.
 */
package com.norletix.bsreport.data.dashboard.SalesByMonth;

import java.util.Map;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field null.
 */
public class SalesByMonthData {

    private String principal_id;
    private String principal_name;
    /**
     * Each MonthlySales entry carries its own SI, CN and total amounts. The map is passed by
     * reference through the getter and setter.
     */
    private Map<String, MonthlySales> monthly_sales;
    /**
     * These three totals repeat the per-entry field names at record level and are set
     * independently of the map.
     */
    private Double total_si_amount;
    private Double total_cn_amount;
    private Double total_amount;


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

    public Map<String, MonthlySales> getMonthly_sales() {
        return monthly_sales;
    }

    public void setMonthly_sales(Map<String, MonthlySales> monthly_sales) {
        this.monthly_sales = monthly_sales;
    }

    public Double getTotal_si_amount() {
        return total_si_amount;
    }

    public void setTotal_si_amount(Double total_si_amount) {
        this.total_si_amount = total_si_amount;
    }

    public Double getTotal_cn_amount() {
        return total_cn_amount;
    }

    public void setTotal_cn_amount(Double total_cn_amount) {
        this.total_cn_amount = total_cn_amount;
    }

    public Double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(Double total_amount) {
        this.total_amount = total_amount;
    }
}
