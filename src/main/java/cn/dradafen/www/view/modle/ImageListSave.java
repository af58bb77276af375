/*
 * Holds a guid, a numeric id and a list of ImagePic entries. setImages keeps the caller's list
 * reference, so later edits to that list show through getImages.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ImageListSave {
    private String guid;
    private int id;
    private List<ImagePic> images;

    public String getGuid() {
        return this.guid;
    }

    public int getId() {
        return this.id;
    }

    public List<ImagePic> getImages() {
        return this.images;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<ImagePic> images) {
        this.images = images;
    }
}
