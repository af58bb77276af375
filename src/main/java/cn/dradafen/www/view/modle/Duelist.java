/*
 * Pairs a SummaryBean holding a long amount and an int count with a list of Customer details, each
 * reached through a getter and setter.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class Duelist {

    private SummaryBean summary;

    public ArrayList<Customer> getDetails() {
        return details;
    }

    /**
     * details and summary are set separately, and nothing here keeps totalcount equal to
     * details.size().
     */
    private ArrayList<Customer> details;

    public SummaryBean getSummary() {
        return summary;
    }

    public void setDetails(ArrayList<Customer> details) {
        this.details = details;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Being static, a SummaryBean can be built and set without an enclosing Duelist.
     */
    public static class SummaryBean {

        private long amount;
        private int totalcount;

        public long getAmount() {
            return amount;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }
    }

}
