/*
 * Holds two strings, colors and sizes, with plain getters and setters, and neither splits nor
 * parses either value.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class TemplateColorSize implements Serializable {
    private String colors;
    private String sizes;

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }
}
