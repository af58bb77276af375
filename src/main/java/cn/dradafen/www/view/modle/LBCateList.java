/*
 * Holds one list entry as a serializable bean: an int id, a String cateid, a name, an image URL, a
 * type id, a default marker and two ordering values, with accessors that only read and write
 * fields.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class LBCateList implements Serializable {
    private int id;
    private String name;
    /**
     * pos and position are separate ints; setting one leaves the other at its previous value, 0 by
     * default.
     */
    private int pos;
    /**
     * Public without accessors and starts false.
     */
    public boolean flag;
    /**
     * cateid is a String while id is an int; they are stored independently and never converted
     * into each other.
     */
    private String cateid;
    private String tguid;
    private boolean isdefault;
    private int position;
    private String imgurl;
    private int typeid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public String getTguid() {
        return tguid;
    }

    public void setTguid(String tguid) {
        this.tguid = tguid;
    }

    public boolean isIsdefault() {
        return isdefault;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }
}
