/*
 * Pairs one summary record with a list of UnCloseQuerryBack detail rows, both held as private
 * fields behind plain getters and setters that neither check nor copy them. The nested SummaryBean
 * holds a client type, a money level kept as text, a remark and a total count.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class StateDetail {

    private SummaryBean summary;
    /**
     * Stored by reference and null until setDetails is called, so callers share the same list
     * instance.
     */
    private List<UnCloseQuerryBack> details;

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public List<UnCloseQuerryBack> getDetails() {
        return details;
    }

    public void setDetails(List<UnCloseQuerryBack> details) {
        this.details = details;
    }

    /**
     * Static, so it can be built without an enclosing StateDetail.
     */
    public static class SummaryBean {
        /**
         * clienttype : 1
         * moneylevel : 3-5
         * remark :
         * totalcount : 1
         */

        private int clienttype;
        /**
         * Text rather than a number, so a range like the sample above fits.
         */
        private String moneylevel;
        private String remark;
        private int totalcount;

        public int getClienttype() {
            return clienttype;
        }

        public void setClienttype(int clienttype) {
            this.clienttype = clienttype;
        }

        public String getMoneylevel() {
            return moneylevel;
        }

        public void setMoneylevel(String moneylevel) {
            this.moneylevel = moneylevel;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }
    }
}
