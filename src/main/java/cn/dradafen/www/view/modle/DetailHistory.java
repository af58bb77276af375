/*
 * Holds one history document as a header with oguid, orderno, orderdate, quantity and amount, plus
 * a list of EntityData lines. Each line is tied to a color and a size and has its own quantity,
 * price and amount. Nothing here sums the lines into the header, so the header values are whatever
 * the caller stored.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

//调货历史单据

public class DetailHistory {

    /**
     * quantity is a String here and in EntityData, while amount and price are long, so any
     * arithmetic on quantities needs parsing first.
     */
    private String quantity;
    private String orderdate;
    private long amount;
    private String oguid;
    private String orderno;
    /**
     * data stays null until setData runs, so code that iterates it must handle null as well as an
     * empty list.
     */
    private ArrayList<EntityData> data;
    /**
     * flag and sname are public with no accessors, so anything that binds through getters and
     * setters alone will not see them; they default to false and null.
     */
    public  boolean flag;
    public String sname;

    public long getAmount() {
        return amount;
    }

    public ArrayList<EntityData> getData() {
        return data;
    }

    public String getOguid() {
        return oguid;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getQuantity() {
        return quantity;
    }


    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setData(ArrayList<EntityData> data) {
        this.data = data;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * As a static nested class, EntityData can be created without a DetailHistory and keeps no
     * link back to the document that lists it.
     */
    public static class EntityData {
        private String colorguid;
        private String colorname;
        private long amount;
        private String quantity;
        private long price;
        private String sizename;
        private String sizeguid;

        public long getAmount() {
            return amount;
        }

        public String getColorguid() {
            return colorguid;
        }

        public String getColorname() {
            return colorname;
        }

        public long getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSizeguid() {
            return sizeguid;
        }

        public String getSizename() {
            return sizename;
        }


        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setColorguid(String colorguid) {
            this.colorguid = colorguid;
        }

        public void setColorname( String colorname) {
            this.colorname = colorname;
        }


        public void setPrice(long price) {
            this.price = price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void  setSizeguid (String sizeguid) {
            this.sizeguid = sizeguid;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }
    }
}
