/*
 * Binds the user-profile layout to a profile view model, a presenter and a header listener, and
 * forwards clicks to that presenter. Setters and observable change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits and updates
 * only the views whose masks match. The model's nested observables (user, user.typeStr,
 * questionNum, balance) are re-registered during each executeBindings pass, so replacing an inner
 * value moves the listener to the new object. Ten click listeners route back into
 * _internalCallbackOnClick by source id, and an included header binding is kept in step through
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Implements OnClickListener.Listener so each click listener built in the constructor can call
 * back into this object with its own source id.
 */
public class FrUserProfileBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Layout index 3 holds the included view_user_header layout, whose binding object is placed at
     * bindings index 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * toolbar_zen has an id but no bound expressions, so it is looked up by id and stored at
     * bindings index 17.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"view_user_header"},
            new int[] {16},
            new int[] {com.selsatec.masterplus.R.layout.view_user_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.toolbar_zen, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding of the included header; it receives the user and listener and is flushed at the end
     * of each executeBindings pass.
     */
    private final com.selsatec.masterplus.databinding.ViewUserHeaderBinding mboundView31;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.support.v7.widget.Toolbar toolbarZen;
    // variables
    private com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter mPresenter;
    /**
     * Observed through registration slot 2; its nested observables use slots 0, 1, 3, 4 and 5,
     * matching the cases in onFieldChange.
     */
    private com.selsatec.masterplus.model.MYViewModel mIProfile;
    private com.selsatec.masterplus.model.UserHeaderListener mUserHeadListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback92;

    public FrUserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable registration slots, 0 to 5, used by
        // updateRegistration.
        super(bindingComponent, root, 6);
        // 18 views are collected: indices 0 to 15 from the layout tags, 16 for the included header
        // and 17 for the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are found, because tags were only needed to locate the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // This entry is an included binding rather than a plain view, so no tag is cleared on it.
        this.mboundView31 = (com.selsatec.masterplus.databinding.ViewUserHeaderBinding) bindings[16];
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbarZen = (android.support.v7.widget.Toolbar) bindings[17];
        // Tags the root with this binding so the binding can later be found again from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 10);
        // Each listener hands its view and fixed id to _internalCallbackOnClick; listeners are
        // attached in executeBindings only when bit 0x200 is set.
        mCallback98 = new OnClickListener(this, 9);
        mCallback95 = new OnClickListener(this, 6);
        mCallback94 = new OnClickListener(this, 5);
        mCallback97 = new OnClickListener(this, 8);
        mCallback96 = new OnClickListener(this, 7);
        mCallback91 = new OnClickListener(this, 2);
        mCallback90 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 4);
        mCallback92 = new OnClickListener(this, 3);
        // Runs last, after every view and listener field has been assigned, so the first
        // executeBindings pass can reach them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so a full invalidation refreshes
                // every view and reattaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the included header as well, so its own values are reapplied when this
        // binding's flush reaches it.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; otherwise the included header is asked, since
            // it holds its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter) variable);
        }
        else if (BR.iProfile == variableId) {
            setIProfile((com.selsatec.masterplus.model.MYViewModel) variable);
        }
        else if (BR.userHeadListener == variableId) {
            setUserHeadListener((com.selsatec.masterplus.model.UserHeaderListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 is in none of the masks, so no view changes; clicks read mPresenter at
            // click time and pick up the new presenter anyway.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter getPresenter() {
        return mPresenter;
    }
    public void setIProfile(com.selsatec.masterplus.model.MYViewModel IProfile) {
        // Registers the new model in slot 2 before storing it, so a whole-object change on it
        // reaches onChangeIProfile.
        updateRegistration(2, IProfile);
        this.mIProfile = IProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iProfile);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.MYViewModel getIProfile() {
        return mIProfile;
    }
    public void setUserHeadListener(com.selsatec.masterplus.model.UserHeaderListener UserHeadListener) {
        this.mUserHeadListener = UserHeadListener;
        synchronized(this) {
            // Bit 0x80 matches mask 0x280, which pushes the listener into the header binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.userHeadListener);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.UserHeaderListener getUserHeadListener() {
        return mUserHeadListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its handler; a true result means a bit was set and a rebind
        // is wanted, while an unlisted slot or field id returns false.
        switch (localFieldId) {
            case 0 :
                // The slot numbers here match the updateRegistration calls in executeBindings.
                // Field id BR._all means "whole object changed".
                return onChangeTypeStrUserI(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeIProfile(((com.selsatec.masterplus.model.MYViewModel) object), fieldId);
            case 3 :
                return onChangeQuestionNumI(((android.databinding.ObservableLong) object), fieldId);
            case 4 :
                return onChangeUserIProfile1(((com.selsatec.masterplus.model.UserViewModel) object), fieldId);
            case 1 :
                return onChangeUserIProfile(((android.databinding.ObservableField<com.selsatec.masterplus.model.UserViewModel>) object), fieldId);
            case 5 :
                return onChangeBalanceIProf(((android.databinding.ObservableField<com.selsatec.domain.model.user.BalanceModel>) object), fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 only re-reads the type text shown in mboundView9.
     */
    private boolean onChangeTypeStrUserI(android.databinding.ObservableField<java.lang.String> TypeStrUserIProfile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIProfile(com.selsatec.masterplus.model.MYViewModel IProfile, int fieldId) {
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
    private boolean onChangeQuestionNumI(android.databinding.ObservableLong QuestionNumIProfile, int fieldId) {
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
    /**
     * A whole-object change sets 0x10, which refreshes the type text, the master visibility and
     * the header user; a change of only the master property sets 0x100, which refreshes just the
     * visibility.
     */
    private boolean onChangeUserIProfile1(com.selsatec.masterplus.model.UserViewModel UserIProfile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.master: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 means the user holder now holds another user object, so the whole user chain is read
     * again.
     */
    private boolean onChangeUserIProfile(android.databinding.ObservableField<com.selsatec.masterplus.model.UserViewModel> UserIProfile, int fieldId) {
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
     * Bit 0x20 refreshes both balance texts through mask 0x224.
     */
    private boolean onChangeBalanceIProf(android.databinding.ObservableField<com.selsatec.domain.model.user.BalanceModel> BalanceIProfile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Takes the flags and clears them under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iProfileTypeStr = null;
        boolean iProfileUserMaster = false;
        java.lang.String stringValueOfIProfileBalanceBalanceRmb = null;
        android.databinding.ObservableField<com.selsatec.domain.model.user.BalanceModel> iProfileBalanceAndroidDatabindingObservableObservableField = null;
        int iProfileUserMasterViewVisibility = 0;
        android.databinding.ObservableField<java.lang.String> iProfileUserGetTypeStr = null;
        com.selsatec.masterplus.model.UserHeaderListener userHeadListener = mUserHeadListener;
        com.selsatec.masterplus.model.UserViewModel iProfileUserGet = null;
        android.databinding.ObservableField<com.selsatec.masterplus.model.UserViewModel> iProfileUserAndroidDatabindingObservableObservableField = null;
        double iProfileBalanceBalanceRmb = 0.0;
        java.lang.String stringValueOfIProfileQuestionNumGet = null;
        com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter presenter = mPresenter;
        android.databinding.ObservableLong iProfileQuestionNumAndroidDatabindingObservableObservableLong = null;
        com.selsatec.domain.model.user.BalanceModel iProfileBalanceGet = null;
        long iProfileQuestionNumGet = 0;
        com.selsatec.masterplus.model.MYViewModel iProfile = mIProfile;
        java.lang.String stringValueOfIProfileBalanceBalanceCoin = null;
        long iProfileBalanceBalanceCoin = 0;

        // 0x33f covers every data bit but not the presenter (0x40) or listener (0x80) bits, so
        // setting only those skips all model reads.
        if ((dirtyFlags & 0x33fL) != 0) {
            // The user is read when any bit in 0x317 is set: the type text, the user holder, the
            // model, the user object, the master flag or a full invalidation.
            if ((dirtyFlags & 0x317L) != 0) {
                    if (iProfile != null) {
                        // read IProfile.user
                        iProfileUserAndroidDatabindingObservableObservableField = iProfile.user;
                    }
                    // With a null model the holder stays null, and registering null clears slot 1
                    // so changes on the old holder stop arriving.
                    updateRegistration(1, iProfileUserAndroidDatabindingObservableObservableField);


                    if (iProfileUserAndroidDatabindingObservableObservableField != null) {
                        // read IProfile.user.get()
                        iProfileUserGet = iProfileUserAndroidDatabindingObservableObservableField.get();
                    }
                    // Slot 4 watches the user object itself, which is where whole-user and master
                    // changes come from.
                    updateRegistration(4, iProfileUserGet);
                // Example: a change only to the type text field sets 0x1; 0x217 matches, so the
                // text is read again, while 0x316 does not match and the visibility is left alone.
                if ((dirtyFlags & 0x217L) != 0) {
                    if (iProfileUserGet != null) {
                        // read IProfile.user.typeStr
                        iProfileUserGetTypeStr = iProfileUserGet.typeStr;
                    }
                    updateRegistration(0, iProfileUserGetTypeStr);


                    if (iProfileUserGetTypeStr != null) {
                        // read IProfile.user.typeStr.get()
                        iProfileTypeStr = iProfileUserGetTypeStr.get();
                    }
                }
                // Example: a master change sets 0x100; 0x316 matches but 0x217 does not, so only
                // the visibility is computed: VISIBLE when master is true, GONE otherwise,
                // including when the user is null.
                if ((dirtyFlags & 0x316L) != 0) {
                    if (iProfileUserGet != null) {
                        // read IProfile.user.master
                        iProfileUserMaster = iProfileUserGet.isMaster();
                    }
                    if((dirtyFlags & 0x316L) != 0) {
                        if(iProfileUserMaster) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read IProfile.user.master ? View.VISIBLE : View.GONE
                    iProfileUserMasterViewVisibility = ((iProfileUserMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                }
            // Example: a question count change sets 0x8; 0x33f and 0x20c match, so the count is
            // read, turned into text and later put in mboundView11, and nothing else is read.
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (iProfile != null) {
                        // read IProfile.questionNum
                        iProfileQuestionNumAndroidDatabindingObservableObservableLong = iProfile.questionNum;
                    }
                    updateRegistration(3, iProfileQuestionNumAndroidDatabindingObservableObservableLong);


                    if (iProfileQuestionNumAndroidDatabindingObservableObservableLong != null) {
                        // read IProfile.questionNum.get()
                        iProfileQuestionNumGet = iProfileQuestionNumAndroidDatabindingObservableObservableLong.get();
                    }


                    // read String.valueOf(IProfile.questionNum.get())
                    stringValueOfIProfileQuestionNumGet = java.lang.String.valueOf(iProfileQuestionNumGet);
            }
            // A null model, holder or balance leaves both amounts at zero, which shows as "0" for
            // coins and "0.0" for the double amount.
            if ((dirtyFlags & 0x224L) != 0) {


                    if (iProfile != null) {
                        // read IProfile.balance
                        iProfileBalanceAndroidDatabindingObservableObservableField = iProfile.balance;
                    }
                    updateRegistration(5, iProfileBalanceAndroidDatabindingObservableObservableField);


                    if (iProfileBalanceAndroidDatabindingObservableObservableField != null) {
                        // read IProfile.balance.get()
                        iProfileBalanceGet = iProfileBalanceAndroidDatabindingObservableObservableField.get();
                    }


                    if (iProfileBalanceGet != null) {
                        // read IProfile.balance.get().balanceCoin
                        iProfileBalanceBalanceCoin = iProfileBalanceGet.getBalanceCoin();
                        // read IProfile.balance.get().balanceRmb
                        iProfileBalanceBalanceRmb = iProfileBalanceGet.getBalanceRmb();
                    }


                    // read String.valueOf(IProfile.balance.get().balanceCoin)
                    stringValueOfIProfileBalanceBalanceCoin = java.lang.String.valueOf(iProfileBalanceBalanceCoin);
                    // read String.valueOf(IProfile.balance.get().balanceRmb)
                    stringValueOfIProfileBalanceBalanceRmb = java.lang.String.valueOf(iProfileBalanceBalanceRmb);
            }
        }
        // Only a full invalidation (0x200) attaches the listeners; they read the presenter when
        // clicked, so they need not be reattached when it changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback90);
            this.mboundView10.setOnClickListener(mCallback95);
            this.mboundView12.setOnClickListener(mCallback96);
            this.mboundView13.setOnClickListener(mCallback97);
            this.mboundView14.setOnClickListener(mCallback98);
            this.mboundView15.setOnClickListener(mCallback99);
            this.mboundView2.setOnClickListener(mCallback91);
            this.mboundView4.setOnClickListener(mCallback92);
            this.mboundView6.setOnClickListener(mCallback93);
            this.mboundView8.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            // Runs under the same 0x20c mask that computed the text, so the value used here was
            // set in this pass.
            TextViewBindingAdapter.setText(this.mboundView11, stringValueOfIProfileQuestionNumGet);
        }
        if ((dirtyFlags & 0x316L) != 0) {

            // Uses the same mask as the visibility computation, so a stale default of 0 is never
            // applied.
            this.mboundView12.setVisibility(iProfileUserMasterViewVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // 0x280 pairs the listener bit with full invalidation; a model change alone does not
            // touch the header listener.
            this.mboundView31.setListener(userHeadListener);
        }
        if ((dirtyFlags & 0x216L) != 0) {

            // The header gets the user on user, holder, model or full changes, but not on a
            // master-only or type-text-only change.
            this.mboundView31.setUser(iProfileUserGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfIProfileBalanceBalanceRmb);
            TextViewBindingAdapter.setText(this.mboundView7, stringValueOfIProfileBalanceBalanceCoin);
        }
        if ((dirtyFlags & 0x217L) != 0) {

            // Null type text is passed on as null when the user or its text holder is missing.
            TextViewBindingAdapter.setText(this.mboundView9, iProfileTypeStr);
        }
        // Flushes the header binding in this same pass, so the user and listener pushed above show
        // up together with this layout's values.
        mboundView31.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the presenter once and calls its handler only when it is non-null; an id
        // outside 1 to 10 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // Checking the local copy means a presenter cleared from another thread after the
                // check cannot cause a null call.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onEditProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onShowQRCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onShowWallet();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onShowAccount();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onVerifyPage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onQuestionAnswer();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onMyLive();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onLevel();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onFeedBack();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.user.UserProfileFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onSetting();
                }
                break;
            }
        }
    }

    public static FrUserProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, inflation and binding go through DataBindingUtil, which returns this
     * binding for the fr_user_profile layout.
     */
    public static FrUserProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrUserProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fr_user_profile, root, attachToRoot, bindingComponent);
    }

    public static FrUserProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrUserProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.fr_user_profile, null, false), bindingComponent);
    }

    public static FrUserProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrUserProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag; any other tag, null included, throws with that tag
        // in the message.
        if (!"layout/fr_user_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrUserProfileBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
