/*
 * Callback that receives the text confirmed in the scan dialog.
 */
package cn.dradafen.www.pad.flowview;

public interface ScanInter {
    void scanback(String msg);
}
