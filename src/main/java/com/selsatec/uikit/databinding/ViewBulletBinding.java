/*
 * Connects a bullet view model to a frame that holds an avatar image and two text views, and
 * copies the model's content, avatar and nickName values into those views. A caller binds a model
 * with setBullet or setVariable. That call, and each change notification from the model or its
 * three observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes the flags under the lock and refreshes only the views whose bits are set, re-registering
 * listeners on whichever fields the current model holds. The static inflate and bind methods build
 * an instance from the view_bullet layout or from an inflated view.
 */
package com.selsatec.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.uikit.R;
import com.selsatec.uikit.model.BulletViewModel;
import com.selsatec.uikit.BR;

public class ViewBulletBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView bulletIvAvatar;
    public final android.widget.TextView bulletTvContent;
    public final android.widget.TextView bulletTvName;
    private final android.widget.FrameLayout mboundView0;
    private BulletViewModel mBullet;

    /**
     * The 4 passed to super is the number of observable slots, ids 0 to 3, used by setBullet and
     * executeBindings. mapBindings returns views by binding index: 0 is the root frame, 1 the
     * name, 2 the content and 3 the avatar. invalidateAll at the end schedules the first full
     * bind.
     */
    public ViewBulletBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bulletIvAvatar = (android.widget.ImageView) bindings[3];
        this.bulletIvAvatar.setTag(null);
        this.bulletTvContent = (android.widget.TextView) bindings[2];
        this.bulletTvContent.setTag(null);
        this.bulletTvName = (android.widget.TextView) bindings[1];
        this.bulletTvName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.bullet :
                setBullet((BulletViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers slot 0 on the new model before storing it, so later notifications from the model
     * reach onFieldChange. Bit 0x1 lies in all three masks, so every view reloads from the new
     * model. Slots 1 to 3 move to the new model's fields during the next executeBindings, not
     * here.
     */
    public void setBullet(BulletViewModel Bullet) {
        updateRegistration(0, Bullet);
        this.mBullet = Bullet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bullet);
        super.requestRebind();
    }
    public BulletViewModel getBullet() {
        return mBullet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBullet((BulletViewModel) object, fieldId);
            case 1 :
                return onChangeContentBulle((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAvatarBullet((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeNickNameBull((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBullet(BulletViewModel Bullet, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports field id BR._all. Any other id is ignored and causes no
            // rebind.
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
     * Sets only bit 0x2, which matches mask 0x13 alone, so only the content text is rewritten and
     * the avatar is not reloaded.
     */
    private boolean onChangeContentBulle(android.databinding.ObservableField<String> ContentBullet, int fieldId) {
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
    /**
     * Bit 0x4 matches only mask 0x15, so only the avatar image reloads.
     */
    private boolean onChangeAvatarBullet(android.databinding.ObservableField<String> AvatarBullet, int fieldId) {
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
     * Bit 0x8 matches only mask 0x19, so only the name text is rewritten.
     */
    private boolean onChangeNickNameBull(android.databinding.ObservableField<String> NickNameBullet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String bulletGetContentGet = null;
        android.databinding.ObservableField<String> bulletAvatar = null;
        java.lang.String bulletGetNickNameGet = null;
        android.databinding.ObservableField<String> bulletGetContent = null;
        java.lang.String bulletGetAvatarGet = null;
        BulletViewModel bullet = mBullet;
        android.databinding.ObservableField<String> bulletGetNickName = null;

        // 0x1f is the union of all five bits. When none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (bullet != null) {
                        // read bullet.content
                        bulletGetContent = bullet.content;
                    }
                    // Points slot 1 at the content field of the current model, so notifications
                    // come from that field only. The slot gets null when the model is null.
                    updateRegistration(1, bulletGetContent);


                // A null model or a null field leaves the value null, and that null is what the
                // text view receives.
                if (bulletGetContent != null) {
                    // read bullet.content.get()
                    bulletGetContentGet = bulletGetContent.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (bullet != null) {
                        // read bullet.avatar
                        bulletAvatar = bullet.avatar;
                    }
                    updateRegistration(2, bulletAvatar);


                if (bulletAvatar != null) {
                    // read bullet.avatar.get()
                    bulletGetAvatarGet = bulletAvatar.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bullet != null) {
                        // read bullet.nickName
                        bulletGetNickName = bullet.nickName;
                    }
                    updateRegistration(3, bulletGetNickName);


                if (bulletGetNickName != null) {
                    // read bullet.nickName.get()
                    bulletGetNickNameGet = bulletGetNickName.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Reloads the avatar with the URL read above and passes default_app_logo as the
            // drawable argument. The URL is null when the model or its avatar field is null.
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.bulletIvAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.bulletIvAvatar, R.drawable.default_app_logo),bulletGetAvatarGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs only when a content-related bit is set, so unchanged text is not written again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bulletTvContent, bulletGetContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bulletTvName, bulletGetNickNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewBulletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload does the inflation and
        // can attach the view to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewBulletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewBulletBinding) android.databinding.DataBindingUtil.inflate(inflater, com.selsatec.masterplus.R.layout.view_bullet, root, attachToRoot, bindingComponent);
    }
    public static ViewBulletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewBulletBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the returned view is never attached to
        // a container.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.view_bullet, null, false), bindingComponent);
    }
    public static ViewBulletBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewBulletBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker string. Any other view gets a
        // RuntimeException that reports the tag found, instead of views being cast from the wrong
        // layout.
        if (!"layout/view_bullet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBulletBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): bullet
        flag 1 (0x2L): bullet.content
        flag 2 (0x4L): bullet.avatar
        flag 3 (0x8L): bullet.nickName
        flag 4 (0x10L): null
    flag mapping end*/
}
