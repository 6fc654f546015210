// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
// The player, built on the platform's MediaPlayer: it opens the media source as soon as it is set,
// plays while playWhenReady is set, and reports state, video size, volume and errors to its
// listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps one platform MediaPlayer per media source: setMediaSource releases the old one and opens
 * the new source at once. Listeners hear state, video size, volume and errors, and a failure
 * returns to STATE_IDLE. In this stub setMediaSource prepares immediately, whereas ExoPlayer waits
 * for prepare().
 */
public class SimpleExoPlayer implements Player {
    private final Context context;
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private final List<AudioListener> audioListeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaSource source;
    private SurfaceHolder surfaceHolder;
    private boolean prepared;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private float volume = 1f;
    private int bufferedPercent;
    private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Builder {
        private final Context context;
        private boolean useLazyPreparation = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The flag is stored but never read, so preparation in this stub is never lazy.
         */
        public Builder setUseLazyPreparation(boolean useLazyPreparation) {
            this.useLazyPreparation = useLazyPreparation;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    private AnalyticsListener.EventTime now() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), getCurrentPosition());
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (AnalyticsListener l : analyticsListeners) l.onPlaybackStateChanged(now(), newState);
    }

    private void fail(String message, Throwable cause) {
        prepared = false;
        setState(STATE_IDLE);
        ExoPlaybackException error = new ExoPlaybackException(message, cause);
        for (AnalyticsListener l : analyticsListeners) l.onPlayerError(now(), error);
    }

    public void setMediaSource(MediaSource mediaSource) {
        releasePlayer();
        source = mediaSource;
        prepare();
    }

    public void prepare() {
        if (source == null || mediaPlayer != null) return;
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            applySettings();
            setState(STATE_READY);
            if (playWhenReady) p.start();
        });
        mp.setOnCompletionListener(p -> setState(STATE_ENDED));
        mp.setOnBufferingUpdateListener((p, percent) -> bufferedPercent = percent);
        mp.setOnErrorListener((p, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra, null);
            return true;
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            // The rotation and pixel aspect ratio passed are always 0 and 1, not values read from
            // the media.
            for (AnalyticsListener l : analyticsListeners) l.onVideoSizeChanged(now(), width, height, 0, 1f);
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setState(STATE_BUFFERING);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setState(STATE_READY);
            return false;
        });
        try {
            mp.setDataSource(context, source.getUri(), source.getRequestHeaders());
            if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) mp.setDisplay(surfaceHolder);
            setState(STATE_BUFFERING);
            mp.prepareAsync();
        } catch (Exception e) {
            fail("cannot open " + source.getUri(), e);
        }
    }

    private void applySettings() {
        if (mediaPlayer == null) return;
        mediaPlayer.setVolume(volume, volume);
        if (prepared && (parameters.speed != 1f || parameters.pitch != 1f)) {
            try {
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(parameters.speed).setPitch(parameters.pitch));
            } catch (Exception ignored) {
                // speed not supported by this device's player
            }
        }
    }

    public void setPlayWhenReady(boolean play) {
        if (playWhenReady == play) return;
        playWhenReady = play;
        for (AnalyticsListener l : analyticsListeners) l.onPlayWhenReadyChanged(now(), play, 1);
        if (mediaPlayer == null) {
            if (play) prepare();
            return;
        }
        if (!prepared) return;
        if (play) {
            if (state == STATE_ENDED) {
                mediaPlayer.seekTo(0);
                setState(STATE_READY);
            }
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return prepared && playWhenReady && state == STATE_READY;
    }

    public int getPlaybackState() {
        return state;
    }

    public long getDuration() {
        // An unknown duration gives 0 here, where ExoPlayer returns C.TIME_UNSET.
        return prepared ? Math.max(0, mediaPlayer.getDuration()) : 0L;
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0L;
    }

    public long getBufferedPosition() {
        return Math.max(getCurrentPosition(), getDuration() * bufferedPercent / 100);
    }

    public void seekTo(long positionMs) {
        // A seek before preparation is dropped in this stub, while ExoPlayer keeps it and applies
        // it once the media is ready.
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
            if (state == STATE_ENDED) setState(STATE_READY);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        applySettings();
        for (AudioListener l : audioListeners) l.onVolumeChanged(volume);
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.parameters = parameters;
        applySettings();
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void addAudioListener(AudioListener listener) {
        audioListeners.add(listener);
    }

    /** Shows the video on the given holder's surface, once it exists (null clears it). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        if (surfaceHolder != null) surfaceHolder.removeCallback(surfaceCallback);
        surfaceHolder = holder;
        if (holder != null) holder.addCallback(surfaceCallback);
        showOn(holder != null && holder.getSurface() != null && holder.getSurface().isValid() ? holder : null);
    }

    /** Clears the surface only if it is this holder's. */
    public void clearVideoSurfaceHolder(SurfaceHolder holder) {
        if (holder != null && holder == surfaceHolder) setVideoSurfaceHolder(null);
    }

    private void showOn(SurfaceHolder holder) {
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            showOn(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            showOn(null);
        }
    };

    public void stop() {
        stop(false);
    }

    public void stop(boolean reset) {
        releasePlayer();
        if (reset) source = null;
        setState(STATE_IDLE);
    }

    public void release() {
        releasePlayer();
        analyticsListeners.clear();
        audioListeners.clear();
        setVideoSurfaceHolder(null);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        bufferedPercent = 0;
    }
}
