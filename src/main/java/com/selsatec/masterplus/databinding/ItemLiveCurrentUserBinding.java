/*
 * Connects the item_live_current_user layout to a UserViewModel and a LiveBaseListener: the user's
 * avatar field drives the image in avatarView, and taps on that image are passed to the listener.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and applies just the matching
 * view updates. Observation uses slot 1 for the user object and slot 0 for its avatar field, and
 * slot 0 is re-pointed on each avatar pass.
 */
package com.selsatec.masterplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ItemLiveCurrentUserBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView avatarView;
    // variables
    private com.selsatec.masterplus.model.LiveBaseListener mListeners;
    private com.selsatec.masterplus.model.UserViewModel mUser;
    /**
     * Bits follow the flag mapping at the end of the class. Starting at -1 sets every bit, so
     * pending work is reported until the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mAvatarClickListener;

    public ItemLiveCurrentUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observation slots, matching ids 0 (avatar field) and 1 (user)
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Index 0 is the root LinearLayout and index 1 the avatar image; the tags cleared below
        // are only needed to find these views.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        // listeners
        mAvatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 lies in both masks tested in executeBindings
                // (0xb and 0x8), so one full pass reloads the avatar and attaches the click
                // listener anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.listeners :
                setListeners((com.selsatec.masterplus.model.LiveBaseListener) variable);
                return true;
            case BR.user :
                setUser((com.selsatec.masterplus.model.UserViewModel) variable);
                return true;
        }
        return false;
    }

    public void setListeners(com.selsatec.masterplus.model.LiveBaseListener Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // 0x4 is in neither mask executeBindings tests, so a new listener leads to a pass with
            // no view work; the click callback reads mListeners at tap time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listeners);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.LiveBaseListener getListeners() {
        return mListeners;
    }
    public void setUser(com.selsatec.masterplus.model.UserViewModel User) {
        // Moves observation slot 1 to the new user and drops the old one, so later whole-object
        // changes of this user reach onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.UserViewModel getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; false leaves the change
        // unapplied.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUser((com.selsatec.masterplus.model.UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarUser(android.databinding.ObservableField<java.lang.String> AvatarUser, int fieldId) {
        switch (fieldId) {
            // Field id BR._all is the whole-object change that ObservableField.set reports.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUser(com.selsatec.masterplus.model.UserViewModel User, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications count; a change reported with a specific property id
            // returns false and is not re-read until some other bit is set.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear happen together under the lock, so a change that lands while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatarGet = null;
        com.selsatec.masterplus.model.LiveBaseListener listeners = mListeners;
        android.databinding.ObservableField<java.lang.String> userAvatar = null;
        com.selsatec.masterplus.model.UserViewModel user = mUser;

        // 0xb = 0x1 | 0x2 | 0x8: avatar value changed, user replaced or changed, or full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatar = user.avatar;
                }
                // Called even with null so slot 0 follows the current user: after setUser(B)
                // replaces A, this pass stops observing A's avatar field and starts on B's.
                updateRegistration(0, userAvatar);


                if (userAvatar != null) {
                    // read user.avatar.get()
                    userAvatarGet = userAvatar.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarView.setOnClickListener(mAvatarClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no user or no avatar field, the address passed is null, alongside the
            // ic_avatar_default drawable.
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.avatarView, android.databinding.DynamicUtil.getDrawableFromResource(avatarView, R.drawable.ic_avatar_default), userAvatarGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsatec.masterplus.model.LiveBaseListener listeners = mListeners;
        com.selsatec.masterplus.model.UserViewModel user = mUser;
        boolean listenersJavaLangObjectNull = false;
        // listeners != null
        listenersJavaLangObjectNull = (listeners) != (null);



        // With no listener set, a tap does nothing; the user is passed as read, even when null.
        if (listenersJavaLangObjectNull) {


            listeners.onAvatar(user);
        }
    }
    public static ItemLiveCurrentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveCurrentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLiveCurrentUserBinding)android.databinding.DataBindingUtil.<ItemLiveCurrentUserBinding>inflate(inflater, com.selsatec.masterplus.R.layout.item_live_current_user, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveCurrentUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveCurrentUserBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.item_live_current_user, null, false), bindingComponent);
    }
    public static ItemLiveCurrentUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveCurrentUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so calling bind on a view from
        // another layout throws instead of casting the wrong children.
        if (!"layout/item_live_current_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveCurrentUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user.avatar
        flag 1 (0x2L): user
        flag 2 (0x4L): listeners
        flag 3 (0x8L): null
    flag mapping end*/
}
