// Stand-in for the MagicIndicator library (not served): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/** Lays the adapter's title views out in a row (scrolling, or sharing the width in adjust mode) over its indicator. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * No data-set observer is registered here, so adapter changes show only after setAdapter is
     * called again; in the library the adapter's notifyDataSetChanged rebuilds the navigator.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) build();
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    private void build() {
        removeAllViews();
        titles = null;
        indicator = null;
        if (adapter == null) return;
        Context context = getContext();
        FrameLayout row = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) row.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titles = new LinearLayout(context);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(context, i);
            titles.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        row.addView(titles, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            // This scroll view is never scrolled to follow the selection; the library's navigator
            // scrolls it so the selected title stays in view, centred by default.
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.setFillViewport(true);
            scroll.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        selected = Math.max(0, Math.min(selected, count - 1));
        if (count > 0) onPageSelected(selected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titles == null || indicator == null) return;
        List<PositionData> positions = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View v = titles.getChildAt(i);
            PositionData p = new PositionData();
            p.mLeft = v.getLeft();
            p.mRight = v.getRight();
            positions.add(p);
        }
        indicator.onPositionDataProvide(positions);
        indicator.onPageScrolled(selected, 0f, 0);
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titles.getChildAt(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles == null) return;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = titles.getChildCount();
        if (positionOffset > 0 && position + 1 < count) {
            // leftToRight is always true here, while the library works it out from the direction
            // of the scroll.
            title(position).onLeave(position, count, positionOffset, true);
            title(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (titles == null) return;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onEnter(i, count, 1f, false);
                title(i).onSelected(i, count);
            } else {
                title(i).onLeave(i, count, 1f, false);
                title(i).onDeselected(i, count);
            }
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
