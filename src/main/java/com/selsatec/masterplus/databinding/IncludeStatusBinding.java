/*
 * Shows a message's sending and failed states in the include_status layout. The message model is
 * observed in slot 0, and its named property changes set separate dirty bits through
 * onChangeModel. executeBindings then updates only the view each bit affects. Sending shows the
 * progress bar, and failed shows the resend icon.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.im.viewmodel.MessageModel;
import com.selsatec.uikit.BR;

public class IncludeStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ProgressBar pbMChat;
    @NonNull
    public final android.widget.ImageView resendMChat;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @Nullable
    private MessageModel mModel;
    /**
     * Bit meanings: 0x1 model replaced or changed as a whole, 0x2 sending changed, 0x4 failed
     * changed, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public IncludeStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The views come back by index: 0 is the root FrameLayout, 1 is the progress bar and 2 is
        // the resend icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.pbMChat = (android.widget.ProgressBar) bindings[1];
        this.pbMChat.setTag(null);
        this.resendMChat = (android.widget.ImageView) bindings[2];
        this.resendMChat.setTag(null);
        this.statusView = (android.widget.FrameLayout) bindings[0];
        this.statusView.setTag(null);
        setRootTag(root);
        // This forces the first pass to set both views' visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks 0xb and 0xd, so a full refresh updates both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The method returns false for any id other than model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.model:
                setModel((com.selsatec.masterplus.im.viewmodel.MessageModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.selsatec.masterplus.im.viewmodel.MessageModel Model) {
        // Registering the model in slot 0 sends its property-change notices to onChangeModel. A
        // later call moves the registration to the new model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public com.selsatec.masterplus.im.viewmodel.MessageModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.selsatec.masterplus.im.viewmodel.MessageModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.selsatec.masterplus.im.viewmodel.MessageModel Model, int fieldId) {
        // Field BR._all marks both views through 0x1. A named property marks only the view it drives, so
        // a sending change leaves the resend icon alone.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // failed
            case BR.failed: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // sending
            case BR.sending: {
                synchronized (this) {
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
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass
        // triggers another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIntVISIBLE = 0;
        int modelIntGONE = 0;
        boolean modelSending = false;
        boolean modelFailed = false;
        com.selsatec.masterplus.im.viewmodel.MessageModel Model = mModel;

        // Mask 0xf is the union of the two masks below. If no bit is set, both views are left as
        // they are.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers a new model (0x1), a sending change (0x2) and a full refresh (0x8).
            if ((dirtyFlags & 0xbL) != 0) {


                // With no model, sending stays false, so the progress bar becomes GONE.
                if (Model != null) {
                    // read model.sending
                    modelSending = Model.isSending();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (modelSending) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read model.sending ? View.VISIBLE : View.GONE
                modelIntVISIBLE = modelSending ? View.VISIBLE : View.GONE;
            }
            // Mask 0xd covers a new model (0x1), a failed change (0x4) and a full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {


                // With no model, failed stays false, so the resend icon becomes GONE.
                if (Model != null) {
                    // read model.failed
                    modelFailed = Model.isFailed();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelFailed) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read model.failed ? View.VISIBLE : View.GONE
                modelIntGONE = modelFailed ? View.VISIBLE : View.GONE;
            }
        }
        // For example, sending true and failed false show the progress bar and hide the resend
        // icon. A lone failed change (0x4) skips this view and updates only the icon.
        if ((dirtyFlags & 0xbL) != 0) {

            this.pbMChat.setVisibility(modelIntVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelIntGONE holds the visibility worked out from failed, not a fixed GONE.
            this.resendMChat.setVisibility(modelIntGONE);
        }
    }

    @NonNull
    public static IncludeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeStatusBinding) DataBindingUtil.<IncludeStatusBinding>inflate(inflater, R.layout.include_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and then checked by bind.
        return bind(inflater.inflate(R.layout.include_status, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/include_status_0". Any other view fails here with
        // a RuntimeException.
        if (!"layout/include_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeStatusBinding(bindingComponent, view);
    }

}
