/*
 * A serializable holder for three string fields, clientguid, clientname and pguid. Each is set and
 * read directly, with no checks, and all three start as null.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class CustomerDefaultSave implements Serializable {
    private String clientguid;
    private String clientname;
    private String pguid;

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }
}
