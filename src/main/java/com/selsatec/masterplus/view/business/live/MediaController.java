/*
 * Implements the player library's IMediaController as a horizontal bar built in code.
 * setAnchorView places the bar and makes anchor taps toggle it; show makes it visible, starts the
 * once-a-second showProgress loop and schedules fadeOut, and hide cancels both. Both runnables go
 * through one main-looper Handler, so every update runs on the main thread. The showing and
 * dragging flags are shared: showProgress reschedules only while shown, playing and not dragged,
 * and setProgress leaves the bar alone during a drag. Times are in milliseconds; the seek bar runs
 * from 0 to SEEK_MAX.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

/**
 * Playback controls of a replay: play/pause, optional rewind and fast-forward buttons, the
 * position and length, and a seek bar unless disabled. The bar lies over the bottom of the
 * anchor's screen; a tap on the anchor shows it, and it hides itself after a few seconds.
 */
public class MediaController extends LinearLayout implements IMediaController {
    /**
     * Delay in ms before the bar hides after show() or a control touch.
     */
    private static final int DEFAULT_TIMEOUT = 3000;
    /**
     * Jump of the rewind and fast-forward buttons, in ms.
     */
    private static final int SEEK_STEP = 15000;
    /**
     * Seek bar resolution: the length maps onto 0..1000, so with 120000 ms each step is 120 ms.
     */
    private static final int SEEK_MAX = 1000;

    private final boolean disableProgressBar;
    /**
     * Main looper, so the posted runnables touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaPlayerControl player;
    private boolean showing;
    private boolean dragging;

    private final ImageButton pauseButton;
    private final ImageButton rewButton;
    private final ImageButton ffwdButton;
    private final TextView currentTime;
    private final TextView endTime;
    private final SeekBar progress;

    private final Runnable fadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable showProgress = new Runnable() {
        @Override
        public void run() {
            long pos = setProgress();
            if (!dragging && showing && player != null && player.isPlaying()) {
                // The delay lands the next tick on the next whole second: at pos 12345 it waits
                // 655 ms, reaching 13000 where the shown time changes.
                handler.postDelayed(this, 1000 - (pos % 1000));
            }
        }
    };

    public MediaController(Context context, boolean useFastForward, boolean disableProgressBar) {
        super(context);
        this.disableProgressBar = disableProgressBar;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x99000000);
        // The bar starts hidden; show makes it visible.
        setVisibility(GONE);

        // Adding order fixes the layout from left to right: rewind, play/pause, fast-forward,
        // current time, seek bar, end time.
        rewButton = addButton(android.R.drawable.ic_media_rew);
        pauseButton = addButton(android.R.drawable.ic_media_play);
        ffwdButton = addButton(android.R.drawable.ic_media_ff);
        currentTime = addTime();
        progress = new SeekBar(context);
        progress.setMax(SEEK_MAX);
        // Width 0 with weight 1 gives the seek bar all space between the two time labels.
        addView(progress, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        endTime = addTime();

        rewButton.setVisibility(useFastForward ? VISIBLE : GONE);
        ffwdButton.setVisibility(useFastForward ? VISIBLE : GONE);
        // INVISIBLE keeps the bar's space, so the end time stays at the right edge.
        progress.setVisibility(disableProgressBar ? INVISIBLE : VISIBLE);

        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePause();
                show(DEFAULT_TIMEOUT);
            }
        });
        rewButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBy(-SEEK_STEP);
            }
        });
        ffwdButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBy(SEEK_STEP);
            }
        });
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // An hour-long timeout keeps the bar up for the whole drag; onStopTrackingTouch
                // restores the default.
                show(3600000);
                dragging = true;
                handler.removeCallbacks(showProgress);
            }

            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // Changes made by setProgress are ignored; otherwise every tick would seek.
                if (!fromUser || player == null) {
                    return;
                }
                long duration = player.getDuration();
                if (duration > 0) {
                    // Multiplying first in long keeps precision: value 500 with 120000 ms gives
                    // 60000 ms, and it seeks on every move of the thumb.
                    long pos = duration * value / SEEK_MAX;
                    player.seekTo(pos);
                    currentTime.setText(formatTime(pos));
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                // dragging is cleared first because setProgress does nothing while it is set.
                setProgress();
                updatePausePlay();
                // show also restarts the showProgress loop removed when the drag began.
                show(DEFAULT_TIMEOUT);
            }
        });
    }

    private ImageButton addButton(int icon) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private TextView addTime() {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        // 4 dp converted to pixels; at density 2 that is 8 px.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        updatePausePlay();
    }

    /**
     * The bar goes into the content frame of the anchor's screen, over everything else there, or
     * into the anchor itself when that frame is not at hand.
     */
    @Override
    public void setAnchorView(View view) {
        // A view can have only one parent, so the bar leaves its old one before being added again.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (view == null) {
            return;
        }
        // android.R.id.content is the frame holding the activity's content view.
        View content = view.getRootView().findViewById(android.R.id.content);
        ViewGroup container = content instanceof FrameLayout ? (FrameLayout) content
                : view instanceof FrameLayout ? (FrameLayout) view : null;
        if (container != null) {
            // Added last, the bar draws above the other children, pinned to the bottom.
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // This replaces any click listener the anchor already had.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showing) {
                    hide();
                } else {
                    show();
                }
            }
        });
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /** Shows the bar; it hides again after timeout ms, or stays while timeout is 0. */
    @Override
    public void show(int timeout) {
        if (!showing) {
            // Progress is refreshed before the bar appears, so old values never flash.
            setProgress();
            setVisibility(VISIBLE);
            showing = true;
        }
        updatePausePlay();
        // Removing before posting keeps a single showProgress chain; repeated show calls would
        // otherwise start parallel loops.
        handler.removeCallbacks(showProgress);
        handler.post(showProgress);
        // Each call restarts the fade timer, e.g. a tap 2 s into the 3 s wait pushes the hide to 3
        // s after the tap.
        handler.removeCallbacks(fadeOut);
        if (timeout != 0) {
            handler.postDelayed(fadeOut, timeout);
        }
    }

    @Override
    public void hide() {
        // Both are cancelled so no pending tick or fade acts on the hidden bar.
        handler.removeCallbacks(showProgress);
        handler.removeCallbacks(fadeOut);
        if (showing) {
            setVisibility(GONE);
            showing = false;
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        pauseButton.setEnabled(enabled);
        // With no player, seekable is false and the short-circuit skips the canSeek calls.
        boolean seekable = enabled && player != null;
        rewButton.setEnabled(seekable && player.canSeekBackward());
        ffwdButton.setEnabled(seekable && player.canSeekForward());
        // A disabled progress bar stays disabled whatever is passed.
        progress.setEnabled(enabled && !disableProgressBar);
    }

    private void togglePause() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            // Pause only when the player allows it; a stopped player is started.
            if (player.canPause()) {
                player.pause();
            }
        } else {
            player.start();
        }
        updatePausePlay();
    }

    private void seekBy(long delta) {
        if (player == null) {
            return;
        }
        // Clamped at 0: a rewind from 10000 seeks to 0; forward seeks stop at the length only when
        // it is known.
        long pos = Math.max(0, player.getCurrentPosition() + delta);
        long duration = player.getDuration();
        if (duration > 0) {
            pos = Math.min(pos, duration);
        }
        player.seekTo(pos);
        setProgress();
        show(DEFAULT_TIMEOUT);
    }

    private void updatePausePlay() {
        boolean playing = player != null && player.isPlaying();
        pauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Moves the seek bar and the times to the player's position; returns the position. */
    private long setProgress() {
        // Returns 0 without touching views while dragging or without a player.
        if (player == null || dragging) {
            return 0;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        if (duration > 0) {
            // At 30000 of 120000 ms the bar is set to 250.
            progress.setProgress((int) (SEEK_MAX * position / duration));
            endTime.setText(formatTime(duration));
        } else {
            // Length unknown (a stream still loading): the bar stays at the start.
            progress.setProgress(0);
            endTime.setText("--:--");
        }
        // The buffer percentage 0..100 is scaled to the bar range: 40 becomes 400.
        progress.setSecondaryProgress(player.getBufferPercentage() * SEEK_MAX / 100);
        currentTime.setText(formatTime(position));
        return position;
    }

    /**
     * Hours appear only when non-zero: 3725000 ms gives 1:02:05 and 65000 gives 01:05; Locale.US
     * keeps ASCII digits.
     */
    private static String formatTime(long ms) {
        long totalSeconds = ms / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
