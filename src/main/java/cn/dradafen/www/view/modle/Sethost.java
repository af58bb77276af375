/*
 * Holds an apihost and a cguid string behind getters and setters, both null until set, with no
 * checks on the host text.
 */
package cn.dradafen.www.view.modle;

public class Sethost {

    private String apihost;
    private String cguid;

    public String getApihost() {
        return apihost;
    }

    public String getCguid() {
        return cguid;
    }

    public void setApihost(String apihost) {
        this.apihost = apihost;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }
}
