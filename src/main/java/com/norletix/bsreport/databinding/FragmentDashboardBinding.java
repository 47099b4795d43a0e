/*
 * Gives typed, final references to the views of the fragment_dashboard layout, whose root is a
 * ScrollView. Control runs from either inflate overload through the three-argument inflate, which
 * builds the view tree from R.layout.fragment_dashboard, optionally adds it to a parent, and
 * passes it to bind. bind looks up each required id in a fixed order and, at the first one not
 * found, throws a NullPointerException naming that id's resource; when all are found it casts the
 * root and hands every view to the private constructor. Each instance is tied to one view tree and
 * its fields never change, so a newly inflated tree needs a new binding.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Instances can only be built inside this class, because the constructor is private, so every
 * binding a caller holds has come through bind and has passed its checks for all required ids.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed to ScrollView by the cast just before construction.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up under R.id.ib_total_summary_salesByPrincipals, the first id bind checks, so a layout
   * without it fails before any other view is examined.
   */
  @NonNull
  public final ImageButton ibTotalSummarySalesByPrincipals;

  /**
   * Each public field name matches its layout id with the underscores dropped and the following
   * letter capitalised, as in ll_no_data_arPrincipalByMonth giving llNoDataArPrincipalByMonth; ids
   * already in snake case, such as pc_sales_by_customer, become pcSalesByCustomer the same way.
   */
  @NonNull
  public final LinearLayout llArPrincipalByMonth;

  @NonNull
  public final LinearLayout llBranch;

  @NonNull
  public final LinearLayout llInventoryPrincipalByMonth;

  /**
   * The llNoData fields form one group of LinearLayouts, one per suffix used across this class
   * (ArPrincipalByMonth, Branches, InventoryPrincipalByMonth, SalesByCustomer, SalesByMonth,
   * SalesByPrincipal, SalesBySalesman); bind requires every one of them to be present.
   */
  @NonNull
  public final LinearLayout llNoDataArPrincipalByMonth;

  @NonNull
  public final LinearLayout llNoDataBranches;

  @NonNull
  public final LinearLayout llNoDataInventoryPrincipalByMonth;

  @NonNull
  public final LinearLayout llNoDataSalesByCustomer;

  @NonNull
  public final LinearLayout llNoDataSalesByMonth;

  @NonNull
  public final LinearLayout llNoDataSalesByPrincipal;

  @NonNull
  public final LinearLayout llNoDataSalesBySalesman;

  /**
   * Found under R.id.ll_sales; like every field here it is a direct reference into the tree passed
   * to bind, not a copy, so changes made through it show on screen.
   */
  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llSalesByCustomer;

  @NonNull
  public final LinearLayout llSalesByMonth;

  @NonNull
  public final LinearLayout llSalesByPrincipal;

  @NonNull
  public final LinearLayout llSalesBySalesman;

  /**
   * The llTryAgain LinearLayouts pair by suffix with the tvTryAgain TextViews further down; both
   * members of each pair are separate required ids, so dropping either from the layout makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout llTryAgainArPrincipalByMonth;

  @NonNull
  public final LinearLayout llTryAgainBranches;

  @NonNull
  public final LinearLayout llTryAgainInventoryPrincipalByMonth;

  @NonNull
  public final LinearLayout llTryAgainSalesByCustomer;

  @NonNull
  public final LinearLayout llTryAgainSalesByMonth;

  @NonNull
  public final LinearLayout llTryAgainSalesByPrincipal;

  @NonNull
  public final LinearLayout llTryAgainSalesBySalesman;

  /**
   * The pLoading ProgressBars follow the same suffix pattern; pTotalSummarySalesByPrincipals
   * instead shares its suffix with the ib and tv TotalSummarySalesByPrincipals fields.
   */
  @NonNull
  public final ProgressBar pLoadingArPrincipalByMonth;

  @NonNull
  public final ProgressBar pLoadingBranches;

  @NonNull
  public final ProgressBar pLoadingInventoryPrincipalByMonth;

  @NonNull
  public final ProgressBar pLoadingSalesByCustomer;

  @NonNull
  public final ProgressBar pLoadingSalesByMonth;

  @NonNull
  public final ProgressBar pLoadingSalesByPrincipal;

  @NonNull
  public final ProgressBar pLoadingSalesBySalesman;

  @NonNull
  public final ProgressBar pTotalSummarySalesByPrincipals;

  /**
   * The PieChart fields come from the MPAndroidChart library view class, so the layout must
   * declare that class under these ids or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final PieChart pcBranches;

  @NonNull
  public final PieChart pcSalesByCustomer;

  @NonNull
  public final PieChart pcSalesByPrincipal;

  @NonNull
  public final PieChart pcSalesBySalesman;

  /**
   * Spinners for the three ByMonth suffixes; the Branches, SalesByCustomer, SalesByPrincipal and
   * SalesBySalesman groups have no Spinner here.
   */
  @NonNull
  public final Spinner sArByMonth;

  @NonNull
  public final Spinner sInventoryByMonth;

  @NonNull
  public final Spinner sSalesByMonth;

  /**
   * TableLayouts exist only for the three ByMonth groups, the same groups that have a tvViewAll
   * field.
   */
  @NonNull
  public final TableLayout tblArPrincipalByMonth;

  @NonNull
  public final TableLayout tblInventoryPrincipalByMonth;

  @NonNull
  public final TableLayout tblSalesByMonth;

  /**
   * Found under R.id.tv_month_dashboard; it belongs to none of the suffix groups.
   */
  @NonNull
  public final TextView tvMonthDashboard;

  @NonNull
  public final TextView tvTotalSummarySalesByPrincipals;

  @NonNull
  public final TextView tvTryAgainArPrincipalByMonth;

  @NonNull
  public final TextView tvTryAgainBranches;

  @NonNull
  public final TextView tvTryAgainInventoryPrincipalByMonth;

  @NonNull
  public final TextView tvTryAgainSalesByCustomer;

  @NonNull
  public final TextView tvTryAgainSalesByMonth;

  @NonNull
  public final TextView tvTryAgainSalesByPrincipal;

  @NonNull
  public final TextView tvTryAgainSalesBySalesman;

  @NonNull
  public final TextView tvViewAllArPrincipalByMonth;

  @NonNull
  public final TextView tvViewAllInventoryPrincipalByMonth;

  @NonNull
  public final TextView tvViewAllSalesByMonth;

  /**
   * Only stores the arguments; it does no checking of its own and relies on bind having rejected
   * any null lookup first. Many parameters share a type, so the call in bind must keep exactly
   * this positional order: swapping two LinearLayout arguments still compiles but puts the wrong
   * view in each field.
   */
  private FragmentDashboardBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton ibTotalSummarySalesByPrincipals,
      @NonNull LinearLayout llArPrincipalByMonth, @NonNull LinearLayout llBranch,
      @NonNull LinearLayout llInventoryPrincipalByMonth,
      @NonNull LinearLayout llNoDataArPrincipalByMonth,
      @NonNull LinearLayout llNoDataBranches, @NonNull LinearLayout llNoDataInventoryPrincipalByMonth,
      @NonNull LinearLayout llNoDataSalesByCustomer, @NonNull LinearLayout llNoDataSalesByMonth,
      @NonNull LinearLayout llNoDataSalesByPrincipal,
      @NonNull LinearLayout llNoDataSalesBySalesman, @NonNull LinearLayout llSales,
      @NonNull LinearLayout llSalesByCustomer, @NonNull LinearLayout llSalesByMonth,
      @NonNull LinearLayout llSalesByPrincipal, @NonNull LinearLayout llSalesBySalesman,
      @NonNull LinearLayout llTryAgainArPrincipalByMonth,
      @NonNull LinearLayout llTryAgainBranches,
      @NonNull LinearLayout llTryAgainInventoryPrincipalByMonth,
      @NonNull LinearLayout llTryAgainSalesByCustomer,
      @NonNull LinearLayout llTryAgainSalesByMonth,
      @NonNull LinearLayout llTryAgainSalesByPrincipal,
      @NonNull LinearLayout llTryAgainSalesBySalesman,
      @NonNull ProgressBar pLoadingArPrincipalByMonth, @NonNull ProgressBar pLoadingBranches,
      @NonNull ProgressBar pLoadingInventoryPrincipalByMonth,
      @NonNull ProgressBar pLoadingSalesByCustomer, @NonNull ProgressBar pLoadingSalesByMonth,
      @NonNull ProgressBar pLoadingSalesByPrincipal,
      @NonNull ProgressBar pLoadingSalesBySalesman,
      @NonNull ProgressBar pTotalSummarySalesByPrincipals, @NonNull PieChart pcBranches,
      @NonNull PieChart pcSalesByCustomer, @NonNull PieChart pcSalesByPrincipal,
      @NonNull PieChart pcSalesBySalesman, @NonNull Spinner sArByMonth,
      @NonNull Spinner sInventoryByMonth, @NonNull Spinner sSalesByMonth,
      @NonNull TableLayout tblArPrincipalByMonth,
      @NonNull TableLayout tblInventoryPrincipalByMonth, @NonNull TableLayout tblSalesByMonth,
      @NonNull TextView tvMonthDashboard, @NonNull TextView tvTotalSummarySalesByPrincipals,
      @NonNull TextView tvTryAgainArPrincipalByMonth, @NonNull TextView tvTryAgainBranches,
      @NonNull TextView tvTryAgainInventoryPrincipalByMonth,
      @NonNull TextView tvTryAgainSalesByCustomer, @NonNull TextView tvTryAgainSalesByMonth,
      @NonNull TextView tvTryAgainSalesByPrincipal, @NonNull TextView tvTryAgainSalesBySalesman,
      @NonNull TextView tvViewAllArPrincipalByMonth,
      @NonNull TextView tvViewAllInventoryPrincipalByMonth,
      @NonNull TextView tvViewAllSalesByMonth) {
    // The @NonNull annotations are not enforced at runtime here; the guarantee that no field is
    // null comes from the early break in bind.
    this.rootView = rootView;
    this.ibTotalSummarySalesByPrincipals = ibTotalSummarySalesByPrincipals;
    this.llArPrincipalByMonth = llArPrincipalByMonth;
    this.llBranch = llBranch;
    this.llInventoryPrincipalByMonth = llInventoryPrincipalByMonth;
    this.llNoDataArPrincipalByMonth = llNoDataArPrincipalByMonth;
    this.llNoDataBranches = llNoDataBranches;
    this.llNoDataInventoryPrincipalByMonth = llNoDataInventoryPrincipalByMonth;
    this.llNoDataSalesByCustomer = llNoDataSalesByCustomer;
    this.llNoDataSalesByMonth = llNoDataSalesByMonth;
    this.llNoDataSalesByPrincipal = llNoDataSalesByPrincipal;
    this.llNoDataSalesBySalesman = llNoDataSalesBySalesman;
    this.llSales = llSales;
    this.llSalesByCustomer = llSalesByCustomer;
    this.llSalesByMonth = llSalesByMonth;
    this.llSalesByPrincipal = llSalesByPrincipal;
    this.llSalesBySalesman = llSalesBySalesman;
    this.llTryAgainArPrincipalByMonth = llTryAgainArPrincipalByMonth;
    this.llTryAgainBranches = llTryAgainBranches;
    this.llTryAgainInventoryPrincipalByMonth = llTryAgainInventoryPrincipalByMonth;
    this.llTryAgainSalesByCustomer = llTryAgainSalesByCustomer;
    this.llTryAgainSalesByMonth = llTryAgainSalesByMonth;
    this.llTryAgainSalesByPrincipal = llTryAgainSalesByPrincipal;
    this.llTryAgainSalesBySalesman = llTryAgainSalesBySalesman;
    this.pLoadingArPrincipalByMonth = pLoadingArPrincipalByMonth;
    this.pLoadingBranches = pLoadingBranches;
    this.pLoadingInventoryPrincipalByMonth = pLoadingInventoryPrincipalByMonth;
    this.pLoadingSalesByCustomer = pLoadingSalesByCustomer;
    this.pLoadingSalesByMonth = pLoadingSalesByMonth;
    this.pLoadingSalesByPrincipal = pLoadingSalesByPrincipal;
    this.pLoadingSalesBySalesman = pLoadingSalesBySalesman;
    this.pTotalSummarySalesByPrincipals = pTotalSummarySalesByPrincipals;
    this.pcBranches = pcBranches;
    this.pcSalesByCustomer = pcSalesByCustomer;
    this.pcSalesByPrincipal = pcSalesByPrincipal;
    this.pcSalesBySalesman = pcSalesBySalesman;
    this.sArByMonth = sArByMonth;
    this.sInventoryByMonth = sInventoryByMonth;
    this.sSalesByMonth = sSalesByMonth;
    this.tblArPrincipalByMonth = tblArPrincipalByMonth;
    this.tblInventoryPrincipalByMonth = tblInventoryPrincipalByMonth;
    this.tblSalesByMonth = tblSalesByMonth;
    this.tvMonthDashboard = tvMonthDashboard;
    this.tvTotalSummarySalesByPrincipals = tvTotalSummarySalesByPrincipals;
    this.tvTryAgainArPrincipalByMonth = tvTryAgainArPrincipalByMonth;
    this.tvTryAgainBranches = tvTryAgainBranches;
    this.tvTryAgainInventoryPrincipalByMonth = tvTryAgainInventoryPrincipalByMonth;
    this.tvTryAgainSalesByCustomer = tvTryAgainSalesByCustomer;
    this.tvTryAgainSalesByMonth = tvTryAgainSalesByMonth;
    this.tvTryAgainSalesByPrincipal = tvTryAgainSalesByPrincipal;
    this.tvTryAgainSalesBySalesman = tvTryAgainSalesBySalesman;
    this.tvViewAllArPrincipalByMonth = tvViewAllArPrincipalByMonth;
    this.tvViewAllInventoryPrincipalByMonth = tvViewAllInventoryPrincipalByMonth;
    this.tvViewAllSalesByMonth = tvViewAllSalesByMonth;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get the root's
   * concrete type without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and, because the inflater has
   * no parent, the root element's layout parameters from XML are not turned into LayoutParams; the
   * caller must attach the root itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout's own root rather than
    // parent; passing true would return parent, and the ScrollView cast in bind would then fail.
    // Giving parent still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Attaching is done by hand after inflation, which gives the same view tree as letting the
    // inflater attach it while keeping root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but its lookups search only below root, so attaching to parent
    // does not change which views are found.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as rootView is the top view of this layout: it
   * must be a ScrollView and contain every required id below it. Never returns null; a missing id
   * throws instead.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // which the error message after the block needs.
    int id;
    // Each failed lookup breaks out of this block, skipping the return at its end and falling
    // through to the throw. Only the first missing id in this fixed order is reported: if both
    // ll_branch and tv_month_dashboard were absent, the message would name ll_branch, since it is
    // checked earlier.
    missingId: {
      id = R.id.ib_total_summary_salesByPrincipals;
      // findChildViewById returns null when no view with the id exists below rootView. Its generic
      // return type means the assignment casts silently, so a view with the right id but the wrong
      // class throws ClassCastException here rather than breaking out.
      ImageButton ibTotalSummarySalesByPrincipals = ViewBindings.findChildViewById(rootView, id);
      if (ibTotalSummarySalesByPrincipals == null) {
        break missingId;
      }

      // Every step from here on repeats the same pattern: set id first, then look it up and break
      // on null, so id always names the lookup that just failed.
      id = R.id.ll_arPrincipalByMonth;
      LinearLayout llArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.ll_branch;
      LinearLayout llBranch = ViewBindings.findChildViewById(rootView, id);
      if (llBranch == null) {
        break missingId;
      }

      id = R.id.ll_inventoryPrincipalByMonth;
      LinearLayout llInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.ll_no_data_arPrincipalByMonth;
      LinearLayout llNoDataArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.ll_no_data_branches;
      LinearLayout llNoDataBranches = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataBranches == null) {
        break missingId;
      }

      id = R.id.ll_no_data_inventoryPrincipalByMonth;
      LinearLayout llNoDataInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.ll_no_data_salesByCustomer;
      LinearLayout llNoDataSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.ll_no_data_salesByMonth;
      LinearLayout llNoDataSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataSalesByMonth == null) {
        break missingId;
      }

      id = R.id.ll_no_data_salesByPrincipal;
      LinearLayout llNoDataSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.ll_no_data_salesBySalesman;
      LinearLayout llNoDataSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataSalesBySalesman == null) {
        break missingId;
      }

      // ll_sales is required like the others; making any of these views optional in the layout
      // would mean changing this class so that a missing one is not treated as fatal.
      id = R.id.ll_sales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.ll_salesByCustomer;
      LinearLayout llSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.ll_salesByMonth;
      LinearLayout llSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSalesByMonth == null) {
        break missingId;
      }

      id = R.id.ll_salesByPrincipal;
      LinearLayout llSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (llSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.ll_salesBySalesman;
      LinearLayout llSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (llSalesBySalesman == null) {
        break missingId;
      }

      id = R.id.ll_try_again_arPrincipalByMonth;
      LinearLayout llTryAgainArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.ll_try_again_branches;
      LinearLayout llTryAgainBranches = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainBranches == null) {
        break missingId;
      }

      id = R.id.ll_try_again_inventoryPrincipalByMonth;
      LinearLayout llTryAgainInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.ll_try_again_salesByCustomer;
      LinearLayout llTryAgainSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.ll_try_again_salesByMonth;
      LinearLayout llTryAgainSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainSalesByMonth == null) {
        break missingId;
      }

      id = R.id.ll_try_again_salesByPrincipal;
      LinearLayout llTryAgainSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.ll_try_again_salesBySalesman;
      LinearLayout llTryAgainSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainSalesBySalesman == null) {
        break missingId;
      }

      // ProgressBar lookups follow the same break-on-null rule; none of them is exempt.
      id = R.id.p_loading_arPrincipalByMonth;
      ProgressBar pLoadingArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.p_loading_branches;
      ProgressBar pLoadingBranches = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingBranches == null) {
        break missingId;
      }

      id = R.id.p_loading_inventoryPrincipalByMonth;
      ProgressBar pLoadingInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.p_loading_salesByCustomer;
      ProgressBar pLoadingSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.p_loading_salesByMonth;
      ProgressBar pLoadingSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingSalesByMonth == null) {
        break missingId;
      }

      id = R.id.p_loading_salesByPrincipal;
      ProgressBar pLoadingSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.p_loading_salesBySalesman;
      ProgressBar pLoadingSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingSalesBySalesman == null) {
        break missingId;
      }

      id = R.id.p_total_summary_salesByPrincipals;
      ProgressBar pTotalSummarySalesByPrincipals = ViewBindings.findChildViewById(rootView, id);
      if (pTotalSummarySalesByPrincipals == null) {
        break missingId;
      }

      // The PieChart lookups assign to the library chart type, so a plain View declared under
      // pc_branches or the other pc ids would fail the cast instead of the null check.
      id = R.id.pc_branches;
      PieChart pcBranches = ViewBindings.findChildViewById(rootView, id);
      if (pcBranches == null) {
        break missingId;
      }

      id = R.id.pc_sales_by_customer;
      PieChart pcSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (pcSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.pc_sales_by_principal;
      PieChart pcSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (pcSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.pc_sales_by_salesman;
      PieChart pcSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (pcSalesBySalesman == null) {
        break missingId;
      }

      // Spinner ids use the s_ prefix in the layout, giving field names such as sArByMonth under
      // the naming rule noted on the fields.
      id = R.id.s_arByMonth;
      Spinner sArByMonth = ViewBindings.findChildViewById(rootView, id);
      if (sArByMonth == null) {
        break missingId;
      }

      id = R.id.s_inventoryByMonth;
      Spinner sInventoryByMonth = ViewBindings.findChildViewById(rootView, id);
      if (sInventoryByMonth == null) {
        break missingId;
      }

      id = R.id.s_salesByMonth;
      Spinner sSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (sSalesByMonth == null) {
        break missingId;
      }

      id = R.id.tbl_arPrincipalByMonth;
      TableLayout tblArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tblArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.tbl_inventoryPrincipalByMonth;
      TableLayout tblInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tblInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.tbl_salesByMonth;
      TableLayout tblSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tblSalesByMonth == null) {
        break missingId;
      }

      // tv_month_dashboard is checked before the try-again and view-all TextViews; the order here
      // only affects which id a failure reports, not which views are required.
      id = R.id.tv_month_dashboard;
      TextView tvMonthDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDashboard == null) {
        break missingId;
      }

      id = R.id.tv_total_summary_salesByPrincipals;
      TextView tvTotalSummarySalesByPrincipals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSummarySalesByPrincipals == null) {
        break missingId;
      }

      id = R.id.tv_try_again_arPrincipalByMonth;
      TextView tvTryAgainArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.tv_try_again_branches;
      TextView tvTryAgainBranches = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainBranches == null) {
        break missingId;
      }

      id = R.id.tv_try_again_inventoryPrincipalByMonth;
      TextView tvTryAgainInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.tv_try_again_salesByCustomer;
      TextView tvTryAgainSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.tv_try_again_salesByMonth;
      TextView tvTryAgainSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainSalesByMonth == null) {
        break missingId;
      }

      id = R.id.tv_try_again_salesByPrincipal;
      TextView tvTryAgainSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_try_again_salesBySalesman;
      TextView tvTryAgainSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainSalesBySalesman == null) {
        break missingId;
      }

      // Lookups of ids containing viewAll keep that casing in the field name, giving
      // tvViewAllArPrincipalByMonth.
      id = R.id.tv_viewAll_arPrincipalByMonth;
      TextView tvViewAllArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.tv_viewAll_inventoryPrincipalByMonth;
      TextView tvViewAllInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllInventoryPrincipalByMonth == null) {
        break missingId;
      }

      // This is the last required id; reaching the return means all checks above passed and every
      // local is non-null.
      id = R.id.tv_viewAll_salesByMonth;
      TextView tvViewAllSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllSalesByMonth == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of another class passes
      // all the lookups and then fails with ClassCastException instead of the missing-id
      // NullPointerException. The argument list must stay in the constructor's parameter order.
      return new FragmentDashboardBinding((ScrollView) rootView, ibTotalSummarySalesByPrincipals,
          llArPrincipalByMonth, llBranch, llInventoryPrincipalByMonth, llNoDataArPrincipalByMonth,
          llNoDataBranches, llNoDataInventoryPrincipalByMonth, llNoDataSalesByCustomer,
          llNoDataSalesByMonth, llNoDataSalesByPrincipal, llNoDataSalesBySalesman, llSales,
          llSalesByCustomer, llSalesByMonth, llSalesByPrincipal, llSalesBySalesman,
          llTryAgainArPrincipalByMonth, llTryAgainBranches, llTryAgainInventoryPrincipalByMonth,
          llTryAgainSalesByCustomer, llTryAgainSalesByMonth, llTryAgainSalesByPrincipal,
          llTryAgainSalesBySalesman, pLoadingArPrincipalByMonth, pLoadingBranches,
          pLoadingInventoryPrincipalByMonth, pLoadingSalesByCustomer, pLoadingSalesByMonth,
          pLoadingSalesByPrincipal, pLoadingSalesBySalesman, pTotalSummarySalesByPrincipals,
          pcBranches, pcSalesByCustomer, pcSalesByPrincipal, pcSalesBySalesman, sArByMonth,
          sInventoryByMonth, sSalesByMonth, tblArPrincipalByMonth, tblInventoryPrincipalByMonth,
          tblSalesByMonth, tvMonthDashboard, tvTotalSummarySalesByPrincipals,
          tvTryAgainArPrincipalByMonth, tvTryAgainBranches, tvTryAgainInventoryPrincipalByMonth,
          tvTryAgainSalesByCustomer, tvTryAgainSalesByMonth, tvTryAgainSalesByPrincipal,
          tvTryAgainSalesBySalesman, tvViewAllArPrincipalByMonth,
          tvViewAllInventoryPrincipalByMonth, tvViewAllSalesByMonth);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a package:type/entry string, so a missing ll_sales yields an entry of id/ll_sales in
    // the message; an id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers that want to survive
    // an incomplete layout must catch NullPointerException around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
