/*
 * Binds one comment row of a message list to a MessageDetailViewModel and a presenter. The
 * constructor maps the row's views, wires one click callback and calls invalidateAll, which sets
 * the full-refresh bit and asks for a rebind. Setters and observable change handlers each OR a bit
 * into mDirtyFlags. executeBindings then takes and clears those bits under the lock, re-reads only
 * the model parts whose bits are set, re-registers listeners on them and writes the matching
 * views. A click on the row root passes the current model to the presenter's lookDetail, and the
 * static inflate and bind methods build an instance from the layout or from an inflated view.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.selsatec.domain.model.zen.CommentModel;
import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.MessageDetailViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.message.MessageCommentAdapter;
import com.selsatec.uikit.BR;

public class MessageCommentItemBind extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the comment container's id to binding slot 8, so mapBindings finds that view by id
        // rather than by a layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.layout_message_comment, 8);
    }

    // views
    public final android.widget.ImageView ivItemMessageAvatar;
    public final android.widget.LinearLayout layoutMessageComment;
    // variables
    private MessageDetailViewModel mModel;
    /**
     * Never read by executeBindings; the click callback reads it only when a click happens.
     */
    private MessageCommentAdapter.MessageCommentPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView userLevelView;
    private final android.widget.TextView contentView;
    private final android.widget.TextView timeView;
    private final android.widget.TextView readStatusView;
    public final android.widget.TextView tvItemMessageNickname;
    public final android.widget.TextView tvMessageCommentOldContent;
    /**
     * A single listener with callback id 1; clicks on the root arrive in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener onClickCallback;

    public MessageCommentItemBind(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // Nine view slots, 0 to 8, with slot 0 the root; the casts below rely on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivItemMessageAvatar = (android.widget.ImageView) bindings[1];
        // Clears the lookup tag that mapBindings used to locate this view.
        this.ivItemMessageAvatar.setTag(null);
        this.layoutMessageComment = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userLevelView = (android.widget.TextView) bindings[3];
        this.userLevelView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.readStatusView = (android.widget.TextView) bindings[7];
        this.readStatusView.setTag(null);
        this.tvItemMessageNickname = (android.widget.TextView) bindings[2];
        this.tvItemMessageNickname.setTag(null);
        this.tvMessageCommentOldContent = (android.widget.TextView) bindings[6];
        this.tvMessageCommentOldContent.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        onClickCallback = new OnClickListener(this, 1);
        // Runs last because the rebind it schedules reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing rather than OR-ing loses nothing, because 0x200 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including presenter-only 0x100, even though that bit leads to no
            // view write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MessageDetailViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((MessageCommentAdapter.MessageCommentPresenter) variable);
        }
        else {
            // An unknown id returns false so the caller knows the variable was not taken; a known
            // id with the wrong type fails on the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(MessageDetailViewModel Model) {
        // Slot 3 makes changes on the model object itself arrive through onFieldChange case 3.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized(this) {
            // Example: 0x8 matches masks 0x218, 0x228, 0x248, 0x28f and 0x208, so every view that
            // depends on the model is refreshed, but not the click listener, which needs 0x200.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public MessageDetailViewModel getModel() {
        return mModel;
    }

    public void setPresenter(MessageCommentAdapter.MessageCommentPresenter Presenter) {
        // No registration, since the presenter is not observed; a new presenter takes effect at
        // the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MessageCommentAdapter.MessageCommentPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot n sets dirty bit 1
        // << n in its handler.
        switch (localFieldId) {
            case 0 :
                return onChangeNickname((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeUserLevel((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAvatar((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModel((MessageDetailViewModel) object, fieldId);
            case 4 :
                return onChangeCommentModel((android.databinding.ObservableField<CommentModel>) object, fieldId);
            case 5 :
                return onChangeCreateTime((android.databinding.ObservableLong) object, fieldId);
            case 6 :
                return onChangeIsRead((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeOrigin((UserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all and sets its own dirty bit. Any other fieldId returns
     * false and leaves the row as it is.
     */
    private boolean onChangeNickname(android.databinding.ObservableField<String> Nickname, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserLevel(android.databinding.ObservableField<String> UserLevel, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAvatar(android.databinding.ObservableField<String> Avatar, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModel(MessageDetailViewModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentModel(android.databinding.ObservableField<CommentModel> CommentModel, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCreateTime(android.databinding.ObservableLong CreateTime, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsRead(android.databinding.ObservableBoolean IsRead, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrigin(UserViewModel Origin, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Taking and clearing the bits under the lock means a change arriving while views are
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameGet = null;
        android.text.SpannableStringBuilder commentModelGetShowComment = null;
        com.selsatec.domain.model.zen.CommentModel commentModelGet = null;
        java.lang.String userLevelGet = null;
        java.lang.String avatarGet = null;
        int isReadViewVISIBLEViewGONE = 0;
        MessageDetailViewModel model = mModel;
        com.selsatec.masterplus.view.business.message.MessageCommentAdapter.MessageCommentPresenter presenter = mPresenter;
        android.databinding.ObservableField<String> nickname = null;
        android.databinding.ObservableLong createTime = null;
        android.databinding.ObservableField<CommentModel> commentModel = null;
        java.lang.String commentModelGetContent = null;
        android.databinding.ObservableField<String> avatar = null;
        long createTimeGet = 0;
        android.databinding.ObservableBoolean isRead = null;
        java.lang.String timeParseTimeMillisToStrCreateTime = null;
        UserViewModel origin = null;
        android.databinding.ObservableField<String> userLevel = null;
        boolean isReadGet = false;

        // 0x2ff is every bit except presenter, so a presenter-only change reads nothing from the
        // model.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Runs on full refresh, comment or model change.
            if ((dirtyFlags & 0x218L) != 0) {
                if (model != null) {
                    // read model.comment
                    commentModel = model.comment;
                }
                // Registers even when commentModel is null, so slot 4 always follows the current
                // model's comment field.
                updateRegistration(4, commentModel);
                if (commentModel != null) {
                    commentModelGet = commentModel.get();
                }
                if (commentModelGet != null) {
                    // read commentModel.getContent()
                    commentModelGetContent = commentModelGet.getContent();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                if (model != null) {
                    createTime = model.createTime;
                }
                updateRegistration(5, createTime);
                if (createTime != null) {
                    createTimeGet = createTime.get();
                }
                // With no model or no createTime field, createTimeGet stays 0 and 0 is what gets
                // formatted.
                timeParseTimeMillisToStrCreateTime = TimeUtil.parseTimeMillisToStr(createTimeGet);
            }
            if ((dirtyFlags & 0x248L) != 0) {
                if (model != null) {
                    // read model.isRead
                    isRead = model.isRead;
                }
                updateRegistration(6, isRead);
                // A missing read flag leaves isReadGet false, which hides the read-status view.
                if (isRead != null) {
                    // read isRead.get()
                    isReadGet = isRead.get();
                }
                if ((dirtyFlags & 0x248L) != 0) {
                    if (isReadGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read isRead.get() ? View.VISIBLE : View.GONE
                isReadViewVISIBLEViewGONE = isReadGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Origin is needed when any of its three fields, the model, origin itself or full
            // refresh changed. Example: a nickname change gives 0x1, which passes 0x28f and 0x289
            // but not 0x28a or 0x28c, so only the nickname is re-read.
            if ((dirtyFlags & 0x28fL) != 0) {
                if (model != null) {
                    origin = model.origin;
                }
                // Origin is registered in slot 7 so replacing it on the model sets 0x80 and
                // re-reads all three of its fields.
                updateRegistration(7, origin);
                if ((dirtyFlags & 0x289L) != 0) {
                    if (origin != null) {
                        // read model.origin.nickname
                        nickname = origin.nickname;
                    }
                    updateRegistration(0, nickname);
                    if (nickname != null) {
                        // read nickname.get()
                        nicknameGet = nickname.get();
                    }
                }
                if ((dirtyFlags & 0x28aL) != 0) {
                    if (origin != null) {
                        userLevel = origin.userLevel;
                    }
                    updateRegistration(1, userLevel);
                    if (userLevel != null) {
                        userLevelGet = userLevel.get();
                    }
                }
                if ((dirtyFlags & 0x28cL) != 0) {
                    if (origin != null) {
                        avatar = origin.avatar;
                    }
                    updateRegistration(2, avatar);
                    if (avatar != null) {
                        avatarGet = avatar.get();
                    }
                }
            }
            // Only a model change or full refresh reruns getShowComment; a comment-field change
            // (0x10) alone leaves tvMessageCommentOldContent as it was.
            if ((dirtyFlags & 0x208L) != 0 && model != null) {
                commentModelGetShowComment = model.getShowComment();
            }
        }

        // Each view write uses the same mask as the read that produced its value, so a view is
        // written only when its value was computed in this pass.
        if ((dirtyFlags & 0x218L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, commentModelGetContent);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener object never changes, so it is attached only on full refresh.
            this.rootLayout.setOnClickListener(this.onClickCallback);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.readStatusView.setVisibility(isReadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeParseTimeMillisToStrCreateTime);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCommentOldContent, commentModelGetShowComment);
        }
        if ((dirtyFlags & 0x28cL) != 0) {
            // Passes the default avatar drawable together with the avatar string, which is null
            // when the model, origin or avatar field is missing.
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.ivItemMessageAvatar, DynamicUtil.getDrawableFromResource(ivItemMessageAvatar, R.drawable.ic_avatar_default), avatarGet);
        }
        if ((dirtyFlags & 0x28aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userLevelView, userLevelGet);
        }
        if ((dirtyFlags & 0x289L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMessageNickname, nicknameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MessageDetailViewModel model = mModel;
        // Copies both fields into locals so a setter running during the click cannot change them
        // between the null check and the call.
        com.selsatec.masterplus.view.business.message.MessageCommentAdapter.MessageCommentPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // A null presenter makes the click a no-op; the model is passed as it is, possibly null,
        // and sourceId is ignored because only callback 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.lookDetail(callbackArg_0, model);
        }
    }
    public static MessageCommentItemBind inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageCommentItemBind inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MessageCommentItemBind>inflate(inflater, com.selsatec.masterplus.R.layout.item_message_comment, root, attachToRoot, bindingComponent);
    }
    public static MessageCommentItemBind inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageCommentItemBind inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check the root's layout
        // tag.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.item_message_comment, null, false), bindingComponent);
    }
    public static MessageCommentItemBind bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageCommentItemBind bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout, or with no tag, throws
        // a RuntimeException naming the tag found.
        if (!"layout/item_message_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageCommentItemBind(bindingComponent, view);
    }
}
