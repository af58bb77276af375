/*
 * Holds one entry of an import record list as private fields, each with a getter and a setter,
 * except the public friendname. It does not implement Serializable, unlike ImportBody, so Java
 * serialization fails on any object graph that holds one. Times, URLs and the price data are kept
 * as raw strings that nothing here parses.
 */
package cn.dradafen.www.view.importorder.entity;

public class ImportListNew {

    /**
     * Primitive fields default to 0 and false when never set, so a missing value looks the same as
     * a real zero or false.
     */
    private int id;
    private String importguid;
    private String username;
    private String importcontent;
    private String importurl;
    /**
     * Boolean fields use is-prefixed getters, isImportresult and isImportimg, rather than get.
     */
    private boolean importresult;
    private int importtype;
    private int resulttype;
    private boolean importimg;
    private int totalquantity;
    /**
     * Start and end times are stored as given, with no parsing or ordering check.
     */
    private String begintime;
    private String endtime;
    private String acturl;
    private String cguid;
    private int modifycount;
    private String orderno;
    /**
     * Held as raw text; nothing in this class decodes it.
     */
    private String pricejson;
    private String suppliername;
    private int friendbusiness;
    private int productmode;
   /**
    * The only public field and the only one without accessors, so code reads and sets it directly.
    */
   public String friendname;
    public String getActurl() {
        return acturl;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getCguid() {
        return cguid;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getFriendbusiness() {
        return friendbusiness;
    }

    public int getId() {
        return id;
    }

    public String getImportcontent() {
        return importcontent;
    }

    public String getImportguid() {
        return importguid;
    }

    public int getImporttype() {
        return importtype;
    }

    public String getImporturl() {
        return importurl;
    }

    public int getModifycount() {
        return modifycount;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getPricejson() {
        return pricejson;
    }

    public int getProductmode() {
        return productmode;
    }

    public int getResulttype() {
        return resulttype;
    }

    public String getSuppliername() {
        return suppliername;
    }

    public int getTotalquantity() {
        return totalquantity;
    }

    public String getUsername() {
        return username;
    }

    public boolean isImportimg() {
        return importimg;
    }

    public boolean isImportresult() {
        return importresult;
    }

    public void setActurl(String acturl) {
        this.acturl = acturl;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setFriendbusiness(int friendbusiness) {
        this.friendbusiness = friendbusiness;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImportcontent(String importcontent) {
        this.importcontent = importcontent;
    }

    public void setImportguid(String importguid) {
        this.importguid = importguid;
    }

    public void setImportimg(boolean importimg) {
        this.importimg = importimg;
    }

    public void setImportresult(boolean importresult) {
        this.importresult = importresult;
    }

    public void setImporttype(int importtype) {
        this.importtype = importtype;
    }

    public void setImporturl(String importurl) {
        this.importurl = importurl;
    }

    public void setModifycount(int modifycount) {
        this.modifycount = modifycount;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPricejson(String pricejson) {
        this.pricejson = pricejson;
    }

    public void setProductmode(int productmode) {
        this.productmode = productmode;
    }

    public void setResulttype(int resulttype) {
        this.resulttype = resulttype;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }

    public void setTotalquantity(int totalquantity) {
        this.totalquantity = totalquantity;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
