/*
 * One category ranking entry for CategoryAdapter, holding a name, amount, quantity, a ratio
 * fraction and an isOther flag.
 */
package cn.dradafen.www.view.report.bussnew.entity;

public class BusinessCategoryTop {

    /**
     * dguid : string
     * dname : string
     * amount : 0
     * qty : 0
     * ratio : 0
     * isOther : true
     */

    private String dguid;
    private String dname;
    /**
     * CategoryAdapter shows a zero amount as the literal 0.00 and passes any other value to
     * owing2.
     */
    private long amount;
    private long qty;
    /**
     * A fraction; CategoryAdapter multiplies it by 100, turning 0.25 into 25 before formatting.
     */
    private double ratio;
    private boolean isOther;

    public String getDguid() {
        return dguid;
    }

    public String getDname() {
        return dname;
    }

    public long getAmount() {
        return amount;
    }

    public long getQty() {
        return qty;
    }

    public double getRatio() {
        return ratio;
    }

    public boolean isIsOther() {
        return isOther;
    }

    public void setDguid(String dguid) {
        this.dguid = dguid;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setQty(long qty) {
        this.qty = qty;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setIsOther(boolean isOther) {
        this.isOther = isOther;
    }
}
