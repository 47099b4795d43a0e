/*
 * Hosts the app's report screens in a single activity whose navigation drawer swaps fragments into
 * one container. onCreate binds the views, then builds the drawer, whose item visibility follows
 * the page names passed in the launching intent, and shows the home dashboard. Each drawer
 * selection runs through firstFragmentDisplay and subMenuFeature, which also set static flags
 * naming the open report. onBackPressed reads those flags to collapse that report's sliding panel
 * before it falls back to a press-twice-to-exit rule. Two Timers run beside the UI thread, one for
 * the network check and one that waits for filter data to load.
 */
package com.norletix.bsreport.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norletix.bsreport.DialogLogout;
import com.norletix.bsreport.R;
import com.norletix.bsreport.app.CheckInternet;
import com.norletix.bsreport.app.DataFilter;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.ar_payment.ARByCustomer.ARbyCustomerFragment;
import com.norletix.bsreport.ui.ar_payment.ARByPrincipal.ArByPrincipalFragment;
import com.norletix.bsreport.ui.ar_payment.ARBySalesman.ArBySalesmanFragment;
import com.norletix.bsreport.ui.dashboard.Dashboard2Fragment;
import com.norletix.bsreport.ui.dashboard.DashboardFragment;
import com.norletix.bsreport.ui.inventory.inventoryByBranch.InventoryByBranchFragment;
import com.norletix.bsreport.ui.inventory.inventoryByPrincipal.InventoryByPrincipalFragment;
import com.norletix.bsreport.ui.sales.SalesByCustomerFragment;
import com.norletix.bsreport.ui.sales.SalesByPrincipalFragment;
import com.norletix.bsreport.ui.sales.SalesBySalesmanFragment;
import com.norletix.bsreport.ui.setting.ChangePasswordFragment;
import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the drawer's item listener, so every tap on a drawer entry arrives in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    /**
     * Static, so the drawer outlives this instance and stays reachable through the class name, not
     * only through this activity.
     */
    public static NavigationView navigationView;
    ActionBarDrawerToggle toggle;
    DrawerLayout drawer;
    Toolbar toolbar;
    View headerView;
    FragmentTransaction transaction;
    /**
     * Scratch slot filled by subMenuFeature and read right after by firstFragmentDisplay; it is
     * reset to null before each selection so a stale fragment is never committed.
     */
    Fragment fragment;
    TextView tv_name_header,tv_email_header,tv_type_header;
    RelativeLayout rl_progressbar_datafilter;
    /**
     * Created in checkInternet and cancelled in onDestroy; without the cancel its task would keep
     * firing once a second after the activity is gone.
     */
    Timer internetTimer;
    /**
     * At most one of these is true at a time, because every branch of subMenuFeature clears all of
     * them before setting its own, and onBackPressed uses that single flag to know which report's
     * panel to check.
     */
    public static  boolean statusPrincipal = false,
            statusSalesman = false,
            statusCustomer = false,
            statusInventory = false,
            statusInventoryByBranch = false,
            statusARByPrincipal = false,
            statusARBySalesman = false,
            statusARByCustomer = false;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted callback; while it is
     * true, a second press leaves the activity.
     */
    boolean doubleBackToExitPressedOnce = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ThrowableHandling.mainClass(this);
        GeneralHelper.setStatusBarColor(this, R.color.white);
        // Must run before setSupportActionBar and navigationDrawer, which both read the toolbar,
        // drawer and navigation view fields it fills in.
        validateXML();
        setSupportActionBar(toolbar);
        // Also commits the home dashboard, so the first screen appears before the network check
        // and header text are set up.
        navigationDrawer();
        checkInternet();
        getSharePreference();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the activity, not only the first, so filter data that was lost
        // or never finished loading is fetched again, with the overlay blocking the screen
        // meanwhile.
        if (!DataFilter.checkFilterData()){
            rl_progressbar_datafilter.setVisibility(View.VISIBLE);
            DataFilter.clearFilterData();
            DataFilter.getFilterData(this);
            // A fresh local Timer polls once a second starting at once; the task cancels its own
            // timer after the first successful check, so every poll stops once the data is there.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (DataFilter.checkFilterData()){
                        // The TimerTask runs on the Timer's background thread, so the overlay can
                        // only be hidden by posting back to the UI thread.
                        runOnUiThread(() -> rl_progressbar_datafilter.setVisibility(View.GONE));
                        timer.cancel();
                    }
                }
            },0,1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        internetTimer.cancel();
    }

    private void validateXML() {
        toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.nav_view);
        // The drawer header is its own view tree, so the three header TextViews below are looked
        // up inside it rather than through the activity.
        headerView = navigationView.getHeaderView(0);
        drawer = findViewById(R.id.drawer_layout);
        tv_name_header = headerView.findViewById(R.id.tv_name_header);
        tv_email_header = headerView.findViewById(R.id.tv_email_header);
        tv_type_header = headerView.findViewById(R.id.tv_type_header);
        rl_progressbar_datafilter = findViewById(R.id.rl_progressbar_datafilter);
    }
    private void navigationDrawer() {
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Marks the first drawer entry, the home item that is displayed two lines later, as the
        // selected one.
        navigationView.getMenu().getItem(0).setChecked(true);
        getMenus();
        firstFragmentDisplay(R.id.nav_home);
    }
    /**
     * Shows or hides drawer entries by comparing each entry's condensed title, ignoring case, with
     * the page names in the intent's string array. For example, pages ["Sales By Principal"] and a
     * sub-item whose condensed title is "sales by principal" keep that item visible, while every
     * other sub-item is hidden.
     */
    private void getMenus() {
        Menu menu = navigationView.getMenu();
        String [] pagesgroup = getIntent().getStringArrayExtra("KEY_ROLE_PAGES");
        // Starts at 1 and stops before the last index, so the first and last top-level items are
        // never hidden by the role check.
        for (int menugroup = 1; menugroup < menu.size()-1; menugroup++ ){// CEK MASING MASING MENU GROUP
            if (menu.getItem(menugroup).getSubMenu() != null) { // CEK jika punya submenu
                for (int menugroupsub= 0; menugroupsub< menu.getItem(menugroup).getSubMenu().size(); menugroupsub++) {
                    // An empty page list hides every entry that is checked.
                    if (pagesgroup.length != 0) {
                        for (int pageIndex = 0; pageIndex < pagesgroup.length; pageIndex++) {
                            // A mismatch hides the item and a later match makes it visible again
                            // and stops the loop, so the final state is visible exactly when any
                            // page name matches.
                            if (String.valueOf(menu.getItem(menugroup).getSubMenu().getItem(menugroupsub).getTitleCondensed()).equalsIgnoreCase(pagesgroup[pageIndex])) {
                                menu.getItem(menugroup).getSubMenu().getItem(menugroupsub).setVisible(true);
                                break;
                            } else {
                                menu.getItem(menugroup).getSubMenu().getItem(menugroupsub).setVisible(false);
                            }
                        }
                    } else {
                        menu.getItem(menugroup).getSubMenu().getItem(menugroupsub).setVisible(false);
                    }
                }
            }else {
                // Top-level items without a submenu follow the same rule, matched on their own
                // condensed title.
                if (pagesgroup.length != 0) {
                    for (String page : pagesgroup) {
                        if (String.valueOf(menu.getItem(menugroup).getTitleCondensed()).equalsIgnoreCase(page)) {
                            menu.getItem(menugroup).setVisible(true);
                            break;
                        } else {
                            menu.getItem(menugroup).setVisible(false);
                        }
                    }
                } else {
                    menu.getItem(menugroup).setVisible(false);
                }
            }
        }
    }
    /**
     * Shared by the startup path and by every drawer tap; it commits a replace only when
     * subMenuFeature produced a fragment, and closes the drawer in all cases.
     */
    private void firstFragmentDisplay(int itemId) {
        fragment = null;
        subMenuFeature(itemId);
        // Logout and any id not handled by the switch leave the fragment null, so the current
        // screen stays in place.
        if (fragment != null) {
            transaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment is in the container, so only one report is ever
            // shown, and the transaction is not added to the back stack.
            transaction.replace(R.id.fLayout_main, fragment);
            transaction.commit();
        }
        drawer.closeDrawers();
    }
    /**
     * Maps a drawer item id to a new fragment instance and sets the matching report flag; the
     * dashboard, the main screen and change password clear every flag and set none.
     */
    private void subMenuFeature(int itemId) {
        switch (itemId){
            case R.id.nav_change_password:
                fragment = new ChangePasswordFragment();
                allSalesFalse();
                break;
            case R.id.nav_sales_by_principal:
                fragment = new SalesByPrincipalFragment();
                allSalesFalse();
                statusPrincipal = true;
                break;
            case R.id.nav_sales_by_salesman:
                fragment = new SalesBySalesmanFragment();
                allSalesFalse();
                statusSalesman = true;
                break;
            case R.id.nav_sales_by_Customer:
                fragment = new SalesByCustomerFragment();
                allSalesFalse();
                statusCustomer = true;
                break;
            case R.id.nav_inventory:
                fragment = new InventoryByPrincipalFragment();
                allSalesFalse();
                statusInventory = true;
                break;
            case R.id.nav_inventory_by_branch:
                fragment = new InventoryByBranchFragment();
                allSalesFalse();
                statusInventoryByBranch = true;
                break;
            case R.id.nav_ar_by_principal:
                fragment = new ArByPrincipalFragment();
                allSalesFalse();
                statusARByPrincipal = true;
                break;
            case R.id.nav_ar_by_salesman:
                fragment = new ArBySalesmanFragment();
                allSalesFalse();
                statusARBySalesman = true;
                break;
            case R.id.nav_ar_by_customer:
                fragment = new ARbyCustomerFragment();
                allSalesFalse();
                statusARByCustomer = true;
                break;
            case R.id.nav_home:
                fragment = new Dashboard2Fragment();
                allSalesFalse();
                break;
            case R.id.main:
                fragment = new DashboardFragment();
                allSalesFalse();
                break;
            // Creates no fragment, so the screen underneath stays visible while the dialog with a
            // transparent window background is shown.
            case R.id.nav_logout:
                allSalesFalse();
                DialogLogout dialogLogout = new DialogLogout(this);
                dialogLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogLogout.show();
                break;
        }
    }
    private void checkInternet() {
        internetTimer = new Timer();
        // Runs the network check once a second from start, with this activity passed along, until
        // onDestroy.
        internetTimer.schedule(new CheckInternet.isNetworkAvailable(getApplicationContext(), this),0,1000);
    }
    /**
     * Fills the drawer header, showing the literal text "null" when the stored name or email is
     * blank.
     */
    private void getSharePreference() {
        tv_name_header.setText("null");
        if (!SharedPreferenceSource.getName(this).isBlank()){
            tv_name_header.setText(SharedPreferenceSource.getName(getApplicationContext()));
        }
        tv_email_header.setText("null");
        if (!SharedPreferenceSource.getEmail(this).isBlank()){
            // Adds the role name from the launching intent on a second line under the email.
            tv_email_header.setText(SharedPreferenceSource.getEmail(this)+"\n"+getIntent().getStringExtra("KEY_ROLE_NAME"));
        }
        // Defaults to "Local"; a match on the first configured server address changes it to "Dev",
        // and a match on the second hides the label altogether.
        tv_type_header.setText("Local");
        if (url.URL.equalsIgnoreCase("https://staging.example/api/")){
            tv_type_header.setText("Dev");
        }
        else if (url.URL.equalsIgnoreCase("https://prod.example/api/")){
            tv_type_header.setVisibility(View.GONE);
        }
    }
    /**
     * Returning true keeps the tapped entry shown as selected in the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        firstFragmentDisplay(item.getItemId());
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first, so no panel is collapsed and the exit rule is
        // not touched.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        }
        else {
            // When no report flag is set, for example on the dashboard, back goes straight to the
            // exit rule.
            if (statusPrincipal || statusSalesman || statusCustomer || statusInventory || statusInventoryByBranch || statusARByPrincipal || statusARBySalesman || statusARByCustomer){
                if (statusPrincipal){
                    // Reads the panel through a static field on the report class. An expanded or
                    // anchored panel is collapsed and the press goes no further, so leaving a
                    // report with its panel open takes one press to collapse and then two within
                    // 2000 ms to exit.
                    if (SalesByPrincipalFragment.sup_SalesByPrincipal.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || SalesByPrincipalFragment.sup_SalesByPrincipal.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED){
                        SalesByPrincipalFragment.sup_SalesByPrincipal.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    else {
                        backButton();
                    }
                }else if (statusSalesman){
                    if (SalesBySalesmanFragment.sup_SalesBySalesman.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || SalesBySalesmanFragment.sup_SalesBySalesman.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED){
                        SalesBySalesmanFragment.sup_SalesBySalesman.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    else {
                        backButton();
                    }
                }else if (statusCustomer){
                    if (SalesByCustomerFragment.sup_SalesByCustomer.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || SalesByCustomerFragment.sup_SalesByCustomer.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED){
                        SalesByCustomerFragment.sup_SalesByCustomer.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    else {
                        backButton();
                    }
                }else if (statusInventory){
                    if (InventoryByPrincipalFragment.sup_inventory.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || InventoryByPrincipalFragment.sup_inventory.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED){
                        InventoryByPrincipalFragment.sup_inventory.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    else {
                        backButton();
                    }
                }else if (statusInventoryByBranch){
                    if (InventoryByBranchFragment.sup_inventory_by_branch.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || InventoryByBranchFragment.sup_inventory_by_branch.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED){
                        InventoryByBranchFragment.sup_inventory_by_branch.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    else {
                        backButton();
                    }
                }else if (statusARByCustomer){
                    if (ARbyCustomerFragment.sup_ar_by_customer.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || ARbyCustomerFragment.sup_ar_by_customer.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED){
                        ARbyCustomerFragment.sup_ar_by_customer.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    else {
                        backButton();
                    }
                }else if (statusARByPrincipal){
                    if (ArByPrincipalFragment.sup_ar_by_principal.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || ArByPrincipalFragment.sup_ar_by_principal.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED){
                        ArByPrincipalFragment.sup_ar_by_principal.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    else {
                        backButton();
                    }
                }else if (statusARBySalesman){
                    if (ArBySalesmanFragment.sup_ar_by_salesman.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || ArBySalesmanFragment.sup_ar_by_salesman.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED){
                        ArBySalesmanFragment.sup_ar_by_salesman.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    else {
                        backButton();
                    }
                }
            }
            else {
                backButton();
            }
        }
    }
    /**
     * On the first press it sets the flag, shows a toast and schedules the flag's reset. A second
     * press within 2000 ms passes to the default back handling of AppCompatActivity, and a press
     * after the reset starts the cycle over.
     */
    private void backButton() {
        if (doubleBackToExitPressedOnce){
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Posted to the main looper, so the flag is always cleared on the UI thread where
        // onBackPressed reads it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce=false, 2000);
    }
    /**
     * Called at the start of every subMenuFeature branch, which keeps at most one flag true, the
     * rule that onBackPressed depends on.
     */
    private void allSalesFalse(){
        statusPrincipal = false;
        statusSalesman = false;
        statusCustomer = false;
        statusInventory = false;
        statusInventoryByBranch = false;
        statusARByCustomer = false;
        statusARByPrincipal = false;
        statusARBySalesman = false;
    }
}
