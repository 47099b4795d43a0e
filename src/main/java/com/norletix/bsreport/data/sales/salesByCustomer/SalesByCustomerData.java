/*
 * Holds one customer's sales line: id and name, two invoice counts, and si and cn amounts. Each is
 * a plain field with a getter and setter that store and return it unchanged.
 */
package com.norletix.bsreport.data.sales.salesByCustomer;

public class SalesByCustomerData {
    private String customer_id;
    private String customer_name;
    /**
     * The two counts are ints and the two amounts are doubles. All four start at zero and are set
     * independently, so nothing here relates a count to an amount.
     */
    private int count_invoice_si;
    private int count_invoice_sn;
    private double si_amount;
    private double cn_amount;

    public double getSi_amount() {
        return si_amount;
    }

    public void setSi_amount(double si_amount) {
        this.si_amount = si_amount;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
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

}
