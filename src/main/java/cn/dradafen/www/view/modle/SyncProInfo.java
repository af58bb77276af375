/*
 * Holds one sync record: local id, customer GUID, sync time, the other party's name, mobile and
 * GUID, a sync type, extended info text, an apply state, update and create times, and a delete
 * flag. Each field has a plain getter and setter, with isDeleteflag as the boolean's getter. No
 * field is checked or given a default, so ints start at 0, the flag at false and strings at null.
 */
package cn.dradafen.www.view.modle;

public class SyncProInfo {

    private int id;
    private String cguid;
    /**
     * Times are kept as strings, so no parsing, ordering or time zone handling happens in this
     * class.
     */
    private String synctime;
    private String othername;
    private String othermobile;
    private String otherguid;
    private int synctype;
    /**
     * Free-form text whose format is not checked here.
     */
    private String extendinfo;
    /**
     * Integer code with no range enforced; 0 is the default, so an unset state cannot be told
     * apart from a state of 0.
     */
    private int applystate;
    private String updatetime;
    private String createtime;
    private boolean deleteflag;

    public int getApplystate() {
        return applystate;
    }

    public String getCguid() {
        return cguid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getExtendinfo() {
        return extendinfo;
    }

    public int getId() {
        return id;
    }

    public String getOtherguid() {
        return otherguid;
    }

    public String getOthermobile() {
        return othermobile;
    }

    public String getOthername() {
        return othername;
    }

    public String getSynctime() {
        return synctime;
    }

    public int getSynctype() {
        return synctype;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    /**
     * Named with "is" rather than "get" because the field is a primitive boolean, the usual
     * JavaBeans form.
     */
    public boolean isDeleteflag() {
        return deleteflag;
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

    public void setExtendinfo(String extendinfo) {
        this.extendinfo = extendinfo;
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

    public void setSynctime(String synctime) {
        this.synctime = synctime;
    }

    public void setSynctype(int synctype) {
        this.synctype = synctype;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
