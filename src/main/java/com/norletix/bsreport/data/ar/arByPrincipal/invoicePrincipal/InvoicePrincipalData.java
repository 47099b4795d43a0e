/*
 * Holds one invoice row for a principal: note id, principal name, invoice and due dates as
 * strings, the remaining amount and a product count. Each getter returns the field as stored, and
 * each setter overwrites it without any checks.
 */
package com.norletix.bsreport.data.ar.arByPrincipal.invoicePrincipal;

public class InvoicePrincipalData {
    /**
     * Stays 0.0 until setAmount_remaining runs; being a double, sums over many rows can pick up
     * small rounding error.
     */
    private double amount_remaining;
    /**
     * Dates are plain strings, so nothing here parses or compares them as dates.
     */
    private String inv_date, inv_due_date, notes_id, principal_name;
    private int total_product;

    public String getNotes_id() {
        return notes_id;
    }

    public void setNotes_id(String notes_id) {
        this.notes_id = notes_id;
    }

    public String getPrincipal_name() {
        return principal_name;
    }

    public void setPrincipal_name(String principal_name) {
        this.principal_name = principal_name;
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
