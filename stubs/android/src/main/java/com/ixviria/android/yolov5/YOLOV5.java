// Stand-in for the native YOLOv5 (ncnn) object detector, whose library is not available here.
// It finds no objects, so photo search searches the whole picture.
package com.ixviria.android.yolov5;

import android.graphics.Bitmap;

public final class YOLOV5 {
    private YOLOV5() {
    }

    public static Box[] detect(String paramPath, String binPath, Bitmap image, float[] thresholds,
                               float nmsThreshold, int classCount) {
        return new Box[0];
    }

    public static void releaseModel() {
    }
}
