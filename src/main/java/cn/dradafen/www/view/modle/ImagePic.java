/*
 * Serializable description of one picture: display address, name, content type and media address,
 * with getters, setters and a toString that prints all four.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ImagePic implements Serializable {
    private String mediaurl;
    /**
     * The defaults for picname and pictype hold only after the no-argument constructor; the
     * four-argument one overwrites both, even with null.
     */
    private String picname = "file";
    private String pictype = "image/jpg";
    private String picurl;//显示图片

    public ImagePic() {
    }

    public ImagePic(String picurl, String picname, String pictype, String mediaurl) {
        this.picurl = picurl;
        this.picname = picname;
        this.pictype = pictype;
        this.mediaurl = mediaurl;
    }

    public String toString() {
        return "ImagePic{picurl='" + this.picurl + "', picname='" + this.picname + "', pictype='" + this.pictype + "', mediaurl='" + this.mediaurl + "'}";
    }

    public String getMediaurl() {
        return this.mediaurl;
    }

    public String getPicname() {
        return this.picname;
    }

    public String getPictype() {
        return this.pictype;
    }

    public String getPicurl() {
        return this.picurl;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }

    public void setPictype(String pictype) {
        this.pictype = pictype;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
