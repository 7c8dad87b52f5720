/*
 * Plays gift animations one after another in a single GifImageView. addMessage turns a gift id
 * into a drawable resource through MrApplication, queues the new drawable and calls playOrWait.
 * playOrWait starts the next drawable only when none is showing or the current one has finished.
 * Each drawable plays once, and its completion callback clears curDrawable and pulls the next one
 * from the queue.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifLayout extends FrameLayout implements AnimationListener {
    private Context mContext;
    private GifDrawable curDrawable;
    private LinkedBlockingQueue<GifDrawable> gifs;
    private GifImageView gifImageView;
    private MrApplication mrApplication;

    public GifLayout(Context context) {
        this(context, null);
    }

    public GifLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        gifs = new LinkedBlockingQueue<>();
        mrApplication = (MrApplication) mContext.getApplicationContext();
        LayoutInflater.from(context).inflate(R.layout.layout_gif, this);
        gifImageView = (GifImageView) findViewById(R.id.view_gif);
    }

    public void addMessage(long gid) throws IOException {
        int resource = mrApplication.getGifById(gid);
        // A new drawable is built for each message, so repeated ids queue separate copies. If
        // decoding throws IOException, it reaches the caller and nothing is queued.
        gifs.offer(new GifDrawable(getResources(), resource));
        playOrWait();
    }

    private void playOrWait() {
        // While a GIF is still animating, new ones stay in gifs. Example: three ids added quickly.
        // The first plays, two wait, and each starts when the one before it completes.
        if(curDrawable==null || curDrawable.isAnimationCompleted()){
            GifDrawable gifDrawable = gifs.poll();
            if (gifDrawable != null) {
                curDrawable = gifDrawable;
                // A single loop makes onAnimationCompleted fire after one play, which moves the
                // queue on.
                gifDrawable.setLoopCount(1);
                gifImageView.setImageDrawable(gifDrawable);
                gifDrawable.addAnimationListener(GifLayout.this);
            }
        }
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        if (curDrawable != null) {
            curDrawable = null;
        }
        playOrWait();
    }
}
