/*
 * Holds a selectable entry, an int type id with its name and a check flag, behind plain accessors.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class LBTemplateList implements Serializable {
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;
    private int typeid;
    private String typename;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
