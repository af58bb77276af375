/*
 * Generic ListView adapter base that keeps its items in a public ArrayList named T and leaves row
 * rendering to subclasses through getView. Each mutator replaces or edits T and then calls
 * notifyDataSetChanged so the list redraws.
 */
package cn.dradafen.www.pad.view.good.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

abstract
public class BaseAdapter<T> extends android.widget.BaseAdapter {
    public ArrayList<T> T;

    public BaseAdapter(ArrayList<T> data){
        // A null argument becomes an empty list, so getCount can call size.
        if(data==null){
            T=new ArrayList<T>();
        }else{
            T=data;
        }
    }

    /**
     * Copies every element except the last. With three items it returns the first two; with zero
     * or one item it returns an empty list.
     */
    public ArrayList<T> getmList3() {
        ArrayList<T> mList = new ArrayList<>();

        if(T==null){
            return mList;
        }

        for(int i = 0;i < T.size()-1;i++){
            mList.add(T.get(i));
        }

        return mList;
    }

    /**
     * Unlike the constructor and updateListView, this neither substitutes an empty list for null
     * nor redraws.
     */
    public void setT(ArrayList<T> data){
        T=data;
    }

    public ArrayList<T>  getT() {
        return T;
    }

    @Override
    public int getCount(){
        return  T.size();
    }

    /**
     * Returns the position itself, not the element at that position.
     */
    @Override
    public Object getItem(int i){
        return i;
    }

    @Override
    public long getItemId(int i){
        return i;
    }

    @Override
    public abstract View getView(final int position, View convertView, ViewGroup parent);

    public void remove(T t){
        T.remove(t);
        notifyDataSetChanged();
    }
    /**
     * Because T is an ArrayList, an int argument removes the element at that index, while
     * remove(T) removes the first element equal to the argument.
     */
    public void remove(int t){
        T.remove(t);
        notifyDataSetChanged();
    }

    /**
     * Copies the argument into a new ArrayList, so later changes to the caller's list do not reach
     * the adapter.
     */
    public void replaceAll(List<T> list) {
        T = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void clear(){
        T = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void updateListView(ArrayList<T> newlist) {
        if(newlist==null){
            this.T = new ArrayList<T>();
        }else{
            this.T = newlist;
        }

        notifyDataSetChanged();
    }


}
