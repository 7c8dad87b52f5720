/*
 * Binds a published-message row to a PublishMessageViewModel: a level text with an icon, both
 * shown only for a non-zero userLevel, and the message content. setModel registers the model in
 * slot 0, and executeBindings registers its userLevel and content observables in slots 1 and 2. A
 * change to any of these sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and refreshes only the views whose masks are hit.
 */
package com.selsatec.masterplus.databinding;

import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.PublishMessageViewModel;
import com.selsatec.uikit.BR;

public class ItemPublishMessageBind extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView levelText;
    private final android.widget.TextView contentText;
    // variables
    private PublishMessageViewModel mModel;
    /**
     * Bits are 0x1 model, 0x2 userLevel, 0x4 content and 0x8 full refresh; the value starts at -1
     * until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPublishMessageBind(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: the model, its userLevel and its content.
        super(bindingComponent, root, 3);
        // Four views by binding position: 0 root, 1 icon, 2 level text, 3 content text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.levelText = (android.widget.TextView) bindings[2];
        this.levelText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks 0xb and 0xd, so a full refresh rewrites every bound view.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id BR.model goes to setModel. Any other id returns false.
            case BR.model:
                setModel((PublishMessageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PublishMessageViewModel Model) {
        // Slot 0 follows the model, so its changes arrive at onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // 0x1 is part of both masks, so a new model rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public PublishMessageViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as given to updateRegistration: 0 model, 1 userLevel, 2 content; an unknown slot
        // gives false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((PublishMessageViewModel) object, fieldId);
            case 1:
                return onChangeUserLevelMod((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeContentModel((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(PublishMessageViewModel Model, int fieldId) {
        switch (fieldId) {
            // Only field id BR._all is handled. Any other property change on the model returns false and
            // triggers no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserLevelMod(android.databinding.ObservableInt UserLevelModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // userLevel changes set 0x2, which only mask 0xb reads.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContentModel(android.databinding.ObservableField<android.text.SpannableStringBuilder> ContentModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // content changes set 0x4, which only mask 0xd reads.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass land in a later
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelUserLevelModelGet = 0;
        android.text.SpannableStringBuilder contentModelGet = null;
        com.selsatec.masterplus.model.PublishMessageViewModel model = mModel;
        boolean modelUserLevelModelGetInt0 = false;
        int contentModelGetViewGONEViewVISIBLE = 0;
        android.databinding.ObservableInt userLevelModel = null;
        java.lang.String modelUserLevelModelGetString = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> contentModel = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb fires on a model, userLevel or full-refresh change; with no model or field
            // the level reads as 0.
            if ((dirtyFlags & 0xbL) != 0) {
                // read model != null ? model.userLevel : null
                userLevelModel = ((model != null) ? model.userLevel : null);

                // Moves slot 1 onto the userLevel field the model holds now.
                updateRegistration(1, userLevelModel);


                // Level 0, which is also the result of a missing model or field, hides the icon
                // and the level text; level 3, for example, shows both with the text "3".
                if (userLevelModel != null) {
                    // read model.userLevel.get()
                    modelUserLevelModelGet = userLevelModel.get();
                }
                // read model.userLevel.get() == 0
                modelUserLevelModelGetInt0 = (modelUserLevelModelGet) == (0);
                // read String.valueOf(model.userLevel.get())
                modelUserLevelModelGetString = String.valueOf(modelUserLevelModelGet);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (modelUserLevelModelGetInt0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read model.userLevel.get() == 0 ? View.GONE : View.VISIBLE
                contentModelGetViewGONEViewVISIBLE = ((modelUserLevelModelGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd fires on a model, content or full-refresh change; content stays null when
            // the model or its field is missing.
            if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.content
                    contentModel = model.content;
                }
                // Moves slot 2 onto the content field the model holds now.
                updateRegistration(2, contentModel);


                if (contentModel != null) {
                    // read model.content.get()
                    contentModelGet = contentModel.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The icon and the level text share one visibility value, so they always show or hide
            // together.
            this.iconView.setVisibility(contentModelGetViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, modelUserLevelModelGetString);
            this.levelText.setVisibility(contentModelGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The SpannableStringBuilder is passed to setText as it stands, or null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentModelGet);
        }
    }

    public static ItemPublishMessageBind inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPublishMessageBind inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_publish_message through DataBindingUtil, attaching to root only when
        // attachToRoot is true.
        return (ItemPublishMessageBind) android.databinding.DataBindingUtil.<ItemPublishMessageBind>inflate(inflater, R.layout.item_publish_message, root, attachToRoot, bindingComponent);
    }

    public static ItemPublishMessageBind inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPublishMessageBind inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the new root's tag in bind.
        return bind(inflater.inflate(R.layout.item_publish_message, null, false), bindingComponent);
    }

    public static ItemPublishMessageBind bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPublishMessageBind bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_publish_message_0; any other view throws a
        // RuntimeException before a binding is made.
        if (!"layout/item_publish_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPublishMessageBind(bindingComponent, view);
    }
}
