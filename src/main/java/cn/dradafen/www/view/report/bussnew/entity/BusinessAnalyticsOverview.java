/*
 * Model of a JSON business overview response. Core figures pair a current and a previous value
 * with a precomputed comparison ratio. Separate beans hold sales, purchase and fund counters, an
 * accountTop3 list of account names with inamount, and client counts per level. No field has an
 * initializer, so anything never set stays null, 0 or false; callers must null-check each object
 * getter before reading deeper.
 */
package cn.dradafen.www.view.report.bussnew.entity;

import java.util.List;

public class BusinessAnalyticsOverview {

    /**
     * core : {"sellTotalAmount":{"current":41969000,"previous":6745000,"compareRatio":"522.24","previousIsZero":false},"sellGainAmount":{"current":20442000,"previous":3578000,"compareRatio":"471.42","previousIsZero":false},"sellTotalQty":{"current":748,"previous":139,"compareRatio":"438.13","previousIsZero":false},"buyTotalAmount":{"current":0,"previous":0,"compareRatio":"","previousIsZero":true}}
     * sellCategory : {"sellordercount":71,"addcustcount":81,"sellreturnamount":13000}
     * buyCategory : {"buyordercount":0,"addprocount":4,"buyreturnamount":0}
     * fundCategory : {"inamount":0,"paycusttotalamount":0,"paycustdepositamount":0,"sellowing":1307000}
     * clientLevelSlices : [{"level":"A","displayName":"一级","count":0},{"level":"E","displayName":"五级","count":70},{"level":"D","displayName":"四级","count":0},{"level":"C","displayName":"三级","count":0},{"level":"B","displayName":"二级","count":0},{"level":"F","displayName":"六级","count":11}]
     * yoySkippedReason : null
     */

    private Object yoySkippedReason;
    /**
     * Null when the response omits it, so a call such as getCore().getSellTotalAmount() needs a
     * check at each level.
     */
    private CoreBean core;
    private SellCategoryBean sellCategory;
    private BuyCategoryBean buyCategory;
    private FundCategoryBean fundCategory;
    /**
     * List order and length are exactly as the response delivers them; nothing here sorts or trims
     * the list.
     */
    private List<AccountTop3Bean> accountTop3;
    /**
     * Kept in response order. The sample lists levels out of order, so any code that needs level
     * order must sort the list itself.
     */
    private List<ClientLevelSlicesBean> clientLevelSlices;

    public Object getYoySkippedReason() {
        return yoySkippedReason;
    }

    public CoreBean getCore() {
        return core;
    }

    public SellCategoryBean getSellCategory() {
        return sellCategory;
    }

    public BuyCategoryBean getBuyCategory() {
        return buyCategory;
    }

    public FundCategoryBean getFundCategory() {
        return fundCategory;
    }

    public List<AccountTop3Bean> getAccountTop3() {
        return accountTop3;
    }

    public List<ClientLevelSlicesBean> getClientLevelSlices() {
        return clientLevelSlices;
    }

    public void setYoySkippedReason(Object yoySkippedReason) {
        this.yoySkippedReason = yoySkippedReason;
    }

    public void setCore(CoreBean core) {
        this.core = core;
    }

    public void setSellCategory(SellCategoryBean sellCategory) {
        this.sellCategory = sellCategory;
    }

    public void setBuyCategory(BuyCategoryBean buyCategory) {
        this.buyCategory = buyCategory;
    }

    public void setFundCategory(FundCategoryBean fundCategory) {
        this.fundCategory = fundCategory;
    }

    public void setAccountTop3(List<AccountTop3Bean> accountTop3) {
        this.accountTop3 = accountTop3;
    }

    public void setClientLevelSlices(List<ClientLevelSlicesBean> clientLevelSlices) {
        this.clientLevelSlices = clientLevelSlices;
    }

    /**
     * All four metrics share the SellTotalAmountBean shape of current, previous, ratio and zero
     * flag, including the quantity and the purchase total.
     */
    public static class CoreBean {
        /**
         * sellTotalAmount : {"current":41969000,"previous":6745000,"compareRatio":"522.24","previousIsZero":false}
         * sellGainAmount : {"current":20442000,"previous":3578000,"compareRatio":"471.42","previousIsZero":false}
         * sellTotalQty : {"current":748,"previous":139,"compareRatio":"438.13","previousIsZero":false}
         * buyTotalAmount : {"current":0,"previous":0,"compareRatio":"","previousIsZero":true}
         */

        private SellTotalAmountBean sellTotalAmount;
        private SellTotalAmountBean sellGainAmount;
        private SellTotalAmountBean sellTotalQty;
        private SellTotalAmountBean buyTotalAmount;

        public SellTotalAmountBean getSellTotalAmount() {
            return sellTotalAmount;
        }

        public SellTotalAmountBean getSellGainAmount() {
            return sellGainAmount;
        }

        public SellTotalAmountBean getSellTotalQty() {
            return sellTotalQty;
        }

        public SellTotalAmountBean getBuyTotalAmount() {
            return buyTotalAmount;
        }

        public void setSellTotalAmount(SellTotalAmountBean sellTotalAmount) {
            this.sellTotalAmount = sellTotalAmount;
        }

        public void setSellGainAmount(SellTotalAmountBean sellGainAmount) {
            this.sellGainAmount = sellGainAmount;
        }

        public void setSellTotalQty(SellTotalAmountBean sellTotalQty) {
            this.sellTotalQty = sellTotalQty;
        }

        public void setBuyTotalAmount(SellTotalAmountBean buyTotalAmount) {
            this.buyTotalAmount = buyTotalAmount;
        }

        /**
         * A current-versus-previous pair. compareRatio arrives precomputed as text, and nothing
         * here derives it from current and previous.
         */
        public static class SellTotalAmountBean {
            /**
             * current : 41969000
             * previous : 6745000
             * compareRatio : 522.24
             * previousIsZero : false
             */

            private long current;
            private long previous;
            /**
             * May be an empty string, as in the sample's buyTotalAmount where previousIsZero is
             * true. Double.parseDouble would then throw NumberFormatException, so check
             * previousIsZero or emptiness before parsing.
             */
            private String compareRatio;
            /**
             * Set by the response and not computed here from previous.
             */
            private boolean previousIsZero;

            public long getCurrent() {
                return current;
            }

            public long getPrevious() {
                return previous;
            }

            public String getCompareRatio() {
                return compareRatio;
            }

            public boolean isPreviousIsZero() {
                return previousIsZero;
            }

            public void setCurrent(long current) {
                this.current = current;
            }

            public void setPrevious(long previous) {
                this.previous = previous;
            }

            public void setCompareRatio(String compareRatio) {
                this.compareRatio = compareRatio;
            }

            public void setPreviousIsZero(boolean previousIsZero) {
                this.previousIsZero = previousIsZero;
            }
        }
    }

    /**
     * A zero here can mean either a real zero or a key absent from the response, since every
     * counter defaults to 0.
     */
    public static class SellCategoryBean {
        /**
         * sellordercount : 71
         * addcustcount : 81
         * sellreturnamount : 13000
         */

        private long sellordercount;
        private long addcustcount;
        private long sellreturnamount;

        public long getSellordercount() {
            return sellordercount;
        }

        public long getAddcustcount() {
            return addcustcount;
        }

        public long getSellreturnamount() {
            return sellreturnamount;
        }

        public void setSellordercount(long sellordercount) {
            this.sellordercount = sellordercount;
        }

        public void setAddcustcount(long addcustcount) {
            this.addcustcount = addcustcount;
        }

        public void setSellreturnamount(long sellreturnamount) {
            this.sellreturnamount = sellreturnamount;
        }
    }

    /**
     * Same shape and zero-default rule as SellCategoryBean, applied to purchases.
     */
    public static class BuyCategoryBean {
        /**
         * buyordercount : 0
         * addprocount : 4
         * buyreturnamount : 0
         */

        private long buyordercount;
        private long addprocount;
        private long buyreturnamount;

        public long getBuyordercount() {
            return buyordercount;
        }

        public long getAddprocount() {
            return addprocount;
        }

        public long getBuyreturnamount() {
            return buyreturnamount;
        }

        public void setBuyordercount(long buyordercount) {
            this.buyordercount = buyordercount;
        }

        public void setAddprocount(long addprocount) {
            this.addprocount = addprocount;
        }

        public void setBuyreturnamount(long buyreturnamount) {
            this.buyreturnamount = buyreturnamount;
        }
    }

    /**
     * Fund figures are independent values from the response; nothing here sums or derives one from
     * another, and any absent one reads as 0.
     */
    public static class FundCategoryBean {
        /**
         * inamount : 0
         * paycusttotalamount : 0
         * paycustdepositamount : 0
         * sellowing : 1307000
         */

        private long inamount;
        private long paycusttotalamount;
        private long paycustdepositamount;
        private long sellowing;

        public long getInamount() {
            return inamount;
        }

        public long getPaycusttotalamount() {
            return paycusttotalamount;
        }

        public long getPaycustdepositamount() {
            return paycustdepositamount;
        }

        public long getSellowing() {
            return sellowing;
        }

        public void setInamount(long inamount) {
            this.inamount = inamount;
        }

        public void setPaycusttotalamount(long paycusttotalamount) {
            this.paycusttotalamount = paycusttotalamount;
        }

        public void setPaycustdepositamount(long paycustdepositamount) {
            this.paycustdepositamount = paycustdepositamount;
        }

        public void setSellowing(long sellowing) {
            this.sellowing = sellowing;
        }
    }

    /**
     * One account entry. The sample has no aguid, so aguid can be null while aname and inamount
     * are set.
     */
    public static class AccountTop3Bean {
        /**
         * aname : admin
         * inamount : 25506000
         */

        private String aguid;
        private String aname;
        private long inamount;

        public String getAguid() {
            return aguid;
        }

        public String getAname() {
            return aname;
        }

        public long getInamount() {
            return inamount;
        }

        public void setAguid(String aguid) {
            this.aguid = aguid;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public void setInamount(long inamount) {
            this.inamount = inamount;
        }
    }
}
