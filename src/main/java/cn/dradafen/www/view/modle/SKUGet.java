/*
 * Groups six lists, colors, sizes, skus, codes, stores and levelprices, behind getters and
 * setters; each list stays null until its setter runs, so readers need a null check before
 * iterating.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class SKUGet {

    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    /**
     * skus uses the Entity type nested in SKUSave.
     */
    private ArrayList<SKUSave.Entity> skus;
    private ArrayList<CodeinfoList> codes;
    private ArrayList<GoodStore> stores;
    private ArrayList<CustomerPrice> levelprices;

    public ArrayList<CodeinfoList> getCodes() {
        return codes;
    }

    public ArrayList<PicDictSave> getColors() {
        return colors;
    }

    public ArrayList<CustomerPrice> getLevelprices() {
        return levelprices;
    }

    public ArrayList<PicDictSave> getSizes() {
        return sizes;
    }

    public ArrayList<SKUSave.Entity> getSkus() {
        return skus;
    }

    public ArrayList<GoodStore> getStores() {
        return stores;
    }




    /**
     * Setters keep the caller's list reference rather than copying it, and getters hand back that
     * same list, so adding to a returned list changes this object's contents.
     */
    public void setCodes(ArrayList<CodeinfoList> codes) {
        this.codes = codes;
    }

    public void setColors(ArrayList<PicDictSave> colors) {
        this.colors = colors;
    }

    public void setLevelprices(ArrayList<CustomerPrice> levelprices) {
        this.levelprices = levelprices;
    }

    public void setSizes(ArrayList<PicDictSave> sizes) {
        this.sizes = sizes;
    }

    public void setSkus(ArrayList<SKUSave.Entity> skus) {
        this.skus = skus;
    }

    public void setStores(ArrayList<GoodStore> stores) {
        this.stores = stores;
    }
}
