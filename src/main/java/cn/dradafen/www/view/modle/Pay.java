/*
 * Serializable payment line: a name, account name and type, an amount and a hisbalance value as
 * longs, string ids (guid, aguid, clientguid, sguid, payguid) and an int orderno, each private
 * field reached through a getter and setter.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class Pay implements Serializable {
    private String name;
    private String accountname;
    private String guid;
    private String aguid;
    private int accounttype;
    /**
     * amount and hisbalance are longs and PayDao stores them as INTEGER columns.
     */
    private long amount;
    private String clientguid;
    private long hisbalance;
    /**
     * Public with no accessor and not a column in PayDao, so a Pay stored and reloaded through
     * PayDao comes back with payguid null.
     */
    public String payguid;
    private String sguid;
    /**
     * orderno is an int here, while other classes in this package hold orderno as a String.
     */
    private int orderno;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAguid() {
        return aguid;
    }

    public void setAguid(String aguid) {
        this.aguid = aguid;
    }

    public int getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public long getHisbalance() {
        return hisbalance;
    }

    public void setHisbalance(long hisbalance) {
        this.hisbalance = hisbalance;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public int getOrderno() {
        return orderno;
    }

    public void setOrderno(int orderno) {
        this.orderno = orderno;
    }
}
