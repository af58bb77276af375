/*
 * Serializable payment record tied to an order: identifiers, client name and mobile, amount, order
 * time and content, state, an outtradeno value and a pay source. It only stores values through
 * getters and setters and checks none of them.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

/**
 * Implements Serializable, so every field must stay serializable; at present all of them are
 * primitives or String.
 */
public class IsPayInfoBack implements Serializable {
    private int id;
    private String aguid;
    private String sguid;
    private String clientname;
    /**
     * amount is a long, so it holds values beyond the int range; this class does not fix its unit.
     */
    private long amount;
    private String mobile;
    /**
     * ordertime is a string, so any date parsing or comparison is left to the caller.
     */
    private String ordertime;
    /**
     * state and paysource are bare ints with no named constants here, and both default to 0 until
     * set.
     */
    private int state;
    private String oguid;
    private String orderno;
    private String ordercontent;
    /**
     * outtradeno and orderno are independent strings; nothing here links or checks them against
     * each other.
     */
    private String outtradeno;
    private String cguid;
    private int paysource;
    private String payguid;

    public String getAguid() {
        return aguid;
    }

    public long getAmount() {
        return amount;
    }

    public String getCguid() {
        return cguid;
    }

    public String getClientname() {
        return clientname;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOguid() {
        return oguid;
    }

    public String getOrdercontent() {
        return ordercontent;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getOuttradeno() {
        return outtradeno;
    }

    public String getPayguid() {
        return payguid;
    }

    public int getPaysource() {
        return paysource;
    }

    public String getSguid() {
        return sguid;
    }

    public int getState() {
        return state;
    }

    public void setAguid(String aguid) {
        this.aguid = aguid;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setOrdercontent(String ordercontent) {
        this.ordercontent = ordercontent;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public void setOuttradeno(String outtradeno) {
        this.outtradeno = outtradeno;
    }

    public void setPayguid(String payguid) {
        this.payguid = payguid;
    }

    public void setPaysource(int paysource) {
        this.paysource = paysource;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setState(int state) {
        this.state = state;
    }
}
