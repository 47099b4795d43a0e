/*
 * Holds one principal's sales line: id and name, si and sn invoice counts, si and cn amounts, and
 * an active_outlet count. Every field has a getter and setter that pass values through unchanged,
 * with no checks or arithmetic.
 */
package com.norletix.bsreport.data.sales.salesByPrincipal;

public class SalesByPrincipalData {
    private String principal_id;
    private String principal_name;
    private int count_invoice_si;
    private int count_invoice_sn;
    /**
     * Both amounts are doubles starting at 0.0, and no figure is derived from them in this class.
     */
    private double si_amount;
    private double cn_amount;
    /**
     * An int count that is 0 until set, kept separate from the invoice counts above.
     */
    private int active_outlet;

    public double getSi_amount() {
        return si_amount;
    }

    public void setSi_amount(double si_amount) {
        this.si_amount = si_amount;
    }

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

    public int getCount_invoice_si() {
        return count_invoice_si;
    }

    public void setCount_invoice_si(int count_invoice_si) {
        this.count_invoice_si = count_invoice_si;
    }

    public int getCount_invoice_sn() {
        return count_invoice_sn;
    }

    public void setCount_invoice_sn(int count_invoice_sn) {
        this.count_invoice_sn = count_invoice_sn;
    }

    public double getCn_amount() {
        return cn_amount;
    }

    public void setCn_amount(double cn_amount) {
        this.cn_amount = cn_amount;
    }

    public int getActive_outlet() {
        return active_outlet;
    }

    public void setActive_outlet(int active_outlet) {
        this.active_outlet = active_outlet;
    }
}
