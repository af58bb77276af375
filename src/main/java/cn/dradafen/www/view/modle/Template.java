/*
 * Holds one print template: its ids (tguid, cateid, typeid, id) and a name. It keeps the content
 * both as a string, contentjson, and as a list of PrintModelModel, contentjsonModel. It also has a
 * direction flag, spacing, width, height, column count, thickness, an image url, a font type and
 * an iscmd flag. The class only stores values: setting contentjson does not update
 * contentjsonModel or the reverse, so the two can differ.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class Template implements Serializable {
    /**
     * tguid, imgurl, fonttype and iscmd are public with no accessors, unlike the private fields
     * that have getters and setters.
     */
    public String tguid;
    private String cateid;
    private int typeid;
    private ArrayList<PrintModelModel> contentjsonModel;
    private String contentjson;
    /**
     * direction is a boolean, so it holds only two settings, and this class gives neither a
     * meaning.
     */
    private boolean direction;
    private String name;
    private int space;
    private int width;
    private int height;
    public String imgurl;
    public String fonttype;
    private int id;
    public boolean iscmd;
    private int colcount;
    private int thickness;

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public ArrayList<PrintModelModel> getContentjsonModel() {
        return contentjsonModel;
    }

    public void setContentjsonModel(ArrayList<PrintModelModel> contentjsonModel) {
        this.contentjsonModel = contentjsonModel;
    }

    public String getContentjson() {
        return contentjson;
    }

    public void setContentjson(String contentjson) {
        this.contentjson = contentjson;
    }

    public boolean isDirection() {
        return direction;
    }

    public void setDirection(boolean direction) {
        this.direction = direction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getColcount() {
        return colcount;
    }

    public void setColcount(int colcount) {
        this.colcount = colcount;
    }

    public int getThickness() {
        return thickness;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }
}
