// Stand-in for the Pili PLDroid camera streaming SDK (com.pili.pldroid.streaming), a device. There
// is no camera capture, encoding or publishing here. It reports the states the SDK reports, on the
// main thread, in the SDK's order: prepare gives PREPARING (0) and READY (1); startStreaming, once a
// stream is set on the profile, gives CONNECTING (2) and STREAMING (3); pause while streaming gives
// SHUTDOWN (4).
package com.pili.pldroid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.pili.pldroid.streaming.widget.AspectFrameLayout;

public class CameraStreamingManager {

    public enum EncodingType {
        SW_VIDEO_WITH_SW_AUDIO_CODEC, SW_VIDEO_WITH_HW_AUDIO_CODEC, HW_VIDEO_WITH_HW_AUDIO_CODEC
    }

    public interface StreamingStateListener {
        void onStateChanged(int state, Object extra);

        boolean onStateHandled(int state, Object extra);
    }

    private static final int PREPARING = 0;
    private static final int READY = 1;
    private static final int CONNECTING = 2;
    private static final int STREAMING = 3;
    private static final int SHUTDOWN = 4;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile StreamingStateListener listener;
    private volatile StreamingProfile profile;
    private volatile boolean prepared;
    private volatile boolean streaming;

    public CameraStreamingManager(Context context, AspectFrameLayout layout, GLSurfaceView surfaceView, EncodingType type) {
    }

    public void setNativeLoggingEnabled(boolean enabled) {
    }

    public boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        this.profile = profile;
        prepared = true;
        report(PREPARING);
        report(READY);
        return true;
    }

    public void setStreamingStateListener(StreamingStateListener listener) {
        this.listener = listener;
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    /** May be called from any thread. False before prepare or without a stream on the profile. */
    public boolean startStreaming() {
        if (!prepared || profile == null || profile.getStream() == null) {
            return false;
        }
        if (!streaming) {
            streaming = true;
            report(CONNECTING);
            report(STREAMING);
        }
        return true;
    }

    public boolean resume() {
        return prepared;
    }

    public void pause() {
        if (streaming) {
            streaming = false;
            report(SHUTDOWN);
        }
    }

    /** Stops any stream; the manager is not prepared afterwards. */
    public void destroy() {
        pause();
        prepared = false;
    }

    public boolean switchCamera() {
        return prepared;
    }

    /** No picture is made, so filters change nothing. */
    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
    }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting setting) {
    }

    private void report(final int state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                StreamingStateListener l = listener;
                if (l != null) {
                    l.onStateChanged(state, null);
                }
            }
        });
    }
}
