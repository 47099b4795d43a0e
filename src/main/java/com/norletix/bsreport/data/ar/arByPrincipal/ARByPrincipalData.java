/*
 * Holds one principal's receivable summary with the same figures as ARByCustomerData, keyed by a
 * principal id and name instead of a customer. Getters and setters only store and return values.
 * No totals, percentages or averages are derived here, and nothing enforces that the bucket counts
 * add up to total_invoice or the bucket amounts to total_amount_remaining. Strings that are never
 * set stay null and numbers stay zero, so reading a partly filled instance gives zeros or nulls
 * rather than an error.
 */
package com.norletix.bsreport.data.ar.arByPrincipal;

public class ARByPrincipalData {
    /**
     * Principal id and name are independent strings; nothing ties one to the other or rejects
     * null.
     */
    private String principal_id;
    private String principal_name;
    private int total_invoice;
    /**
     * An int, as in ARByCustomerData, so a fractional average overdue must be rounded or truncated
     * before it is set; (int) 7.9 gives 7.
     */
    private int average_overdue;

    /**
     * The four bucket counts and total_invoice are separate ints. If a caller derives the total by
     * adding them, int overflow past 2147483647 wraps to a negative number.
     */
    private int total_invoice_current;
    private int total_invoice_0_to_30;
    private int total_invoice_31_to_60;
    private int total_invoice_above_60;
    private double amount_remaining_current;
    private double amount_remaining_0_to_30;
    private double amount_remaining_31_to_60;
    private double amount_remaining_above_60;
    /**
     * A double set on its own, not computed from the four amounts above. A caller that sums the
     * buckets, for example 100.0 + 250.5 + 0.0 + 49.5 = 400.0, must store the result here itself.
     */
    private double total_amount_remaining;

    /**
     * Percentages are kept as given. If a caller derives one as a bucket amount divided by
     * total_amount_remaining, a zero total gives NaN (0.0/0.0) or Infinity in double arithmetic
     * rather than an exception, and the setter stores that unchanged.
     */
    private double amount_remaining_current_percentage;
    private double amount_remaining_0_to_30_percentage;
    private double amount_remaining_31_to_60_percentage;
    private double amount_remaining_above_60_percentage;

    /**
     * Stored as supplied; the three-month window and per-invoice division in the name are not
     * applied anywhere in this class.
     */
    private double average_amount_remaining_per_invoice_3_month;

    /**
     * Accessor names follow the underscored field names, so bean introspection exposes properties
     * such as principal_id. Renaming an accessor changes that property name.
     */
    public String getPrincipal_id() {
        return principal_id;
    }

    public void setPrincipal_id(String principal_id) {
        this.principal_id = principal_id;
    }

    public String getPrincipal_name() {
        return principal_name;
    }

    public void setPrincipal_name(String principal_name) {
        this.principal_name = principal_name;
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

    public double getTotal_amount_remaining() {
        return total_amount_remaining;
    }

    public void setTotal_amount_remaining(double total_amount_remaining) {
        this.total_amount_remaining = total_amount_remaining;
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
