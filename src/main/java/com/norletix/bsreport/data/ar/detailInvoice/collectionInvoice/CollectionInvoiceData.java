/*
 * Links one collection to one invoice: collection number and date, collector id and name,
 * collection-invoice id, note id, an approval value held as a string, and the amount paid. It is a
 * flat holder of single values. The detailed collection record, with lists of collectors and
 * notes, is a separate class.
 */
package com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice;

public class CollectionInvoiceData {
    /**
     * collect_approved is a String here, while CollectionData uses a boolean approved, so any
     * conversion between the two happens outside these classes.
     */
    private String collect_no, collector_id, collector_name, collect_date, collect_invoice_id, notes_id, collect_approved;
    /**
     * Defaults to 0.0 when no setter runs.
     */
    private double amt_paid;

    public String getCollect_no() {
        return collect_no;
    }

    public void setCollect_no(String collect_no) {
        this.collect_no = collect_no;
    }

    public String getCollector_id() {
        return collector_id;
    }

    public void setCollector_id(String collector_id) {
        this.collector_id = collector_id;
    }

    public String getCollector_name() {
        return collector_name;
    }

    public void setCollector_name(String collector_name) {
        this.collector_name = collector_name;
    }

    public String getCollect_date() {
        return collect_date;
    }

    public void setCollect_date(String collect_date) {
        this.collect_date = collect_date;
    }

    public String getCollect_invoice_id() {
        return collect_invoice_id;
    }

    public void setCollect_invoice_id(String collect_invoice_id) {
        this.collect_invoice_id = collect_invoice_id;
    }

    public String getNotes_id() {
        return notes_id;
    }

    public void setNotes_id(String notes_id) {
        this.notes_id = notes_id;
    }

    public String getCollect_approved() {
        return collect_approved;
    }

    public void setCollect_approved(String collect_approved) {
        this.collect_approved = collect_approved;
    }

    public double getAmt_paid() {
        return amt_paid;
    }

    public void setAmt_paid(double amt_paid) {
        this.amt_paid = amt_paid;
    }
}
