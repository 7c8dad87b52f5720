/*
 * Binds one question row of a message list to a MessageDetailViewModel and a click presenter.
 * Setters and observable change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, walks model.question.asker reading only the
 * branches whose bits are set, and writes only the views those branches feed. Seven observable
 * slots (model, question, asker and four string fields) are re-registered on each walk, so a
 * replaced object stops reporting here. The presenter is not observed; it is read when the row is
 * clicked.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.MessageDetailViewModel;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.message.MessageQuestionAdapter;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

public class MessageQuestionItemBind extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The layout has no included bindings and no views found by id alone, so mapBindings locates
     * every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivMessageQuestionAvatar;
    /**
     * mboundView0 is the row root that receives clicks, mboundView2 is shown only for asker type
     * 2, and mboundView4 shows the user level text.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView4;
    public final TextView tvItemMessageQuestionContent;
    public final TextView tvMessageQuestionNick;
    public final TextView tvMessageQuestionTime;
    // variables
    private MessageDetailViewModel mModel;
    /**
     * Held for clicks only: changing it updates no view, because no mask in executeBindings
     * includes its bit 0x80.
     */
    private MessageQuestionAdapter.MessageQuestionPresenter mPresenter;
    private final View.OnClickListener mCallback8;
    /**
     * Bits: 0x1 avatar field, 0x2 summary field, 0x4 model, 0x8 nickname field, 0x10 asker (also
     * question property BR.asker), 0x20 question, 0x40 user level field, 0x80 presenter, 0x100
     * question property BR.time, 0x200 full rebind. It starts with all bits set until the
     * constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public MessageQuestionItemBind(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, matching the ids 0 to 6 handled in
        // onFieldChange; mapBindings also fills 7 view entries.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivMessageQuestionAvatar = (ImageView) bindings[1];
        // Clearing the tag drops the marker mapBindings used to find this view.
        this.ivMessageQuestionAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvItemMessageQuestionContent = (TextView) bindings[6];
        this.tvItemMessageQuestionContent.setTag(null);
        this.tvMessageQuestionNick = (TextView) bindings[3];
        this.tvMessageQuestionNick.setTag(null);
        this.tvMessageQuestionTime = (TextView) bindings[5];
        this.tvMessageQuestionTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x200 is part of every view mask, so the next pass
            // redoes everything except the presenter.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings uses to clear them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids BR.model (model) and BR.presenter (presenter) are accepted; any other id returns false. The casts
     * throw if a value of the wrong type is passed for a known id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.model:
                setModel((MessageDetailViewModel) variable);
                break;
            case BR.presenter:
                setPresenter((MessageQuestionAdapter.MessageQuestionPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(MessageDetailViewModel Model) {
        // Registers a listener on the new model in slot 2 and drops the one on the previous model,
        // so a later whole change of the model reaches onChangeModel.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public MessageDetailViewModel getModel() {
        return mModel;
    }

    public void setPresenter(MessageQuestionAdapter.MessageQuestionPresenter Presenter) {
        // No registration here, so the presenter's own changes are never observed.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MessageQuestionAdapter.MessageQuestionPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each cast relies on a slot
        // always holding the type that executeBindings registers in it.
        switch (localFieldId) {
            case 0:
                return onChangeAvatar((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSummary((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModel((MessageDetailViewModel) object, fieldId);
            case 3:
                return onChangeNickname((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeAsker((UserViewModel) object, fieldId);
            case 5:
                return onChangeQuestionMode((QuestionViewModel) object, fieldId);
            case 6:
                return onChangeUserLevel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAvatar(ObservableField<String> AvatarObservableField, int fieldId) {
        switch (fieldId) {
            // Only a whole-field change (BR._all) counts, which is how ObservableField reports a
            // new value. Any other id returns false and causes no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSummary(ObservableField<String> SummaryObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the same 0x4 bit as setModel, so the whole chain below the model is re-read.
     */
    private boolean onChangeModel(MessageDetailViewModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNickname(ObservableField<String> NicknameObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A whole change of the asker sets 0x10, the same bit that question property BR.asker sets.
     * Both re-read avatar, nickname, level and type, but not summary or time.
     */
    private boolean onChangeAsker(UserViewModel Asker, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Property 0 means every property of the question changed, and it refreshes everything that
     * depends on it. Property BR.asker refreshes only what depends on the asker. Property BR.time refreshes
     * only the time text.
     */
    private boolean onChangeQuestionMode(QuestionViewModel QuestionMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.asker: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.time: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 refreshes only the level text, because among the masks only 0x37f, 0x27d and 0x274
     * contain it.
     */
    private boolean onChangeUserLevel(ObservableField<String> UserLevelObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change arriving during the pass sets
        // fresh bits and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String summary = null;
        ObservableField<String> avatarField = null;
        String questionTime = null;
        ObservableField<String> summaryField = null;
        MessageDetailViewModel Model = mModel;
        ObservableField<String> nicknameField = null;
        UserViewModel asker = null;
        QuestionViewModel question = null;
        int typeBadgeVisibility = 0;
        String timeText = null;
        ObservableField<String> userLevelField = null;
        String userLevelText = null;
        String nickname = null;
        String userLevel = null;
        String avatar = null;
        int askerType = 0;

        // 0x37f is every bit except 0x80, so a presenter change alone skips all reads. Example:
        // only question property BR.time changed (0x100). The question is read, the 0x324 branch
        // recomputes the time, the 0x226 and 0x27d branches are skipped, and only
        // tvMessageQuestionTime is written.
        if ((dirtyFlags & 0x37fL) != 0) {
            if (Model != null) {
                // read model.question
                question = Model.question;
            }
            // Re-registering slot 5 on the current question, possibly null, moves the listener off
            // a replaced question.
            updateRegistration(5, question);

            // 0x324 = full rebind, property BR.time, question, model. The time text is recomputed only
            // on these, and a null question still passes null to TimeUtil.
            if ((dirtyFlags & 0x324L) != 0) {
                if (question != null) {
                    // read model.question.getTime()
                    questionTime = question.getTime();
                }
                timeText = TimeUtil.parseTimeMillisToMessageStr(questionTime);
            }
            // 0x226 means full rebind, question, model or the summary field itself.
            if ((dirtyFlags & 0x226L) != 0) {
                if (question != null) {
                    // read model.question.summary
                    summaryField = question.summary;
                }
                updateRegistration(1, summaryField);
                if (summaryField != null) {
                    summary = summaryField.get();
                }
            }
            // 0x27d covers every bit that any asker-dependent view needs (asker, its three fields,
            // question, model, full rebind), so the asker is read once for all four branches
            // below.
            if ((dirtyFlags & 0x27dL) != 0) {
                if (question != null) {
                    // read model.question.getAsker()
                    asker = question.getAsker();
                }
                updateRegistration(4, asker);

                // 0x235 means the avatar field or anything above it. Example: only the avatar
                // field changed (0x1), so this branch runs while the nickname, level and type
                // branches are skipped.
                if ((dirtyFlags & 0x235L) != 0) {
                    if (asker != null) {
                        // read model.question.asker.avatar
                        avatarField = asker.avatar;
                    }
                    updateRegistration(0, avatarField);
                    if (avatarField != null) {
                        avatar = avatarField.get();
                    }
                }
                // 0x23c means the nickname field or anything above it.
                if ((dirtyFlags & 0x23cL) != 0) {
                    if (asker != null) {
                        // read model.question.asker.nickname
                        nicknameField = asker.nickname;
                    }
                    updateRegistration(3, nicknameField);
                    if (nicknameField != null) {
                        nickname = nicknameField.get();
                    }
                }
                // 0x274 means the user level field or anything above it.
                if ((dirtyFlags & 0x274L) != 0) {
                    if (asker != null) {
                        // read model.question.asker.userLevel
                        userLevelField = asker.userLevel;
                    }
                    updateRegistration(6, userLevelField);
                    if (userLevelField != null) {
                        userLevel = userLevelField.get();
                    }
                    userLevelText = String.valueOf(userLevel);
                }
                // type is a plain field and not observable. A new value shows only after the asker
                // itself is marked stale (0x10 or question property BR.asker) or something above it is.
                if ((dirtyFlags & 0x234L) != 0) {
                    // With a null asker the type stays 0, so the badge is hidden.
                    if (asker != null) {
                        // read model.question.asker.type
                        askerType = asker.type;
                    }

                    // read (model.question.asker.type) == (2)
                    boolean MatchSuccess1 = askerType == 2;
                    if ((dirtyFlags & 0x234L) != 0) {
                        if (MatchSuccess1) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }

                    // read ((model.question.asker.type) == (2)) ? (View.VISIBLE) : (View.GONE)
                    typeBadgeVisibility = (MatchSuccess1) ? (View.VISIBLE) : (View.GONE);
                }
            }
        }
        if ((dirtyFlags & 0x235L) != 0) {
            // Uses the same mask as the avatar read. It passes the default avatar drawable and the
            // avatar string, which is null when any link of the chain is null.
            MasterBindAdapter.loadImage(this.ivMessageQuestionAvatar, DynamicUtil.getDrawableFromResource(this.ivMessageQuestionAvatar, R.drawable.ic_avatar_default), avatar);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only a full rebind sets 0x200, so the listener is attached on the first pass and
            // after any invalidateAll, not on model changes.
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x234L) != 0) {
            // Type 2 shows mboundView2; any other type, or no asker, hides it with GONE.
            this.mboundView2.setVisibility(typeBadgeVisibility);
        }
        if ((dirtyFlags & 0x274L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, userLevelText);
        }
        if ((dirtyFlags & 0x226L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemMessageQuestionContent, summary);
        }
        if ((dirtyFlags & 0x23cL) != 0) {
            TextViewBindingAdapter.setText(this.tvMessageQuestionNick, nickname);
        }
        if ((dirtyFlags & 0x324L) != 0) {
            // Written on the same mask as the time computation, so the text always comes from the
            // latest question time.
            TextViewBindingAdapter.setText(this.tvMessageQuestionTime, timeText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId /* 1 */, View callbackArg_0) {
        // localize variables for thread safety
        MessageQuestionAdapter.MessageQuestionPresenter Presenter = mPresenter;
        MessageDetailViewModel Model = mModel;
        boolean PresenterJavaLangObjectNull = false;
        // presenter != null
        PresenterJavaLangObjectNull = (Presenter) != (null);

        // Without a presenter the click is ignored. The model is passed as it is and may be null.
        if (PresenterJavaLangObjectNull) {
            Presenter.lookDetail(callbackArg_0, Model);
        }
    }

    public static MessageQuestionItemBind inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessageQuestionItemBind inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, adding the view to
        // root only when attachToRoot is true.
        return (MessageQuestionItemBind) DataBindingUtil.<MessageQuestionItemBind>inflate(inflater, R.layout.item_message_question, root, attachToRoot, bindingComponent);
    }

    public static MessageQuestionItemBind inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageQuestionItemBind inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root must carry the layout tag checked in
        // bind.
        return bind(inflater.inflate(R.layout.item_message_question, null, false), bindingComponent);
    }

    public static MessageQuestionItemBind bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageQuestionItemBind bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including one with no tag, is rejected with a
        // RuntimeException before a binding is created.
        if (!"layout/item_message_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageQuestionItemBind(bindingComponent, view);
    }
}
