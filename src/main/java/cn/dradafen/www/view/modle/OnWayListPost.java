/*
 * Serializable public-field query holder for paging, a datatype filter, a date range and an order
 * number.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

/// 在途单查询提交结构体

public class OnWayListPost implements Serializable {
    public int pageindex;
    public int pagesize;
    public int datatype;
    public String bdate;
    public String edate;
    public String orderno;

    /**
     * Sets the three strings to empty rather than leaving them null, so unset text filters are ""
     * from the start.
     */
    public OnWayListPost() {
        pageindex = 0;
        pagesize = 0;
        datatype = 0;
        bdate = "";
        edate = "";
        orderno = "";
    }
}
