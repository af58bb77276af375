/*
 * Holds a guid and sourceguid string pair, given together at construction and changeable
 * afterwards through setters.
 */
package cn.dradafen.www.view.modle;

/**
 * @Package cn.dradafen.www.view.modle
 */
public class AddInit {
    private String guid;
    private String sourceguid;
    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance is built
     * with both strings supplied.
     */
    public AddInit(String guid, String sourceguid) {
        this.guid = guid;
        this.sourceguid = sourceguid;
    }
    private int id=0;

    public String getGuid() {
        return guid;
    }

    public String getSourceguid() {
        return sourceguid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSourceguid(String sourceguid) {
        this.sourceguid = sourceguid;
    }
}
