/*
 * Pairs a list of OrderList rows with a SummaryBean of totals; both start null and are stored and
 * returned by reference.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class OrderListBack{
    /**
     * getDetails returns this same list, so callers that add or remove rows change the bean
     * itself.
     */
    private List<OrderList> details;
    private SummaryBean summary;

    public List<OrderList> getDetails() {
        return details;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setDetails(List<OrderList> details) {
        this.details = details;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Static nested, so it can be built and filled without an OrderListBack instance.
     */
    public static class SummaryBean {

        /**
         * The three amounts are long while totalcount and totalquantity are int, so those two
         * cannot go past 2,147,483,647 without overflowing.
         */
        private long actamount;
        private long payamount;
        private long totalamount;
        private int totalcount;
        private int totalquantity;

        public long getActamount() {
            return actamount;
        }

        public long getPayamount() {
            return payamount;
        }

        public long getTotalamount() {
            return totalamount;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public int getTotalquantity() {
            return totalquantity;
        }

        public void setActamount(long actamount) {
            this.actamount = actamount;
        }

        public void setPayamount(long payamount) {
            this.payamount = payamount;
        }

        public void setTotalamount(long totalamount) {
            this.totalamount = totalamount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public void setTotalquantity(int totalquantity) {
            this.totalquantity = totalquantity;
        }
    }
}
