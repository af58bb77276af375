/*
 * Serializable item holding a name, an image string, a count, a color, a position and an on/off
 * state. The overloaded constructors each fill a different subset and leave the rest at their
 * defaults.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class GvDate implements Serializable {
    /**
     * The explicit 0 matches the int default, so every constructor except the four-argument one
     * taking color leaves color at 0.
     */
    private int color = 0;
    private String img;
    private String name;
    private int num;
    /**
     * No constructor sets position; it changes only through setPosition.
     */
    private int position;
    private boolean state;

    public GvDate() {
    }

    public GvDate(String name) {
        this.name = name;
    }

    public GvDate(String name, String img) {
        this.name = name;
        this.img = img;
    }

    public GvDate(int num, String name, String img) {
        this.num = num;
        this.name = name;
        this.img = img;
    }

    public GvDate(int num, String name, String img, int color) {
        this.num = num;
        this.color = color;
        this.name = name;
        this.img = img;
    }

    /**
     * Only this constructor sets state. After any other one, for example new GvDate(2, "a", "b"),
     * isState is false until setState is called.
     */
    public GvDate(int num, boolean state, String name, String img) {
        this.num = num;
        this.state = state;
        this.name = name;
        this.img = img;
    }

    public GvDate(int num, String name) {
        this.num = num;
        this.name = name;
    }

    @Override
    public String toString() {
        // Leaves out color and position, so two items that differ only there print the same.
        return "GvDate{name='" + this.name + "', img='" + this.img + "', state=" + this.state + ", num=" + this.num + '}';
    }

    public int getColor() {
        return this.color;
    }

    public String getImg() {
        return this.img;
    }

    public String getName() {
        return this.name;
    }

    public int getNum() {
        return this.num;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isState() {
        return this.state;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
