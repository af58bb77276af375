/*
 * Carries one sync record as a mutable bean of twelve fields, each read and written only through
 * its own getter and setter, with no logic tying one field to another. A new instance holds 0 in
 * every int, false in deleteflag and null in every string until set.
 */
package cn.dradafen.www.view.modle;

public class SyncProList {
    private int applystate;
    private String cguid;
    private String createtime;
    /**
     * The getter for this boolean is isDeleteflag, the JavaBean form for booleans, not
     * getDeleteflag.
     */
    private boolean deleteflag;
    private int id;
    private String otherguid;
    private String othermobile;
    private String othername;
    private int position;
    private String synctime;
    private int synctype;

    public int getApplystate() {
        return this.applystate;
    }

    public String getCguid() {
        return this.cguid;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public int getId() {
        return this.id;
    }

    public String getOtherguid() {
        return this.otherguid;
    }

    public String getOthermobile() {
        return this.othermobile;
    }

    public String getOthername() {
        return this.othername;
    }

    public int getPosition() {
        return this.position;
    }

    public String getSynctime() {
        return this.synctime;
    }

    public int getSynctype() {
        return this.synctype;
    }

    /**
     * Reads updatetime, which is declared at the bottom of the class; Java field order does not
     * affect access, so the field is usable here.
     */
    public String getUpdatetime() {
        return this.updatetime;
    }

    public boolean isDeleteflag() {
        return this.deleteflag;
    }

    public void setApplystate(int applystate) {
        this.applystate = applystate;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDeleteflag(boolean deleteflag) {
        this.deleteflag = deleteflag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOtherguid(String otherguid) {
        this.otherguid = otherguid;
    }

    public void setOthermobile(String othermobile) {
        this.othermobile = othermobile;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSynctime(String synctime) {
        this.synctime = synctime;
    }

    public void setSynctype(int synctype) {
        this.synctype = synctype;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * An ordinary instance field despite its position after the methods; it stays null until
     * setUpdatetime is called.
     */
    private String updatetime;
}
