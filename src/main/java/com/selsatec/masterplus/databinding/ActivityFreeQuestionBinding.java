/*
 * Connects the free-question screen's views to a FreeQuestionModel and a
 * FreeQuestionActivity.FreeQuestionPresenter. Setters and observable-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * pushes just the affected model values into the views: appointed master name, tag name, the name
 * check box and the two question-type radios. Clicks on nine views all pass through
 * _internalCallbackOnClick, which forwards them to whatever presenter is set at click time, and
 * the check box writes its state back into model.haveName. Instances come from the static inflate
 * and bind factories, which first check the root view's tag.
 */
package com.selsatec.masterplus.databinding;

import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.FreeQuestionModel;
import com.selsatec.masterplus.view.business.zen.FreeQuestionActivity;
import com.selsatec.uikit.BR;

/**
 * Implements the callback Listener interface so that each per-view OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityFreeQuestionBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for that table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slots (13 to 17) in the
     * bindings array, so mapBindings finds them by id; these are exactly the views the constructor
     * takes without clearing a tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_free_question, 13);
        sViewsWithIds.put(R.id.layout_free_question, 14);
        sViewsWithIds.put(R.id.layout_free_question_scroll, 15);
        sViewsWithIds.put(R.id.richET_free_question, 16);
        sViewsWithIds.put(R.id.layout_free_question_add_image, 17);
    }
    // views
    public final android.widget.EditText editFreeQuestion;
    public final android.widget.ImageView ivFreeQuestionAddImg;
    public final android.widget.RelativeLayout layoutFreeQuestion;
    public final android.widget.RelativeLayout layoutFreeQuestionAddImage;
    public final android.widget.RelativeLayout layoutFreeQuestionAppointMaster;
    public final android.widget.RelativeLayout layoutFreeQuestionBottom;
    public final android.widget.RelativeLayout layoutFreeQuestionContent;
    public final android.support.v4.widget.NestedScrollView layoutFreeQuestionScroll;
    public final android.widget.LinearLayout layoutFreeQuestionTag;
    public final android.widget.RadioButton radioFreeQuestionFree;
    public final android.widget.RadioButton radioFreeQuestionLove;
    public final com.selsatec.uikit.richtext.RichTextEditor richETFreeQuestion;
    public final android.support.v7.widget.Toolbar toolbarFreeQuestion;
    public final android.widget.TextView tvFreeQuestionTag;
    // variables
    private FreeQuestionActivity.FreeQuestionPresenter mPresenter;
    /**
     * The model's four observable members are registered as local fields 0 to 3 and the model
     * itself as local field 4.
     */
    private FreeQuestionModel mFreeQuestion;
    // listeners
    // Writes the check box state back into model.haveName
    private android.databinding.InverseBindingListener haveNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // checkHaveName.isChecked()
            boolean modelHaveNameGet = checkHaveName.isChecked();
            // model
            FreeQuestionModel model = mFreeQuestion;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // If the model or its haveName field is null, the toggled state is dropped rather than
            // stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.haveName
                android.databinding.ObservableBoolean modelHaveName = model.haveName;
                // model.haveName != null
                boolean modelHaveNameJavaLangObjectNull = false;

                modelHaveNameJavaLangObjectNull = (modelHaveName) != (null);
                if (modelHaveNameJavaLangObjectNull) {
                    modelHaveName.set(((boolean) (modelHaveNameGet)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 master, 0x2 tag, 0x4 haveName, 0x8 isFree, 0x10 whole model, 0x20
     * presenter, 0x40 full invalidation. Starting at all ones makes hasPendingBindings true until
     * invalidateAll narrows it to 0x40; every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.CheckBox checkHaveName;
    private final android.widget.TextView textMasterName;
    private final android.widget.TextView textHideKeyboard;
    /**
     * Each of these listeners carries a source id from 1 to 9 that _internalCallbackOnClick
     * switches on; they are built once and attached to views only during a full rebind.
     */
    private final android.view.View.OnClickListener mSubmitListener;
    private final android.view.View.OnClickListener mRadioFreeListener;
    private final android.view.View.OnClickListener mSelectMasterListener;
    private final android.view.View.OnClickListener mFreeOnClickListener;
    private final android.view.View.OnClickListener mRadioLoveListener;
    private final android.view.View.OnClickListener mAddImageListener;
    private final android.view.View.OnClickListener mAddLayoutFocusListener;
    private final android.view.View.OnClickListener mHideKeyboardListener;
    private final android.view.View.OnClickListener mSelectTagListener;

    public ActivityFreeQuestionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable local field ids, 0 to 4, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5);
        // Fills 18 view slots, tagged views found by their binding tag and the rest through
        // sViewsWithIds; the slot numbers read below must match that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Views found through their binding tag get that tag cleared to null; views found by id
        // (slots 13 to 17) are left untouched.
        this.editFreeQuestion = (android.widget.EditText) bindings[10];
        this.editFreeQuestion.setTag(null);
        this.ivFreeQuestionAddImg = (android.widget.ImageView) bindings[5];
        this.ivFreeQuestionAddImg.setTag(null);
        this.layoutFreeQuestion = (android.widget.RelativeLayout) bindings[14];
        this.layoutFreeQuestionAddImage = (android.widget.RelativeLayout) bindings[17];
        this.layoutFreeQuestionAppointMaster = (android.widget.RelativeLayout) bindings[6];
        this.layoutFreeQuestionAppointMaster.setTag(null);
        this.layoutFreeQuestionBottom = (android.widget.RelativeLayout) bindings[11];
        this.layoutFreeQuestionBottom.setTag(null);
        this.layoutFreeQuestionContent = (android.widget.RelativeLayout) bindings[4];
        this.layoutFreeQuestionContent.setTag(null);
        this.layoutFreeQuestionScroll = (android.support.v4.widget.NestedScrollView) bindings[15];
        this.layoutFreeQuestionTag = (android.widget.LinearLayout) bindings[2];
        this.layoutFreeQuestionTag.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textHideKeyboard = (android.widget.TextView) bindings[1];
        this.textHideKeyboard.setTag(null);
        this.checkHaveName = (android.widget.CheckBox) bindings[12];
        this.checkHaveName.setTag(null);
        this.textMasterName = (android.widget.TextView) bindings[7];
        this.textMasterName.setTag(null);
        this.radioFreeQuestionFree = (android.widget.RadioButton) bindings[8];
        this.radioFreeQuestionFree.setTag(null);
        this.radioFreeQuestionLove = (android.widget.RadioButton) bindings[9];
        this.radioFreeQuestionLove.setTag(null);
        this.richETFreeQuestion = (com.selsatec.uikit.richtext.RichTextEditor) bindings[16];
        this.toolbarFreeQuestion = (android.support.v7.widget.Toolbar) bindings[13];
        this.tvFreeQuestionTag = (android.widget.TextView) bindings[3];
        this.tvFreeQuestionTag.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mSubmitListener = new android.databinding.generated.callback.OnClickListener(this, 9);
        mRadioFreeListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        mSelectMasterListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        mFreeOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        mRadioLoveListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        mAddImageListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        mAddLayoutFocusListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mHideKeyboardListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mSelectTagListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last, after all listeners exist, because the first executeBindings pass is the one
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough because 0x40 is part of every mask tested
                // in executeBindings, so the next pass refreshes every bound view and reattaches
                // every listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the presenter bit 0x20, even though no view update
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.presenter and BR.freeQuestion are the variable ids for the presenter and freeQuestion. Any other id is
        // refused by returning false.
        if (BR.presenter == variableId) {
            setPresenter((FreeQuestionActivity.FreeQuestionPresenter) variable);
        }
        else if (BR.freeQuestion == variableId) {
            setFreeQuestion((FreeQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(FreeQuestionActivity.FreeQuestionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 matches no mask in executeBindings, so the rebind only clears the flag; the
            // new presenter takes effect because each click reads mPresenter afresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public FreeQuestionActivity.FreeQuestionPresenter getPresenter() {
        return mPresenter;
    }
    public void setFreeQuestion(FreeQuestionModel FreeQuestion) {
        // Registering the model as local field 4 routes its whole-object change notifications to
        // onFieldChange case 4, which sets the same 0x10 bit as this setter.
        updateRegistration(4, FreeQuestion);
        this.mFreeQuestion = FreeQuestion;
        synchronized(this) {
            // 0x10 is part of the masks 0x51, 0x52, 0x54 and 0x58, so a new model refreshes the
            // master name, tag text, check box and both radios in one pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.freeQuestion);
        super.requestRebind();
    }
    public FreeQuestionModel getFreeQuestion() {
        return mFreeQuestion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 master, 1 tag, 2 haveName, 3 isFree, 4 the
        // model. Returning true asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMasterFreeQu((android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel>) object, fieldId);
            case 1 :
                return onChangeTagFreeQuest((android.databinding.ObservableField<com.selsatec.domain.model.tag.Tag>) object, fieldId);
            case 2 :
                return onChangeHaveNameFree((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsFreeFreeQu((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFreeQuestion((FreeQuestionModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method below sets its one dirty bit only for a BR._all notification; a
     * notification naming any other field id is ignored and reports no change.
     */
    private boolean onChangeMasterFreeQu(android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel> MasterFreeQuestion, int fieldId) {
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
    private boolean onChangeTagFreeQuest(android.databinding.ObservableField<com.selsatec.domain.model.tag.Tag> TagFreeQuestion, int fieldId) {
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
    private boolean onChangeHaveNameFree(android.databinding.ObservableBoolean HaveNameFreeQuestion, int fieldId) {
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
    private boolean onChangeIsFreeFreeQu(android.databinding.ObservableBoolean IsFreeFreeQuestion, int fieldId) {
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
    private boolean onChangeFreeQuestion(FreeQuestionModel FreeQuestion, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits and get their own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android.text.TextUtils.isEmpty(model.master.get().getNickname())
        boolean modelMasterNicknameEmpty = false;
        // !model.isFree.get()
        boolean modelIsFreeGetNot = false;
        // model.master.get().getNickname()
        java.lang.String modelMasterGetNickname = null;
        // model.tag.get()
        com.selsatec.domain.model.tag.Tag modelTagGet = null;
        // text shown for the appointed master
        java.lang.String masterName = null;
        // model.master.get()
        com.selsatec.domain.model.user.ProfileModel modelMasterGet = null;
        // model.master
        android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel> modelMaster = null;
        // model.haveName.get()
        boolean modelHaveNameGet = false;
        // model.tag.get().getName()
        java.lang.String modelTagGetName = null;
        // model.tag
        android.databinding.ObservableField<com.selsatec.domain.model.tag.Tag> modelTag = null;
        // model.isFree.get()
        boolean modelIsFreeGet = false;
        // model.haveName
        android.databinding.ObservableBoolean modelHaveName = null;
        // model.isFree
        android.databinding.ObservableBoolean modelIsFree = null;
        // model
        FreeQuestionModel model = mFreeQuestion;

        // 0x5f is the union of 0x40, 0x10, 0x8, 0x4, 0x2 and 0x1, the bits that need the model
        // read. A pass with only 0x20 set, after setPresenter, skips every block and changes no
        // view.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x51 covers a full invalidation, a new model or a master change (0x40, 0x10, 0x1); a
            // tag-only change (0x2) leaves the master name alone.
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.master
                    modelMaster = model.master;
                }
                // Re-points local field 0 at the current model.master, or at null when there is no
                // model, so later notifications come from the field actually shown.
                updateRegistration(0, modelMaster);
                if (modelMaster != null) {
                    // read model.master.get()
                    modelMasterGet = modelMaster.get();
                }
                if (modelMasterGet != null) {
                    // read model.master.get().getNickname()
                    modelMasterGetNickname = modelMasterGet.getNickname();
                }
                // read android.text.TextUtils.isEmpty(model.master.get().getNickname())
                modelMasterNicknameEmpty = android.text.TextUtils.isEmpty(modelMasterGetNickname);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (modelMasterNicknameEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x52 means full, model or tag. For example, a tag notification sets 0x2 in
            // onFieldChange, so only this block runs, and only tvFreeQuestionTag is updated later
            // on.
            if ((dirtyFlags & 0x52L) != 0) {
                if (model != null) {
                    // read model.tag
                    modelTag = model.tag;
                }
                // Keeps local field 1 registered on the tag field of the current model, or on
                // nothing when the model is null.
                updateRegistration(1, modelTag);
                if (modelTag != null) {
                    // read model.tag.get()
                    modelTagGet = modelTag.get();
                }
                if (modelTagGet != null) {
                    // read model.tag.get().getName()
                    modelTagGetName = modelTagGet.getName();
                }
            }
            // 0x54 means full, model or haveName; a null model or a null haveName leaves the value
            // false, so the check box ends up unchecked.
            if ((dirtyFlags & 0x54L) != 0) {
                if (model != null) {
                    // read model.haveName
                    modelHaveName = model.haveName;
                }
                updateRegistration(2, modelHaveName);
                if (modelHaveName != null) {
                    // read model.haveName.get()
                    modelHaveNameGet = modelHaveName.get();
                }
            }
            // 0x58 means full, model or isFree; with no model, isFree reads as false and its
            // negation as true.
            if ((dirtyFlags & 0x58L) != 0) {
                if (model != null) {
                    // read model.isFree
                    modelIsFree = model.isFree;
                }
                // Keeps local field 3 registered on the current isFree field, so toggling it sets
                // bit 0x8 and refreshes both radios.
                updateRegistration(3, modelIsFree);
                if (modelIsFree != null) {
                    // read model.isFree.get()
                    modelIsFreeGet = modelIsFree.get();
                }
                // read !model.isFree.get()
                modelIsFreeGetNot = !modelIsFreeGet;
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // an empty nickname shows the no_point text instead
            masterName = (modelMasterNicknameEmpty) ? (this.textMasterName.getResources().getString(R.string.no_point)) : (modelMasterGetNickname);
        }
        // Only a full invalidation attaches listeners, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.editFreeQuestion.setOnClickListener(mFreeOnClickListener);
            this.ivFreeQuestionAddImg.setOnClickListener(mAddImageListener);
            this.layoutFreeQuestionAppointMaster.setOnClickListener(mSelectMasterListener);
            this.layoutFreeQuestionBottom.setOnClickListener(mSubmitListener);
            this.layoutFreeQuestionContent.setOnClickListener(mAddLayoutFocusListener);
            this.layoutFreeQuestionTag.setOnClickListener(mSelectTagListener);
            this.textHideKeyboard.setOnClickListener(mHideKeyboardListener);
            // No plain checked-change listener is set; haveNameListener is given as the inverse
            // listener, so each user toggle runs its onChange and copies the state into
            // model.haveName.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkHaveName, (android.widget.CompoundButton.OnCheckedChangeListener)null, haveNameListener);
            this.radioFreeQuestionFree.setOnClickListener(mRadioFreeListener);
            this.radioFreeQuestionLove.setOnClickListener(mRadioLoveListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Pushes model.haveName into the check box; together with haveNameListener this keeps
            // the box and the model in step in both directions.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkHaveName, modelHaveNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textMasterName, masterName);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The Free radio is checked when isFree is false and the Love radio when it is true.
            // For example, isFree true checks Love and unchecks Free.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFreeQuestionFree, modelIsFreeGetNot);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFreeQuestionLove, modelIsFreeGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // A null model, null tag field or null tag yields a null name, which is set as the
            // text as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeQuestionTag, modelTagGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the constructor: 1 hide keyboard, 2 select tag, 3 content focus, 4 add image,
        // 5 select master, 6 Free radio, 7 Love radio, 8 edit text, 9 submit. Each case reads
        // mPresenter at click time, and when it is null the click is ignored.
        switch(sourceId) {
            case 1: {
                // presenter
                FreeQuestionActivity.FreeQuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.hideKeyBoard();
                }
                break;
            }
            case 2: {
                // presenter
                FreeQuestionActivity.FreeQuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectTag();
                }
                break;
            }
            case 3: {
                // presenter
                FreeQuestionActivity.FreeQuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.addLayoutFocusClick();
                }
                break;
            }
            case 4: {
                // presenter
                FreeQuestionActivity.FreeQuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.addImageClick();
                }
                break;
            }
            case 5: {
                // presenter
                FreeQuestionActivity.FreeQuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectMaster();
                }
                break;
            }
            case 6: {
                // presenter
                FreeQuestionActivity.FreeQuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The Free radio passes false, matching executeBindings, which shows it
                    // checked when isFree is false.
                    presenter.changeQuestionType(false);
                }
                break;
            }
            case 7: {
                // presenter
                FreeQuestionActivity.FreeQuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The Love radio passes true, matching executeBindings, which shows it checked
                    // when isFree is true.
                    presenter.changeQuestionType(true);
                }
                break;
            }
            case 8: {
                // presenter
                FreeQuestionActivity.FreeQuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.freeOnClick();
                }
                break;
            }
            case 9: {
                // presenter
                FreeQuestionActivity.FreeQuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.submitQuestion();
                }
                break;
            }
        }
    }

    /**
     * Overloads without a DataBindingComponent fill in the default component from DataBindingUtil.
     */
    public static ActivityFreeQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFreeQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which builds this binding for the inflated
        // root under the given parent.
        return (ActivityFreeQuestionBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_free_question, root, attachToRoot, bindingComponent);
    }
    public static ActivityFreeQuestionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFreeQuestionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which
        // applies the tag check below.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_free_question, null, false), bindingComponent);
    }
    public static ActivityFreeQuestionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFreeQuestionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_free_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor then maps the views, sets up the listeners and requests the first full
        // rebind.
        return new ActivityFreeQuestionBinding(bindingComponent, view);
    }
}
