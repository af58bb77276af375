/*
 * Bundles a list of string ids with a numeric client type and a boolean flag; the fields read as
 * null, 0 and false until set.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class FeeOver {

    /**
     * The getter and setter pass the same ArrayList reference, so the caller and this object share
     * one list.
     */
    private ArrayList<String> ids;
    private int clienttype;
    private boolean isover;

    public ArrayList<String> getIds() {
        return ids;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public boolean isIsover() {
        return isover;
    }

    public void setIsover(boolean isover) {
        this.isover = isover;
    }
}
