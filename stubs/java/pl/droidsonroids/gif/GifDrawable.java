// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native decoder can't load on the
// JVM. It shows a still (the first frame, as the platform decodes it) for as long as the GIF's frames
// last (their delays read from the file; a delay under 20 ms counts as 100 ms, as browsers do),
// times the loop count, then reports each loop to the listeners on the main thread. Play time starts
// when a GifImageView shows it (or on start()).
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends BitmapDrawable {

    private final long loopDuration;
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int loopCount = 1;
    private boolean started;
    private volatile boolean completed;

    /** Throws IOException when the resource is not a readable GIF. */
    public GifDrawable(Resources res, int id) throws IOException {
        this(res, readAll(res.openRawResource(id)));
    }

    private GifDrawable(Resources res, byte[] data) throws IOException {
        super(res, still(data));
        loopDuration = loopDuration(data);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static Bitmap still(byte[] data) throws IOException {
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("not a GIF");
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            int width = Math.max(1, u16(data, 6));
            int height = Math.max(1, u16(data, 8));
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    private static int u16(byte[] data, int pos) {
        return (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8;
    }

    /** Sum of the frame delays in ms, walking the GIF blocks. */
    private static long loopDuration(byte[] data) throws IOException {
        int pos = 13;
        int packed = data[10] & 0xff;
        if ((packed & 0x80) != 0) {
            pos += 3 * (1 << ((packed & 7) + 1));
        }
        long total = 0;
        int frames = 0;
        int delay = 0;
        while (pos < data.length) {
            int block = data[pos++] & 0xff;
            if (block == 0x3B) {
                break;
            } else if (block == 0x21 && pos < data.length) {
                int label = data[pos++] & 0xff;
                if (label == 0xF9 && pos + 3 < data.length) {
                    delay = u16(data, pos + 2) * 10;
                }
                pos = skipSubBlocks(data, pos);
            } else if (block == 0x2C && pos + 9 < data.length) {
                int local = data[pos + 8] & 0xff;
                pos += 9;
                if ((local & 0x80) != 0) {
                    pos += 3 * (1 << ((local & 7) + 1));
                }
                pos = skipSubBlocks(data, pos + 1);
                frames++;
                total += delay < 20 ? 100 : delay;
                delay = 0;
            } else {
                break;
            }
        }
        if (frames == 0) {
            throw new IOException("GIF without frames");
        }
        return total;
    }

    private static int skipSubBlocks(byte[] data, int pos) {
        while (pos < data.length) {
            int size = data[pos++] & 0xff;
            if (size == 0) {
                break;
            }
            pos += size;
        }
        return pos;
    }

    /** Loops to play; 0 plays for ever. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean isAnimationCompleted() {
        return completed;
    }

    /** Starts the play time once; loops end on the main thread. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        for (int i = 0; i < loopCount; i++) {
            final int loop = i;
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loop == loopCount - 1) {
                        completed = true;
                    }
                    for (AnimationListener listener : listeners) {
                        listener.onAnimationCompleted(loop);
                    }
                }
            }, loopDuration * (i + 1));
        }
    }
}
