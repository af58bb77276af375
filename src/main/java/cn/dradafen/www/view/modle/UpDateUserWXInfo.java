/*
 * Serializable holder for a user's mobile, headimg, nickname, openid and unionid. It also holds an
 * int keyboardtype and a public cguid string.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class UpDateUserWXInfo implements Serializable {
    /**
     * keyboardtype defaults to 0 when it is never set.
     */
    private int keyboardtype;
    private String mobile;
    private String headimg;
    private String nickname;
    private String openid;
    private String unionid;
    /**
     * cguid is public and has no accessors, so it is set and read directly on the object, unlike
     * the other fields.
     */
    public String cguid;

    public int getKeyboardtype() {
        return keyboardtype;
    }

    public void setKeyboardtype(int keyboardtype) {
        this.keyboardtype = keyboardtype;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
