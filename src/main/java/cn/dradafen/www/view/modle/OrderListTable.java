/*
 * Entity of three fields, an order id, an int order type and a text field named orderjson, that
 * OrderListTableDao writes to and reads from its table through these getters and setters.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class OrderListTable implements Serializable {
    private String orderid;
    private int ordertype;
    /**
     * Stored as a TEXT column by the DAO; this class never parses the content.
     */
    private String orderjson;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public String getOrderjson() {
        return orderjson;
    }

    public void setOrderjson(String orderjson) {
        this.orderjson = orderjson;
    }
}
