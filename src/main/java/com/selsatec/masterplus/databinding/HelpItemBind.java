/*
 * Binds one help list row from the item_help layout to a help model and a click presenter. Setting
 * the model or presenter, or a change in the model's content or helpType fields, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later reads those bits and updates only the
 * views those bits touch. The content text fills the text view. The helpType value picks the row's
 * background colour, its text size and whether the image shows. A click on the row hands the
 * current model to the presenter.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.HelpViewModel;
import com.selsatec.uikit.BR;

/**
 * The click Listener interface sends clicks from mCallback116 back into _internalCallbackOnClick.
 */
public class HelpItemBind extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout layoutHelpContent;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView tvHelpContent;

    /**
     * This model is the row's data. Its content and helpType fields drive the views, and the same
     * object is what a click passes on.
     */
    @Nullable
    private HelpViewModel mHelp;
    @Nullable
    private com.selsatec.masterplus.view.business.user.HelpAdapter.HelpPresenter mPresenter;
    /**
     * This listener is made once in the constructor with source id 1. It is attached to the row
     * only when executeBindings sees the full-refresh bit 0x10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Bit meanings: 0x1 helpType changed, 0x2 model replaced or changed as a whole, 0x4 content
     * changed, 0x8 presenter set, 0x10 full refresh. The starting value -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HelpItemBind(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots are reserved. Their ids 0, 1 and 2 match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // The views come back by index: 0 is the root LinearLayout, 1 is the text view and 2 is
        // the image view. Clearing each tag afterwards leaves the tags free for other use.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutHelpContent = (android.widget.LinearLayout) bindings[0];
        this.layoutHelpContent.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHelpContent = (android.widget.TextView) bindings[1];
        this.tvHelpContent.setTag(null);
        setRootTag(root);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This forces the first executeBindings to write every view and install the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x10 lies inside every mask
                // executeBindings tests (0x16, 0x13 and 0x10), so this one bit refreshes
                // everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The method returns false for any id other than presenter or help, so a caller can tell
        // the variable was not taken.
        switch (variableId) {
            case BR.presenter:
                setPresenter((com.selsatec.masterplus.view.business.user.HelpAdapter.HelpPresenter) variable);
                break;
            case BR.help:
                setHelp((HelpViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.selsatec.masterplus.view.business.user.HelpAdapter.HelpPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so a new presenter changes no view. The
            // click handler reads mPresenter when the click happens, so the new presenter is still
            // used.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.masterplus.view.business.user.HelpAdapter.HelpPresenter getPresenter() {
        return mPresenter;
    }
    public void setHelp(@Nullable HelpViewModel Help) {
        // Registering the model in slot 1 routes its whole-object change notices to onChangeHelp.
        updateRegistration(1, Help);
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.help);
        super.requestRebind();
    }
    @Nullable
    public HelpViewModel getHelp() {
        return mHelp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id picks the handler: 0 is helpType, 1 is the model itself and 2 is content.
        // Any other id returns false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeHelpTypeHelp((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHelp((HelpViewModel) object, fieldId);
            case 2 :
                return onChangeContentHelp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpTypeHelp(android.databinding.ObservableInt HelpTypeHelp, int fieldId) {
        switch (fieldId) {
            // Only the BR._all field id marks the binding dirty. Any other id returns false and
            // schedules nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHelp(HelpViewModel Help, int fieldId) {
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
    private boolean onChangeContentHelp(android.databinding.ObservableField<java.lang.String> ContentHelp, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt HelpTypeHelp = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT2android23boolean = false;
        float androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetJavaLangFloat0f = 0f;
        java.lang.String ContentHelpJavaLangObjectNull = null;
        com.selsatec.masterplus.view.business.user.HelpAdapter.HelpPresenter Presenter = mPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT1android23boolean = false;
        HelpViewModel Help = mHelp;
        int androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT2 = 0;
        android.databinding.ObservableField<java.lang.String> ContentHelp77 = null;
        int androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpType = 0;

        // Mask 0x16 covers a new model (0x2), a content change (0x4) and a full refresh (0x10).
        if ((dirtyFlags & 0x16L) != 0) {



                if (Help != null) {
                    // read help.content
                    ContentHelp77 = Help.content;
                }
            // This points slot 2 at the current content field, so that field's later changes come
            // back as 0x4. With no model, the field is null here.
            this.updateRegistration(2, ContentHelp77);


                if (ContentHelp77 != null) {
                    // read help.content.get()
                    ContentHelpJavaLangObjectNull = ContentHelp77.get();
                }
        }
        // Mask 0x13 covers a helpType change (0x1), a new model (0x2) and a full refresh (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                if (Help != null) {
                    // read help.helpType
                    HelpTypeHelp = Help.helpType;
                }
            // This points slot 0 at the current helpType field, so that field's later changes come
            // back as 0x1.
            this.updateRegistration(0, HelpTypeHelp);


                // With no model or no helpType field, the value stays 0. That matches neither 1
                // nor 2, so the row gets the type-other defaults.
                if (HelpTypeHelp != null) {
                    // read help.helpType.get()
                    androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT2 = HelpTypeHelp.get();
                }


                // read help.helpType.get() == 1
                androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT1android23boolean = (androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT2) == (1);
                // read help.helpType.get() == 2
                androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT2android23boolean = (androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT2) == (2);
                if((dirtyFlags & 0x13L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT1android23boolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT2android23boolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read help.helpType.get() == 1 ? @color/color_bg : @color/color_white
            androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpType = androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT1android23boolean ? DynamicUtil.getColorFromResource(this.layoutHelpContent, R.color.color_bg) : DynamicUtil.getColorFromResource(this.layoutHelpContent, R.color.color_white);


            // read help.helpType.get() == 1 ? @dimen/font_3 : @dimen/font_4
            androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetJavaLangFloat0f = androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT1android23boolean ? this.tvHelpContent.getResources().getDimension(R.dimen.font_3) : this.tvHelpContent.getResources().getDimension(R.dimen.font_4);


            // read help.helpType.get() == 2 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT1 = androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT2android23boolean ? View.VISIBLE : View.GONE;
        }
        // For example, helpType 1 gives background color_bg, text size font_3 and a hidden image.
        // Type 2 gives color_white, font_4 and a visible image. Any other value, including 0 with
        // no model, gives color_white, font_4 and a hidden image.
        if ((dirtyFlags & 0x13L) != 0) {

            // The colour int is wrapped in a drawable because setBackground takes a drawable, not
            // a colour.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutHelpContent, android.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpType));
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetAndrBindBlvHelpVMHelpTypeVMHelpTypeINT1);
            // getDimension returns the font_3 or font_4 size already scaled to pixels for the
            // device.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvHelpContent, androidxDatabindingViewDataBindingSafeUnboxHelpHelpTypeHelpGetJavaLangFloat0f);
        }
        // The listener is set only on a full refresh because the callback object never changes.
        // Only the data it reads at click time varies.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutHelpContent.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With no model, or a null content value, the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpContent, ContentHelpJavaLangObjectNull);
        }
    }
    /**
     * Both fields are read when the click happens, not when the row was bound, so the latest model
     * and presenter are used. sourceId is not checked because this binding has only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HelpViewModel Help = mHelp;
        com.selsatec.masterplus.view.business.user.HelpAdapter.HelpPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterObjectNull = false;



        PresenterObjectNull = (Presenter) != (null);
        // With no presenter the click does nothing. With a presenter but no model, the presenter
        // receives null.
        if (PresenterObjectNull) {



            Presenter.onItemClick(Help);
        }
    }
    @NonNull
    public static HelpItemBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpItemBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HelpItemBind)DataBindingUtil.<HelpItemBind>inflate(inflater, R.layout.item_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HelpItemBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpItemBind inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and then bound through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_help, null, false), bindingComponent);
    }
    @NonNull
    public static HelpItemBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpItemBind bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/item_help_0". A view inflated from another layout
        // fails here with a RuntimeException.
        if (!"layout/item_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpItemBind(bindingComponent, view);
    }

}
