/*
 * Pairs one guid with an int orderno.
 */
package cn.dradafen.www.view.modle;

public class DictOrderBack {

    public String guid;
    public int orderno;
}
