/*
 * Carries cguid, host and oguid strings through plain getters and setters, each null until its
 * setter runs.
 */
package cn.dradafen.www.view.modle;

public class LSOrder {

    /**
     * cguid : xxx
     * host : http://***
     * oguid : xxx
     */

    private String cguid;
    /**
     * host is stored as given, with no format check on the value.
     */
    private String host;
    private String oguid;

    public String getCguid() {
        return cguid;
    }

    public String getHost() {
        return host;
    }

    public String getOguid() {
        return oguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }
}
