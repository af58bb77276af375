/*
 * Serializable set of four strings, fileurl, minetype, picurl and name, each with a getter and
 * setter and no validation or derived value.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class PicturePostBack implements Serializable {
    /**
     * No field is checked, so any field that is never assigned reaches callers as null.
     */
    private String fileurl;
    private String minetype;
    private String picurl;
    private String name;

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getMinetype() {
        return minetype;
    }

    public void setMinetype(String minetype) {
        this.minetype = minetype;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
