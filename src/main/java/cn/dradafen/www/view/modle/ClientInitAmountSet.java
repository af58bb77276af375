/*
 * Serializable request pairing one clientguid and clienttype with a list of ClientShopList rows,
 * plus a remark and a feedate string. The shops list is kept by reference and stays null until
 * setShops; each row carries its own initamount and balance fields, which this class neither reads
 * nor sums.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ClientInitAmountSet implements Serializable {
    private int clienttype;
    private String clientguid;
    private ArrayList<ClientShopList> shops;
    private String remark;
    private String feedate;

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public ArrayList<ClientShopList> getShops() {
        return shops;
    }

    public void setShops(ArrayList<ClientShopList> shops) {
        this.shops = shops;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFeedate() {
        return feedate;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }
}
