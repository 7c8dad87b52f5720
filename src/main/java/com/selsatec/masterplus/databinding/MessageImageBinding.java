/*
 * Binds one chat image message to a layout with mirrored left and right halves: the model's
 * isFromSelf picks which half is visible, while both halves always receive the same avatar and the
 * same image. Setters and model property notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and refreshes only the views whose bits are
 * set, then lets the two nested status bindings flush their own work. Taps on either image come
 * back through numbered click listeners into _internalCallbackOnClick, which forwards them to the
 * presenter held at tap time.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.im.chat.MessageAdapter;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.im.viewmodel.MessageModel;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

public class MessageImageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Places the include_status layout into slots 7 and 8, nested under the containers in slots 1
     * and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no binding expression a slot of their own; here that is only
     * mTime_chat, in slot 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, 0 to 9, match the count passed to mapBindings; slot 0 is the root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"include_status"},
            new int[] {7},
            new int[] {R.layout.include_status});
        sIncludes.setIncludes(4,
            new String[] {"include_status"},
            new int[] {8},
            new int[] {R.layout.include_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTime_chat, 9);
    }
    // views
    public final ImageView mAvatarChat;
    public final ImageView mAvatarChatRight;
    public final ImageView mImageChat;
    public final ImageView mImageChatRight;
    private final LinearLayout mLeftContainer;
    private final IncludeStatusBinding mLeftStatus;
    private final LinearLayout mRightContainer;
    private final IncludeStatusBinding mRightStatus;
    /**
     * Filled from slot 9 but never written by executeBindings.
     */
    public final TextView mTimeChat;
    private final LinearLayout mRootLayout;
    // variables
    private MessageModel mModel;
    private MessageAdapter.MessageItemPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mImageChatClickListener;
    private final android.view.View.OnClickListener mImageChatRightClickListener;

    /**
     * Bits are 0x1 model replaced or all of its properties, 0x2 presenter, 0x4 fromSelf, 0x8 user,
     * 0x10 message and 0x20 full invalidation. Bits 0x40 to 0x800 are set only on the local copy
     * inside executeBindings to record a branch. The value starts at -1 until invalidateAll in the
     * constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public MessageImageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, which setModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Returns the views and the include bindings indexed by the slot numbers declared in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mAvatarChat = (android.widget.ImageView) bindings[2];
        this.mAvatarChat.setTag(null);
        this.mAvatarChatRight = (android.widget.ImageView) bindings[6];
        this.mAvatarChatRight.setTag(null);
        this.mImageChat = (android.widget.ImageView) bindings[3];
        this.mImageChat.setTag(null);
        this.mImageChatRight = (android.widget.ImageView) bindings[5];
        this.mImageChatRight.setTag(null);
        this.mLeftContainer = (android.widget.LinearLayout) bindings[1];
        this.mLeftContainer.setTag(null);
        this.mLeftStatus = (IncludeStatusBinding) bindings[7];
        this.mRightContainer = (android.widget.LinearLayout) bindings[4];
        this.mRightContainer.setTag(null);
        this.mRightStatus = (IncludeStatusBinding) bindings[8];
        this.mTimeChat = (android.widget.TextView) bindings[9];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mImageChatRightClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mImageChatClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass bind every view and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x20 on its own passes every mask tested in
                // executeBindings (0x3d, 0x29, 0x31, 0x25, 0x21 and 0x20).
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so they have to be invalidated separately.
        mLeftStatus.invalidateAll();
        mRightStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLeftStatus.hasPendingBindings()) {
            return true;
        }
        if (mRightStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // model
            case BR.model :
                setModel((MessageModel) variable);
                break;
            // presenter
            case BR.presenter :
                setPresenter((MessageAdapter.MessageItemPresenter) variable);
                break;
            // Unknown ids return false, so the caller can tell that this binding does not hold
            // that variable.
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(MessageModel Model) {
        // Observes the model in slot 0, so its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every model mask (0x29, 0x31, 0x25 and 0x21), so replacing the model
            // refreshes avatar, image, visibility and the includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public MessageModel getModel() {
        return mModel;
    }
    public void setPresenter(MessageAdapter.MessageItemPresenter Presenter) {
        // No view depends on the presenter. 0x2 appears in no mask, so the only effect of this
        // setter is on which presenter later taps reach.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MessageAdapter.MessageItemPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MessageModel Model, int fieldId) {
        // _all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isFromSelf
        else if (fieldId == BR.fromSelf) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // message
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // user
        else if (fieldId == BR.user) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsFromSelf = false;
        java.lang.String userAvatar = null;
        AVIMImageMessage imageMessage = null;
        java.lang.String fileUrl = null;
        java.lang.String localFilePath = null;
        java.lang.String imageSource = null;
        AVIMMessage modelMessage = null;
        MessageModel model = mModel;
        int modelIsFromSelfViewGoneViewVISIBLE = 0;
        IMUser modelUser = null;
        boolean fileUrlIsNull = false;
        int modelIsFromSelfViewVISIBLEViewGONE = 0;

        // 0x3d leaves out the presenter bit, so a presenter-only change skips every model read.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // With a null model, modelUser and userAvatar stay null, and loadImage receives a
                // null URL.
                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                }
                if (modelUser != null) {
                    // read model.user.avatar
                    userAvatar = modelUser.getAvatar();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                }
                if (modelMessage != null) {
                    // read (AVIMImageMessage) model.message
                    imageMessage = (AVIMImageMessage) modelMessage;
                }
                if (imageMessage != null) {
                    // read ((AVIMImageMessage) model.message).fileUrl
                    fileUrl = imageMessage.getFileUrl();
                }
                // read fileUrl == null
                fileUrlIsNull = (fileUrl) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(fileUrlIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.isFromSelf
                    modelIsFromSelf = model.isFromSelf();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    // Records the chosen branch on the local copy only; these bits never reach
                    // mDirtyFlags.
                    if(modelIsFromSelf) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read model.isFromSelf ? View.GONE : View.VISIBLE
                modelIsFromSelfViewGoneViewVISIBLE = ((modelIsFromSelf) ? (View.GONE) : (View.VISIBLE));
                // read model.isFromSelf ? View.VISIBLE : View.GONE
                modelIsFromSelfViewVISIBLEViewGONE = ((modelIsFromSelf) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reached only when fileUrl was null in this pass, so the local path is read only when it
        // will be used.
        if ((dirtyFlags & 0x200L) != 0) {
                if(imageMessage != null) {
                    // read ((AVIMImageMessage) model.message).localFilePath
                    localFilePath = imageMessage.getLocalFilePath();
                }
        }
        // Example: fileUrl null and a local path present gives that local path. A non-null fileUrl
        // wins and the local path is never read.
        if ((dirtyFlags & 0x31L) != 0) {
                // read fileUrl == null ? localFilePath : fileUrl
                imageSource = ((fileUrlIsNull) ? (localFilePath) : (fileUrl));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Both avatars get the same URL and the same fallback drawable; visibility alone
            // decides which one the user sees.
            MasterBindAdapter.loadImage(this.mAvatarChat, DynamicUtil.getDrawableFromResource(mAvatarChat, R.drawable.ic_avatar_default), userAvatar);
            MasterBindAdapter.loadImage(this.mAvatarChatRight, DynamicUtil.getDrawableFromResource(mAvatarChatRight, R.drawable.ic_avatar_default), userAvatar);
        }
        // The listeners are final and do not depend on any variable, so they are attached only on
        // full invalidation, which follows construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mImageChat.setOnClickListener(mImageChatClickListener);
            this.mImageChatRight.setOnClickListener(mImageChatRightClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both image views load the same source with the same placeholder.
            MasterBindAdapter.loadImageRect(this.mImageChat, DynamicUtil.getDrawableFromResource(mImageChat, R.drawable.default_image), imageSource);
            MasterBindAdapter.loadImageRect(this.mImageChatRight, DynamicUtil.getDrawableFromResource(mImageChatRight, R.drawable.default_image), imageSource);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mLeftContainer.setVisibility(modelIsFromSelfViewGoneViewVISIBLE);
            this.mRightContainer.setVisibility(modelIsFromSelfViewVISIBLEViewGONE);
        }
        // The includes receive the model only when it is replaced or on full invalidation, not on
        // a change to a single property.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mLeftStatus.setModel(model);
            this.mRightStatus.setModel(model);
        }
        // Runs in every pass, whatever the dirty bits, so the includes flush any pending work of
        // their own.
        mLeftStatus.executePendingBindings();
        mRightStatus.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources perform the same action. The presenter and model are read at tap time; a
        // null presenter drops the tap, and a null model is passed through as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.selsatec.masterplus.im.chat.MessageAdapter.MessageItemPresenter presenter = mPresenter;
                // model
                com.selsatec.masterplus.im.viewmodel.MessageModel model = mModel;

                if (presenter != null) {
                    presenter.onMessageImageClick(model, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.selsatec.masterplus.im.chat.MessageAdapter.MessageItemPresenter presenter = mPresenter;
                // model
                com.selsatec.masterplus.im.viewmodel.MessageModel model = mModel;

                if (presenter != null) {
                    presenter.onMessageImageClick(model, callbackArg_0);
                }
                break;
            }
        }
    }
    public static MessageImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MessageImageBinding)android.databinding.DataBindingUtil.<MessageImageBinding>inflate(inflater, R.layout.message_image, root, attachToRoot, bindingComponent);
    }
    public static MessageImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageImageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the resulting view.
        return bind(inflater.inflate(R.layout.message_image, null, false), bindingComponent);
    }
    public static MessageImageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageImageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only views whose tag matches this layout's marker are accepted; any other view throws,
        // and its tag is shown in the message.
        if (!"layout/message_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageImageBinding(bindingComponent, view);
    }
}
