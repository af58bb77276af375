/*
 * Holds a three-level summary of incoming and outgoing amounts: overall totals, then one entry per
 * fee date with its own totals, then the single records behind each date. The classes only carry
 * values through getters and setters. Nothing here computes the totals or checks that the per-date
 * sums match the outer ones, so the code that fills the object must keep them consistent. Amounts
 * are long values, so they are whole numbers with no fractional part.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class FeeListSumBack {

    private long inamount;
    private long outamount;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it reach
     * this object.
     */
    private List<ListDate> listdate;

    public long getInamount() {
        return inamount;
    }

    public void setInamount(long inamount) {
        this.inamount = inamount;
    }

    public long getOutamount() {
        return outamount;
    }

    public void setOutamount(long outamount) {
        this.outamount = outamount;
    }

    public List<ListDate> getListdate() {
        return listdate;
    }

    public void setListdate(List<ListDate> listdate) {
        this.listdate = listdate;
    }

    /**
     * One group per fee date, keeping the date as a plain string that is never parsed or validated
     * here, with its own in and out totals and its detail records.
     */
    public static class ListDate {
        private String feedate;
        private long inamount;
        private long outamount;
        /**
         * Null until set and shared by reference with whoever set it, like the outer list.
         */
        private List<Detail> details;

        public String getFeedate() {
            return feedate;
        }

        public void setFeedate(String feedate) {
            this.feedate = feedate;
        }

        public long getInamount() {
            return inamount;
        }

        public void setInamount(long inamount) {
            this.inamount = inamount;
        }

        public long getOutamount() {
            return outamount;
        }

        public void setOutamount(long outamount) {
            this.outamount = outamount;
        }

        public List<Detail> getDetails() {
            return details;
        }

        public void setDetails(List<Detail> details) {
            this.details = details;
        }


        /**
         * A single record under a date group; it repeats the date as text, and its feetype int has
         * no meaning defined in this class.
         */
        public static class Detail {
            private int id;
            private String fname;
            private String aname;
            private long amount;
            private String feedate;
            private int feetype;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getAname() {
                return aname;
            }

            public void setAname(String aname) {
                this.aname = aname;
            }

            public long getAmount() {
                return amount;
            }

            public void setAmount(long amount) {
                this.amount = amount;
            }

            public String getFeedate() {
                return feedate;
            }

            public void setFeedate(String feedate) {
                this.feedate = feedate;
            }

            public int getFeetype() {
                return feetype;
            }

            public void setFeetype(int feetype) {
                this.feetype = feetype;
            }
        }

    }
}
