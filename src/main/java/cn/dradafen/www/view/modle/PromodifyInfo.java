/*
 * Holds one record of eight values, six strings and two flags, each behind a private field with a
 * plain getter and setter; nothing is validated, derived or copied, so every setter just replaces
 * its field and the matching getter returns it unchanged.
 */
package cn.dradafen.www.view.modle;

public class PromodifyInfo {

    private String ordername;
    private String proname;
    private String pguid;
    private String proitemno;
    /**
     * The flag getters are named isIsmodify and isIsstop, so bean tools that read getters see
     * properties named ismodify and isstop; renaming either method changes that property name.
     */
    private boolean ismodify;
    private boolean isstop;
    private String orderitemno;
    /**
     * updatetime is kept as text, with no date parsing or format check, so whatever string is set
     * comes back unchanged.
     */
    private String updatetime;

    public String getOrderitemno() {
        return orderitemno;
    }

    public String getOrdername() {
        return ordername;
    }

    public String getPguid() {
        return pguid;
    }

    public String getProitemno() {
        return proitemno;
    }

    public String getProname() {
        return proname;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public boolean isIsmodify() {
        return ismodify;
    }

    public boolean isIsstop() {
        return isstop;
    }

    public void setIsmodify(boolean ismodify) {
        this.ismodify = ismodify;
    }

    public void setIsstop(boolean isstop) {
        this.isstop = isstop;
    }

    public void setOrderitemno(String orderitemno) {
        this.orderitemno = orderitemno;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setProitemno(String proitemno) {
        this.proitemno = proitemno;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
