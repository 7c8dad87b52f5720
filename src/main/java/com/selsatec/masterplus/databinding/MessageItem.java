/*
 * Binds one message row: a MessageViewModel supplies nickname, avatar, level visibility, content,
 * time and three ObservableBoolean flags to nine views inflated from item_message. Changes arrive
 * in three ways: setMsg replacing the model, property notifications from the model, and
 * notifications from its isRead, showBottom and havePoint fields. Each of these sets bits in
 * mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the values whose masks are hit, and writes only the matching views. A
 * click on the row root is forwarded to the model's onConvClick.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.MessageViewModel;
import com.selsatec.uikit.BR;

/**
 * Implements OnClickListener.Listener so the row-click callback created in the constructor lands
 * in _internalCallbackOnClick.
 */
public class MessageItem extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivItemMessageAvatar;
    // variables
    private MessageViewModel mMsg;
    // dirty flag
    private long mDirtyFlags = -1;
    public final TextView tvItemMessageNickname;
    private final android.widget.LinearLayout llMessageRoot;
    private final android.widget.ImageView ivItemMessageHavePoint;
    private final android.widget.TextView tvItemMessageLevel;
    private final android.widget.TextView tvItemMessageContent;
    private final android.widget.TextView tvItemMessageTime;
    private final android.widget.TextView ivItemMessageRead;
    private final android.widget.RelativeLayout rlItemMessageBottom;
    /**
     * Created once with source id 1, and attached to llMessageRoot only when bit 0x100 is set,
     * which only invalidateAll sets.
     */
    private final android.view.View.OnClickListener mCallback0;

    public MessageItem(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the nine bound views into an array indexed 0 to 8; each cast below must match
        // the view type at that index in item_message.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivItemMessageAvatar = (android.widget.ImageView) bindings[1];
        // Clears the binding tag from the view once it has been found; the same is done for every
        // bound view below.
        this.ivItemMessageAvatar.setTag(null);
        this.llMessageRoot = (android.widget.LinearLayout) bindings[0];
        this.llMessageRoot.setTag(null);
        this.ivItemMessageHavePoint = (android.widget.ImageView) bindings[2];
        this.ivItemMessageHavePoint.setTag(null);
        this.tvItemMessageLevel = (android.widget.TextView) bindings[4];
        this.tvItemMessageLevel.setTag(null);
        this.tvItemMessageContent = (android.widget.TextView) bindings[5];
        this.tvItemMessageContent.setTag(null);
        this.tvItemMessageTime = (android.widget.TextView) bindings[6];
        this.tvItemMessageTime.setTag(null);
        this.ivItemMessageRead = (android.widget.TextView) bindings[7];
        this.ivItemMessageRead.setTag(null);
        this.rlItemMessageBottom = (android.widget.RelativeLayout) bindings[8];
        this.rlItemMessageBottom.setTag(null);
        this.tvItemMessageNickname = (android.widget.TextView) bindings[3];
        this.tvItemMessageNickname.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Marks a full refresh, so the first executeBindings fills every view and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 alone is in every mask executeBindings tests, so this
            // one bit recomputes and rewrites all views, and any earlier partial bits add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial full-refresh bit, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.msg is the id of the msg variable, the same id setMsg raises through
            // notifyPropertyChanged. Any other id returns false so the caller knows it was not
            // taken.
            case BR.msg:
                setMsg((MessageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMsg(MessageViewModel Msg) {
        // Slot 1 now watches the new model, so its property notifications arrive in onChangeMsg;
        // passing null clears the slot.
        updateRegistration(1, Msg);
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x2 is in every group mask, so swapping the model rereads all model values. With
            // a null model every string becomes null and every flag-driven view becomes GONE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public MessageViewModel getMsg() {
        return mMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isRead, 1 the model, 2
        // showBottom, 3 havePoint. Returning false means the change is ignored and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIsReadMsg((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMsg((MessageViewModel) object, fieldId);
            case 2 :
                return onChangeShowBottomMs((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHavePointMsg((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsReadMsg(ObservableBoolean IsReadMsg, int fieldId) {
        switch (fieldId) {
            // An ObservableBoolean reports its set with BR._all, so only that id marks bit 0x1;
            // any other id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps model property ids to groups. 0 (whole object) sets 0x2, BR.imUser sets 0x10 for avatar and
     * nickname, 90 sets 0x20 for level, 25 sets 0x40 for content, and 105 sets 0x80 for time.
     * Returning true requests a rebind.
     */
    private boolean onChangeMsg(MessageViewModel Msg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.content: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.imUser: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.showLevel: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // For example, a BR.time notification gives 0x80, which only the time mask 0x182
            // contains, so only tvItemMessageTime is rewritten.
            case BR.time: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowBottomMs(ObservableBoolean ShowBottomMs, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 feeds only the showBottom mask 0x106.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHavePointMsg(ObservableBoolean HavePointMsg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8 feeds only the havePoint mask 0x10a.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that lands during binding then
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgGetTime = null;
        java.lang.String msgGetContent = null;
        java.lang.String msgGetImUserNickname = null;
        int msgIsReadReadViewGONE = 0;
        int msgShowBottomGetViewVISIBLEViewGONE = 0;
        // Reads mMsg once, so every value in this pass comes from the same model even if setMsg
        // runs meanwhile.
        com.selsatec.masterplus.model.MessageViewModel msg = mMsg;
        java.lang.String msgGetImUserAvatar = null;
        boolean msgShowBottomGet = false;
        int msgHavePointGetViewVISIBLEViewGONE = 0;
        boolean msgIsReadReadGet = false;
        boolean msgHavePointGet = false;
        int msgIsShowLevelViewVISIBLEViewGONE = 0;
        com.selsatec.masterplus.im.po.IMUser msgGetImUser = null;
        boolean msgIsShowLevel = false;
        android.databinding.ObservableBoolean msgIsRead = null;
        android.databinding.ObservableBoolean msgShowBottom = null;
        android.databinding.ObservableBoolean msgHavePoint = null;

        // 0x1ff is the union of bits 0x1 to 0x100, so any pending change enters the recompute
        // phase.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: 0x182 = 0x100 | 0x80 | 0x2. Time is reread on a full refresh, on property
            // BR.time, or on a new model.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (msg != null) {
                        // read msg.getTime()
                        msgGetTime = msg.getTime();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (msg != null) {
                        // read msg.getContent()
                        msgGetContent = msg.getContent();
                    }
            }
            // Avatar and nickname share mask 0x112 because both come from getImUser(); a null
            // model or a null user leaves both null.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (msg != null) {
                        // read msg.getImUser()
                        msgGetImUser = msg.getImUser();
                    }

                if (msgGetImUser != null) {
                    // read msg.getImUser().getNickname()
                    msgGetImUserNickname = msgGetImUser.getNickname();
                    // read msg.getImUser().getAvatar()
                    msgGetImUserAvatar = msgGetImUser.getAvatar();
                }
            }
            // isRead uses mask 0x103: its own field change 0x1, a new model 0x2, or a full refresh
            // 0x100. For example, setting isRead to true gives 0x1; 0x1 & 0x103 is nonzero, so the
            // read view becomes VISIBLE.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (msg != null) {
                        // read msg.isRead
                        msgIsRead = msg.isRead;
                    }
                    // Moves slot 0 to the isRead field of the current model, so after a model swap
                    // notifications come from the new model's field; with a null model the slot is
                    // cleared.
                    updateRegistration(0, msgIsRead);


                    if (msgIsRead != null) {
                        // read msg.isRead.get()
                        msgIsReadReadGet = msgIsRead.get();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(msgIsReadReadGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read msg.isRead.get() ? View.VISIBLE : View.GONE
                    msgIsReadReadViewGONE = ((msgIsReadReadGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (msg != null) {
                        // read msg.showBottom
                        msgShowBottom = msg.showBottom;
                    }
                    // Same re-registration for slot 2, so showBottom notifications follow the
                    // current model.
                    updateRegistration(2, msgShowBottom);


                    if (msgShowBottom != null) {
                        // read msg.showBottom.get()
                        msgShowBottomGet = msgShowBottom.get();
                    }
                if((dirtyFlags & 0x106L) != 0) {
                    if(msgShowBottomGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read msg.showBottom.get() ? View.VISIBLE : View.GONE
                    msgShowBottomGetViewVISIBLEViewGONE = ((msgShowBottomGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (msg != null) {
                        // read msg.havePoint
                        msgHavePoint = msg.havePoint;
                    }
                    // Same re-registration for slot 3, so havePoint notifications follow the
                    // current model.
                    updateRegistration(3, msgHavePoint);


                    if (msgHavePoint != null) {
                        // read msg.havePoint.get()
                        msgHavePointGet = msgHavePoint.get();
                    }
                if((dirtyFlags & 0x10aL) != 0) {
                    if(msgHavePointGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read msg.havePoint.get() ? View.VISIBLE : View.GONE
                    msgHavePointGetViewVISIBLEViewGONE = ((msgHavePointGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isShowLevel() is a plain getter, not an observable field, so the level view changes
            // only on a BR.showLevel notification, a model swap or a full refresh.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (msg != null) {
                        // read msg.isShowLevel()
                        msgIsShowLevel = msg.isShowLevel();
                    }
                if((dirtyFlags & 0x122L) != 0) {
                    if(msgIsShowLevel) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read msg.isShowLevel() ? View.VISIBLE : View.GONE
                    msgIsShowLevelViewVISIBLEViewGONE = ((msgIsShowLevel) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The apply phase tests the same masks as the recompute phase, so a view is written only
        // when its value was just recomputed; views outside the hit masks keep their current
        // content.
        if ((dirtyFlags & 0x112L) != 0) {

            // The avatar goes to MasterBindAdapter.loadImage together with the ic_avatar_default
            // drawable, and the nickname is set from the same user read.
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.ivItemMessageAvatar, android.databinding.DynamicUtil.getDrawableFromResource(ivItemMessageAvatar, R.drawable.ic_avatar_default), msgGetImUserAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMessageNickname, msgGetImUserNickname);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Set only on a full refresh because mCallback0 never changes; a model swap alone does
            // not reinstall it.
            this.llMessageRoot.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.ivItemMessageHavePoint.setVisibility(msgHavePointGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.tvItemMessageLevel.setVisibility(msgIsShowLevelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMessageContent, msgGetContent);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMessageTime, msgGetTime);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.ivItemMessageRead.setVisibility(msgIsReadReadViewGONE);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            this.rlItemMessageBottom.setVisibility(msgShowBottomGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // msg != null
        boolean msgJavaLangObjectNull = false;
        // msg
        com.selsatec.masterplus.model.MessageViewModel msg = mMsg;



        // With no model bound, the click is dropped.
        msgJavaLangObjectNull = (msg) != (null);
        if (msgJavaLangObjectNull) {


            // sourceId is not consulted because mCallback0 is the only callback; the clicked view
            // and the model itself are passed on.
            msg.onConvClick(callbackArg_0, msg);
        }
    }
    /**
     * Inflates through DataBindingUtil using the default binding component.
     */
    public static MessageItem inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItem inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MessageItem)DataBindingUtil.<com.selsatec.masterplus.databinding.MessageItem>inflate(inflater, com.selsatec.masterplus.R.layout.item_message, root, attachToRoot, bindingComponent);
    }
    public static MessageItem inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItem inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates item_message without a parent and binds the resulting view directly.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.item_message, null, false), bindingComponent);
    }
    public static MessageItem bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItem bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the item_message layout tag can be bound. Any other view, including
        // one with no tag, throws a RuntimeException that names the tag found.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItem(bindingComponent, view);
    }
}
