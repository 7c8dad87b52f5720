/*
 * Holds three independent visibility flags for a chat input area: send button, emoji panel and
 * chat tools, all starting false. Each setter stores its flag and notifies only its own binding
 * property, so setting one leaves the other two unchanged.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.selsatec.uikit.BR;

public class ChatViewModel extends BaseObservable {
    private boolean showSend=false;
    private boolean showEmojis=false;
    private boolean showChatTools=false;

    @Bindable
    public boolean isShowEmojis() {
        return showEmojis;
    }

    public void setShowEmojis(boolean showEmojis) {
        this.showEmojis = showEmojis;
        notifyPropertyChanged(BR.showEmojis);
    }

    @Bindable
    public boolean isShowChatTools() {
        return showChatTools;
    }

    public void setShowChatTools(boolean showChatTools) {
        this.showChatTools = showChatTools;
        notifyPropertyChanged(BR.showChatTools);
    }


    @Bindable
    public boolean isShowSend() {
        return showSend;
    }

    public void setShowSend(boolean showSend) {
        this.showSend = showSend;
        notifyPropertyChanged(BR.showSend);
    }
}
