/*
 * Holds a list of guids with an int dtype that defaults to 0.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class DictOrder {

    public ArrayList<String> guids;
    public int dtype = 0;
}
