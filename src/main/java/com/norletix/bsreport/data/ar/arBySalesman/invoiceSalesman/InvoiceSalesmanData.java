/*
 * Holds one invoice row for a salesman. It has the same shape as the principal invoice holder,
 * with salesman_name in place of principal_name. Values are kept exactly as set, and the date
 * strings are never parsed.
 */
package com.norletix.bsreport.data.ar.arBySalesman.invoiceSalesman;

public class InvoiceSalesmanData {
    private double amount_remaining;
    /**
     * Dates are plain strings, so any ordering or comparison depends on the format the caller
     * supplies.
     */
    private String inv_date, inv_due_date, notes_id, salesman_name;
    /**
     * Starts at 0 until setTotal_product is called.
     */
    private int total_product;

    public String getNotes_id() {
        return notes_id;
    }

    public void setNotes_id(String notes_id) {
        this.notes_id = notes_id;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getInv_date() {
        return inv_date;
    }

    public void setInv_date(String inv_date) {
        this.inv_date = inv_date;
    }

    public double getAmount_remaining() {
        return amount_remaining;
    }

    public void setAmount_remaining(double amount_remaining) {
        this.amount_remaining = amount_remaining;
    }

    public int getTotal_product() {
        return total_product;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    public String getInv_due_date() {
        return inv_due_date;
    }

    public void setInv_due_date(String inv_due_date) {
        this.inv_due_date = inv_due_date;
    }
}
