/*
 * Pairs a guid with a picurl, set only through the constructor and with no getters in this class.
 */
package cn.dradafen.www.view.modle;

public class SetPicurl {

    private String guid;
    private String picurl;

    public SetPicurl(String guid, String picurl) {
        this.guid = guid;
        this.picurl = picurl;
    }

}
