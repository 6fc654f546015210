// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
package com.google.android.exoplayer2.audio;

public interface AudioListener {
    /** Shrunk name of onVolumeChanged. */
    default void s0(float volume) {
    }
}
