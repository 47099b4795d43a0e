/*
 * Holds one invoice row for a customer: the customer name, a notes identifier, the invoice and due
 * dates, a product count and the amount still owed. Dates are kept as plain Strings, so this class
 * neither parses nor checks their format. Comparing two dates as text puts them in date order only
 * if callers use a sortable format.
 */
package com.norletix.bsreport.data.ar.arByCustomer.invoiceOutlet;

public class InvoiceOutletData {
    private String customer_name;
    private String notes_id;
    private String inv_date;
    private String inv_due_date;
    private int total_product;
    /**
     * A double that stays 0.0 if never set, so an unfilled row reads as nothing owed.
     */
    private double amount_remaining;

    public String getNotes_id() {
        return notes_id;
    }

    public void setNotes_id(String notes_id) {
        this.notes_id = notes_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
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
