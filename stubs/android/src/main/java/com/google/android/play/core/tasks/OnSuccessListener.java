// Stand-in for Play Core's tasks.OnSuccessListener, which no registry here serves.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
