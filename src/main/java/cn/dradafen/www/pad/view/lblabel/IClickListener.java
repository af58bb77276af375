/*
 * Callback that reports a clicked position together with a size id string.
 */
package cn.dradafen.www.pad.view.lblabel;

public interface IClickListener {
    void onClick(int position, String tv_sizeid);
}
