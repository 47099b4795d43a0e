/*
 * Keeps the option lists for the report filters in public static fields shared across the app.
 * Some lists come from fixed values and the rest from Retrofit calls. getDataType fills the
 * invoice type, AR, month range and report type lists, then calls getRangeType and getDataOrderBy;
 * getGroupDate must be called on its own. Each getData network method sends the stored id and
 * token. When the response status is true it replaces one id/name list pair; when the status is
 * false it clears stored preferences and opens LoginActivity. Replies arrive asynchronously, so a
 * list holds its old contents until its callback runs.
 */
package com.norletix.bsreport.data.filter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllFilterData {
    /**
     * Each id list and its name list are filled in the same step, so index i in one matches index
     * i in the other. A position picked from a name list therefore gives the id at the same
     * position.
     */
    public static List<String> listBranchId = new ArrayList<>();
    public static List<String> listBranchName = new ArrayList<>();

    public static List<String> listPrincipalId = new ArrayList<>();
    public static List<String> listPrincipalName = new ArrayList<>();

    public static List<String> listSalesmanId = new ArrayList<>();
    public static List<String> listSalesmanName = new ArrayList<>();

    public static List<String> listOutletsId = new ArrayList<>();
    public static List<String> listOutletsName = new ArrayList<>();

    public static List<String> listWarehouseId = new ArrayList<>();
    public static List<String> listWarehouseName = new ArrayList<>();

    public static List<String> listTypeInvoiceId = new ArrayList<>();
    public static List<String> listTypeInvoiceName = new ArrayList<>();

    /**
     * Paired by index: "3 Month" maps to "3", "6 Month" to "6" and "1 Year" to "12".
     */
    public static List<String> listRangeMonthLabel = new ArrayList<>();
    public static List<String> listRangeMonthValue = new ArrayList<>();

    public static List<String> listReportType = new ArrayList<String>();
    public static List<String> listTypeAR = new ArrayList<String>();

    public static List<String> listRangeType = new ArrayList<String>();

    public static List<String> listGroupDate = new ArrayList<String>();

    /**
     * Two labels with no paired value list, unlike listOrder below.
     */
    public static String[] listOrderName = {
            "Overdue",
            "Amount"
    };

    /**
     * Each row pairs a label with a sort direction: row 0 is ascending and row 1 is descending.
     */
    public static String[][] listOrderType = {
            {"Min", "asc"},
            {"Max", "desc"}
    };

    /**
     * Each row holds a label and then a direction. getDataOrderBy copies only the labels, so the
     * direction for a chosen position i is at listOrder[i][1]; for example, position 3, "Amount
     * Max", gives "desc".
     */
    public static String[][] listOrder = {
            {"Oldest", "asc"},
            {"Newest", "desc"},
            {"Amount Min", "asc"},
            {"Amount Max", "desc"}
    };

    /**
     * Filled only by getDataOrderBy and empty until it runs.
     */
    public static List<String> listOrderBy = new ArrayList<String>();

    /**
     * Each list is cleared before it is filled, so calling this again leaves the same contents
     * instead of duplicates.
     */
    public static void getDataType(Activity activity) {
        listTypeInvoiceId.clear();
        listTypeInvoiceName.clear();

        // Ids and names are added together, which puts SI at index 0 and CN at index 1 in both
        // lists.
        listTypeInvoiceId.add("SI");
        listTypeInvoiceName.add("Sales Invoice (SI)");

        listTypeInvoiceId.add("CN");
        listTypeInvoiceName.add("Credit Notes (CN)");

        listTypeAR.clear();
        listTypeAR.add("Current");
        listTypeAR.add("0 to 30");
        listTypeAR.add("31 to 60");
        listTypeAR.add("Above 60");

        listRangeMonthLabel.clear();
        listRangeMonthValue.clear();
        listRangeMonthLabel.add("3 Month");
        listRangeMonthValue.add("3");
        listRangeMonthLabel.add("6 Month");
        listRangeMonthValue.add("6");
        listRangeMonthLabel.add("1 Year");
        listRangeMonthValue.add("12");

        listReportType.clear();
        listReportType.add("SI");
        listReportType.add("CN");

        // These two lists are refreshed as part of this call, but listGroupDate is not.
        getRangeType();
        getDataOrderBy();
    }

    /**
     * Only labels are stored, with no value list, so a selection is known by its label text or its
     * position among these nine entries.
     */
    public static void getRangeType() {
        listRangeType.clear();
        listRangeType.add("Last 6 Months");
        listRangeType.add("Last 3 Months");
        listRangeType.add("Last 30 Days");
        listRangeType.add("Last 7 Days");
        listRangeType.add("This 6 Months");
        listRangeType.add("This 3 Months");
        listRangeType.add("This Month");
        listRangeType.add("This Week");
        listRangeType.add("Today");
    }

    /**
     * getDataType does not call this method, so listGroupDate stays empty until something calls it
     * directly.
     */
    public static void getGroupDate() {
        listGroupDate.clear();
        listGroupDate.add("year");
        listGroupDate.add("month");
        listGroupDate.add("week");
        listGroupDate.add("day");
    }

    public static void getDataOrderBy() {
        listOrderBy.clear();
        // Copies column 0 of each row, giving Oldest, Newest, Amount Min and Amount Max in that
        // order.
        for(int i = 0; i < listOrder.length; i++){
            listOrderBy.add(listOrder[i][0]);
        }
    }

    public static void getDataBranch(Activity activity) {
        // Each call builds a new service from api.getRetrofit. String.valueOf turns the stored id
        // and token into text for the request.
        MainInterface mainInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        Call<Filter> response = mainInterface.getFilterBranches(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                String.valueOf(SharedPreferenceSource.getToken(activity)));
        // enqueue returns at once and runs onResponse later, so code that reads the branch lists
        // right after this call still sees their previous contents.
        response.enqueue(new Callback<Filter>() {
            @Override
            public void onResponse(Call<Filter> call, Response<Filter> response) {
                // A response outside the 2xx range or an empty body changes nothing and leads to
                // no logout.
                if (response.isSuccessful() && response.body() != null) {
                    if(response.body().getStatus()){
                        listBranchId.clear();
                        listBranchName.clear();

                        // "All" goes in at index 0 of both lists, so server items start at index
                        // 1. The id list holds the literal text "All" rather than a server id.
                        listBranchId.add("All");
                        listBranchName.add("All");
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            listBranchId.add(response.body().getData().get(i).getId());
                            listBranchName.add(response.body().getData().get(i).getName());
                        }
                        Log.d("AllFilterData", "onResponse: Finish Data Branch");
                    }else{
                        // Stored preferences are cleared before the login screen starts, and
                        // finish() closes the activity that made the request.
                        SharedPreferenceSource.deleteAllSharedPreferences(activity);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Filter> call, Throwable t) {

            }
        });
    }

    /**
     * Same flow as getDataBranch, but the request is limited to branch_id and each name is stored
     * as id, " - ", then name; for example, id P01 with name Alpha becomes "P01 - Alpha".
     */
    public static void getDataPrincipal(Activity activity, String branch_id) {
        MainInterface mainInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        Call<Filter> response = mainInterface.getFilterPrincipals(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                branch_id,
                String.valueOf(SharedPreferenceSource.getToken(activity)));

        response.enqueue(new Callback<Filter>() {
            @Override
            public void onResponse(Call<Filter> call, Response<Filter> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if(response.body().getStatus()){
                        listPrincipalId.clear();
                        listPrincipalName.clear();

                        listPrincipalId.add("All");
                        listPrincipalName.add("All");
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            listPrincipalId.add(response.body().getData().get(i).getId());
                            listPrincipalName.add(response.body().getData().get(i).getId() + " - " + response.body().getData().get(i).getName());
                        }
                    }else{
                        SharedPreferenceSource.deleteAllSharedPreferences(activity);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }

                    // This log line sits outside the status check, so it also runs on the logout
                    // path, unlike the log lines in the other methods.
                    Log.d("AllFilterData", "onResponse: Finish Data Principal");
                }
            }

            @Override
            public void onFailure(Call<Filter> call, Throwable t) {

            }
        });
    }

    /**
     * Same pattern as getDataPrincipal: limited to a branch, with a leading "All" entry and names
     * stored as "id - name".
     */
    public static void getDataSalesman(Activity activity, String branch_id) {

        MainInterface mainInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        Call<Filter> response = mainInterface.getFilterSalesmans(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                branch_id,
                String.valueOf(SharedPreferenceSource.getToken(activity)));

        response.enqueue(new Callback<Filter>() {
            @Override
            public void onResponse(Call<Filter> call, Response<Filter> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if(response.body().getStatus()){
                        listSalesmanId.clear();
                        listSalesmanName.clear();

                        listSalesmanId.add("All");
                        listSalesmanName.add("All");
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            listSalesmanId.add(response.body().getData().get(i).getId());
                            listSalesmanName.add(response.body().getData().get(i).getId() + " - " + response.body().getData().get(i).getName());
                        }
                        Log.d("AllFilterData", "onResponse: Finish Data Salesman");
                    }else{
                        SharedPreferenceSource.deleteAllSharedPreferences(activity);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Filter> call, Throwable t) {

            }
        });
    }

    /**
     * Outlets get no "All" entry and their names are stored without the id prefix, so index 0 is
     * the first item from the server.
     */
    public static void getDataOutlet(Activity activity, String branch_id) {
        MainInterface mainInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        Call<Filter> response = mainInterface.getFilterOutlets(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                branch_id,
                String.valueOf(SharedPreferenceSource.getToken(activity)));

        response.enqueue(new Callback<Filter>() {
            @Override
            public void onResponse(Call<Filter> call, Response<Filter> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if(response.body().getStatus()){
                        listOutletsId.clear();
                        listOutletsName.clear();

                        for (int i = 0; i < response.body().getData().size(); i++) {
                            listOutletsId.add(response.body().getData().get(i).getId());
                            listOutletsName.add(response.body().getData().get(i).getName());
                        }
                        Log.d("AllFilterData", "onResponse: Finish Data Outlet");
                    }else{
                        SharedPreferenceSource.deleteAllSharedPreferences(activity);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Filter> call, Throwable t) {

            }
        });
    }

    /**
     * Warehouse names get the "id - name" prefix, but like outlets there is no leading "All"
     * entry.
     */
    public static void getDataWarehouse(Activity activity, String branch_id) {
        MainInterface mainInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        Call<Filter> response = mainInterface.getFilterWarehouses(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                branch_id,
                String.valueOf(SharedPreferenceSource.getToken(activity)));

        response.enqueue(new Callback<Filter>() {
            @Override
            public void onResponse(Call<Filter> call, Response<Filter> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if(response.body().getStatus()){
                        listWarehouseId.clear();
                        listWarehouseName.clear();

                        for (int i = 0; i < response.body().getData().size(); i++) {
                            listWarehouseId.add(response.body().getData().get(i).getId());
                            listWarehouseName.add(response.body().getData().get(i).getId() + " - " + response.body().getData().get(i).getName());
                        }
                        Log.d("AllFilterData", "onResponse: Finish Data Warehouse");
                    }else{
                        SharedPreferenceSource.deleteAllSharedPreferences(activity);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                }
            }

            // As in the other methods, a failed call leaves the warehouse lists as they were.
            @Override
            public void onFailure(Call<Filter> call, Throwable t) {
            }
        });
    }


}
