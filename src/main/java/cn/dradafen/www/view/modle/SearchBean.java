/*
 * Serializable bag of search and filter settings. It holds a bdate and edate string range, many
 * int and boolean switches, and lists of SearchItemBean choices for things such as shops, colors,
 * sizes and suppliers. It also holds two UsersBean lists, AreaCode entries, a page index and size,
 * and per-item details such as itemno, price and amount. The class only stores values and applies
 * no filter itself. Most fields have a getter and setter, while several public fields have none
 * and are reached directly. Ints start at 0, booleans at false, and strings and lists at null
 * until set.
 */
package cn.dradafen.www.view.modle;

import cn.dradafen.www.view.modle.daoarea.AreaCode;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchBean implements Serializable {
    /**
     * Dates are stored as given strings; this class neither parses them nor checks that bdate
     * comes before edate.
     */
    private String bdate;
    private String edate;
    /**
     * Like the other int switches here, showover starts at 0 and has no range check, so any int is
     * kept.
     */
    private int showover;
    /**
     * Each SearchItemBean list is null until its setter runs; the getter returns the held list
     * itself, so callers can add choices in place.
     */
    private ArrayList<SearchItemBean> clientguids;
    private ArrayList<SearchItemBean> shops;
    private ArrayList<SearchItemBean> feeguids;
    private int ordertype;
    private boolean showcancel;
    /**
     * shopshow is public with no accessor, so it is read and written directly; it defaults to
     * false.
     */
    public boolean shopshow;
    /**
     * type is public and also has getType and setType, so both routes reach the same value.
     */
    public int type;
    /**
     * isoptime is public with no accessor and defaults to false.
     */
    public boolean isoptime;
    private int grouptype;
    private int orderkind;
    private String orderfield;
    private int reportover;
    private int overstate;
    private ArrayList<SearchItemBean> pguids;
    private ArrayList<SearchItemBean> supplierguids;
    private ArrayList<SearchItemBean> colors;
    private ArrayList<SearchItemBean> propertys;
    private ArrayList<SearchItemBean> sizes;
    private ArrayList<SearchItemBean> mobiles;
    private ArrayList<SearchItemBean> salemobiles;
    private String pguid;
    /**
     * sort, orderfield, ordername and fieldname are separate free strings; none is checked here
     * against a set of allowed names.
     */
    private String sort;
    private int orderby;
    private int reservestate;
    private int state;
    private int paystate;
    private int returnstate;
    /**
     * withstopsguid is public with no accessor and defaults to false.
     */
    public boolean withstopsguid;
    /**
     * fguids and aguids hold UsersBean items rather than SearchItemBean, so their element type
     * differs from the other choice lists.
     */
    private ArrayList<UsersBean> fguids;
    private ArrayList<UsersBean> aguids;
    private int timetype;
    /**
     * cancelstate is public with no accessor. Unlike state, paystate and the other state ints, it
     * has no getter or setter.
     */
    public int cancelstate;
    private int deliverstate;
    private int printstate;
    private String orderno;
    private ArrayList<SearchItemBean> title;
    private ArrayList<SearchItemBean> fromsguids;
    private ArrayList<SearchItemBean> tosguids;
    private String ordername;
    /**
     * Boolean filters use is-prefixed getters, so isExistsowing reads existsowing and
     * isIsdetailstore reads isdetailstore.
     */
    private boolean existsowing;
    /**
     * Kept as a free string; this class does not limit which symbols it may hold.
     */
    private String comparesymbol;
    private boolean withoutpic;
    private boolean isdetailstore;
    private int querytype;
    private int priceType;
    /**
     * quantity is public and also has accessors; it defaults to 0.
     */
    public int quantity;
    /**
     * minprice and maxprice are strings, while price below is a long. Nothing here converts
     * between them or checks that the minimum is not above the maximum.
     */
    private String minprice;
    private String maxprice;
    private String key;
    /**
     * AreaCode items come from the daoarea package and form a different element type from the
     * SearchItemBean lists.
     */
    private ArrayList<AreaCode> areacodes;
    private int isbind;
    private ArrayList<SearchItemBean> levels;
    private int checktype;
    /**
     * pageindex and pagesize both default to 0 with no checks, so a page size of 0 is kept as is.
     */
    private int pageindex;
    private int pagesize;
    private String fieldname;
    /**
     * paystates and deliverstates hold Integer lists beside the single paystate and deliverstate
     * ints. The list and single forms are separate fields, and setting one does not change the
     * other.
     */
    private ArrayList<Integer> paystates;
    private ArrayList<Integer> deliverstates;
    /**
     * itemno through amount are public with no accessors, so they are reached only by direct field
     * access.
     */
    public String itemno;
    public String itemname;
    public String colorname;
    public String sizename;
    public long price;
    /**
     * tagprice is a string, while price and amount beside it are longs.
     */
    public String tagprice;
    public long amount;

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

    public int getShowover() {
        return showover;
    }

    public void setShowover(int showover) {
        this.showover = showover;
    }

    public ArrayList<SearchItemBean> getClientguids() {
        return clientguids;
    }

    public void setClientguids(ArrayList<SearchItemBean> clientguids) {
        this.clientguids = clientguids;
    }

    public ArrayList<SearchItemBean> getShops() {
        return shops;
    }

    public void setShops(ArrayList<SearchItemBean> shops) {
        this.shops = shops;
    }

    public ArrayList<SearchItemBean> getFeeguids() {
        return feeguids;
    }

    public void setFeeguids(ArrayList<SearchItemBean> feeguids) {
        this.feeguids = feeguids;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public boolean isShowcancel() {
        return showcancel;
    }

    public void setShowcancel(boolean showcancel) {
        this.showcancel = showcancel;
    }

    public int getType() {
        return type;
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

    public int getOrderkind() {
        return orderkind;
    }

    public void setOrderkind(int orderkind) {
        this.orderkind = orderkind;
    }

    public String getOrderfield() {
        return orderfield;
    }

    public void setOrderfield(String orderfield) {
        this.orderfield = orderfield;
    }

    public int getReportover() {
        return reportover;
    }

    public void setReportover(int reportover) {
        this.reportover = reportover;
    }

    public int getOverstate() {
        return overstate;
    }

    public void setOverstate(int overstate) {
        this.overstate = overstate;
    }

    public ArrayList<SearchItemBean> getPguids() {
        return pguids;
    }

    public void setPguids(ArrayList<SearchItemBean> pguids) {
        this.pguids = pguids;
    }

    public ArrayList<SearchItemBean> getSupplierguids() {
        return supplierguids;
    }

    public void setSupplierguids(ArrayList<SearchItemBean> supplierguids) {
        this.supplierguids = supplierguids;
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

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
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

    public int getPaystate() {
        return paystate;
    }

    public void setPaystate(int paystate) {
        this.paystate = paystate;
    }

    public int getReturnstate() {
        return returnstate;
    }

    public void setReturnstate(int returnstate) {
        this.returnstate = returnstate;
    }

    public ArrayList<UsersBean> getFguids() {
        return fguids;
    }

    public void setFguids(ArrayList<UsersBean> fguids) {
        this.fguids = fguids;
    }

    public ArrayList<UsersBean> getAguids() {
        return aguids;
    }

    public void setAguids(ArrayList<UsersBean> aguids) {
        this.aguids = aguids;
    }

    public int getTimetype() {
        return timetype;
    }

    public void setTimetype(int timetype) {
        this.timetype = timetype;
    }

    public int getDeliverstate() {
        return deliverstate;
    }

    public void setDeliverstate(int deliverstate) {
        this.deliverstate = deliverstate;
    }

    public int getPrintstate() {
        return printstate;
    }

    public void setPrintstate(int printstate) {
        this.printstate = printstate;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public ArrayList<SearchItemBean> getTitle() {
        return title;
    }

    public void setTitle(ArrayList<SearchItemBean> title) {
        this.title = title;
    }

    public ArrayList<SearchItemBean> getFromsguids() {
        return fromsguids;
    }

    public void setFromsguids(ArrayList<SearchItemBean> fromsguids) {
        this.fromsguids = fromsguids;
    }

    public ArrayList<SearchItemBean> getTosguids() {
        return tosguids;
    }

    public void setTosguids(ArrayList<SearchItemBean> tosguids) {
        this.tosguids = tosguids;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public boolean isExistsowing() {
        return existsowing;
    }

    public void setExistsowing(boolean existsowing) {
        this.existsowing = existsowing;
    }

    public String getComparesymbol() {
        return comparesymbol;
    }

    public void setComparesymbol(String comparesymbol) {
        this.comparesymbol = comparesymbol;
    }

    public boolean isWithoutpic() {
        return withoutpic;
    }

    public void setWithoutpic(boolean withoutpic) {
        this.withoutpic = withoutpic;
    }

    public boolean isIsdetailstore() {
        return isdetailstore;
    }

    public void setIsdetailstore(boolean isdetailstore) {
        this.isdetailstore = isdetailstore;
    }

    public int getQuerytype() {
        return querytype;
    }

    public void setQuerytype(int querytype) {
        this.querytype = querytype;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getMinprice() {
        return minprice;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public String getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(String maxprice) {
        this.maxprice = maxprice;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ArrayList<AreaCode> getAreacodes() {
        return areacodes;
    }

    public void setAreacodes(ArrayList<AreaCode> areacodes) {
        this.areacodes = areacodes;
    }

    public int getIsbind() {
        return isbind;
    }

    public void setIsbind(int isbind) {
        this.isbind = isbind;
    }

    public ArrayList<SearchItemBean> getLevels() {
        return levels;
    }

    public void setLevels(ArrayList<SearchItemBean> levels) {
        this.levels = levels;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public ArrayList<Integer> getPaystates() {
        return paystates;
    }

    public void setPaystates(ArrayList<Integer> paystates) {
        this.paystates = paystates;
    }

    public ArrayList<Integer> getDeliverstates() {
        return deliverstates;
    }

    public void setDeliverstates(ArrayList<Integer> deliverstates) {
        this.deliverstates = deliverstates;
    }
}
