/*
 * Holds one report page in four parts: a SummaryBean of totals, a NextBean, detail rows kept as
 * org.json JSONObject values, and a list of HeadsBean entries. Heads and details are separate
 * lists, and nothing here checks that the keys in a detail row match the heads. Access is only
 * through plain getters and setters, which store and return references without copying, so every
 * part is null until it is set. NextBean and HeadsBean are used without imports, so they resolve
 * from this package.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderReportObject {
    private SummaryBean summary;
    private NextBean next;
    /**
     * Keeping the rows as JSONObject lets each row carry any keys, so callers read each value by
     * key with the org.json getters instead of typed fields.
     */
    private ArrayList<JSONObject> details;
    private ArrayList<HeadsBean> heads;

    /**
     * Returns the list itself, or null if setDetails was never called; edits made through it
     * change this object's details.
     */
    public ArrayList<JSONObject> getDetails() {
        return details;
    }

    public ArrayList<HeadsBean> getHeads() {
        return heads;
    }

    public NextBean getNext() {
        return next;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setDetails(ArrayList<JSONObject> details) {
        this.details = details;
    }

    public void setHeads(ArrayList<HeadsBean> heads) {
        this.heads = heads;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Totals block. camount, gainamount and totalamount are long, while the counts and quantities
     * are int, so quantities above 2147483647 do not fit.
     */
    public static class SummaryBean {
        public long getCamount() {
            return camount;
        }

        public long getGainamount() {
            return gainamount;
        }

        public long getTotalamount() {
            return totalamount;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public int getTotalfinishqty() {
            return totalfinishqty;
        }

        public int getTotalorder() {
            return totalorder;
        }

        public int getTotalproduct() {
            return totalproduct;
        }

        public int getTotalquantity() {
            return totalquantity;
        }

        public void setCamount(long camount) {
            this.camount = camount;
        }

        public void setGainamount(long gainamount) {
            this.gainamount = gainamount;
        }

        public void setTotalamount(long totalamount) {
            this.totalamount = totalamount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public void setTotalfinishqty(int totalfinishqty) {
            this.totalfinishqty = totalfinishqty;
        }

        public void setTotalorder(int totalorder) {
            this.totalorder = totalorder;
        }

        public void setTotalproduct(int totalproduct) {
            this.totalproduct = totalproduct;
        }

        public void setTotalquantity(int totalquantity) {
            this.totalquantity = totalquantity;
        }

        /**
         * The fields sit after the accessors, and nothing computes them, so each total is exactly
         * what its setter stored, or 0 if it was never set.
         */
        private long camount;
        private long gainamount;
        private int totalfinishqty;
        private int totalquantity;
        private long totalamount;
        private int totalproduct;
        private int totalcount;
        private int totalorder;
    }

}
