/*
 * Holds the shape of one group in a grouped list as plain mutable fields: whether it has a header
 * row, whether it has a footer row, and how many child rows it has.
 */
package cn.dradafen.www.widget.recycler.groupedadapter.structure;

/**
 * 一个组的结构：有没有组头、组尾，有几个子项。GroupedRecyclerViewAdapter 用它把列表位置换算成组和子项。
 */
public class GroupStructure {

    private boolean hasHeader;
    private boolean hasFooter;
    /**
     * Child row count, stored as given with no range check.
     */
    private int childrenCount;

    public GroupStructure(boolean hasHeader, boolean hasFooter, int childrenCount) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.childrenCount = childrenCount;
    }

    public boolean hasHeader() {
        return hasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public boolean hasFooter() {
        return hasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }
}
