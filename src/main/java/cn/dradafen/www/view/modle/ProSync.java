/*
 * Options for a product sync: seven flags choosing what to copy, a sync timing code, an id and
 * another guid. Every flag defaults to true and the timing code defaults to 1, so a new instance
 * asks for everything until flags are turned off.
 */
package cn.dradafen.www.view.modle;

public class ProSync {
    /**
     * color : true
     * size : true
     * property : true
     * cprice : true
     * tprice : true
     * code : true
     * image : true
     * synctimetype : 1
     */

    private boolean color=true;
    private boolean size=true;
    private boolean property=true;
    private boolean cprice=true;
    private boolean tprice=true;
    private boolean code=true;
    private boolean image=true;
    private int id;
    //同步方式
    private int synctimetype=1;
    private String otherguid;

    public int getId() {
        return id;
    }

    public String getOtherguid() {
        return otherguid;
    }

    /**
     * Returns 1 unless setSynctimetype changed it, since the field is initialised to 1; this class
     * gives the codes no meaning.
     */
    public int getSynctimetype() {
        return synctimetype;
    }

    /**
     * On a fresh instance this and every other boolean getter here returns true, because each flag
     * field is initialised to true.
     */
    public boolean isCode() {
        return code;
    }

    public boolean isColor() {
        return color;
    }

    public boolean isCprice() {
        return cprice;
    }

    public boolean isImage() {
        return image;
    }

    public boolean isProperty() {
        return property;
    }

    public boolean isSize() {
        return size;
    }

    public boolean isTprice() {
        return tprice;
    }

    public void setCode(boolean code) {
        this.code = code;
    }

    public void setColor(boolean color) {
        this.color = color;
    }

    public void setCprice(boolean cprice) {
        this.cprice = cprice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public void setOtherguid(String otherguid) {
        this.otherguid = otherguid;
    }

    public void setProperty(boolean property) {
        this.property = property;
    }

    public void setSize(boolean size) {
        this.size = size;
    }

    public void setSynctimetype(int synctimetype) {
        this.synctimetype = synctimetype;
    }

    public void setTprice(boolean tprice) {
        this.tprice = tprice;
    }
}
