/*
 * Binds the fr_chat_embed layout. It looks up the layout's views once, shows or hides btnSend,
 * btnChatMore, mboundView5 and vpEmojis from three boolean getters of a ChatViewModel, and routes
 * clicks to a ChatDelegate. Setting a variable, or a change reported by the observed chat model,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose masks they hit. Click listeners are fixed objects that
 * read mPresenter at click time, so replacing the presenter needs no view update.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class FrChatEmbedBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 15 of the bindings array; these views are only looked up and
        // never receive bound values, while slots 0 to 8 are the views the binding drives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_char_embed_name, 9);
        sViewsWithIds.put(R.id.spl_mConversation, 10);
        sViewsWithIds.put(R.id.list_mConversation, 11);
        sViewsWithIds.put(R.id.sendLayout_mConversation, 12);
        sViewsWithIds.put(R.id.et_mChat, 13);
        sViewsWithIds.put(R.id.panel_root, 14);
        sViewsWithIds.put(R.id.panel_content, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnChatMore;
    @NonNull
    public final android.widget.ImageView btnEmoji;
    @NonNull
    public final android.widget.TextView btnSend;
    @NonNull
    public final com.selsatec.masterplus.im.emojis.EmojiEditText etMChat;
    @NonNull
    public final android.support.v7.widget.RecyclerView listMConversation;
    @Nullable
    public final android.widget.LinearLayout panelContent;
    @Nullable
    public final cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout panelRoot;
    @NonNull
    public final android.widget.TextView sendImage;
    @NonNull
    public final android.widget.LinearLayout sendLayoutMConversation;
    @NonNull
    public final android.widget.TextView sendLocation;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout splMConversation;
    @NonNull
    public final android.widget.TextView toolbarCharEmbedName;
    @NonNull
    public final com.selsatec.masterplus.im.emojis.EmotionViewPager vpEmojis;
    // variables
    @Nullable
    private com.selsatec.masterplus.im.chat.EmbedChatFragment.EmojiListener mEmojiListener;
    /**
     * Observed model: setChat registers it as local field 0, so its property changes come back
     * through onFieldChange.
     */
    @Nullable
    private com.selsatec.masterplus.model.ChatViewModel mChat;
    /**
     * Read on every click rather than during binding, so it may be swapped or left null at any
     * time; while it is null, clicks do nothing.
     */
    @Nullable
    private com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate mPresenter;
    /**
     * mboundView0 is the root in slot 0; mboundView1 only carries a click listener, and
     * mboundView5 only has its visibility set from chat.isShowChatTools().
     */
    @NonNull
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout mboundView0;
    @Nullable
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private android.databinding.generated.callback.OnClickListener mCallback11;
    /**
     * Each callback holds the source id that _internalCallbackOnClick switches on: 1 mboundView1,
     * 2 btnEmoji, 3 btnChatMore, 4 btnSend, 5 sendImage, 6 sendLocation.
     */
    private android.databinding.generated.callback.OnClickListener mCallback8;
    private android.databinding.generated.callback.OnClickListener mCallback12;
    private android.databinding.generated.callback.OnClickListener mCallback9;
    private android.databinding.generated.callback.OnClickListener mCallback7;
    private android.databinding.generated.callback.OnClickListener mCallback10;

    public FrChatEmbedBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setChat fills with the chat model.
        super(bindingComponent, root, 1);
        // 16 is the slot count, covering indices 0 through 15 used below; views that the binding
        // drives get setTag(null) after lookup, so their layout tags no longer sit on them.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnChatMore = (android.widget.ImageView) bindings[3];
        this.btnChatMore.setTag(null);
        this.btnEmoji = (android.widget.ImageView) bindings[2];
        this.btnEmoji.setTag(null);
        this.btnSend = (android.widget.TextView) bindings[4];
        this.btnSend.setTag(null);
        this.etMChat = (com.selsatec.masterplus.im.emojis.EmojiEditText) bindings[13];
        this.listMConversation = (android.support.v7.widget.RecyclerView) bindings[11];
        this.mboundView0 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.panelContent = (android.widget.LinearLayout) bindings[15];
        this.panelRoot = (cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout) bindings[14];
        this.sendImage = (android.widget.TextView) bindings[6];
        this.sendImage.setTag(null);
        this.sendLayoutMConversation = (android.widget.LinearLayout) bindings[12];
        this.sendLocation = (android.widget.TextView) bindings[7];
        this.sendLocation.setTag(null);
        this.splMConversation = (android.support.v4.widget.SwipeRefreshLayout) bindings[10];
        this.toolbarCharEmbedName = (android.widget.TextView) bindings[9];
        this.vpEmojis = (com.selsatec.masterplus.im.emojis.EmotionViewPager) bindings[8];
        this.vpEmojis.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x40, so the first executeBindings
        // attaches listeners and computes every visibility from the current variables.
        invalidateAll();
    }

    /**
     * 0x40 lies inside every mask that executeBindings tests (0x79, 0x49, 0x51, 0x61, 0x42), so
     * one full pass reapplies everything; assigning rather than OR-ing drops other pending bits,
     * which that pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits, including 0x4 from setPresenter, which no view update uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emojiListener == variableId) {
            setEmojiListener((com.selsatec.masterplus.im.chat.EmbedChatFragment.EmojiListener) variable);
        }
        else if (BR.chat == variableId) {
            setChat((com.selsatec.masterplus.model.ChatViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored, with no change registration; bit 0x2 reaches vpEmojis through
     * mask 0x42 on the next pass.
     */
    public void setEmojiListener(@Nullable com.selsatec.masterplus.im.chat.EmbedChatFragment.EmojiListener EmojiListener) {
        this.mEmojiListener = EmojiListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emojiListener);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.masterplus.im.chat.EmbedChatFragment.EmojiListener getEmojiListener() {
        return mEmojiListener;
    }
    /**
     * updateRegistration moves the change listener from the previous chat to this one, or drops it
     * for null, before the field is stored; bit 0x1 lies in masks 0x49, 0x51 and 0x61, so all
     * three booleans are read again.
     */
    public void setChat(@Nullable com.selsatec.masterplus.model.ChatViewModel Chat) {
        updateRegistration(0, Chat);
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.masterplus.model.ChatViewModel getChat() {
        return mChat;
    }
    /**
     * Bit 0x4 appears in no mask in executeBindings, so the rebind this requests changes no view;
     * clicks pick up the new presenter by reading mPresenter directly.
     */
    public void setPresenter(@Nullable com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate getPresenter() {
        return mPresenter;
    }

    /**
     * localFieldId 0 is the slot registered in setChat; returning true lets the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChat((com.selsatec.masterplus.model.ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChat(com.selsatec.masterplus.model.ChatViewModel Chat, int fieldId) {
        // Each chat property marks its own bit, so only the views that depend on it are updated.
        // fieldId BR._all marks 0x1, which every chat mask includes, so all chat-driven views refresh.
        // Unlisted fields return false.
        switch (fieldId) {
            case BR.showChatTools: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.showEmojis: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: after showSend changes, bit 0x8 hits masks 0x79 and 0x49 but not 0x51 or
            // 0x61, so only btnChatMore and btnSend are updated.
            case BR.showSend: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits are copied and cleared under the lock before any view work, so a change raised while
     * this runs sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chatShowSendBooleanViewVISIBLEViewGONE = 0;
        boolean chatShowSend = false;
        int chatShowSendBooleanViewGONEViewVISIBLE = 0;
        com.selsatec.masterplus.im.chat.EmbedChatFragment.EmojiListener emojiListener = mEmojiListener;
        int chatShowEmojisViewVISIBLEViewGONE = 0;
        com.selsatec.masterplus.model.ChatViewModel chat = mChat;
        boolean chatIsShowEmojis = false;
        int chatShowChatToolsViewVISIBLEViewGONE = 0;
        boolean chatShowChatTools = false;
        com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate presenter = mPresenter;

        // 0x79 joins every mask that needs chat values; when none is hit, no chat getter is
        // called.
        if ((dirtyFlags & 0x79L) != 0) {


                // With a null chat all three booleans stay false, so for each mask that is hit,
                // btnSend, mboundView5 and vpEmojis become GONE and btnChatMore VISIBLE.
                if (chat != null) {
                    // Each getter runs only when its own property, the whole chat or a full
                    // invalidation is dirty.
                    if((dirtyFlags & 0x49L) != 0) {
                        // read chat.showSend
                        chatShowSend = chat.isShowSend();
                    }
                    if((dirtyFlags & 0x51L) != 0) {
                        // read chat.showChatTools
                        chatShowChatTools = chat.isShowChatTools();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        // read chat.isShowEmojis
                        chatIsShowEmojis = chat.isShowEmojis();
                    }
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
                if((dirtyFlags & 0x51L) != 0) {
                    if(chatShowChatTools) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(chatIsShowEmojis) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // showSend drives two views in opposite ways: true gives btnSend VISIBLE and
                // btnChatMore GONE, and false gives the reverse.
                if((dirtyFlags & 0x49L) != 0) {

                    chatShowSendBooleanViewVISIBLEViewGONE = ((chatShowSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    chatShowSendBooleanViewGONEViewVISIBLE = ((chatShowSend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if((dirtyFlags & 0x51L) != 0) {

                    chatShowChatToolsViewVISIBLEViewGONE = ((chatShowChatTools) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x61L) != 0) {

                    chatShowEmojisViewVISIBLEViewGONE = ((chatIsShowEmojis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnChatMore.setOnClickListener(mCallback8);
            this.btnEmoji.setOnClickListener(mCallback7);
            this.btnSend.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback10);
            this.sendImage.setOnClickListener(mCallback12);
            this.sendLocation.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.btnChatMore.setVisibility(chatShowSendBooleanViewGONEViewVISIBLE);
            this.btnSend.setVisibility(chatShowSendBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView5.setVisibility(chatShowChatToolsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.vpEmojis.setVisibility(chatShowEmojisViewVISIBLEViewGONE);
        }
        // Runs when the emoji listener was set or on a full invalidation; a null listener is
        // handed to vpEmojis unchanged.
        if ((dirtyFlags & 0x42L) != 0) {

            this.vpEmojis.setEmojiClickListener(emojiListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor, and every case reads
        // mPresenter into a local once, so the null check and the call see the same reference.
        switch(sourceId) {
            // Reached from sendLocation through mCallback11.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.pickImage();
                }
                break;
            }
            // Reached from btnChatMore; the clicked view is passed on.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onMoreClick(callbackArg_0);
                }
                break;
            }
            // Reached from sendImage through mCallback12.
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.pickImage();
                }
                break;
            }
            // Reached from btnSend; the clicked view is passed on.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onSendTextMsg(callbackArg_0);
                }
                break;
            }
            // Reached from btnEmoji; the clicked view is passed on.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onEmojiBtnClick(callbackArg_0);
                }
                break;
            }
            // Reached from mboundView1 through mCallback10.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.im.chat.EmbedChatFragment.ChatDelegate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.closeChat();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; attaching to root follows attachToRoot.
     */
    @NonNull
    public static FrChatEmbedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrChatEmbedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FrChatEmbedBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.selsatec.masterplus.R.layout.fr_chat_embed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrChatEmbedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so nothing is attached, then checks the root tag through bind.
     */
    @NonNull
    public static FrChatEmbedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.fr_chat_embed, null, false), bindingComponent);
    }
    @NonNull
    public static FrChatEmbedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for any view whose tag differs from the one the layout puts on its root; the
     * constructor clears that tag on mboundView0, so binding the same view a second time fails.
     */
    @NonNull
    public static FrChatEmbedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fr_chat_embed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrChatEmbedBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): emojiListener
        flag 2 (0x4L): presenter
        flag 3 (0x8L): chat.showSend
        flag 4 (0x10L): chat.showChatTools
        flag 5 (0x20L): chat.showEmojis
        flag 6 (0x40L): null
        flag 7 (0x80L): chat.showSend == false
        flag 8 (0x100L): chat.showSend == true
        flag 9 (0x200L): chat.showSend == false
        flag 10 (0x400L): chat.showSend == true
        flag 11 (0x800L): chat.showChatTools == false
        flag 12 (0x1000L): chat.showChatTools == true
        flag 13 (0x2000L): chat.showEmojis == false
        flag 14 (0x4000L): chat.showEmojis == true
    flag mapping end*/
}
