/*
 * Binds the live-stream settings screen to a StartLiveViewModel and sends its clicks to a
 * LiveSettingFragment.StartLivePresenter. Each observable in the model sets one bit in mDirtyFlags
 * when it changes, and a requested rebind later runs executeBindings, which reads only the values
 * whose bits are set and pushes them into the views. The four share check boxes and the title
 * field also write user edits back into the model through inverse listeners, so model and views
 * stay in step in both directions. Clicks go through numbered OnClickListener wrappers into one
 * dispatch method that reads the presenter at click time. All access to mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsatec.domain.model.tag.Tag;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.StartLiveViewModel;
import com.selsatec.masterplus.view.business.live.LiveSettingFragment;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

/**
 * Implementing OnClickListener.Listener lets all eleven click wrappers share one handler,
 * _internalCallbackOnClick, which tells them apart by the integer source id each wrapper was built
 * with.
 */
public class FrLiveSettingBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The layout includes no other binding layouts, so mapBindings receives null for the
     * included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are found through this table; they take
     * slots 17 and 18, after the tagged bound views in slots 0 to 16, which is why mapBindings is
     * asked for 19 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cover, 17);
        sViewsWithIds.put(R.id.btn_start_live_change_cover, 18);
    }
    // views
    public final TextView btnStartLiveChangeCover;
    /**
     * Slot 5; it shows the cover image from the model's cover field and, on click (source id 4),
     * asks the presenter to select an image.
     */
    public final ImageView ivStartLiveCover;
    /**
     * Slot 17, reachable only by id; nothing in executeBindings touches it.
     */
    public final FrameLayout layoutCover;
    /**
     * Slot 1; its text mirrors the model's location field, and it is cleared to null when the
     * model or that field is null.
     */
    public final TextView layoutLocation;
    /**
     * Slot 0, the layout's root; it is kept only so its tag can be cleared during construction.
     */
    private final LinearLayout rootLayout;
    /**
     * Slot 10; clicking it (source id 6) asks the presenter to select a tag, and tvTag inside it
     * shows the chosen tag's name.
     */
    private final RelativeLayout layoutTag;
    private final TextView tvTag;
    /**
     * The four share boxes in slots 12 to 15 are two-way bound: executeBindings sets their checked
     * state from the model's ObservableBoolean fields, and the inverse listeners below write user
     * changes back.
     */
    private final CheckBox cbWeiXinShare;
    private final CheckBox cbFriendShare;
    private final CheckBox cbQqShare;
    private final CheckBox cbWeiBoShare;
    /**
     * Slot 16; it is enabled only while the model is not uploading, and its click (source id 11)
     * calls openStream on the presenter.
     */
    private final TextView tvOpenStream;
    /**
     * Slot 2; its drawable follows the model's mute flag, and its click (source id 1) calls
     * toggleBeauty.
     */
    private final ImageView ivBeauty;
    private final ImageView ivCamera;
    private final ImageView ivCloseStream;
    /**
     * Slot 7; the text is pushed from getTitle and every edit flows back through titleTextListener
     * into setTitle.
     */
    private final EditText etTitle;
    /**
     * Slot 8; it shows getCounter, which refreshes only on a model swap, a full invalidate or a
     * BR.counter notification.
     */
    private final TextView tvTitleCounter;
    private final TextView tvTopic;
    /**
     * Slot 6; it is made VISIBLE while the model reports uploading and GONE otherwise, including
     * when no model is set.
     */
    public final ProgressBar pbIndicator;
    // variables
    private StartLiveViewModel mStartLive;
    /**
     * Not registered as an observable, because it is only read when a click arrives, so a newly
     * set presenter takes effect on the next click without any view refresh.
     */
    private LiveSettingFragment.StartLivePresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback143;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback141;
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback137;
    // Inverse Binding Event Handlers
    private InverseBindingListener weiXinShareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startLive.weiXinShare.get()
            //         is startLive.weiXinShare.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbWeiXinShare.isChecked();
            // localize variables for thread safety
            // startLive != null
            boolean startLiveJavaLangObjectNull = false;
            // startLive
            StartLiveViewModel startLive = mStartLive;
            // startLive.weiXinShare
            ObservableBoolean startLiveWeiXinShare = null;
            // startLive.weiXinShare != null
            boolean startLiveWeiXinShareJavaLangObjectNull = false;

            startLiveJavaLangObjectNull = (startLive) != (null);
            if (startLiveJavaLangObjectNull) {

                startLiveWeiXinShare = startLive.weiXinShare;

                startLiveWeiXinShareJavaLangObjectNull = (startLiveWeiXinShare) != (null);
                if (startLiveWeiXinShareJavaLangObjectNull) {

                    // Setting the field notifies its observers, which sets bit 0 through
                    // onChangeWeiXinShare; the rebind that follows then sets the box to the value
                    // it already has.
                    startLiveWeiXinShare.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the second share box (slot 13) into friendShare, whose change sets bit
     * 2.
     */
    private InverseBindingListener friendShareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startLive.friendShare.get()
            //         is startLive.friendShare.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbFriendShare.isChecked();
            // localize variables for thread safety
            // startLive != null
            boolean startLiveJavaLangObjectNull = false;
            // startLive
            StartLiveViewModel startLive = mStartLive;
            // startLive.friendShare
            ObservableBoolean startLiveFriendShare = null;
            // startLive.friendShare != null
            boolean startLiveFriendShareJavaLangObjectNull = false;

            startLiveJavaLangObjectNull = (startLive) != (null);
            if (startLiveJavaLangObjectNull) {

                startLiveFriendShare = startLive.friendShare;

                startLiveFriendShareJavaLangObjectNull = (startLiveFriendShare) != (null);
                if (startLiveFriendShareJavaLangObjectNull) {

                    startLiveFriendShare.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the third share box (slot 14) into qqShare, whose change sets bit 8.
     */
    private InverseBindingListener qqShareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startLive.qqShare.get()
            //         is startLive.qqShare.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbQqShare.isChecked();
            // localize variables for thread safety
            // startLive.qqShare != null
            boolean startLiveQqShareJavaLangObjectNull = false;
            // startLive != null
            boolean startLiveJavaLangObjectNull = false;
            // startLive
            StartLiveViewModel startLive = mStartLive;
            // startLive.qqShare
            ObservableBoolean startLiveQqShare = null;

            startLiveJavaLangObjectNull = (startLive) != (null);
            if (startLiveJavaLangObjectNull) {

                startLiveQqShare = startLive.qqShare;

                startLiveQqShareJavaLangObjectNull = (startLiveQqShare) != (null);
                if (startLiveQqShareJavaLangObjectNull) {

                    startLiveQqShare.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the fourth share box (slot 15) into weiBoShare, whose change sets bit 1.
     */
    private InverseBindingListener weiBoShareListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startLive.weiBoShare.get()
            //         is startLive.weiBoShare.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbWeiBoShare.isChecked();
            // localize variables for thread safety
            // startLive.weiBoShare != null
            boolean startLiveWeiBoShareJavaLangObjectNull = false;
            // startLive != null
            boolean startLiveJavaLangObjectNull = false;
            // startLive.weiBoShare
            ObservableBoolean startLiveWeiBoShare = null;
            // startLive
            StartLiveViewModel startLive = mStartLive;

            startLiveJavaLangObjectNull = (startLive) != (null);
            if (startLiveJavaLangObjectNull) {

                startLiveWeiBoShare = startLive.weiBoShare;

                startLiveWeiBoShareJavaLangObjectNull = (startLiveWeiBoShare) != (null);
                if (startLiveWeiBoShareJavaLangObjectNull) {

                    startLiveWeiBoShare.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed as the after-text-changed hook on etTitle, so every edit reads the whole current
     * text as a String and passes it to setTitle on the current model, if one is set.
     */
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startLive.title
            //         is startLive.setTitle(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // startLive != null
            boolean startLiveJavaLangObjectNull = false;
            // startLive
            StartLiveViewModel startLive = mStartLive;

            startLiveJavaLangObjectNull = (startLive) != (null);
            if (startLiveJavaLangObjectNull) {

                // Any string from the field is passed on, empty included; whether this echoes back
                // as a BR.title notification depends on the model.
                startLive.setTitle(callbackArg_0);
            }
        }
    };
    /**
     * Holds one pending-refresh bit per entry in the flag mapping at the end of the class; the
     * initial all-ones value is replaced by 0x4000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * The 10 passed to the superclass is the number of observable slots; slot ids 0 to 9 match the
     * updateRegistration calls in executeBindings and the cases in onFieldChange.
     */
    public FrLiveSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10);
        // mapBindings walks the inflated tree once and fills 19 slots: the tagged views by their
        // layout tag and slots 17 and 18 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnStartLiveChangeCover = (TextView) bindings[18];
        this.ivStartLiveCover = (ImageView) bindings[5];
        // Each bound view's tag is cleared after lookup, because the layout used it only to locate
        // the view; the app is then free to use view tags for its own purposes.
        this.ivStartLiveCover.setTag(null);
        this.layoutCover = (FrameLayout) bindings[17];
        this.layoutLocation = (TextView) bindings[1];
        this.layoutLocation.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTag = (RelativeLayout) bindings[10];
        this.layoutTag.setTag(null);
        this.tvTag = (TextView) bindings[11];
        this.tvTag.setTag(null);
        this.cbWeiXinShare = (CheckBox) bindings[12];
        this.cbWeiXinShare.setTag(null);
        this.cbFriendShare = (CheckBox) bindings[13];
        this.cbFriendShare.setTag(null);
        this.cbQqShare = (CheckBox) bindings[14];
        this.cbQqShare.setTag(null);
        this.cbWeiBoShare = (CheckBox) bindings[15];
        this.cbWeiBoShare.setTag(null);
        this.tvOpenStream = (TextView) bindings[16];
        this.tvOpenStream.setTag(null);
        this.ivBeauty = (ImageView) bindings[2];
        this.ivBeauty.setTag(null);
        this.ivCamera = (ImageView) bindings[3];
        this.ivCamera.setTag(null);
        this.ivCloseStream = (ImageView) bindings[4];
        this.ivCloseStream.setTag(null);
        this.etTitle = (EditText) bindings[7];
        this.etTitle.setTag(null);
        this.tvTitleCounter = (TextView) bindings[8];
        this.tvTitleCounter.setTag(null);
        this.tvTopic = (TextView) bindings[9];
        this.tvTopic.setTag(null);
        this.pbIndicator = (ProgressBar) bindings[6];
        this.pbIndicator.setTag(null);
        // The binding is stored on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // The wrappers are created before invalidateAll, because the first executeBindings run
        // installs them on the views.
        mCallback147 = new OnClickListener(this, 11);
        mCallback146 = new OnClickListener(this, 10);
        mCallback145 = new OnClickListener(this, 9);
        mCallback144 = new OnClickListener(this, 8);
        mCallback143 = new OnClickListener(this, 7);
        mCallback142 = new OnClickListener(this, 6);
        mCallback141 = new OnClickListener(this, 5);
        mCallback140 = new OnClickListener(this, 4);
        mCallback139 = new OnClickListener(this, 3);
        mCallback138 = new OnClickListener(this, 2);
        mCallback137 = new OnClickListener(this, 1);
        // Schedules the first full bind; without it the views would show layout defaults and have
        // no listeners until some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 10 from setPresenter alone, counts as pending even though
            // that bit triggers no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.start_live: {
                setStartLive((StartLiveViewModel) variable);
                break;
            }
            case BR.presenter: {
                setPresenter((LiveSettingFragment.StartLivePresenter) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Registering the model in slot 3 makes its own property notifications reach
     * onChangeStartLive; setting null drops the watch on the previous model.
     */
    public void setStartLive(StartLiveViewModel startLive) {
        updateRegistration(3, startLive);
        this.mStartLive = startLive;
        synchronized(this) {
            // Bit 3 is in every value mask of executeBindings, so swapping the model refreshes
            // every bound view, but it is not in the listener-install mask 0x4000.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.start_live);
        super.requestRebind();
    }

    public StartLiveViewModel getStartLive() {
        return mStartLive;
    }

    /**
     * Bit 10 is left out of 0x7bff and of every per-view mask, so a presenter-only change makes
     * executeBindings read and write nothing.
     */
    public void setPresenter(LiveSettingFragment.StartLivePresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public LiveSettingFragment.StartLivePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeiXinShare((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWeiBoShare((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFriendShare((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStartLive((StartLiveViewModel) object, fieldId);
            case 4 :
                return onChangeTagStartLive((ObservableField<Tag>) object, fieldId);
            case 5 :
                return onChangeMuteStartLive((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLocationStart((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCoverStartLive((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeQqShare((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeTopicStartLive((ObservableField<String>) object, fieldId);
        }
        // An unknown slot id reports no change, so no rebind is scheduled for it.
        return false;
    }
    private boolean onChangeWeiXinShare(ObservableBoolean WeiXinShare, int fieldId) {
        // Field id BR._all is the id these observables report on set(). Any other id is ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWeiBoShare(ObservableBoolean WeiBoShare, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFriendShare(ObservableBoolean FriendShare, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The model's own notifications are split by property id: BR._all marks bit 3 and refreshes
     * everything, while BR.counter, BR.title and BR.uploading mark bits 13, 12 and 11. For
     * example, BR.title gives 0x1000, which matches only 0x7bff and 0x5008, so the pass rewrites
     * etTitle's text alone; any other id returns false.
     */
    private boolean onChangeStartLive(StartLiveViewModel StartLive, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.counter: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.uploading: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 covers tvTag's text, including its fallback to the select-tag hint.
     */
    private boolean onChangeTagStartLive(ObservableField<Tag> tag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 5 selects which beauty drawable ivBeauty shows.
     */
    private boolean onChangeMuteStartLive(ObservableBoolean mute, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 6 refreshes layoutLocation's text.
     */
    private boolean onChangeLocationStart(ObservableField<String> location, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 7 reloads the cover image.
     */
    private boolean onChangeCoverStartLive(ObservableField<String> cover, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 8 refreshes the third share box's checked state.
     */
    private boolean onChangeQqShare(ObservableBoolean QqShare, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 9 covers tvTopic's text, including its fallback to the input-topic hint.
     */
    private boolean onChangeTopicStartLive(ObservableField<String> topic, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // startLive
        StartLiveViewModel startLive = mStartLive;
        // startLive.weiXinShare
        ObservableBoolean startLiveWeiXinShare = null;
        // startLive.weiXinShare.get()
        boolean startLiveWeiXinShareGet = false;
        // startLive.weiBoShare
        ObservableBoolean startLiveWeiBoShare = null;
        // startLive.weiBoShare.get()
        boolean startLiveWeiBoShareGet = false;
        // startLive.friendShare
        ObservableBoolean startLiveFriendShare = null;
        // startLive.friendShare.get()
        boolean startLiveFriendShareGet = false;
        // startLive.qqShare
        ObservableBoolean startLiveQqShare = null;
        // startLive.qqShare.get()
        boolean startLiveQqShareGet = false;
        // startLive.isUploading()
        boolean startLiveUploadingGet = false;
        // !startLive.isUploading()
        boolean startLiveNotUploading = false;
        // startLive.isUploading() ? View.VISIBLE : View.GONE
        int startLiveUploadingAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // startLive.counter
        String startLiveCounter = null;
        // startLive.tag
        ObservableField<Tag> startLiveTag = null;
        // startLive.tag.get()
        Tag startLiveTagGet = null;
        // startLive.tag.get().getName()
        String startLiveTagGetName = null;
        // startLive.tag.get().getName() == null
        boolean startLiveTagGetNameNull = false;
        // startLive.tag.get().getName() ?? @string/select_tag
        String startLiveTagGetNameAndroidStringSelectTag = null;
        // startLive.mute
        ObservableBoolean startLiveMute = null;
        // startLive.mute.get()
        boolean startLiveMuteGet = false;
        // startLive.mute.get() ? @drawable/ic_live_fair_open : @drawable/ic_live_fair_close
        Drawable ivBeautyAndroidDrawableIcLiveFairOpenAndroidDrawableIcLiveFairClose = null;
        // startLive.title
        String startLiveTitle = null;
        // startLive.location
        ObservableField<String> startLiveLocation = null;
        String startLiveLocationGet = null;
        // startLive.cover
        ObservableField<String> startLiveCover = null;
        String startLiveCoverGet = null;
        // startLive.topic
        ObservableField<String> startLiveTopic = null;
        String startLiveTopicGet = null;
        // startLive.topic.get() == null
        boolean startLiveTopicGetNull = false;
        // startLive.topic.get() ?? @string/input_topic
        String tvTopicAndroidStringInputTopic = null;

        // 0x7bff is every bit except 10 (presenter), so this whole reading phase is skipped when
        // only the presenter changed.
        if ((dirtyFlags & 0x7bffL) != 0) {

            // 0x4009 = full invalidate, model swap or weiXinShare change; with no model, the box
            // value stays false.
            if ((dirtyFlags & 0x4009L) != 0) {

                if (startLive != null) {
                    // read startLive.weiXinShare
                    startLiveWeiXinShare = startLive.weiXinShare;
                }
                // The registration is repointed on every read, null included, so after a model
                // swap the old model's field no longer triggers rebinds.
                updateRegistration(0, startLiveWeiXinShare);

                if (startLiveWeiXinShare != null) {
                    // read startLive.weiXinShare.get()
                    startLiveWeiXinShareGet = startLiveWeiXinShare.get();
                }
            }
            // 0x400a = full invalidate, model or weiBoShare.
            if ((dirtyFlags & 0x400aL) != 0) {

                if (startLive != null) {
                    // read startLive.weiBoShare
                    startLiveWeiBoShare = startLive.weiBoShare;
                }
                updateRegistration(1, startLiveWeiBoShare);

                if (startLiveWeiBoShare != null) {
                    // read startLive.weiBoShare.get()
                    startLiveWeiBoShareGet = startLiveWeiBoShare.get();
                }
            }
            // counter comes from a plain getter, not an observable field. It refreshes only when
            // the model is swapped or the model reports property id BR.counter (flag 13).
            if ((dirtyFlags & 0x6008L) != 0) {

                if (startLive != null) {
                    // read startLive.counter
                    startLiveCounter = startLive.getCounter();
                }
            }
            // 0x400c = full invalidate, model or friendShare.
            if ((dirtyFlags & 0x400cL) != 0) {

                if (startLive != null) {
                    // read startLive.friendShare
                    startLiveFriendShare = startLive.friendShare;
                }
                updateRegistration(2, startLiveFriendShare);

                if (startLiveFriendShare != null) {
                    // read startLive.friendShare.get()
                    startLiveFriendShareGet = startLiveFriendShare.get();
                }
            }
            // 0x4808 = uploading (flag 11, property id BR.uploading) or the model itself.
            if ((dirtyFlags & 0x4808L) != 0) {

                // With no model, uploading reads as false, which leaves the open button enabled
                // and the progress bar GONE.
                if (startLive != null) {
                    // read startLive.uploading
                    startLiveUploadingGet = startLive.isUploading();
                }
                if ((dirtyFlags & 0x4808L) != 0) {
                    if (startLiveUploadingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read startLive.uploading ? View.VISIBLE : View.GONE
                startLiveUploadingAndroidViewViewGONEAndroidViewViewVISIBLE = ((startLiveUploadingGet) ? (View.VISIBLE) : (View.GONE));
                // read !startLive.uploading
                startLiveNotUploading = !startLiveUploadingGet;
            }
            // 0x4018 = full invalidate, model or tag. The name stays null if the model, the tag
            // field, its value or getName is null, and in every one of those cases the hint string
            // is shown.
            if ((dirtyFlags & 0x4018L) != 0) {

                if (startLive != null) {
                    // read startLive.tag
                    startLiveTag = startLive.tag;
                }
                updateRegistration(4, startLiveTag);

                if (startLiveTag != null) {
                    // read startLive.tag.get()
                    startLiveTagGet = startLiveTag.get();
                }
                if (startLiveTagGet != null) {
                    // read startLive.tag.get().getName()
                    startLiveTagGetName = startLiveTagGet.getName();
                }

                // read startLive.tag.get().getName() == null
                startLiveTagGetNameNull = (startLiveTagGetName) == (null);
                if ((dirtyFlags & 0x4018L) != 0) {
                    if (startLiveTagGetNameNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // 0x4028 = full invalidate, model or mute; false, including no model, picks
            // ic_live_fair_close, and true picks ic_live_fair_open.
            if ((dirtyFlags & 0x4028L) != 0) {

                if (startLive != null) {
                    // read startLive.mute
                    startLiveMute = startLive.mute;
                }
                updateRegistration(5, startLiveMute);

                if (startLiveMute != null) {
                    // read startLive.mute.get()
                    startLiveMuteGet = startLiveMute.get();
                }
                if ((dirtyFlags & 0x4028L) != 0) {
                    if (startLiveMuteGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read startLive.mute.get() ? @drawable/ic_live_fair_open : @drawable/ic_live_fair_close
                ivBeautyAndroidDrawableIcLiveFairOpenAndroidDrawableIcLiveFairClose = ((startLiveMuteGet) ? (DynamicUtil.getDrawableFromResource(ivBeauty, R.drawable.ic_live_fair_open)) : (DynamicUtil.getDrawableFromResource(ivBeauty, R.drawable.ic_live_fair_close)));
            }
            // 0x5008 = full invalidate, model or a BR.title notification; title is a plain getter,
            // so nothing is registered here.
            if ((dirtyFlags & 0x5008L) != 0) {

                if (startLive != null) {
                    // read startLive.title
                    startLiveTitle = startLive.getTitle();
                }
            }
            // 0x4048 = full invalidate, model or location.
            if ((dirtyFlags & 0x4048L) != 0) {

                if (startLive != null) {
                    // read startLive.location
                    startLiveLocation = startLive.location;
                }
                updateRegistration(6, startLiveLocation);

                if (startLiveLocation != null) {
                    // read startLive.location.get()
                    startLiveLocationGet = startLiveLocation.get();
                }
            }
            // 0x4088 = full invalidate, model or cover.
            if ((dirtyFlags & 0x4088L) != 0) {

                if (startLive != null) {
                    // read startLive.cover
                    startLiveCover = startLive.cover;
                }
                updateRegistration(7, startLiveCover);

                if (startLiveCover != null) {
                    // read startLive.cover.get()
                    startLiveCoverGet = startLiveCover.get();
                }
            }
            // 0x4108 = full invalidate, model or qqShare.
            if ((dirtyFlags & 0x4108L) != 0) {

                if (startLive != null) {
                    // read startLive.qqShare
                    startLiveQqShare = startLive.qqShare;
                }
                updateRegistration(8, startLiveQqShare);

                if (startLiveQqShare != null) {
                    // read startLive.qqShare.get()
                    startLiveQqShareGet = startLiveQqShare.get();
                }
            }
            // 0x4208 = full invalidate, model or topic; the null test below decides between the
            // topic text and the hint.
            if ((dirtyFlags & 0x4208L) != 0) {

                if (startLive != null) {
                    // read startLive.topic
                    startLiveTopic = startLive.topic;
                }
                updateRegistration(9, startLiveTopic);

                if (startLiveTopic != null) {
                    // read startLive.topic.get()
                    startLiveTopicGet = startLiveTopic.get();
                }

                // read startLive.topic.get() == null
                startLiveTopicGetNull = (startLiveTopicGet) == (null);
                if ((dirtyFlags & 0x4208L) != 0) {
                    if (startLiveTopicGetNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // Resolved after the reading phase, using the null flag set above; the hint is read from
        // tvTag's resources, so it follows the view's current locale.
        if ((dirtyFlags & 0x4018L) != 0) {
            // fall back to the hint text when the tag has no name
            startLiveTagGetNameAndroidStringSelectTag = ((startLiveTagGetNameNull) ? (tvTag.getResources().getString(R.string.select_tag)) : (startLiveTagGetName));
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            // fall back to the hint text when no topic is set
            tvTopicAndroidStringInputTopic = ((startLiveTopicGetNull) ? (tvTopic.getResources().getString(R.string.input_topic)) : (startLiveTopicGet));
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // Listeners are installed only on a full invalidate, normally once after construction;
            // a model swap does not need to reinstall them, because every inverse listener and
            // click case reads the current field when it runs.
            this.ivStartLiveCover.setOnClickListener(mCallback140);
            this.layoutTag.setOnClickListener(mCallback142);
            this.cbWeiXinShare.setOnClickListener(mCallback143);
            // No user listener is passed, only the inverse listener, so each checked-state change
            // goes straight to the model write-back.
            CompoundButtonBindingAdapter.setListeners(this.cbWeiXinShare, (CompoundButton.OnCheckedChangeListener) null, weiXinShareListener);
            this.cbFriendShare.setOnClickListener(mCallback144);
            CompoundButtonBindingAdapter.setListeners(this.cbFriendShare, (CompoundButton.OnCheckedChangeListener) null, friendShareListener);
            this.cbQqShare.setOnClickListener(mCallback145);
            CompoundButtonBindingAdapter.setListeners(this.cbQqShare, (CompoundButton.OnCheckedChangeListener) null, qqShareListener);
            this.cbWeiBoShare.setOnClickListener(mCallback146);
            CompoundButtonBindingAdapter.setListeners(this.cbWeiBoShare, (CompoundButton.OnCheckedChangeListener) null, weiBoShareListener);
            this.tvOpenStream.setOnClickListener(mCallback147);
            this.ivBeauty.setOnClickListener(mCallback137);
            this.ivCamera.setOnClickListener(mCallback138);
            this.ivCloseStream.setOnClickListener(mCallback139);
            // Only the after-change hook is supplied, so titleTextListener runs once per edit and
            // the other text-watcher phases do nothing.
            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextListener);
            this.tvTopic.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x4088L) != 0) {
            // The cover string may be null, such as when there is no model; the placeholder
            // drawable is handed to the adapter along with it.
            MasterBindAdapter.loadImageRect(this.ivStartLiveCover, DynamicUtil.getDrawableFromResource(this.ivStartLiveCover, R.drawable.bg_white_placeholder), startLiveCoverGet);
        }
        if ((dirtyFlags & 0x4048L) != 0) {
            TextViewBindingAdapter.setText(this.layoutLocation, startLiveLocationGet);
        }
        if ((dirtyFlags & 0x4018L) != 0) {
            TextViewBindingAdapter.setText(this.tvTag, startLiveTagGetNameAndroidStringSelectTag);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            // Each share box is updated only when its own bit, the model bit or the
            // full-invalidate bit is set.
            CompoundButtonBindingAdapter.setChecked(this.cbWeiXinShare, startLiveWeiXinShareGet);
        }
        if ((dirtyFlags & 0x400cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbFriendShare, startLiveFriendShareGet);
        }
        if ((dirtyFlags & 0x4108L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbQqShare, startLiveQqShareGet);
        }
        if ((dirtyFlags & 0x400aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbWeiBoShare, startLiveWeiBoShareGet);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            // For example, uploading true disables tvOpenStream and makes pbIndicator VISIBLE;
            // false re-enables the button and hides the indicator with GONE.
            this.tvOpenStream.setEnabled(startLiveNotUploading);
            this.pbIndicator.setVisibility(startLiveUploadingAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x4028L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBeauty, ivBeautyAndroidDrawableIcLiveFairOpenAndroidDrawableIcLiveFairClose);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // Guarded by 0x5008, so typing, which goes through setTitle, does not rewrite the
            // field unless the model raises BR.title or is swapped.
            TextViewBindingAdapter.setText(this.etTitle, startLiveTitle);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // Guarded by 0x6008, so the counter text changes only on a BR.counter notification, a
            // model swap or a full invalidate.
            TextViewBindingAdapter.setText(this.tvTitleCounter, startLiveCounter);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopic, tvTopicAndroidStringInputTopic);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toggleBeauty();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toggleCamera();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.closeStream();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectImage();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectTopic();
                }
                break;
            }
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectTag();
                }
                break;
            }
            case 7: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Source ids 7 to 10 come from the share boxes in slot order 12 to 15 and pass
                    // 1 to 4 respectively, so the presenter tells the boxes apart by that
                    // argument.
                    presenter.shareIconClick(1);
                }
                break;
            }
            case 8: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.shareIconClick(2);
                }
                break;
            }
            case 9: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.shareIconClick(3);
                }
                break;
            }
            case 10: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.shareIconClick(4);
                }
                break;
            }
            case 11: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                LiveSettingFragment.StartLivePresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Reached only from tvOpenStream, which executeBindings disables while the
                    // model reports uploading.
                    presenter.openStream();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the overload below does the work.
     */
    public static FrLiveSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrLiveSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, optionally attaching
        // it to the given parent.
        return (FrLiveSettingBinding) DataBindingUtil.inflate(inflater, R.layout.fr_live_setting, root, attachToRoot, bindingComponent);
    }

    public static FrLiveSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrLiveSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then bound through bind.
        return bind(inflater.inflate(R.layout.fr_live_setting, null, false), bindingComponent);
    }

    public static FrLiveSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's tag, which is how the view is confirmed to come from
     * fr_live_setting; any other view, including one whose tag is null, makes this throw a
     * RuntimeException.
     */
    public static FrLiveSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fr_live_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding also clears the tags and schedules the first full bind.
        return new FrLiveSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): startLive.weiXinShare
        flag 1 (0x2L): startLive.weiBoShare
        flag 2 (0x4L): startLive.friendShare
        flag 3 (0x8L): startLive
        flag 4 (0x10L): startLive.tag
        flag 5 (0x20L): startLive.mute
        flag 6 (0x40L): startLive.location
        flag 7 (0x80L): startLive.cover
        flag 8 (0x100L): startLive.qqShare
        flag 9 (0x200L): startLive.topic
        flag 10 (0x400L): presenter
        flag 11 (0x800L): startLive.uploading
        flag 12 (0x1000L): startLive.title
        flag 13 (0x2000L): startLive.counter
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
