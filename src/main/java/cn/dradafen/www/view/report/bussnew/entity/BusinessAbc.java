/*
 * Gson-mapped model of an ABC analysis response: an id, a total count, detail rows per product and
 * summary rows per ABC class. SaleAbcAdapter displays the DetailsBean rows, reading item number,
 * product name, amount, quantity, gain share, gain and picture URL. Fields left out of the JSON
 * keep their Java defaults, which is null for strings and lists and zero for numbers.
 */
package cn.dradafen.www.view.report.bussnew.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessAbc {

    private String id;
    /**
     * Copied from the response as is; nothing here ties it to the size of details.
     */
    private int totalcount;
    /**
     * May be null when the response omits it, so callers must check it before iterating.
     */
    private List<DetailsBean> details;
    /**
     * One entry per ABC class, each carrying that class's product count and totals.
     */
    private List<SummaryBean> summary;

    public String getId() {
        return id;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public List<SummaryBean> getSummary() {
        return summary;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setSummary(List<SummaryBean> summary) {
        this.summary = summary;
    }
    /**
     * One product row. Its money fields hold whole numbers: amount and costamount are int while
     * gainamount is long, so amount and costamount must fit in the int range, which tops out at
     * 2147483647.
     */
    public static class DetailsBean {
        /**
         * abcClass : A
         * salesShare : 0.49
         * cumulativeSalesShare : 1
         * gainShare : -0.14
         * gainMargin : -0.31
         * amount : 10006000
         * gainamount : -1408000
         * costamount : 11414000
         * qty : 50
         */

        private String pguid;
        private String abcClass;
        private String productname;
        private String itemno;
        private int amount;
        private long gainamount;
        private int costamount;
        private int qty;
        /**
         * The share values arrive as fractions. SaleAbcAdapter multiplies gainShare by 100 before
         * adding a percent sign, so -0.14 gives -14.
         */
        private double salesShare;

        private double cumulativeSalesShare;

        private double gainMargin;

        /**
         * Gson reads either gainShare or gainshare from the JSON into this field, and always
         * writes it back as gainShare. If both keys appear, the later one in the JSON wins.
         */
        @SerializedName(value = "gainShare", alternate = {"gainshare"})
        private double gainShare;

        /**
         * May be null in the response; SaleAbcAdapter replaces null with an empty string on the
         * bean before loading the image.
         */
        private String picurl;

        public String getPguid() {
            return pguid;
        }

        public String getAbcClass() {
            return abcClass;
        }

        public String getProductname() {
            return productname;
        }

        public String getItemno() {
            return itemno;
        }

        public int getAmount() {
            return amount;
        }

        public long getGainamount() {
            return gainamount;
        }

        public int getCostamount() {
            return costamount;
        }

        public int getQty() {
            return qty;
        }

        public double getSalesShare() {
            return salesShare;
        }

        public double getCumulativeSalesShare() {
            return cumulativeSalesShare;
        }

        public double getGainMargin() {
            return gainMargin;
        }

        public double getGainShare() {
            return gainShare;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPguid(String pguid) {
            this.pguid = pguid;
        }

        public void setAbcClass(String abcClass) {
            this.abcClass = abcClass;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public void setItemno(String itemno) {
            this.itemno = itemno;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setGainamount(long gainamount) {
            this.gainamount = gainamount;
        }

        public void setCostamount(int costamount) {
            this.costamount = costamount;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setSalesShare(double salesShare) {
            this.salesShare = salesShare;
        }

        public void setCumulativeSalesShare(double cumulativeSalesShare) {
            this.cumulativeSalesShare = cumulativeSalesShare;
        }

        public void setGainMargin(double gainMargin) {
            this.gainMargin = gainMargin;
        }

        public void setGainShare(double gainShare) {
            this.gainShare = gainShare;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
    /**
     * Per-class totals. Unlike DetailsBean.gainamount, gainAmount here is an int, so a class total
     * must fit in the int range.
     */
    public static class SummaryBean {
        /**
         * abcClass : A
         * productCount : 1
         * amount : 10006000
         * gainAmount : -1408000
         * gainMargin : -0.31
         */

        private String abcClass;
        private int productCount;
        private int amount;
        private int gainAmount;
        private double gainMargin;

        public String getAbcClass() {
            return abcClass;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getAmount() {
            return amount;
        }

        public int getGainAmount() {
            return gainAmount;
        }

        public double getGainMargin() {
            return gainMargin;
        }

        public void setAbcClass(String abcClass) {
            this.abcClass = abcClass;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setGainAmount(int gainAmount) {
            this.gainAmount = gainAmount;
        }

        public void setGainMargin(double gainMargin) {
            this.gainMargin = gainMargin;
        }
    }
}
