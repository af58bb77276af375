/*
 * Wraps a single areasql string behind an unchecked getter and setter.
 */
package cn.dradafen.www.view.modle;

public class SynAreaCode {
    private String areasql;

    public String getAreasql() {
        return areasql;
    }

    public void setAreasql(String areasql) {
        this.areasql = areasql;
    }
}
