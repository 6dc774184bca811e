/*
 * A StaggeredGridView that, through Pullable, tells PullToRefreshLayout when it is scrolled to its
 * top or bottom edge, so the layout knows when a drag may pull down or pull up. An empty grid
 * counts as being at both edges.
 */
package com.talderex.view;

import android.content.Context;
import android.util.AttributeSet;

public class PullableGridView extends StaggeredGridView implements Pullable {

    public PullableGridView(Context context) {
        super(context);
    }

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isReadyForPullDown() {
        // Top edge: the first item is visible and its view is not scrolled above the grid's top.
        if (getCount() == 0) {
            // 没有item的时候也可以下拉刷新
            return true;
        } else if (getFirstVisiblePosition() == 0
                && getChildAt(0) != null
                && getChildAt(0).getTop() >= 0) {
            // 滑到顶部了
            return true;
        } else{
            return false;
        }
    }

    @Override
    public boolean isReadyForPullUp() {
        // Bottom edge: the last item is visible and its view ends within the grid's measured
        // height. That view sits at index last - first among the children; for example, with items
        // 10 to 14 of 15 visible, the last item is child 4.
        if (getCount() == 0) {
            // 没有item的时候也可以上拉加载
            return true;
        } else if (getLastVisiblePosition() == (getCount() - 1)) {
            // 滑到底部了
            if (getChildAt(getLastVisiblePosition()
                    - getFirstVisiblePosition()) != null
                    && getChildAt(
                    getLastVisiblePosition() - getFirstVisiblePosition())
                    .getBottom() <= getMeasuredHeight())
                return true;
        }
        return false;
    }

}
