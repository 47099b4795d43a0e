/*
 * Holds one set of receivable totals split into four age buckets, named current, 0 to 30, 31 to 60
 * and above 60. Each bucket has a money amount and an invoice count, and there is also an overall
 * amount and an overall count. All state is in plain private fields read and written through
 * matching getters and setters, with no validation, computation or required call order. Fields
 * that are never set keep Java's defaults of 0 and 0.0, so a report built from a fresh instance
 * shows zeros rather than failing.
 */
package com.norletix.bsreport.data.ar;

public class TotalRemainingPaymentData {
    /**
     * Amounts are doubles, so sums of money built by callers can pick up binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount_remaining_current;
    private double amount_remaining_0_to_30;
    private double amount_remaining_31_to_60;
    private double amount_remaining_above_60;
    /**
     * Nothing here ties this total to the four bucket amounts; the setter stores whatever it is
     * given, so keeping them consistent is up to the caller.
     */
    private double total_amount_remaining;

    private int total_invoice_current;
    private int total_invoice_0_to_30;
    private int total_invoice_31_to_60;
    private int total_invoice_above_60;
    /**
     * Like total_amount_remaining, this count is set independently of the four bucket counts above
     * and is never checked against their sum.
     */
    private int total_invoice;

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

    public int getTotal_invoice() {
        return total_invoice;
    }

    public void setTotal_invoice(int total_invoice) {
        this.total_invoice = total_invoice;
    }
}
