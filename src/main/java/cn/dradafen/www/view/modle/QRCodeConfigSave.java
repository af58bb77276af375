/*
 * Pairs an sguid string with a list of ShopRemarkImg entries behind a getter and setter.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class QRCodeConfigSave {

    private String sguid;
    /**
     * The setter stores the given list reference and the getter returns it, so later changes to
     * that list show through here.
     */
    private List<ShopRemarkImg> images;

    public List<ShopRemarkImg> getImages() {
        return images;
    }

    public String getSguid() {
        return sguid;
    }

    public void setImages(List<ShopRemarkImg> images) {
        this.images = images;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }
}
