/*
 * Holds one salesman's sales line with the same shape as SalesByPrincipalData: id and name, si and
 * sn invoice counts, si and cn amounts, and an active_outlet count. Each sits behind a
 * pass-through getter and setter.
 */
package com.norletix.bsreport.data.sales.salesBySalesman;

public class SalesBySalesmanData {

    /**
     * Id and name are separate Strings, both null until set, and nothing checks that they refer to
     * the same salesman.
     */
    private String salesman_id;
    private String salesman_name;
    private int count_invoice_si;
    private int count_invoice_sn;
    private double si_amount;
    private double cn_amount;
    /**
     * An int, so it reads 0 both when unset and when set to zero.
     */
    private int active_outlet;

    public double getSi_amount() {
        return si_amount;
    }

    public void setSi_amount(double si_amount) {
        this.si_amount = si_amount;
    }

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
