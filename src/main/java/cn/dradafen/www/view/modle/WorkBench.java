/*
 * Serializable model of a named group that owns a list of Function entries. Each Function carries
 * a state flag and the strings name, msg, imgh, img and functions. setFunctions stores the outer
 * list as it is given.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkBench implements Serializable {
    /**
     * This functions field is a list of Function objects, while Function's own functions field
     * below is a single String. The shared name does not mean the same type.
     */
    private ArrayList<Function> functions;
    private String name;

    public ArrayList<Function> getFunctions() {
        return functions;
    }

    public void setFunctions(ArrayList<Function> functions) {
        this.functions = functions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Function is a static nested class, so it can be created and serialized without a WorkBench
     * instance.
     */
    public static class Function implements Serializable {
        private boolean state;
        private String name;
        private String msg;
        private String imgh;
        private String img;
        private String functions;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getImgh() {
            return imgh;
        }

        public void setImgh(String imgh) {
            this.imgh = imgh;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getFunctions() {
            return functions;
        }

        public void setFunctions(String functions) {
            this.functions = functions;
        }
    }
}
