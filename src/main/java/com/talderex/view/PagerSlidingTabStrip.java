/*
 * Builds one text tab per ViewPager page inside a horizontally scrolling row and keeps the row and
 * pager in step both ways: a tapped tab sets the pager's page, and a page change reported by the
 * pager calls select. select records currentPosition, recolours every tab, scrolls the chosen tab
 * toward the centre and redraws. onDraw then paints thin dividers between tabs and an underline
 * beneath the current one. Colours are set from resource ids and stay 0, which is transparent,
 * until set. No tabs exist until setViewPager is called.
 */
package com.talderex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page title: a tap shows its page, paging marks its tab
 * with the selected colour and a bar underneath; lines part the tabs.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint();
    private ViewPager pager;
    private int textColor;
    private int selectedTextColor;
    private int indicatorColor;
    private int dividerColor;
    private int currentPosition;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to the strip's full width when the tabs together are
        // narrower.
        setFillViewport(true);
        // Clears the no-draw flag a view group starts with, so onDraw runs and paints the dividers
        // and indicator.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTextColorResource(int resId) {
        textColor = getResources().getColor(resId);
        updateTabStyles();
    }

    public void setSelectedTextColorResource(int resId) {
        selectedTextColor = getResources().getColor(resId);
        updateTabStyles();
    }

    public void setIndicatorColorResource(int resId) {
        indicatorColor = getResources().getColor(resId);
        invalidate();
    }

    public void setDividerColorResource(int resId) {
        dividerColor = getResources().getColor(resId);
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // setOnPageChangeListener holds a single listener, so this replaces any the pager already
        // had.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Drops tabs left from an earlier pager so that child indices match the new adapter's
        // pages.
        tabsContainer.removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, pager.getAdapter().getPageTitle(i));
        }
        // Marks the current page at once, because onPageSelected fires only on later page changes.
        select(pager.getCurrentItem());
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        // The padding is 24 raw pixels on each side and is not scaled by screen density.
        tab.setPadding(24, 0, 24, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only moves the pager; the tab is restyled when the pager calls back
                // onPageSelected.
                pager.setCurrentItem(position);
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
    }

    private void select(int position) {
        currentPosition = position;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab. For example, with a 300 px strip and a 100 px tab at left 500, the
            // target is 500 - (300 - 100) / 2 = 400.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    /**
     * Gives the tab at currentPosition selectedTextColor and every other tab textColor; the colour
     * setters call this so a change shows at once.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i))
                    .setTextColor(i == currentPosition ? selectedTextColor : textColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        paint.setColor(dividerColor);
        // Stops one short of the count, so dividers sit only between tabs and never after the
        // last.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            int x = tabsContainer.getChildAt(i).getRight();
            // Each divider is 1 px wide and spans the middle half of the height, for example 12 to
            // 36 when the height is 48.
            canvas.drawRect(x, height / 4, x + 1, height * 3 / 4, paint);
        }
        // This is null before any tabs exist, and then no indicator is drawn.
        View current = tabsContainer.getChildAt(currentPosition);
        if (current != null) {
            paint.setColor(indicatorColor);
            // The indicator is a 6 px bar along the bottom edge, as wide as the current tab.
            canvas.drawRect(current.getLeft(), height - 6, current.getRight(), height, paint);
        }
    }
}
