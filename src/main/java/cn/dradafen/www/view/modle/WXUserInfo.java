/*
 * Serializable holder for four string fields: headimgurl, nickname, openid and unionid.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class WXUserInfo implements Serializable {
    /**
     * All four fields start as null and change only through their setters. Nothing checks their
     * contents.
     */
    private String headimgurl;
    private String nickname;
    private String openid;
    private String unionid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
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
