/*
 * Binds one question list item to its views. A question view model and a presenter come in through
 * setters, and the views are filled from the question, its asker, its answer and the answering
 * user. Clicks are routed back to the presenter or to the answering user. Each observable part of
 * the model is registered in a numbered slot, and each change ORs a bit into the shared long
 * mDirtyFlags under a lock on this object. Slot i owns bit 1<<i, and single properties and the
 * full refresh have their own higher bits. executeBindings later takes and clears that long in one
 * step and refreshes only the views whose masks meet the taken bits; invalidateAll sets bit
 * 0x10000000, and every view mask contains it.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.AnswerViewModel;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.model.UserModelListener;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.zen.ZenQuestionPresenter;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

/**
 * Implements OnClickListener.Listener so the three OnClickListener fields built in the constructor
 * call back into _internalCallbackOnClick, each carrying its own source id.
 */
public class ZenQuestionItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates all 23
     * views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    public final ImageView ivAnswerAvatar;
    public final ImageView ivAskerAvatar;
    private final ImageView mboundView11;
    private final LinearLayout mboundView13;
    private final TextView mboundView14;
    private final Button mboundView16;
    private final LinearLayout mboundView19;
    private final ImageView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    private final FrameLayout mboundView9;
    public final TextView tvAnswerContent;
    public final TextView tvAnswerNick;
    public final TextView tvAnswerSignature;
    public final TextView tvAnswerTime;
    public final TextView tvAskTime;
    public final TextView tvAskerNick;
    // variables
    private ZenQuestionPresenter mPresenter;
    /**
     * Created lazily in executeBindings and kept across rebinds; each pass only swaps the
     * UserViewModel they hold, so the same listener object stays attached to its avatar view.
     */
    private OnClickListenerImpl1 mAnswerAvatarClickListener;
    private OnClickListenerImpl mAskerAvatarClickListener;
    private QuestionViewModel mQuestion;
    /**
     * Bits 0x1 to 0x20000 are slots 0 to 17. Bit 0x40000 marks the presenter, and 0x100000 to
     * 0x8000000 mark single properties. 0x10000000 means refresh everything. The initial -1 is
     * replaced by 0x10000000 when the constructor calls invalidateAll, and every access is made
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // OnClickListener callbacks
    private final View.OnClickListener mLookDetailCallback;
    private final View.OnClickListener mFollowCallback;
    private final View.OnClickListener mSuiXiCallback;

    public ZenQuestionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the number of observable slots, the ids 0 to 17 that onFieldChange switches on.
        super(bindingComponent, root, 18);
        // 23 is the view count; the returned array is indexed so that each field below reads its
        // own fixed position.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.ivAnswerAvatar = (ImageView) bindings[10];
        // Clearing a view's tag once the view has been found removes the binding marker from it.
        // The same is done for every mapped view below.
        this.ivAnswerAvatar.setTag(null);
        this.ivAskerAvatar = (ImageView) bindings[1];
        this.ivAskerAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAnswerContent = (TextView) bindings[18];
        this.tvAnswerContent.setTag(null);
        this.tvAnswerNick = (TextView) bindings[12];
        this.tvAnswerNick.setTag(null);
        this.tvAnswerSignature = (TextView) bindings[17];
        this.tvAnswerSignature.setTag(null);
        this.tvAnswerTime = (TextView) bindings[15];
        this.tvAnswerTime.setTag(null);
        this.tvAskTime = (TextView) bindings[6];
        this.tvAskTime.setTag(null);
        this.tvAskerNick = (TextView) bindings[3];
        this.tvAskerNick.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mLookDetailCallback = new OnClickListener(this, 1);
        mFollowCallback = new OnClickListener(this, 3);
        mSuiXiCallback = new OnClickListener(this, 2);
        // Runs last, after every view field and listener is assigned, so the first binding pass
        // finds all of them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: any bits already pending are dropped, which loses
                // nothing because 0x10000000 is contained in every view mask of executeBindings.
                mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings for later instead of running it here, so several invalidations
        // in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x40000 that no view
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true for the three known ids and turns false only in the default branch, so a
        // caller can tell this layout has no variable with that id.
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter :
                setPresenter((ZenQuestionPresenter) variable);
                break;
            case BR.question :
                setQuestion((QuestionViewModel) variable);
                break;
            // Id BR.userListener returns true, so callers treat it as a known variable, but nothing is stored.
            case BR.userListener :
                // user listener is accepted but not bound
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Accepts a listener without storing it, and the matching getter always returns null.
     */
    public void setUserListener(UserModelListener UserListener) {
    }

    public UserModelListener getUserListener() {
        return null;
    }

    public void setQuestion(QuestionViewModel Question) {
        // Registering the question in slot 6 before storing it replaces the previous question's
        // registration, so later property changes on the new question arrive at onChangeQuestion.
        // Changes on the old question stop arriving.
        updateRegistration(6, Question);
        this.mQuestion = Question;
        synchronized(this) {
            // 0x40 is slot 6's bit, and it is contained in every question-dependent mask, so a new
            // question makes the whole item re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.question);
        // Called on the superclass directly; it only schedules the pass, and the views are updated
        // later by executeBindings.
        super.requestRebind();
    }

    public QuestionViewModel getQuestion() {
        return mQuestion;
    }

    public void setPresenter(ZenQuestionPresenter Presenter) {
        // The presenter is not observable, so it gets no slot registration. Its bit 0x40000
        // appears in no mask of executeBindings, so setting it changes no view; the presenter is
        // read only when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ZenQuestionPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerIntroduce((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCommentNumber((ObservableInt) object, fieldId);
            case 2 :
                return onChangeAnswerSummary((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAnswerUser((UserViewModel) object, fieldId);
            case 4 :
                return onChangeAskerAvatar((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeIsPpayRecord((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeQuestion((QuestionViewModel) object, fieldId);
            case 7 :
                return onChangeAnswerLevel((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeAsker((UserViewModel) object, fieldId);
            case 9 :
                return onChangeAnswerAvatar((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeIsAnonymous((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeTag((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeAskerLevel((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeAnswerNickname((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeQuestionSummary((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeAnswer((AnswerViewModel) object, fieldId);
            case 16 :
                return onChangeAskerNickname((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeFollowCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Single-value observables only ever report BR._all, which ObservableField, ObservableInt and
     * ObservableBoolean send on set. Here that marks slot 0's bit 0x1, and any other field id
     * returns false without marking anything.
     */
    private boolean onChangeAnswerIntroduce(ObservableField<String> AnswerIntroduce, int fieldId) {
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
     * A new comment count sets 0x2, which only the comment-count mask 0x10000042 contains, so just
     * the comment text is refreshed.
     */
    private boolean onChangeCommentNumber(ObservableInt CommentNumber, int fieldId) {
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
    private boolean onChangeAnswerSummary(ObservableField<String> AnswerSummary, int fieldId) {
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
    /**
     * A whole-object change on the answering user sets its slot bit 0x8, which every answer-user
     * mask contains.
     */
    private boolean onChangeAnswerUser(UserViewModel AnswerUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Property BR.followed affects only the follow button (mask 0x10208048), and property BR.showLevel only
            // the answerer level row (0x10108048). Each gets its own bit instead of the slot bit
            // 0x8.
            case BR.followed: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case BR.showLevel: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAskerAvatar(ObservableField<String> AskerAvatar, int fieldId) {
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
    /**
     * Slot 5's bit 0x20 reaches only the pay-record mask 0x10000060, which swaps the drawable on
     * mboundView7.
     */
    private boolean onChangeIsPpayRecord(ObservableBoolean IsPpayRecord, int fieldId) {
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
    /**
     * Only the listed properties of the question cause work. Any other BR id returns false and
     * leaves the views as they are.
     */
    private boolean onChangeQuestion(QuestionViewModel Question, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Replacing the answer reuses slot 15's bit 0x8000, so the new answer is read and
            // re-registered exactly as if the old one had changed as a whole.
            case BR.answer: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // Property BR.answered touches only the answered/unanswered visibility pair (mask 0x12000040).
            case BR.answered: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            // Replacing the asker likewise reuses slot 8's bit 0x100, so the new asker is read and
            // re-registered.
            case BR.asker: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x400000 is in both the anonymity mask 0x14410550 and the asker avatar mask
            // 0x10400550, so property BR.defaultAvatar re-reads anonymity and the shown avatar.
            case BR.defaultAvatar: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            // Property BR.reward refreshes only the reward visibility (mask 0x11000040).
            case BR.reward: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            // Property BR.time refreshes only the ask time text (mask 0x10800040).
            case BR.time: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAnswerLevel(ObservableField<String> AnswerLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x4000000 appears only in the anonymity mask 0x14410550 and the asker level visibility mask
     * 0x14000540. An asker's showLevel change therefore re-decides only whether the level row is
     * shown.
     */
    private boolean onChangeAsker(UserViewModel Asker, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.showLevel: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAnswerAvatar(ObservableField<String> AnswerAvatar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10's bit 0x400 is in every asker-display mask, because anonymity decides which avatar,
     * nickname, listener, type badge and level row are shown.
     */
    private boolean onChangeIsAnonymous(ObservableBoolean IsAnonymous, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTag(ObservableField<String> Tag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAskerLevel(ObservableField<String> AskerLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAnswerNickname(ObservableField<String> AnswerNickname, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeQuestionSummary(ObservableField<String> QuestionSummary, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The answer's user property reuses bit 0x8, the answering user's slot bit, so a newly
     * assigned user is read and registered again.
     */
    private boolean onChangeAnswer(AnswerViewModel Answer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // Property BR.time on the answer refreshes only the answer time text (mask 0x18008040).
            case BR.time: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case BR.user: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAskerNickname(ObservableField<String> AskerNickname, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17's bit 0x20000 reaches only the follow-count mask 0x10020040.
     */
    private boolean onChangeFollowCount(ObservableInt FollowCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the same lock means a change that arrives while the
        // views are being set adds fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its type default when the chain of references is broken. For example,
        // with no question the comment count stays 0 and the texts stay null.
        String answerTime = null;
        ObservableField<String> answerIntroduceField = null;
        int rewardVisibility = 0;
        String defaultAvatar = null;
        String askerAvatarUrl = null;
        View.OnClickListener askerAvatarListener = null;
        String followNumberText = null;
        String commentNumberText = null;
        ObservableInt commentNumberField = null;
        String answerTimeText = null;
        ObservableField<String> answerSummaryField = null;
        UserViewModel answerUser = null;
        ObservableField<String> askerAvatarField = null;
        String questionSummaryText = null;
        boolean isAnonymous = false;
        boolean askerIsType2 = false;
        int commentNumber = 0;
        Drawable payRecordDrawable = null;
        String answerLevelText = null;
        ObservableBoolean isPpayRecordField = null;
        boolean notAnonymous = false;
        String followButtonText = null;
        String answerNicknameText = null;
        // The question and the presenter are read once into locals, so the whole pass works on one
        // consistent pair even if a setter runs meanwhile.
        QuestionViewModel question = mQuestion;
        ObservableField<String> answerLevelField = null;
        ZenQuestionPresenter presenter = mPresenter;
        int followButtonColor = 0;
        String answerIntroduce = null;
        String askerNicknameText = null;
        boolean answered = false;
        String askerNickname = null;
        UserViewModel asker = null;
        String askerAvatar = null;
        View.OnClickListener answerAvatarListener = null;
        int askerType = 0;
        ObservableField<String> answerAvatarField = null;
        String answerAvatar = null;
        String tagText = null;
        String signatureText = null;
        String answerSummaryText = null;
        int askerLevelVisibility = 0;
        int answerTypeVisibility = 0;
        String askTimeText = null;
        boolean introduceEmpty = false;
        boolean answerShowLevel = false;
        ObservableBoolean isAnonymousField = null;
        boolean answerFollowed = false;
        int followNumber = 0;
        ObservableField<String> tagField = null;
        boolean askerShowLevel = false;
        int answerLevelVisibility = 0;
        String askerLevelText = null;
        int answerVisibility = 0;
        int noAnswerVisibility = 0;
        ObservableField<String> askerLevelField = null;
        ObservableField<String> answerNicknameField = null;
        int answerType = 0;
        ObservableField<String> questionSummaryField = null;
        boolean isPpayRecord = false;
        View.OnClickListener askerClickListener = null;
        AnswerViewModel answer = null;
        ObservableField<String> askerNicknameField = null;
        boolean reward = false;
        ObservableInt followNumberField = null;
        String askTime = null;
        int askerTypeVisibility = 0;

        // 0x1ff3ffff has every bit but 0x40000 and 0x80000, so a pass triggered only by
        // setPresenter skips all model reads.
        if ((dirtyFlags & 0x1ff3ffffL) != 0) {
            // Worked case: commentNumber.set(5) makes onChangeCommentNumber set 0x2. Since 0x2 &
            // 0x10000042 is nonzero this block runs, while for example the tag mask 0x10000840
            // does not match.
            if ((dirtyFlags & 0x10000042L) != 0) {
                if (question != null) {
                    // read question.commentNumber
                    commentNumberField = question.commentNumber;
                }
                // The registration is made even with a null field, which drops whatever slot 1 was
                // observing before, for instance after the question is removed.
                updateRegistration(1, commentNumberField);
                if (commentNumberField != null) {
                    commentNumber = commentNumberField.get();
                }
                // With no question the count stays 0, so the num_comment string is formatted with
                // 0 rather than left empty.
                commentNumberText = mboundView21.getResources().getString(R.string.num_comment, Integer.valueOf(commentNumber));
            }
            if ((dirtyFlags & 0x10000060L) != 0) {
                if (question != null) {
                    // read question.isPpayRecord
                    isPpayRecordField = question.isPpayRecord;
                }
                updateRegistration(5, isPpayRecordField);
                if (isPpayRecordField != null) {
                    isPpayRecord = isPpayRecordField.get();
                }
                if ((dirtyFlags & 0x10000060L) != 0) {
                    if (isPpayRecord) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // The drawable depends only on isPpayRecord: true gives ic_suixi_token, and false
                // or a missing question gives ic_suixi_not_token.
                payRecordDrawable = isPpayRecord
                        ? DynamicUtil.getDrawableFromResource(mboundView7, R.drawable.ic_suixi_token)
                        : DynamicUtil.getDrawableFromResource(mboundView7, R.drawable.ic_suixi_not_token);
            }
            // answered feeds two opposite visibilities: true shows mboundView9 and hides
            // mboundView19, and false does the reverse.
            if ((dirtyFlags & 0x12000040L) != 0) {
                if (question != null) {
                    answered = question.isAnswered();
                }
                if ((dirtyFlags & 0x12000040L) != 0) {
                    if (answered) {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                answerVisibility = answered ? View.VISIBLE : View.GONE;
                noAnswerVisibility = answered ? View.GONE : View.VISIBLE;
            }
            // The asker level text is read whatever the anonymity flag says. Anonymity only
            // controls whether the container mboundView4 is visible.
            if ((dirtyFlags & 0x10001140L) != 0) {
                if (question != null) {
                    asker = question.getAsker();
                }
                // Slot 8 is registered on the asker here, and registered again in the later asker
                // block, so both reads observe the same object.
                updateRegistration(8, asker);
                if (asker != null) {
                    // read question.asker.userLevel
                    askerLevelField = asker.userLevel;
                }
                updateRegistration(12, askerLevelField);
                if (askerLevelField != null) {
                    askerLevelText = askerLevelField.get();
                }
            }
            // This block decides which asker values are needed and records each choice as a high
            // bit in the local copy only. The bits are 0x100000000 or 0x80000000 for the avatar,
            // 0x10000000000 for the nickname, 0x40000000000 with 0x400000000000000 for type and
            // listener, and 0x100000000000 for the level. They are consumed from the
            // default-avatar and asker blocks on.
            if ((dirtyFlags & 0x14410550L) != 0) {
                if (question != null) {
                    // read question.isAnonymous
                    isAnonymousField = question.isAnonymous;
                }
                updateRegistration(10, isAnonymousField);
                if (isAnonymousField != null) {
                    isAnonymous = isAnonymousField.get();
                }
                notAnonymous = !isAnonymous;
                if ((dirtyFlags & 0x10400550L) != 0) {
                    if (notAnonymous) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Each consumer has its own mask. A nickname-only change sets 0x10000, which
                // matches only 0x10010540 here, so of the asker branch bits only 0x10000000000 is
                // set.
                if ((dirtyFlags & 0x10010540L) != 0) {
                    if (notAnonymous) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x10000540L) != 0) {
                    if (notAnonymous) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x14000540L) != 0) {
                    if (notAnonymous) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10000840L) != 0) {
                if (question != null) {
                    // read question.tag
                    tagField = question.tag;
                }
                updateRegistration(11, tagField);
                if (tagField != null) {
                    tagText = tagField.get();
                }
            }
            if ((dirtyFlags & 0x10004040L) != 0) {
                if (question != null) {
                    // read question.summary
                    questionSummaryField = question.summary;
                }
                updateRegistration(14, questionSummaryField);
                if (questionSummaryField != null) {
                    questionSummaryText = questionSummaryField.get();
                }
            }
            // 0x1830a2cd joins every answer-side mask, so the answer is fetched and registered in
            // slot 15 whenever any answer text, avatar, level, follow state or time needs
            // refreshing.
            if ((dirtyFlags & 0x1830a2cdL) != 0) {
                if (question != null) {
                    answer = question.getAnswer();
                }
                updateRegistration(15, answer);
                if ((dirtyFlags & 0x18008040L) != 0) {
                    if (answer != null) {
                        answerTime = answer.getTime();
                    }
                    // The time string is passed through TimeUtil even when the answer is missing
                    // and the string is still null.
                    answerTimeText = TimeUtil.parseTimeMillisToMessageStr(answerTime);
                }
                if ((dirtyFlags & 0x10008044L) != 0) {
                    if (answer != null) {
                        // read question.answer.summary
                        answerSummaryField = answer.summary;
                    }
                    updateRegistration(2, answerSummaryField);
                    if (answerSummaryField != null) {
                        answerSummaryText = answerSummaryField.get();
                    }
                }
                if ((dirtyFlags & 0x1030a2c9L) != 0) {
                    if (answer != null) {
                        answerUser = answer.getUser();
                    }
                    updateRegistration(3, answerUser);
                    if ((dirtyFlags & 0x10008049L) != 0) {
                        if (answerUser != null) {
                            // read question.answer.user.introduce
                            answerIntroduceField = answerUser.introduce;
                        }
                        updateRegistration(0, answerIntroduceField);
                        if (answerIntroduceField != null) {
                            answerIntroduce = answerIntroduceField.get();
                        }
                        // TextUtils.isEmpty is true for both null and "", so a missing introduce
                        // and a blank one are treated alike.
                        introduceEmpty = TextUtils.isEmpty(answerIntroduce);
                        if ((dirtyFlags & 0x10008049L) != 0) {
                            if (introduceEmpty) {
                                    dirtyFlags |= 0x400000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x100080c8L) != 0) {
                        if (answerUser != null) {
                            // read question.answer.user.userLevel
                            answerLevelField = answerUser.userLevel;
                        }
                        updateRegistration(7, answerLevelField);
                        if (answerLevelField != null) {
                            answerLevelText = answerLevelField.get();
                        }
                    }
                    if ((dirtyFlags & 0x10008048L) != 0) {
                        if (answerUser != null) {
                            // avatar click listener is created once and reused
                            OnClickListenerImpl1 answerListenerImpl;
                            // The listener object is made on the first pass that finds an
                            // answering user and reused afterwards; setValue only swaps the user
                            // it will call.
                            if (mAnswerAvatarClickListener == null) {
                                answerListenerImpl = new OnClickListenerImpl1();
                                mAnswerAvatarClickListener = answerListenerImpl;
                            } else {
                                answerListenerImpl = mAnswerAvatarClickListener;
                            }
                            answerAvatarListener = answerListenerImpl.setValue(answerUser);
                            answerType = answerUser.type;
                        }
                        // Without an answering user answerType stays 0, so the type badge
                        // mboundView11 is GONE; only type 2 makes it VISIBLE.
                        boolean answerIsType2 = answerType == 2;
                        if ((dirtyFlags & 0x10008048L) != 0) {
                            if (answerIsType2) {
                                    dirtyFlags |= 0x4000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000000L;
                            }
                        }
                        answerTypeVisibility = answerIsType2 ? View.VISIBLE : View.GONE;
                    }
                    if ((dirtyFlags & 0x10008248L) != 0) {
                        if (answerUser != null) {
                            // read question.answer.user.avatar
                            answerAvatarField = answerUser.avatar;
                        }
                        updateRegistration(9, answerAvatarField);
                        if (answerAvatarField != null) {
                            answerAvatar = answerAvatarField.get();
                        }
                    }
                    if ((dirtyFlags & 0x10108048L) != 0) {
                        if (answerUser != null) {
                            // With no answering user answerShowLevel stays false, so the level row
                            // mboundView13 is hidden.
                            answerShowLevel = answerUser.isShowLevel();
                        }
                        if ((dirtyFlags & 0x10108048L) != 0) {
                            if (answerShowLevel) {
                                    dirtyFlags |= 0x10000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000000L;
                            }
                        }
                        answerLevelVisibility = answerShowLevel ? View.VISIBLE : View.GONE;
                    }
                    if ((dirtyFlags & 0x10208048L) != 0) {
                        if (answerUser != null) {
                            answerFollowed = answerUser.isFollowed();
                        }
                        if ((dirtyFlags & 0x10208048L) != 0) {
                            if (answerFollowed) {
                                    dirtyFlags |= 0x1000000000L;
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }
                        // Worked case: followed true gives the watched text in color_black_40, and
                        // false or a missing user gives the watch text in colorAccent.
                        followButtonText = answerFollowed ? mboundView16.getResources().getString(R.string.watched) : mboundView16.getResources().getString(R.string.watch);
                        followButtonColor = answerFollowed ? DynamicUtil.getColorFromResource(mboundView16, R.color.color_black_40) : DynamicUtil.getColorFromResource(mboundView16, R.color.colorAccent);
                    }
                    if ((dirtyFlags & 0x1000a048L) != 0) {
                        if (answerUser != null) {
                            // read question.answer.user.nickname
                            answerNicknameField = answerUser.nickname;
                        }
                        updateRegistration(13, answerNicknameField);
                        if (answerNicknameField != null) {
                            answerNicknameText = answerNicknameField.get();
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x11000040L) != 0) {
                if (question != null) {
                    // A missing question leaves reward false, so mboundView7 is set GONE.
                    reward = question.isReward();
                }
                if ((dirtyFlags & 0x11000040L) != 0) {
                    if (reward) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                rewardVisibility = reward ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10020040L) != 0) {
                if (question != null) {
                    // read question.followNumber
                    followNumberField = question.followNumber;
                }
                updateRegistration(17, followNumberField);
                if (followNumberField != null) {
                    followNumber = followNumberField.get();
                }
                followNumberText = mboundView22.getResources().getString(R.string.num_watch, Integer.valueOf(followNumber));
            }
            if ((dirtyFlags & 0x10800040L) != 0) {
                if (question != null) {
                    // The ask time is read from the question each time the time or question bits
                    // are hit, and formatted by the same TimeUtil call used for the answer time.
                    askTime = question.getTime();
                }
                askTimeText = TimeUtil.parseTimeMillisToMessageStr(askTime);
            }
        }
        // 0x80000000 is set only when the asker is anonymous and an avatar mask bit was hit, so
        // the default avatar is fetched only when it will be shown.
        if ((dirtyFlags & 0x80000000L) != 0 && question != null) {
            defaultAvatar = question.getDefaultAvatar();
        }
        // 0x400150100000000 is the union of the not-anonymous branch bits. The asker is fetched
        // again here because the earlier asker block runs under a different mask and may have been
        // skipped.
        if ((dirtyFlags & 0x400150100000000L) != 0) {
            if (question != null) {
                asker = question.getAsker();
            }
            updateRegistration(8, asker);
            // The listener branch bit 0x400000000000000 is set only together with the type bit for
            // a not-anonymous asker, so anonymous askers never get an avatar click listener.
            if ((dirtyFlags & 0x400000000000000L) != 0 && asker != null) {
                // avatar click listener is created once and reused
                OnClickListenerImpl askerListenerImpl;
                if (mAskerAvatarClickListener == null) {
                    askerListenerImpl = new OnClickListenerImpl();
                    mAskerAvatarClickListener = askerListenerImpl;
                } else {
                    askerListenerImpl = mAskerAvatarClickListener;
                }
                askerAvatarListener = askerListenerImpl.setValue(asker);
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (asker != null) {
                    // read question.asker.avatar
                    askerAvatarField = asker.avatar;
                }
                // Slot 4 is registered only while the asker is not anonymous, so later avatar
                // changes are observed through this registration.
                updateRegistration(4, askerAvatarField);
                if (askerAvatarField != null) {
                    askerAvatar = askerAvatarField.get();
                }
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (asker != null) {
                    askerType = asker.type;
                }
                // askerType stays 0 when the asker is missing, which makes askerIsType2 false and
                // hides the asker type badge.
                askerIsType2 = askerType == 2;
            }
            if ((dirtyFlags & 0x100000000000L) != 0 && asker != null) {
                askerShowLevel = asker.isShowLevel();
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (asker != null) {
                    // read question.asker.nickname
                    askerNicknameField = asker.nickname;
                }
                updateRegistration(16, askerNicknameField);
                if (askerNicknameField != null) {
                    askerNickname = askerNicknameField.get();
                }
            }
        }
        if ((dirtyFlags & 0x10008049L) != 0) {
            // Worked case: an introduce of "" or null shows the empty_intro string on
            // tvAnswerSignature, and any other text is shown as it is.
            signatureText = introduceEmpty ? tvAnswerSignature.getResources().getString(R.string.empty_intro) : answerIntroduce;
        }
        if ((dirtyFlags & 0x10400550L) != 0) {
            // anonymous askers show the question's default avatar
            askerAvatarUrl = notAnonymous ? askerAvatar : defaultAvatar;
        }
        if ((dirtyFlags & 0x10010540L) != 0) {
            // An anonymous asker is shown with the zen_defaultName string instead of a nickname.
            askerNicknameText = notAnonymous ? askerNickname : tvAskerNick.getResources().getString(R.string.zen_defaultName);
        }
        if ((dirtyFlags & 0x10000540L) != 0) {
            // Both are forced off for an anonymous asker. The type badge is hidden and a null
            // listener is passed, which removes click handling from ivAskerAvatar.
            boolean showAskerType = notAnonymous ? askerIsType2 : false;
            askerClickListener = notAnonymous ? askerAvatarListener : null;
            if ((dirtyFlags & 0x10000540L) != 0) {
                if (showAskerType) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            askerTypeVisibility = showAskerType ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14000540L) != 0) {
            // The asker level row is visible only when the asker is not anonymous and its
            // showLevel is true; every other combination gives GONE.
            boolean showAskerLevel = notAnonymous ? askerShowLevel : false;
            if ((dirtyFlags & 0x14000540L) != 0) {
                if (showAskerLevel) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            askerLevelVisibility = showAskerLevel ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x10008048L) != 0) {
            // With no answering user the listener is null, which removes click handling from the
            // answer avatar.
            this.ivAnswerAvatar.setOnClickListener(answerAvatarListener);
            this.mboundView11.setVisibility(answerTypeVisibility);
        }
        if ((dirtyFlags & 0x10008248L) != 0) {
            // The ic_avatar_default drawable is passed to the image loader together with the
            // avatar URL, which may be null.
            MasterBindAdapter.loadImage(this.ivAnswerAvatar, DynamicUtil.getDrawableFromResource(ivAnswerAvatar, R.drawable.ic_avatar_default), answerAvatar);
        }
        if ((dirtyFlags & 0x10000540L) != 0) {
            this.ivAskerAvatar.setOnClickListener(askerClickListener);
            this.mboundView2.setVisibility(askerTypeVisibility);
        }
        if ((dirtyFlags & 0x10400550L) != 0) {
            MasterBindAdapter.loadImage(this.ivAskerAvatar, DynamicUtil.getDrawableFromResource(ivAskerAvatar, R.drawable.ic_avatar_default), askerAvatarUrl);
        }
        // Set only on a full refresh, since these three callback objects are fixed for the
        // binding's lifetime.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.mboundView0.setOnClickListener(mLookDetailCallback);
            this.mboundView16.setOnClickListener(mFollowCallback);
            this.mboundView7.setOnClickListener(mSuiXiCallback);
        }
        if ((dirtyFlags & 0x10108048L) != 0) {
            this.mboundView13.setVisibility(answerLevelVisibility);
        }
        if ((dirtyFlags & 0x100080c8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, answerLevelText);
        }
        if ((dirtyFlags & 0x10208048L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, followButtonText);
            this.mboundView16.setTextColor(followButtonColor);
        }
        if ((dirtyFlags & 0x12000040L) != 0) {
            // Exactly one of mboundView19 and mboundView9 is visible at a time, driven by the same
            // answered flag.
            this.mboundView19.setVisibility(noAnswerVisibility);
            this.mboundView9.setVisibility(answerVisibility);
        }
        if ((dirtyFlags & 0x10000840L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, tagText);
        }
        if ((dirtyFlags & 0x10000042L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, commentNumberText);
        }
        if ((dirtyFlags & 0x10020040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, followNumberText);
        }
        if ((dirtyFlags & 0x14000540L) != 0) {
            this.mboundView4.setVisibility(askerLevelVisibility);
        }
        if ((dirtyFlags & 0x10001140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, askerLevelText);
        }
        if ((dirtyFlags & 0x10000060L) != 0) {
            // mboundView7 gets its drawable from isPpayRecord here and its visibility from reward
            // just below, under two independent masks.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, payRecordDrawable);
        }
        if ((dirtyFlags & 0x11000040L) != 0) {
            this.mboundView7.setVisibility(rewardVisibility);
        }
        if ((dirtyFlags & 0x10004040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, questionSummaryText);
        }
        if ((dirtyFlags & 0x10008044L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerContent, answerSummaryText);
        }
        if ((dirtyFlags & 0x1000a048L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerNick, answerNicknameText);
        }
        if ((dirtyFlags & 0x10008049L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerSignature, signatureText);
        }
        if ((dirtyFlags & 0x18008040L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerTime, answerTimeText);
        }
        if ((dirtyFlags & 0x10800040L) != 0) {
            TextViewBindingAdapter.setText(this.tvAskTime, askTimeText);
        }
        if ((dirtyFlags & 0x10010540L) != 0) {
            TextViewBindingAdapter.setText(this.tvAskerNick, askerNicknameText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ZenQuestionPresenter presenter = mPresenter;
                QuestionViewModel question = mQuestion;
                // Values are read at click time, not at binding time. With no presenter set,
                // clicks 1 and 2 do nothing.
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.lookDetail(callbackArg_0, question);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ZenQuestionPresenter presenter = mPresenter;
                QuestionViewModel question = mQuestion;
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.showSuiXiDialog(callbackArg_0, question);
                }
                break;
            }
            // The follow click does not go through the presenter. It walks question, answer and
            // user, stops at the first null, and passes the user's current followed state to
            // onFollowClick.
            case 3: {
                // localize variables for thread safety
                QuestionViewModel question = mQuestion;
                boolean questionNotNull = (question) != (null);
                if (questionNotNull) {
                    AnswerViewModel questionAnswer = question.getAnswer();
                    boolean questionAnswerNotNull = (questionAnswer) != (null);
                    if (questionAnswerNotNull) {
                        UserViewModel answerUser = questionAnswer.getUser();
                        boolean answerUserNotNull = (answerUser) != (null);
                        if (answerUserNotNull) {
                            boolean followed = answerUser.isFollowed();
                            answerUser.onFollowClick(callbackArg_0, followed);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * setValue returns null for a null user, so its result can go straight to setOnClickListener
     * and clear the listener. onClick calls the stored user directly, so the listener must only be
     * attached while that user is non-null, as executeBindings ensures.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private UserViewModel value;
        public OnClickListenerImpl setValue(UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAvatar(arg0);
        }
    }
    /**
     * A separate class from the asker's listener, so the answer avatar listener holds its own
     * user, independent of the one held for the asker.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private UserViewModel value;
        public OnClickListenerImpl1 setValue(UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAvatar(arg0);
        }
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ZenQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ZenQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_zen_question under root; attachToRoot decides whether the new view is
        // added to root.
        return (ZenQuestionItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_zen_question, root, attachToRoot, bindingComponent);
    }

    public static ZenQuestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ZenQuestionItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.item_zen_question, null, false), bindingComponent);
    }

    public static ZenQuestionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ZenQuestionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of item_zen_question carries the tag layout/item_zen_question_0; passing a view
        // inflated from any other layout throws RuntimeException with that view's tag in the
        // message.
        if (!"layout/item_zen_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZenQuestionItemBinding(bindingComponent, view);
    }
}
