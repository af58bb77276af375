/*
 * Holds one product entry in a category list: pos and name are public fields, while the rest sit
 * behind getter and setter pairs that store values without checking them. tprice is a long,
 * packagecount is an int, and createtime is kept as text.
 */
package cn.dradafen.www.view.modle;

public class CateProListApp { //分类产品的列表信息
    /**
     * pos is public and has no accessor, so callers read and write it directly; it is set apart
     * from the private fields that have getters and setters.
     */
    public int pos;
    private int id;
    private String guid;// 索引
    private String itemno;
    private int packagecount;
    /**
     * name is also public and, unlike guid and the other private fields, has no getter or setter,
     * so it is reached only by direct field access.
     */
    public String name;
    private String sunit;
    private String bunit;
    private long tprice;
    private String picurl;
    private String createtime;

    public String getBunit() {
        return bunit;
    }

    public void setBunit(String bunit) {
        this.bunit = bunit;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public int getPackagecount() {
        return packagecount;
    }

    public void setPackagecount(int packagecount) {
        this.packagecount = packagecount;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getSunit() {
        return sunit;
    }

    public void setSunit(String sunit) {
        this.sunit = sunit;
    }

    public long getTprice() {
        return tprice;
    }

    public void setTprice(long tprice) {
        this.tprice = tprice;
    }

}
