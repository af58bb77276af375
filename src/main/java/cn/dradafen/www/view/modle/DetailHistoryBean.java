/*
 * Holds a list of DetailHistory rows together with an int minyear.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class DetailHistoryBean {

    public ArrayList<DetailHistory> details;
    public int minyear;
}
