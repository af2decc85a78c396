/*
 * An ArrayList that refuses any element already present by equals, found with a linear contains
 * scan.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair.map;

import java.util.ArrayList;
import java.util.Collection;

public class NotRepeatList<T> extends ArrayList<T> {
@Override
public boolean add(T e) {
        if (contains(e)){
        return false;
        }else{
        return super.add(e);
        }
        }

@Override
public void add(int index, T element) {
        // A duplicate inserted at an index is dropped silently, leaving the list unchanged.
        if (contains(element)){
        return;
        }else{
        super.add(index, element);
        }
        }

@Override
public boolean addAll(Collection<? extends T> c) {
        // Duplicates inside c are filtered too, because each add sees the items added earlier in
        // this loop.
        for (T item:c){
        if (!contains(item)){
        add(item);
        }
        }
        return false;
        }

@Override
public boolean addAll(int index, Collection<? extends T> c) {
        addAll(c);
        return false;
        }
}
