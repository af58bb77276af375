/*
 * Carries a group guid, a list of client guids, a selection flag and a role type that starts at 0,
 * the customer role.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class GroupCustomerSave {

    private int roletype = 0;//角色类型 0-客户 1-供应商
    private String groupguid;
    private boolean isselect;
    /**
     * Null until set; the setter and getter pass the same ArrayList reference, so later changes by
     * the caller show up here.
     */
    private ArrayList<String> clientguids;

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public int getRoletype() {
        return roletype;
    }

    public void setRoletype(int roletype) {
        this.roletype = roletype;
    }

    public String getGroupguid() {
        return groupguid;
    }

    public void setGroupguid(String groupguid) {
        this.groupguid = groupguid;
    }

    public ArrayList<String> getClientguids() {
        return clientguids;
    }

    public void setClientguids(ArrayList<String> clientguids) {
        this.clientguids = clientguids;
    }
}
