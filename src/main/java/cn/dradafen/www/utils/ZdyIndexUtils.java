/*
 * Finds an int id in an Integer list through indexOf, and treats a null list as not containing it.
 */
package cn.dradafen.www.utils;

import java.util.List;

/**
 * 自定义筛选项：按编号查找已选（或需显示）的项
 */
public class ZdyIndexUtils {

    private ZdyIndexUtils() {
    }

    /**
     * id 在列表中的位置，不在返回 -1
     */
    public static int index(int id, List<Integer> list) {
        if (list == null) {
            return -1;
        }
        // The int is boxed, so indexOf matches by equals; with duplicates the first position wins.
        return list.indexOf(id);
    }

    /**
     * 列表中是否有 id
     */
    public static boolean indexBoolean(int id, List<Integer> list) {
        return index(id, list) != -1;
    }
}
