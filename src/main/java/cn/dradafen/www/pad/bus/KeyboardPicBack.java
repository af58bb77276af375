/*
 * Wraps a keyboard string with an integer type that stays 0 unless set.
 */
package cn.dradafen.www.pad.bus;

public class KeyboardPicBack {
    public String keyboard;
    public int type = 0;

    public KeyboardPicBack(String keyboard) {
        this.keyboard = keyboard;
    }
}
