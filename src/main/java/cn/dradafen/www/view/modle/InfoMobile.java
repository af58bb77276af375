/*
 * Mutable record of one person's mobile number and company link, plus the host used for requests.
 * Each field has a plain getter and setter with no validation.
 */
package cn.dradafen.www.view.modle;

public class InfoMobile {
    private String apihost;//请求接口地址
    private String cguid;//团购公司guid
    private int cid;//团购公司
    private String cname;
    private int id;//人ID
    /**
     * Held as a String, so leading zeros and any prefix are kept; no format is checked.
     */
    private String mobile;//手机号

    public String getApihost() {
        return this.apihost;
    }

    public String getCguid() {
        return this.cguid;
    }

    public int getCid() {
        return this.cid;
    }

    public String getCname() {
        return this.cname;
    }

    public int getId() {
        return this.id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setApihost(String apihost) {
        this.apihost = apihost;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
