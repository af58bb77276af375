/*
 * Maps a drawable resource name to its integer id by reading the matching static field of
 * R.drawable through reflection, using one lazily created shared instance, and falls back to the
 * ls_logotm drawable otherwise.
 */
package cn.dradafen.www.utils;

import cn.dradafen.www.R;

import java.lang.reflect.Field;

public class ReflectionGetImageId {
    private static ReflectionGetImageId mInstance;

    private ReflectionGetImageId(){

    }

    public static ReflectionGetImageId getInstance(){
        if (mInstance==null)
            mInstance=new ReflectionGetImageId();
         return mInstance;
    }

    public  int getImage(String image){
        Field f=null;
        // This default is returned for a blank name or when the field lookup or read fails.
        int image_id=R.drawable.ls_logotm;
        if(image==null||image.trim().equals("")){
            return  image_id;
        }
        try {
             f = R.drawable.class.getDeclaredField(image);
            f.setAccessible(true);
               image_id=f.getInt(image);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return  image_id;
    }

}
