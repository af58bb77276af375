/*
 * Describes one order row as a plain data object. Most fields are private with getter/setter
 * pairs, while sguid, canceltime and the integral and consumption figures are public fields
 * without accessors. Nothing is computed here: owing, the amounts and the quantities are each
 * stored separately, so they can disagree if they are set inconsistently. isover and
 * unfinishquantity have the same names and types as the pair that OrderOverState carries on its
 * own.
 */
package cn.dradafen.www.view.modle;

public class OrderList {
    //客户名
    private String clientname;
    private String sname;
    //经办人名称
    private String editname;
    //打印编号
    private String orderno;
    //创建日期
    private String orderdate;
    private String oguid;
    private String orderid;
    private String ordertime;
    //欠款
    private long owing;
    //单据总额
    private long actamount;
    /**
     * gainamount and totalamount are long values that change only through their setters; nothing
     * in this class ties them to actamount, payamount or owing.
     */
    private long gainamount;
    //折扣
    private int rebate;
    //现结
    private long payamount;
    private long totalamount;
    //0新单 1待提交 2未完结 3已完结 4已作废 5 待审 6 拒审 7暂存
    private int state;
    //1销售单 2 销退单 3标签打印
    private int ordertype;
    //列表中的序号
    private int position;
    //退货
    private long returnquantity;
    //完成数量
    private int finishquantity;
    //数量
    private long totalquantity;
    //是否是修改过的
    private boolean isedit;
    //是否已经销退
    private boolean existsreturn;
    //是否完结
    private boolean isover;
    //审核类型 1 显示转审 2 显示审核
    private int checktype;
    //待转审数量
    private long unfinishquantity;

    public long getActamount() {
        return actamount;
    }

    public int getChecktype() {
        return checktype;
    }

    public String getClientname() {
        return clientname;
    }

    public String getEditname() {
        return editname;
    }

    /**
     * Returns an int, although totalquantity, returnquantity and unfinishquantity are long;
     * arithmetic that mixes them is widened to long.
     */
    public int getFinishquantity() {
        return finishquantity;
    }

    public long getGainamount() {
        return gainamount;
    }

    public int getId() {
        return id;
    }

    public String getOguid() {
        return oguid;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public long getOwing() {
        return owing;
    }

    public long getPayamount() {
        return payamount;
    }

    /**
     * Returns the stored value only; nothing here recomputes position when the order of a list
     * changes.
     */
    public int getPosition() {
        return position;
    }

    public int getRebate() {
        return rebate;
    }

    public long getReturnquantity() {
        return returnquantity;
    }

    public String getSname() {
        return sname;
    }

    public int getState() {
        return state;
    }

    public long getTotalamount() {
        return totalamount;
    }

    public long getTotalquantity() {
        return totalquantity;
    }

    public long getUnfinishquantity() {
        return unfinishquantity;
    }

    public boolean isExistsreturn() {
        return existsreturn;
    }

    /**
     * The boolean getters follow the is-plus-capitalised-field naming, which gives isIsedit,
     * isIsover and isExistsreturn.
     */
    public boolean isIsedit() {
        return isedit;
    }

    public boolean isIsover() {
        return isover;
    }

    public void setActamount(long actamount) {
        this.actamount = actamount;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public void setEditname(String editname) {
        this.editname = editname;
    }

    public void setExistsreturn(boolean existsreturn) {
        this.existsreturn = existsreturn;
    }

    public void setFinishquantity(int finishquantity) {
        this.finishquantity = finishquantity;
    }

    public void setGainamount(long gainamount) {
        this.gainamount = gainamount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsedit(boolean isedit) {
        this.isedit = isedit;
    }

    public void setIsover(boolean isover) {
        this.isover = isover;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setOwing(long owing) {
        this.owing = owing;
    }

    public void setPayamount(long payamount) {
        this.payamount = payamount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public void setReturnquantity(long returnquantity) {
        this.returnquantity = returnquantity;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalamount(long totalamount) {
        this.totalamount = totalamount;
    }

    public void setTotalquantity(long totalquantity) {
        this.totalquantity = totalquantity;
    }

    public void setUnfinishquantity(long unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }

    /**
     * Declared after the accessors, but field order has no effect in Java; id is an ordinary
     * private int that reads 0 until setId is called.
     */
    private int id;

    /**
     * From here on the fields are public and have no accessors, so callers read and assign them
     * directly.
     */
    public String sguid;
    public String canceltime;
    /**
     * increasingintegral and consumptionintegral are plain ints, and no code here links them to
     * any amount field.
     */
    public int increasingintegral;
    public int consumptionintegral;
    /**
     * consumptionamount is an int, unlike the long amount fields above, so its range stops at
     * 2147483647.
     */
    public int consumptionamount;
}
