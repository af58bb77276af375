/*
 * Holds an integral summary and a list of per-entry integral records as one object, each part a
 * static nested bean with plain getters and setters. IntegralList keeps only the references handed
 * to its setters. SummaryBean carries consumption and increase totals in amount and integral, plus
 * an entry count; LongegralsBean carries one record's balance, amounts, identifiers, a creation
 * time string and a remark. None of the types computes or checks any value.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class IntegralList {

    /**
     * integrals : [{"amount":0,"balancelongegral":0,"cguid":"string","clientguid":"string","consumptionamout":0,"consumptionlongegral":0,"createtime":"2019-03-06T09:14:42.233Z","currintegral":0,"id":0,"increasingamount":0,"increasinglongegral":0,"oguid":"string","remark":"string"}]
     * summary : {"consumptionamount":0,"consumptionlongegral":0,"increasingamount":0,"increasinglongegral":0,"totalcount":0}
     */

    private SummaryBean summary;
    /**
     * Both summary and integrals start null, so callers must check them before reading totals or
     * iterating entries.
     */
    private List<LongegralsBean> integrals;

    public List<LongegralsBean> getIntegrals() {
        return integrals;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    /**
     * Stores the list reference as passed, so later edits to that list are visible through
     * getIntegrals.
     */
    public void setIntegrals(List<LongegralsBean> integrals) {
        this.integrals = integrals;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * The totals are longs, so sums above the int limit of 2,147,483,647 still fit; totalcount
     * alone is an int.
     */
    public static class SummaryBean {
        /**
         * consumptionamount : 0
         * consumptionlongegral : 0
         * increasingamount : 0
         * increasinglongegral : 0
         * totalcount : 0
         */

        private long consumptionamount;
        private long consumptionlongegral;
        private long increasingamount;
        private long increasinglongegral;
        /**
         * totalcount is a plain value set by its setter; nothing here ties it to the size of the
         * integrals list.
         */
        private int totalcount;

        public long getConsumptionamount() {
            return consumptionamount;
        }

        public long getConsumptionlongegral() {
            return consumptionlongegral;
        }

        public long getIncreasingamount() {
            return increasingamount;
        }

        public long getIncreasinglongegral() {
            return increasinglongegral;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setConsumptionamount(long consumptionamount) {
            this.consumptionamount = consumptionamount;
        }

        public void setConsumptionlongegral(long consumptionlongegral) {
            this.consumptionlongegral = consumptionlongegral;
        }

        public void setIncreasingamount(long increasingamount) {
            this.increasingamount = increasingamount;
        }

        public void setIncreasinglongegral(long increasinglongegral) {
            this.increasinglongegral = increasinglongegral;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }
    }

    /**
     * A single record: every long field reads 0 and every String field reads null until its setter
     * runs.
     */
    public static class LongegralsBean {
        /**
         * amount : 0
         * balancelongegral : 0
         * cguid : string
         * clientguid : string
         * consumptionamout : 0
         * consumptionlongegral : 0
         * createtime : 2019-03-06T09:14:42.233Z
         * currintegral : 0
         * id : 0
         * increasingamount : 0
         * increasinglongegral : 0
         * oguid : string
         * remark : string
         */

        private long balancelongegral;
        private String cguid;
        private String clientguid;
        private long consumptionamount;
        private long consumptionintegral;
        /**
         * createtime is kept as a raw string, so any parsing into a date type is left to the
         * reader.
         */
        private String createtime;
        private long currintegral;
        /**
         * id is a long, so values beyond the int range fit.
         */
        private long id;
        private long increasingamount;
        private long increasingintegral;
        private String oguid;
        /**
         * remark is free text with no length or null check.
         */
        private String remark;

        public long getBalancelongegral() {
            return balancelongegral;
        }

        public String getCguid() {
            return cguid;
        }

        public String getClientguid() {
            return clientguid;
        }

        public long getConsumptionamount() {
            return consumptionamount;
        }

        public long getConsumptionintegral() {
            return consumptionintegral;
        }

        public String getCreatetime() {
            return createtime;
        }

        public long getCurrintegral() {
            return currintegral;
        }

        public long getId() {
            return id;
        }

        public long getIncreasingamount() {
            return increasingamount;
        }

        public long getIncreasingintegral() {
            return increasingintegral;
        }

        public String getOguid() {
            return oguid;
        }

        public String getRemark() {
            return remark;
        }

        public void setBalancelongegral(long balancelongegral) {
            this.balancelongegral = balancelongegral;
        }

        public void setCguid(String cguid) {
            this.cguid = cguid;
        }

        public void setClientguid(String clientguid) {
            this.clientguid = clientguid;
        }

        public void setConsumptionamount(long consumptionamount) {
            this.consumptionamount = consumptionamount;
        }

        public void setConsumptionintegral(long consumptionintegral) {
            this.consumptionintegral = consumptionintegral;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCurrintegral(long currintegral) {
            this.currintegral = currintegral;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIncreasingamount(long increasingamount) {
            this.increasingamount = increasingamount;
        }

        public void setIncreasingintegral(long increasingintegral) {
            this.increasingintegral = increasingintegral;
        }

        public void setOguid(String oguid) {
            this.oguid = oguid;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
