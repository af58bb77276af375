/*
 * Holds a GUID and an int client type through plain getters and setters, with no other logic.
 */
package cn.dradafen.www.view.modle;

public class Statementremark {
    private String guid;
    private int clienttype;

    public int getClienttype() {
        return clienttype;
    }

    public String getGuid() {
        return guid;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
