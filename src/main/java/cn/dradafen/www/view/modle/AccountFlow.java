package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountFlow implements Serializable {
    private ArrayList<FeesBean> fees;
    private SummaryBean summary;

    public ArrayList<FeesBean> getFees() {
        return fees;
    }

    public void setFees(ArrayList<FeesBean> fees) {
        this.fees = fees;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public static class SummaryBean implements Serializable {
        private int totalcount;
        private long outamount;
        private long inamount;
        private int initamount;

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public long getOutamount() {
            return outamount;
        }

        public void setOutamount(long outamount) {
            this.outamount = outamount;
        }

        public long getInamount() {
            return inamount;
        }

        public void setInamount(long inamount) {
            this.inamount = inamount;
        }

        public int getInitamount() {
            return initamount;
        }

        public void setInitamount(int initamount) {
            this.initamount = initamount;
        }
    }
}
