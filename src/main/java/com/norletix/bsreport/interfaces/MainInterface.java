/*
 * Declares an HTTP API as a Retrofit service: Retrofit turns each method into a Call that issues a
 * POST to a path resolved against the base URL the service was built with. @Query arguments go
 * into the URL query string, @Field arguments into a form-encoded body and @Header arguments into
 * request headers. Only login and forgot-password go out without headers; every other method sends
 * the caller's id and token headers. Several reports pair a total endpoint with a paged list
 * endpoint that takes the same filters plus search_name and page, so both calls should get
 * identical filter values.
 */
package com.norletix.bsreport.interfaces;

import com.norletix.bsreport.data.CheckUpdate;
import com.norletix.bsreport.data.another.ChangePassword;
import com.norletix.bsreport.data.another.ForgotPasswordResponse;
import com.norletix.bsreport.data.another.LoginResponse;
import com.norletix.bsreport.data.another.Role;
import com.norletix.bsreport.data.another.ThrowableHandling;
import com.norletix.bsreport.data.another.Token;
import com.norletix.bsreport.data.ar.TotalRemainingPayment;
import com.norletix.bsreport.data.ar.arByCustomer.ARByCustomer;
import com.norletix.bsreport.data.ar.arByCustomer.invoiceOutlet.InvoiceOutlet;
import com.norletix.bsreport.data.ar.arByPrincipal.ARByPrincipal;
import com.norletix.bsreport.data.ar.arByPrincipal.invoicePrincipal.InvoicePrincipal;
import com.norletix.bsreport.data.ar.arBySalesman.ARBySalesman;
import com.norletix.bsreport.data.ar.arBySalesman.invoiceSalesman.InvoiceSalesman;
import com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.CollectionInvoice;
import com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.collectionDetail.Collection;
import com.norletix.bsreport.data.ar.detailInvoice.invoice.Invoice;
import com.norletix.bsreport.data.dashboard.Ar;
import com.norletix.bsreport.data.dashboard.ArByMonth.ArPrincipalByMonth;
import com.norletix.bsreport.data.dashboard.Branches;
import com.norletix.bsreport.data.dashboard.Customers;
import com.norletix.bsreport.data.dashboard.Inventories;
import com.norletix.bsreport.data.dashboard.InventoryByMonth.InventoryPrincipalByMonth;
import com.norletix.bsreport.data.dashboard.Principals;
import com.norletix.bsreport.data.dashboard.SalesByMonth.SalesByMonth;
import com.norletix.bsreport.data.dashboard.SalesByPrincipal;
import com.norletix.bsreport.data.dashboard.SalesBySalesman;
import com.norletix.bsreport.data.dashboard.SummaryBranches;
import com.norletix.bsreport.data.filter.Filter;
import com.norletix.bsreport.data.inventory.InventoryByBranch.InventoryByBranch;
import com.norletix.bsreport.data.inventory.InventoryByBranch.Summary.InventoryByBranchSummary;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.InventoryByPrincipal;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProduct;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProductWarehouse;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Summary.InventoryByPrincipalSummary;
import com.norletix.bsreport.data.sales.salesByCustomer.SalesByCustomer;
import com.norletix.bsreport.data.sales.salesByCustomer.SummarySalesByCustomer;
import com.norletix.bsreport.data.sales.salesByPrincipal.SummarySalesByPrincipal;
import com.norletix.bsreport.data.sales.salesBySalesman.SummarySalesBySalesman;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainInterface {

    // LOGIN

    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> getLogin(@Query("username") String username,
                                 @Field("password") String password);

    /**
     * Sends only the email as a query parameter and carries no id or token headers, so it does not
     * depend on any earlier login result.
     */
    @POST("forgot-password")
    Call<ForgotPasswordResponse> getForgotPassword(@Query("email") String email);

    /**
     * The user id and the token travel as headers rather than query parameters, the same two
     * headers that every authenticated call in this interface sends.
     */
    @POST("check-token")
    Call<Token> getCheckToken(@Header("id") String userId,
                              @Header("token") String token);

    /**
     * version_code is a primitive int, so a value is always sent, written as its decimal text in
     * the query string.
     */
    @POST("check-update")
    Call<CheckUpdate> getCheckUpdate(@Header("id") String userId,
                                     @Query("version_code") int versionCode,
                                     @Header("token") String token);

    // DASHBOARD

    @POST("dashboard/ar")
    Call<Ar> getArDashboard(@Header("id") String userId,
                            @Query("type_range_date") String rangeDate,
                            @Header("token") String token);

    /**
     * Takes the same type_range_date as the AR dashboard call above plus group_date, and parses
     * into the same Ar class, so one model serves both responses; fields a response lacks are left
     * unset by Gson.
     */
    @POST("dashboard/ar/details")
    Call<Ar> getArDetailDashboard(@Header("id") String userId,
                                  @Query("type_range_date") String rangeDate,
                                  @Query("group_date") String groupDate,
                                  @Header("token") String token);

    /**
     * Takes the same filters as the AR-by-source lists but no page, so it yields one total for the
     * current filter. Pass the same filter values as the list call so the total and the list
     * agree. search_name is fed from the parameter named searchName.
     */
    @POST("ar/total_remaining")
    Call<TotalRemainingPayment> getArRemainingPayment(@Header("id") String userId,
                                                      @Query("branch_id") String branchId,
                                                      @Query("principal_id") String principalId,
                                                      @Query("salesman_id") String salesmanId,
                                                      @Query("customer_name") String customer,
                                                      @Query("search_name") String searchName,
                                                      @Query("report_type") String reportType,
                                                      @Header("token") String token);

    /**
     * Despite the dashboard path, the result parses into Branches, the same class getBranches
     * returns, so a change to that model affects both calls.
     */
    @POST("dashboard/sales/branch")
    Call<Branches> getSalesDashboard(@Header("id") String userId,
                                     @Query("type_range_date") String rangeDate,
                                     @Header("token") String token);

    /**
     * Totals counterpart of getBranches: the same date_from and date_to and no paging, so passing
     * one range to both keeps the summary and the list in step.
     */
    @POST("sales/branches_total")
    Call<SummaryBranches> getSummaryBranches(@Header("id") String userId,
                                             @Query("date_from") String dateFrom,
                                             @Query("date_to") String dateTo,
                                             @Header("token") String token);

    /**
     * Unlike the other sales lists, this branch list takes no page, no ID filters and no
     * search_name, only the date range.
     */
    @POST("sales/branches")
    Call<Branches> getBranches(@Header("id") String userId,
                               @Query("date_from") String dateFrom,
                               @Query("date_to") String dateTo,
                               @Header("token") String token);

    /**
     * Shares the Principals response class with getPrincipalDetailsDashboard, which adds
     * group_date to the same type_range_date.
     */
    @POST("dashboard/sales/principal")
    Call<Principals> getPrincipalsDashboard(@Header("id") String userId,
                                            @Query("type_range_date") String rangeDate,
                                            @Header("token") String token);

    /**
     * Takes the date range and the four filters of getPrincipals (branch_id, principal_id,
     * salesman_id, customer_name) but neither search_name nor page, so it yields one total for the
     * whole filtered set rather than for one page.
     */
    @POST("sales/principals_total")
    Call<SummarySalesByPrincipal> getTotalSummaryPrincipals(@Header("id") String userId,
                                                            @Query("date_from") String dateFrom,
                                                            @Query("date_to") String dateTo,
                                                            @Query("branch_id") String branchId,
                                                            @Query("principal_id") String principalId,
                                                            @Query("salesman_id") String salesmanId,
                                                            @Query("customer_name") String customerName,
                                                            @Header("token") String token);

    /**
     * The return type is written in full because the imported SalesByPrincipal is the dashboard
     * class used by getGraphSalesByPrincipal; using the short name here would bind this response
     * to that other class. page is an int and so is always part of the query.
     */
    @POST("sales/principals")
    Call<com.norletix.bsreport.data.sales.salesByPrincipal.SalesByPrincipal> getPrincipals(@Header("id") String userId,
                                         @Query("date_from") String dateFrom,
                                         @Query("date_to") String dateTo,
                                         @Query("branch_id") String branchId,
                                         @Query("principal_id") String principalId,
                                         @Query("salesman_id") String salesmanId,
                                         @Query("customer_name") String customerName,
                                         @Query("search_name") String searchName,
                                         @Query("page") int page,
                                         @Header("token") String token);

    /**
     * group_date is fed from the parameter named dateGroup here, where the AR detail call names it
     * groupDate; both reach the server under the same query key.
     */
    @POST("dashboard/sales/principal/details")
    Call<Principals> getPrincipalDetailsDashboard(@Header("id") String userId,
                                                  @Query("type_range_date") String rangeDate,
                                                  @Query("group_date") String dateGroup,
                                                  @Header("token") String token);

    /**
     * One type_range_date query plus the two auth headers; the detail variant below reuses the
     * Inventories class for its response.
     */
    @POST("dashboard/inventory")
    Call<Inventories> getInventoryDashboard(@Header("id") String userId,
                                            @Query("type_range_date") String rangeDate,
                                            @Header("token") String token);

    @POST("dashboard/inventory/details")
    Call<Inventories> getInventoryDetailDashboard(@Header("id") String userId,
                                                  @Query("type_range_date") String rangeDate,
                                                  @Query(value = "group_date") String dateGroup,
                                                  @Query("limit_item") String limitItemChart,
                                                  @Header("token") String token);

    /**
     * Returns the dashboard Customers class, which is separate from the sales.salesByCustomer
     * classes used by the customer report calls further down.
     */
    @POST("dashboard/sales/customer")
    Call<Customers> getCustomersDashboard(@Header("id") String userId,
                                          @Query("type_range_date") String rangeDate,
                                          @Header("token") String token);

    // DASHBOARD SALES BY MONTH REPORT

    @POST("dashboard/sales/by_principals")
    Call<SalesByMonth> getSalesByMonth(@Header("id") String userId,
                                       @Header("token") String token,
                                       @Query("totalMonth") String totalMonth,
                                       @Query("totalPrincipal") Integer totalPrincipal);

    // DASHBOARD AR BY PRINCIPAL REPORT

    @POST("dashboard/ar/by_principals")
    Call<ArPrincipalByMonth> getDashboardArPrincipalByMonth(@Header("id") String userId,
                                                            @Header("token") String token,
                                                            @Query("report_type") String reportType,
                                                            @Query("limit_item") String limitPrincipal);

    // DASHBOARD INVENTORY BY PRINCIPAL REPORT

    @POST("dashboard/inventory/by_principals")
    Call<InventoryPrincipalByMonth> getDashboardInventoryPrincipalByMonth(@Header("id") String userId,
                                                                          @Header("token") String token,
                                                                          @Query("limit_month") int limitMonth,
                                                                          @Query("limit_item") String limitPrincipal);

    // REPORT SALES BY CUSTOMER

    @POST("sales/customers_total")
    Call<SummarySalesByCustomer> getTotalSummaryCustomers(@Header("id") String userId,
                                                          @Query("date_from") String dateFrom,
                                                          @Query("date_to") String dateTo,
                                                          @Query("branch_id") String branchId,
                                                          @Query("principal_id") String principalId,
                                                          @Query("salesman_id") String salesmanId,
                                                          @Query("customer_name") String customerName,
                                                          @Header("token") String token);

    /**
     * List side of the customer report; getTotalSummaryCustomers takes these filters minus
     * search_name and page. The SalesByCustomer here is the imported sales.salesByCustomer class,
     * whereas the graph call near the end names the dashboard class of the same simple name in
     * full.
     */
    @POST("sales/customers")
    Call<SalesByCustomer> getCustomer(@Header("id") String userId,
                                      @Query("date_from") String dateFrom,
                                      @Query("date_to") String dateTo,
                                      @Query("branch_id") String branchId,
                                      @Query("principal_id") String principalId,
                                      @Query("salesman_id") String salesmanId,
                                      @Query("customer_name") String customerName,
                                      @Query("search_name") String searchName,
                                      @Query("page") int page,
                                      @Header("token") String token);

    //REPORT INVENTORY BY PRINCIPAL

    @POST("inventory/principals")
    Call<InventoryByPrincipal> getInventoryByPrincipal(@Header("id") String userId,
                                                       @Query("branch_id") String branchId,
                                                       @Query("principal_id") String principalId,
                                                       @Query("warehouse_id") String warehouseId,
                                                       @Query("search_name") String searchName,
                                                       @Query("page") int page,
                                                       @Header("token") String token);

    /**
     * Totals for the inventory-by-principal list: branch_id, principal_id and warehouse_id match
     * getInventoryByPrincipal, which also takes search_name and page. The inventory calls filter
     * by warehouse instead of salesman or customer and take no date range.
     */
    @POST("inventory/principals/total")
    Call<InventoryByPrincipalSummary> getInventoryByPrincipalSummary(@Header("id") String userId,
                                                                     @Query("branch_id") String branchId,
                                                                     @Query("principal_id") String principalId,
                                                                     @Query("warehouse_id") String warehouseId,
                                                                     @Header("token") String token);

    /**
     * Takes exactly the parameters of getInventoryByPrincipal and differs only in path and
     * response class, so this list is filtered and paged the same way.
     */
    @POST("inventory/principals/products")
    Call<InventoryByPrincipalProduct> getInventoryByPrincipalProduct(@Header("id") String userId,
                                                                     @Query("branch_id") String branchId,
                                                                     @Query("principal_id") String principalId,
                                                                     @Query("warehouse_id") String warehouseId,
                                                                     @Query("search_name") String searchName,
                                                                     @Query("page") int page,
                                                                     @Header("token") String token);

    /**
     * Narrows to one product_id under the same branch, principal and warehouse filters and takes
     * no page parameter, so the client cannot page this result.
     */
    @POST("inventory/principals/products/warehouses")
    Call<InventoryByPrincipalProductWarehouse> getInventoryByPrincipalProductWarehouse(@Header("id") String userId,
                                                                                       @Query("branch_id") String branchId,
                                                                                       @Query("principal_id") String principalId,
                                                                                       @Query("warehouse_id") String warehouseId,
                                                                                       @Query("product_id") String productId,
                                                                                       @Header("token") String token);

    //REPORT INVENTORY BY BRANCH

    @POST("inventory/branches/total")
    Call<InventoryByBranchSummary> getInventoryByBranchSummary(@Header("id") String userId,
                                                               @Query("branch_id") String branchId,
                                                               @Query("principal_id") String principalId,
                                                               @Query("warehouse_id") String warehouseId,
                                                               @Header("token") String token);

    /**
     * List side of the branch inventory report; getInventoryByBranchSummary above takes the same
     * three ID filters without search_name and page.
     */
    @POST("inventory/branches")
    Call<InventoryByBranch> getInventoryByBranch(@Header("id") String userId,
                                                 @Query("branch_id") String branchId,
                                                 @Query("principal_id") String principalId,
                                                 @Query("warehouse_id") String warehouseId,
                                                 @Query("search_name") String searchName,
                                                 @Query("page") int page,
                                                 @Header("token") String token);

    //REPORT SALES BY SALESMAN

    @POST("sales/salesmans_total")
    Call<SummarySalesBySalesman> getTotalSummarySalesmans(@Header("id") String userId,
                                                          @Query("date_from") String dateFrom,
                                                          @Query("date_to") String dateTo,
                                                          @Query("branch_id") String branchId,
                                                          @Query("principal_id") String principalId,
                                                          @Query("salesman_id") String salesmanId,
                                                          @Query("customer_name") String customerName,
                                                          @Header("token") String token);

    /**
     * The return type is written in full because the imported SalesBySalesman is the dashboard
     * class that getGraphSalesBySalesman returns. Pairs with getTotalSummarySalesmans, which takes
     * the same date range and filters minus search_name and page.
     */
    @POST("sales/salesmans")
    Call<com.norletix.bsreport.data.sales.salesBySalesman.SalesBySalesman> getSalesmans(@Header("id") String userId,
                                       @Query("date_from") String dateFrom,
                                       @Query("date_to") String dateTo,
                                       @Query("branch_id") String branchId,
                                       @Query("principal_id") String principalId,
                                       @Query("salesman_id") String salesmanId,
                                       @Query("customer_name") String customerName,
                                       @Query("search_name") String searchName,
                                       @Query("page") int page,
                                       @Header("token") String token);

    //REPORT AR BY SOURCE

    @POST("ar/customers")
    Call<ARByCustomer> getArByCustomer(@Header("id") String userId,
                                       @Query("branch_id") String branchId,
                                       @Query("principal_id") String principalId,
                                       @Query("salesman_id") String salesmanId,
                                       @Query("customer_name") String customerName,
                                       @Query("search_name") String searchName,
                                       @Query("report_type") String reportType,
                                       @Query("page") int page,
                                       @Header("token") String token);

    /**
     * Same nine arguments, in the same order, as getArByCustomer; only the path and response class
     * differ. report_type is forwarded unchanged, so this list and getArRemainingPayment should
     * get the same value for their results to match.
     */
    @POST("ar/principals")
    Call<ARByPrincipal> getArByPrincipals(@Header("id") String userId,
                                          @Query("branch_id") String branchId,
                                          @Query("principal_id") String principalId,
                                          @Query("salesman_id") String salesmanId,
                                          @Query("customer_name") String customerName,
                                          @Query("search_name") String searchName,
                                          @Query("report_type") String reportType,
                                          @Query("page") int page,
                                          @Header("token") String token);

    /**
     * search_name comes from searchName here, as in getArByPrincipals.
     */
    @POST("ar/salesmans")
    Call<ARBySalesman> getArBySalesmans(@Header("id") String userId,
                                        @Query("branch_id") String branchId,
                                        @Query("principal_id") String principalId,
                                        @Query("salesman_id") String salesmanId,
                                        @Query("customer_name") String customerName,
                                        @Query("search_name") String searchName,
                                        @Query("report_type") String reportType,
                                        @Query("page") int page,
                                        @Header("token") String token);

    //DETAIL AR BY SOURCE

    @POST("ar/customers/unfinish")
    Call<InvoiceOutlet> getArByCustomerInvoice(@Header("id") String userId,
                                               @Query("branch_id") String branchId,
                                               @Query("principal_id") String principalId,
                                               @Query("salesman_id") String salesmanId,
                                               @Query("cust_id") String searchDataId,
                                               @Query("range_type") String rangeDate,
                                               @Query("search_name") String searchInvoice,
                                               @Query("order_by_name") String orderByName,
                                               @Query("order_by_type") String orderByType,
                                               @Query("report_type") String reportType,
                                               @Query("page") int page,
                                               @Header("token") String token);

    /**
     * Same twelve arguments as the customer and salesman invoice calls beside it. The Java names
     * do not match the query keys: searchDataId fills cust_id, rangeDate fills range_type and
     * searchInvoice fills search_name, so the key a value is sent under is set by its position in
     * this list, not by the caller's variable name. order_by_name and order_by_type are sent only
     * when non-null.
     */
    @POST("ar/principals/unfinish")
    Call<InvoicePrincipal> getArByPrincipalInvoice(@Header("id") String userId,
                                                   @Query("branch_id") String branchId,
                                                   @Query("principal_id") String principalId,
                                                   @Query("salesman_id") String salesmanId,
                                                   @Query("cust_id") String searchDataId,
                                                   @Query("range_type") String rangeDate,
                                                   @Query("search_name") String searchInvoice,
                                                   @Query("order_by_name") String orderByName,
                                                   @Query("order_by_type") String orderByType,
                                                   @Query("report_type") String reportType,
                                                   @Query("page") int page,
                                                   @Header("token") String token);

    /**
     * Mirrors getArByPrincipalInvoice except for the path and the InvoiceSalesman response, with
     * the same mapping of searchDataId, rangeDate and searchInvoice onto cust_id, range_type and
     * search_name.
     */
    @POST("ar/salesmans/unfinish")
    Call<InvoiceSalesman> getArBySalesmanInvoice(@Header("id") String userId,
                                                 @Query("branch_id") String branchId,
                                                 @Query("principal_id") String principalId,
                                                 @Query("salesman_id") String salesmanId,
                                                 @Query("cust_id") String searchDataId,
                                                 @Query("range_type") String rangeDate,
                                                 @Query("search_name") String searchInvoice,
                                                 @Query("order_by_name") String orderByName,
                                                 @Query("order_by_type") String orderByType,
                                                 @Query("report_type") String reportType,
                                                 @Query("page") int page,
                                                 @Header("token") String token);

    //MORE DETAIL AR BY SOURCE

    @POST("ar/invoice/detail")
    Call<Invoice> getInvoiceAR(@Header("id") String userId,
                               @Query("notes_id") String invoice_no,
                               @Header("token") String token);

    /**
     * Pages through the collections endpoint for one invoice, identified by notes_id fed from
     * invoice_no; getInvoiceAR sends the same notes_id key for the invoice detail.
     */
    @POST("ar/invoice/collections")
    Call<CollectionInvoice> getCollectionAR(@Header("id") String userId,
                                            @Query("notes_id") String invoice_no,
                                            @Query("page") int page,
                                            @Header("token") String token);

    /**
     * Needs both collect_no and the invoice's notes_id, so a collect_no taken from a
     * getCollectionAR result is sent together with the notes_id used for that call.
     */
    @POST("ar/invoice/collections/detail")
    Call<Collection> getCollection(@Header("id") String userId,
                                   @Query("collect_no") String collect_no,
                                   @Query("notes_id") String invoice_no,
                                   @Header("token") String token);

    // GRAPH REPORT

    @POST("sales/graph/principals")
    Call<SalesByPrincipal> getGraphSalesByPrincipal(@Header("id") String userId,
                                                    @Query("date_from") String dateFrom,
                                                    @Query("date_to") String dateTo,
                                                    @Header("token") String token);

    /**
     * Here SalesBySalesman is the imported dashboard class, not the sales.salesBySalesman class
     * returned by getSalesmans; the graph calls take only the date range and no ID filters.
     */
    @POST("sales/graph/salesmans")
    Call<SalesBySalesman> getGraphSalesBySalesman(@Header("id") String userId,
                                                  @Query("date_from") String dateFrom,
                                                  @Query("date_to") String dateTo,
                                                  @Header("token") String token);

    /**
     * The dashboard SalesByCustomer is named in full because the short name is imported for the
     * sales.salesByCustomer class that getCustomer returns.
     */
    @POST("sales/graph/customers")
    Call<com.norletix.bsreport.data.dashboard.SalesByCustomer> getGraphSalesByCustomers(@Header("id") String userId,
                                                   @Query("date_from") String dateFrom,
                                                   @Query("date_to") String dateTo,
                                                   @Header("token") String token);

    // another

    @POST("get/role")
    Call<Role> getRole(@Header("id") String userId,
                       @Header("token") String token);

    /**
     * Every filter list shares the one Filter response class; branches take no query at all, while
     * the principal, salesman, warehouse and customer lists below are scoped by branch_id.
     */
    @POST("filter/branches")
    Call<Filter> getFilterBranches(@Header("id") String userId,
                                   @Header("token") String token);

    /**
     * With a null branchId the request carries no branch_id key at all.
     */
    @POST("filter/principals")
    Call<Filter> getFilterPrincipals(@Header("id") String userId,
                                     @Query("branch_id") String branchId,
                                     @Header("token") String token);

    /**
     * Scoped by the same branch_id key as the principal filter, so one chosen branch can drive
     * both lists.
     */
    @POST("filter/salesmans")
    Call<Filter> getFilterSalesmans(@Header("id") String userId,
                                    @Query("branch_id") String branchId,
                                    @Header("token") String token);

    /**
     * The inventory report calls are the only ones in this interface that accept a warehouse_id
     * filter.
     */
    @POST("filter/warehouses")
    Call<Filter> getFilterWarehouses(@Header("id") String userId,
                                     @Query("branch_id") String branchId,
                                     @Header("token") String token);

    /**
     * Unlike getFilterOutlets below, this lookup is keyed by search_name and sends no branch_id.
     */
    @POST("filter/customers/search")
    Call<Filter> getFilterCustomer(@Header("id") String userId,
                                   @Query("search_name") String searchName,
                                   @Header("token") String token);

    /**
     * Lists customers for a branch_id and takes no search text.
     */
    @POST("filter/customers")
    Call<Filter> getFilterOutlets(@Header("id") String userId,
                                  @Query("branch_id") String branchId,
                                  @Header("token") String token);

    // CHANGE PASSWORD

    @FormUrlEncoded
    @POST("user/change/password")
    Call<ChangePassword> getChangePassword(@Header("id") String userId,
                                           @Query("email") String email,
                                           @Field("old_password") String oldPass,
                                           @Field("new_password") String newPass,
                                           @Field("confirm_password") String conPass,
                                           @Header("token") String token);

    // EXCEPTION
    @POST("handlingThrowable/message")
    Call<ThrowableHandling> sendThrowable(@Header("id") String userId,
                                          @Header("token") String token,
                                          @Query("message") String message);
}
