/*
 * Serializable holder of an int pos, a name and an isselect flag; pos reads 0 and isselect reads
 * false until their setters run.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class GroupLevelList implements Serializable {
    private int pos;
    private String name;
    private boolean isselect;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * JavaBeans introspection derives the property name isselect from this isIsselect getter.
     */
    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
