/*
 * Serializable pair of a url string and a name string, both null until set, with plain accessors.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class PicMode implements Serializable {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
