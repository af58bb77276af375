/*
 * Callback contract that receives scanned or typed values from the dialog.
 */
package cn.dradafen.www.flowview;

public interface ScanInter {
    void scanback(String value, boolean isCommit);
}
