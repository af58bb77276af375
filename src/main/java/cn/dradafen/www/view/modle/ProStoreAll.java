/*
 * Combines one SummaryBean of aggregate figures with an ArrayList of Goodsinfo items. Both are
 * only stored and returned; no total is computed from the item list.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class ProStoreAll {

    private SummaryBean summary;
    /**
     * The list reference is returned as-is, so callers editing it change this object's contents.
     */
    private ArrayList<Goodsinfo> products;

    public ArrayList<Goodsinfo> getProducts() {
        return products;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setProducts(ArrayList<Goodsinfo> products) {
        this.products = products;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Static nested class, so it can be instantiated on its own without a ProStoreAll instance.
     * The amounts are longs and the counts are ints.
     */
    public static class SummaryBean {
        /**
         * avgamount : 2528202
         * camount : 0
         * quantity : 275
         * tamount : 20225612
         * totalcount : 1
         */
        private long avgamount;
        /**
         * No field is recomputed here; avgamount is whatever was set, not tamount divided by a
         * count.
         */
        private long camount;
        private int quantity;
        private long tamount;
        private int totalcount;
        /**
         * Unlike the other fields, unquantity is absent from the sample above, and it stays 0 if
         * never set.
         */
        private int unquantity;

        public long getAvgamount() {
            return avgamount;
        }

        public long getCamount() {
            return camount;
        }

        public int getQuantity() {
            return quantity;
        }

        public long getTamount() {
            return tamount;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public int getUnquantity() {
            return unquantity;
        }

        public void setAvgamount(long avgamount) {
            this.avgamount = avgamount;
        }

        public void setCamount(long camount) {
            this.camount = camount;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setTamount(long tamount) {
            this.tamount = tamount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public void setUnquantity(int unquantity) {
            this.unquantity = unquantity;
        }
    }
}
