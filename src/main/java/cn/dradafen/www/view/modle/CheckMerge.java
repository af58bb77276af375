/*
 * Serializable holder of a list of String ids and an int checktype; ids is kept by reference and
 * stays null until setIds is called.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckMerge implements Serializable {
    private ArrayList<String> ids;
    private int checktype;

    public ArrayList<String> getIds() {
        return ids;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }
}
