/*
 * Binds the header view of a question-detail screen to a QuestionDetailViewModel and a presenter.
 * Setters record what changed as bits in mDirtyFlags and request a rebind. Observable fields of
 * the model are registered in four slots, and their change callbacks set further bits.
 * executeBindings then takes a snapshot of the bits and updates only the views whose inputs
 * changed. The checkbox writes its checked state back into QDetail.isShowAll, and two click
 * listeners forward to the presenter as it stands at click time; instances come from the static
 * inflate and bind methods.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;

import com.selsatec.domain.model.tag.Tag;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.QuestionDetailViewModel;
import com.selsatec.masterplus.view.business.zen.QuestionCommentAdapter;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

/**
 * ViewDataBinding for layout_question_head that also implements OnClickListener.Listener, so both
 * click callbacks arrive in _internalCallbackOnClick tagged with a source id.
 */
public class QuestionHead extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here and resolves only
     * views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        
    /**
     * Lists views that have ids but carry no binding expressions. The static block puts
     * wv_question at index 16 and layout_question_answer at index 17 of the bindings array, which
     * is why the constructor reads those two slots without clearing a tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wv_question, 16);
        sViewsWithIds.put(R.id.layout_question_answer, 17);
    }
    // views
    public final android.widget.ImageView ivQuestionAvatar;
    public final android.widget.LinearLayout layoutQuestionAnswer;
    public final android.widget.LinearLayout layoutQuestionContentBottom;
    /**
     * The numeric suffix of each mboundView field is its index in the bindings array built in the
     * constructor; for example, mboundView13 is bindings[13], the show-all checkbox.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.RelativeLayout mboundView12;
    private final android.widget.CheckBox mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView7;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView tvQuestionNick;
    public final android.widget.TextView tvQuestionTime;
    public final android.webkit.WebView wvQuestion;
    // variables
    private QuestionDetailViewModel mQDetail;
    private QuestionCommentAdapter.QuestionAdapterPresenter mPresenter;
    /**
     * Inverse binding for the checkbox; executeBindings attaches it only on a full rebind (bit
     * 0x40).
     */
    private android.databinding.InverseBindingListener boundCheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into QDetail.isShowAll
            boolean callbackArg_0 = mboundView13.isChecked();
            // localize variables for thread safety
            // QDetail != null
            boolean qDetailJavaLangObjectNull = false;
            // QDetail
            QuestionDetailViewModel qDetail = mQDetail;
            // QDetail.isShowAll
            android.databinding.ObservableBoolean qDetailIsShowAll = null;
            // QDetail.isShowAll != null
            boolean qDetailIsShowAllJavaLangObjectNull = false;



            // With no QDetail, or a QDetail without isShowAll, the toggle is not recorded
            // anywhere.
            qDetailJavaLangObjectNull = (qDetail) != (null);
            if (qDetailJavaLangObjectNull) {


                qDetailIsShowAll = qDetail.isShowAll;

                qDetailIsShowAllJavaLangObjectNull = (qDetailIsShowAll) != (null);
                if (qDetailIsShowAllJavaLangObjectNull) {




                    // Setting the observable fires onChangeIsShowAll (slot 0), which sets bit 0x1,
                    // so the next pass refreshes the checkbox text and the visibility of the
                    // bottom layout.
                    qDetailIsShowAll.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 isShowAll, 0x2 haveMore, 0x4
     * QDetail, 0x8 detailViewModel, 0x10 presenter, 0x40 everything. It starts as -1 (all bits
     * set), and the constructor's call to invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    public QuestionHead(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 is the number of observable slots that updateRegistration and onFieldChange use
        // (ids 0 to 3).
        super(bindingComponent, root, 4);
        // The 18 is the number of view slots: indices 0 to 15 hold bound views, and 16 and 17 hold
        // the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ivQuestionAvatar = (android.widget.ImageView) bindings[1];
        // Each bound view's lookup tag is cleared once the view is stored; bindings[16] and
        // bindings[17] are stored without this step.
        this.ivQuestionAvatar.setTag(null);
        this.layoutQuestionAnswer = (android.widget.LinearLayout) bindings[17];
        this.layoutQuestionContentBottom = (android.widget.LinearLayout) bindings[8];
        this.layoutQuestionContentBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvQuestionNick = (android.widget.TextView) bindings[3];
        this.tvQuestionNick.setTag(null);
        this.tvQuestionTime = (android.widget.TextView) bindings[6];
        this.tvQuestionTime.setTag(null);
        this.wvQuestion = (android.webkit.WebView) bindings[16];
        // setRootTag ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so all sections run,
                // including the listener section that only this bit reaches.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 for the presenter, which no view
            // section reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged: BR.presenter for the
        // presenter and BR.qDetail for QDetail.
        if (BR.presenter == variableId) {
            setPresenter((com.selsatec.masterplus.view.business.zen.QuestionCommentAdapter.QuestionAdapterPresenter) variable);
        }
        else if (BR.qDetail == variableId) {
            setQDetail((com.selsatec.masterplus.model.QuestionDetailViewModel) variable);
        }
        else if (BR.userListener == variableId) {
            // userListener is accepted but not used by this layout
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No state is kept; the matching getter always returns null.
     */
    public void setUserListener(com.selsatec.masterplus.model.UserModelListener UserListener) {
    }
    public com.selsatec.masterplus.model.UserModelListener getUserListener() {
        return null;
    }
    public void setPresenter(com.selsatec.masterplus.view.business.zen.QuestionCommentAdapter.QuestionAdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x10 is not in any executeBindings mask. The click handlers read mPresenter at the
        // moment of the click, so a new presenter takes effect without any view update.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.zen.QuestionCommentAdapter.QuestionAdapterPresenter getPresenter() {
        return mPresenter;
    }
    public void setQDetail(QuestionDetailViewModel QDetail) {
        // Slot 2 moves the change listener from the previous model to this one, or drops it when
        // the new model is null, so property changes of QDetail reach onChangeQDetail.
        updateRegistration(2, QDetail);
        this.mQDetail = QDetail;
        synchronized(this) {
            // 0x4 is in masks 0x45, 0x46 and 0x4c, so a new model reruns the show-all, have-more
            // and question-content sections.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.qDetail);
        super.requestRebind();
    }
    public QuestionDetailViewModel getQDetail() {
        return mQDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 isShowAll, 1 haveMore, 2 QDetail, 3
        // detailViewModel. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowAll((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHaveMore((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeQDetail((com.selsatec.masterplus.model.QuestionDetailViewModel) object, fieldId);
            case 3 :
                return onChangeDetailViewModel((android.databinding.ObservableField<com.selsatec.domain.model.zen.ZenQAModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowAll(android.databinding.ObservableBoolean IsShowAll, int fieldId) {
            switch (fieldId) {
                // Only whole-object notifications (BR._all), which an ObservableBoolean sends when
                // set, mark bit 0x1; any other field id returns false and triggers nothing.
                case BR._all: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        return false;
    }
    private boolean onChangeHaveMore(android.databinding.ObservableBoolean HaveMore, int fieldId) {
            switch (fieldId) {
                // Same rule for haveMore: only BR._all sets bit 0x2.
                case BR._all: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
        return false;
    }
    private boolean onChangeQDetail(com.selsatec.masterplus.model.QuestionDetailViewModel QDetail, int fieldId) {
            switch (fieldId) {
                // Only BR._all counts here as well; a change notified for a single property of
                // QDetail returns false and leaves the views unchanged.
                case BR._all: {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
        return false;
    }
    private boolean onChangeDetailViewModel(android.databinding.ObservableField<com.selsatec.domain.model.zen.ZenQAModel> DetailViewModel, int fieldId) {
            switch (fieldId) {
                // A new ZenQAModel stored in QDetail.detailViewModel sets bit 0x8, which reruns
                // the question-content section.
                case BR._all: {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detailViewModel.getIsAnonymous()
        boolean detailViewModelIsAnonymous = false;
        // profile.getType() == 2
        boolean profileTypeEq2 = false;
        // detailViewModel.getReward()
        double detailViewModelReward = 0.0;
        // QDetail.isShowAll
        ObservableBoolean qDetailIsShowAll = null;
        // !isAnonymous && profile.getType() == 2 ? VISIBLE : GONE
        int notAnonymousTypeEq2Visibility = 0;
        String commentNumberText = null;
        int detailViewModelAnswerNumber = 0;
        int detailViewModelPayRecord = 0;
        int profileType = 0;
        // detailViewModel
        ZenQAModel detailViewModel = null;
        String showAllText = null;
        int haveMoreVisibility = 0;
        // !isAnonymous ? VISIBLE : GONE
        int notAnonymousVisibility = 0;
        int detailViewModelFollowNumber = 0;
        boolean qDetailIsShowAllGet = false;
        boolean qDetailHaveMoreGet = false;
        String followNumberText = null;
        String profileNickname = null;
        // !detailViewModel.getIsAnonymous()
        boolean notAnonymous = false;
        // profile
        ProfileModel profile = null;
        int showAllVisibility = 0;
        Drawable payRecordDrawable = null;
        String commentCountText = null;
        String avatarUrl = null;
        String answerNumberText = null;
        String nicknameText = null;
        // QDetail.haveMore
        ObservableBoolean qDetailHaveMore = null;
        String profileAvatar = null;
        // tag.getName()
        String tagName = null;
        int rewardVisibility = 0;
        // profile.getUserLevel()
        int profileUserLevel = 0;
        long detailViewModelCreateTime = 0L;
        QuestionCommentAdapter.QuestionAdapterPresenter presenter = mPresenter;
        String profileUserLevelText = null;
        String createTimeText = null;
        // tag
        Tag tag = null;
        int detailViewModelCommentNumber = 0;
        // The locals keep their starting values when QDetail or any part of it is null: counts 0,
        // reward 0.0, isAnonymous false (so the question is treated as not anonymous), and every
        // string null.
        QuestionDetailViewModel qDetail = mQDetail;
        // QDetail.detailViewModel
        ObservableField<ZenQAModel> qDetailDetailViewModel = null;

        // 0x4f is the union of the four observable bits and 0x40. Bits above 0x40 that get set
        // inside this pass only record which branch was taken.
        if ((dirtyFlags & 0x4fL) != 0) {


            // Example: a toggle sets only 0x1. Then 0x1 & 0x45 is nonzero while 0x1 & 0x46 and 0x1
            // & 0x4c are zero, so only this section and its matching view updates run.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (qDetail != null) {
                        // read QDetail.isShowAll
                        qDetailIsShowAll = qDetail.isShowAll;
                    }
                // Registering even a null value drops the listener on a previous isShowAll, so an
                // observable that has been replaced no longer triggers rebinds.
                updateRegistration(0, qDetailIsShowAll);
                    if (qDetailIsShowAll != null) {
                        qDetailIsShowAllGet = qDetailIsShowAll.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(qDetailIsShowAllGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read QDetail.isShowAll ? close_all : show_all
                showAllText = ((qDetailIsShowAllGet) ? (mboundView13.getResources().getString(R.string.close_all)) : (mboundView13.getResources().getString(R.string.show_all)));
                // read QDetail.isShowAll ? VISIBLE : GONE
                showAllVisibility = ((qDetailIsShowAllGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on 0x2, 0x4 or 0x40. haveMore true gives VISIBLE for mboundView12; false or a
            // missing haveMore gives GONE.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (qDetail != null) {
                        // read QDetail.haveMore
                        qDetailHaveMore = qDetail.haveMore;
                    }
                updateRegistration(1, qDetailHaveMore);
                    if (qDetailHaveMore != null) {
                        qDetailHaveMoreGet = qDetailHaveMore.get();
                    }
                if((dirtyFlags & 0x46L) != 0) {
                    if(qDetailHaveMoreGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read QDetail.haveMore ? VISIBLE : GONE
                haveMoreVisibility = ((qDetailHaveMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on 0x4, 0x8 or 0x40, so replacing either the model or its detailViewModel value
            // reruns all question text, counts and icons.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (qDetail != null) {
                        // read QDetail.detailViewModel
                        qDetailDetailViewModel = qDetail.detailViewModel;
                    }
                updateRegistration(3, qDetailDetailViewModel);
                    if (qDetailDetailViewModel != null) {
                        // The model is read once here and all its fields are copied, so the view
                        // updates below work from one consistent snapshot.
                        detailViewModel = qDetailDetailViewModel.get();
                    }
                    if (detailViewModel != null) {
                        detailViewModelIsAnonymous = detailViewModel.getIsAnonymous();
                        detailViewModelReward = detailViewModel.getReward();
                        detailViewModelAnswerNumber = detailViewModel.getAnswerNumber();
                        detailViewModelPayRecord = detailViewModel.getPayRecord();
                        detailViewModelFollowNumber = detailViewModel.getFollowNumber();
                        profile = detailViewModel.getProfile();
                        detailViewModelCreateTime = detailViewModel.getCreateTime();
                        tag = detailViewModel.getTag();
                        detailViewModelCommentNumber = detailViewModel.getCommentNumber();
                    }

                notAnonymous = !detailViewModelIsAnonymous;
                boolean detailViewModelRewardGt = (detailViewModelReward > 0.0);
                // R.string.num is formatted with the answer count; with no model the count passed
                // is 0.
                answerNumberText = mboundView14.getResources().getString(R.string.num, detailViewModelAnswerNumber);
                boolean detailViewModelPayRecordGt = (detailViewModelPayRecord > 0);
                followNumberText = mboundView11.getResources().getString(R.string.num_watch, detailViewModelFollowNumber);
                createTimeText = TimeUtil.parseTimeMillisToStr(detailViewModelCreateTime);
                commentNumberText = mboundView10.getResources().getString(R.string.num_comment, detailViewModelCommentNumber);
                // The comment count feeds two views: num_comment for mboundView10 and the plain
                // num format for mboundView15.
                commentCountText = mboundView15.getResources().getString(R.string.num, detailViewModelCommentNumber);
                // Of the branch bits set here, 0x400, 0x400000 and 0x1000000 gate the reads of
                // profile type, avatar and nickname further down, so those are read only for
                // questions that are not anonymous.
                if((dirtyFlags & 0x4cL) != 0) {
                    if(notAnonymous) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x4cL) != 0) {
                    if(detailViewModelRewardGt) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x4cL) != 0) {
                    if(detailViewModelPayRecordGt) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                        // With no profile the level stays 0, and mboundView5 shows "0".
                        if (profile != null) {
                            // read profile.getUserLevel()
                            profileUserLevel = profile.getUserLevel();
                        }
                        if (tag != null) {
                            // read tag.getName()
                            tagName = tag.getName();
                        }

                notAnonymousVisibility = ((notAnonymous) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A reward of 0.5 makes mboundView7 VISIBLE; 0.0 or any negative reward makes it
                // GONE. The same icon shows ic_suixi_token when payRecord is 1 or more, and
                // ic_suixi_not_token otherwise.
                rewardVisibility = ((detailViewModelRewardGt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Pay_record > 0 ? ic_suixi_token : ic_suixi_not_token
                payRecordDrawable = ((detailViewModelPayRecordGt) ? (DynamicUtil.getDrawableFromResource(mboundView7, R.drawable.ic_suixi_token)) : (DynamicUtil.getDrawableFromResource(mboundView7, R.drawable.ic_suixi_not_token)));
                profileUserLevelText = String.valueOf(profileUserLevel);
            }
        }
        // Example: a non-anonymous author with type 2 ends with profileTypeEq2 true. For anonymous
        // questions this block is skipped and profileTypeEq2 stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (profile != null) {
                    // read profile.getType()
                    profileType = profile.getType();
                }
            profileTypeEq2 = ((profileType) == (2));
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (profile != null) {
                    // read profile.getNickname()
                    profileNickname = profile.getNickname();
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                if (profile != null) {
                    // read profile.getAvatar()
                    profileAvatar = profile.getAvatar();
                }
        }
        // Anonymous questions get a null avatar URL and the zen_defaultName string. The badge
        // mboundView2 is shown only when the question is not anonymous and the profile type is 2.
        if ((dirtyFlags & 0x4cL) != 0) {

            boolean notAnonymousAndTypeEq2 = ((notAnonymous) ? (profileTypeEq2) : (false));
            // anonymous questions show no avatar and the default name
            avatarUrl = ((notAnonymous) ? (profileAvatar) : (null));
            nicknameText = ((notAnonymous) ? (profileNickname) : (tvQuestionNick.getResources().getString(R.string.zen_defaultName)));
            if((dirtyFlags & 0x4cL) != 0) {
                if(notAnonymousAndTypeEq2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            notAnonymousTypeEq2Visibility = ((notAnonymousAndTypeEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4cL) != 0) {

            // The default avatar drawable is passed along with the URL, which is null for
            // anonymous questions and may also be null when the profile has none.
            MasterBindAdapter.loadImage(this.ivQuestionAvatar, DynamicUtil.getDrawableFromResource(this.ivQuestionAvatar, R.drawable.ic_avatar_default), avatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, commentNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, followNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, answerNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, commentCountText);

            this.mboundView2.setVisibility(notAnonymousTypeEq2Visibility);

            // mboundView4, which holds the user level text, is hidden for anonymous questions.
            this.mboundView4.setVisibility(notAnonymousVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profileUserLevelText);

            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, payRecordDrawable);

            this.mboundView7.setVisibility(rewardVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tagName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionNick, nicknameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionTime, createTimeText);
        }
        // Driven by isShowAll: when true, the bottom content layout is shown and the checkbox
        // reads close_all; when false, the layout is hidden and the checkbox reads show_all.
        if ((dirtyFlags & 0x45L) != 0) {

            this.layoutQuestionContentBottom.setVisibility(showAllVisibility);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, qDetailIsShowAllGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, showAllText);
        }
        // Only the full-invalidation bit reaches here, so listeners are attached once per
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView13.setOnClickListener(mCallback34);
            // No plain OnCheckedChangeListener is kept; checkbox changes go only through
            // boundCheckedListener into isShowAll.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, (android.widget.CompoundButton.OnCheckedChangeListener)null, boundCheckedListener);
            this.mboundView7.setOnClickListener(mCallback33);
        }
        // Runs on 0x2, 0x4 or 0x40, applying the visibility computed from haveMore.
        if ((dirtyFlags & 0x46L) != 0) {

            this.mboundView12.setVisibility(haveMoreVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the pay-record icon mboundView7 and source 2 from the checkbox. A
        // click on the checkbox runs both this handler and the inverse binding.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // QDetail
                com.selsatec.masterplus.model.QuestionDetailViewModel qDetail = mQDetail;
                // presenter
                com.selsatec.masterplus.view.business.zen.QuestionCommentAdapter.QuestionAdapterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes the click do nothing; qDetail is passed on even when it
                // is null.
                if (presenterJavaLangObjectNull) {


                    presenter.showSuiXiDialog(callbackArg_0, qDetail);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.selsatec.masterplus.view.business.zen.QuestionCommentAdapter.QuestionAdapterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // The same rule applies here: without a presenter nothing happens.
                if (presenterJavaLangObjectNull) {


                    presenter.changeWebViewHeight();
                }
                break;
            }
        }
    }
    public static QuestionHead inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestionHead inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates layout_question_head and builds the binding for it, passing the
        // parent and the attach flag through.
        return (QuestionHead)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_question_head, root, attachToRoot, bindingComponent);
    }
    public static QuestionHead inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestionHead inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.layout_question_head, null, false), bindingComponent);
    }
    public static QuestionHead bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestionHead bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of layout_question_head carries this tag. Any other view is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/layout_question_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionHead(bindingComponent, view);
    }
}
