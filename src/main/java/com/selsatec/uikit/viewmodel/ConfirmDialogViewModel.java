package com.selsatec.uikit.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * State of ConfirmDialog. By default the title "提示" shows and only the OK button does; a null
 * confirmTips makes the button read the dialog_confirm string.
 */
public class ConfirmDialogViewModel extends BaseObservable {
    public final ObservableField<String> title = new ObservableField<>("提示");
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> confirmTips = new ObservableField<>();
    public final ObservableBoolean isShowCancel = new ObservableBoolean(false);
    public final ObservableBoolean isShowTitle = new ObservableBoolean(true);
}
