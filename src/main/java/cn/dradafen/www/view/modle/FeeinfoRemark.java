/*
 * Serializable pair of strings, name and url, filled through the two-argument constructor or the
 * setters.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class FeeinfoRemark implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public FeeinfoRemark() {
    }

    /** name 是备注文字, url 是图片地址(可为空). */
    public FeeinfoRemark(String name, String url) {
        this.name = name;
        this.url = url;
    }

}
