/*
 * Serializable bean for one item record: a guid, a name, item number fields, three long prices, a
 * package count, unit strings, a rate, image data, and lists of related PicDictSave, ProColors,
 * ProSizes, Sku and ImagePic objects. It has no behavior. Most state goes through accessors, while
 * version, num, isonly, isIsnosource, proColors, proSizes and skus are reached only as public
 * fields; clevel and slevel are public and also have accessors.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProInfo implements Serializable {
    private String guid;
    private String picurl;
    private String name;
    private int itemnum;
    private String itemno;
    private long cprice;
    private long tprice;
    private long clientprice;
    private int packagecount;
    private String sunit;
    private String bunit;
    /**
     * rate is the only field with a non-zero default, so an instance that never calls setRate
     * reports 100, not 0.
     */
    private int rate = 100;
    /**
     * colors is a raw ArrayList, so element types are unchecked; callers must cast what they read,
     * and a wrong type fails only at that cast.
     */
    private ArrayList colors;
    public String clevel;
    public String slevel;
    /**
     * sizes holds PicDictSave entries while proSizes holds ProSizes. The two lists are set
     * separately, and nothing here keeps them in step.
     */
    private ArrayList<PicDictSave> sizes;
    private String imagestring;
    private int id;
    public int version;
    /**
     * proimages is declared as List, so any List implementation can be set; Java serialization
     * then needs both the list and each ImagePic to be serializable.
     */
    private List<ImagePic> proimages;
    private int refcount;
    private String cguid;
    /**
     * isstop is a boolean here, read through getIsstop, while PicDictSave keeps isstop as a
     * string, so values copied between the two need converting.
     */
    private boolean isstop;
    public int num;
    public boolean isonly;
    public ArrayList<ProColors> proColors;
    public ArrayList<ProSizes> proSizes;
    public boolean isIsnosource;
    /**
     * pos and position are separate ints with separate accessors, and setting one does not change
     * the other.
     */
    private int pos;
    private int position;
    public ArrayList<Sku> skus;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemnum() {
        return itemnum;
    }

    public void setItemnum(int itemnum) {
        this.itemnum = itemnum;
    }

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public long getCprice() {
        return cprice;
    }

    public void setCprice(long cprice) {
        this.cprice = cprice;
    }

    public long getTprice() {
        return tprice;
    }

    public void setTprice(long tprice) {
        this.tprice = tprice;
    }

    public long getClientprice() {
        return clientprice;
    }

    public void setClientprice(long clientprice) {
        this.clientprice = clientprice;
    }

    public int getPackagecount() {
        return packagecount;
    }

    public void setPackagecount(int packagecount) {
        this.packagecount = packagecount;
    }

    public String getSunit() {
        return sunit;
    }

    public void setSunit(String sunit) {
        this.sunit = sunit;
    }

    public String getBunit() {
        return bunit;
    }

    public void setBunit(String bunit) {
        this.bunit = bunit;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public ArrayList getColors() {
        return colors;
    }

    public void setColors(ArrayList colors) {
        this.colors = colors;
    }

    public String getClevel() {
        return clevel;
    }

    public void setClevel(String clevel) {
        this.clevel = clevel;
    }

    public String getSlevel() {
        return slevel;
    }

    public void setSlevel(String slevel) {
        this.slevel = slevel;
    }

    public ArrayList<PicDictSave> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<PicDictSave> sizes) {
        this.sizes = sizes;
    }

    public String getImagestring() {
        return imagestring;
    }

    public void setImagestring(String imagestring) {
        this.imagestring = imagestring;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ImagePic> getProimages() {
        return proimages;
    }

    public void setProimages(List<ImagePic> proimages) {
        this.proimages = proimages;
    }

    public int getRefcount() {
        return refcount;
    }

    public void setRefcount(int refcount) {
        this.refcount = refcount;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public boolean getIsstop() {
        return isstop;
    }

    public void setIsstop(boolean isstop) {
        this.isstop = isstop;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
