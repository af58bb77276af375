/*
 * Serializable entity for one entry keyed by guid, with a parent pguid, a dguid, a name, type
 * codes, ordering settings, date strings, a price pair, a picture url and flags. Instances can
 * form a tree through childs. PicDictSaveDao persists eleven of these fields (guid, pguid, dguid,
 * name, shortspell, dtype, orderno, isstop, issys, refcount, picurl) to the ProDicts table, and
 * the rest exist only in memory or in serialized copies. Each overloaded constructor fills a
 * different subset of fields, so what is set depends on which one the caller used.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class PicDictSave implements Serializable {
    private String name;
    private String guid;
    private String pguid;
    /**
     * type, like, flag and ispand are public fields. Only flag also has accessors, so the other
     * three are read and written directly.
     */
    public int type;
    private int grouptype;
    private int orderkind;
    private int orderby;
    private String ordername;
    private int ordertype;
    /**
     * bdate and edate are kept as text, with no parsing and no check that one comes before the
     * other.
     */
    private String bdate;
    private String edate;
    /**
     * pguids, fromsguids and tosguids are single strings, not lists, and nothing here splits or
     * joins them.
     */
    private String pguids;
    private String fromsguids;
    private String tosguids;
    private boolean select;
    private int pos;
    /**
     * isstop and issys are strings, not booleans, and start as "False", so tests must match the
     * exact text, e.g. "True".equals(getIssys()). A NULL column read by PicDictSaveDao replaces
     * this default with null.
     */
    private String isstop = "False";
    private String dguid;
    private int refcount;
    private String nameParent;
    private String issysParent;
    /**
     * childs starts null and setChilds stores the caller's list itself, so an entry without
     * children may hold null rather than an empty list. Serializing an entry also serializes its
     * whole subtree.
     */
    private ArrayList<PicDictSave> childs;
    public boolean flag;
    /**
     * cprice and tprice default to 0 and are not among the columns PicDictSaveDao writes, so only
     * the six-argument constructor or the setters give them values.
     */
    private long cprice;
    private long tprice;
    private String picurl;
    public int like;
    private String shortspell;
    public boolean ispand;
    private int dtype;
    private int orderno;
    private String issys = "False";
    private String guidgroup;
    /**
     * dictguid starts null and, once set, holds the caller's list reference.
     */
    private ArrayList<String> dictguid;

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

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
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

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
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

    public String getPguids() {
        return pguids;
    }

    public void setPguids(String pguids) {
        this.pguids = pguids;
    }

    public String getFromsguids() {
        return fromsguids;
    }

    public void setFromsguids(String fromsguids) {
        this.fromsguids = fromsguids;
    }

    public String getTosguids() {
        return tosguids;
    }

    public void setTosguids(String tosguids) {
        this.tosguids = tosguids;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getIsstop() {
        return isstop;
    }

    public void setIsstop(String isstop) {
        this.isstop = isstop;
    }

    public String getDguid() {
        return dguid;
    }

    public void setDguid(String dguid) {
        this.dguid = dguid;
    }

    public int getRefcount() {
        return refcount;
    }

    public void setRefcount(int refcount) {
        this.refcount = refcount;
    }

    public String getNameParent() {
        return nameParent;
    }

    public void setNameParent(String nameParent) {
        this.nameParent = nameParent;
    }

    public String getIssysParent() {
        return issysParent;
    }

    public void setIssysParent(String issysParent) {
        this.issysParent = issysParent;
    }

    public ArrayList<PicDictSave> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<PicDictSave> childs) {
        this.childs = childs;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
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

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getShortspell() {
        return shortspell;
    }

    public void setShortspell(String shortspell) {
        this.shortspell = shortspell;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public int getOrderno() {
        return orderno;
    }

    public void setOrderno(int orderno) {
        this.orderno = orderno;
    }

    public String getIssys() {
        return issys;
    }

    public void setIssys(String issys) {
        this.issys = issys;
    }

    public String getGuidgroup() {
        return guidgroup;
    }

    public void setGuidgroup(String guidgroup) {
        this.guidgroup = guidgroup;
    }

    public ArrayList<String> getDictguid() {
        return dictguid;
    }

    public void setDictguid(ArrayList<String> dictguid) {
        this.dictguid = dictguid;
    }

    /** "True" 表示系统定义的字典项, 不能删除. */
    public String issys() {
        // Reads the same field as getIssys, so the two accessors always agree.
        return issys;
    }

    /**
     * Leaves every field at its default apart from the two "False" strings;
     * PicDictSaveDao.readEntity starts from this state before filling its columns.
     */
    public PicDictSave() {
    }

    public PicDictSave(String name) {
        this.name = name;
    }

    public PicDictSave(String name, String pguid) {
        this.name = name;
        this.pguid = pguid;
        // the synthetic entry at the root carries the root guid as its own (callers test getGuid())
        this.guid = pguid;
    }

    public PicDictSave(String name, String guid, String pguid) {
        // Unlike the two-argument form, guid and pguid are independent here, e.g. ("A", "g1",
        // "p1") gives guid g1 and pguid p1.
        this.name = name;
        this.guid = guid;
        this.pguid = pguid;
    }

    /** dtype: 1 颜色, 2 尺码, 3 属性 (同 GoodsTypeRyFragment 的 id). */
    public PicDictSave(int dtype, String name, String pguid) {
        this.dtype = dtype;
        this.name = name;
        this.pguid = pguid;
    }

    public PicDictSave(long cprice, long tprice, String picurl, String pguid, String dguid, String name) {
        // Sets the prices, picurl, pguid, dguid and name but leaves guid null, so an entry built
        // this way and saved through PicDictSaveDao has a NULL guid column.
        this.cprice = cprice;
        this.tprice = tprice;
        this.picurl = picurl;
        this.pguid = pguid;
        this.dguid = dguid;
        this.name = name;
    }

}
