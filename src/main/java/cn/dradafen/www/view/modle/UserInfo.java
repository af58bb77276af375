/*
 * Serializable pair of one User and a list of UsersBean entries. setShops keeps the list it is
 * given, so later changes by the caller show through getShops.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class UserInfo implements Serializable {
    private User user;
    private ArrayList<UsersBean> shops;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ArrayList<UsersBean> getShops() {
        return shops;
    }

    public void setShops(ArrayList<UsersBean> shops) {
        this.shops = shops;
    }
}
