/*
 * Callback through which the emoji pager reports the tapped emoji bean.
 */
package com.selsatec.masterplus.im.emojis;

public interface EmojiClickListener {
    public void onEmojiClick(EmotionBean emotionBean);
}
