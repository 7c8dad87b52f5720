// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native decoder can't load here:
// told when a GifDrawable has played one loop.
package pl.droidsonroids.gif;

public interface AnimationListener {

    /** loopNumber: 0-based number of the loop just played. */
    void onAnimationCompleted(int loopNumber);
}
