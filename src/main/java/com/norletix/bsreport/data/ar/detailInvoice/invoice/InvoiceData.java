/*
 * Holds one invoice's header values, its money totals and a list of DetailInvoice lines, reached
 * only through getters and setters with no checks or calculation. No value here is derived from
 * another: total, total_vat, total_discount, total_paid and remaining_payment are each stored
 * exactly as set. Callers must keep them consistent with each other and with the detail list
 * themselves.
 */
package com.norletix.bsreport.data.ar.detailInvoice.invoice;

import java.util.ArrayList;

public class InvoiceData {
    private String notes_id, inv_date,customer_id,customer_name;
    /**
     * Primitive doubles start at 0.0, so an amount that was never set reads the same as a real
     * zero.
     */
    private double total,total_vat,total_discount,total_paid,remaining_payment;
    /**
     * Null until setDetail is called; getDetail then returns that same list object, so changes
     * made through it show up here.
     */
    private ArrayList<DetailInvoice> detail;

    public String getNotes_id() {
        return notes_id;
    }

    public void setNotes_id(String notes_id) {
        this.notes_id = notes_id;
    }

    public String getInv_date() {
        return inv_date;
    }

    public void setInv_date(String inv_date) {
        this.inv_date = inv_date;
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

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal_vat() {
        return total_vat;
    }

    public void setTotal_vat(double total_vat) {
        this.total_vat = total_vat;
    }

    public double getTotal_discount() {
        return total_discount;
    }

    public void setTotal_discount(double total_discount) {
        this.total_discount = total_discount;
    }

    public double getTotal_paid() {
        return total_paid;
    }

    public void setTotal_paid(double total_paid) {
        this.total_paid = total_paid;
    }

    public double getRemaining_payment() {
        return remaining_payment;
    }

    public void setRemaining_payment(double remaining_payment) {
        this.remaining_payment = remaining_payment;
    }

    public ArrayList<DetailInvoice> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<DetailInvoice> detail) {
        this.detail = detail;
    }
}
