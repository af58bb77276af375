/*
 * Serializable size entry pairing a size with a fill amount string, plus a display name.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

/**
 * 尺码名称+填充棉量
 */

public class ProSizeInfo implements Serializable {
    private  String size;
    private String fillcotton;
    private String name;
    public ProSizeInfo() {
    }

    @Override
    public String toString() {
        return "ProSizeInfo{" +
                "size='" + size + '\'' +
                ", fillcotton='" + fillcotton + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Copies size into name too, so new ProSizeInfo("L", "200") has size and name both "L". A
     * later setSize does not change name. The no-argument constructor leaves all three fields
     * null.
     */
    public ProSizeInfo(String size, String fillcotton) {
        this.size = size;
        this.name=size;
        this.fillcotton = fillcotton;
    }

    public String getFillcotton() {
        return fillcotton;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public void setFillcotton(String fillcotton) {
        this.fillcotton = fillcotton;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
