/*
 * Binds the dialog_suixi layout to a QuestionViewModel and sets the status ImageView to a
 * "received" or "not received" drawable based on the model's isPpayRecord ObservableBoolean.
 * setQuestion and the change callbacks from the two observed objects set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * applies the drawable. Each pass that sees a dirty bit also re-registers the current isPpayRecord
 * object, so later toggles of it are observed. The static inflate and bind methods create
 * instances, and bind rejects views whose tag does not name this layout.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class DialogSuixiBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 2 and 3. Slots 0 (root) and 1 (status icon) have no id entry
     * and are found by tag, which the constructor clears after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_suixi_image, 2);
        sViewsWithIds.put(R.id.tv_dialog_suixi_content, 3);
    }
    // views
    public final android.widget.ImageView ivSuixiImage;
    public final android.widget.TextView tvDialogSuixiContent;
    private final android.widget.RelativeLayout layoutRoot;
    private final android.widget.ImageView ivSuixiStatus;
    // variables
    private com.selsatec.masterplus.model.QuestionViewModel mQuestion;

    /**
     * Starts with every bit set and is replaced by 0x4 in the constructor's invalidateAll. Bit 0x1
     * means isPpayRecord changed, 0x2 means the question changed, and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogSuixiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 is the isPpayRecord
        // ObservableBoolean and slot 1 is the question model. These match the updateRegistration
        // ids and the onFieldChange cases.
        super(bindingComponent, root, 2);
        // The 4 is the size of the bindings array, one slot for each root, tagged or id-mapped
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSuixiImage = (android.widget.ImageView) bindings[2];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; the root instead gets the binding
        // through setRootTag.
        this.layoutRoot.setTag(null);
        this.ivSuixiStatus = (android.widget.ImageView) bindings[1];
        this.ivSuixiStatus.setTag(null);
        this.tvDialogSuixiContent = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Forces the first pass even before a question is set. In that case question is null,
        // questionIsPpayRecord_ stays false, and the icon becomes ic_suixi_not_receive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask that executeBindings tests, so a full invalidation
                // always recomputes the drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; this layout has no included child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // BR.question is the id of the question variable; any other id returns false so the caller
                // knows this layout does not declare it.
                case BR.question : {
                    setQuestion((com.selsatec.masterplus.model.QuestionViewModel) variable);
            variableSet= true;
                    break;
                }
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setQuestion(com.selsatec.masterplus.model.QuestionViewModel Question) {
        // Registers a listener on the new model under local id 1, so that its BR._all
        // notifications reach onChangeQuestion.
        updateRegistration(1, Question);
        this.mQuestion = Question;
        synchronized(this) {
            // Set before requesting the rebind so the next executeBindings re-reads isPpayRecord
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding as an Observable learn that question changed.
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.QuestionViewModel getQuestion() {
        return mQuestion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 comes from executeBindings
        // (isPpayRecord) and 1 comes from setQuestion.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPpayRecord((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQuestion((com.selsatec.masterplus.model.QuestionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks the icon dirty; any other property id is ignored and reported as
     * unhandled.
     */
    private boolean onChangeIsPpayRecord(android.databinding.ObservableBoolean IsPpayRecord, int fieldId) {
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
    /**
     * Only BR._all marks the question dirty; a notification for a single property id returns false
     * and schedules no rebind.
     */
    private boolean onChangeQuestion(com.selsatec.masterplus.model.QuestionViewModel Question, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean questionIsPpayRecord = null;
        com.selsatec.masterplus.model.QuestionViewModel question = mQuestion;
        android.graphics.drawable.Drawable questionIsPpayRecordViewIvSuixiStatusAndroidDrawableIcSuixiNotReceiveViewIvSuixiStatusAndroidDrawableIcSuixiReceived = null;
        boolean questionIsPpayRecord_ = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (question != null) {
                    // read question.isPpayRecord
                    questionIsPpayRecord = question.isPpayRecord;
                }
                // Points local id 0 at whatever isPpayRecord object the current question holds, so
                // toggling it later calls onChangeIsPpayRecord and sets bit 0x1.
                updateRegistration(0, questionIsPpayRecord);

            // A null question or null field leaves the flag false, which selects the not-received
            // icon.
            if(questionIsPpayRecord != null) {
                // read question.isPpayRecord
                questionIsPpayRecord_ = questionIsPpayRecord.get();
            }

                if ((dirtyFlags & 0x7L) != 0) {
                    if (questionIsPpayRecord_) {
                        dirtyFlags |= 0x10L;
                    }                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
            // For example, if get() returns true the icon is ic_suixi_received, and if it returns
            // false it is ic_suixi_not_receive.
            if((dirtyFlags & 0x7L) != 0) {
                // read question.isPpayRecord ? @drawable/ic_suixi_received : @drawable/ic_suixi_not_receive
                questionIsPpayRecordViewIvSuixiStatusAndroidDrawableIcSuixiNotReceiveViewIvSuixiStatusAndroidDrawableIcSuixiReceived = (questionIsPpayRecord_) ? (
                android.databinding.DynamicUtil.getDrawableFromResource(ivSuixiStatus, R.drawable.ic_suixi_received)) : (
                android.databinding.DynamicUtil.getDrawableFromResource(ivSuixiStatus, R.drawable.ic_suixi_not_receive));
            }
        }
        // The drawable is only written when a question, field or full-rebind bit was set;
        // otherwise the view keeps its current image.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSuixiStatus, questionIsPpayRecordViewIvSuixiStatusAndroidDrawableIcSuixiNotReceiveViewIvSuixiStatusAndroidDrawableIcSuixiReceived);
        }
    }
    /**
     * Inflates the data binding layout.
     */
    public static DialogSuixiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSuixiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because data binding maps R.layout.dialog_suixi to this class.
        return (DialogSuixiBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_suixi, root, attachToRoot, bindingComponent);
    }
    public static DialogSuixiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSuixiBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is not attached anywhere and its layout params
        // are not resolved against a container.
        return bind(inflater.inflate(R.layout.dialog_suixi, null, false), bindingComponent);
    }
    public static DialogSuixiBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSuixiBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag names this layout; any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/dialog_suixi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSuixiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): question.isPpayRecord
        flag 1 (0x2L): question
        flag 2 (0x4L): null
        flag 3 (0x8L): question.isPpayRecord ? @drawable/ic_suixi_received : @drawable/ic_suixi_not_receive
        flag 4 (0x10L): question.isPpayRecord ? @drawable/ic_suixi_received : @drawable/ic_suixi_not_receive
    flag mapping end*/
}
