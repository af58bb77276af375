/*
 * Serializable pair of lists: stores holds ProStoreInfo items and prices holds nested Price items.
 * Both lists stay null until set, and the getters return the very lists the holder keeps, so edits
 * through them change this object.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ProStoreInfoV implements Serializable {
    private ArrayList<ProStoreInfo> stores;
    private ArrayList<Price> prices;

    public ArrayList<ProStoreInfo> getStores() {
        return stores;
    }

    public void setStores(ArrayList<ProStoreInfo> stores) {
        this.stores = stores;
    }

    public ArrayList<Price> getPrices() {
        return prices;
    }

    public void setPrices(ArrayList<Price> prices) {
        this.prices = prices;
    }

    /**
     * One price entry tied to a colorguid and a sizeguid, with a quantity, an hcount, an opttime
     * string and a long price.
     */
    public static class Price implements Serializable {
        /**
         * quantity is public and also has accessors, so code may reach the same value either way.
         */
        public int quantity;
        private String colorguid;
        private String sizeguid;
        private String opttime;
        /**
         * hcount is public and has no accessor, so it is only read or written by direct field
         * access; it defaults to 0.
         */
        public int hcount;
        private long price;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getColorguid() {
            return colorguid;
        }

        public void setColorguid(String colorguid) {
            this.colorguid = colorguid;
        }

        public String getSizeguid() {
            return sizeguid;
        }

        public void setSizeguid(String sizeguid) {
            this.sizeguid = sizeguid;
        }

        public String getOpttime() {
            return opttime;
        }

        public void setOpttime(String opttime) {
            this.opttime = opttime;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }
    }
}
