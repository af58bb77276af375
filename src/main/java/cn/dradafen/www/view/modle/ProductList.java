/*
 * Query parameter bean whose accessors are generated by Lombok @Getter and @Setter. The
 * constructor sets initial defaults before callers fill in filters, paging and sorting.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/**
 *参数对象
 */
@Getter
@Setter
public class ProductList {
    /*
    * 商品编号
    * */
    private String pguid;
    /*
    * 收货时间结束
    * */
    private String edate;
    /*
    * 收货时间开始
    * */
    private String bdate;
    /*
    * 每頁几条
    * */
    private int pagesize;
    /**
     * Page number paired with pagesize; both start at 0, and no bounds are checked here.
     */
    private int pageindex;
    /*
    * 货号
    * */
    private String key;
    private int quantity;
    /*
    * 是否详细库存
    * */
    private boolean isdetailstore;
    /*
    * 收货仓库
    * */
    private ArrayList<String> shops;
    /*
    * 是否包含有库存
    * */
    private boolean withquantity;
    /**
     * As with the other booleans, Lombok generates an is-prefixed getter, here isWithoutpic.
     */
    private boolean withoutpic;
    /*
    *1是订货0是库存
    * */
    private int querytype;
    /*
    * 比较符号
    * */
    private String comparesymbol;
    /*
    * 停售状态 0停售1正常
    * */
    private int stopstate;
    /*
    * 输入价格
    * */
    private String minprice;
    /**
     * A String like minprice; the constructor starts both as empty strings rather than null.
     */
    private String maxprice;
    /*
    * 零售0 成本1 最后一次入库成本2
    * */
    private int pricetype;
    private ArrayList<String> colors;
    private ArrayList<String> sizes;
    private ArrayList<String> pguids;
    private ArrayList<String> supplierguids;
    private String sort;
    private String orderfield;
    private ArrayList<SearchItemBean> propertys;//FIelds 自定分类储存集合

    /**
     * Set to 0 here and again in the constructor.
     */
    private int fromsource =0;

    /**
     * The constructor sets fromsource, pricetype, querytype and stopstate to 0 and both price
     * bounds to empty strings. It leaves sort and orderfield null, and every list field stays null
     * until set.
     */
    public ProductList() {
        fromsource=0;
        pricetype = 0;
        minprice="";
        maxprice = "";
        querytype=0;
        stopstate=0;
        withoutpic=false;
        sort = null;
        orderfield = null;
    }
}
