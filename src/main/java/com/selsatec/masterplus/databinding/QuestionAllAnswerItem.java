/*
 * Binds one answer row of a question's answer list. The constructor maps the item layout's
 * thirteen views; setAnswer and setPresenter store variables and set dirty bits; executeBindings
 * later reads the answer's model and pushes text, colours, an avatar image and visibilities onto
 * the views. mDirtyFlags is the shared state: every setter or observed change ORs in a bit under
 * the object's lock, and requestRebind schedules executeBindings, which takes and clears those
 * bits. The follow button's click reaches _internalCallbackOnClick, which hands the current answer
 * to the presenter.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class QuestionAllAnswerItem extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array:
     * tvAnswerTime goes to 11 and the like/comment layout to 12, while slots 0 to 10 are views
     * located by their binding tags.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tv_answer_time, 11);
        VIEWS_WITH_IDS.put(R.id.layout_question_answer_comment_like, 12);
    }
    // views
    public final android.widget.ImageView ivAnswerAvatar;
    public final android.widget.LinearLayout layoutQuestionAnswerCommentLike;
    private final android.widget.FrameLayout layoutRoot;
    /**
     * Shown only when the respondent's account id equals the question's assign id.
     */
    private final android.widget.ImageView ivAuthorBadge;
    /**
     * Shown only when the respondent's type is 2.
     */
    private final android.widget.ImageView ivVerified;
    private final android.widget.TextView tvUserLevel;
    /**
     * Its text and colour depend on whether the respondent's followId is 0, and its click is
     * forwarded to the presenter's addAttention.
     */
    private final android.widget.Button btnFollow;
    private final android.widget.TextView tvCommentCount;
    private final android.widget.TextView tvWatchCount;
    public final android.widget.TextView tvAnswerContent;
    public final android.widget.TextView tvAnswerNick;
    public final android.widget.TextView tvAnswerSignature;
    public final android.widget.TextView tvAnswerTime;
    // variables
    private com.selsatec.masterplus.view.business.zen.QuestionAllAnswerAdapter.QuestionAllAnswerItemClick mPresenter;
    private com.selsatec.masterplus.model.QuestionAnswerViewModel mAnswer;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public QuestionAllAnswerItem(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable listener slots: slot 0 watches the answer.answer field
        // and slot 1 watches the answer view model.
        super(bindingComponent, root, 2);
        // 13 is the size of the returned array, so valid indexes run from 0 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS);
        this.ivAnswerAvatar = (android.widget.ImageView) bindings[1];
        // Clearing the tag removes the binding marker the layout used to locate this view once the
        // reference is held.
        this.ivAnswerAvatar.setTag(null);
        this.layoutQuestionAnswerCommentLike = (android.widget.LinearLayout) bindings[12];
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivAuthorBadge = (android.widget.ImageView) bindings[10];
        this.ivAuthorBadge.setTag(null);
        this.ivVerified = (android.widget.ImageView) bindings[2];
        this.ivVerified.setTag(null);
        this.tvUserLevel = (android.widget.TextView) bindings[4];
        this.tvUserLevel.setTag(null);
        this.btnFollow = (android.widget.Button) bindings[5];
        this.btnFollow.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[8];
        this.tvCommentCount.setTag(null);
        this.tvWatchCount = (android.widget.TextView) bindings[9];
        this.tvWatchCount.setTag(null);
        this.tvAnswerContent = (android.widget.TextView) bindings[7];
        this.tvAnswerContent.setTag(null);
        this.tvAnswerNick = (android.widget.TextView) bindings[3];
        this.tvAnswerNick.setTag(null);
        this.tvAnswerSignature = (android.widget.TextView) bindings[6];
        this.tvAnswerSignature.setTag(null);
        this.tvAnswerTime = (android.widget.TextView) bindings[11];
        // Ties this binding to the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback is built, because the 0x8 bit it sets is what makes the first
        // executeBindings attach mCallback to btnFollow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, dropping the all-ones start value. Bits used: 0x1 the
                // inner answer field changed, 0x2 a new or changed answer, 0x4 a new presenter,
                // 0x8 a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than presenter and answer return false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.selsatec.masterplus.view.business.zen.QuestionAllAnswerAdapter.QuestionAllAnswerItemClick) variable);
        }
        else if (BR.answer == variableId) {
            setAnswer((com.selsatec.masterplus.model.QuestionAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.selsatec.masterplus.view.business.zen.QuestionAllAnswerAdapter.QuestionAllAnswerItemClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is outside the 0xb mask that executeBindings tests, so a new presenter
            // changes no view; it is read only when the follow button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.zen.QuestionAllAnswerAdapter.QuestionAllAnswerItemClick getPresenter() {
        return mPresenter;
    }
    public void setAnswer(com.selsatec.masterplus.model.QuestionAnswerViewModel Answer) {
        // Moves listener slot 1 onto the new view model before it is stored, so its whole-object
        // notifications arrive in onFieldChange with localFieldId 1; passing null only drops the
        // old listener.
        updateRegistration(1, Answer);
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.QuestionAnswerViewModel getAnswer() {
        return mAnswer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the inner observable field, 1 for the view
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerAnswer((android.databinding.ObservableField<com.selsatec.domain.model.master.AnswerQuestionModel>) object, fieldId);
            case 1 :
                return onChangeAnswer((com.selsatec.masterplus.model.QuestionAnswerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerAnswer(android.databinding.ObservableField<com.selsatec.domain.model.master.AnswerQuestionModel> AnswerAnswer, int fieldId) {
        // Only field id BR._all, a whole-object change, marks the row dirty. Notifications for single
        // properties are ignored and return false.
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
     * Same rule as onChangeAnswerAnswer, but a whole-object change of the view model sets 0x2, the
     * same bit as setAnswer.
     */
    private boolean onChangeAnswer(com.selsatec.masterplus.model.QuestionAnswerViewModel Answer, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when any link in the answer chain is null,
        // such as 0 for counts and null for texts.
        java.lang.String answerAnswerAnswerContent = null;
        int answerAnswerLikeNumber = 0;
        int answerAnswerCommentNumber = 0;
        com.selsatec.domain.model.zen.ZenQAModel answerAnswerQuestioin = null;
        com.selsatec.domain.model.user.ProfileModel answerAnswerRespondent = null;
        int answerAnswerQuestioinAssignId = 0;
        int answerAnswerRespondentUserLevel = 0;
        java.lang.String answerAnswerRespondentAvatar = null;
        int answerAnswerRespondentType = 0;
        java.lang.String answerAnswerRespondentNickname = null;
        long answerAnswerRespondentFollowId = 0;
        java.lang.String answerAnswerRespondentIntroduce = null;
        long answerAnswerRespondentAccountId = 0;
        boolean introduceEmpty = false;
        java.lang.String userLevelText = null;
        java.lang.String commentCountText = null;
        java.lang.String watchCountText = null;
        java.lang.String followText = null;
        int followTextColor = 0;
        int verifiedVisibility = 0;
        int authorBadgeVisibility = 0;
        java.lang.String signatureText = null;
        android.databinding.ObservableField<com.selsatec.domain.model.master.AnswerQuestionModel> answerAnswer = null;
        com.selsatec.domain.model.master.AnswerQuestionModel answerAnswerAnswer = null;
        com.selsatec.masterplus.model.QuestionAnswerViewModel answer = mAnswer;
        // 0xb is 0x1 | 0x2 | 0x8: the first bind, a new answer, or a change to either observable
        // all recompute everything derived from the answer.
        if ((dirtyFlags & 0xbL) != 0) {

                if (answer != null) {
                    // read answer.answer
                    answerAnswer = answer.answer;
                }
                // Registers slot 0 again on each pass so a replaced answer.answer field moves the
                // listener to the new object; a null answer leaves slot 0 empty.
                updateRegistration(0, answerAnswer);

                if (answerAnswer != null) {
                    // read answer.answer.get()
                    answerAnswerAnswer = answerAnswer.get();
                }

                // With no inner model the counts stay 0, so the comment text becomes num_comment
                // formatted with 0.
                if (answerAnswerAnswer != null) {
                    answerAnswerAnswerContent = answerAnswerAnswer.getContent();
                    answerAnswerLikeNumber = answerAnswerAnswer.getAnswerLikeNumber();
                    answerAnswerQuestioin = answerAnswerAnswer.getQuestioin();
                    answerAnswerRespondent = answerAnswerAnswer.getRespondent();
                    answerAnswerCommentNumber = answerAnswerAnswer.getAnswerCommentNumber();
                }

                // read @string/num_comment
                commentCountText = tvCommentCount.getResources().getString(R.string.num_comment, java.lang.Integer.valueOf(answerAnswerCommentNumber));
                // read @string/num_watch
                watchCountText = tvWatchCount.getResources().getString(R.string.num_watch, java.lang.Integer.valueOf(answerAnswerLikeNumber));

                // A missing question leaves assignId at 0.
                if (answerAnswerQuestioin != null) {
                    answerAnswerQuestioinAssignId = answerAnswerQuestioin.getAssignId();
                }
                // A missing respondent leaves level, type, followId and account id at 0 and the
                // texts null.
                if (answerAnswerRespondent != null) {
                    answerAnswerRespondentUserLevel = answerAnswerRespondent.getUserLevel();
                    answerAnswerRespondentAvatar = answerAnswerRespondent.getAvatar();
                    answerAnswerRespondentType = answerAnswerRespondent.getType();
                    answerAnswerRespondentNickname = answerAnswerRespondent.getNickname();
                    answerAnswerRespondentFollowId = answerAnswerRespondent.getFollowId();
                    answerAnswerRespondentIntroduce = answerAnswerRespondent.getIntroduce();
                    answerAnswerRespondentAccountId = answerAnswerRespondent.getAccountId();
                }
                // With no respondent the level text becomes "0".
                userLevelText = java.lang.String.valueOf(answerAnswerRespondentUserLevel);
                // Example: a respondent of type 2 makes ivVerified VISIBLE; any other type,
                // including the default 0, makes it GONE.
                boolean respondentTypeVerified = (answerAnswerRespondentType == 2);
                // A followId of 0 selects the watch label and colorAccent; any other value selects
                // watched and color_black_40.
                boolean notFollowed = (answerAnswerRespondentFollowId == 0);
                // True for both a null and a zero-length introduce, and both show empty_intro.
                introduceEmpty = android.text.TextUtils.isEmpty(answerAnswerRespondentIntroduce);
                // the respondent is the one the question was assigned to
                boolean respondentIsAssignee = (answerAnswerQuestioinAssignId == answerAnswerRespondentAccountId);
            // Example for the badge: assignId 42 and accountId 42 give VISIBLE, 42 and 7 give
            // GONE, and a missing question plus a missing respondent compare 0 with 0 and give
            // VISIBLE.
            if((dirtyFlags & 0xbL) != 0) {
                if(respondentTypeVerified) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(notFollowed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(introduceEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(respondentIsAssignee) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // GONE also removes the icon's space from the row.
                verifiedVisibility = ((respondentTypeVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                followText = ((notFollowed) ? (btnFollow.getResources().getString(R.string.watch)) : (btnFollow.getResources().getString(R.string.watched)));
                followTextColor = ((notFollowed) ? (android.databinding.DynamicUtil.getColorFromResource(btnFollow, R.color.colorAccent)) : (android.databinding.DynamicUtil.getColorFromResource(btnFollow, R.color.color_black_40)));
                authorBadgeVisibility = ((respondentIsAssignee) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // read TextUtils.isEmpty(introduce) ? @string/empty_intro : introduce
                signatureText = ((introduceEmpty) ? (tvAnswerSignature.getResources().getString(R.string.empty_intro)) : (answerAnswerRespondentIntroduce));
        }
        // Only a full rebind sets the listener, so a new answer reuses the one already on the
        // button.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnFollow.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the default avatar drawable and the respondent's avatar string, which stays
            // null when there is no respondent.
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.ivAnswerAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.ivAnswerAvatar, R.drawable.ic_avatar_default), answerAnswerRespondentAvatar);
            // All the view writes happen in one block, so every view is refreshed together from
            // the values just computed.
            this.ivAuthorBadge.setVisibility(authorBadgeVisibility);
            this.ivVerified.setVisibility(verifiedVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, userLevelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, followText);
            this.btnFollow.setTextColor(followTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchCount, watchCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerContent, answerAnswerAnswerContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerNick, answerAnswerRespondentNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerSignature, signatureText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.selsatec.masterplus.view.business.zen.QuestionAllAnswerAdapter.QuestionAllAnswerItemClick presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // answer
        com.selsatec.masterplus.model.QuestionAnswerViewModel answer = mAnswer;

        // mPresenter and mAnswer are each read once into locals, so a click uses one consistent
        // pair even if they are reset meanwhile.
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click does nothing.
        if (presenterJavaLangObjectNull) {

            // The answer is passed as is and may be null if none was set.
            presenter.addAttention(answer);
        }
    }
    public static QuestionAllAnswerItem inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestionAllAnswerItem inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_question_all_answer through DataBindingUtil, which builds this binding for
        // the new root.
        return android.databinding.DataBindingUtil.<QuestionAllAnswerItem>inflate(inflater, com.selsatec.masterplus.R.layout.item_question_all_answer, root, attachToRoot, bindingComponent);
    }
    public static QuestionAllAnswerItem inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestionAllAnswerItem inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root directly, using the given component.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.item_question_all_answer, null, false), bindingComponent);
    }
    public static QuestionAllAnswerItem bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestionAllAnswerItem bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from another layout is rejected with a
        // RuntimeException.
        if (!"layout/item_question_all_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionAllAnswerItem(bindingComponent, view);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
