/*
 * Serializable holder of one text string and one image string, both null until set through their
 * setters.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class RemarkBean implements Serializable {
    private String text;
    private String image;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
