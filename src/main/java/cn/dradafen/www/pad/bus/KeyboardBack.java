/*
 * Wraps a keyboard string with an integer type that starts at 0.
 */
package cn.dradafen.www.pad.bus;

public class KeyboardBack {
    public String keyboard;
    public int type = 0;

    public KeyboardBack(String keyboard) {
        this.keyboard = keyboard;
    }
}
