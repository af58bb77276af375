/*
 * Holds one message entry as public fields; isread starts false and id starts 0.
 */
package cn.dradafen.www.view.modle;

public class PushList {


    public int id;

    public String content;

    public String updatetime;

    public String createtime;

    public String title;

    public String nguid;

    public boolean isread;
}
