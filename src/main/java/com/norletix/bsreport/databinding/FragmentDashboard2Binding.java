/*
 * Inflates or wraps the dashboard layout and gathers typed references to 73 of its views, so
 * callers can reach them without repeated lookups. Control enters through inflate, which builds
 * the view tree from R.layout.fragment_dashboard2 and hands its root to bind; bind can also be
 * called directly on a tree that already exists. bind resolves each id in a fixed order and stops
 * at the first view it cannot find, throwing an exception that names that id. Only when every
 * lookup succeeds does it call the private constructor. The resulting object's fields are final
 * and never reassigned, and getRoot exposes the top RelativeLayout for placing on screen.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one final reference per view in the dashboard layout, plus the root. Instances come only
 * from bind, and each binding describes exactly one view tree, so inflating again yields a new
 * binding rather than updating this one.
 */
public final class FragmentDashboard2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached through getRoot. bind fills it by casting
   * the View it was given, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once by the private constructor, whose only caller
   * is bind, which passes only views it has checked for null; callers may read the fields directly
   * without null checks. Each field name is its id with the underscores removed and the letter
   * after each underscore capitalised.
   */
  @NonNull
  public final FloatingActionButton fabUpScrollDashboardFragment2;

  /**
   * The five FrameLayout fields from here through flIconSales come from the ids fl_icon_ar,
   * fl_icon_customer, fl_icon_inventory, fl_icon_principal and fl_icon_sales.
   */
  @NonNull
  public final FrameLayout flIconAr;

  @NonNull
  public final FrameLayout flIconCustomer;

  @NonNull
  public final FrameLayout flIconInventory;

  @NonNull
  public final FrameLayout flIconPrincipal;

  @NonNull
  public final FrameLayout flIconSales;

  /**
   * The only ImageView outside the upward and downward sets that follow; it is bound from
   * iv_detail_ar_dashboard_fragment.
   */
  @NonNull
  public final ImageView ivDetailArDashboardFragment;

  /**
   * Each downward image field from here to ivDownwardSalesPercentage has an upward counterpart
   * below with the same middle word (Ar, Customer, Inventory, Principal, Sales), giving five pairs
   * in all.
   */
  @NonNull
  public final ImageView ivDownwardArPercentage;

  @NonNull
  public final ImageView ivDownwardCustomerPercentage;

  @NonNull
  public final ImageView ivDownwardInventoryPercentage;

  @NonNull
  public final ImageView ivDownwardPrincipalPercentage;

  @NonNull
  public final ImageView ivDownwardSalesPercentage;

  @NonNull
  public final ImageView ivUpwardArPercentage;

  @NonNull
  public final ImageView ivUpwardCustomerPercentage;

  @NonNull
  public final ImageView ivUpwardInventoryPercentage;

  @NonNull
  public final ImageView ivUpwardPrincipalPercentage;

  @NonNull
  public final ImageView ivUpwardSalesPercentage;

  /**
   * Eight LinearLayouts. For each of Ar, Inventory and Principal there is both an llMainSalesBy…
   * and an llSalesBy… field, bound from separate ids, alongside two combined ones whose names join
   * two words.
   */
  @NonNull
  public final LinearLayout llInventoryArDashboardFragment;

  @NonNull
  public final LinearLayout llMainSalesByArDashboardFragment2;

  @NonNull
  public final LinearLayout llMainSalesByInventoryDashboardFragment2;

  @NonNull
  public final LinearLayout llMainSalesByPrincipalDashboardFragment2;

  @NonNull
  public final LinearLayout llPrincipalCustomerDashboardFragment;

  @NonNull
  public final LinearLayout llSalesByArDashboardFragment2;

  @NonNull
  public final LinearLayout llSalesByInventoryDashboardFragment2;

  @NonNull
  public final LinearLayout llSalesByPrincipalDashboardFragment2;

  /**
   * Eight ProgressBars. Their middle words (Ar, Customer, Inventory, Principal, SalesByAr,
   * SalesByInventory, SalesByPrincipal, Sales) recur, in the same order, in the retry and title
   * TextView groups further down.
   */
  @NonNull
  public final ProgressBar pArDashboardFragment;

  @NonNull
  public final ProgressBar pCustomerDashboardFragment;

  @NonNull
  public final ProgressBar pInventoryDashboardFragment;

  @NonNull
  public final ProgressBar pPrincipalDashboardFragment;

  @NonNull
  public final ProgressBar pSalesByArDashboardFragment2;

  @NonNull
  public final ProgressBar pSalesByInventoryDashboardFragment2;

  @NonNull
  public final ProgressBar pSalesByPrincipalDashboardFragment2;

  @NonNull
  public final ProgressBar pSalesDashboardFragment;

  /**
   * Five RelativeLayouts. Only the sales one carries Branch in its name and id
   * (rl_sales_branch_dashboard_fragment), so searches for a plain rl_sales… id will not find it.
   */
  @NonNull
  public final RelativeLayout rlArDashboardFragment;

  @NonNull
  public final RelativeLayout rlCustomerDashboardFragment;

  @NonNull
  public final RelativeLayout rlInventoryDashboardFragment;

  @NonNull
  public final RelativeLayout rlPrincipalDashboardFragment;

  @NonNull
  public final RelativeLayout rlSalesBranchDashboardFragment;

  /**
   * Three RecyclerViews. Nothing in this class sets an adapter or layout manager on them, so they
   * come out of bind empty and must be configured by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvSalesByArDashboardFragment2;

  @NonNull
  public final RecyclerView rvSalesByInventoryDashboardFragment2;

  @NonNull
  public final RecyclerView rvSalesByPrincipalDashboardFragment2;

  /**
   * Two Spinners. sRangeType is bound from s_range_type and lacks the dashboardFragment2 suffix
   * that its neighbour's id has.
   */
  @NonNull
  public final Spinner sGroupDateDashboardFragment2;

  @NonNull
  public final Spinner sRangeType;

  /**
   * The ScrollView comes from sv_dashboardFragment2. It is a descendant of the RelativeLayout
   * root, not the root itself.
   */
  @NonNull
  public final ScrollView svDashboardFragment2;

  /**
   * Three detail TextViews, one each for the SalesByAr, SalesByInventory and SalesByPrincipal
   * groups.
   */
  @NonNull
  public final TextView tvDetailSalesByArDashboardFragment2;

  @NonNull
  public final TextView tvDetailSalesByInventoryDashboardFragment2;

  @NonNull
  public final TextView tvDetailSalesByPrincipalDashboardFragment2;

  /**
   * Eight retry TextViews, one for each middle word used by the ProgressBar fields above.
   */
  @NonNull
  public final TextView tvRetryArDashboardFragment;

  @NonNull
  public final TextView tvRetryCustomerDashboardFragment;

  @NonNull
  public final TextView tvRetryInventoryDashboardFragment;

  @NonNull
  public final TextView tvRetryPrincipalDashboardFragment;

  @NonNull
  public final TextView tvRetrySalesByArDashboardFragment2;

  @NonNull
  public final TextView tvRetrySalesByInventoryDashboardFragment2;

  @NonNull
  public final TextView tvRetrySalesByPrincipalDashboardFragment2;

  @NonNull
  public final TextView tvRetrySalesDashboardFragment;

  /**
   * Eight title TextViews, matching the same eight middle words as the progress and retry groups.
   */
  @NonNull
  public final TextView tvTitleArDashboardFragment;

  @NonNull
  public final TextView tvTitleCustomerDashboardFragment;

  @NonNull
  public final TextView tvTitleInventoryDashboardFragment;

  @NonNull
  public final TextView tvTitlePrincipalDashboardFragment;

  @NonNull
  public final TextView tvTitleSalesByArDashboardFragment2;

  @NonNull
  public final TextView tvTitleSalesByInventoryDashboardFragment2;

  @NonNull
  public final TextView tvTitleSalesByPrincipalDashboardFragment2;

  @NonNull
  public final TextView tvTitleSalesDashboardFragment;

  /**
   * Ten value TextViews forming five pairs of an amount and a percentage. The percentage fields
   * for Ar and Inventory have no Up in their names, while those for Customer, Principal and Sales
   * do.
   */
  @NonNull
  public final TextView tvValueArDashboardFragment;

  @NonNull
  public final TextView tvValueArPercentageDashboardFragment;

  @NonNull
  public final TextView tvValueCustomerDashboardFragment;

  @NonNull
  public final TextView tvValueCustomerUpPercentageDashboardFragment;

  @NonNull
  public final TextView tvValueInventoryDashboardFragment;

  @NonNull
  public final TextView tvValueInventoryPercentageDashboardFragment;

  @NonNull
  public final TextView tvValuePrincipalDashboardFragment;

  @NonNull
  public final TextView tvValuePrincipalUpPercentageDashboardFragment;

  @NonNull
  public final TextView tvValueSalesDashboardFragment;

  @NonNull
  public final TextView tvValueSalesUpPercentageDashboardFragment;

  /**
   * Private, so the only path to an instance runs through bind. Arguments follow field order, and
   * many neighbouring parameters share a type, so two of them swapped at the call in bind would
   * still compile and would bind the wrong views to fields.
   */
  private FragmentDashboard2Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabUpScrollDashboardFragment2, @NonNull FrameLayout flIconAr,
      @NonNull FrameLayout flIconCustomer, @NonNull FrameLayout flIconInventory,
      @NonNull FrameLayout flIconPrincipal, @NonNull FrameLayout flIconSales,
      @NonNull ImageView ivDetailArDashboardFragment, @NonNull ImageView ivDownwardArPercentage,
      @NonNull ImageView ivDownwardCustomerPercentage,
      @NonNull ImageView ivDownwardInventoryPercentage,
      @NonNull ImageView ivDownwardPrincipalPercentage,
      @NonNull ImageView ivDownwardSalesPercentage, @NonNull ImageView ivUpwardArPercentage,
      @NonNull ImageView ivUpwardCustomerPercentage, @NonNull ImageView ivUpwardInventoryPercentage,
      @NonNull ImageView ivUpwardPrincipalPercentage, @NonNull ImageView ivUpwardSalesPercentage,
      @NonNull LinearLayout llInventoryArDashboardFragment,
      @NonNull LinearLayout llMainSalesByArDashboardFragment2,
      @NonNull LinearLayout llMainSalesByInventoryDashboardFragment2,
      @NonNull LinearLayout llMainSalesByPrincipalDashboardFragment2,
      @NonNull LinearLayout llPrincipalCustomerDashboardFragment,
      @NonNull LinearLayout llSalesByArDashboardFragment2,
      @NonNull LinearLayout llSalesByInventoryDashboardFragment2,
      @NonNull LinearLayout llSalesByPrincipalDashboardFragment2,
      @NonNull ProgressBar pArDashboardFragment, @NonNull ProgressBar pCustomerDashboardFragment,
      @NonNull ProgressBar pInventoryDashboardFragment,
      @NonNull ProgressBar pPrincipalDashboardFragment,
      @NonNull ProgressBar pSalesByArDashboardFragment2,
      @NonNull ProgressBar pSalesByInventoryDashboardFragment2,
      @NonNull ProgressBar pSalesByPrincipalDashboardFragment2,
      @NonNull ProgressBar pSalesDashboardFragment, @NonNull RelativeLayout rlArDashboardFragment,
      @NonNull RelativeLayout rlCustomerDashboardFragment,
      @NonNull RelativeLayout rlInventoryDashboardFragment,
      @NonNull RelativeLayout rlPrincipalDashboardFragment,
      @NonNull RelativeLayout rlSalesBranchDashboardFragment,
      @NonNull RecyclerView rvSalesByArDashboardFragment2,
      @NonNull RecyclerView rvSalesByInventoryDashboardFragment2,
      @NonNull RecyclerView rvSalesByPrincipalDashboardFragment2,
      @NonNull Spinner sGroupDateDashboardFragment2, @NonNull Spinner sRangeType,
      @NonNull ScrollView svDashboardFragment2,
      @NonNull TextView tvDetailSalesByArDashboardFragment2,
      @NonNull TextView tvDetailSalesByInventoryDashboardFragment2,
      @NonNull TextView tvDetailSalesByPrincipalDashboardFragment2,
      @NonNull TextView tvRetryArDashboardFragment, @NonNull TextView tvRetryCustomerDashboardFragment,
      @NonNull TextView tvRetryInventoryDashboardFragment,
      @NonNull TextView tvRetryPrincipalDashboardFragment,
      @NonNull TextView tvRetrySalesByArDashboardFragment2,
      @NonNull TextView tvRetrySalesByInventoryDashboardFragment2,
      @NonNull TextView tvRetrySalesByPrincipalDashboardFragment2,
      @NonNull TextView tvRetrySalesDashboardFragment, @NonNull TextView tvTitleArDashboardFragment,
      @NonNull TextView tvTitleCustomerDashboardFragment,
      @NonNull TextView tvTitleInventoryDashboardFragment,
      @NonNull TextView tvTitlePrincipalDashboardFragment,
      @NonNull TextView tvTitleSalesByArDashboardFragment2,
      @NonNull TextView tvTitleSalesByInventoryDashboardFragment2,
      @NonNull TextView tvTitleSalesByPrincipalDashboardFragment2,
      @NonNull TextView tvTitleSalesDashboardFragment, @NonNull TextView tvValueArDashboardFragment,
      @NonNull TextView tvValueArPercentageDashboardFragment,
      @NonNull TextView tvValueCustomerDashboardFragment,
      @NonNull TextView tvValueCustomerUpPercentageDashboardFragment,
      @NonNull TextView tvValueInventoryDashboardFragment,
      @NonNull TextView tvValueInventoryPercentageDashboardFragment,
      @NonNull TextView tvValuePrincipalDashboardFragment,
      @NonNull TextView tvValuePrincipalUpPercentageDashboardFragment,
      @NonNull TextView tvValueSalesDashboardFragment,
      @NonNull TextView tvValueSalesUpPercentageDashboardFragment) {
    // Stores the root first. The remaining lines copy each argument into the public field of the
    // same name with no checks of their own, relying on bind for the non-null guarantee.
    this.rootView = rootView;
    this.fabUpScrollDashboardFragment2 = fabUpScrollDashboardFragment2;
    this.flIconAr = flIconAr;
    this.flIconCustomer = flIconCustomer;
    this.flIconInventory = flIconInventory;
    this.flIconPrincipal = flIconPrincipal;
    this.flIconSales = flIconSales;
    this.ivDetailArDashboardFragment = ivDetailArDashboardFragment;
    this.ivDownwardArPercentage = ivDownwardArPercentage;
    this.ivDownwardCustomerPercentage = ivDownwardCustomerPercentage;
    this.ivDownwardInventoryPercentage = ivDownwardInventoryPercentage;
    this.ivDownwardPrincipalPercentage = ivDownwardPrincipalPercentage;
    this.ivDownwardSalesPercentage = ivDownwardSalesPercentage;
    this.ivUpwardArPercentage = ivUpwardArPercentage;
    this.ivUpwardCustomerPercentage = ivUpwardCustomerPercentage;
    this.ivUpwardInventoryPercentage = ivUpwardInventoryPercentage;
    this.ivUpwardPrincipalPercentage = ivUpwardPrincipalPercentage;
    this.ivUpwardSalesPercentage = ivUpwardSalesPercentage;
    this.llInventoryArDashboardFragment = llInventoryArDashboardFragment;
    this.llMainSalesByArDashboardFragment2 = llMainSalesByArDashboardFragment2;
    this.llMainSalesByInventoryDashboardFragment2 = llMainSalesByInventoryDashboardFragment2;
    this.llMainSalesByPrincipalDashboardFragment2 = llMainSalesByPrincipalDashboardFragment2;
    this.llPrincipalCustomerDashboardFragment = llPrincipalCustomerDashboardFragment;
    this.llSalesByArDashboardFragment2 = llSalesByArDashboardFragment2;
    this.llSalesByInventoryDashboardFragment2 = llSalesByInventoryDashboardFragment2;
    this.llSalesByPrincipalDashboardFragment2 = llSalesByPrincipalDashboardFragment2;
    this.pArDashboardFragment = pArDashboardFragment;
    this.pCustomerDashboardFragment = pCustomerDashboardFragment;
    this.pInventoryDashboardFragment = pInventoryDashboardFragment;
    this.pPrincipalDashboardFragment = pPrincipalDashboardFragment;
    this.pSalesByArDashboardFragment2 = pSalesByArDashboardFragment2;
    this.pSalesByInventoryDashboardFragment2 = pSalesByInventoryDashboardFragment2;
    this.pSalesByPrincipalDashboardFragment2 = pSalesByPrincipalDashboardFragment2;
    this.pSalesDashboardFragment = pSalesDashboardFragment;
    this.rlArDashboardFragment = rlArDashboardFragment;
    this.rlCustomerDashboardFragment = rlCustomerDashboardFragment;
    this.rlInventoryDashboardFragment = rlInventoryDashboardFragment;
    this.rlPrincipalDashboardFragment = rlPrincipalDashboardFragment;
    this.rlSalesBranchDashboardFragment = rlSalesBranchDashboardFragment;
    this.rvSalesByArDashboardFragment2 = rvSalesByArDashboardFragment2;
    this.rvSalesByInventoryDashboardFragment2 = rvSalesByInventoryDashboardFragment2;
    this.rvSalesByPrincipalDashboardFragment2 = rvSalesByPrincipalDashboardFragment2;
    this.sGroupDateDashboardFragment2 = sGroupDateDashboardFragment2;
    this.sRangeType = sRangeType;
    this.svDashboardFragment2 = svDashboardFragment2;
    this.tvDetailSalesByArDashboardFragment2 = tvDetailSalesByArDashboardFragment2;
    this.tvDetailSalesByInventoryDashboardFragment2 = tvDetailSalesByInventoryDashboardFragment2;
    this.tvDetailSalesByPrincipalDashboardFragment2 = tvDetailSalesByPrincipalDashboardFragment2;
    this.tvRetryArDashboardFragment = tvRetryArDashboardFragment;
    this.tvRetryCustomerDashboardFragment = tvRetryCustomerDashboardFragment;
    this.tvRetryInventoryDashboardFragment = tvRetryInventoryDashboardFragment;
    this.tvRetryPrincipalDashboardFragment = tvRetryPrincipalDashboardFragment;
    this.tvRetrySalesByArDashboardFragment2 = tvRetrySalesByArDashboardFragment2;
    this.tvRetrySalesByInventoryDashboardFragment2 = tvRetrySalesByInventoryDashboardFragment2;
    this.tvRetrySalesByPrincipalDashboardFragment2 = tvRetrySalesByPrincipalDashboardFragment2;
    this.tvRetrySalesDashboardFragment = tvRetrySalesDashboardFragment;
    this.tvTitleArDashboardFragment = tvTitleArDashboardFragment;
    this.tvTitleCustomerDashboardFragment = tvTitleCustomerDashboardFragment;
    this.tvTitleInventoryDashboardFragment = tvTitleInventoryDashboardFragment;
    this.tvTitlePrincipalDashboardFragment = tvTitlePrincipalDashboardFragment;
    this.tvTitleSalesByArDashboardFragment2 = tvTitleSalesByArDashboardFragment2;
    this.tvTitleSalesByInventoryDashboardFragment2 = tvTitleSalesByInventoryDashboardFragment2;
    this.tvTitleSalesByPrincipalDashboardFragment2 = tvTitleSalesByPrincipalDashboardFragment2;
    this.tvTitleSalesDashboardFragment = tvTitleSalesDashboardFragment;
    this.tvValueArDashboardFragment = tvValueArDashboardFragment;
    this.tvValueArPercentageDashboardFragment = tvValueArPercentageDashboardFragment;
    this.tvValueCustomerDashboardFragment = tvValueCustomerDashboardFragment;
    this.tvValueCustomerUpPercentageDashboardFragment = tvValueCustomerUpPercentageDashboardFragment;
    this.tvValueInventoryDashboardFragment = tvValueInventoryDashboardFragment;
    this.tvValueInventoryPercentageDashboardFragment = tvValueInventoryPercentageDashboardFragment;
    this.tvValuePrincipalDashboardFragment = tvValuePrincipalDashboardFragment;
    this.tvValuePrincipalUpPercentageDashboardFragment = tvValuePrincipalUpPercentageDashboardFragment;
    this.tvValueSalesDashboardFragment = tvValueSalesDashboardFragment;
    this.tvValueSalesUpPercentageDashboardFragment = tvValueSalesUpPercentageDashboardFragment;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * type without casting. It returns the same object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. Because no parent is
   * given, the inflater builds no parent-specific LayoutParams for the root, and the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.fragment_dashboard2 and binds it. A non-null parent lets the
   * inflater turn the root's layout attributes into LayoutParams for that parent, even though the
   * inflater is never told to attach.
   */
  @NonNull
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent. bind needs that root: handed the parent, its lookups and its RelativeLayout cast
    // would act on the wrong tree.
    View root = inflater.inflate(R.layout.fragment_dashboard2, parent, false);
    // Attaching is done here by hand after inflation, so one root reference serves both the parent
    // and bind. attachToParent set to true requires a non-null parent, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any expected id, so a mismatch between this class and the
    // layout surfaces at inflation time rather than at the first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and whose descendants carry all 73 ids
   * below, whether it came from inflate or was built elsewhere. Ids are searched beneath rootView,
   * not on rootView itself.
   */
  @NonNull
  public static FragmentDashboard2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a failed lookup breaks out, it still
    // holds the id being searched for. Each step assigns it before searching.
    int id;
    // The label marks a plain block, not a loop: break missingId skips the rest of the block,
    // including the constructor call, and lands on the error path after it. Java keeps labels
    // apart from variable names, so the String missingId declared later does not clash.
    missingId: {
      // Lookups run in field order. ViewBindings.findChildViewById searches the descendants of
      // rootView and yields null when none carries the id; if two descendants share an id,
      // whichever the search meets first is taken.
      id = R.id.fab_up_scroll_dashboardFragment2;
      // The lookup's result type is generic, so assigning it to a FloatingActionButton inserts a
      // cast. A view of some other class under this id makes bind throw ClassCastException instead
      // of the missing-id exception.
      FloatingActionButton fabUpScrollDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (fabUpScrollDashboardFragment2 == null) {
        break missingId;
      }

      // Example: if the layout dropped fl_icon_customer, this lookup and the one above succeed and
      // the next returns null. The block then exits with id equal to R.id.fl_icon_customer, and no
      // later lookup runs, so only the first absent view is ever reported.
      id = R.id.fl_icon_ar;
      FrameLayout flIconAr = ViewBindings.findChildViewById(rootView, id);
      if (flIconAr == null) {
        break missingId;
      }

      id = R.id.fl_icon_customer;
      FrameLayout flIconCustomer = ViewBindings.findChildViewById(rootView, id);
      if (flIconCustomer == null) {
        break missingId;
      }

      id = R.id.fl_icon_inventory;
      FrameLayout flIconInventory = ViewBindings.findChildViewById(rootView, id);
      if (flIconInventory == null) {
        break missingId;
      }

      id = R.id.fl_icon_principal;
      FrameLayout flIconPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (flIconPrincipal == null) {
        break missingId;
      }

      id = R.id.fl_icon_sales;
      FrameLayout flIconSales = ViewBindings.findChildViewById(rootView, id);
      if (flIconSales == null) {
        break missingId;
      }

      id = R.id.iv_detail_ar_dashboard_fragment;
      ImageView ivDetailArDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailArDashboardFragment == null) {
        break missingId;
      }

      id = R.id.iv_downward_ar_percentage;
      ImageView ivDownwardArPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivDownwardArPercentage == null) {
        break missingId;
      }

      id = R.id.iv_downward_customer_percentage;
      ImageView ivDownwardCustomerPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivDownwardCustomerPercentage == null) {
        break missingId;
      }

      id = R.id.iv_downward_inventory_percentage;
      ImageView ivDownwardInventoryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivDownwardInventoryPercentage == null) {
        break missingId;
      }

      id = R.id.iv_downward_principal_percentage;
      ImageView ivDownwardPrincipalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivDownwardPrincipalPercentage == null) {
        break missingId;
      }

      id = R.id.iv_downward_sales_percentage;
      ImageView ivDownwardSalesPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivDownwardSalesPercentage == null) {
        break missingId;
      }

      id = R.id.iv_upward_ar_percentage;
      ImageView ivUpwardArPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpwardArPercentage == null) {
        break missingId;
      }

      id = R.id.iv_upward_customer_percentage;
      ImageView ivUpwardCustomerPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpwardCustomerPercentage == null) {
        break missingId;
      }

      id = R.id.iv_upward_inventory_percentage;
      ImageView ivUpwardInventoryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpwardInventoryPercentage == null) {
        break missingId;
      }

      id = R.id.iv_upward_principal_percentage;
      ImageView ivUpwardPrincipalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpwardPrincipalPercentage == null) {
        break missingId;
      }

      id = R.id.iv_upward_sales_percentage;
      ImageView ivUpwardSalesPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpwardSalesPercentage == null) {
        break missingId;
      }

      id = R.id.ll_inventory_ar_dashboard_fragment;
      LinearLayout llInventoryArDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (llInventoryArDashboardFragment == null) {
        break missingId;
      }

      // Ids here mix naming styles (ll_main_sales_by_ar_dashboardFragment2 beside
      // ll_salesByAr_dashboardFragment2), so each R.id constant must be spelled exactly as in the
      // layout. An id renamed in the layout makes this reference fail to compile.
      id = R.id.ll_main_sales_by_ar_dashboardFragment2;
      LinearLayout llMainSalesByArDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (llMainSalesByArDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.ll_main_sales_by_inventory_dashboardFragment2;
      LinearLayout llMainSalesByInventoryDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (llMainSalesByInventoryDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.ll_main_sales_by_principal_dashboardFragment2;
      LinearLayout llMainSalesByPrincipalDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (llMainSalesByPrincipalDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.ll_principal_customer_dashboard_fragment;
      LinearLayout llPrincipalCustomerDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipalCustomerDashboardFragment == null) {
        break missingId;
      }

      id = R.id.ll_salesByAr_dashboardFragment2;
      LinearLayout llSalesByArDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (llSalesByArDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.ll_salesByInventory_dashboardFragment2;
      LinearLayout llSalesByInventoryDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (llSalesByInventoryDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.ll_salesByPrincipal_dashboardFragment2;
      LinearLayout llSalesByPrincipalDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (llSalesByPrincipalDashboardFragment2 == null) {
        break missingId;
      }

      // The progress ids drop the Fragment2 suffix for the four single-word groups but keep it for
      // the three sales-by groups. The eighth, for sales, drops it again.
      id = R.id.p_ar_dashboard_fragment;
      ProgressBar pArDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (pArDashboardFragment == null) {
        break missingId;
      }

      id = R.id.p_customer_dashboard_fragment;
      ProgressBar pCustomerDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (pCustomerDashboardFragment == null) {
        break missingId;
      }

      id = R.id.p_inventory_dashboard_fragment;
      ProgressBar pInventoryDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (pInventoryDashboardFragment == null) {
        break missingId;
      }

      id = R.id.p_principal_dashboard_fragment;
      ProgressBar pPrincipalDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (pPrincipalDashboardFragment == null) {
        break missingId;
      }

      id = R.id.p_sales_by_ar_dashboardFragment2;
      ProgressBar pSalesByArDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (pSalesByArDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.p_sales_by_inventory_dashboardFragment2;
      ProgressBar pSalesByInventoryDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (pSalesByInventoryDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.p_sales_by_principal_dashboardFragment2;
      ProgressBar pSalesByPrincipalDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (pSalesByPrincipalDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.p_sales_dashboard_fragment;
      ProgressBar pSalesDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (pSalesDashboardFragment == null) {
        break missingId;
      }

      id = R.id.rl_ar_dashboard_fragment;
      RelativeLayout rlArDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlArDashboardFragment == null) {
        break missingId;
      }

      id = R.id.rl_customer_dashboard_fragment;
      RelativeLayout rlCustomerDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerDashboardFragment == null) {
        break missingId;
      }

      id = R.id.rl_inventory_dashboard_fragment;
      RelativeLayout rlInventoryDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlInventoryDashboardFragment == null) {
        break missingId;
      }

      id = R.id.rl_principal_dashboard_fragment;
      RelativeLayout rlPrincipalDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlPrincipalDashboardFragment == null) {
        break missingId;
      }

      id = R.id.rl_sales_branch_dashboard_fragment;
      RelativeLayout rlSalesBranchDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesBranchDashboardFragment == null) {
        break missingId;
      }

      // RecyclerViews are found like any other view. The lookup only checks that the id exists
      // under rootView; it does not inspect the view's state.
      id = R.id.rv_sales_by_ar_dashboardFragment2;
      RecyclerView rvSalesByArDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesByArDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.rv_sales_by_inventory_dashboardFragment2;
      RecyclerView rvSalesByInventoryDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesByInventoryDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.rv_sales_by_principal_dashboardFragment2;
      RecyclerView rvSalesByPrincipalDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesByPrincipalDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.s_group_date_dashboardFragment2;
      Spinner sGroupDateDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (sGroupDateDashboardFragment2 == null) {
        break missingId;
      }

      // s_range_type and sv_dashboardFragment2 follow suffix conventions that differ from their
      // neighbours. The R.id constant, not the field name, is what has to match the layout.
      id = R.id.s_range_type;
      Spinner sRangeType = ViewBindings.findChildViewById(rootView, id);
      if (sRangeType == null) {
        break missingId;
      }

      id = R.id.sv_dashboardFragment2;
      ScrollView svDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (svDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_sales_by_ar_dashboardFragment2;
      TextView tvDetailSalesByArDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSalesByArDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_sales_by_inventory_dashboardFragment2;
      TextView tvDetailSalesByInventoryDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSalesByInventoryDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_sales_by_principal_dashboardFragment2;
      TextView tvDetailSalesByPrincipalDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSalesByPrincipalDashboardFragment2 == null) {
        break missingId;
      }

      // The eight retry lookups run in the same order of middle words as the ProgressBar lookups
      // above. A layout that lacks one of them fails here even if every progress view is present.
      id = R.id.tv_retry_ar_dashboard_fragment;
      TextView tvRetryArDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryArDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_retry_customer_dashboard_fragment;
      TextView tvRetryCustomerDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryCustomerDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_retry_inventory_dashboard_fragment;
      TextView tvRetryInventoryDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryInventoryDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_retry_principal_dashboard_fragment;
      TextView tvRetryPrincipalDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryPrincipalDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_retry_sales_by_ar_dashboardFragment2;
      TextView tvRetrySalesByArDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrySalesByArDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.tv_retry_sales_by_inventory_dashboardFragment2;
      TextView tvRetrySalesByInventoryDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrySalesByInventoryDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.tv_retry_sales_by_principal_dashboardFragment2;
      TextView tvRetrySalesByPrincipalDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrySalesByPrincipalDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.tv_retry_sales_dashboard_fragment;
      TextView tvRetrySalesDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrySalesDashboardFragment == null) {
        break missingId;
      }

      // The title lookups repeat the same eight-word order once more, so the progress, retry and
      // title ids for one group have to be kept together when a group is added or removed.
      id = R.id.tv_title_ar_dashboard_fragment;
      TextView tvTitleArDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_title_customer_dashboard_fragment;
      TextView tvTitleCustomerDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomerDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_title_inventory_dashboard_fragment;
      TextView tvTitleInventoryDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInventoryDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_title_principal_dashboard_fragment;
      TextView tvTitlePrincipalDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrincipalDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_title_sales_by_ar_dashboardFragment2;
      TextView tvTitleSalesByArDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSalesByArDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.tv_title_sales_by_inventory_dashboardFragment2;
      TextView tvTitleSalesByInventoryDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSalesByInventoryDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.tv_title_sales_by_principal_dashboardFragment2;
      TextView tvTitleSalesByPrincipalDashboardFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSalesByPrincipalDashboardFragment2 == null) {
        break missingId;
      }

      id = R.id.tv_title_sales_dashboard_fragment;
      TextView tvTitleSalesDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSalesDashboardFragment == null) {
        break missingId;
      }

      // Values are looked up in pairs, each amount followed by its percentage text. Only the
      // customer, principal and sales percentage ids contain up.
      id = R.id.tv_value_ar_dashboard_fragment;
      TextView tvValueArDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueArDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_value_ar_percentage_dashboard_fragment;
      TextView tvValueArPercentageDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueArPercentageDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_value_customer_dashboard_fragment;
      TextView tvValueCustomerDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCustomerDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_value_customer_up_percentage_dashboard_fragment;
      TextView tvValueCustomerUpPercentageDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCustomerUpPercentageDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_value_inventory_dashboard_fragment;
      TextView tvValueInventoryDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInventoryDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_value_inventory_percentage_dashboard_fragment;
      TextView tvValueInventoryPercentageDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInventoryPercentageDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_value_principal_dashboard_fragment;
      TextView tvValuePrincipalDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePrincipalDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_value_principal_up_percentage_dashboard_fragment;
      TextView tvValuePrincipalUpPercentageDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePrincipalUpPercentageDashboardFragment == null) {
        break missingId;
      }

      id = R.id.tv_value_sales_dashboard_fragment;
      TextView tvValueSalesDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSalesDashboardFragment == null) {
        break missingId;
      }

      // The last of the 73 lookups; reaching the return below means every local holds a non-null
      // view.
      id = R.id.tv_value_sales_up_percentage_dashboard_fragment;
      TextView tvValueSalesUpPercentageDashboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSalesUpPercentageDashboardFragment == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every lookup has passed. A
      // tree with a different root type therefore still runs all the lookups first and then throws
      // ClassCastException.
      return new FragmentDashboard2Binding((RelativeLayout) rootView,
          fabUpScrollDashboardFragment2, flIconAr, flIconCustomer, flIconInventory,
          flIconPrincipal, flIconSales, ivDetailArDashboardFragment, ivDownwardArPercentage,
          ivDownwardCustomerPercentage, ivDownwardInventoryPercentage, ivDownwardPrincipalPercentage,
          ivDownwardSalesPercentage, ivUpwardArPercentage, ivUpwardCustomerPercentage,
          ivUpwardInventoryPercentage, ivUpwardPrincipalPercentage, ivUpwardSalesPercentage,
          llInventoryArDashboardFragment, llMainSalesByArDashboardFragment2,
          llMainSalesByInventoryDashboardFragment2, llMainSalesByPrincipalDashboardFragment2,
          llPrincipalCustomerDashboardFragment, llSalesByArDashboardFragment2,
          llSalesByInventoryDashboardFragment2, llSalesByPrincipalDashboardFragment2,
          pArDashboardFragment, pCustomerDashboardFragment, pInventoryDashboardFragment,
          pPrincipalDashboardFragment, pSalesByArDashboardFragment2,
          pSalesByInventoryDashboardFragment2, pSalesByPrincipalDashboardFragment2,
          pSalesDashboardFragment, rlArDashboardFragment, rlCustomerDashboardFragment,
          rlInventoryDashboardFragment, rlPrincipalDashboardFragment,
          rlSalesBranchDashboardFragment, rvSalesByArDashboardFragment2,
          rvSalesByInventoryDashboardFragment2, rvSalesByPrincipalDashboardFragment2,
          sGroupDateDashboardFragment2, sRangeType, svDashboardFragment2,
          tvDetailSalesByArDashboardFragment2, tvDetailSalesByInventoryDashboardFragment2,
          tvDetailSalesByPrincipalDashboardFragment2, tvRetryArDashboardFragment,
          tvRetryCustomerDashboardFragment, tvRetryInventoryDashboardFragment,
          tvRetryPrincipalDashboardFragment, tvRetrySalesByArDashboardFragment2,
          tvRetrySalesByInventoryDashboardFragment2, tvRetrySalesByPrincipalDashboardFragment2,
          tvRetrySalesDashboardFragment, tvTitleArDashboardFragment, tvTitleCustomerDashboardFragment,
          tvTitleInventoryDashboardFragment, tvTitlePrincipalDashboardFragment,
          tvTitleSalesByArDashboardFragment2, tvTitleSalesByInventoryDashboardFragment2,
          tvTitleSalesByPrincipalDashboardFragment2, tvTitleSalesDashboardFragment,
          tvValueArDashboardFragment, tvValueArPercentageDashboardFragment,
          tvValueCustomerDashboardFragment, tvValueCustomerUpPercentageDashboardFragment,
          tvValueInventoryDashboardFragment, tvValueInventoryPercentageDashboardFragment,
          tvValuePrincipalDashboardFragment, tvValuePrincipalUpPercentageDashboardFragment,
          tvValueSalesDashboardFragment, tvValueSalesUpPercentageDashboardFragment);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into a readable
    // name of the form package:id/entry, for example package:id/fl_icon_customer in the case
    // above, and throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it and callers need no
    // catch. The message joins a fixed prefix with the resource name, for example Missing required
    // view with ID: package:id/fl_icon_customer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
