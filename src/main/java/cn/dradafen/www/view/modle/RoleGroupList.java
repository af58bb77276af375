/*
 * Serializable list entry with an int pos, a name and an int id. pos and id default to 0 and are
 * separate fields, neither derived from the other.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class RoleGroupList implements Serializable {
    private int pos;
    private String name;
    private int id;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
