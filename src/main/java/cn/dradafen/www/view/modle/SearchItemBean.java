/*
 * Carries search criteria or one result row in a single serializable bean. Scalar fields hold ids,
 * names, order codes, date bounds, quantities, prices and flags. Eight ArrayList fields hold
 * further SearchItemBean instances, so one object can nest chosen clients, products, shops,
 * colors, properties, sizes, mobiles and sale mobiles as sub-items. Each accessor reads or writes
 * its own field directly, with no checks, conversions or copies, so whatever a caller sets is
 * exactly what the next reader gets. A few fields are public and are reached without accessors.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * String and ArrayList are serializable, and each nested element is itself a SearchItemBean, so
 * Java serialization writes and restores the whole tree of sub-items together with the top-level
 * bean.
 */
public class SearchItemBean implements Serializable {
    private String name;
    private String guid;
    private String phone;
    private String pguid;
    /**
     * position, select and ischeck are independent: setting one never touches the others, and
     * select and ischeck start out false.
     */
    private int position;
    private String mobile;
    private boolean select;
    private String sguid;
    /**
     * type is public and has a setter but no getter, so code that reads it uses the field
     * directly; grouptype is also public but has both accessors.
     */
    public int type;
    public int grouptype;
    /**
     * ordertype, orderkind and orderby are plain int codes; nothing here limits their range, and
     * an unset one reads as 0.
     */
    private int ordertype;
    private int orderkind;
    private int orderby;
    /**
     * The date bounds are kept as strings: the bean neither parses them nor checks that bdate
     * comes before edate, so a reversed pair is stored as given.
     */
    private String bdate;
    private String edate;
    private int overstate;
    /**
     * All list fields start as null, not empty, until their setter runs, so a caller must check
     * for null before iterating or calling size().
     */
    private ArrayList<SearchItemBean> clientguids;
    private ArrayList<SearchItemBean> pguids;
    /**
     * supplierguids is a single String, unlike the list fields around it, so it holds no
     * SearchItemBean entries.
     */
    private String supplierguids;
    private ArrayList<SearchItemBean> shops;
    private ArrayList<SearchItemBean> colors;
    private ArrayList<SearchItemBean> propertys;
    private ArrayList<SearchItemBean> sizes;
    private ArrayList<SearchItemBean> mobiles;
    private ArrayList<SearchItemBean> salemobiles;
    private int num;
    private String titlename;
    private String fieldname;
    private boolean ischeck;
    private String itemno;
    /**
     * picurl has a getter but no setter, so it is written through the public field; url and
     * shopshow are public with no accessors at all.
     */
    public String picurl;
    public String url;
    private String productname;
    private String clientname;
    /**
     * The three quantities are stored separately and no relation between them is kept: setting
     * finishquantity leaves orderquantity and unfinishquantity unchanged.
     */
    private int finishquantity;
    private int unfinishquantity;
    private int orderquantity;
    private String clientguid;
    private String orderfield;
    private String sort;
    private int reservestate;
    private int state;
    /**
     * price and amount are long integers, so this class keeps no fractional part and does no
     * rounding; the value read back is exactly the value set.
     */
    private long price;
    private long amount;
    public boolean shopshow;
    private String orderno;
    private String title;
    private boolean isdetailstore;
    private int priceType;
    private int sharetype;
    private String shareparam;
    private String areaCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public int getOrderkind() {
        return orderkind;
    }

    public void setOrderkind(int orderkind) {
        this.orderkind = orderkind;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public String getBdate() {
        return bdate;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public int getOverstate() {
        return overstate;
    }

    public void setOverstate(int overstate) {
        this.overstate = overstate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean; every list getter here behaves the same way.
     */
    public ArrayList<SearchItemBean> getClientguids() {
        return clientguids;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here;
     * passing null returns the field to its initial null.
     */
    public void setClientguids(ArrayList<SearchItemBean> clientguids) {
        this.clientguids = clientguids;
    }

    public ArrayList<SearchItemBean> getPguids() {
        return pguids;
    }

    public void setPguids(ArrayList<SearchItemBean> pguids) {
        this.pguids = pguids;
    }

    public String getSupplierguids() {
        return supplierguids;
    }

    public void setSupplierguids(String supplierguids) {
        this.supplierguids = supplierguids;
    }

    public ArrayList<SearchItemBean> getShops() {
        return shops;
    }

    public void setShops(ArrayList<SearchItemBean> shops) {
        this.shops = shops;
    }

    public ArrayList<SearchItemBean> getColors() {
        return colors;
    }

    public void setColors(ArrayList<SearchItemBean> colors) {
        this.colors = colors;
    }

    public ArrayList<SearchItemBean> getPropertys() {
        return propertys;
    }

    public void setPropertys(ArrayList<SearchItemBean> propertys) {
        this.propertys = propertys;
    }

    public ArrayList<SearchItemBean> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<SearchItemBean> sizes) {
        this.sizes = sizes;
    }

    public ArrayList<SearchItemBean> getMobiles() {
        return mobiles;
    }

    public void setMobiles(ArrayList<SearchItemBean> mobiles) {
        this.mobiles = mobiles;
    }

    public ArrayList<SearchItemBean> getSalemobiles() {
        return salemobiles;
    }

    public void setSalemobiles(ArrayList<SearchItemBean> salemobiles) {
        this.salemobiles = salemobiles;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public int getFinishquantity() {
        return finishquantity;
    }

    public void setFinishquantity(int finishquantity) {
        this.finishquantity = finishquantity;
    }

    public int getUnfinishquantity() {
        return unfinishquantity;
    }

    public void setUnfinishquantity(int unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }

    public int getOrderquantity() {
        return orderquantity;
    }

    public void setOrderquantity(int orderquantity) {
        this.orderquantity = orderquantity;
    }

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public String getOrderfield() {
        return orderfield;
    }

    public void setOrderfield(String orderfield) {
        this.orderfield = orderfield;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getReservestate() {
        return reservestate;
    }

    public void setReservestate(int reservestate) {
        this.reservestate = reservestate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This boolean getter uses the get prefix rather than is, unlike isSelect and isIscheck, so
     * callers must use getIsdetailstore.
     */
    public boolean getIsdetailstore() {
        return isdetailstore;
    }

    public void setIsdetailstore(boolean isdetailstore) {
        this.isdetailstore = isdetailstore;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getSharetype() {
        return sharetype;
    }

    public void setSharetype(int sharetype) {
        this.sharetype = sharetype;
    }

    public String getShareparam() {
        return shareparam;
    }

    public void setShareparam(String shareparam) {
        this.shareparam = shareparam;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Leaves every field at its Java default: numeric fields 0, boolean fields false, strings and
     * lists null.
     */
    public SearchItemBean() {
    }

    /**
     * Fills only guid and name, and every other field keeps its default. For example, new
     * SearchItemBean("g1", "Red").getColors() returns null and getNum() returns 0.
     */
    public SearchItemBean(String guid, String name) {
        this.guid = guid;
        this.name = name;
    }

}
