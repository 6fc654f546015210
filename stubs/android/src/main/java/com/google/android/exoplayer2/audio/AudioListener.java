// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
package com.google.android.exoplayer2.audio;

public interface AudioListener {
    default void onVolumeChanged(float volume) {
    }
}
