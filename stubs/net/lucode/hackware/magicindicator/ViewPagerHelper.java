// Stand-in for the MagicIndicator library (not served): only the members this app calls.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {}

    /** The indicator follows the pager's scrolls and page changes. */
    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
