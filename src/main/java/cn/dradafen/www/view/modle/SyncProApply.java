/*
 * Holds a provider sync application: API host prefix, the other party's GUID, name and mobile, two
 * pricing types, a pricing value and an id. Plain getters and setters read and write the fields
 * with no checks.
 */
package cn.dradafen.www.view.modle;

public class SyncProApply {

    private String apihost;                     //接口前缀
    private String otherguid;
    /**
     * Both pricing types default to 1; for tpricetype that selects the percentage mode.
     */
    private int cpricetype = 1;                 //提供商定价方式
    private int tpricetype = 1;                 //提供商定价方式 0固定金额 1百分比
    /**
     * Starts at 0, so a new object carries no pricing value until setTpricevalue is called.
     */
    private long tpricevalue = 0;               //提供商定价方式值
    private int id = 0;                         //0为新增  有值 为提供商修改费率

    public String getApihost() {
        return apihost;
    }

    public int getCpricetype() {
        return cpricetype;
    }

    public int getId() {
        return id;
    }

    public String getOtherguid() {
        return otherguid;
    }

    public String getOthermobile() {
        return othermobile;
    }

    public String getOthername() {
        return othername;
    }

    public int getTpricetype() {
        return tpricetype;
    }

    public long getTpricevalue() {
        return tpricevalue;
    }

    public void setApihost(String apihost) {
        this.apihost = apihost;
    }

    public void setCpricetype(int cpricetype) {
        this.cpricetype = cpricetype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOtherguid(String otherguid) {
        this.otherguid = otherguid;
    }

    public void setOthermobile(String othermobile) {
        this.othermobile = othermobile;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public void setTpricetype(int tpricetype) {
        this.tpricetype = tpricetype;
    }

    public void setTpricevalue(long tpricevalue) {
        this.tpricevalue = tpricevalue;
    }

    /**
     * Declared after the accessors that use them; field order does not affect access in Java, and
     * both start as null.
     */
    private String othername;
    private String othermobile;
}
