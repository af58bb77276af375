/*
 * Serializable bean holding identifier and guid strings, name and phone strings, int codes such as
 * ordertype, state and checktype, long fields named for amounts and quantities, one double, some
 * booleans, lists of InventoryDateDetail, Pay and OrderRemark, and single ExpressInfo and
 * Depositinfo objects. No method computes or checks anything. Every private field has a getter and
 * a setter that read or write only that field, and the setters store objects and lists by
 * reference. Five public fields, couponamount, paysource, printmode, iscprice and type, have no
 * accessors and are read and written directly.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's members; adding or
 * removing any member makes previously serialized instances fail to deserialize.
 */
public class InventoryDate implements Serializable {
    private String orderid;
    private String orderno;
    private String originguid;
    /**
     * ordertype, checktype, state and type are plain ints with no constants or range checks here;
     * any value a caller sets is kept.
     */
    private int ordertype;
    private String orderdate;
    private String clientname;
    /**
     * The setters for this list and the other lists store the caller's list itself, so later
     * additions or removals by the caller show through here.
     */
    private ArrayList<InventoryDateDetail> details;
    /**
     * unfinishquantity, totalquantity, finishquantity and returnquantity are separate longs;
     * nothing here derives one from the others or keeps them in line.
     */
    private long unfinishquantity;
    private long totalquantity;
    private String editlguid;
    /**
     * salesname and salemobile are kept apart from editname and editmobile, and each of the four
     * is set on its own.
     */
    private String salesname;
    private String salemobile;
    private ArrayList<Pay> pays;
    private long payamount;
    private ArrayList<OrderRemark> remarks;
    private String delivers;
    private ExpressInfo express;
    private long totalamount;
    private long actamount;
    /**
     * This class never increments version; it changes only through setVersion.
     */
    private int version;
    private String clientguid;
    private String sguid;
    private String cguid;
    private String sname;
    /**
     * owing, hisbalance and hisbalanceshop are separate longs; hisbalanceshop is not derived from
     * hisbalance.
     */
    private long owing;
    private long hisbalance;
    private String lguid;
    /**
     * clientrebate and rebate are independent ints; setting one leaves the other as it was.
     */
    private int clientrebate;
    private long hisbalanceshop;
    private int rebate;
    private long smallamount;
    private long consumptionamount;
    private long consumptionintegral;
    /**
     * JavaBeans introspection finds no property for this field, since it has no getter or setter;
     * code reads and writes it directly, and it starts at 0.
     */
    public long couponamount;
    /**
     * This is the only double in the class, while orderbalanceshop beside it is a long, so copying
     * one into the other needs an explicit cast or rounding.
     */
    private double orderbalance;
    private long orderbalanceshop;
    /**
     * Each field ending in Change is stored separately from the field it is named after; for
     * example, setActamountChange(50) leaves actamount unchanged.
     */
    private String clientguidChange;
    private long actamountChange;
    private long consumptionintegralChange;
    private long owingChange;
    /**
     * Public with no accessor, like couponamount; it starts at 0.
     */
    public int paysource;
    private String cname;
    private String ordertime;
    private String name;
    private String reserveguid;
    private String mobile;
    /**
     * upid is an int field separate from the int id further down; setting one does not touch the
     * other.
     */
    private int upid;
    /**
     * Read through getIsauto rather than isIsauto, so JavaBeans introspection reports the property
     * as isauto.
     */
    private boolean isauto;
    private int checktype;
    private String remark;
    /**
     * printmode and iscprice are public with no accessors, and they start at 0 and false.
     */
    public int printmode;
    public boolean iscprice;
    private int id;
    /**
     * depositinfo and express are single nested objects held by reference, and both are null until
     * set.
     */
    private Depositinfo depositinfo;
    /**
     * Read through getCheckzero, not isCheckzero; both forms are valid JavaBeans getters for a
     * primitive boolean.
     */
    private boolean checkzero;
    /**
     * A public int separate from ordertype and checktype; writing one never affects the others.
     */
    public int type;
    private int state;
    private String editmobile;
    private String editname;
    private long finishquantity;
    /**
     * coupons uses the raw List type, so its accessors take and return a List whose element type
     * is unchecked, and a reader has to cast each element.
     */
    private List coupons;
    /**
     * Unlike isauto and checkzero, this flag uses the is prefix, through isIsover and setIsover.
     */
    private boolean isover;
    private long returnquantity;
    private String fromguid;
    /**
     * guid, fromguid, originguid, reserveguid and the other guid strings are independent; nothing
     * here checks their format or how they relate to each other.
     */
    private String guid;
    private String phone;
    private String clientmobile;
    private String clientaddress;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOriginguid() {
        return originguid;
    }

    public void setOriginguid(String originguid) {
        this.originguid = originguid;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public ArrayList<InventoryDateDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<InventoryDateDetail> details) {
        this.details = details;
    }

    public long getUnfinishquantity() {
        return unfinishquantity;
    }

    public void setUnfinishquantity(long unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }

    public long getTotalquantity() {
        return totalquantity;
    }

    public void setTotalquantity(long totalquantity) {
        this.totalquantity = totalquantity;
    }

    public String getEditlguid() {
        return editlguid;
    }

    public void setEditlguid(String editlguid) {
        this.editlguid = editlguid;
    }

    public String getSalesname() {
        return salesname;
    }

    public void setSalesname(String salesname) {
        this.salesname = salesname;
    }

    public String getSalemobile() {
        return salemobile;
    }

    public void setSalemobile(String salemobile) {
        this.salemobile = salemobile;
    }

    public ArrayList<Pay> getPays() {
        return pays;
    }

    public void setPays(ArrayList<Pay> pays) {
        this.pays = pays;
    }

    public long getPayamount() {
        return payamount;
    }

    public void setPayamount(long payamount) {
        this.payamount = payamount;
    }

    public ArrayList<OrderRemark> getRemarks() {
        return remarks;
    }

    public void setRemarks(ArrayList<OrderRemark> remarks) {
        this.remarks = remarks;
    }

    public String getDelivers() {
        return delivers;
    }

    public void setDelivers(String delivers) {
        this.delivers = delivers;
    }

    public ExpressInfo getExpress() {
        return express;
    }

    public void setExpress(ExpressInfo express) {
        this.express = express;
    }

    public long getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(long totalamount) {
        this.totalamount = totalamount;
    }

    public long getActamount() {
        return actamount;
    }

    public void setActamount(long actamount) {
        this.actamount = actamount;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public long getOwing() {
        return owing;
    }

    public void setOwing(long owing) {
        this.owing = owing;
    }

    public long getHisbalance() {
        return hisbalance;
    }

    public void setHisbalance(long hisbalance) {
        this.hisbalance = hisbalance;
    }

    public String getLguid() {
        return lguid;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public int getClientrebate() {
        return clientrebate;
    }

    public void setClientrebate(int clientrebate) {
        this.clientrebate = clientrebate;
    }

    public long getHisbalanceshop() {
        return hisbalanceshop;
    }

    public void setHisbalanceshop(long hisbalanceshop) {
        this.hisbalanceshop = hisbalanceshop;
    }

    public int getRebate() {
        return rebate;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public long getSmallamount() {
        return smallamount;
    }

    public void setSmallamount(long smallamount) {
        this.smallamount = smallamount;
    }

    public long getConsumptionamount() {
        return consumptionamount;
    }

    public void setConsumptionamount(long consumptionamount) {
        this.consumptionamount = consumptionamount;
    }

    public long getConsumptionintegral() {
        return consumptionintegral;
    }

    public void setConsumptionintegral(long consumptionintegral) {
        this.consumptionintegral = consumptionintegral;
    }

    public double getOrderbalance() {
        return orderbalance;
    }

    public void setOrderbalance(double orderbalance) {
        this.orderbalance = orderbalance;
    }

    public long getOrderbalanceshop() {
        return orderbalanceshop;
    }

    public void setOrderbalanceshop(long orderbalanceshop) {
        this.orderbalanceshop = orderbalanceshop;
    }

    public String getClientguidChange() {
        return clientguidChange;
    }

    public void setClientguidChange(String clientguidChange) {
        this.clientguidChange = clientguidChange;
    }

    public long getActamountChange() {
        return actamountChange;
    }

    public void setActamountChange(long actamountChange) {
        this.actamountChange = actamountChange;
    }

    public long getConsumptionintegralChange() {
        return consumptionintegralChange;
    }

    public void setConsumptionintegralChange(long consumptionintegralChange) {
        this.consumptionintegralChange = consumptionintegralChange;
    }

    public long getOwingChange() {
        return owingChange;
    }

    public void setOwingChange(long owingChange) {
        this.owingChange = owingChange;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReserveguid() {
        return reserveguid;
    }

    public void setReserveguid(String reserveguid) {
        this.reserveguid = reserveguid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getUpid() {
        return upid;
    }

    public void setUpid(int upid) {
        this.upid = upid;
    }

    public boolean getIsauto() {
        return isauto;
    }

    public void setIsauto(boolean isauto) {
        this.isauto = isauto;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Depositinfo getDepositinfo() {
        return depositinfo;
    }

    public void setDepositinfo(Depositinfo depositinfo) {
        this.depositinfo = depositinfo;
    }

    public boolean getCheckzero() {
        return checkzero;
    }

    public void setCheckzero(boolean checkzero) {
        this.checkzero = checkzero;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getEditmobile() {
        return editmobile;
    }

    public void setEditmobile(String editmobile) {
        this.editmobile = editmobile;
    }

    public String getEditname() {
        return editname;
    }

    public void setEditname(String editname) {
        this.editname = editname;
    }

    public long getFinishquantity() {
        return finishquantity;
    }

    public void setFinishquantity(long finishquantity) {
        this.finishquantity = finishquantity;
    }

    public List getCoupons() {
        return coupons;
    }

    public void setCoupons(List coupons) {
        this.coupons = coupons;
    }

    public boolean isIsover() {
        return isover;
    }

    public void setIsover(boolean isover) {
        this.isover = isover;
    }

    public long getReturnquantity() {
        return returnquantity;
    }

    public void setReturnquantity(long returnquantity) {
        this.returnquantity = returnquantity;
    }

    public String getFromguid() {
        return fromguid;
    }

    public void setFromguid(String fromguid) {
        this.fromguid = fromguid;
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

    public String getClientmobile() {
        return clientmobile;
    }

    /**
     * Stores the string unchanged; it is independent of mobile and phone, which have their own
     * setters.
     */
    public void setClientmobile(String clientmobile) {
        this.clientmobile = clientmobile;
    }

    public String getClientaddress() {
        return clientaddress;
    }

    public void setClientaddress(String clientaddress) {
        this.clientaddress = clientaddress;
    }
}
