/*
 * Carries the inputs of one settle action: a guid, a mobile string, a remark and two double
 * amounts. All are set and read through plain accessors with no checks.
 */
package cn.dradafen.www.view.modle;

public class DoSettle {
    /**
     * These amounts are double, unlike the long amounts in the other beans of this package, so
     * callers moving values between them must choose the conversion themselves.
     */
    private double diffamount;//差额
    private String guid;
    private String mobile;
    private double pettyamount;//抹零
    private String remark;

    public double getDiffamount() {
        return diffamount;
    }

    public String getGuid() {
        return guid;
    }

    public String getMobile() {
        return mobile;
    }

    public double getPettyamount() {
        return pettyamount;
    }

    public String getRemark() {
        return remark;
    }

    public void setDiffamount(double diffamount) {
        this.diffamount = diffamount;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPettyamount(double pettyamount) {
        this.pettyamount = pettyamount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
