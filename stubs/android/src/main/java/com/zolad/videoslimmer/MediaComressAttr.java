// Stand-in for videoslimmer's MediaComressAttr (com.zolad.videoslimmer), which no registry here
// serves: the target attributes of one video compression.
package com.zolad.videoslimmer;

import android.net.Uri;

public class MediaComressAttr {
    private int width;
    private int height;
    private int bitrate;
    private boolean compress;
    private Uri fileUri;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }
}
