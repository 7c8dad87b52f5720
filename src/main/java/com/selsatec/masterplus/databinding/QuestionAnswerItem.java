/*
 * Binds one question-answer list item to a QuestionAnswerViewModel and a click presenter. The
 * setters store a variable, raise a bit in mDirtyFlags and request a rebind; onFieldChange raises
 * bits when the model or its observable moreItem and answer fields report changes. executeBindings
 * then snapshots and clears the bits, recomputes only the values whose bits are set, and pushes
 * text, images, colors, visibility and click listeners onto the views. Two fixed click callbacks
 * come back through _internalCallbackOnClick to the presenter, and a reused OnClickListenerImpl
 * sends the third clickable area to the model's goToAllAnswer. Instances come from the static
 * inflate and bind methods, and bind first checks the root view's tag.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Implementing the callback Listener lets the OnClickListener objects built in the constructor
 * with ids 1 and 2 report clicks to _internalCallbackOnClick instead of each holding its own
 * logic.
 */
public class QuestionAnswerItem extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array built by mapBindings, for views that are found by
     * id rather than by a binding tag: slots 13 and 14 here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 13 and 14 must match the casts at bindings[13] and bindings[14] in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_answer_time, 13);
        sViewsWithIds.put(R.id.layout_question_answer_comment_like, 14);
    }
    // views
    public final android.widget.ImageView ivAnswerAvatar;
    /**
     * Located through sViewsWithIds at slot 14 and never written by executeBindings; exposed only
     * for callers to use directly.
     */
    public final android.widget.LinearLayout layoutQuestionAnswerCommentLike;
    /**
     * The mboundViewN fields hold views that carry bound expressions but no id; each N is the
     * view's slot in the bindings array.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.Button mboundView6;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView tvAnswerContent;
    public final android.widget.TextView tvAnswerNick;
    public final android.widget.TextView tvAnswerSignature;
    /**
     * Located by id at slot 13, and no binding pass writes to it.
     */
    public final android.widget.TextView tvAnswerTime;
    // variables
    private com.selsatec.masterplus.view.business.zen.QuestionAnswerItemView.QuestionAnswerItemClick mPresenter;
    /**
     * Observed through slot 2, so the model's own change notifications reach onChangeAnswer.
     */
    private com.selsatec.masterplus.model.QuestionAnswerViewModel mAnswer;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // Callback Binding methods
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Both callbacks are created once in the constructor and attached in executeBindings only when
     * bit 0x10 is set.
     */
    private final android.view.View.OnClickListener mCallback129;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback129 on mboundView1 and id 2 from mCallback130 on
        // mboundView6. mPresenter is read at click time, so a new presenter takes effect without a
        // rebind, and a click with no presenter does nothing.
        switch(sourceId) {
            case 1: {
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Presenter
                com.selsatec.masterplus.view.business.zen.QuestionAnswerItemView.QuestionAnswerItemClick presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onItemClick();
                }
                break;
            }
            case 2: {
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Presenter
                com.selsatec.masterplus.view.business.zen.QuestionAnswerItemView.QuestionAnswerItemClick presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.addAttention();
                }
                break;
            }
        }
    }

    /**
     * The constructor maps the layout's views, clears their binding tags, creates the click
     * callbacks and schedules the first full bind.
     */
    public QuestionAnswerItem(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots: 0 for moreItem, 1 for the answer field and 2 for
        // the model, matching the ids passed to updateRegistration.
        super(bindingComponent, root, 3);
        // 15 slots cover indexes 0 through 14, which is every view this class casts from the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivAnswerAvatar = (android.widget.ImageView) bindings[2];
        // Each view found by its binding tag has that tag cleared once it is captured. The two
        // views found by id, at slots 13 and 14, keep theirs.
        this.ivAnswerAvatar.setTag(null);
        this.layoutQuestionAnswerCommentLike = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAnswerContent = (android.widget.TextView) bindings[8];
        this.tvAnswerContent.setTag(null);
        this.tvAnswerNick = (android.widget.TextView) bindings[4];
        this.tvAnswerNick.setTag(null);
        this.tvAnswerSignature = (android.widget.TextView) bindings[7];
        this.tvAnswerSignature.setTag(null);
        this.tvAnswerTime = (android.widget.TextView) bindings[13];
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback130 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Without this the views would stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is part of every mask tested in
                // executeBindings (0x17, 0x15, 0x16, 0x14 and 0x10), so the next pass recomputes
                // every view and reattaches the click callbacks, which makes any earlier pending
                // bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the two variables, so the caller knows the value was
        // not taken.
        boolean variableSet = true;
            if (BR.presenter == variableId) {
                setPresenter((com.selsatec.masterplus.view.business.zen.QuestionAnswerItemView.QuestionAnswerItemClick) variable);
            }
            else if (BR.answer == variableId) {
                setAnswer((com.selsatec.masterplus.model.QuestionAnswerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the click target for _internalCallbackOnClick.
     */
    public void setPresenter(com.selsatec.masterplus.view.business.zen.QuestionAnswerItemView.QuestionAnswerItemClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8, so a presenter change alters no view;
            // clicks pick it up because the callback reads mPresenter live.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.zen.QuestionAnswerItemView.QuestionAnswerItemClick getPresenter() {
        return mPresenter;
    }
    public void setAnswer(com.selsatec.masterplus.model.QuestionAnswerViewModel Answer) {
        // Moves slot 2's observation to the new model so its later notifications reach
        // onChangeAnswer. The field is assigned afterwards, and executeBindings reads it then.
        updateRegistration(2, Answer);
        this.mAnswer = Answer;
        synchronized(this) {
            // Bit 0x4 is in masks 0x17, 0x15, 0x16 and 0x14, so a new model recomputes moreItem
            // visibility, all answer-derived values and the all-answers listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.QuestionAnswerViewModel getAnswer() {
        return mAnswer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true means the change
        // needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreItemAnsw((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAnswerAnswer((android.databinding.ObservableField<com.selsatec.domain.model.master.AnswerQuestionModel>) object, fieldId);
            case 2 :
                return onChangeAnswer((com.selsatec.masterplus.model.QuestionAnswerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreItemAnsw(android.databinding.ObservableBoolean MoreItemAnsw, int fieldId) {
        switch (fieldId) {
            // Only the catch-all property id raises bit 0x1, which drives mboundView11's
            // visibility; other property ids return false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAnswerAnswer(android.databinding.ObservableField<com.selsatec.domain.model.master.AnswerQuestionModel> AnswerAnswer, int fieldId) {
        switch (fieldId) {
            // Raises bit 0x2 so the next pass rereads the answer field and everything derived from
            // its content, question and respondent.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAnswer(com.selsatec.masterplus.model.QuestionAnswerViewModel Answer, int fieldId) {
        switch (fieldId) {
            // As with the two fields, only the catch-all notification counts; the model reporting
            // a single named property does not trigger a rebind here.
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
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever a link in the chain is null. For example, with no answer
        // object the comment and like counts are 0, the level shows "0", followId 0 selects the
        // watch text and accent color, the type-2 badge is GONE, the empty_intro text is used, and
        // assignId 0 equals accountId 0, so mboundView12 is VISIBLE.
        int answerAnswerRespondentUserLevel = 0;
        java.lang.String androidStringNumWatch = null;
        java.lang.String stringValueOfAnswerAnswerRespondentUserLevel = null;
        java.lang.String androidStringNumCommentAnswerAnswerAnswerCommentNumber = null;
        int answerAnswerRespondentType = 0;
        int moreItemAnswerVISIBL = 0;
        com.selsatec.domain.model.master.AnswerQuestionModel answerAnswer = null;
        long answerAnswerRespondentFollowId = 0L;
        java.lang.String answerAnswerRespondentAvatar = null;
        java.lang.String answerAnswerRespondentIntroduce = null;
        long answerAnswerRespondentAccountId = 0L;
        int colorFromResourceZMboundView6AndroidColorColorAccentColorFromResourceMboundView6AndroidColorColor_black_40 = 0;
        int answerAnswerQuestioinAssignIdAnswerAnswerRespondentAccountId = 0;
        java.lang.String stringEmptyIntroJavaLangObjectAnswerAnswerRespondentIntroduce = null;
        com.selsatec.domain.model.user.ProfileModel answerAnswerRespondent = null;
        java.lang.String answerAnswerContent = null;
        boolean answerAnswerRespondentFollowIdLongZero1 = false;
        com.selsatec.masterplus.view.business.zen.QuestionAnswerItemView.QuestionAnswerItemClick presenter = mPresenter;
        int answerAnswerAnswerLikeNumber = 0;
        java.lang.String answerAnswerRespondentFollowIdLongZeroMboundView6AndroidStringWatchMboundView6AndroidStringWatchedJavaLangObjectAnswerAnswerRespondentFollowIdLongZero = null;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        int answerAnswerRespondentType2 = 0;
        com.selsatec.domain.model.zen.ZenQAModel answerAnswerQuestioin = null;
        int answerAnswerAnswerCommentNumber = 0;
        int answerAnswerQuestioinAssignId = 0;
        java.lang.String answerAnswerRespondentNickname = null;
        boolean answerAnswerQuestioinAssignIdAnswerAnswerRespondentAccountId1 = false;
        boolean moreItemAnswer = false;
        com.selsatec.masterplus.model.QuestionAnswerViewModel answer = mAnswer;

        // 0x17 is 0x1 | 0x2 | 0x4 | 0x10, so a pass raised only by the presenter bit 0x8 reads
        // nothing.
        if (((dirtyFlags & 0x17L) != 0)) {


            // 0x15 is moreItem, model and full-invalidate; only these can change mboundView11's
            // visibility.
            if (((dirtyFlags & 0x15L) != 0)) {


                    // read answer != null
                    boolean answerJavaLangObjectNull = false;
                    // read answer.moreItem
                    android.databinding.ObservableBoolean answerMoreItemAnsw = null;
                    // read answer
                    com.selsatec.masterplus.model.QuestionAnswerViewModel answer1 = mAnswer;

                    answerJavaLangObjectNull = (answer1) != (null);
                    if (answerJavaLangObjectNull) {


                        answerMoreItemAnsw = answer1.moreItem;
                    }
                // The registration runs even when the field is null, so observation follows
                // whichever ObservableBoolean the current model holds, or stops.
                updateRegistration(0, answerMoreItemAnsw);


                if (answerMoreItemAnsw != null) {
                    // read answer.moreItem.get()
                    moreItemAnswer = answerMoreItemAnsw.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(moreItemAnswer) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read moreItemAnswer ? View.VISIBLE : View.GONE
                moreItemAnswerVISIBL = ((moreItemAnswer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is answer field, model and full-invalidate; any of them forces the whole
            // answer, question and respondent chain to be reread.
            if (((dirtyFlags & 0x16L) != 0)) {


                    // read answer != null
                    boolean answerJavaLangObjectNull = false;
                    // read answer.answer
                    android.databinding.ObservableField<com.selsatec.domain.model.master.AnswerQuestionModel> answerAnswer2 = null;
                    // read answer
                    com.selsatec.masterplus.model.QuestionAnswerViewModel answer1 = mAnswer;

                    answerJavaLangObjectNull = (answer1) != (null);
                    if (answerJavaLangObjectNull) {


                        answerAnswer2 = answer1.answer;
                    }
                // Slot 1 follows the current answer field the same way slot 0 follows moreItem.
                updateRegistration(1, answerAnswer2);


                if (answerAnswer2 != null) {
                    // read answer.answer.get()
                    answerAnswer = answerAnswer2.get();
                }


                // A null answer value leaves the content, counts, question and respondent at their
                // defaults; the count strings below are still formatted, with 0.
                if (answerAnswer != null) {
                    // read answer.answer.get().getContent()
                    answerAnswerContent = answerAnswer.getContent();
                    // read answer.answer.get().getAnswerLikeNumber()
                    answerAnswerAnswerLikeNumber = answerAnswer.getAnswerLikeNumber();
                    // read answer.answer.get().getQuestioin()
                    answerAnswerQuestioin = answerAnswer.getQuestioin();
                    // read answer.answer.get().getRespondent()
                    answerAnswerRespondent = answerAnswer.getRespondent();
                    // read answer.answer.get().getAnswerCommentNumber()
                    answerAnswerAnswerCommentNumber = answerAnswer.getAnswerCommentNumber();
                }
                // read R.string.num_comment
                androidStringNumCommentAnswerAnswerAnswerCommentNumber = mboundView9.getResources().getString(R.string.num_comment, answerAnswerAnswerCommentNumber);
                // read R.string.num_watch
                androidStringNumWatch = mboundView10.getResources().getString(R.string.num_watch, answerAnswerAnswerLikeNumber);


                // A missing question leaves assignId at 0, which then matches a respondent whose
                // accountId is 0, including a missing respondent.
                if (answerAnswerQuestioin != null) {
                    // read answer.answer.get().getQuestioin().getAssignId()
                    answerAnswerQuestioinAssignId = answerAnswerQuestioin.getAssignId();
                }


                // Each respondent value keeps its default when there is no respondent, so the
                // results below are still computed and bound.
                if (answerAnswerRespondent != null) {
                    // read answer.answer.get().getRespondent().getUserLevel()
                    answerAnswerRespondentUserLevel = answerAnswerRespondent.getUserLevel();
                    // read answer.answer.get().getRespondent().getAvatar()
                    answerAnswerRespondentAvatar = answerAnswerRespondent.getAvatar();
                    // read answer.answer.get().getRespondent().getType()
                    answerAnswerRespondentType = answerAnswerRespondent.getType();
                    // read answer.answer.get().getRespondent().getNickname()
                    answerAnswerRespondentNickname = answerAnswerRespondent.getNickname();
                    // read answer.answer.get().getRespondent().getFollowId()
                    answerAnswerRespondentFollowId = answerAnswerRespondent.getFollowId();
                    // read answer.answer.get().getRespondent().getIntroduce()
                    answerAnswerRespondentIntroduce = answerAnswerRespondent.getIntroduce();
                    // read answer.answer.get().getRespondent().getAccountId()
                    answerAnswerRespondentAccountId = answerAnswerRespondent.getAccountId();
                }
                // read String.valueOf(answer.answer.get().getRespondent().getUserLevel())
                stringValueOfAnswerAnswerRespondentUserLevel = java.lang.String.valueOf(answerAnswerRespondentUserLevel);
                // read answer.answer.get().getRespondent().getType() == 2
                boolean answerAnswerRespondentTypeEq2 = (answerAnswerRespondentType) == (2);
                // read answer.answer.get().getRespondent().getFollowId() == 0L
                answerAnswerRespondentFollowIdLongZero1 = (answerAnswerRespondentFollowId) == (0L);
                // read TextUtils.isEmpty(answer.answer.get().getRespondent().getIntroduce())
                boolean answerAnswerRespondentIntroduceEmpty = android.text.TextUtils.isEmpty(answerAnswerRespondentIntroduce);
                // read answer.answer.get().getQuestioin().getAssignId() == answer.answer.get().getRespondent().getAccountId()
                answerAnswerQuestioinAssignIdAnswerAnswerRespondentAccountId1 = (answerAnswerQuestioinAssignId) == (answerAnswerRespondentAccountId);
            if((dirtyFlags & 0x16L) != 0) {
                if(answerAnswerRespondentTypeEq2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(answerAnswerRespondentFollowIdLongZero1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(answerAnswerRespondentIntroduceEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(answerAnswerQuestioinAssignIdAnswerAnswerRespondentAccountId1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read answer.answer.get().getRespondent().getType() == 2 ? View.VISIBLE : View.GONE
                answerAnswerRespondentType2 = ((answerAnswerRespondentTypeEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read answer.answer.get().getRespondent().getFollowId() == 0L ? @color/colorAccent : @color/color_black_40
                colorFromResourceZMboundView6AndroidColorColorAccentColorFromResourceMboundView6AndroidColorColor_black_40 = ((answerAnswerRespondentFollowIdLongZero1) ? (DynamicUtil.getColorFromResource(mboundView6, R.color.colorAccent)) : (DynamicUtil.getColorFromResource(mboundView6, R.color.color_black_40)));
                // read answer.answer.get().getRespondent().getFollowId() == 0L ? @string/watch : @string/watched
                answerAnswerRespondentFollowIdLongZeroMboundView6AndroidStringWatchMboundView6AndroidStringWatchedJavaLangObjectAnswerAnswerRespondentFollowIdLongZero = ((answerAnswerRespondentFollowIdLongZero1) ? (mboundView6.getResources().getString(R.string.watch)) : (mboundView6.getResources().getString(R.string.watched)));
                // read answer.answer.get().getQuestioin().getAssignId() == answer.answer.get().getRespondent().getAccountId() ? View.VISIBLE : View.GONE
                answerAnswerQuestioinAssignIdAnswerAnswerRespondentAccountId = ((answerAnswerQuestioinAssignIdAnswerAnswerRespondentAccountId1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(answer.answer.get().getRespondent().getIntroduce()) ? @string/empty_intro : answer.answer.get().getRespondent().getIntroduce()
                stringEmptyIntroJavaLangObjectAnswerAnswerRespondentIntroduce = ((answerAnswerRespondentIntroduceEmpty) ? (tvAnswerSignature.getResources().getString(R.string.empty_intro)) : (answerAnswerRespondentIntroduce));
            }
            if (((dirtyFlags & 0x14L) != 0) && answer != null) {
                    // read (answer) -> goToAllAnswer(answer)
                    if (mAndroidViewViewOnCl == null) {
                        // One instance serves every pass; setValue swaps the model it forwards to.
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    androidViewViewOnCli = mAndroidViewViewOnCl.setValue(answer);
            }
        }
        // Every answer-derived view is written together whenever bit 0x2, 0x4 or 0x10 is set, even
        // if only one value changed.
        if ((dirtyFlags & 0x16L) != 0) {

            // The default avatar drawable is passed along with the respondent's avatar value,
            // which is null when there is no respondent.
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.ivAnswerAvatar, DynamicUtil.getDrawableFromResource(this.ivAnswerAvatar, R.drawable.ic_avatar_default), answerAnswerRespondentAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidStringNumWatch);
            // mboundView12 is shown only when the question's assignId equals the respondent's
            // accountId.
            this.mboundView12.setVisibility(answerAnswerQuestioinAssignIdAnswerAnswerRespondentAccountId);
            this.mboundView3.setVisibility(answerAnswerRespondentType2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfAnswerAnswerRespondentUserLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, answerAnswerRespondentFollowIdLongZeroMboundView6AndroidStringWatchMboundView6AndroidStringWatchedJavaLangObjectAnswerAnswerRespondentFollowIdLongZero);
            // The text and the color both come from followId == 0, so the watch text always goes
            // with colorAccent and the watched text with color_black_40.
            this.mboundView6.setTextColor(colorFromResourceZMboundView6AndroidColorColorAccentColorFromResourceMboundView6AndroidColorColor_black_40);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidStringNumCommentAnswerAnswerAnswerCommentNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerContent, answerAnswerContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerNick, answerAnswerRespondentNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerSignature, stringEmptyIntroJavaLangObjectAnswerAnswerRespondentIntroduce);
        }
        // Only invalidateAll sets bit 0x10, so the fixed click callbacks are attached on the first
        // pass and again after any later full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback129);
            this.mboundView6.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setOnClickListener(androidViewViewOnCli);
        }
        // moreItemAnswerVISIBL is VISIBLE only when moreItem holds true; a null model or null
        // field gives GONE.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView11.setVisibility(moreItemAnswerVISIBL);
        }
    }

    /**
     * Both overloads taking a parent go through DataBindingUtil.inflate with the
     * item_question_answer layout, and attachToRoot decides whether the view is added to root.
     */
    public static QuestionAnswerItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QuestionAnswerItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QuestionAnswerItem) DataBindingUtil.inflate(inflater, R.layout.item_question_answer, root, attachToRoot, bindingComponent);
    }
    /**
     * These overloads inflate with no parent and pass the view to bind, so the tag check applies
     * to them.
     */
    public static QuestionAnswerItem inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QuestionAnswerItem inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question_answer, null, false), bindingComponent);
    }
    public static QuestionAnswerItem bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QuestionAnswerItem bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, or none, throws; calling
        // equals on the constant means a null tag fails the check rather than throwing a
        // NullPointerException.
        if (!"layout/item_question_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionAnswerItem(bindingComponent, view);
    }

    /**
     * Forwards a click on mboundView11 to the held model's goToAllAnswer.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selsatec.masterplus.model.QuestionAnswerViewModel value;
        public OnClickListenerImpl setValue(com.selsatec.masterplus.model.QuestionAnswerViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this object only after
            // setValue received a non-null model and returned this.
            this.value.goToAllAnswer(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
