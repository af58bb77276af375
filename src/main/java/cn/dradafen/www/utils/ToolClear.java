/*
 * Builds a copy of an inventory document settled against its reservation: when a reserve guid is
 * set, only color-size lines with a nonzero quantity remain, only details keeping at least one
 * such line remain, and each kept unfinished quantity is reduced by its entered quantity.
 */
package cn.dradafen.www.utils;

import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;

import java.util.ArrayList;

public class ToolClear {
    public static InventoryDate clearsource(InventoryDate inventoryDate){
        // Every later change and the return value use this clone from BeanCloneUtil.
        InventoryDate mascard = BeanCloneUtil.getInstance().cloneTo(inventoryDate);


        // With an empty reserve guid no filtering happens, and the clone is returned as is.
        if (!ToolString.getInstance().isEmpty(mascard.getReserveguid())){
            ArrayList<InventoryDateDetail> detailList = mascard.getDetails();
            ArrayList<InventoryDateDetail> detailArrayList = new ArrayList<>();
            int lens = detailList.size();
            int eer = 0;
            for(int i = 0;i < lens;i++){
                int hlle = 0;
                InventoryDateDetail inventoryDateDetail = detailList.get(i);
                ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
                int len = colorsizes.size();
                ArrayList<InventoryItemData> json = new ArrayList<>();

                for(int j = 0;j < len;j++){
                    InventoryItemData inventoryItemData = colorsizes.get(j);

                    // Lines with zero quantity are dropped; a kept line has its unfinished
                    // quantity reduced by its quantity, so unfinished 10 with quantity 3 becomes
                    // 7.
                    if (inventoryItemData.getQuantity()!=0) {
                        inventoryItemData.setUnfinishquantity(inventoryItemData.getUnfinishquantity()-inventoryItemData.getQuantity());
                        json.add(inventoryItemData);
                        hlle = 1;
                    }
                }
                // hlle marks that at least one line survived; a detail with none is left out of
                // the result entirely.
                if(hlle == 1) {
                    inventoryDateDetail.setColorsizes(json);
                    inventoryDateDetail.setUnfinishquantity(inventoryDateDetail.getUnfinishquantity()-inventoryDateDetail.getQuantity());
                    // eer sums the already reduced unfinished quantities of the kept details,
                    // truncating to int at each step, and becomes the document total.
                    eer = (int) (eer+inventoryDateDetail.getUnfinishquantity());
                    inventoryDateDetail.setProStoreInfoV(null);
                    detailArrayList.add(inventoryDateDetail);
                }
            }
            mascard.setUnfinishquantity(eer);
            mascard.setDetails(detailArrayList);
        }

        return mascard;
    }
}
