package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class DateSummaryInfo implements Serializable {
    private String guid;
    private long diffamount;
    private long pettyamount;
    private String remark;
    private long consumptionamount;
    private long increasingintegral;
    private int consumptionintegral;
    private long sellamount;
    private long customerowing;
    private long customerrepay;
    private long otherincome;
    private long inamount;
    private long supplierpay;
    private long otherpay;
    private long outamount;
    private ArrayList<DetailsBean> detailsyss;
    private ArrayList<DetailsBean> details;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public long getDiffamount() {
        return diffamount;
    }

    public void setDiffamount(long diffamount) {
        this.diffamount = diffamount;
    }

    public long getPettyamount() {
        return pettyamount;
    }

    public void setPettyamount(long pettyamount) {
        this.pettyamount = pettyamount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getConsumptionamount() {
        return consumptionamount;
    }

    public void setConsumptionamount(long consumptionamount) {
        this.consumptionamount = consumptionamount;
    }

    public long getIncreasingintegral() {
        return increasingintegral;
    }

    public void setIncreasingintegral(long increasingintegral) {
        this.increasingintegral = increasingintegral;
    }

    public int getConsumptionintegral() {
        return consumptionintegral;
    }

    public void setConsumptionintegral(int consumptionintegral) {
        this.consumptionintegral = consumptionintegral;
    }

    public long getSellamount() {
        return sellamount;
    }

    public void setSellamount(long sellamount) {
        this.sellamount = sellamount;
    }

    public long getCustomerowing() {
        return customerowing;
    }

    public void setCustomerowing(long customerowing) {
        this.customerowing = customerowing;
    }

    public long getCustomerrepay() {
        return customerrepay;
    }

    public void setCustomerrepay(long customerrepay) {
        this.customerrepay = customerrepay;
    }

    public long getOtherincome() {
        return otherincome;
    }

    public void setOtherincome(long otherincome) {
        this.otherincome = otherincome;
    }

    public long getInamount() {
        return inamount;
    }

    public void setInamount(long inamount) {
        this.inamount = inamount;
    }

    public long getSupplierpay() {
        return supplierpay;
    }

    public void setSupplierpay(long supplierpay) {
        this.supplierpay = supplierpay;
    }

    public long getOtherpay() {
        return otherpay;
    }

    public void setOtherpay(long otherpay) {
        this.otherpay = otherpay;
    }

    public long getOutamount() {
        return outamount;
    }

    public void setOutamount(long outamount) {
        this.outamount = outamount;
    }

    public ArrayList<DetailsBean> getDetailsyss() {
        return detailsyss;
    }

    public void setDetailsyss(ArrayList<DetailsBean> detailsyss) {
        this.detailsyss = detailsyss;
    }

    public ArrayList<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<DetailsBean> details) {
        this.details = details;
    }

    public static class DetailsBean implements Serializable {
        private String aname;
        private long inamount;
        private long outamount;
        private String aguid;
        private int position;

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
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

        public String getAguid() {
            return aguid;
        }

        public void setAguid(String aguid) {
            this.aguid = aguid;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
