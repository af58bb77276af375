package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class DateOrderList implements Serializable {
    private SummaryinfoBean summaryinfo;
    private ArrayList<OrderList> orderlists;

    public SummaryinfoBean getSummaryinfo() {
        return summaryinfo;
    }

    public void setSummaryinfo(SummaryinfoBean summaryinfo) {
        this.summaryinfo = summaryinfo;
    }

    public ArrayList<OrderList> getOrderlists() {
        return orderlists;
    }

    public void setOrderlists(ArrayList<OrderList> orderlists) {
        this.orderlists = orderlists;
    }

    public static class SummaryinfoBean implements Serializable {
        private long returnamount;
        private long dueamount;
        private long owing;
        private long actamount;
        private long totalamount;
        private int count;

        public long getReturnamount() {
            return returnamount;
        }

        public void setReturnamount(long returnamount) {
            this.returnamount = returnamount;
        }

        public long getDueamount() {
            return dueamount;
        }

        public void setDueamount(long dueamount) {
            this.dueamount = dueamount;
        }

        public long getOwing() {
            return owing;
        }

        public void setOwing(long owing) {
            this.owing = owing;
        }

        public long getActamount() {
            return actamount;
        }

        public void setActamount(long actamount) {
            this.actamount = actamount;
        }

        public long getTotalamount() {
            return totalamount;
        }

        public void setTotalamount(long totalamount) {
            this.totalamount = totalamount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
