/*
 * Holds a single rolestr string behind a getter and setter.
 */
package cn.dradafen.www.view.modle;

public class SaveRoleBack {

    private String rolestr;

    public String getRolestr() {
        return rolestr;
    }

    public void setRolestr(String rolestr) {
        this.rolestr = rolestr;
    }
}
