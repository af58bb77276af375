/*
 * Makes a deep copy by converting an object to JSON with Gson and parsing it back.
 */
package cn.dradafen.www.utils;

import com.google.gson.Gson;

/**
 * 对象深拷贝：先转成 json 再转回同一类型，得到与原对象无共享引用的副本
 */
public class BeanCloneUtil {

    private static BeanCloneUtil mInstance;
    private final Gson gson = new Gson();

    private BeanCloneUtil() {
    }

    public static BeanCloneUtil getInstance() {
        if (mInstance == null) {
            mInstance = new BeanCloneUtil();
        }
        return mInstance;
    }

    @SuppressWarnings("unchecked")
    public <T> T cloneTo(T src) {
        if (src == null) {
            return null;
        }
        // Parses into the runtime class of src, so a subclass instance comes back as that
        // subclass, with only the fields Gson serializes.
        return (T) gson.fromJson(gson.toJson(src), src.getClass());
    }
}
