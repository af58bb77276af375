/*
 * Three public strings, oguid, text and image, with no accessors or defaults.
 */
package cn.dradafen.www.view.modle;

public class RemarkDelete {

    public String oguid;

    public String text;

    public String image;
}
