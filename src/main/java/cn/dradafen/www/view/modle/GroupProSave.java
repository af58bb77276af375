/*
 * Request body that pairs a group guid with a list of product guids and a boolean selection flag,
 * in the same shape as the sample JSON below.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class GroupProSave {

//	 {"groupguid":"f52ab424-c3b7-4d29-a678-52aa35750eb9","pguids":["3cbe3146-7c37-3d0d-aaeb-25e7791175ad"],"isselect":true}

    private String groupguid;
    /**
     * The list is kept by reference and is null until set; isselect starts as false.
     */
    private ArrayList<String> pguids;
    private boolean isselect;

    public String getGroupguid() {
        return groupguid;
    }

    public void setGroupguid(String groupguid) {
        this.groupguid = groupguid;
    }

    public ArrayList<String> getPguids() {
        return pguids;
    }

    public void setPguids(ArrayList<String> pguids) {
        this.pguids = pguids;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
