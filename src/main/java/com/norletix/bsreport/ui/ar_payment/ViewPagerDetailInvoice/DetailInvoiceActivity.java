/*
 * Opens the detail screen for one invoice, whose id comes from the starting intent under
 * "KEY_INTENT_INVOICE_ID". The id goes into a static field, which the fragments on this screen
 * read when they build their requests. The toolbar title is set to that id. Two tabs, "Collection"
 * and "Invoice", are linked to a view pager so that a tap or a swipe on either one moves the
 * other. The only menu item copies the id to the clipboard.
 */
package com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.ar.viewPagerAdapter.DetailInvoiceViewPagerAdapter;
import com.norletix.bsreport.app.Clipboard;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.ThrowableHandling;
import com.google.android.material.tabs.TabLayout;

public class DetailInvoiceActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ViewPager vp_detail_invoice;
    private TabLayout tl_detail_invoice;
    /**
     * Static, so it is shared by every instance of this activity and by the fragments that read
     * it. Opening another invoice overwrites it for all of them. It stays null until onCreate has
     * read the extra.
     */
    public static String invoice_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_invoice);
        ThrowableHandling.mainClass(DetailInvoiceActivity.this);
        try {
            // If the intent has no extras, getExtras() returns null and this line throws. The
            // catch below then handles it, and the toolbar and pager are left unset.
            invoice_id = getIntent().getExtras().getString("KEY_INTENT_INVOICE_ID");
            validateXML();
            // The toolbar title is the invoice id itself.
            GeneralHelper.setToolbar(this, invoice_id, R.color.white, toolbar, true);
            viewPager();
        } catch (Exception e) {
            ThrowableHandling.message(e, "DetailInvoiceActivity");
        }
    }

    private void validateXML() {
        toolbar = findViewById(R.id.toolbar);
        vp_detail_invoice = findViewById(R.id.vp_detail_invoice);
        tl_detail_invoice = findViewById(R.id.tl_detail_invoice);
    }

    private void viewPager() {
        // Tab order is positions 0 and 1. The adapter and setCurrentItem both rely on these
        // positions.
        tl_detail_invoice.addTab(tl_detail_invoice.newTab().setText("Collection"));
        tl_detail_invoice.addTab(tl_detail_invoice.newTab().setText("Invoice"));
        tl_detail_invoice.setTabGravity(TabLayout.GRAVITY_FILL);

        // The adapter is given the tab count, here 2, so the pager has one page per tab.
        DetailInvoiceViewPagerAdapter detailInvoiceViewPagerAdapter = new DetailInvoiceViewPagerAdapter(getSupportFragmentManager(), tl_detail_invoice.getTabCount());
        vp_detail_invoice.setAdapter(detailInvoiceViewPagerAdapter);
        // A swipe on the pager selects the matching tab. The tab listener below covers the other
        // direction.
        vp_detail_invoice.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_detail_invoice));
        tl_detail_invoice.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap on a tab moves the pager to the page at the same position.
                vp_detail_invoice.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_collection, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_item_one) {
            // The id is read again from the intent rather than from the static field, so it stays
            // correct for this activity even if another instance has changed the field.
            Toast.makeText(this, "Copy " + getIntent().getExtras().getString("KEY_INTENT_INVOICE_ID"), Toast.LENGTH_SHORT).show();
            Clipboard.copy(
                    DetailInvoiceActivity.this,
                    "BS_Report_Invoice_ID",
                    getIntent().getExtras().getString("KEY_INTENT_INVOICE_ID")
            );
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
