/*
 * Shows one MessageDetailViewModel in a row: the question's asker avatar, name, level and master
 * icon, its summary, tag, comment and follow counts, ask time and reward image, plus the answering
 * user's avatar, name, level row, introduction, answer summary and answer time. Setters and change
 * callbacks from observed fields OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, re-reads only the values whose masks match, and re-registers each
 * observable it reads under a numbered slot. It then writes only the matching views. Clicks on the
 * row and on the reward image pass through _internalCallbackOnClick to the current click listener
 * or presenter. Every access to mDirtyFlags is guarded by synchronized (this).
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.MessageDetailViewModel;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.model.UserModelListener;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.message.MessageFollowAdapter;
import com.selsatec.masterplus.view.business.zen.ZenQuestionPresenter;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

/**
 * Implementing Listener lets the two callback objects built in the constructor report clicks back
 * to _internalCallbackOnClick, with source id 1 or 2.
 */
public class FollowQuestionItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to positions in the bindings array, for views that mapBindings must find by id
     * instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Position 19 is the last of the 20 slots, so it lies outside the 0 to 18 range the tagged
        // views use.
        sViewsWithIds.put(R.id.layout_item_follow_question, 19);
    }

    public final ImageView ivAnswerAvatar;
    public final ImageView ivAskerAvatar;
    public final LinearLayout layoutItemFollowQuestion;
    /**
     * Each mboundViewN field holds the view at position N of the bindings array; these views get
     * values but are not exposed.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final ImageView mboundView2;
    private final TextView mboundView4;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    private final ImageView mboundView9;
    public final TextView tvAnswerContent;
    public final TextView tvAnswerNick;
    public final TextView tvAnswerSignature;
    public final TextView tvAnswerTime;
    public final TextView tvAskTime;
    public final TextView tvAskerNick;
    private MessageDetailViewModel mModel;
    private ZenQuestionPresenter mClickListener;
    private MessageFollowAdapter.MessageFollowPresenter mPresenter;
    /**
     * Created once, on the first rebind with a non-null origin, then reused; each rebind only
     * swaps its target user.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with
     * 0x2000000 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Source id 2; set on the reward image mboundView6.
     */
    private final View.OnClickListener mCallback21;
    /**
     * Source id 1; set on the root RelativeLayout.
     */
    private final View.OnClickListener mCallback20;

    public FollowQuestionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of observable slots, 0 through 18, that onFieldChange can dispatch.
        super(bindingComponent, root, 19);
        // The layout has 20 views to locate, at positions 0 through 19; tagged views come from
        // their binding tags and position 19 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.ivAnswerAvatar = (ImageView) bindings[8];
        // Clears the binding tag mapBindings used to find the view. Position 19 gets no such call
        // below because it was found by its id.
        this.ivAnswerAvatar.setTag(null);
        this.ivAskerAvatar = (ImageView) bindings[1];
        this.ivAskerAvatar.setTag(null);
        this.layoutItemFollowQuestion = (LinearLayout) bindings[19];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAnswerContent = (TextView) bindings[15];
        this.tvAnswerContent.setTag(null);
        this.tvAnswerNick = (TextView) bindings[10];
        this.tvAnswerNick.setTag(null);
        this.tvAnswerSignature = (TextView) bindings[14];
        this.tvAnswerSignature.setTag(null);
        this.tvAnswerTime = (TextView) bindings[13];
        this.tvAnswerTime.setTag(null);
        this.tvAskTime = (TextView) bindings[5];
        this.tvAskTime.setTag(null);
        this.tvAskerNick = (TextView) bindings[3];
        this.tvAskerNick.setTag(null);
        // The root keeps its tag for binding lookup, so the static bind method's tag check still
        // works.
        setRootTag(root);
        // listeners
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views show the variables' initial null state until
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2000000 appears in every mask in executeBindings, so the
            // next pass re-reads every value and writes every view, and any older bits no longer
            // matter.
            mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a branch bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false only for an unknown variable id. A value of the wrong type for a known id
        // fails its cast with a ClassCastException instead.
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener:
                setClickListener((ZenQuestionPresenter) variable);
                break;
            case BR.model:
                setModel((MessageDetailViewModel) variable);
                break;
            case BR.presenter:
                setPresenter((MessageFollowAdapter.MessageFollowPresenter) variable);
                break;
            case BR.userListener:
                // userListener is accepted but not bound
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserListener(UserModelListener userListener) {
    }

    public UserModelListener getUserListener() {
        return null;
    }

    public void setModel(MessageDetailViewModel model) {
        // Registers the new model in slot 6 so its property changes reach onChangeModel, and so on
        // to bit 0x40.
        updateRegistration(6, model);
        this.mModel = model;
        synchronized (this) {
            // 0x40 appears in every value mask, so a new model refreshes all model-derived views
            // on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public MessageDetailViewModel getModel() {
        return mModel;
    }

    public void setClickListener(ZenQuestionPresenter clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x80000 appears in no mask in executeBindings, so no view is rewritten; the row
            // click reads mClickListener only when the click happens.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public ZenQuestionPresenter getClickListener() {
        return mClickListener;
    }

    public void setPresenter(MessageFollowAdapter.MessageFollowPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x100000 likewise appears in no mask; the reward-image click reads mPresenter at
            // click time.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MessageFollowAdapter.MessageFollowPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot n sets dirty bit 1 <<
        // n, e.g. slot 6 (model) is 0x40 and slot 18 (anonymous flag) is 0x40000. Slot numbers
        // here, in setModel and in executeBindings must stay in step. Field id BR._all means the whole
        // observable changed.
        switch (localFieldId) {
            case 0:
                // Unchecked casts: the object handed in is whatever executeBindings registered in
                // that slot, so each slot must keep receiving the same observable type.
                return onChangeNicknameOrig((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeUserLevelOri((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFollowNumber((ObservableInt) object, fieldId);
            case 3:
                return onChangeAvatarAskerQ((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeAvatarOrigin((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSummaryQuest((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeModel((MessageDetailViewModel) object, fieldId);
            case 7:
                return onChangeNicknameAske((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeAskerQuestio((UserViewModel) object, fieldId);
            case 9:
                return onChangeQuestionMode((QuestionViewModel) object, fieldId);
            case 10:
                return onChangeDefaultAvata((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeCreateTimeMo((ObservableLong) object, fieldId);
            case 12:
                return onChangeCommentNumbe((ObservableInt) object, fieldId);
            case 13:
                return onChangeTagQuestionM((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeUserLevelAsk((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeOriginModel((UserViewModel) object, fieldId);
            case 16:
                return onChangeAnswerModel((ObservableField<AnswerQuestionModel>) object, fieldId);
            case 17:
                return onChangeIntroduceOri((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeIsAnonymousQ((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Every single-bit handler below works the same way: only BR._all sets its bit and returns
     * true, and any other property id returns false, so no rebind is scheduled.
     */
    private boolean onChangeNicknameOrig(ObservableField<String> nicknameOriginModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserLevelOri(ObservableField<String> userLevelOriginModel, int fieldId) {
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

    private boolean onChangeFollowNumber(ObservableInt followNumberQuestionModel, int fieldId) {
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

    private boolean onChangeAvatarAskerQ(ObservableField<String> avatarAskerQuestionModel, int fieldId) {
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

    private boolean onChangeAvatarOrigin(ObservableField<String> avatarOriginModel, int fieldId) {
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

    private boolean onChangeSummaryQuest(ObservableField<String> summaryQuestionModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModel(MessageDetailViewModel model, int fieldId) {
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

    private boolean onChangeNicknameAske(ObservableField<String> nicknameAskerQuestionModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAskerQuestio(UserViewModel askerQuestionModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The question model has its own property ids. Any change as a whole sets 0x200, which every
     * question-derived mask contains, so all question views refresh.
     */
    private boolean onChangeQuestionMode(QuestionViewModel questionModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // An asker change reuses 0x100, the same bit as slot 8. Masks 0x2004340, 0x20403c0 and
            // 0x2040748 contain it, so the asker's level, name and avatar get re-read.
            case BR.asker: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Property BR.reward sets only 0x800000, which appears only in the reward mask 0x2800240, so
            // it refreshes reward visibility alone.
            case BR.reward: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            // Property BR.time sets only 0x400000, which appears only in the ask-time mask 0x2400240,
            // so it refreshes the ask time text alone.
            case BR.time: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDefaultAvata(ObservableField<String> defaultAvatarModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCreateTimeMo(ObservableLong createTimeModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCommentNumbe(ObservableInt commentNumberQuestionModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTagQuestionM(ObservableField<String> tagQuestionModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserLevelAsk(ObservableField<String> userLevelAskerQuestionModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * BR._all on the origin user sets 0x8000, which every origin mask contains.
     */
    private boolean onChangeOriginModel(UserViewModel userModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // 0x1000000 appears only in 0x3c7ffff, 0x3028053 and 0x3008040, so a showLevel change
            // re-reads origin.isShowLevel and updates only the visibility of the level row
            // mboundView11.
            case BR.showLevel: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Fires when a different AnswerQuestionModel is placed in the field. The bit leads to a
     * re-read of answer.getSummary, not of the answer's inner fields.
     */
    private boolean onChangeAnswerModel(ObservableField<AnswerQuestionModel> answerModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIntroduceOri(ObservableField<String> introduceOriginModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsAnonymousQ(ObservableBoolean isAnonymousQuestionModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local keeps its default (null, 0 or false) when its branch is skipped. This is
        // safe because each view write below tests the same mask as the branch that computes its
        // value.
        boolean notAnonymous = false;
        String defaultAvatar = null;
        int originLevelVisibility = 0;
        String questionSummary = null;
        ObservableField<String> originNicknameField = null;
        String originAvatar = null;
        ObservableField<String> originUserLevelField = null;
        ObservableInt followNumberField = null;
        String askerNickText = null;
        ObservableField<String> askerAvatarField = null;
        String questionTime = null;
        ObservableField<String> originAvatarField = null;
        String originIntroduce = null;
        ObservableField<String> questionSummaryField = null;
        long createTime = 0L;
        // The model is read once, so one pass uses a single model even if setModel runs on another
        // thread meanwhile.
        MessageDetailViewModel model = mModel;
        ObservableField<String> askerNicknameField = null;
        UserViewModel asker = null;
        QuestionViewModel questionModel = null;
        String askerAvatarUrl = null;
        boolean isAnonymous = false;
        ObservableField<String> defaultAvatarField = null;
        String questionTag = null;
        int commentNumber = 0;
        ObservableLong createTimeField = null;
        View.OnClickListener originAvatarClickListener = null;
        String originUserLevel = null;
        boolean introduceEmpty = false;
        boolean isReward = false;
        String answerTimeText = null;
        AnswerQuestionModel answer = null;
        String askTimeText = null;
        String commentCountText = null;
        ObservableInt commentNumberField = null;
        int followNumber = 0;
        ObservableField<String> questionTagField = null;
        ObservableField<String> askerUserLevelField = null;
        UserViewModel origin = null;
        String askerNickname = null;
        boolean askerIsMaster = false;
        ObservableField<AnswerQuestionModel> answerField = null;
        String askerUserLevel = null;
        int originMasterVisibility = 0;
        ObservableField<String> originIntroduceField = null;
        int originType = 0;
        String originNickname = null;
        ObservableBoolean isAnonymousField = null;
        String watchCountFormat = null;
        String askerAvatar = null;
        boolean originShowLevel = false;
        String answerSummary = null;
        int askerMasterVisibility = 0;
        String signatureText = null;
        int askerType = 0;
        int rewardVisibility = 0;

        // 0x3c7ffff covers the slot bits 0x1 to 0x7ffff and the property bits 0x400000, 0x800000,
        // 0x1000000 and 0x2000000. A pass that carries only 0x80000 or 0x100000 therefore changes
        // nothing.
        if ((dirtyFlags & 0x3c7ffffL) != 0) {
            // 0x2c477ec collects every bit that needs model.question. With a null model,
            // questionModel stays null and each guarded read below leaves null text, a zero count
            // or a GONE visibility.
            if ((dirtyFlags & 0x2c477ecL) != 0) {
                if (model != null) {
                    questionModel = model.question;
                }
                // Re-registering in slot 9 each pass moves the listener to the current question
                // object, so later changes to it reach onChangeQuestionMode.
                updateRegistration(9, questionModel);

                if ((dirtyFlags & 0x2000244L) != 0) {
                    if (questionModel != null) {
                        followNumberField = questionModel.followNumber;
                    }
                    updateRegistration(2, followNumberField);
                    if (followNumberField != null) {
                        // A missing followNumber field leaves followNumber at 0, so the text is
                        // still formatted with 0.
                        followNumber = followNumberField.get();
                    }
                    // Formats with the resources of mboundView18, the view that shows the text;
                    // for example a follow count of 3 becomes getString(R.string.num_watch, 3).
                    watchCountFormat = mboundView18.getResources().getString(R.string.num_watch, Integer.valueOf(followNumber));
                }
                if ((dirtyFlags & 0x2400240L) != 0) {
                    if (questionModel != null) {
                        questionTime = questionModel.getTime();
                    }
                    // Runs even when questionTime is null, so TimeUtil receives null whenever
                    // there is no question.
                    askTimeText = TimeUtil.parseTimeMillisToMessageStr(questionTime);
                }
                if ((dirtyFlags & 0x2000260L) != 0) {
                    if (questionModel != null) {
                        questionSummaryField = questionModel.summary;
                    }
                    updateRegistration(5, questionSummaryField);
                    if (questionSummaryField != null) {
                        questionSummary = questionSummaryField.get();
                    }
                }
                // The asker's level is read here whatever the anonymity flag says; only the name,
                // avatar and master icon depend on it further down.
                if ((dirtyFlags & 0x2004340L) != 0) {
                    if (questionModel != null) {
                        asker = questionModel.getAsker();
                    }
                    updateRegistration(8, asker);
                    if (asker != null) {
                        askerUserLevelField = asker.userLevel;
                    }
                    updateRegistration(14, askerUserLevelField);
                    if (askerUserLevelField != null) {
                        askerUserLevel = askerUserLevelField.get();
                    }
                }
                if ((dirtyFlags & 0x2800240L) != 0) {
                    if (questionModel != null) {
                        // Example: isReward() true gives VISIBLE for mboundView6 below, false
                        // gives GONE; with no question, isReward stays false.
                        isReward = questionModel.isReward();
                    }
                    if ((dirtyFlags & 0x2800240L) != 0) {
                        if (isReward) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                    rewardVisibility = isReward ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x2001240L) != 0) {
                    if (questionModel != null) {
                        commentNumberField = questionModel.commentNumber;
                    }
                    updateRegistration(12, commentNumberField);
                    if (commentNumberField != null) {
                        commentNumber = commentNumberField.get();
                    }
                    // Same pattern as the follow count: a comment count of 7 becomes
                    // getString(R.string.num_comment, 7), formatted with mboundView17's resources.
                    commentCountText = mboundView17.getResources().getString(R.string.num_comment, Integer.valueOf(commentNumber));
                }
                if ((dirtyFlags & 0x2002240L) != 0) {
                    if (questionModel != null) {
                        questionTagField = questionModel.tag;
                    }
                    updateRegistration(13, questionTagField);
                    if (questionTagField != null) {
                        questionTag = questionTagField.get();
                    }
                }
                // 0x20407c8 is the union of the three masks tested below, so the flag is read
                // whenever any of the asker name, avatar or master icon needs deciding.
                if ((dirtyFlags & 0x20407c8L) != 0) {
                    if (questionModel != null) {
                        isAnonymousField = questionModel.isAnonymous;
                    }
                    updateRegistration(18, isAnonymousField);
                    if (isAnonymousField != null) {
                        isAnonymous = isAnonymousField.get();
                    }
                    // A missing isAnonymous field leaves isAnonymous false, so a row with no flag
                    // is treated as not anonymous.
                    notAnonymous = !isAnonymous;
                    // Each test below records the branch it takes as a bit above 0x2000000, in the
                    // local copy only. Example: with isAnonymous true, it sets 0x10000000,
                    // 0x40000000 and 0x100000000, so the asker block is skipped and the default
                    // avatar is read instead.
                    if ((dirtyFlags & 0x20403c0L) != 0) {
                        if (notAnonymous) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x2040748L) != 0) {
                        if (notAnonymous) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x2040340L) != 0) {
                        if (notAnonymous) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                }
            }
            // The answer time comes from model.createTime, not from the answer. A missing field
            // gives 0, which is still passed to parseTimeMillisToStr.
            if ((dirtyFlags & 0x2000840L) != 0) {
                if (model != null) {
                    createTimeField = model.createTime;
                }
                updateRegistration(11, createTimeField);
                if (createTimeField != null) {
                    createTime = createTimeField.get();
                }
                answerTimeText = TimeUtil.parseTimeMillisToStr(createTime);
            }
            // 0x3028053 collects every bit that needs model.origin, including the showLevel
            // property bit 0x1000000.
            if ((dirtyFlags & 0x3028053L) != 0) {
                if (model != null) {
                    origin = model.origin;
                }
                // Slot 15 tracks the current origin user so BR._all and showLevel changes on it
                // reach onChangeOriginModel.
                updateRegistration(15, origin);

                if ((dirtyFlags & 0x2008041L) != 0) {
                    if (origin != null) {
                        originNicknameField = origin.nickname;
                    }
                    updateRegistration(0, originNicknameField);
                    if (originNicknameField != null) {
                        originNickname = originNicknameField.get();
                    }
                }
                if ((dirtyFlags & 0x2008042L) != 0) {
                    if (origin != null) {
                        originUserLevelField = origin.userLevel;
                    }
                    updateRegistration(1, originUserLevelField);
                    if (originUserLevelField != null) {
                        originUserLevel = originUserLevelField.get();
                    }
                }
                if ((dirtyFlags & 0x2008050L) != 0) {
                    if (origin != null) {
                        originAvatarField = origin.avatar;
                    }
                    updateRegistration(4, originAvatarField);
                    if (originAvatarField != null) {
                        originAvatar = originAvatarField.get();
                    }
                }
                if ((dirtyFlags & 0x2008040L) != 0) {
                    if (origin != null) {
                        // read model.origin::onAvatar
                        originAvatarClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(origin));
                        // With no origin, originType stays 0, so the master icon mboundView9 is
                        // hidden.
                        originType = origin.type;
                    }
                    // Only a type equal to 2 shows the master icon; any other value hides it.
                    boolean originIsMaster = originType == 2;
                    if ((dirtyFlags & 0x2008040L) != 0) {
                        if (originIsMaster) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    originMasterVisibility = originIsMaster ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x2028040L) != 0) {
                    if (origin != null) {
                        originIntroduceField = origin.introduce;
                    }
                    updateRegistration(17, originIntroduceField);
                    if (originIntroduceField != null) {
                        originIntroduce = originIntroduceField.get();
                    }
                    // TextUtils.isEmpty is true for both null and "", so either one shows the
                    // empty-introduction text below.
                    introduceEmpty = TextUtils.isEmpty(originIntroduce);
                    if ((dirtyFlags & 0x2028040L) != 0) {
                        if (introduceEmpty) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x3008040L) != 0) {
                    if (origin != null) {
                        // A null origin leaves originShowLevel false, so the level row is GONE.
                        originShowLevel = origin.isShowLevel();
                    }
                    if ((dirtyFlags & 0x3008040L) != 0) {
                        if (originShowLevel) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    originLevelVisibility = originShowLevel ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x2010040L) != 0) {
                if (model != null) {
                    answerField = model.answer;
                }
                updateRegistration(16, answerField);
                if (answerField != null) {
                    // A field that holds null gives a null answerSummary, so tvAnswerContent is
                    // cleared.
                    answer = answerField.get();
                }
                if (answer != null) {
                    answerSummary = answer.getSummary();
                }
            }
        }
        // asker details are only read when the question is not anonymous
        if ((dirtyFlags & 0x2a0000000L) != 0) {
            if (questionModel != null) {
                asker = questionModel.getAsker();
            }
            // Registers the same slot again. When the level branch above also ran, it registered
            // the same asker object, so the slot does not change.
            updateRegistration(8, asker);

            // Set only by the not-anonymous avatar branch; the anonymous case reads
            // model.defaultAvatar instead.
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (asker != null) {
                    askerAvatarField = asker.avatar;
                }
                updateRegistration(3, askerAvatarField);
                if (askerAvatarField != null) {
                    askerAvatar = askerAvatarField.get();
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (asker != null) {
                    askerNicknameField = asker.nickname;
                }
                // Slot 7 keeps the asker's nickname field observed only while the question is not
                // anonymous.
                updateRegistration(7, askerNicknameField);
                if (askerNicknameField != null) {
                    askerNickname = askerNicknameField.get();
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (asker != null) {
                    askerType = asker.type;
                }
                // The asker gets the master icon on the same rule as the origin user: a type equal
                // to 2.
                askerIsMaster = askerType == 2;
            }
        }
        // 0x40000000 is set only on the anonymous avatar branch, so the default avatar is read and
        // observed only when it will be shown.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (model != null) {
                defaultAvatarField = model.defaultAvatar;
            }
            updateRegistration(10, defaultAvatarField);
            if (defaultAvatarField != null) {
                defaultAvatar = defaultAvatarField.get();
            }
        }

        if ((dirtyFlags & 0x2028040L) != 0) {
            // Example: an origin introduction of "" or null shows R.string.empty_intro; any other
            // text is shown unchanged.
            signatureText = introduceEmpty ? tvAnswerSignature.getResources().getString(R.string.empty_intro) : originIntroduce;
        }
        if ((dirtyFlags & 0x20403c0L) != 0) {
            // An anonymous question shows the R.string.zen_defaultName resource instead of the
            // asker's nickname.
            askerNickText = notAnonymous ? askerNickname : tvAskerNick.getResources().getString(R.string.zen_defaultName);
        }
        if ((dirtyFlags & 0x2040748L) != 0) {
            // An anonymous question takes its avatar URL from model.defaultAvatar; otherwise it
            // uses the asker's own avatar.
            askerAvatarUrl = notAnonymous ? askerAvatar : defaultAvatar;
        }
        if ((dirtyFlags & 0x2040340L) != 0) {
            // Anonymity always hides the asker's master icon, whatever the asker's type.
            boolean showAskerMaster = notAnonymous ? askerIsMaster : false;
            if ((dirtyFlags & 0x2040340L) != 0) {
                if (showAskerMaster) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            askerMasterVisibility = showAskerMaster ? View.VISIBLE : View.GONE;
        }

        // The avatar listener and the origin master icon share mask 0x2008040, so they change
        // together when the origin is replaced.
        if ((dirtyFlags & 0x2008040L) != 0) {
            this.ivAnswerAvatar.setOnClickListener(originAvatarClickListener);
            this.mboundView9.setVisibility(originMasterVisibility);
        }
        if ((dirtyFlags & 0x2008050L) != 0) {
            // Passes the default avatar drawable along with the URL. A null originAvatar, for
            // example with no origin, is passed through as null.
            MasterBindAdapter.loadImage(this.ivAnswerAvatar, DynamicUtil.getDrawableFromResource(ivAnswerAvatar, R.drawable.ic_avatar_default), originAvatar);
        }
        if ((dirtyFlags & 0x2040748L) != 0) {
            MasterBindAdapter.loadImage(this.ivAskerAvatar, DynamicUtil.getDrawableFromResource(ivAskerAvatar, R.drawable.ic_avatar_default), askerAvatarUrl);
        }
        // 0x2000000 is set only by invalidateAll, so the two click callbacks and the fixed
        // drawable are attached on a full rebind, starting with the constructor's first pass.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback20);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, DynamicUtil.getDrawableFromResource(mboundView6, R.drawable.ic_suixi_token));
            // mboundView6 is the image whose visibility follows the reward flag at mask 0x2800240,
            // so this click can only happen while it is VISIBLE.
            this.mboundView6.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x3008040L) != 0) {
            // Hides or shows the origin user's level row according to isShowLevel.
            this.mboundView11.setVisibility(originLevelVisibility);
        }
        if ((dirtyFlags & 0x2008042L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, originUserLevel);
        }
        if ((dirtyFlags & 0x2002240L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, questionTag);
        }
        if ((dirtyFlags & 0x2001240L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, commentCountText);
        }
        if ((dirtyFlags & 0x2000244L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, watchCountFormat);
        }
        if ((dirtyFlags & 0x2040340L) != 0) {
            // mboundView2 is the asker's master icon; anonymity has already forced it to GONE.
            this.mboundView2.setVisibility(askerMasterVisibility);
        }
        if ((dirtyFlags & 0x2004340L) != 0) {
            // Shows the asker's level whether or not the question is anonymous, because it was
            // read outside the anonymity branches.
            TextViewBindingAdapter.setText(this.mboundView4, askerUserLevel);
        }
        if ((dirtyFlags & 0x2800240L) != 0) {
            this.mboundView6.setVisibility(rewardVisibility);
        }
        if ((dirtyFlags & 0x2000260L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, questionSummary);
        }
        if ((dirtyFlags & 0x2010040L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerContent, answerSummary);
        }
        if ((dirtyFlags & 0x2008041L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerNick, originNickname);
        }
        if ((dirtyFlags & 0x2028040L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerSignature, signatureText);
        }
        if ((dirtyFlags & 0x2000840L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerTime, answerTimeText);
        }
        if ((dirtyFlags & 0x2400240L) != 0) {
            TextViewBindingAdapter.setText(this.tvAskTime, askTimeText);
        }
        if ((dirtyFlags & 0x20403c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvAskerNick, askerNickText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is the root row, 2 is the reward image.
        switch(sourceId) {
            case 1: {
                // Both fields are read at click time, so setClickListener and setModel take effect
                // on the next click without any rebind.
                ZenQuestionPresenter clickListener = mClickListener;
                MessageDetailViewModel model = mModel;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no click listener set, a row click does nothing.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.fLookDetail(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                MessageFollowAdapter.MessageFollowPresenter presenter = mPresenter;
                MessageDetailViewModel model = mModel;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, a tap on the reward image does nothing.
                if (presenterJavaLangObjectNull) {
                    presenter.showSuiXi(model);
                }
                break;
            }
        }
    }

    public static FollowQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, so custom binding adapters come only from
        // DataBindingUtil's current default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FollowQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Given a parent, inflation goes through DataBindingUtil, which looks up this binding
        // class for R.layout.item_follow_question.
        return (FollowQuestionItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_follow_question, root, attachToRoot, bindingComponent);
    }
    public static FollowQuestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FollowQuestionItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view
        // directly.
        return bind(inflater.inflate(R.layout.item_follow_question, null, false), bindingComponent);
    }
    public static FollowQuestionItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FollowQuestionItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout, or one with
        // no tag, throws RuntimeException instead of being bound.
        if (!"layout/item_follow_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FollowQuestionItemBinding(bindingComponent, view);
    }

    // Forwards avatar clicks to the bound user's onAvatar handler
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The user whose onAvatar handler receives the click. It is replaced on each rebind that
         * reads a non-null origin.
         */
        private UserViewModel value;

        public OnClickListenerImpl setValue(UserViewModel value) {
            this.value = value;
            // Returning null for a null user lets the caller assign the result directly, so no
            // listener ever points at a missing user.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null origin, so value is set whenever
            // this listener is attached to a view.
            value.onAvatar(arg0);
        }
    }
}
