// Stand-in for the Pili PLDroid player (com.pili.pldroid.player), a renderer. No stream is decoded
// here (the app plays RTMP/HLS); the view is a black frame that keeps the player state the app and
// its controls ask for: the path, playing or paused, the position while playing.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;

public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {

    private AVOptions options = new AVOptions();
    private String videoPath;
    private IMediaController mediaController;
    private boolean playing;
    private boolean targetPlaying;
    private long position;
    private long startedAt;

    public PLVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    /** Nothing is drawn but the black frame, so the ratio changes nothing. */
    public void setDisplayAspectRatio(int ratio) {
    }

    /**
     * A new path starts from the beginning. It plays at once when start() was called before (and
     * not paused since) or when "start-on-prepared" is 1 (the default).
     */
    public void setVideoPath(String path) {
        videoPath = path;
        playing = false;
        position = 0;
        if (targetPlaying || options.getInteger("start-on-prepared", 1) == 1) {
            start();
        }
    }

    public void setMediaController(IMediaController controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(videoPath != null);
        }
    }

    @Override
    public void start() {
        targetPlaying = true;
        if (videoPath == null || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.elapsedRealtime();
        if (mediaController != null) {
            mediaController.setEnabled(true);
        }
    }

    @Override
    public void pause() {
        targetPlaying = false;
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    public void stopPlayback() {
        playing = false;
        targetPlaying = false;
        position = 0;
        videoPath = null;
        if (mediaController != null) {
            mediaController.hide();
        }
    }

    /** Not known: nothing is decoded. */
    @Override
    public long getDuration() {
        return -1;
    }

    @Override
    public long getCurrentPosition() {
        return playing ? position + SystemClock.elapsedRealtime() - startedAt : position;
    }

    @Override
    public void seekTo(long pos) {
        position = Math.max(0, pos);
        startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }
}
