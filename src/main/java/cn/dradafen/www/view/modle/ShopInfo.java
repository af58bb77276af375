/*
 * Bundles one Shop with a list of UsersBean entries; both are null until set, and the getters
 * return the stored objects themselves.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopInfo implements Serializable {
    private ArrayList<UsersBean> users;
    private Shop shop;

    public ArrayList<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<UsersBean> users) {
        this.users = users;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }
}
