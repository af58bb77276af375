/*
 * Serializable record for one entry of a query result. It holds identifying strings, a source and
 * a position index, three amounts and a select flag. There is no logic, and every field goes
 * through a plain accessor. Int fields start at 0, strings at null and select at false until they
 * are set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class UnCloseQuerryBack implements Serializable {
    private int source;
    private String detailguid;
    /**
     * position is a plain int, and nothing here checks its range.
     */
    private int position;
    private String feedate;
    private String fname;
    private String sname;
    private int orderamount;
    /**
     * payamount is a long, while orderamount and initamount are ints, so only this amount can hold
     * values beyond the int range.
     */
    private long payamount;
    private int initamount;
    private String orderno;
    /**
     * select keeps selection state next to the data, and a new instance starts unselected.
     */
    private boolean select;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getDetailguid() {
        return detailguid;
    }

    public void setDetailguid(String detailguid) {
        this.detailguid = detailguid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFeedate() {
        return feedate;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(int orderamount) {
        this.orderamount = orderamount;
    }

    public long getPayamount() {
        return payamount;
    }

    public void setPayamount(long payamount) {
        this.payamount = payamount;
    }

    public int getInitamount() {
        return initamount;
    }

    public void setInitamount(int initamount) {
        this.initamount = initamount;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
