/*
 * Works on the static filter lists held in AllFilterData. It empties every id and name list, asks
 * AllFilterData for branch, principal, salesman, warehouse and type data for an activity, and
 * reports whether the required lists are filled.
 */
package com.norletix.bsreport.app;

import android.app.Activity;

import com.norletix.bsreport.data.filter.AllFilterData;

public class DataFilter {

    /**
     * Each category's id list and name list are cleared together, including the outlet and
     * invoice-type lists. The method always returns null.
     */
    public static Object clearFilterData() {
        AllFilterData.listBranchId.clear();

        AllFilterData.listBranchName.clear();

        AllFilterData.listPrincipalId.clear();

        AllFilterData.listPrincipalName.clear();

        AllFilterData.listSalesmanId.clear();

        AllFilterData.listSalesmanName.clear();

        AllFilterData.listOutletsId.clear();

        AllFilterData.listOutletsName.clear();

        AllFilterData.listWarehouseId.clear();

        AllFilterData.listWarehouseName.clear();

        AllFilterData.listTypeInvoiceId.clear();

        AllFilterData.listTypeInvoiceName.clear();

        return null;
    }

    public static Object getFilterData(Activity activity) {
        AllFilterData.getDataBranch(activity);
        // Principal, salesman and warehouse requests get null as their second argument. Outlets
        // are not requested here, and the method always returns null.
        AllFilterData.getDataPrincipal(activity,null);
        AllFilterData.getDataSalesman(activity,null);
        AllFilterData.getDataWarehouse(activity,null);
        AllFilterData.getDataType(activity);

        return null;
    }

    public static boolean checkFilterData() {
        // Only the branch, principal, salesman and warehouse lists are tested, so empty outlet or
        // invoice-type lists still allow true. A single empty list among those tested gives false.
        if (!AllFilterData.listBranchId.isEmpty()
                && !AllFilterData.listBranchName.isEmpty()
                && !AllFilterData.listPrincipalId.isEmpty()
                && !AllFilterData.listPrincipalName.isEmpty()
                && !AllFilterData.listSalesmanId.isEmpty()
                && !AllFilterData.listSalesmanName.isEmpty()
                && !AllFilterData.listWarehouseId.isEmpty()
                && !AllFilterData.listWarehouseName.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }
}
