/*
 * Bundles a deposit id with a list of Pay entries, a fee date and a remark, through plain getters
 * and setters.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class DepositToReceive {

    /**
     * A String here, while DepositList keeps its id as an int.
     */
    private String depositid;
    private ArrayList<Pay> fees;

    private String feedate;
    private String remark;

    public String getDepositid() {
        return depositid;
    }

    public String getFeedate() {
        return feedate;
    }

    public ArrayList<Pay> getFees() {
        return fees;
    }

    public String getRemark() {
        return remark;
    }

    public void setDepositid(String depositid) {
        this.depositid = depositid;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getFees.
     */
    public void setFees(ArrayList<Pay> fees) {
        this.fees = fees;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
