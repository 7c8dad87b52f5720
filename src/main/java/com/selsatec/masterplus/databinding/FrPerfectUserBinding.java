/*
 * Binds a profile-completion screen of seven views to a PerfectInfoViewModel and a
 * PerfectUserPresenter. Setters and model property-change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, reads just the affected model
 * properties and pushes them into the nickname field, the avatar image, the location text and the
 * two sex radio buttons. Clicks on five views go through numbered listeners into
 * _internalCallbackOnClick, which reads the presenter only at click time. The static inflate and
 * bind methods build an instance from the fr_perfect_user layout.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class FrPerfectUserBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id;
     * every view here is reached by its binding index.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText editPerfectUserNickname;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.RadioButton rbPerfectUserMan;
    public final android.widget.RadioButton rbPerfectUserWomen;
    // variables
    private com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter mPresenter;
    private com.selsatec.masterplus.model.PerfectInfoViewModel mPerfect;
    /**
     * Dirty bits: 0x1 whole perfect object, 0x2 presenter, 0x4 avatar, 0x8 nickname, 0x10 sex,
     * 0x20 location, and 0x40 full invalidation, which also attaches the click listeners. Starting
     * at -1 marks everything pending until invalidateAll in the constructor sets it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback109;

    public FrPerfectUserBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observable local fields; slot 0 is used for the perfect model
        // through updateRegistration in setPerfect.
        super(bindingComponent, root, 1);
        // mapBindings collects the 7 tagged views by binding index. The casts below depend on
        // index 0 being the root LinearLayout, 1 the avatar ImageView, 2 the nickname EditText, 3
        // and 4 the radio buttons, and 5 and 6 the TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editPerfectUserNickname = ((android.widget.EditText) bindings[2]);
        this.editPerfectUserNickname.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.rbPerfectUserMan = ((android.widget.RadioButton) bindings[3]);
        this.rbPerfectUserMan.setTag(null);
        this.rbPerfectUserWomen = ((android.widget.RadioButton) bindings[4]);
        this.rbPerfectUserWomen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40 so that the first executeBindings reads every property and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 lies inside every read mask in
                // executeBindings, so on its own it forces a full rebind, and it is the only bit
                // that attaches listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the presenter-only bit 0x2, even though
            // no view update depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than presenter and perfect, so the caller can tell that the
        // variable belongs to no expression in this layout.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter) variable);
        }
        else if (BR.perfect == variableId) {
            setPerfect((com.selsatec.masterplus.model.PerfectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside mask 0x7d in executeBindings, so a new presenter changes no
            // view; click handlers read mPresenter directly when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter getPresenter() {
        return mPresenter;
    }
    public void setPerfect(com.selsatec.masterplus.model.PerfectInfoViewModel Perfect) {
        // Registers a change listener on the new model in local slot 0 and drops the one on the
        // previous model. This is what routes the model's property changes to onFieldChange case
        // 0.
        updateRegistration(0, Perfect);
        this.mPerfect = Perfect;
        synchronized(this) {
            // 0x1 lies inside all four property masks, so a new model (or null) refreshes
            // nickname, avatar, location and sex, but it does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.perfect);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.PerfectInfoViewModel getPerfect() {
        return mPerfect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false, so no rebind
                // is requested.
                return onChangePerfect((com.selsatec.masterplus.model.PerfectInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change into its dirty bit: field BR._all means every property changed (0x1); BR.avatar
     * avatar (0x4), BR.location location (0x20), BR.nickname nickname (0x8), BR.sex sex (0x10). Any other field is
     * ignored and returns false.
     */
    private boolean onChangePerfect(com.selsatec.masterplus.model.PerfectInfoViewModel Perfect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sex) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by changes that arrive
            // during this pass survive for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String perfectAvatar = null;
        int perfectSex = 0;
        java.lang.String perfectLocation = null;
        boolean perfectSexTwo = false;
        com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter presenter = mPresenter;
        com.selsatec.masterplus.model.PerfectInfoViewModel perfect = mPerfect;
        boolean perfectSexOne = false;
        java.lang.String perfectNickname = null;
        java.lang.String androidStringPleaseSelectMboundView5 = null;
        boolean perfectLocationNull = false;

        // 0x7d covers every bit except presenter 0x2, so a presenter-only change skips all model
        // reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {
                // With a null model each value keeps its default: null for the strings and 0 for
                // sex.
                if (perfect != null) {
                    // read perfect.avatar
                    perfectAvatar = perfect.getAvatar();
                }
            }
            // Sex 1 checks the man button and sex 2 the women button. For example, sex 0 from a
            // null model makes both flags false, so neither button is checked.
            if ((dirtyFlags & 0x51L) != 0) {
                if (perfect != null) {
                    // read perfect.sex
                    perfectSex = perfect.getSex();
                }
                // read (perfect.sex) == (2)
                perfectSexTwo = (perfectSex) == (2);
                // read (perfect.sex) == (1)
                perfectSexOne = (perfectSex) == (1);
                if((dirtyFlags & 0x51L) != 0) {
                    if(perfectSexTwo) {
                            // Bits 0x80 to 0x1000 record which branch of a condition was taken;
                            // they are set only in this local copy and are never written back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(perfectSexOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (perfect != null) {
                    // read perfect.location
                    perfectLocation = perfect.getLocation();
                }
                // read (perfect.location) == (null)
                perfectLocationNull = (perfectLocation) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(perfectLocationNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Mask 0x49 is whole model 0x1, nickname 0x8 or full invalidation 0x40.
            if ((dirtyFlags & 0x49L) != 0) {
                if (perfect != null) {
                    // read perfect.nickname
                    perfectNickname = perfect.getNickname();
                }
            }
        }

        // For example, a null location shows the please_select resource string, while any non-null
        // location is shown exactly as returned by getLocation.
        if ((dirtyFlags & 0x61L) != 0) {
                // read (perfect.location) == (null) ? @string/please_select : perfect.location
                androidStringPleaseSelectMboundView5 = ((perfectLocationNull) ? (mboundView5.getResources().getString(R.string.please_select)) : (perfectLocation));
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPerfectUserNickname, perfectNickname);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The avatar string is passed both to setImageUri and to MasterBindAdapter.loadImage,
            // which also receives the ic_avatar_default drawable; loadImage runs second.
            android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView1, perfectAvatar);
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.mboundView1, android.databinding.DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.ic_avatar_default), perfectAvatar);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only under bit 0x40, so after the constructor this happens
            // again only on a later invalidateAll. The listeners hold only ids, so they never need
            // rebinding when variables change.
            this.mboundView1.setOnClickListener(mCallback109);
            this.mboundView5.setOnClickListener(mCallback112);
            this.mboundView6.setOnClickListener(mCallback113);
            this.rbPerfectUserMan.setOnClickListener(mCallback110);
            this.rbPerfectUserWomen.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringPleaseSelectMboundView5);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Both buttons are set from the same sex snapshot, which keeps their checked states
            // consistent within one pass.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPerfectUserMan, perfectSexOne);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPerfectUserWomen, perfectSexTwo);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids map as follows: 1 avatar image to selectAvatar, 2 man radio to selectSex(1), 3 women
        // radio to selectSex(2), 4 mboundView5 to selectArea, and 5 mboundView6 to submitInfo. In
        // every case a null presenter means the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter.selectAvatar()
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectAvatar();
                }
                break;
            }
            case 5: {
                // presenter.submitInfo(perfect)
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter presenter = mPresenter;
                // perfect
                com.selsatec.masterplus.model.PerfectInfoViewModel perfect = mPerfect;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Only the presenter is null-checked; submitInfo receives mPerfect as it is at
                    // click time, which may be null.
                    presenter.submitInfo(perfect);
                }
                break;
            }
            case 2: {
                // presenter.selectSex(1)
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The radio button's displayed checked state comes only from the model's sex
                    // during executeBindings; this click just passes the fixed value 1 to the
                    // presenter.
                    presenter.selectSex(1);
                }
                break;
            }
            case 4: {
                // presenter.selectArea()
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectArea();
                }
                break;
            }
            case 3: {
                // presenter.selectSex(2)
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.PerfectUserFragment.PerfectUserPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectSex(2);
                }
                break;
            }
        }
    }
    public static FrPerfectUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrPerfectUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrPerfectUserBinding>inflate(inflater, com.selsatec.masterplus.R.layout.fr_perfect_user, root, attachToRoot, bindingComponent);
    }
    public static FrPerfectUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrPerfectUserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.fr_perfect_user, null, false), bindingComponent);
    }
    public static FrPerfectUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrPerfectUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's tag, otherwise a RuntimeException is thrown; this
        // stops a view from another layout being cast and bound here.
        if (!"layout/fr_perfect_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrPerfectUserBinding(bindingComponent, view);
    }
}
