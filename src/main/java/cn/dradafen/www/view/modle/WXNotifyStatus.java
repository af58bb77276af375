/*
 * Serializable holder pairing an int status with a sizename and a sizeguid string.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class WXNotifyStatus implements Serializable {
    /**
     * status defaults to 0 when no value has been set.
     */
    private int status;
    private String sizename;
    private String sizeguid;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }
}
