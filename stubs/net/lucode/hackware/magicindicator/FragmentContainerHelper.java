// Stand-in for the MagicIndicator library (not served): only the members this app calls.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

/** Drives indicators without a ViewPager (e.g. over a fragment container). */
public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastSelected;

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void handlePageSelected(int selected) {
        if (selected == lastSelected) return;
        lastSelected = selected;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selected);
            indicator.onPageScrolled(selected, 0f, 0);
            indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        }
    }
}
