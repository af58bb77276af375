/*
 * Formats the cell strings of a colour-by-size order grid from a list of InventoryItemData rows.
 * Each cell can hold stock text, a unit price or quantity for one colour/size pair, or a quantity
 * total per size, per colour or for the whole grid. Every method treats a null list as empty and
 * filters rows by colour guid, size guid and the return-goods flag. A boolean picks group counts
 * or piece counts. An empty string means the cell shows nothing, and no state is kept between
 * calls.
 */
package cn.dradafen.www.pad.view.order.adapter.utils;

import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProSizes;

import java.util.ArrayList;

public class ToolindexSource {

    /**
     * Scans for the first row whose colour and size guids both match and formats its stock. With
     * scanflash set the match condition is never true, so the result is "", which is also the
     * result when no row matches.
     */
    public String getStorestr(boolean isyxstore, ArrayList<InventoryItemData> data,
                              boolean scanflash, boolean checkprice, boolean isLook, String colorguid, String sizeguid) {
        if (null == data) {
            data = new ArrayList<>();
        }
        int iiddsize = data.size();
        for (int j = 0; j < iiddsize; j++) {
            InventoryItemData iid = data.get(j);
            if (!scanflash && iid.getColorguid().equals(colorguid) && iid.getSizeguid().equals(sizeguid)) {
                if (isyxstore) {
                    // The parentheses make the arithmetic run before string concatenation. For
                    // example, originstore 10, unfinished 3, cash 2 and quantity 4 give "10 / 1".
                    return iid.getOriginstore() + " / " + (iid.getUnfinishquantity() + iid.getQuantitycash() - iid.getQuantity());
                } else {
                    return "" + iid.getOriginstore();
                }
            }
        }
        return "";
    }

    /**
     * checkprice picks one of two modes. In one mode it returns the price of the first colour/size
     * match. In the other it returns the count of the first row that also has the requested return
     * flag. Any later matching rows are ignored.
     */
    public String getquantity0(ArrayList<InventoryItemData> data,
                               boolean shouldtotal, boolean checkprice, boolean isReturnGoods, boolean groupcount, String colorguid, String sizeguid) {
        if (null == data) {
            data = new ArrayList<>();
        }
        int iiddsize = data.size();
        for (int j = 0; j < iiddsize; j++) {
            InventoryItemData iid = data.get(j);
            if (!checkprice) {
                if (iid.getColorguid().equals(colorguid) && iid.getSizeguid().equals(sizeguid)) {
                    if (shouldtotal) {
                        // The stored price is divided by 1000.0 before formatting, so 12500
                        // reaches the formatter as 12.5 and is shown after the yuan sign.
                        return "¥" + ToolString.getInstance().getCPriceFromPermosstion2Show(1, true, iid.getPrice() / 1000.0);
                    } else {
                        return "";
                    }
                }
            } else {
                if (iid.getColorguid().equals(colorguid) && iid.getSizeguid().equals(sizeguid) && iid.isReturngoods() == isReturnGoods) {
                    long amount = iid.getQuantity();
                    if (groupcount) {
                        amount = iid.getGroupcount();
                    } else {
                        amount = iid.getPiececount();
                    }
                    String lereturnGoodstr = "";
                    // A zero count is shown as "0" only when the row's iszero flag is set;
                    // otherwise the cell stays blank.
                    if (amount == 0) {
                        if (iid.iszero()) {
                            lereturnGoodstr = "0";
                        }
                    } else {
                        lereturnGoodstr = "" + amount;
                    }
                    return lereturnGoodstr;
                }
            }
        }
        return "";
    }

    /**
     * Sums the counts of every row whose return flag equals xedzs. Unlike the size and colour
     * totals, a zero total is still shown as "0" when shouldtotal is set.
     */
    public String getquantityall(ArrayList<InventoryItemData> data,
                                 boolean shouldtotal, boolean xedzs, boolean piceandgroup) {
        if (null == data) {
            data = new ArrayList<>();
        }
        int qtytotal = 0;
        int iiddsize = data.size();
        for (int j = 0; j < iiddsize; j++) {
            InventoryItemData iid = data.get(j);
            if (iid.isReturngoods() == xedzs) {
                if (piceandgroup) {
                    qtytotal = qtytotal + iid.getGroupcount();
                } else {
                    // The piece count is added and the sum is narrowed back to int on each step.
                    qtytotal = (int) (qtytotal + iid.getPiececount());
                }
            }
        }

        if (shouldtotal) {
            return "" + qtytotal;
        } else {
            return "";
        }
    }

    /**
     * Column total for the size at index i, counting only rows with that size guid and the
     * requested return flag. A zero total gives "".
     */
    public String getquantity1(ArrayList<InventoryItemData> data,
                               boolean shouldtotal, boolean xedzs, boolean piceandgroup, ArrayList<ProSizes> sizes, int i) {

        // sizes is indexed before data is checked for null, so i must be a valid index into sizes
        // in every case.
        String sguid = sizes.get(i).getDguid();

        if (null == data) {
            data = new ArrayList<>();
        }
        int qtytotal = 0;
        int iiddsize = data.size();
        for (int j = 0; j < iiddsize; j++) {
            InventoryItemData iid = data.get(j);
            if (iid.getSizeguid().equals(sguid) && iid.isReturngoods() == xedzs) {
                if (piceandgroup) {
                    qtytotal = qtytotal + iid.getGroupcount();
                } else {
                    qtytotal = (int) (qtytotal + iid.getPiececount());
                }
            }
        }

        if (shouldtotal && qtytotal != 0) {
            return "" + qtytotal;
        } else {
            return "";
        }
    }

    /**
     * Row total for the colour at index i. The last index is taken as the grand-total row: it sums
     * every row regardless of colour. For example, with 3 colours, i == 2 takes that branch and
     * never reads colors.get(2).
     */
    public String getquantity2(ArrayList<InventoryItemData> data,
                               boolean shouldtotal, boolean xedzs, boolean piceandgroup, ArrayList<ProColors> colors, int i) {
        if (null == data) {
            data = new ArrayList<>();
        }
        int qtytotal = 0;
        int iiddsize = data.size();

        if (i == colors.size() - 1) {
            for (int j = 0; j < iiddsize; j++) {
                InventoryItemData iid = data.get(j);
                if (iid.isReturngoods() == xedzs) {
                    if (piceandgroup) {
                        qtytotal = qtytotal + iid.getGroupcount();
                    } else {
                        qtytotal = (int) (qtytotal + iid.getPiececount());
                    }
                }
            }
            if (shouldtotal) {
                return "" + qtytotal;
            } else {
                return "";
            }
        } else {
            String cguid = colors.get(i).getDguid();
            for (int j = 0; j < iiddsize; j++) {
                InventoryItemData iid = data.get(j);
                if (iid.getColorguid().equals(cguid) && iid.isReturngoods() == xedzs) {

                    if (piceandgroup) {
                        qtytotal = qtytotal + iid.getGroupcount();
                    } else {
                        qtytotal = (int) (qtytotal + iid.getPiececount());
                    }
                }
            }
            // A zero total on an ordinary colour row is blank, while the grand-total row above
            // shows "0".
            if (shouldtotal && qtytotal != 0) {
                return "" + qtytotal;
            } else {
                return "";
            }
        }
    }


    public static ToolindexSource mInstance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static ToolindexSource getInstance() {
        if (null == mInstance) {
            mInstance = new ToolindexSource();
        }
        return mInstance;
    }


}
