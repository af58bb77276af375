package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    private boolean issys;
    private String name;
    private String sname;
    private int accounttype;
    private long balanceamount;
    private int initamount;
    private String guid;
    private int id;
    private String sguid;
    private String cguid;
    private int orderno;
    private boolean isstop;
    private boolean isprint;
    private String bankaccount;
    private String bankname;
    private String remark;

    public boolean isIssys() {
        return issys;
    }

    public void setIssys(boolean issys) {
        this.issys = issys;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public long getBalanceamount() {
        return balanceamount;
    }

    public void setBalanceamount(long balanceamount) {
        this.balanceamount = balanceamount;
    }

    public int getInitamount() {
        return initamount;
    }

    public void setInitamount(int initamount) {
        this.initamount = initamount;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public int getOrderno() {
        return orderno;
    }

    public void setOrderno(int orderno) {
        this.orderno = orderno;
    }

    public boolean isIsstop() {
        return isstop;
    }

    public void setIsstop(boolean isstop) {
        this.isstop = isstop;
    }

    public boolean getIsprint() {
        return isprint;
    }

    public void setIsprint(boolean isprint) {
        this.isprint = isprint;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isprint() {
        return isprint;
    }

}
