/*
 * Holds one row of a business-detail list: cguid, sguid with sname, a bsdate string, aguid with
 * aname, in and out counts and amounts, an accounttype and an id, each behind a getter and setter
 * with no checks.
 */
package cn.dradafen.www.view.modle;

public class ShopBusinessDetailList {

    private String cguid;
    private String sguid;
    private String sname;
    /**
     * bsdate is stored as text with no parsing.
     */
    private String bsdate;
    private String aguid;
    private String aname;
    /**
     * Counts and amounts are long and kept separately for in and out; no difference is computed
     * here, so a caller wanting one subtracts, e.g. inamount 500 minus outamount 200 gives 300.
     */
    private long incount;
    private long inamount;
    private long outcount;
    private long outamount;
    /**
     * accounttype and id are ints starting at 0.
     */
    private int accounttype;
    private int id;

    public int getAccounttype() {
        return accounttype;
    }

    public String getAguid() {
        return aguid;
    }

    public String getAname() {
        return aname;
    }

    public String getBsdate() {
        return bsdate;
    }

    public String getCguid() {
        return cguid;
    }

    public int getId() {
        return id;
    }

    public long getInamount() {
        return inamount;
    }

    public long getIncount() {
        return incount;
    }

    public long getOutamount() {
        return outamount;
    }

    public long getOutcount() {
        return outcount;
    }

    public String getSguid() {
        return sguid;
    }

    public String getSname() {
        return sname;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public void setAguid(String aguid) {
        this.aguid = aguid;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public void setBsdate(String bsdate) {
        this.bsdate = bsdate;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInamount(long inamount) {
        this.inamount = inamount;
    }

    public void setIncount(long incount) {
        this.incount = incount;
    }

    public void setOutamount(long outamount) {
        this.outamount = outamount;
    }

    public void setOutcount(long outcount) {
        this.outcount = outcount;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
