/*
 * Stores one principal's identifier and name with an invoiced amount, an overall remaining amount
 * and remaining amounts split into current, 0 to 30, 31 to 60 and above 60 buckets. It has no
 * logic: the buckets are not summed or checked against amount_remaining, so any agreement between
 * them comes from whoever fills the object.
 */
package com.norletix.bsreport.data.dashboard.ArByMonth;

public class ArPrincipalByMonthData {
    private String principal_id,principal_name;
    /**
     * These are Double wrappers rather than doubles, so each is null until set and its getter can
     * return null. Unboxing that into a double or using it in arithmetic throws
     * NullPointerException, so callers should check before summing buckets.
     */
    private Double inv_amount_principal,amount_remaining,amount_remaining_current,amount_remaining_0_to_30,amount_remaining_31_to_60,amount_remaining_above_60;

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

    public Double getInv_amount_principal() {
        return inv_amount_principal;
    }

    public void setInv_amount_principal(Double inv_amount_principal) {
        this.inv_amount_principal = inv_amount_principal;
    }

    public Double getAmount_remaining() {
        return amount_remaining;
    }

    public void setAmount_remaining(Double amount_remaining) {
        this.amount_remaining = amount_remaining;
    }

    public Double getAmount_remaining_current() {
        return amount_remaining_current;
    }

    public void setAmount_remaining_current(Double amount_remaining_current) {
        this.amount_remaining_current = amount_remaining_current;
    }

    public Double getAmount_remaining_0_to_30() {
        return amount_remaining_0_to_30;
    }

    public void setAmount_remaining_0_to_30(Double amount_remaining_0_to_30) {
        this.amount_remaining_0_to_30 = amount_remaining_0_to_30;
    }

    public Double getAmount_remaining_31_to_60() {
        return amount_remaining_31_to_60;
    }

    public void setAmount_remaining_31_to_60(Double amount_remaining_31_to_60) {
        this.amount_remaining_31_to_60 = amount_remaining_31_to_60;
    }

    public Double getAmount_remaining_above_60() {
        return amount_remaining_above_60;
    }

    public void setAmount_remaining_above_60(Double amount_remaining_above_60) {
        this.amount_remaining_above_60 = amount_remaining_above_60;
    }
}
