/*
 * Serializable holder for one fee row: name, guid and order-number strings, a date and a time as
 * strings, int id, position and fee type, an int order amount, long pay and amount values, and two
 * flags. Each value passes through its getter/setter unchecked. Numbers start at 0, flags at false
 * and strings at null until set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class FeesBean implements Serializable {
    private String name;
    private String fname;
    private String oguid;
    private String feedate;
    private int id;
    private int position;
    private String clientname;
    private String sname;
    private boolean isover;
    /**
     * Unlike payamount and amount this is an int, so a caller holding a long must narrow it before
     * calling the setter.
     */
    private int orderamount;
    private long payamount;
    private String orderno;
    private long amount;
    private String opttime;
    private int feetype;
    private boolean iscancelorder;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getOguid() {
        return oguid;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public String getFeedate() {
        return feedate;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * Because the field name already starts with "is", the reader is isIsover; bean introspection
     * sees it as a property named isover.
     */
    public boolean isIsover() {
        return isover;
    }

    public void setIsover(boolean isover) {
        this.isover = isover;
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

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getOpttime() {
        return opttime;
    }

    public void setOpttime(String opttime) {
        this.opttime = opttime;
    }

    public int getFeetype() {
        return feetype;
    }

    public void setFeetype(int feetype) {
        this.feetype = feetype;
    }

    /**
     * For a boolean, bean introspection accepts a get prefix as well as is, so this method is the
     * reader of the iscancelorder property.
     */
    public boolean getIscancelorder() {
        return iscancelorder;
    }

    public void setIscancelorder(boolean iscancelorder) {
        this.iscancelorder = iscancelorder;
    }

    /**
     * Returns the same field as getIscancelorder. Having no get or is prefix, it is not seen as a
     * property reader by bean introspection.
     */
    public boolean iscancelorder() {
        return iscancelorder;
    }

}
