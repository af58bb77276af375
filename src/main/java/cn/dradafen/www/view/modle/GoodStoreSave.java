/*
 * Serializable holder for a guid string, an int id that reads 0 until set, and a list of GoodStore
 * entries that the setter stores by reference without copying.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodStoreSave implements Serializable {
    private String guid;
    private int id;
    private ArrayList<GoodStore> stores;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<GoodStore> getStores() {
        return stores;
    }

    public void setStores(ArrayList<GoodStore> stores) {
        this.stores = stores;
    }
}
