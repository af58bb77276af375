/*
 * Carries a long amount and three String values as independently set properties; ratio is a String
 * never computed from amount, so setAmount leaves it unchanged until setRatio is called.
 */
package cn.dradafen.www.view.report.bussnew.entity;

/**
 * 经营数据分析-客户等级数据实体
 */
public class ClientLevelSlicesBean {

    private long amount;
    private String lguid;
    private String lname;
    private String ratio;

    public long getAmount() {
        return amount;
    }

    public String getLguid() {
        return lguid;
    }

    public String getLname() {
        return lname;
    }

    public String getRatio() {
        return ratio;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
