/*
 * Abstract ListView adapter that keeps its rows in the public list T, which the constructor never
 * leaves null, and leaves getView to subclasses. updateListView stores the caller's list itself,
 * while replaceAll stores a copy; both notify. clear and setT swap the list without notifying.
 */
package cn.dradafen.www.view.good.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    public ArrayList<T> T;

    /**
     * Copies every element except the last: for a 4-item list, indices 0 to 2 are returned, and an
     * empty or one-item list gives an empty result.
     */
    public ArrayList<T> getmList3() {
        ArrayList<T> list = new ArrayList<>();
        if (T == null) {
            return list;
        }
        for (int i = 0; i < T.size() - 1; i++) {
            list.add(T.get(i));
        }
        return list;
    }

    public BaseAdapter(ArrayList<T> items) {
        if (items == null)
            this.T = new ArrayList<>();
        else
            this.T = items;
    }

    public void remove(T object) {
        T.remove(object);
        notifyDataSetChanged();
    }

    public void remove(int i) {
        T.remove(i);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> elem) {
        T = new ArrayList<>(elem);
        notifyDataSetChanged();
    }

    public void clear() {
        T = new ArrayList<>();
    }

    public void updateListView(ArrayList<T> list) {
        if (list == null) {
            this.T = new ArrayList<>();
        } else {
            this.T = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return T.size();
    }

    /**
     * Returns the position itself, not the element; getT().get(i) gives the row object.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public abstract View getView(int i, View view, ViewGroup parent);

    public ArrayList<T> getT() {
        return T;
    }

    public void setT(ArrayList<T> list) {
        T = list;
    }
}
