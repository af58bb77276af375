/*
 * Carries a guid and an int id together with a list of CustomerPrice entries named levelprices. It
 * has only plain accessors, and setLevelprices keeps the caller's list rather than a copy.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class SupplierPriceSave implements Serializable {
    private String guid;
    private int id;
    private ArrayList<CustomerPrice> levelprices;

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

    public ArrayList<CustomerPrice> getLevelprices() {
        return levelprices;
    }

    public void setLevelprices(ArrayList<CustomerPrice> levelprices) {
        this.levelprices = levelprices;
    }
}
