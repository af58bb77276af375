/*
 * Public-field log message holding text and username, with senduser preset to a fixed default
 * string.
 */
package cn.dradafen.www.view.modle;

public class LogSave {

    /**
     * text : 测试事件上报
     */

    public String senduser = "00000000000|demo-user";
    public String text;
    public String username;
}
