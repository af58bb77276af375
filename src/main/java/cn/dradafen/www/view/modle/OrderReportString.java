/*
 * Holds one report page in the same shape as OrderReportObject, but it keeps the detail rows as
 * plain Object values and types its summary as OrderReport.SummaryBean. Getters and setters store
 * and return references unchanged, so each part is null until it is set. The nested SummaryBean
 * repeats the same totals and adds a public totalunfinishqty field.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class OrderReportString {
    /**
     * The summary is typed as OrderReport.SummaryBean, so setSummary accepts only that qualified
     * type.
     */
    private OrderReport.SummaryBean summary;
    private NextBean next;
    /**
     * The elements are plain Object, so a caller must check or cast each row before use, and the
     * list may hold mixed types.
     */
    private ArrayList<Object> details;
    private ArrayList<HeadsBean> heads;

    /**
     * Returns the list itself, or null if setDetails was never called.
     */
    public ArrayList<Object> getDetails() {
        return details;
    }

    public ArrayList<HeadsBean> getHeads() {
        return heads;
    }

    public NextBean getNext() {
        return next;
    }

    public OrderReport.SummaryBean getSummary() {
        return summary;
    }

    public void setDetails(ArrayList<Object> details) {
        this.details = details;
    }

    public void setHeads(ArrayList<HeadsBean> heads) {
        this.heads = heads;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }

    public void setSummary(OrderReport.SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Getters return stored values only, with no summing, so each total reads 0 until its setter
     * is called.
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
         * The fields follow the accessors; totalunfinishqty among them is public with no getter or
         * setter, so it is read and written directly.
         */
        private long camount;
        private long gainamount;
        private int totalfinishqty;
        private int totalquantity;
        private long totalamount;
        private int totalproduct;
        private int totalcount;
        //总未审数量
        public int totalunfinishqty;
        private int totalorder;
    }

}
