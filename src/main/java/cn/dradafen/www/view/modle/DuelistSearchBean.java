/*
 * A serializable search bean holding a long balance, an int client type, a list of SearchItemBean
 * shops and a shopshow flag, each with a getter and a setter.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class DuelistSearchBean implements Serializable {

    private long balance;
    private int clienttype;
    private ArrayList<SearchItemBean> shops;
    /**
     * Public but also exposed through isShopshow and setShopshow, so it can be read or written
     * either way; it defaults to false.
     */
    public boolean shopshow;


    public long getBalance() {
        return balance;
    }

    public int getClienttype() {
        return clienttype;
    }

    public ArrayList<SearchItemBean> getShops() {
        return shops;
    }

    public boolean isShopshow() {
        return shopshow;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public void setShops(ArrayList<SearchItemBean> shops) {
        this.shops = shops;
    }

    public void setShopshow(boolean shopshow) {
        this.shopshow = shopshow;
    }


}
