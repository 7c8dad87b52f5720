/*
 * Keeps the fr_perfect_master layout in step with a PerfectInfoViewModel and sends its clicks to a
 * PerfectMasterPresenter. Setting the model or presenter, or a change notice from the model, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits, re-reads only
 * the model getters whose masks match, and pushes the values into the views. Each click listener
 * is built once with its own source id and leads into _internalCallbackOnClick, which reads the
 * current presenter at click time. Instances come from the static inflate and bind helpers, which
 * check the root view's layout tag first.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Implementing the click Listener interface lets every OnClickListener field call back into this
 * object with its own source id, so the listeners hold no logic of their own.
 */
public class FrPerfectMasterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds views only through their binding tags, with no included
     * layouts or id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.EditText editPerfectMasterNickname;
    public final android.widget.EditText editPerfectMasterTemple;
    public final android.widget.ImageView ivPerfectMaster;

    /**
     * Root of the layout at bindings index 0; no value is bound to it.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Shows the location text or the hint, and opens area selection when clicked.
     */
    private final android.widget.TextView mboundView5;
    /**
     * mboundView7 and mboundView8 show the idCard and ringDispatch images and use click source ids
     * 5 and 6.
     */
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    public final android.widget.RadioButton rbPerfectMasterMan;
    public final android.widget.RadioButton rbPerfectMasterWomen;
    public final android.widget.TextView tvPerfectMasterSubmit;
    /**
     * The number passed to each constructor is the source id that _internalCallbackOnClick
     * switches on, and it does not follow the field name: mCallback155 carries id 1 and
     * mCallback161 carries id 7.
     */
    private final android.view.View.OnClickListener mCallback161;
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback159;

    /**
     * Null until setPerfect is called; while it is null, every bound value stays at its default
     * during binding.
     */
    private com.selsatec.masterplus.model.PerfectInfoViewModel mPerfect;
    private com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter mPresenter;
    /**
     * Bits: 0x1 model replaced or all fields changed, 0x2 presenter, 0x4 avatar, 0x8 edit, 0x10
     * nickname, 0x20 sex, 0x40 location, 0x80 temple, 0x100 idCard, 0x200 ringDispatch, 0x400 full
     * rebind with listeners. It starts as all ones, but the constructor's invalidateAll replaces
     * that with 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super is the count of observed objects; the model is tracked as local field
     * id 0.
     */
    public FrPerfectMasterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten views are expected, at indices 0 to 9, matching the casts below; a view of another
        // type at an index fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.editPerfectMasterNickname = (android.widget.EditText) bindings[2];
        this.editPerfectMasterNickname.setTag(null);
        this.editPerfectMasterTemple = (android.widget.EditText) bindings[6];
        this.editPerfectMasterTemple.setTag(null);
        this.ivPerfectMaster = (android.widget.ImageView) bindings[1];
        this.ivPerfectMaster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbPerfectMasterMan = (android.widget.RadioButton) bindings[3];
        this.rbPerfectMasterMan.setTag(null);
        this.rbPerfectMasterWomen = (android.widget.RadioButton) bindings[4];
        this.rbPerfectMasterWomen.setTag(null);
        this.tvPerfectMasterSubmit = (android.widget.TextView) bindings[9];
        this.tvPerfectMasterSubmit.setTag(null);
        // Links the root view to this binding after the child tags above have been cleared.
        setRootTag(root);
        // listeners
        mCallback161 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback160 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback158 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback157 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback156 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback155 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback159 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Must run after the listeners exist, because the first pass with bit 0x400 attaches them
        // to the views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x400 instead of adding to them. Every mask in
     * executeBindings contains 0x400, so the next pass rewrites every view and reattaches every
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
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

    /**
     * Routes the generic variable ids to the typed setters. It returns false for any other id, so
     * a caller can tell that the variable is not part of this layout. The casts throw a
     * ClassCastException for a value of the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.perfect :
                setPerfect((com.selsatec.masterplus.model.PerfectInfoViewModel) variable);
                return true;
            case BR.presenter :
                setPresenter((com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2, which lies outside the 0x7fd mask in executeBindings, so no view is
     * rewritten. The new presenter still takes effect, because each click reads mPresenter when it
     * happens.
     */
    public void setPresenter(com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter getPresenter() {
        return mPresenter;
    }
    public void setPerfect(com.selsatec.masterplus.model.PerfectInfoViewModel Perfect) {
        // Registering before storing moves the change listener from the old model to the new one,
        // so a replaced model no longer reaches onChangePerfect; a null model just drops the
        // listener.
        updateRegistration(0, Perfect);
        this.mPerfect = Perfect;
        synchronized(this) {
            // Bit 0x1 is in every field mask, so replacing the model re-reads all of its fields on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.perfect);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.PerfectInfoViewModel getPerfect() {
        return mPerfect;
    }

    /**
     * Local field id 0 is the model registered in setPerfect; any other id is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePerfect((com.selsatec.masterplus.model.PerfectInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id sets only the bit whose mask re-reads that field. For example, id 8 sets 0x4,
     * which only the avatar mask 0x405 tests. Id BR._all sets 0x1, which is in every mask, so every
     * field is refreshed. Unknown ids return false and schedule nothing.
     */
    private boolean onChangePerfect(com.selsatec.masterplus.model.PerfectInfoViewModel Perfect, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.avatar: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.edit: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.idCard: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.location: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.nickname: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.ringDispatch: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.sex: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.temple: {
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
        // Taking the bits and zeroing them under the lock means a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null. In that case both radio buttons end
        // unchecked, the inputs are disabled, submit is GONE and the location view shows the
        // please_select hint.
        int perfectEditViewVisibleViewGone = 0;
        java.lang.String perfectAvatar = null;
        int perfectSex = 0;
        boolean perfectEdit = false;
        java.lang.String perfectRingDispatch = null;
        java.lang.String perfectLocation = null;
        java.lang.String perfectIdCard = null;
        boolean perfectSexInt2Checked = false;
        com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter presenter = mPresenter;
        com.selsatec.masterplus.model.PerfectInfoViewModel perfect = mPerfect;
        java.lang.String perfectTemple = null;
        boolean perfectSexInt1Checked = false;
        java.lang.String perfectNickname = null;
        java.lang.String mboundView5Text = null;
        boolean perfectLocationNull = false;

        // 0x7fd is every bit except the presenter bit 0x2, so a change to the presenter alone
        // skips all model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // Each mask is the field's own bit plus 0x1 (model replaced) and 0x400 (full rebind);
            // for the avatar that gives 0x4 | 0x1 | 0x400 = 0x405.
            if ((dirtyFlags & 0x405L) != 0) {
                if (perfect != null) {
                    // read perfect.avatar
                    perfectAvatar = perfect.getAvatar();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (perfect != null) {
                    // read perfect.sex
                    perfectSex = perfect.getSex();
                }

                // Worked cases: sex 1 checks only the man button, sex 2 only the women button, and
                // any other value, including 0 from a null model, checks neither.
                boolean perfectSexInt2 = perfectSex == 2;
                boolean perfectSexInt1 = perfectSex == 1;
            if((dirtyFlags & 0x421L) != 0) {
                if(perfectSexInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x421L) != 0) {
                if(perfectSexInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // sex 1 checks the man button, sex 2 the women button
                perfectSexInt2Checked = ((perfectSexInt2) ? (true) : (false));
                perfectSexInt1Checked = ((perfectSexInt1) ? (true) : (false));
            }
            // The edit flag drives the enabled state of every input and the submit button's
            // visibility, all under mask 0x409.
            if ((dirtyFlags & 0x409L) != 0) {
                if (perfect != null) {
                    // read perfect.isEdit()
                    perfectEdit = perfect.isEdit();
                }
            if((dirtyFlags & 0x409L) != 0) {
                if(perfectEdit) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // the submit button is only shown while editing
                perfectEditViewVisibleViewGone = ((perfectEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (perfect != null) {
                    // read perfect.ringDispatch
                    perfectRingDispatch = perfect.getRingDispatch();
                }
            }
            // Location also chooses between its text and the hint, so its null test is made here,
            // where the value is read.
            if ((dirtyFlags & 0x441L) != 0) {
                if (perfect != null) {
                    // read perfect.location
                    perfectLocation = perfect.getLocation();
                }

                perfectLocationNull = (perfectLocation) == (null);
            if((dirtyFlags & 0x441L) != 0) {
                if(perfectLocationNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (perfect != null) {
                    // read perfect.idCard
                    perfectIdCard = perfect.getIdCard();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (perfect != null) {
                    // read perfect.temple
                    perfectTemple = perfect.getTemple();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (perfect != null) {
                    // read perfect.nickname
                    perfectNickname = perfect.getNickname();
                }
            }
        }
        // Only null selects the hint; an empty but non-null location string is shown as it is.
        if ((dirtyFlags & 0x441L) != 0) {
            // a missing location shows the "please select" hint
            mboundView5Text = ((perfectLocationNull) ? (mboundView5.getResources().getString(R.string.please_select)) : (perfectLocation));
        }
        // With editing off, both text fields, the location view, both image pickers and both radio
        // buttons are disabled, and submit is hidden with GONE so it takes no space.
        if ((dirtyFlags & 0x409L) != 0) {
            this.editPerfectMasterNickname.setEnabled(perfectEdit);
            this.editPerfectMasterTemple.setEnabled(perfectEdit);
            this.mboundView5.setEnabled(perfectEdit);
            this.mboundView7.setEnabled(perfectEdit);
            this.mboundView8.setEnabled(perfectEdit);
            this.rbPerfectMasterMan.setEnabled(perfectEdit);
            this.rbPerfectMasterWomen.setEnabled(perfectEdit);
            this.tvPerfectMasterSubmit.setVisibility(perfectEditViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPerfectMasterNickname, perfectNickname);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPerfectMasterTemple, perfectTemple);
        }
        // Only the full-rebind bit attaches listeners. The listener objects are final, so they
        // need no reattaching when the model or presenter changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivPerfectMaster.setOnClickListener(mCallback155);
            this.mboundView5.setOnClickListener(mCallback158);
            this.mboundView7.setOnClickListener(mCallback159);
            this.mboundView8.setOnClickListener(mCallback160);
            this.rbPerfectMasterMan.setOnClickListener(mCallback156);
            this.rbPerfectMasterWomen.setOnClickListener(mCallback157);
            this.tvPerfectMasterSubmit.setOnClickListener(mCallback161);
        }
        // The default avatar drawable is passed along with the avatar value; how a null avatar is
        // shown is left to MasterBindAdapter.loadImage.
        if ((dirtyFlags & 0x405L) != 0) {
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.ivPerfectMaster, android.databinding.DynamicUtil.getDrawableFromResource(this.ivPerfectMaster, R.drawable.ic_avatar_default), perfectAvatar);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        // The idCard and ringDispatch images use loadImageRect with ic_add, each under its own
        // mask, so a change to one does not reload the other.
        if ((dirtyFlags & 0x501L) != 0) {
            com.selsatec.uikit.MasterBindAdapter.loadImageRect(this.mboundView7, android.databinding.DynamicUtil.getDrawableFromResource(this.mboundView7, R.drawable.ic_add), perfectIdCard);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.selsatec.uikit.MasterBindAdapter.loadImageRect(this.mboundView8, android.databinding.DynamicUtil.getDrawableFromResource(this.mboundView8, R.drawable.ic_add), perfectRingDispatch);
        }
        // Both buttons are set from the same sex value in one step, and a value cannot equal both
        // 1 and 2, so they never both end checked.
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPerfectMasterMan, perfectSexInt1Checked);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPerfectMasterWomen, perfectSexInt2Checked);
        }
    }

    /**
     * Each source id maps to one view's action. Every branch reads mPresenter into a local once
     * and does nothing while it is null, so clicks made before setPresenter are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 1 is the avatar image. The three image views pass 100, 101 and 102 so the
                    // single selectAvatar method can tell which one was clicked.
                    presenter.selectAvatar(callbackArg_0, 100);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 2 is the man button and id 3 the women button; they pass 1 and 2, the
                    // same values that executeBindings maps back to checked states.
                    presenter.selectSex(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectSex(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 4 is the location text view, mboundView5.
                    presenter.selectArea();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectAvatar(callbackArg_0, 101);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectAvatar(callbackArg_0, 102);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectMasterFragment.PerfectMasterPresenter presenter = mPresenter;
                // perfect
                com.selsatec.masterplus.model.PerfectInfoViewModel perfect = mPerfect;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 7 is the submit button; the model read at click time is passed on even
                    // when it is null.
                    presenter.submitInfo(perfect);
                }
                break;
            }
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, attaching to root only if
     * attachToRoot is true.
     */
    public static com.selsatec.masterplus.databinding.FrPerfectMasterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.selsatec.masterplus.databinding.FrPerfectMasterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.selsatec.masterplus.databinding.FrPerfectMasterBinding>inflate(inflater, R.layout.fr_perfect_master, root, attachToRoot, bindingComponent);
    }
    public static com.selsatec.masterplus.databinding.FrPerfectMasterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then binds the new root through
     * the tag check in bind.
     */
    public static com.selsatec.masterplus.databinding.FrPerfectMasterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_perfect_master, null, false), bindingComponent);
    }
    public static com.selsatec.masterplus.databinding.FrPerfectMasterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.selsatec.masterplus.databinding.FrPerfectMasterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries the fr_perfect_master layout tag is accepted. Any other view,
        // including one with no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/fr_perfect_master_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.selsatec.masterplus.databinding.FrPerfectMasterBinding(bindingComponent, view);
    }
}
