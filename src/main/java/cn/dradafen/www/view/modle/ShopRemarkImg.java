/*
 * Holds one image entry with a url, an image name, a qrcode string and an int size. The class
 * keeps no relation among them, so each reads back exactly as set, or null or 0 if never set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ShopRemarkImg implements Serializable {
    private String url;
    private String imgname;
    private String qrcode;
    private int size;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgname() {
        return imgname;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
