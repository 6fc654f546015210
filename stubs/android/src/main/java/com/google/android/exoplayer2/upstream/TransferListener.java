// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
// Told of each transfer: a initializing, g started, onBytesTransferred, h ended (shrunk names).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
    void a(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void g(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void h(DataSource source, DataSpec dataSpec, boolean isNetwork);
}
