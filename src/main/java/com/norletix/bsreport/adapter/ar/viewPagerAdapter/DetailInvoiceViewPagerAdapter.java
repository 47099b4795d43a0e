/*
 * Supplies the two detail-invoice pages to a ViewPager: position 0 builds a CollectionFragment and
 * position 1 an InvoiceFragment. Both are created new on each request, because
 * FragmentStatePagerAdapter may destroy pages and ask for them again.
 */
package com.norletix.bsreport.adapter.ar.viewPagerAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice.CollectionFragment;
import com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice.InvoiceFragment;

public class DetailInvoiceViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Only the two-argument constructor sets this. With the one-argument constructor it stays 0,
     * and getCount reports no pages.
     */
    int mNoOfTabs;

    public DetailInvoiceViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public DetailInvoiceViewPagerAdapter(FragmentManager fm, int noOfTabs) {
        super(fm);

        this.mNoOfTabs = noOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new CollectionFragment();
            case 1:
                return new InvoiceFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }
}
