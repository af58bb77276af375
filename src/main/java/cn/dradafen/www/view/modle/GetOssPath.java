/*
 * Public-field request naming a file, with a content type that defaults to image/jpg unless the
 * caller overwrites it.
 */
package cn.dradafen.www.view.modle;

public class GetOssPath {
    public String contenttype = "image/jpg";
    public String filename;
}
