/*
 * Wraps a fee list result: a list of FeesBean rows in details and one SummaryBean of totals, each
 * reached through a getter and a setter that store and return the same reference. SummaryBean
 * holds a count, long amounts, a host string and a bdate and edate pair kept as text. Neither
 * class fills in defaults, so details and summary stay null until they are set, and callers should
 * check for that before use.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ClientFeeInfoList {
    private List<FeesBean> details;
    private SummaryBean summary;

    public List<FeesBean> getDetails() {
        return details;
    }

    public void setDetails(List<FeesBean> details) {
        this.details = details;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }


    /**
     * SummaryBean is a static nested class, so it can be created and filled without an enclosing
     * ClientFeeInfoList instance and then attached through setSummary.
     */
    public static class SummaryBean {

        private int totalcount;
        private long amount;
        private long orderamount;
        private long balanceamount;
        /**
         * calcbalanceamount and balanceamount are separately stored; nothing here computes one
         * from the other or from initamount.
         */
        private long calcbalanceamount;
        private String host;
        private long initamount;
        private String bdate;
        private String edate;

        /**
         * toString prints totalcount, amount, orderamount, balanceamount, host, bdate and edate
         * but leaves out calcbalanceamount and initamount, so logged output never shows those two;
         * a null host prints as host='null'.
         */
        @Override
        public String toString() {
            return "SummaryBean{" +
                    "totalcount=" + totalcount +
                    ", amount=" + amount +
                    ", orderamount=" + orderamount +
                    ", balanceamount=" + balanceamount +
                    ", host='" + host + '\'' +
                    ", bdate='" + bdate + '\'' +
                    ", edate='" + edate + '\'' +
                    '}';
        }

        public long getAmount() {
            return amount;
        }

        public long getBalanceamount() {
            return balanceamount;
        }

        public String getBdate() {
            return bdate;
        }

        public long getCalcbalanceamount() {
            return calcbalanceamount;
        }

        public String getEdate() {
            return edate;
        }

        public String getHost() {
            return host;
        }

        public long getInitamount() {
            return initamount;
        }

        public long getOrderamount() {
            return orderamount;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setBalanceamount(long balanceamount) {
            this.balanceamount = balanceamount;
        }

        public void setBdate(String bdate) {
            this.bdate = bdate;
        }

        public void setCalcbalanceamount(long calcbalanceamount) {
            this.calcbalanceamount = calcbalanceamount;
        }

        public void setEdate(String edate) {
            this.edate = edate;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setInitamount(long initamount) {
            this.initamount = initamount;
        }

        public void setOrderamount(long orderamount) {
            this.orderamount = orderamount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }
    }

}
