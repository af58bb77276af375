/*
 * Carries a client identifier, an increasing integral value and a remark for a save request,
 * through plain accessors with no validation.
 */
package cn.dradafen.www.view.modle;

public class IntegralSave {

    /**
     * clientguid : D26CFBA380706CAD
     * increasingintegral : 100
     * remark : qqq
     */

    private String clientguid;
    /**
     * Being a long, this defaults to 0 and accepts negative values; nothing here checks the sign.
     */
    private long increasingintegral;
    private String remark;

    public String getClientguid() {
        return clientguid;
    }

    public long getIncreasingintegral() {
        return increasingintegral;
    }

    public String getRemark() {
        return remark;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public void setIncreasingintegral(long increasingintegral) {
        this.increasingintegral = increasingintegral;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
