// Stand-in for timerpick's wheel adapter (com.fd.timerpick), which no registry here serves: the items
// a WheelView shows.
package com.fd.timerpick.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
