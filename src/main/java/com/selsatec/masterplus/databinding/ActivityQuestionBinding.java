/*
 * Binds the question detail screen. It looks up its views once, holds a presenter and a
 * question-detail model, and turns the model's follow count into the follow text's label and left
 * icon. Clicks on the share image, the follow text and the answer text go through listener objects
 * that call back into _internalCallbackOnClick with ids 1 to 3, and that method reads the current
 * presenter at click time. Setters and observed changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed.
 */
package com.selsatec.masterplus.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ActivityQuestionBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The three ids below fill slots 4 to 6; slots 0 to 3 are the tagged
        // root, the share image, the follow text and the answer text.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.toolbar_question, 4);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.swipe_question, 5);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.list_question_comment, 6);
    }
    // views
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal listQuestionComment;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.support.v4.widget.SwipeRefreshLayout swipeQuestion;
    public final android.support.v7.widget.Toolbar toolbarQuestion;
    public final android.widget.TextView tvQuestionAnswer;
    public final android.widget.TextView tvQuestionFollow;
    // variables
    private com.selsatec.masterplus.view.business.zen.QuestionActivity.QuestionPresenter mPresenter;
    private com.selsatec.masterplus.model.QuestionDetailViewModel mQDetail;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback126;

    public ActivityQuestionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 is qDetail and id 1 is its detailViewModel field,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Seven slots, indexed as in the static block and the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.listQuestionComment = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeQuestion = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.toolbarQuestion = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvQuestionAnswer = (android.widget.TextView) bindings[3];
        this.tvQuestionAnswer.setTag(null);
        this.tvQuestionFollow = (android.widget.TextView) bindings[2];
        this.tvQuestionFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback127 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs only after the listeners exist, because the first binding pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. executeBindings tests it on its own to install
                // the click listeners, and through the 0xb mask to recompute the follow label and
                // icon.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true; only the final else branch clears it.
        boolean variableSet = true;
        // BR.presenter and BR.qDetail are the variable ids this binding accepts. Any other id changes nothing and
        // returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.selsatec.masterplus.view.business.zen.QuestionActivity.QuestionPresenter) variable);
        }
        else if (BR.qDetail == variableId) {
            setQDetail((com.selsatec.masterplus.model.QuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.selsatec.masterplus.view.business.zen.QuestionActivity.QuestionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is only recorded. No view reads the presenter at bind time, because the click
            // handler fetches mPresenter when the click happens, so a new presenter needs no view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules executeBindings instead of running it at once, so several setters called in a
        // row can share one pass.
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.zen.QuestionActivity.QuestionPresenter getPresenter() {
        return mPresenter;
    }
    public void setQDetail(com.selsatec.masterplus.model.QuestionDetailViewModel QDetail) {
        // Observes the new model as local field 0 in place of the old one, so only the current
        // model's changes reach onChangeQDetail. A null model just stops observation.
        updateRegistration(0, QDetail);
        this.mQDetail = QDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qDetail);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.QuestionDetailViewModel getQDetail() {
        return mQDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for qDetail, 1 for its
        // detailViewModel field.
        switch (localFieldId) {
            case 0 :
                return onChangeQDetail((com.selsatec.masterplus.model.QuestionDetailViewModel) object, fieldId);
            case 1 :
                return onChangeDetailViewModel((android.databinding.ObservableField<com.selsatec.domain.model.zen.ZenQAModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQDetail(com.selsatec.masterplus.model.QuestionDetailViewModel QDetail, int fieldId) {
        switch (fieldId) {
            // Only field id BR._all marks qDetail dirty; other ids return false without a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailViewModel(android.databinding.ObservableField<com.selsatec.domain.model.zen.ZenQAModel> detailViewModel, int fieldId) {
        // ObservableField reports a set as a change to BR._all, so storing a new question model in
        // the field lands in this case and sets 0x2.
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
        // Snapshot and clear under the lock, so a change made during this pass sets new bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int qDetailDetailViewModelQuestionIsFollow = 0;
        com.selsatec.domain.model.zen.ZenQAModel qDetailDetailViewModel = null;
        com.selsatec.masterplus.view.business.zen.QuestionActivity.QuestionPresenter presenter = mPresenter;
        java.lang.String qDetailDetailViewModelQuestionIsFollowWatchedTvQuestionFollowAndroidStringWatchTvQuestionFollowAndroidStringWatch = null;
        com.selsatec.masterplus.model.QuestionDetailViewModel qDetail = mQDetail;
        android.graphics.drawable.Drawable qDetailDetailViewModelQuestionIsFollowTvQuestionFollowAndroidDrawableIcHomeLikedTvQuestionFollowAndroidDrawableIcHomeLike = null;
        android.databinding.ObservableField<com.selsatec.domain.model.zen.ZenQAModel> detailViewModel = null;
        boolean qDetailDetailViewModelQuestionIsFollowInt0 = false;

        // 0xb covers qDetail (0x1), its detailViewModel (0x2) and full invalidate (0x8); any of
        // them means the follow label and icon must be recomputed. A presenter-only change (0x4)
        // skips this block.
        if ((dirtyFlags & 0xbL) != 0) {

                // A null qDetail, a null field or a null question model leaves questionIsFollow at
                // 0, which yields the unfollowed label and icon.
                if (qDetail != null) {
                    // read qDetail.detailViewModel
                    detailViewModel = qDetail.detailViewModel;
                }
                // Re-registered on every pass, so a replaced ObservableField is observed from now
                // on. A null value here drops the old observation.
                updateRegistration(1, detailViewModel);


                if (detailViewModel != null) {
                    // read qDetail.detailViewModel.get()
                    qDetailDetailViewModel = detailViewModel.get();
                }


                if (qDetailDetailViewModel != null) {
                    // read qDetail.detailViewModel.get().questionIsFollow
                    qDetailDetailViewModelQuestionIsFollow = qDetailDetailViewModel.getQuestionIsFollow();
                }


                // read qDetail.detailViewModel.get().questionIsFollow > 0
                qDetailDetailViewModelQuestionIsFollowInt0 = (qDetailDetailViewModelQuestionIsFollow) > (0);
            // Bits 0x10 to 0x80 record which branch of each choice below was taken. They are set
            // only on the local copy, never on mDirtyFlags.
            if((dirtyFlags & 0xbL) != 0) {
                // Example: questionIsFollow 1 gives true, so the label is the watched string and
                // the icon ic_home_liked. A value of 0 or any negative value gives the watch
                // string and ic_home_like.
                if(qDetailDetailViewModelQuestionIsFollowInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read qDetail.detailViewModel.get().questionIsFollow > 0 ? @string/watched : @string/watch
                qDetailDetailViewModelQuestionIsFollowWatchedTvQuestionFollowAndroidStringWatchTvQuestionFollowAndroidStringWatch = ((qDetailDetailViewModelQuestionIsFollowInt0) ? (tvQuestionFollow.getResources().getString(R.string.watched)) : (tvQuestionFollow.getResources().getString(R.string.watch)));
                // read qDetail.detailViewModel.get().questionIsFollow > 0 ? @drawable/ic_home_liked : @drawable/ic_home_like
                qDetailDetailViewModelQuestionIsFollowTvQuestionFollowAndroidDrawableIcHomeLikedTvQuestionFollowAndroidDrawableIcHomeLike = ((qDetailDetailViewModelQuestionIsFollowInt0) ? (android.databinding.DynamicUtil.getDrawableFromResource(tvQuestionFollow, R.drawable.ic_home_liked)) : (android.databinding.DynamicUtil.getDrawableFromResource(tvQuestionFollow, R.drawable.ic_home_like)));
        }
        // Listeners are installed only on full invalidation. They need no later change, because
        // each click looks up the presenter itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback126);
            this.tvQuestionAnswer.setOnClickListener(mCallback128);
            this.tvQuestionFollow.setOnClickListener(mCallback127);
        }
        // The follow text is written under the same mask as the computation above, so the label
        // and icon are set only when one of their inputs changed.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvQuestionFollow, qDetailDetailViewModelQuestionIsFollowTvQuestionFollowAndroidDrawableIcHomeLikedTvQuestionFollowAndroidDrawableIcHomeLike);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionFollow, qDetailDetailViewModelQuestionIsFollowWatchedTvQuestionFollowAndroidStringWatchTvQuestionFollowAndroidStringWatch);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            // Id 1: the share image in slot 1.
            case 1: {
                // presenter
                com.selsatec.masterplus.view.business.zen.QuestionActivity.QuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A null presenter turns the click into a no-op instead of throwing; the other two
                // cases use the same guard.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onShare();
                }
                break;
            }
            // Id 2: the follow text. This handler does not touch the label or icon; those change
            // only when an observed model change leads to a rebind.
            case 2: {
                // presenter
                com.selsatec.masterplus.view.business.zen.QuestionActivity.QuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.followQuestion();
                }
                break;
            }
            // Id 3: the answer text.
            case 3: {
                // presenter
                com.selsatec.masterplus.view.business.zen.QuestionActivity.QuestionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.replyQuestion();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): qDetail
        flag 1 (0x2L): qDetail.detailViewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): qDetail.detailViewModel.get().questionIsFollow > 0 ? @string/watched : @string/watch
        flag 5 (0x20L): qDetail.detailViewModel.get().questionIsFollow > 0 ? @string/watched : @string/watch
        flag 6 (0x40L): qDetail.detailViewModel.get().questionIsFollow > 0 ? @drawable/ic_home_liked : @drawable/ic_home_like
        flag 7 (0x80L): qDetail.detailViewModel.get().questionIsFollow > 0 ? @drawable/ic_home_liked : @drawable/ic_home_like
    flag mapping end*/
    public static ActivityQuestionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQuestionBinding)android.databinding.DataBindingUtil.<ActivityQuestionBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_question, root, attachToRoot, bindingComponent);
    }
    public static ActivityQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is unattached and its layout params are
        // not resolved against any container.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_question, null, false), bindingComponent);
    }
    public static ActivityQuestionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or belongs to another layout causes a RuntimeException that
        // names the tag it found.
        if (!"layout/activity_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionBinding(bindingComponent, view);
    }
}
