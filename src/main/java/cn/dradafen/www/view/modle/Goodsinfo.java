/*
 * Serializable bean in which 24 scalar fields, from guid through updatetime, are the ones
 * GoodsinfoDao writes to and reads from the Products table. Every other field, including every
 * list field, lives in memory only, so an instance the DAO builds from a row has those fields at
 * null, 0 or false. Every field has a getter, and every field except num has a setter.
 * setProimages is the only accessor with logic: it turns any List into an ArrayList.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's members; adding or
 * removing a member changes it, and older serialized instances then fail to deserialize.
 */
public class Goodsinfo implements Serializable {
    /**
     * Column 0 of Products; the table declares no primary key or unique constraint, so nothing
     * there stops two rows from sharing a guid.
     */
    private String guid;
    private int packagecount;
    private String picurl;
    private String name;
    /**
     * itemnum is an int, unlike the itemno string below it, and it is not one of the DAO's
     * columns.
     */
    private int itemnum;
    private String itemno;
    /**
     * cprice, tprice and rprice are longs bound with bindLong; a NULL column reads back as 0, the
     * same as a stored 0.
     */
    private long cprice;
    private long tprice;
    private String sunit;
    private String bunit;
    private String slevel;
    /**
     * clevel, num, version and isExpand are public, so code can write them without going through a
     * setter; the DAO still uses the accessors for clevel and version.
     */
    public String clevel;
    /**
     * num has a getter but no setter, so a direct field write is the only way to change it; it is
     * not persisted.
     */
    public int num;
    /**
     * Persisted as INTEGER 1 or 0; a NULL column reads back as false.
     */
    private boolean isnosource;
    /**
     * Declared with PicDictSave elements, but getColors and setColors use the raw ArrayList type,
     * so elements read through getColors come out as Object and need a cast to PicDictSave.
     */
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    /**
     * id is persisted; because it is an int, an unset id and a NULL column both read as 0.
     */
    private int id;
    private int refcount;
    private String cguid;
    private boolean isstop;
    public int version;
    private String imagestring;
    /**
     * clientprice is an int, while cprice, tprice and rprice are longs, and it is not persisted.
     */
    private int clientprice;
    private int rate;
    private long rprice;
    /**
     * skus holds the nested SKUSave.Entity type; like every list here it is not persisted.
     */
    private ArrayList<SKUSave.Entity> skus;
    private ArrayList<String> groupinfos;
    private String gbcode;
    private String remark;
    private ArrayList<PicDictSave> propertys;
    private String createtime;
    private String updatetime;
    private String supplierguid;
    private ArrayList<GoodStore> stores;
    /**
     * quantity, tamount, camount, unquantity, unfinishquantity and avgamount are independent
     * fields; no method in this class derives one from another.
     */
    private int quantity;
    private long tamount;
    private long camount;
    private int position;
    private ArrayList<String> sguids;
    private int unquantity;
    private String suppliername;
    /**
     * avgprice and lastselltime are held as strings, not numbers or dates, so no parsing happens
     * here.
     */
    private String avgprice;
    private String lastselltime;
    private String shortspell;
    /**
     * Every list setter except setProimages stores the caller's list itself, so changes the caller
     * makes to it later show through here.
     */
    private ArrayList<InventoryItemData> colorsizes;
    private int unfinishquantity;
    /**
     * The accessors for this public flag are isExpand() and setExpand(), so JavaBeans
     * introspection names the property expand, not isExpand.
     */
    public boolean isExpand;
    /**
     * Plain int with no constants defined here; it is neither checked nor persisted.
     */
    private int expandDetailType;
    private ArrayList<StockDetailStock> details;
    /**
     * detailBeanArrayList holds StockDetailBean elements while details holds StockDetailStock;
     * pendingDetails shares that second type but is a separate list.
     */
    private ArrayList<StockDetailBean> detailBeanArrayList;
    private ArrayList<BatchSRColorSizeVO> pendingColorSizeList;
    private ArrayList<StockDetailStock> pendingDetails;
    private long avgamount;

    /**
     * GoodsinfoDao calls the accessors of every persisted field by name, so renaming one of them
     * means editing both bindValues overloads and readEntity there too.
     */
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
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

    public String getSlevel() {
        return slevel;
    }

    public void setSlevel(String slevel) {
        this.slevel = slevel;
    }

    public String getClevel() {
        return clevel;
    }

    public void setClevel(String clevel) {
        this.clevel = clevel;
    }

    public int getNum() {
        return num;
    }

    public boolean isIsnosource() {
        return isnosource;
    }

    public void setIsnosource(boolean isnosource) {
        this.isnosource = isnosource;
    }

    public ArrayList getColors() {
        return colors;
    }

    public void setColors(ArrayList colors) {
        this.colors = colors;
    }

    public ArrayList<PicDictSave> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<PicDictSave> sizes) {
        this.sizes = sizes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isIsstop() {
        return isstop;
    }

    public void setIsstop(boolean isstop) {
        this.isstop = isstop;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getImagestring() {
        return imagestring;
    }

    public void setImagestring(String imagestring) {
        this.imagestring = imagestring;
    }

    public int getClientprice() {
        return clientprice;
    }

    public void setClientprice(int clientprice) {
        this.clientprice = clientprice;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public long getRprice() {
        return rprice;
    }

    public void setRprice(long rprice) {
        this.rprice = rprice;
    }

    public ArrayList<SKUSave.Entity> getSkus() {
        return skus;
    }

    public void setSkus(ArrayList<SKUSave.Entity> skus) {
        this.skus = skus;
    }

    public ArrayList<String> getGroupinfos() {
        return groupinfos;
    }

    public void setGroupinfos(ArrayList<String> groupinfos) {
        this.groupinfos = groupinfos;
    }

    public String getGbcode() {
        return gbcode;
    }

    public void setGbcode(String gbcode) {
        this.gbcode = gbcode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<PicDictSave> getPropertys() {
        return propertys;
    }

    public void setPropertys(ArrayList<PicDictSave> propertys) {
        this.propertys = propertys;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getSupplierguid() {
        return supplierguid;
    }

    public void setSupplierguid(String supplierguid) {
        this.supplierguid = supplierguid;
    }

    public ArrayList<GoodStore> getStores() {
        return stores;
    }

    public void setStores(ArrayList<GoodStore> stores) {
        this.stores = stores;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getTamount() {
        return tamount;
    }

    public void setTamount(long tamount) {
        this.tamount = tamount;
    }

    public long getCamount() {
        return camount;
    }

    public void setCamount(long camount) {
        this.camount = camount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<String> getSguids() {
        return sguids;
    }

    public void setSguids(ArrayList<String> sguids) {
        this.sguids = sguids;
    }

    public int getUnquantity() {
        return unquantity;
    }

    public void setUnquantity(int unquantity) {
        this.unquantity = unquantity;
    }

    public String getSuppliername() {
        return suppliername;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }

    public String getAvgprice() {
        return avgprice;
    }

    public void setAvgprice(String avgprice) {
        this.avgprice = avgprice;
    }

    public String getLastselltime() {
        return lastselltime;
    }

    public void setLastselltime(String lastselltime) {
        this.lastselltime = lastselltime;
    }

    public String getShortspell() {
        return shortspell;
    }

    public void setShortspell(String shortspell) {
        this.shortspell = shortspell;
    }

    public ArrayList<InventoryItemData> getColorsizes() {
        return colorsizes;
    }

    public void setColorsizes(ArrayList<InventoryItemData> colorsizes) {
        this.colorsizes = colorsizes;
    }

    public int getUnfinishquantity() {
        return unfinishquantity;
    }

    public void setUnfinishquantity(int unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }

    public int getExpandDetailType() {
        return expandDetailType;
    }

    public void setExpandDetailType(int expandDetailType) {
        this.expandDetailType = expandDetailType;
    }

    public ArrayList<StockDetailStock> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<StockDetailStock> details) {
        this.details = details;
    }

    public ArrayList<StockDetailBean> getDetailBeanArrayList() {
        return detailBeanArrayList;
    }

    public void setDetailBeanArrayList(ArrayList<StockDetailBean> detailBeanArrayList) {
        this.detailBeanArrayList = detailBeanArrayList;
    }

    public ArrayList<BatchSRColorSizeVO> getPendingColorSizeList() {
        return pendingColorSizeList;
    }

    public void setPendingColorSizeList(ArrayList<BatchSRColorSizeVO> pendingColorSizeList) {
        this.pendingColorSizeList = pendingColorSizeList;
    }

    public ArrayList<StockDetailStock> getPendingDetails() {
        return pendingDetails;
    }

    public void setPendingDetails(ArrayList<StockDetailStock> pendingDetails) {
        this.pendingDetails = pendingDetails;
    }

    /**
     * Shares its name with the public field isExpand; Java keeps fields and methods in separate
     * namespaces, so both compile and both give the same value.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        this.isExpand = expand;
    }

    public long getAvgamount() {
        return avgamount;
    }

    public void setAvgamount(long avgamount) {
        this.avgamount = avgamount;
    }

    /** 商品图片. 传入的若不是 ArrayList 则复制一份. */
    private ArrayList<ImagePic> proimages;

    public ArrayList<ImagePic> getProimages() {
        return proimages;
    }

    public void setProimages(List<ImagePic> proimages) {
        // A null or an ArrayList is stored as the same reference, so the caller's later edits show
        // through; other lists are copied, because casting them to ArrayList would throw
        // ClassCastException.
        if (proimages == null || proimages instanceof ArrayList) {
            this.proimages = (ArrayList<ImagePic>) proimages;
        } else {
            // Example: Arrays.asList(a, b) returns a List that is not a java.util.ArrayList, so it
            // reaches this branch and the field gets a new two-element ArrayList.
            this.proimages = new ArrayList<>(proimages);
        }
    }

}
