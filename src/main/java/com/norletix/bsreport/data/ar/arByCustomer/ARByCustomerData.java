/*
 * Holds one customer's receivable summary: identity, an invoice count, an average overdue figure,
 * the four age-bucket amounts and counts, a percentage for each bucket amount, and a three-month
 * average amount per invoice. Every field is private and moves only through its own getter and
 * setter, which store and return values unchanged with no checks or derivation. The class computes
 * none of the percentages, totals or averages itself, so whoever fills it must set each one. It
 * shares most field names with ARByPrincipalData and TotalRemainingPaymentData but has no common
 * supertype with them, so code that copies between these types must do it field by field.
 */
package com.norletix.bsreport.data.ar.arByCustomer;

public class ARByCustomerData {
    /**
     * The two strings stay null until set, while the numeric fields default to zero.
     */
    private String customer_id;
    private String customer_name;
    private int total_invoice;
    /**
     * Held as an int, so a fractional average must be converted by the caller; a cast such as
     * (int) 12.6 truncates to 12.
     */
    private int average_overdue;
    private double amount_remaining_current;
    private double amount_remaining_0_to_30;
    private double amount_remaining_31_to_60;
    private double amount_remaining_above_60;
    /**
     * Stored independently of the four bucket amounts; nothing here checks that they add up to
     * this value.
     */
    private double total_amount_remaining;

    private int total_invoice_current;
    private int total_invoice_0_to_30;
    private int total_invoice_31_to_60;
    private int total_invoice_above_60;

    /**
     * These four percentages are stored as supplied. The class fixes neither their scale (a
     * fraction or a value out of a hundred) nor that they add up to a whole.
     */
    private double amount_remaining_current_percentage;
    private double amount_remaining_0_to_30_percentage;
    private double amount_remaining_31_to_60_percentage;
    private double amount_remaining_above_60_percentage;

    /**
     * Set directly like every other field; this class applies no three-month window and does no
     * per-invoice division.
     */
    private double average_amount_remaining_per_invoice_3_month;

    /**
     * JavaBeans introspection derives property names from these accessors, so getCustomer_id maps
     * to customer_id. Renaming an accessor changes that name for any tool that relies on it.
     */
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

    public int getTotal_invoice() {
        return total_invoice;
    }

    public void setTotal_invoice(int total_invoice) {
        this.total_invoice = total_invoice;
    }

    public int getAverage_overdue() {
        return average_overdue;
    }

    public void setAverage_overdue(int average_overdue) {
        this.average_overdue = average_overdue;
    }

    public double getAmount_remaining_current() {
        return amount_remaining_current;
    }

    public void setAmount_remaining_current(double amount_remaining_current) {
        this.amount_remaining_current = amount_remaining_current;
    }

    public double getAmount_remaining_0_to_30() {
        return amount_remaining_0_to_30;
    }

    public void setAmount_remaining_0_to_30(double amount_remaining_0_to_30) {
        this.amount_remaining_0_to_30 = amount_remaining_0_to_30;
    }

    public double getAmount_remaining_31_to_60() {
        return amount_remaining_31_to_60;
    }

    public void setAmount_remaining_31_to_60(double amount_remaining_31_to_60) {
        this.amount_remaining_31_to_60 = amount_remaining_31_to_60;
    }

    public double getAmount_remaining_above_60() {
        return amount_remaining_above_60;
    }

    public void setAmount_remaining_above_60(double amount_remaining_above_60) {
        this.amount_remaining_above_60 = amount_remaining_above_60;
    }

    public double getTotal_amount_remaining() {
        return total_amount_remaining;
    }

    public void setTotal_amount_remaining(double total_amount_remaining) {
        this.total_amount_remaining = total_amount_remaining;
    }

    public int getTotal_invoice_current() {
        return total_invoice_current;
    }

    public void setTotal_invoice_current(int total_invoice_current) {
        this.total_invoice_current = total_invoice_current;
    }

    public int getTotal_invoice_0_to_30() {
        return total_invoice_0_to_30;
    }

    public void setTotal_invoice_0_to_30(int total_invoice_0_to_30) {
        this.total_invoice_0_to_30 = total_invoice_0_to_30;
    }

    public int getTotal_invoice_31_to_60() {
        return total_invoice_31_to_60;
    }

    public void setTotal_invoice_31_to_60(int total_invoice_31_to_60) {
        this.total_invoice_31_to_60 = total_invoice_31_to_60;
    }

    public int getTotal_invoice_above_60() {
        return total_invoice_above_60;
    }

    public void setTotal_invoice_above_60(int total_invoice_above_60) {
        this.total_invoice_above_60 = total_invoice_above_60;
    }

    public double getAmount_remaining_current_percentage() {
        return amount_remaining_current_percentage;
    }

    public void setAmount_remaining_current_percentage(double amount_remaining_current_percentage) {
        this.amount_remaining_current_percentage = amount_remaining_current_percentage;
    }

    public double getAmount_remaining_0_to_30_percentage() {
        return amount_remaining_0_to_30_percentage;
    }

    public void setAmount_remaining_0_to_30_percentage(double amount_remaining_0_to_30_percentage) {
        this.amount_remaining_0_to_30_percentage = amount_remaining_0_to_30_percentage;
    }

    public double getAmount_remaining_31_to_60_percentage() {
        return amount_remaining_31_to_60_percentage;
    }

    public void setAmount_remaining_31_to_60_percentage(double amount_remaining_31_to_60_percentage) {
        this.amount_remaining_31_to_60_percentage = amount_remaining_31_to_60_percentage;
    }

    public double getAmount_remaining_above_60_percentage() {
        return amount_remaining_above_60_percentage;
    }

    public void setAmount_remaining_above_60_percentage(double amount_remaining_above_60_percentage) {
        this.amount_remaining_above_60_percentage = amount_remaining_above_60_percentage;
    }

    public double getAverage_amount_remaining_per_invoice_3_month() {
        return average_amount_remaining_per_invoice_3_month;
    }

    public void setAverage_amount_remaining_per_invoice_3_month(double average_amount_remaining_per_invoice_3_month) {
        this.average_amount_remaining_per_invoice_3_month = average_amount_remaining_per_invoice_3_month;
    }
}
