/*
 * Carries one deposit-style record as a plain bean: the sguid/sname, aguid/aname and
 * clientguid/clientname pairs, long amount and gift values, a remark and a feedate string. These
 * are reached through getters and setters, and three public int fields have no accessors.
 */
package cn.dradafen.www.view.modle;

public class Deposit {

    private String sguid;
    private String aguid;
    private String aname;
    private String clientguid;
    private String clientname;
    /**
     * amount and gift are long, so only whole numbers pass through the setters.
     */
    private long amount;
    private long gift;
    private String remark;
    private String feedate;


    // 协议结尾追加字段
    public int version = -1;
    /**
     * version, just above, starts at -1, so a record whose version was never assigned can be told
     * apart from one set to 0 or more. paysource and integral start at 0 and are read and written
     * directly.
     */
    public int paysource = 0;
    public int integral;


    public String getAguid() {
        return aguid;
    }

    public long getAmount() {
        return amount;
    }

    public String getAname() {
        return aname;
    }

    public String getClientguid() {
        return clientguid;
    }

    public String getClientname() {
        return clientname;
    }

    public String getFeedate() {
        return feedate;
    }

    public long getGift() {
        return gift;
    }

    public String getRemark() {
        return remark;
    }

    public String getSguid() {
        return sguid;
    }

    public String getSname() {
        return sname;
    }

    public void setAguid(String aguid) {
        this.aguid = aguid;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }

    public void setGift(long gift) {
        this.gift = gift;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * This field is declared after the accessors that use it, which changes nothing for them, and
     * it stays null until setSname runs.
     */
    private String sname;
}
