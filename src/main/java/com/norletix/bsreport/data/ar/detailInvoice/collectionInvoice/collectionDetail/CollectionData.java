/*
 * Describes one collection in detail: its number and dates, customer, giro and cash references,
 * posting and type text, amount paid, an approval boolean, the collectors as two parallel lists,
 * and the notes it settles as CollectionNotes objects. List fields are stored and returned by
 * reference, so a caller that edits a list obtained from a getter also changes this object.
 * Nothing keeps collector_id and collector_name the same length; pairing them by index is up to
 * the code that fills them.
 */
package com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.collectionDetail;

import java.util.ArrayList;

public class CollectionData {
    /**
     * All dates and times are strings with no parsing, so an empty or malformed value is kept as
     * is.
     */
    private String collect_no, collect_date, confirmations, customer_id, customer_name, giro_id, giro_date, description, posted, date_sent, update_time, created_date, type, cash_id, tx_date;
    /**
     * When filled together, index i of one list and index i of the other describe the same
     * collector. Both start null, so callers must check them before iterating.
     */
    private ArrayList<String> collector_id, collector_name;
    private double amt_paid;
    /**
     * Starts false until setApproved(true) is called.
     */
    private boolean approved;
    /**
     * Each entry pairs a note id with a value; the list starts null rather than empty.
     */
    private ArrayList<CollectionNotes> notes;

    public String getCollect_no() {
        return collect_no;
    }

    public void setCollect_no(String collect_no) {
        this.collect_no = collect_no;
    }

    public String getCollect_date() {
        return collect_date;
    }

    public void setCollect_date(String collect_date) {
        this.collect_date = collect_date;
    }

    public String getConfirmations() {
        return confirmations;
    }

    public void setConfirmations(String confirmations) {
        this.confirmations = confirmations;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<String> getCollector_id() {
        return collector_id;
    }

    /**
     * Keeps the reference it is given, so later changes to that list show up here.
     */
    public void setCollector_id(ArrayList<String> collector_id) {
        this.collector_id = collector_id;
    }

    public ArrayList<String> getCollector_name() {
        return collector_name;
    }

    public void setCollector_name(ArrayList<String> collector_name) {
        this.collector_name = collector_name;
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

    public double getAmt_paid() {
        return amt_paid;
    }

    public void setAmt_paid(double amt_paid) {
        this.amt_paid = amt_paid;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    /**
     * Same list instance as set, or null if setNotes never ran.
     */
    public ArrayList<CollectionNotes> getNotes() {
        return notes;
    }

    public void setNotes(ArrayList<CollectionNotes> notes) {
        this.notes = notes;
    }

    public String getGiro_id() {
        return giro_id;
    }

    public void setGiro_id(String giro_id) {
        this.giro_id = giro_id;
    }

    public String getGiro_date() {
        return giro_date;
    }

    public void setGiro_date(String giro_date) {
        this.giro_date = giro_date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosted() {
        return posted;
    }

    public void setPosted(String posted) {
        this.posted = posted;
    }

    public String getDate_sent() {
        return date_sent;
    }

    public void setDate_sent(String date_sent) {
        this.date_sent = date_sent;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCash_id() {
        return cash_id;
    }

    public void setCash_id(String cash_id) {
        this.cash_id = cash_id;
    }

    public String getTx_date() {
        return tx_date;
    }

    public void setTx_date(String tx_date) {
        this.tx_date = tx_date;
    }
}
