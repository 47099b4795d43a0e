package com.norletix.bsreport.data.dashboard.InventoryByMonth;

/** One month's inventory value, the value type of InventoryPrincipalByMonthData.monthly_inventory. */
public class MonthlyInventory {
    private Double value;

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
