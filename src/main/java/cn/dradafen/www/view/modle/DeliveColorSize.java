/*
 * A serializable pair of a guid and a display name. The constructor sets both, but the fields stay
 * public and can be changed later.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class DeliveColorSize implements Serializable {
    public String guid;
    public String name;

    public DeliveColorSize(String guid, String name) {
        this.guid = guid;
        this.name = name;
    }
}
