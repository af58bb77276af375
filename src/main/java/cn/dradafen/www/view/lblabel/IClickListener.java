/*
 * Callback that reports a click as an integer type plus a string payload.
 */
package cn.dradafen.www.view.lblabel;

public interface  IClickListener {
     void onClick(int type, String data);
}
