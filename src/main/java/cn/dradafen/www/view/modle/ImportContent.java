/*
 * Public-field result holding a nullable Integer error code, a message and a debug message.
 */
package cn.dradafen.www.view.modle;

public class ImportContent {

    public Integer err;
    public String msg;
    public String debug_msg;
}
