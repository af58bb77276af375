package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so any field type added here must also be serializable, as ArrayList
 * and String are.
 */
public class BusinessInfoPost implements Serializable{
    public String busindex;// string busindex 业务索引
    public ArrayList<String>  sguids;// array(string) sguids：店铺索引
    public String  categoryParentDguid="00000000-0000-0000-0000-000000000000";// string categoryParentDguid：商品类别父索引,默认值为00000000-0000-0000-0000-000000000000。全部类别
    public ArrayList<String>  aguids;// array(string) aguids 对象索引，客户，供应商，货主，生产商
    public String  cguid;// string cguid 用于区分不同账套的业务操作
    public String  tvname;
    public  String  sort;// sort 排序类型为升序或降序
    public  int  sale;
    public  String  orderfield;// orderfield 排序字段
    public int granularity;
    /**
     * A new instance starts with 0 here and in pagesize, below the required minimum of 1, so
     * callers must set both.
     */
    public int pageindex;// Number(>=1) pageindex
    public int pagesize;// Number(>=1) pagesize
    public String  bdate;// Date bdate
    public String  edate;// Date edate
    public String   name;//名称
    public boolean showcancel;// 显示作废

}
