// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
// A view showing a player's video on a surface, with its controls (field controller) on top; a tap
// shows or hides the controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private final SurfaceView surface;
    public final PlayerControlView controller;
    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The surface fills the view at any video size; ExoPlayer's PlayerView keeps the video's
        // aspect ratio.
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new PlayerControlView(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        if (this.player == player) return;
        if (this.player != null) this.player.clearVideoSurfaceHolder(surface.getHolder());
        this.player = player;
        if (player != null) player.setVideoSurfaceHolder(surface.getHolder());
        controller.setPlayer(player);
    }

    public void hideController() {
        controller.setVisibility(GONE);
    }

    public void showController() {
        controller.setVisibility(VISIBLE);
    }

    /**
     * Toggles the controls even with no player set; ExoPlayer's PlayerView ignores touches then.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (controller.getVisibility() == VISIBLE) hideController();
            else showController();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
