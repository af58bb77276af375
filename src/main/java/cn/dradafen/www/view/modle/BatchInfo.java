/*
 * Bundles a list of error strings with a list of OrdersBean rows. Each nested OrdersBean holds
 * order numbers, a client name, an origin guid, an iscancel flag with canceltime, and total and
 * unfinished quantities, all as public fields.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class BatchInfo {


    public List<String> errors;
    public List<OrdersBean> orders;
    public static class OrdersBean {
        public String orderno;
        public String originorderno;
        public String clientname;
        public String originguid;
        public boolean iscancel;
        public int totalquantity;
        public int unfinishquantity;
        public String orderid;
        public String canceltime;

    }


}
