/*
 * Holds one item number string behind a getter and setter.
 */
package cn.dradafen.www.view.modle;

public class CreateItemNo {
    private String itemno;
    public String getItemno() {
        return itemno;
    }
    public void setItemno(String itemno) {
        this.itemno = itemno;
    }
}
