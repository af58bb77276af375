/*
 * Groups shared color and size lists with two lists of DeliverReport3Back rows, one for products
 * and one for clients.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class DeliverReport3Back2 {
    public List<DeliveColorSize> colors;
    public List<DeliveColorSize> sizes;
    public ArrayList<DeliverReport3Back> products;
    public ArrayList<DeliverReport3Back> clients;
}
