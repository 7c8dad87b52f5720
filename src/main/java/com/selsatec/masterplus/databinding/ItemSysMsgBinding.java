/*
 * Connects one inflated item_sys_msg view tree to a SysMsgViewModel and copies the model's title,
 * content and time into three TextViews. Setting the model, or calling invalidateAll, marks bits
 * in mDirtyFlags and asks the base class for a rebind. The later executeBindings pass takes and
 * clears those bits under the lock, and writes the texts only when a bit in 0x3 is set. Every
 * static inflate and bind helper ends in the constructor, which maps the tagged views and
 * schedules the first full pass.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the item_sys_msg layout, one row of the system-message list: title, text and time
 * of the row model. The model is a plain object, so nothing is observed; a new model rebinds all
 * three texts.
 */
public class ItemSysMsgBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both lookup tables are null because the layout includes no other layout and has no view
     * bound by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title, content and time views in that order, matching the writes in executeBindings.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.selsatec.masterplus.mapper.SysMsgViewModel mModel;

    public ItemSysMsgBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 4 slots, all found by tag: the row at 0, then title, text and time.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view; setRootTag below then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ends with only bit 0x2 set, which lies inside the 0x3 mask, so the first pass writes all
        // three texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x2 alone is enough to make
                // every text be written again.
                mDirtyFlags = 0x2L;
        }
        // Only requests the rebind; executeBindings runs later and reads whatever flags have
        // collected by then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new model or a full invalidation, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        switch(variableId) {
            // model (the adapter passes the literal id)
            case BR.model :
                // A value of another type fails with ClassCastException at this cast.
                setModel((com.selsatec.masterplus.mapper.SysMsgViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(com.selsatec.masterplus.mapper.SysMsgViewModel Model) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // model; null is accepted and leaves all three texts null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.selsatec.masterplus.mapper.SysMsgViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered for this binding, so no field change ever marks it dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setModel made during this pass sets
        // a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelContent = null;
        java.lang.String modelTime = null;
        // The model is read into a local once, so all three texts come from the same object even
        // if setModel runs meanwhile.
        com.selsatec.masterplus.mapper.SysMsgViewModel model = mModel;

        // 0x3 covers both the model bit 0x1 and the full-rebind bit 0x2; either one rereads every
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three texts null (empty).
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.time
                    modelTime = model.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written together, since any dirty bit here means every text may
            // have changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static ItemSysMsgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSysMsgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSysMsgBinding>inflate(inflater, R.layout.item_sys_msg, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the view is inflated detached and then checked by bind.
     */
    public static ItemSysMsgBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSysMsgBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sys_msg, null, false), bindingComponent);
    }
    public static ItemSysMsgBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSysMsgBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_sys_msg carries this tag; any other view is rejected before a
        // binding is built.
        if (!"layout/item_sys_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSysMsgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
