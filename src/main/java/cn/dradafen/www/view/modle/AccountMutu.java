package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class AccountMutu implements Serializable {
    private String feedate;
    private String fromguid;
    private String fromname;
    private String toguid;
    private int amount;
    private String remark;
    private String toname;

    public String getFeedate() {
        return feedate;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }

    public String getFromguid() {
        return fromguid;
    }

    public void setFromguid(String fromguid) {
        this.fromguid = fromguid;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getToguid() {
        return toguid;
    }

    public void setToguid(String toguid) {
        this.toguid = toguid;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }
}
