/*
 * Holds one entry of a template list: a type id, tguid, image url, int id, name, a default flag
 * and a position. Unlike Template, each field here is private with a getter and setter. Nothing in
 * the class ensures that only one entry is marked default.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class TemplateList implements Serializable {
    private int typeid;
    private String tguid;
    private String imgurl;
    private int id;
    private String name;
    private boolean isdefault;
    /**
     * position is stored as given, and the class does not tie it to any list index.
     */
    private int position;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTguid() {
        return tguid;
    }

    public void setTguid(String tguid) {
        this.tguid = tguid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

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
}
