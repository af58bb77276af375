/*
 * Request body for the pay-order list query: paging, search key, date range and filter id lists.
 */
package cn.dradafen.www.view.paylist;

import java.util.List;

public class PayList {
    public String cguid;
    public int pageindex;
    public int pagesize;
    public String key;
    public String bdate;
    public String edate;
    public List<String> bustypes;
    public List<String> paysources;
    public List<String> paystates;
}
