/*
 * Connects the fr_chat layout to three bound variables: a chat view model, a click delegate and an
 * emoji listener. Setters and observed changes on the chat object set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes those bits under the lock and updates only the views
 * whose bits are set. Five view clicks go through numbered callbacks into
 * _internalCallbackOnClick, which forwards each one to the current delegate. Instances come from
 * the static inflate and bind factories, which end in the constructor, and the constructor calls
 * invalidateAll so the first pass sets everything.
 */
package com.selsatec.masterplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.selsatec.uikit.BR;

public class FrChatBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression that still need a field are looked up by id. The
        // numbers are their slots 8 to 13 in the bindings array, after the bound views in slots 0
        // to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.spl_mConversation, 8);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.list_mConversation, 9);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.sendLayout_mConversation, 10);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.et_mChat, 11);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.panel_root, 12);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.panel_content, 13);
    }
    // views
    public final android.widget.ImageView btnChatMore;
    public final android.widget.ImageView btnEmoji;
    public final android.widget.TextView btnSend;
    public final com.selsatec.masterplus.im.emojis.EmojiEditText etMChat;
    public final android.support.v7.widget.RecyclerView listMConversation;
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView4;
    public final android.widget.LinearLayout panelContent;
    public final cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout panelRoot;
    public final android.widget.TextView sendImage;
    public final android.widget.LinearLayout sendLayoutMConversation;
    public final android.widget.TextView sendLocation;
    public final android.support.v4.widget.SwipeRefreshLayout splMConversation;
    public final com.selsatec.masterplus.im.emojis.EmotionViewPager vpEmojis;
    // variables
    private com.selsatec.masterplus.im.chat.ChatFragment.EmojiListener mEmojiListener;
    private com.selsatec.masterplus.model.ChatViewModel mChat;
    private com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate mPresenter;
    /**
     * Starts with all bits set. The bits are 0x1 chat, 0x2 emoji listener, 0x4 presenter, 0x8
     * showSend, 0x10 showChatTools, 0x20 showEmojis and 0x40 full refresh. Every read and write of
     * this field is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback53;

    public FrChatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which the chat view model uses at local field
        // id 0.
        super(bindingComponent, root, 1);
        // Fills 14 slots: bound views at 0 to 7 and the id-mapped views from sViewsWithIds at 8 to
        // 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnChatMore = (android.widget.ImageView) bindings[2];
        // Bound views are found by their layout tag, and the tag is cleared once the view is
        // stored in its field.
        this.btnChatMore.setTag(null);
        this.btnEmoji = (android.widget.ImageView) bindings[1];
        this.btnEmoji.setTag(null);
        this.btnSend = (android.widget.TextView) bindings[3];
        this.btnSend.setTag(null);
        this.etMChat = (com.selsatec.masterplus.im.emojis.EmojiEditText) bindings[11];
        this.listMConversation = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView0 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.panelContent = (android.widget.LinearLayout) bindings[13];
        this.panelRoot = (cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout) bindings[12];
        this.sendImage = (android.widget.TextView) bindings[5];
        this.sendImage.setTag(null);
        this.sendLayoutMConversation = (android.widget.LinearLayout) bindings[10];
        this.sendLocation = (android.widget.TextView) bindings[6];
        this.sendLocation.setTag(null);
        this.splMConversation = (android.support.v4.widget.SwipeRefreshLayout) bindings[8];
        this.vpEmojis = (com.selsatec.masterplus.im.emojis.EmotionViewPager) bindings[7];
        this.vpEmojis.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x40 so the first executeBindings attaches the listeners and applies every
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings and any other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.emojiListener : // emojiListener
                setEmojiListener((com.selsatec.masterplus.im.chat.ChatFragment.EmojiListener) variable);
                break;
            case BR.chat : // chat
                setChat((com.selsatec.masterplus.model.ChatViewModel) variable);
                break;
            case BR.presenter : // presenter
                setPresenter((com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate) variable);
                break;
            default:
                // Unknown ids leave all state unchanged and return false, so the caller can tell
                // that this layout has no such variable.
                variableSet = false;
        }
            return variableSet;
    }

    public void setEmojiListener(@Nullable com.selsatec.masterplus.im.chat.ChatFragment.EmojiListener EmojiListener) {
        this.mEmojiListener = EmojiListener;
        synchronized(this) {
            // Only mask 0x42 contains this bit, so only the emoji pager's click listener is reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emojiListener);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.masterplus.im.chat.ChatFragment.EmojiListener getEmojiListener() {
        return mEmojiListener;
    }
    public void setChat(@Nullable com.selsatec.masterplus.model.ChatViewModel Chat) {
        // Moves the slot 0 observer from the old chat object to the new one, so property changes
        // on the new object reach onFieldChange.
        updateRegistration(0, Chat);
        this.mChat = Chat;
        synchronized(this) {
            // 0x1 is in all three visibility masks, so a new chat reruns every visibility but
            // leaves the click listeners and the emoji listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.masterplus.model.ChatViewModel getChat() {
        return mChat;
    }
    public void setPresenter(@Nullable com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. The click callbacks read mPresenter at click
            // time, so a new presenter takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the chat view model, is observed. Any other id is ignored and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChat((com.selsatec.masterplus.model.ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChat(com.selsatec.masterplus.model.ChatViewModel Chat, int fieldId) {
        switch (fieldId) {
            // Field id BR._all means every property may have changed. It is treated like a fresh chat
            // object, so all three visibility masks are rerun.
            case BR._all: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property sets its own bit so only the views that depend on it are updated. For
            // example, showSend (0x8) falls in mask 0x49 but not in 0x51 or 0x61.
            case BR.showSend: { // showSend
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.showChatTools: { // showChatTools
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.showEmojis: { // showEmojis
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Properties this layout does not use return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chatShowSendInt123View = 0;
        int chatShowSendInt122View = 0;
        boolean chatShowSend = false;
        int chatShowChatToolsInt12VISIBLEView = 0;
        // Fields are copied into locals once, so the whole pass works on one consistent set of
        // values.
        com.selsatec.masterplus.im.chat.ChatFragment.EmojiListener emojiListener = mEmojiListener;
        int chatShowEmojisInt123VISIBLEView = 0;
        com.selsatec.masterplus.model.ChatViewModel chat = mChat;
        com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate presenter = mPresenter;
        boolean chatShowChatTools = false;
        boolean chatShowEmojis = false;

        // 0x79 is the union of the three visibility masks. A pass caused only by the emoji
        // listener or the presenter skips reading the chat.
        if ((dirtyFlags & 0x79L) != 0) {


            // 0x49 is chat (0x1) plus showSend (0x8) plus full refresh (0x40).
            if ((dirtyFlags & 0x49L) != 0) {

                    // With no chat the flag stays false, so the send button is hidden and the more
                    // button is shown.
                    if (chat != null) {
                        // read chat.showSend
                        chatShowSend = chat.isShowSend();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(chatShowSend) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read chat.showSend ? 0 : 8
                    chatShowSendInt122View = ((chatShowSend) ? (0) : (8));
                    // read chat.showSend ? 8 : 0
                    chatShowSendInt123View = ((chatShowSend) ? (8) : (0));
            }
            // 0x61 is chat plus showEmojis plus full refresh. A null chat leaves the emoji pager
            // gone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (chat != null) {
                        // read chat.showEmojis
                        chatShowEmojis = chat.isShowEmojis();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(chatShowEmojis) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read chat.showEmojis ? 0 : 8
                    chatShowEmojisInt123VISIBLEView = ((chatShowEmojis) ? (0) : (8));
            }
            // 0x51 is chat plus showChatTools plus full refresh. It drives the visibility of the
            // tools row mboundView4, which is gone when the chat is null.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (chat != null) {
                        // read chat.showChatTools
                        chatShowChatTools = chat.isShowChatTools();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(chatShowChatTools) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read chat.showChatTools ? 0 : 8
                    chatShowChatToolsInt12VISIBLEView = ((chatShowChatTools) ? (0) : (8));
            }
        }
        // Listeners are attached only on a full refresh (0x40), since the listener objects never
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnChatMore.setOnClickListener(mCallback54);
            this.btnEmoji.setOnClickListener(mCallback53);
            this.btnSend.setOnClickListener(mCallback55);
            this.sendImage.setOnClickListener(mCallback56);
            this.sendLocation.setOnClickListener(mCallback57);
        }
        // 0 is View.VISIBLE and 8 is View.GONE. With showSend true the send button shows and the
        // more button goes; with false it is the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x49L) != 0) {

            this.btnChatMore.setVisibility(chatShowSendInt123View);
            this.btnSend.setVisibility(chatShowSendInt122View);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView4.setVisibility(chatShowChatToolsInt12VISIBLEView);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.vpEmojis.setVisibility(chatShowEmojisInt123VISIBLEView);
        }
        // 0x42 is emoji listener plus full refresh. A null listener is passed to the pager as it
        // is.
        if ((dirtyFlags & 0x42L) != 0) {

            this.vpEmojis.setEmojiClickListener(emojiListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 emoji button, 2 more button, 3 send button, 4
        // sendImage, 5 sendLocation. With a null presenter every click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onEmojiBtnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onMoreClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSendTextMsg(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Unlike cases 1 to 3, cases 4 and 5 call methods that take no view argument.
                    presenter.pickImage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.selsatec.masterplus.im.chat.ChatFragment.ChatDelegate presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.takePhoto();
                }
                break;
            }
        }
    }
    @NonNull
    public static FrChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the inflated layout, and attachToRoot decides
        // whether the new view is added to root.
        return android.databinding.DataBindingUtil.<FrChatBinding>inflate(inflater, com.selsatec.masterplus.R.layout.fr_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result to bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.fr_chat, null, false), bindingComponent);
    }
    @NonNull
    public static FrChatBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrChatBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fr_chat_0. Any other view, including one
        // with no tag, is rejected with a RuntimeException before a binding is built.
        if (!"layout/fr_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrChatBinding(bindingComponent, view);
    }
}
