/*
 * Scrolls a linked pair of lists: it moves the left list to a position and resets the right list
 * to its first item. The two public methods differ only in how the left list moves; both then call
 * rightTop, which can go through a Handler so the reset comes after other queued work.
 */
package cn.dradafen.www.utils;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分类页左右两个列表的联动滚动：左边选中项滚到顶部，右边刷新后回到顶部
 */
public class RecycUtil {

    private RecycUtil() {
    }

    /**
     * 左侧列表把 position 项直接置顶，右侧列表在数据刷新后回到第一项
     */
    public static void moveToPositAndTop(int position, LinearLayoutManager lright, RecyclerView right,
                                         RecyclerView left, Handler handler) {
        // An offset of 0 puts the item at the top edge; this only happens when the layout manager
        // is linear.
        if (left != null && left.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) left.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
        rightTop(lright, right, handler);
    }

    /**
     * 同上，左侧列表平滑滚动到 position 项（不强制置顶）
     */
    public static void moveToPositAndTop2(int position, LinearLayoutManager lright, RecyclerView right,
                                          RecyclerView left, Handler handler) {
        // Smooth scrolling only brings the item into view, and negative positions are ignored.
        if (left != null && position >= 0) {
            left.smoothScrollToPosition(position);
        }
        rightTop(lright, right, handler);
    }

    private static void rightTop(final LinearLayoutManager lright, final RecyclerView right, Handler handler) {
        if (lright == null || right == null) {
            return;
        }
        Runnable toTop = new Runnable() {
            @Override
            public void run() {
                // Stopping any running fling first keeps it from moving the list away again after
                // the jump.
                right.stopScroll();
                lright.scrollToPositionWithOffset(0, 0);
            }
        };
        // Posting defers the jump until messages already queued on the handler have run; without a
        // handler it happens immediately.
        if (handler != null) {
            handler.post(toTop);
        } else {
            toTop.run();
        }
    }
}
