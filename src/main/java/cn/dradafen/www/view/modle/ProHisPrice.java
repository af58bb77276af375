/*
 * Pairs a long hisprice with an int quantity; both default to zero until set.
 */
package cn.dradafen.www.view.modle;

/**
 * 更新历史价格
 */
public class ProHisPrice {
    /**
     * Stored as a whole number; no unit or scale is applied here.
     */
    private long hisprice;
    private int quantity;

    public long getHisprice() {
        return hisprice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setHisprice(long hisprice) {
        this.hisprice = hisprice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
