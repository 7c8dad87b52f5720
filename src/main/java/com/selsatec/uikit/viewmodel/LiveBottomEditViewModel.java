package com.selsatec.uikit.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.selsatec.uikit.BR;

/**
 * Input line of the live room. In bullet mode (弹幕) the hint shows the bullet hint; otherwise the
 * normal hint, which callers compare with "说点什么吧" to tell plain chat from bullets.
 */
public class LiveBottomEditViewModel extends BaseObservable {
    /**
     * Whether the bullet switch is offered at all.
     */
    public final ObservableBoolean showBullet = new ObservableBoolean(false);

    private String text;
    private boolean bulletModel;
    private String normalHint = "说点什么吧";
    private String bulletHint = "开启弹幕";

    public String getText() {
        return text;
    }

    /**
     * The text has no id of its own, so every property is announced; this also updates isEdit.
     */
    public void setText(String text) {
        this.text = text;
        notifyChange();
    }

    @Bindable
    public boolean isBulletModel() {
        return bulletModel;
    }

    public void setBulletModel(boolean bulletModel) {
        this.bulletModel = bulletModel;
        notifyPropertyChanged(BR.bulletModel);
        notifyPropertyChanged(BR.hintText);
    }

    /**
     * True while there is text other than blanks to send.
     */
    @Bindable
    public boolean isEdit() {
        return text != null && !TextUtils.isEmpty(text.trim());
    }

    @Bindable
    public String getHintText() {
        return bulletModel ? bulletHint : normalHint;
    }

    public void setHint(String normalHint, String bulletHint) {
        this.normalHint = normalHint;
        this.bulletHint = bulletHint;
        notifyPropertyChanged(BR.hintText);
    }
}
