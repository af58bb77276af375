/*
 * Serializable holder for one group entry, with a group identifier, a display name, an int
 * position and two flags; it has no logic beyond paired getters and setters.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class PhotoGroupInfo implements Serializable {
    /**
     * Both flags start false and pos starts at 0 until a setter runs, so a new instance reads as
     * neither default nor selected.
     */
    private boolean isdefault;
    private boolean isselect;
    private String groupguid;
    private int pos;
    private String groupname;

    public boolean isIsdefault() {
        return isdefault;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public String getGroupguid() {
        return groupguid;
    }

    public void setGroupguid(String groupguid) {
        this.groupguid = groupguid;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
}
