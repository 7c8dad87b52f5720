/*
 * Holds the form state for starting a live broadcast. Tag, cover, share toggles, location, topic
 * and mute are public observables that layouts bind directly. The title feeds a length counter
 * through data binding, and a separate flag tracks uploading.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.selsatec.domain.model.tag.Tag;
import com.selsatec.uikit.BR;

public class StartLiveViewModel extends BaseObservable {

    public final ObservableField<Tag> tag = new ObservableField<>();
    public final ObservableField<String> cover = new ObservableField<>();
    public final ObservableBoolean weiXinShare = new ObservableBoolean();
    public final ObservableBoolean friendShare = new ObservableBoolean();
    public final ObservableBoolean qqShare = new ObservableBoolean();
    public final ObservableBoolean weiBoShare = new ObservableBoolean();
    public final ObservableField<String> location = new ObservableField<>();
    public final ObservableField<String> topic = new ObservableField<>();
    public final ObservableBoolean mute = new ObservableBoolean();
    /**
     * Used only in the counter text; nothing here truncates the title. The literal "0/16" in
     * getCounter has to match this value.
     */
    private static final int maxLength = 16;
    private String counter;
    private String title;
    private boolean uploading = false;

    /**
     * Built from the title on every call. Example: title "hello" gives "5/16". Any value passed to
     * setCounter is overwritten and never returned.
     */
    @Bindable
    public String getCounter() {
        if (TextUtils.isEmpty(title)) {
            return "0/16";
        } else {
            counter = title.length() + "/" + maxLength;
            return counter;
        }
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }


    public void setTitle(String title) {
        // Null and unchanged titles are ignored, so the title cannot be reset to null. Only the
        // counter is notified, not the title property.
        if (title == null || title.equals(this.title)) return;
        this.title = title;
        notifyPropertyChanged(BR.counter);

    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * True when at least one of the four share toggles is on.
     */
    public boolean isShare(){
        return weiBoShare.get() || weiXinShare.get() || friendShare.get()|| qqShare.get();
    }

    @Bindable
    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
        notifyPropertyChanged(BR.uploading);
    }
}
