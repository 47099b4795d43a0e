/*
 * Mutable holder of six nullable Double amounts for a single sales entry: the SI and CN totals, a
 * combined total, a value, and the paid and remaining amounts. Each setter stores its argument as
 * given and nothing links the fields.
 */
package com.norletix.bsreport.data.dashboard.SalesByMonth;

public class MonthlySales {

    private Double total_si_amount;
    private Double total_cn_amount;
    /**
     * Nothing here derives total_amount from the SI and CN fields, so it matches them only if the
     * caller sets it that way.
     */
    private Double total_amount;
    private Double value;
    private Double amount_paid;
    /**
     * This field is not computed from value or amount_paid; it keeps whatever the setter last
     * received.
     */
    private Double amount_remaining;

    public Double getTotal_si_amount() {
        return total_si_amount;
    }

    public void setTotal_si_amount(Double total_si_amount) {
        this.total_si_amount = total_si_amount;
    }

    public Double getTotal_cn_amount() {
        return total_cn_amount;
    }

    public void setTotal_cn_amount(Double total_cn_amount) {
        this.total_cn_amount = total_cn_amount;
    }

    public Double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(Double total_amount) {
        this.total_amount = total_amount;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getAmount_paid() {
        return amount_paid;
    }

    public void setAmount_paid(Double amount_paid) {
        this.amount_paid = amount_paid;
    }

    public Double getAmount_remaining() {
        return amount_remaining;
    }

    public void setAmount_remaining(Double amount_remaining) {
        this.amount_remaining = amount_remaining;
    }
}
