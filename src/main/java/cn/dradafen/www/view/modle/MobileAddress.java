/*
 * Serializable result wrapper: a result code string plus a nested ResultBean carrying an area code
 * and a city, each field reached by a plain getter and setter.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class MobileAddress implements Serializable {
    private String resultcode;
    /**
     * Stays null until setResult is called, so callers must check it before reading areacode or
     * city.
     */
    private ResultBean result;

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so a ResultBean can be built without an enclosing MobileAddress; it
     * must be Serializable too for the outer object to serialize with a result set.
     */
    public static class ResultBean implements Serializable {
        private String areacode;
        private String city;

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
