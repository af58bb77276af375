/*
 * Serializable pair of a String name and an int id; id is 0 until setId is called.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class CategoryList implements Serializable {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
