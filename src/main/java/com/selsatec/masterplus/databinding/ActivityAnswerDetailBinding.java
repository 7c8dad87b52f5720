/*
 * Binds the answer detail screen's views to an AnswerDetailViewModel and sends four view clicks to
 * a listener or to the model. Setters and the change callbacks only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and walks the model along
 * three paths: detail to answer to user, detail to question, and detail to isShowMore. As it goes,
 * it re-registers each observable it passes under a fixed local id and writes only the views whose
 * mask overlaps the bits it took. Bit 0x10000 is set by invalidateAll from the constructor and is
 * in every mask, so the first pass fills every view and is the only kind of pass that attaches the
 * click listeners.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Implementing the generated callback Listener lets the four OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class ActivityAnswerDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed at fixed indices 17, 18 and 19 of
     * the array that mapBindings returns. The constructor reads them from there and clears no tag
     * on them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 17);
        sViewsWithIds.put(R.id.comment_list, 18);
        sViewsWithIds.put(R.id.userHome_layout_bottom, 19);
    }
    // views
    public final android.webkit.WebView answerWebview;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal commentList;
    /**
     * Despite its name, idProfile displays the answer time formatted by TimeUtil, not an id.
     */
    public final android.widget.TextView idProfile;
    public final android.support.v7.widget.Toolbar mainToolbar;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.ImageView shareButton;
    /**
     * Each private mboundViewN is bindings[N]. Index 2 shows the question summary, 4 is the
     * show-more icon, 5 the avatar, 6 the master badge, 8 the level row, 9 the level text, 12 the
     * answer content, 13 and 16 take clicks, and 14 and 15 are the like icon and like text.
     */
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView nickProfile;
    public final android.widget.TextView signatureProfile;
    public final android.widget.LinearLayout userHomeLayoutBottom;
    // variables
    private com.selsatec.masterplus.view.business.zen.AnswerDetailActivity.Listener mListener;
    /**
     * The model from which every bound view is read. setAnswerDetail also registers it under local
     * id 6, so its own property changes come back through onFieldChange.
     */
    private com.selsatec.masterplus.model.AnswerDetailViewModel mAnswerDetail;
    // listeners
    private final android.view.View.OnClickListener mCallback151;
    /**
     * Source ids are given in the constructor: mCallback148 carries 1 (share button), mCallback149
     * carries 2 (mboundView4), mCallback150 carries 3 (mboundView13) and mCallback151 carries 4
     * (mboundView16). The numeric suffix does not follow the source id order.
     */
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Bit layout: local observable id n sets bit 1<<n for n 0 to 11, 0x1000 is the listener,
     * 0x2000 answer time, 0x4000 user master, 0x8000 user showLevel and 0x10000 a full rebind. The
     * start value of -1 has every bit set until the constructor's invalidateAll replaces it with
     * 0x10000.
     */
    private long mDirtyFlags = -1L;

    public ActivityAnswerDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 passed to the base class is the number of local observable ids, which matches
        // cases 0 to 11 in onFieldChange and the ids used in updateRegistration.
        super(bindingComponent, root, 12);
        // mapBindings walks the inflated tree into an array of 20 slots. Tagged views land at the
        // index in their binding tag and the ids in sViewsWithIds land at 17 to 19, so every cast
        // below depends on those indices staying in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.answerWebview = (android.webkit.WebView) bindings[3];
        // Clearing the binding tag once the view is captured leaves the view's tag free for other
        // use. Each bound view below repeats this.
        this.answerWebview.setTag(null);
        this.commentList = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[18];
        this.idProfile = (android.widget.TextView) bindings[10];
        this.idProfile.setTag(null);
        this.mainToolbar = (android.support.v7.widget.Toolbar) bindings[17];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton = (android.widget.ImageView) bindings[1];
        this.shareButton.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickProfile = (android.widget.TextView) bindings[7];
        this.nickProfile.setTag(null);
        this.signatureProfile = (android.widget.TextView) bindings[11];
        this.signatureProfile.setTag(null);
        this.userHomeLayoutBottom = (android.widget.LinearLayout) bindings[19];
        // Tags the root so that the data binding library can find this binding again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback151 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback150 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback149 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback148 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called last, after every view and callback field is assigned, because the first rebind
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough here: 0x10000 is in every mask that
                // executeBindings tests, so any bits it overwrites would have been covered anyway.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the listener bit 0x1000 that no view mask tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // BR.listener and BR.answerDetail are the same ids the setters pass to notifyPropertyChanged. Any other id
            // returns false and changes nothing.
            if (BR.listener == variableId) {
                setListener((com.selsatec.masterplus.view.business.zen.AnswerDetailActivity.Listener) variable);
            }
            else if (BR.answerDetail == variableId) {
                setAnswerDetail((com.selsatec.masterplus.model.AnswerDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The listener bit 0x1000 is in no mask that executeBindings tests. Clicks read mListener at
     * click time, so a new listener takes effect at once, and the requested pass rewrites no view
     * unless other bits are already pending.
     */
    public void setListener(com.selsatec.masterplus.view.business.zen.AnswerDetailActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.zen.AnswerDetailActivity.Listener getListener() {
        return mListener;
    }
    public void setAnswerDetail(com.selsatec.masterplus.model.AnswerDetailViewModel AnswerDetail) {
        // Registering before storing replaces any previous model under local id 6. Changes to the
        // new model's fields BR._all, BR.answer and BR.question then arrive through onFieldChange case 6.
        updateRegistration(6, AnswerDetail);
        this.mAnswerDetail = AnswerDetail;
        synchronized(this) {
            // 0x40 is in every view mask of executeBindings, so setting a new model, or null,
            // rewrites every bound view. For example, setting null leaves all locals at their
            // defaults, which gives empty texts, GONE visibility and the unlike and more icons.
            // The click wiring, which tests only 0x10000, is not redone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.answerDetail);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.AnswerDetailViewModel getAnswerDetail() {
        return mAnswerDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerAnswer((com.selsatec.masterplus.model.AnswerViewModel) object, fieldId);
            case 1 :
                return onChangeSummaryQuest((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNicknameUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsLikeAnswer((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsShowMoreAn((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeQuestionAnsw((com.selsatec.masterplus.model.QuestionViewModel) object, fieldId);
            case 6 :
                return onChangeAnswerDetail((com.selsatec.masterplus.model.AnswerDetailViewModel) object, fieldId);
            case 7 :
                return onChangeContentAnswe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIntroduceUse((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAvatarUserAn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeUserAnswerAn((com.selsatec.masterplus.model.UserViewModel) object, fieldId);
            case 11 :
                return onChangeUserLevelUse((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 11 changes no bit and returns false, so no pass is scheduled.
        return false;
    }
    /**
     * Field BR._all marks the whole answer (0x1). Field BR.time marks 0x2000, which only the time text
     * checks. Field 109 marks 0x400, the user bit, so the user and all its views are read again.
     */
    private boolean onChangeAnswerAnswer(com.selsatec.masterplus.model.AnswerViewModel AnswerAnswer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.time: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.user: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        // Any other property of the answer sets no bit and schedules no pass.
        return false;
    }
    /**
     * An observable field reports field BR._all on every set, so this one case covers every change to
     * it.
     */
    private boolean onChangeSummaryQuest(android.databinding.ObservableField<java.lang.String> SummaryQuest, int fieldId) {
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
     * 0x4 is only in mask 0x10445, so a new nickname reruns the nickname read and rewrites
     * nickProfile only. The outer answer and user masks also contain 0x4, so the answer and user
     * are read and re-registered on the way.
     */
    private boolean onChangeNicknameUser(android.databinding.ObservableField<java.lang.String> NicknameUser, int fieldId) {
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
     * 0x8 reaches only mask 0x10049. Flipping the like state recomputes the icon of mboundView14
     * and the text of mboundView15 and nothing else.
     */
    private boolean onChangeIsLikeAnswer(android.databinding.ObservableBoolean IsLikeAnswer, int fieldId) {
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
     * 0x10 is in mask 0x10050 only. Toggling it switches the web view between VISIBLE and GONE and
     * swaps the drawable of mboundView4.
     */
    private boolean onChangeIsShowMoreAn(android.databinding.ObservableBoolean IsShowMoreAn, int fieldId) {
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
     * 0x20 is in mask 0x10062, so a change to the question re-reads the question and its summary
     * and rewrites mboundView2.
     */
    private boolean onChangeQuestionAnsw(com.selsatec.masterplus.model.QuestionViewModel QuestionAnsw, int fieldId) {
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
     * Field BR._all marks 0x40, which affects every view. Field BR.answer marks 0x1, so the answer is read
     * again. Field 72 marks 0x20, so the question and its summary are read again.
     */
    private boolean onChangeAnswerDetail(com.selsatec.masterplus.model.AnswerDetailViewModel AnswerDetail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.answer: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.question: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x80 is in mask 0x100c1 only, so new content rewrites mboundView12 alone.
     */
    private boolean onChangeContentAnswe(android.databinding.ObservableField<java.lang.String> ContentAnswe, int fieldId) {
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
     * 0x100 is in mask 0x10541 only. A new introduction recomputes the empty check and the
     * signatureProfile text.
     */
    private boolean onChangeIntroduceUse(android.databinding.ObservableField<java.lang.String> IntroduceUse, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x200 is in mask 0x10641 only, so a new avatar value reloads the image of mboundView5.
     */
    private boolean onChangeAvatarUserAn(android.databinding.ObservableField<java.lang.String> AvatarUserAn, int fieldId) {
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
     * Field BR._all marks 0x400, which affects all user views. Field BR.master marks 0x4000 for the master
     * badge only, and field 90 marks 0x8000 for the level row only.
     */
    private boolean onChangeUserAnswerAn(com.selsatec.masterplus.model.UserViewModel UserAnswerAn, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.master: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.showLevel: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x800 is in mask 0x10c41 only, so a new level value rewrites mboundView9.
     */
    private boolean onChangeUserLevelUse(android.databinding.ObservableField<java.lang.String> UserLevelUse, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits in mDirtyFlags and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. When a link in the chain is null, the dependent
        // values stay at these defaults: texts become null, booleans false, and visibility becomes
        // the result of a false test, which is GONE.
        java.lang.String answerDetailQuestionSummaryGet = null;
        com.selsatec.masterplus.model.AnswerViewModel answerDetailAnswer = null;
        int answerDetailAnswerUserShowLevelViewVISIBLEViewGONE = 0;
        com.selsatec.masterplus.view.business.zen.AnswerDetailActivity.Listener listener = mListener;
        boolean answerDetailAnswerUserIsMaster = false;
        boolean answerDetailAnswerUserShowLevel = false;
        java.lang.String answerDetailAnswerContentGet = null;
        int answerDetailAnswerUserIsMasterViewVISIBLEViewGONE = 0;
        java.lang.String answerDetailAnswerUserUserLevelGet = null;
        android.databinding.ObservableField<java.lang.String> answerDetailQuestionSummary = null;
        boolean answerDetailIsShowMoreGet = false;
        java.lang.String answerDetailAnswerTime = null;
        java.lang.String answerDetailAnswerUserIntroduceEmptyR_stringEmpty_introAnswerDetailAnswerUserIntroduceGet = null;
        boolean answerDetailAnswerIsLikeGet = false;
        android.databinding.ObservableField<java.lang.String> answerDetailAnswerUserNickname = null;
        java.lang.String answerDetailAnswerTimeParseTimeMillisToMessageStr = null;
        boolean answerDetailAnswerUserIntroduceIsEmpty = false;
        android.databinding.ObservableBoolean answerDetailAnswerIsLike = null;
        android.databinding.ObservableBoolean answerDetailIsShowMore = null;
        java.lang.String answerDetailAnswerUserAvatarGet = null;
        com.selsatec.masterplus.model.QuestionViewModel answerDetailQuestion = null;
        com.selsatec.masterplus.model.AnswerDetailViewModel answerDetail = mAnswerDetail;
        android.graphics.drawable.Drawable answerDetailIsShowMoreViewDrawableIcAnswerLetterViewDrawableIcAnswerMore = null;
        android.databinding.ObservableField<java.lang.String> answerDetailAnswerContent = null;
        android.databinding.ObservableField<java.lang.String> answerDetailAnswerUserIntroduce = null;
        android.graphics.drawable.Drawable answerDetailIsLikeViewDrawableIcZandViewDrawableIcZan = null;
        android.databinding.ObservableField<java.lang.String> answerDetailAnswerUserAvatar = null;
        java.lang.String answerDetailAnswerUserIntroduceGet = null;
        java.lang.String answerDetailAnswerUserNicknameGet = null;
        java.lang.String answerDetailIsLikeStringAnswerIsLikeStringAnswerUnLike = null;
        com.selsatec.masterplus.model.UserViewModel answerDetailAnswerUser = null;
        android.databinding.ObservableField<java.lang.String> answerDetailAnswerUserUserLevel = null;
        int answerDetailIsShowMoreViewVISIBLEViewGONE = 0;

        // 0x1efff is every bit from 0x1 to 0x10000 except the listener bit, so a pass caused only
        // by setListener skips all reads.
        if ((dirtyFlags & 0x1efffL) != 0) {
                // 0x1efcd holds every bit that depends on the answer. It leaves out the summary,
                // isShowMore and question bits, so a change to those does not re-read the answer.
                if ((dirtyFlags & 0x1efcdL) != 0) {
                        if (answerDetail != null) {
                            // read answerDetail.answer
                            answerDetailAnswer = answerDetail.getAnswer();
                        }
                        // Registering on every pass that reads the answer keeps local id 0
                        // watching whatever answer the model now holds. A null answer unregisters
                        // the old one.
                        updateRegistration(0, answerDetailAnswer);

                        // 0x12041 is the time text's dependency chain: 0x1 answer, 0x40
                        // answerDetail, 0x2000 (answer field BR.time) and 0x10000 full rebind.
                        if ((dirtyFlags & 0x12041L) != 0) {
                                if (answerDetailAnswer != null) {
                                    // read answerDetail.answer.time
                                    answerDetailAnswerTime = answerDetailAnswer.getTime();
                                }
                                // read TimeUtil.parseTimeMillisToMessageStr(answerDetail.answer.time)
                                answerDetailAnswerTimeParseTimeMillisToMessageStr = com.selsatec.ext.utils.TimeUtil.parseTimeMillisToMessageStr(answerDetailAnswerTime);
                        }
                        // 0x10049 covers the answer, isLike, the model and a full rebind. Example:
                        // if only isLike changed, the dirty bits are 0x8, 0x8 & 0x10049 is
                        // nonzero, and this branch runs while the time branch (0x12041) is
                        // skipped.
                        if ((dirtyFlags & 0x10049L) != 0) {
                                if (answerDetailAnswer != null) {
                                    // read answerDetail.answer.isLike
                                    answerDetailAnswerIsLike = answerDetailAnswer.isLike;
                                }
                                updateRegistration(3, answerDetailAnswerIsLike);

                                if (answerDetailAnswerIsLike != null) {
                                    // read answerDetail.answer.isLike.get()
                                    answerDetailAnswerIsLikeGet = answerDetailAnswerIsLike.get();
                                }
                                if ((dirtyFlags & 0x10049L) != 0) {
                                    if(answerDetailAnswerIsLikeGet) {
                                            dirtyFlags |= 0x4000000L;
                                            dirtyFlags |= 0x10000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x2000000L;
                                            dirtyFlags |= 0x8000000L;
                                    }
                                }

                                // read answerDetail.answer.isLike.get() ? @drawable/ic_zand : @drawable/ic_zan
                                answerDetailIsLikeViewDrawableIcZandViewDrawableIcZan = ((answerDetailAnswerIsLikeGet) ? (DynamicUtil.getDrawableFromResource(mboundView14, R.drawable.ic_zand)) : (DynamicUtil.getDrawableFromResource(mboundView14, R.drawable.ic_zan)));
                                // read answerDetail.answer.isLike.get() ? @string/answer_isLike : @string/answer_unLike
                                answerDetailIsLikeStringAnswerIsLikeStringAnswerUnLike = ((answerDetailAnswerIsLikeGet) ? (mboundView15.getResources().getString(R.string.answer_isLike)) : (mboundView15.getResources().getString(R.string.answer_unLike)));
                        }
                        // Content depends on the answer, the model, its own bit 0x80 and a full
                        // rebind.
                        if ((dirtyFlags & 0x100c1L) != 0) {
                                if (answerDetailAnswer != null) {
                                    // read answerDetail.answer.content
                                    answerDetailAnswerContent = answerDetailAnswer.content;
                                }
                                updateRegistration(7, answerDetailAnswerContent);

                                if (answerDetailAnswerContent != null) {
                                    // read answerDetail.answer.content.get()
                                    answerDetailAnswerContentGet = answerDetailAnswerContent.get();
                                }
                        }
                        // 0x1cf45 is every bit that depends on the user: nickname, introduction,
                        // avatar, user, level, master, showLevel, plus the answer, the model and a
                        // full rebind. The user is read once here and shared by all six branches
                        // below.
                        if ((dirtyFlags & 0x1cf45L) != 0) {
                                if (answerDetailAnswer != null) {
                                    // read answerDetail.answer.user
                                    answerDetailAnswerUser = answerDetailAnswer.getUser();
                                }
                                // The user is registered under id 10, which is how
                                // onChangeUserAnswerAn receives changes to master and showLevel.
                                updateRegistration(10, answerDetailAnswerUser);

                                // 0x14441 leaves out the nickname, avatar and level bits. A change
                                // to master (0x4000) recomputes only the badge visibility.
                                // isMaster is a plain getter, so it is re-read only when this mask
                                // hits.
                                if ((dirtyFlags & 0x14441L) != 0) {
                                        if (answerDetailAnswerUser != null) {
                                            // read answerDetail.answer.user.isMaster
                                            answerDetailAnswerUserIsMaster = answerDetailAnswerUser.isMaster();
                                        }
                                        if ((dirtyFlags & 0x14441L) != 0) {
                                            if(answerDetailAnswerUserIsMaster) {
                                                    dirtyFlags |= 0x100000L;
                                            }
                                            else {
                                                    dirtyFlags |= 0x80000L;
                                            }
                                        }

                                        // read answerDetail.answer.user.isMaster ? View.VISIBLE : View.GONE
                                        answerDetailAnswerUserIsMasterViewVISIBLEViewGONE = ((answerDetailAnswerUserIsMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                }
                                // 0x18441 is the master mask with 0x8000 in place of 0x4000, so a
                                // showLevel change touches only the level row.
                                if ((dirtyFlags & 0x18441L) != 0) {
                                        if (answerDetailAnswerUser != null) {
                                            // read answerDetail.answer.user.showLevel
                                            answerDetailAnswerUserShowLevel = answerDetailAnswerUser.isShowLevel();
                                        }
                                        if ((dirtyFlags & 0x18441L) != 0) {
                                            if(answerDetailAnswerUserShowLevel) {
                                                    dirtyFlags |= 0x40000L;
                                            }
                                            else {
                                                    dirtyFlags |= 0x20000L;
                                            }
                                        }

                                        // read answerDetail.answer.user.showLevel ? View.VISIBLE : View.GONE
                                        answerDetailAnswerUserShowLevelViewVISIBLEViewGONE = ((answerDetailAnswerUserShowLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                }
                                // The nickname observable is re-registered under id 2 on each
                                // read, so id 2 follows the current user's field.
                                if ((dirtyFlags & 0x10445L) != 0) {
                                        if (answerDetailAnswerUser != null) {
                                            // read answerDetail.answer.user.nickname
                                            answerDetailAnswerUserNickname = answerDetailAnswerUser.nickname;
                                        }
                                        updateRegistration(2, answerDetailAnswerUserNickname);

                                        if (answerDetailAnswerUserNickname != null) {
                                            // read answerDetail.answer.user.nickname.get()
                                            answerDetailAnswerUserNicknameGet = answerDetailAnswerUserNickname.get();
                                        }
                                }
                                // 0x10541 adds the introduction bit 0x100. The empty check is made
                                // here, and the fallback text is chosen after the outer block.
                                if ((dirtyFlags & 0x10541L) != 0) {
                                        if (answerDetailAnswerUser != null) {
                                            // read answerDetail.answer.user.introduce
                                            answerDetailAnswerUserIntroduce = answerDetailAnswerUser.introduce;
                                        }
                                        updateRegistration(8, answerDetailAnswerUserIntroduce);

                                        if (answerDetailAnswerUserIntroduce != null) {
                                            // read answerDetail.answer.user.introduce.get()
                                            answerDetailAnswerUserIntroduceGet = answerDetailAnswerUserIntroduce.get();
                                        }
                                        // read TextUtils.isEmpty(answerDetail.answer.user.introduce.get())
                                        answerDetailAnswerUserIntroduceIsEmpty = android.text.TextUtils.isEmpty(answerDetailAnswerUserIntroduceGet);
                                        if ((dirtyFlags & 0x10541L) != 0) {
                                            if(answerDetailAnswerUserIntroduceIsEmpty) {
                                                    dirtyFlags |= 0x400000L;
                                            }
                                            else {
                                                    dirtyFlags |= 0x200000L;
                                            }
                                        }
                                }
                                // The avatar string is read here and handed to
                                // MasterBindAdapter.loadImage further down.
                                if ((dirtyFlags & 0x10641L) != 0) {
                                        if (answerDetailAnswerUser != null) {
                                            // read answerDetail.answer.user.avatar
                                            answerDetailAnswerUserAvatar = answerDetailAnswerUser.avatar;
                                        }
                                        updateRegistration(9, answerDetailAnswerUserAvatar);

                                        if (answerDetailAnswerUserAvatar != null) {
                                            // read answerDetail.answer.user.avatar.get()
                                            answerDetailAnswerUserAvatarGet = answerDetailAnswerUserAvatar.get();
                                        }
                                }
                                // The level observable is registered under id 11 so that its sets
                                // reach onChangeUserLevelUse.
                                if ((dirtyFlags & 0x10c41L) != 0) {
                                        if (answerDetailAnswerUser != null) {
                                            // read answerDetail.answer.user.userLevel
                                            answerDetailAnswerUserUserLevel = answerDetailAnswerUser.userLevel;
                                        }
                                        updateRegistration(11, answerDetailAnswerUserUserLevel);

                                        if (answerDetailAnswerUserUserLevel != null) {
                                            // read answerDetail.answer.user.userLevel.get()
                                            answerDetailAnswerUserUserLevelGet = answerDetailAnswerUserUserLevel.get();
                                        }
                                }
                        }
                }
                // isShowMore hangs directly off the model, not off the answer, so this block lies
                // outside the answer mask.
                if ((dirtyFlags & 0x10050L) != 0) {

                        if (answerDetail != null) {
                            // read answerDetail.isShowMore
                            answerDetailIsShowMore = answerDetail.isShowMore;
                        }
                        // The flag is registered under id 4. With no model set, the old
                        // registration is dropped and the flag reads false.
                        updateRegistration(4, answerDetailIsShowMore);

                        if (answerDetailIsShowMore != null) {
                            // read answerDetail.isShowMore.get()
                            answerDetailIsShowMoreGet = answerDetailIsShowMore.get();
                        }
                        if ((dirtyFlags & 0x10050L) != 0) {
                            if(answerDetailIsShowMoreGet) {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x20000000L;
                            }
                        }


                        // read answerDetail.isShowMore.get() ? @drawable/ic_answer_letter : @drawable/ic_answer_more
                        answerDetailIsShowMoreViewDrawableIcAnswerLetterViewDrawableIcAnswerMore = ((answerDetailIsShowMoreGet) ? (DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.ic_answer_letter)) : (DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.ic_answer_more)));
                        // read answerDetail.isShowMore.get() ? View.VISIBLE : View.GONE
                        answerDetailIsShowMoreViewVISIBLEViewGONE = ((answerDetailIsShowMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x10062 covers the summary (0x2) and the question (0x20, which answerDetail
                // field BR.question also raises). The question is re-registered under id 5 and its summary
                // under id 1 in this one step.
                if ((dirtyFlags & 0x10062L) != 0) {

                        if (answerDetail != null) {
                            // read answerDetail.question
                            answerDetailQuestion = answerDetail.getQuestion();
                        }
                        updateRegistration(5, answerDetailQuestion);

                        if (answerDetailQuestion != null) {
                            // read answerDetail.question.summary
                            answerDetailQuestionSummary = answerDetailQuestion.summary;
                        }
                        updateRegistration(1, answerDetailQuestionSummary);

                        // A null question or summary leaves the summary text null, which clears
                        // mboundView2.
                        if (answerDetailQuestionSummary != null) {
                            // read answerDetail.question.summary.get()
                            answerDetailQuestionSummaryGet = answerDetailQuestionSummary.get();
                        }
                }
        }
        // This uses the empty check and the raw text worked out in the user branch. Example: if
        // the introduction is "", isEmpty is true and signatureProfile shows the empty_intro
        // string; if it is "hi", it shows "hi".
        if ((dirtyFlags & 0x10541L) != 0) {
                // read TextUtils.isEmpty(answerDetail.answer.user.introduce.get()) ? @string/empty_intro : answerDetail.answer.user.introduce.get()
                answerDetailAnswerUserIntroduceEmptyR_stringEmpty_introAnswerDetailAnswerUserIntroduceGet = ((answerDetailAnswerUserIntroduceIsEmpty) ? (signatureProfile.getResources().getString(R.string.empty_intro)) : (answerDetailAnswerUserIntroduceGet));
        }
        // The view writes below each test the same mask as the read that fed them, so a view is
        // written only in passes where its value was recomputed.
        if ((dirtyFlags & 0x10050L) != 0) {
            this.answerWebview.setVisibility(answerDetailIsShowMoreViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, answerDetailIsShowMoreViewDrawableIcAnswerLetterViewDrawableIcAnswerMore);
        }
        // The time text is written only when 0x12041 hits, so a change to the user or the like
        // state leaves it alone.
        if ((dirtyFlags & 0x12041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idProfile, answerDetailAnswerTimeParseTimeMillisToMessageStr);
        }
        // Only a full rebind sets 0x10000. That happens once from the constructor, so the four
        // click listeners are attached once and persist; they need no resetting because they read
        // mListener and mAnswerDetail at click time.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.shareButton.setOnClickListener(mCallback148);
            this.mboundView13.setOnClickListener(mCallback150);
            this.mboundView16.setOnClickListener(mCallback151);
            this.mboundView4.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x100c1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, answerDetailAnswerContentGet);
        }
        if ((dirtyFlags & 0x10049L) != 0) {
            // The drawable comes from the resources of mboundView14 and the text from those of
            // mboundView15, both chosen by the same isLike value.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, answerDetailIsLikeViewDrawableIcZandViewDrawableIcZan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, answerDetailIsLikeStringAnswerIsLikeStringAnswerUnLike);
        }
        if ((dirtyFlags & 0x10062L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, answerDetailQuestionSummaryGet);
        }
        // The default avatar drawable is fetched on every pass that hits this mask and is passed
        // together with the avatar string.
        if ((dirtyFlags & 0x10641L) != 0) {
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.mboundView5, DynamicUtil.getDrawableFromResource(mboundView5, R.drawable.ic_avatar_default), answerDetailAnswerUserAvatarGet);
        }
        // Visibility values were computed in the user branch. When the user is null they stay
        // GONE.
        if ((dirtyFlags & 0x14441L) != 0) {
            this.mboundView6.setVisibility(answerDetailAnswerUserIsMasterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18441L) != 0) {
            this.mboundView8.setVisibility(answerDetailAnswerUserShowLevelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10c41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, answerDetailAnswerUserUserLevelGet);
        }
        // A null nickname is passed as is.
        if ((dirtyFlags & 0x10445L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickProfile, answerDetailAnswerUserNicknameGet);
        }
        if ((dirtyFlags & 0x10541L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signatureProfile, answerDetailAnswerUserIntroduceEmptyR_stringEmpty_introAnswerDetailAnswerUserIntroduceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Ids 1, 3 and 4
        // call the listener and id 2 calls the model. Each case copies the field into a local
        // first, so the null test and the call see the same object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selsatec.masterplus.view.business.zen.AnswerDetailActivity.Listener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShare();
                }
                break;
            }
            case 2: {
                // Unlike the other cases, this click goes to the model's showMoreOrLess, and it
                // does nothing while no model is set.
                com.selsatec.masterplus.model.AnswerDetailViewModel answerDetail = mAnswerDetail;
                // answerDetail != null
                boolean answerDetailJavaLangObjectNull = (answerDetail) != (null);
                if (answerDetailJavaLangObjectNull) {
                    answerDetail.showMoreOrLess();
                }
                break;
            }
            case 3: {
                com.selsatec.masterplus.view.business.zen.AnswerDetailActivity.Listener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.likeClick();
                }
                break;
            }
            case 4: {
                com.selsatec.masterplus.view.business.zen.AnswerDetailActivity.Listener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // The method name is called exactly as the Listener declares it.
                    listener.commnetClick();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated layout is
     * added to root.
     */
    public static ActivityAnswerDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnswerDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_answer_detail and builds this binding from the result.
        return android.databinding.DataBindingUtil.<ActivityAnswerDetailBinding>inflate(inflater, R.layout.activity_answer_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAnswerDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnswerDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then runs the same tag check and constructor
        // as bind.
        return bind(inflater.inflate(R.layout.activity_answer_detail, null, false), bindingComponent);
    }
    public static ActivityAnswerDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnswerDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of the layout carries this tag. A view inflated from any other layout fails
        // here with its tag in the message, before any cast on bindings is tried.
        if (!"layout/activity_answer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnswerDetailBinding(bindingComponent, view);
    }
}
