/*
 * Carries only isover and unfinishquantity, with the same names and types as in OrderList, through
 * plain getter/setter pairs; when unset they read false and 0.
 */
package cn.dradafen.www.view.modle;

public class OrderOverState {
    private boolean isover;
    private long unfinishquantity;

    public long getUnfinishquantity() {
        return unfinishquantity;
    }

    public boolean isIsover() {
        return isover;
    }

    public void setIsover(boolean isover) {
        this.isover = isover;
    }

    public void setUnfinishquantity(long unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }
}
