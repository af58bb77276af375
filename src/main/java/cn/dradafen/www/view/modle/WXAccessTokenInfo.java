/*
 * Serializable holder for an openid, an access token and an error message string.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class WXAccessTokenInfo implements Serializable {
    private String openid;
    /**
     * access_token keeps its underscore, and its accessors are named getAccess_token and
     * setAccess_token to match.
     */
    private String access_token;
    private String errmsg;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
