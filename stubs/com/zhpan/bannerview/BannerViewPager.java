// Stand-in for the BannerViewPager library (3.x API, not served): only the members this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

/** A ViewPager2 of the adapter's pages that turns every interval while its screen is resumed, with a row of indicator sliders. */
public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 pager;
    private final Indicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private int interval = 3000;
    private boolean resumed = true;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator, lp);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Turning pauses while the owner is paused and stops when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                resumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                resumed = false;
                handler.removeCallbacks(turn);
            }
        });
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** ViewPager2 keeps its own page-scroll speed: no effect. */
    public BannerViewPager<T> setScrollDuration(int duration) {
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        pager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        pager.setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        pager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    /** The sliders are drawn as rounded bars whatever the style. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.height = height;
        indicator.requestLayout();
        return this;
    }

    public void create() {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        pager.setAdapter(adapter);
        startLoop();
    }

    public void refreshData(List<T> list) {
        adapter.setData(list);
        indicator.count = adapter.getItemCount();
        indicator.setCurrent(pager.getCurrentItem());
        indicator.requestLayout();
        startLoop();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void startLoop() {
        handler.removeCallbacks(turn);
        if (resumed && isAttachedToWindow() && adapter != null && adapter.getItemCount() > 1) {
            handler.postDelayed(turn, interval);
        }
    }

    private void turnPage() {
        // On the last page the modulo sends the pager back to page 0, scrolling backward across
        // every page. The library instead loops on endlessly in one direction when looping is on.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount());
        startLoop();
    }

    private static final class Indicator extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int count;
        int current;
        int normalWidth;
        int checkedWidth;
        int height;
        int normalColor = 0x8C18171C;
        int checkedColor = 0x8C6C6D72;

        Indicator(Context context) {
            super(context);
            normalWidth = checkedWidth = height = (int) (8 * context.getResources().getDisplayMetrics().density);
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = count <= 1 ? 0 : (count - 1) * normalWidth * 2 + checkedWidth;
            setMeasuredDimension(width, count <= 1 ? 0 : height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count <= 1) return;
            float x = 0;
            for (int i = 0; i < count; i++) {
                int w = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                canvas.drawRoundRect(x, 0, x + w, height, height / 2f, height / 2f, paint);
                x += w + normalWidth;
            }
        }
    }
}
