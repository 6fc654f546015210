// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
// The controls over a PlayerView: while shown and attached it reports the player's position and
// buffered position every half second, and tells its listeners when it is shown or hidden.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Has no buttons, seek bar or show timeout, unlike ExoPlayer's PlayerControlView, which hides
 * itself after a timeout.
 */
public class PlayerControlView extends FrameLayout {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public interface ProgressUpdateListener {
        void onProgressUpdate(long position, long bufferedPosition);
    }

    /**
     * Fixed half-second period; ExoPlayer's view adapts the update interval to playback speed and
     * the time bar's width.
     */
    private static final long UPDATE_MS = 500;
    private final List<VisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();
    private ProgressUpdateListener progressListener;
    private SimpleExoPlayer player;
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (player != null && progressListener != null) progressListener.onProgressUpdate(player.getCurrentPosition(), player.getBufferedPosition());
            if (isAttachedToWindow() && getVisibility() == VISIBLE) postDelayed(this, UPDATE_MS);
        }
    };

    public PlayerControlView(Context context) {
        super(context);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        restartUpdates();
    }

    public void addVisibilityListener(VisibilityListener listener) {
        visibilityListeners.add(listener);
    }

    public void setOnProgressChangeListener(ProgressUpdateListener listener) {
        progressListener = listener;
        restartUpdates();
    }

    @Override
    public void setVisibility(int visibility) {
        boolean changed = getVisibility() != visibility;
        super.setVisibility(visibility);
        if (changed) {
            for (VisibilityListener l : visibilityListeners) l.onVisibilityChange(visibility);
            restartUpdates();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartUpdates();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(update);
        super.onDetachedFromWindow();
    }

    private void restartUpdates() {
        removeCallbacks(update);
        if (isAttachedToWindow() && getVisibility() == View.VISIBLE) post(update);
    }
}
