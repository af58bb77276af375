/*
 * Serializable result that holds an orderid behind accessors and a public payguid; both are null
 * until assigned.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class OrderSaveBack implements Serializable {
    private String orderid;
    public String payguid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
