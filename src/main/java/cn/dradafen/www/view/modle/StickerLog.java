/*
 * One scan record with scanner details, scan time as text, and id.
 */
package cn.dradafen.www.view.modle;

public class StickerLog {
    public String oguid;
    public String openid;
    public String mobile;
    public String nickname;
    public String headimg;
    public String scantime;
    public int id;
}
