// Stand-in for the Places compatibility library's AutocompletePredictionBufferResponse, which no
// registry here serves: a closable list of predictions.
package com.google.android.libraries.places.compat;

import android.os.Bundle;

import com.google.android.gms.common.data.DataBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AutocompletePredictionBufferResponse implements DataBuffer<AutocompletePrediction> {
    private final List<AutocompletePrediction> items;
    private boolean closed;

    AutocompletePredictionBufferResponse(List<AutocompletePrediction> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AutocompletePrediction get(int i) {
        return items.get(i);
    }

    @Override
    public Bundle getMetadata() {
        return null;
    }

    @Override
    public void close() {
        release();
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return items.iterator();
    }

    @Override
    public Iterator<AutocompletePrediction> singleRefIterator() {
        // Same as iterator(); the library's version reuses one object for every item, so its items
        // must not be kept.
        return iterator();
    }

    @Override
    public void release() {
        closed = true;
    }
}
