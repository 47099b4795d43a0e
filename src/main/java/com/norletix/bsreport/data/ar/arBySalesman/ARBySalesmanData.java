/*
 * Carries one salesman's receivable summary: invoice counts and remaining amounts split into
 * current, 0 to 30, 31 to 60 and above-60 buckets, plus totals, per-bucket percentages and a
 * three-month average per invoice. Each setter stores its value as given, and no field is derived
 * from another. Whoever fills the object must keep totals, buckets and percentages consistent with
 * each other. Getters hand back the stored primitives or strings directly.
 */
package com.norletix.bsreport.data.ar.arBySalesman;

public class ARBySalesmanData {
    /**
     * Identify the salesman; both start null and are never checked for presence.
     */
    private String salesman_id, salesman_name;
    /**
     * Counts are ints that start at 0. average_overdue is also an int, so any average placed here
     * has already lost its fraction: a mean of 12.7 days must be rounded or truncated by the
     * caller before it is stored.
     */
    private int total_invoice, average_overdue, total_invoice_current, total_invoice_0_to_30, total_invoice_31_to_60, total_invoice_above_60;
    /**
     * Amounts and percentages share one declaration but are independent fields. Setting
     * amount_remaining_0_to_30 does not touch total_amount_remaining or the matching percentage.
     * With a current amount of 300 and a total of 1000, the caller must work out 300 / 1000 and
     * store the result itself.
     */
    private double amount_remaining_current, amount_remaining_0_to_30, amount_remaining_31_to_60, amount_remaining_above_60, total_amount_remaining,
            amount_remaining_current_percentage, amount_remaining_0_to_30_percentage, amount_remaining_31_to_60_percentage, amount_remaining_above_60_percentage, average_amount_remaining_per_invoice_3_month;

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

    public int getTotal_invoice() {
        return total_invoice;
    }

    public void setTotal_invoice(int total_invoice) {
        this.total_invoice = total_invoice;
    }

    /**
     * Returns the whole number last set, or 0 if the setter never ran.
     */
    public int getAverage_overdue() {
        return average_overdue;
    }

    public void setAverage_overdue(int average_overdue) {
        this.average_overdue = average_overdue;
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

    /**
     * Returned as stored and not recomputed from the four bucket amounts, so it can differ from
     * their sum if they were set separately.
     */
    public double getTotal_amount_remaining() {
        return total_amount_remaining;
    }

    public void setTotal_amount_remaining(double total_amount_remaining) {
        this.total_amount_remaining = total_amount_remaining;
    }

    /**
     * Returns whatever scale the caller used. The class does no division, so a zero total never
     * raises an error here.
     */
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

    /**
     * Despite the time window in its name, this is a plain stored double; no averaging happens in
     * this class.
     */
    public double getAverage_amount_remaining_per_invoice_3_month() {
        return average_amount_remaining_per_invoice_3_month;
    }

    public void setAverage_amount_remaining_per_invoice_3_month(double average_amount_remaining_per_invoice_3_month) {
        this.average_amount_remaining_per_invoice_3_month = average_amount_remaining_per_invoice_3_month;
    }
}
