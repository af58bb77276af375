/*
 * Bean for one import list entry, holding the supplier, quantity, start time, business flag and
 * content, read and written through plain accessors.
 */
package cn.dradafen.www.view.modle;

public class ImportListBack {

    /**
     * "friendname": "string",
     * "suppliername": "string",
     * "totalquantity": 0,
     * "begintime": "string",
     * "importguid": "string",
     * "friendbusiness": 0,
     * "importcontent": "string"
     */

    private String importguid;
    /**
     * friendname is public and has no getter or setter, unlike every other field here, so it is
     * read and assigned directly.
     */
    public String friendname;
    private String suppliername;
    private int totalquantity;
    private String begintime;
    private int friendbusiness;
    /**
     * Starts as an empty string rather than null, so getImportcontent returns "" until a setter
     * replaces it; passing null to the setter removes that guarantee.
     */
    private String importcontent = "";

    public String getBegintime() {
        return begintime;
    }

    public int getFriendbusiness() {
        return friendbusiness;
    }

    public String getImportcontent() {
        return importcontent;
    }

    public String getImportguid() {
        return importguid;
    }

    public String getSuppliername() {
        return suppliername;
    }

    public int getTotalquantity() {
        return totalquantity;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setFriendbusiness(int friendbusiness) {
        this.friendbusiness = friendbusiness;
    }

    public void setImportcontent(String importcontent) {
        this.importcontent = importcontent;
    }

    public void setImportguid(String importguid) {
        this.importguid = importguid;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }

    public void setTotalquantity(int totalquantity) {
        this.totalquantity = totalquantity;
    }
}
