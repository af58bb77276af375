/*
 * Holds one set of report query criteria as a mutable, Serializable bean: multi-select filter
 * lists, a begin and end date string, paging, sorting and output options. Callers fill it through
 * the setters, or through the three public fields directly, and read it back through the getters.
 * equals, hashCode and toString each cover all nineteen fields. Two searches with the same
 * criteria therefore compare equal and hash alike, so an instance can serve as a map or set key as
 * long as it is not changed while stored. No setter validates or copies its argument.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class DeliverReportSearch implements Serializable{

    /**
     * sort and orderfield default to null, and in equals a null never matches an empty string, so
     * a caller that stores "" gets a different search from one that leaves them unset.
     */
    private String sort = null;
    private String orderfield = null;
    /**
     * Each list field holds the very reference passed to its setter, so a caller that later adds
     * to that list changes this search, including its hashCode.
     */
    private ArrayList<String> clientguids;    //客户GUId,数组,多选
    private ArrayList<String> pguids;    //商品GUId,数组,多选
    private ArrayList<String> colors;    //颜色,数组,多选
    private ArrayList<String> sizes;	    //尺码,数组,多选
    private ArrayList<String> shops;	    //店铺,数组,多选
    private ArrayList<SearchItemBean> propertys;	        //属性筛选项
    private String bdate;			//开始日期
    private String edate;          //结束日期
    /**
     * outformat, toexcel and withcolorsize are public as well as having accessors, so they can
     * change without a setter; equals and hashCode read them through getters that return these
     * same fields.
     */
    public int outformat = 0;    //导出类型,默认0=正常显示
    public boolean toexcel;	    //是否导出Excel,默认false
    /**
     * pageindex and pagesize are stored as given; nothing here rejects zero or negative values.
     */
    private int pageindex;		    //当前页码.默认为0
    private int pagesize;		    //每页行数.默认为0
    private int ordertype;	        //排序类型.默认为0
    private int checktype = 3;        //报表种类,默认3
    private int grouptype = 1;	    //分组种类,默认1
    public boolean withcolorsize;       //是否带颜色和尺码,默认false
    /**
     * entryMode has no initializer, unlike checktype and grouptype, so it starts at the int
     * default of 0.
     */
    private int entryMode;//点货模式

    /**
     * Returns true for any DeliverReportSearch, subclasses included. A subclass that adds fields
     * can override it to refuse plain instances, and because equals asks the other object, the
     * comparison stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeliverReportSearch;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, while null or an object of another type fails
        // the instanceof test and returns false.
        if (o == this) return true;
        if (!(o instanceof DeliverReportSearch)) return false;
        final DeliverReportSearch other = (DeliverReportSearch) o;
        if (!other.canEqual((Object) this)) return false;
        // Primitive fields are compared first, and the first difference returns before any list is
        // walked.
        if (this.getOutformat() != other.getOutformat()) return false;
        if (this.isToexcel() != other.isToexcel()) return false;
        if (this.getPageindex() != other.getPageindex()) return false;
        if (this.getPagesize() != other.getPagesize()) return false;
        if (this.getOrdertype() != other.getOrdertype()) return false;
        if (this.getChecktype() != other.getChecktype()) return false;
        if (this.getGrouptype() != other.getGrouptype()) return false;
        if (this.isWithcolorsize() != other.isWithcolorsize()) return false;
        if (this.getEntryMode() != other.getEntryMode()) return false;
        // Each object field uses the same null-aware test: two nulls match, a null against a
        // non-null fails, otherwise the value's own equals decides.
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        final Object this$orderfield = this.getOrderfield();
        final Object other$orderfield = other.getOrderfield();
        if (this$orderfield == null ? other$orderfield != null : !this$orderfield.equals(other$orderfield))
            return false;
        // ArrayList equality goes element by element in order, so the same GUIDs in a different
        // order make two searches unequal, and a null list never equals an empty one.
        final Object this$clientguids = this.getClientguids();
        final Object other$clientguids = other.getClientguids();
        if (this$clientguids == null ? other$clientguids != null : !this$clientguids.equals(other$clientguids))
            return false;
        final Object this$pguids = this.getPguids();
        final Object other$pguids = other.getPguids();
        if (this$pguids == null ? other$pguids != null : !this$pguids.equals(other$pguids)) return false;
        final Object this$colors = this.getColors();
        final Object other$colors = other.getColors();
        if (this$colors == null ? other$colors != null : !this$colors.equals(other$colors)) return false;
        final Object this$sizes = this.getSizes();
        final Object other$sizes = other.getSizes();
        if (this$sizes == null ? other$sizes != null : !this$sizes.equals(other$sizes)) return false;
        final Object this$shops = this.getShops();
        final Object other$shops = other.getShops();
        if (this$shops == null ? other$shops != null : !this$shops.equals(other$shops)) return false;
        // The elements of propertys are compared with SearchItemBean's own equals, so whether two
        // property filters match is decided in that class.
        final Object this$propertys = this.getPropertys();
        final Object other$propertys = other.getPropertys();
        if (this$propertys == null ? other$propertys != null : !this$propertys.equals(other$propertys)) return false;
        final Object this$bdate = this.getBdate();
        final Object other$bdate = other.getBdate();
        if (this$bdate == null ? other$bdate != null : !this$bdate.equals(other$bdate)) return false;
        final Object this$edate = this.getEdate();
        final Object other$edate = other.getEdate();
        if (this$edate == null ? other$edate != null : !this$edate.equals(other$edate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every field that equals compares into one int, so equal searches always give equal
        // hashes. Each step multiplies the running value by 59 and adds the field's share, and int
        // overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getOutformat();
        // A boolean adds 79 for true and 97 for false. For a fresh instance: start at 1, outformat
        // 0 gives 1*59+0 = 59, and toexcel false then gives 59*59+97 = 3578.
        result = result * PRIME + (this.isToexcel() ? 79 : 97);
        result = result * PRIME + this.getPageindex();
        result = result * PRIME + this.getPagesize();
        result = result * PRIME + this.getOrdertype();
        result = result * PRIME + this.getChecktype();
        result = result * PRIME + this.getGrouptype();
        result = result * PRIME + (this.isWithcolorsize() ? 79 : 97);
        result = result * PRIME + this.getEntryMode();
        // A null object field adds 43 while an empty ArrayList adds its hashCode of 1, so null and
        // empty lists usually land on different hashes.
        final Object $sort = this.getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $orderfield = this.getOrderfield();
        result = result * PRIME + ($orderfield == null ? 43 : $orderfield.hashCode());
        final Object $clientguids = this.getClientguids();
        result = result * PRIME + ($clientguids == null ? 43 : $clientguids.hashCode());
        final Object $pguids = this.getPguids();
        result = result * PRIME + ($pguids == null ? 43 : $pguids.hashCode());
        final Object $colors = this.getColors();
        result = result * PRIME + ($colors == null ? 43 : $colors.hashCode());
        final Object $sizes = this.getSizes();
        result = result * PRIME + ($sizes == null ? 43 : $sizes.hashCode());
        final Object $shops = this.getShops();
        result = result * PRIME + ($shops == null ? 43 : $shops.hashCode());
        final Object $propertys = this.getPropertys();
        result = result * PRIME + ($propertys == null ? 43 : $propertys.hashCode());
        final Object $bdate = this.getBdate();
        result = result * PRIME + ($bdate == null ? 43 : $bdate.hashCode());
        final Object $edate = this.getEdate();
        result = result * PRIME + ($edate == null ? 43 : $edate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the object fields first and the primitives after. Lists appear through
        // ArrayList.toString as [a, b] and nulls as null, and nothing here parses this text back.
        return "DeliverReportSearch(sort=" + this.getSort() + ", orderfield=" + this.getOrderfield() + ", clientguids=" + this.getClientguids() + ", pguids=" + this.getPguids() + ", colors=" + this.getColors() + ", sizes=" + this.getSizes() + ", shops=" + this.getShops() + ", propertys=" + this.getPropertys() + ", bdate=" + this.getBdate() + ", edate=" + this.getEdate() + ", outformat=" + this.getOutformat() + ", toexcel=" + this.isToexcel() + ", pageindex=" + this.getPageindex() + ", pagesize=" + this.getPagesize() + ", ordertype=" + this.getOrdertype() + ", checktype=" + this.getChecktype() + ", grouptype=" + this.getGrouptype() + ", withcolorsize=" + this.isWithcolorsize() + ", entryMode=" + this.getEntryMode() + ")";
    }

    public String getBdate() {
        return this.bdate;
    }

    public int getChecktype() {
        return this.checktype;
    }

    public ArrayList<String> getClientguids() {
        return this.clientguids;
    }

    public ArrayList<String> getColors() {
        return this.colors;
    }

    public String getEdate() {
        return this.edate;
    }

    public int getEntryMode() {
        return this.entryMode;
    }

    public int getGrouptype() {
        return this.grouptype;
    }

    public String getOrderfield() {
        return this.orderfield;
    }

    public int getOrdertype() {
        return this.ordertype;
    }

    public int getOutformat() {
        return this.outformat;
    }

    public int getPageindex() {
        return this.pageindex;
    }

    public int getPagesize() {
        return this.pagesize;
    }

    public ArrayList<String> getPguids() {
        return this.pguids;
    }

    public ArrayList<SearchItemBean> getPropertys() {
        return this.propertys;
    }

    public ArrayList<String> getShops() {
        return this.shops;
    }

    public ArrayList<String> getSizes() {
        return this.sizes;
    }

    public String getSort() {
        return this.sort;
    }

    public boolean isToexcel() {
        return this.toexcel;
    }

    public boolean isWithcolorsize() {
        return this.withcolorsize;
    }

    /**
     * The setters store what they are given with no check of the date text or of bdate coming
     * before edate.
     */
    public void setBdate(final String bdate) {
        this.bdate = bdate;
    }

    public void setChecktype(final int checktype) {
        this.checktype = checktype;
    }

    public void setClientguids(final ArrayList<String> clientguids) {
        this.clientguids = clientguids;
    }

    public void setColors(final ArrayList<String> colors) {
        this.colors = colors;
    }

    public void setEdate(final String edate) {
        this.edate = edate;
    }

    public void setEntryMode(final int entryMode) {
        this.entryMode = entryMode;
    }

    public void setGrouptype(final int grouptype) {
        this.grouptype = grouptype;
    }

    public void setOrderfield(final String orderfield) {
        this.orderfield = orderfield;
    }

    public void setOrdertype(final int ordertype) {
        this.ordertype = ordertype;
    }

    public void setOutformat(final int outformat) {
        this.outformat = outformat;
    }

    public void setPageindex(final int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(final int pagesize) {
        this.pagesize = pagesize;
    }

    public void setPguids(final ArrayList<String> pguids) {
        this.pguids = pguids;
    }

    public void setPropertys(final ArrayList<SearchItemBean> propertys) {
        this.propertys = propertys;
    }

    public void setShops(final ArrayList<String> shops) {
        this.shops = shops;
    }

    public void setSizes(final ArrayList<String> sizes) {
        this.sizes = sizes;
    }

    public void setSort(final String sort) {
        this.sort = sort;
    }

    public void setToexcel(final boolean toexcel) {
        this.toexcel = toexcel;
    }

    public void setWithcolorsize(final boolean withcolorsize) {
        this.withcolorsize = withcolorsize;
    }
}
