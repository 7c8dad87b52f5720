/*
 * Binds one comment row (layout item_question_comment) to a CommentViewModel and a presenter. It
 * fills the avatar image and its click, a badge image shown for one respondent type, the user
 * level, nickname, content and formatted creation time. Setters and field-change handlers only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, walks comment → respondent → user fields while re-registering each observable in its slot,
 * and writes only the views whose mask meets the snapshot. Row clicks reach the presenter through
 * mCallback101, and avatar clicks reach the respondent through OnClickListenerImpl.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.CommentViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.zen.QuestionCommentAdapter;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

public class ItemQuestionCommentBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivQuestionCommentAvatar;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView4;
    public final TextView tvQuestionCommentContent;
    public final TextView tvQuestionCommentNick;
    public final TextView tvQuestionCommentTime;
    private CommentViewModel mComment;
    /**
     * Avatar click listener kept across rebinds: it is created on the first bind that has a
     * respondent, and after that only re-pointed at the current UserViewModel through setValue.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private QuestionCommentAdapter.QuestionAdapterPresenter mPresenter;
    private final View.OnClickListener mCallback101;
    /**
     * Dirty bits: 1 avatar, 2 respondent user, 4 createTime, 8 content, 16 nickname, 32 respondent
     * field, 64 userLevel, 128 comment, 256 presenter, 512 everything. The starting value -1 has
     * all bits set, until the constructor's invalidateAll replaces it with 512.
     */
    private long mDirtyFlags = -1L;

    /**
     * The presenter feeds no view; only the row click handler reads it, at the moment of the
     * click. So bit 256 is in none of executeBindings' masks, and a new presenter takes effect on
     * the next click without any view update.
     */
    public void setPresenter(QuestionCommentAdapter.QuestionAdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= (long)256;
        }

        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public QuestionCommentAdapter.QuestionAdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Registers the new comment in slot 7, which drops the listener on the previous one, so later
     * whole-object changes of this comment reach onChangeComment. Bit 128 is in every
     * comment-derived mask in executeBindings, so all text, image and visibility views rebind.
     */
    public void setComment(CommentViewModel Comment) {
        this.updateRegistration(7, Comment);
        this.mComment = Comment;
        synchronized(this) {
            this.mDirtyFlags |= (long)128;
        }

        this.notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    public CommentViewModel getComment() {
        return this.mComment;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.comment:
                this.setComment((CommentViewModel)variable);
                break;
            case BR.presenter:
                this.setPresenter((QuestionCommentAdapter.QuestionAdapterPresenter)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Each handler sets only its own bit and
     * only for field id BR._all, the whole-object change; notifications for a single property id return
     * false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeAvatarRespon((ObservableField)object, fieldId);
                break;
            case 1:
                changed = this.onChangeRespondentCo((UserViewModel)object, fieldId);
                break;
            case 2:
                changed = this.onChangeCreateTimeCo((ObservableLong)object, fieldId);
                break;
            case 3:
                changed = this.onChangeContentComme((ObservableField)object, fieldId);
                break;
            case 4:
                changed = this.onChangeNicknameResp((ObservableField)object, fieldId);
                break;
            case 5:
                changed = this.onChangeRespondentCo1((ObservableField)object, fieldId);
                break;
            case 6:
                changed = this.onChangeUserLevelRes((ObservableField)object, fieldId);
                break;
            case 7:
                changed = this.onChangeComment((CommentViewModel)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Slot 0, the respondent's avatar field: bit 1 appears only in mask 675, which reloads the
     * avatar image.
     */
    private boolean onChangeAvatarRespon(ObservableField<String> AvatarRespon, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Slot 1, the respondent UserViewModel itself: bit 2 is in every respondent mask (675, 674,
     * 690, 738), so all user-derived views refresh.
     */
    private boolean onChangeRespondentCo(UserViewModel RespondentCo, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Slot 2, the creation time: bit 4 appears only in mask 644, which drives the time text.
     */
    private boolean onChangeCreateTimeCo(ObservableLong CreateTimeCo, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Slot 3, the comment content: bit 8 appears only in mask 648.
     */
    private boolean onChangeContentComme(ObservableField<SpannableStringBuilder> ContentComme, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Slot 4, the nickname: bit 16 appears only in mask 690.
     */
    private boolean onChangeNicknameResp(ObservableField<String> NicknameResp, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Slot 5, the comment's respondent field: bit 32 is in all respondent masks. Swapping the user
     * therefore makes executeBindings re-read it and re-register slots 1, 0, 4 and 6 for the new
     * user.
     */
    private boolean onChangeRespondentCo1(ObservableField<UserViewModel> RespondentCo, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Slot 6, the user level: bit 64 appears only in mask 738.
     */
    private boolean onChangeUserLevelRes(ObservableField<String> UserLevelRes, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeComment(CommentViewModel Comment, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String AvatarRespondent2 = null;
        long CreateTimeCo2 = 0L;
        ObservableField<String> AvatarRespondent4 = null;
        String UserLevelRespondentCoIsMaster = null;
        ObservableLong CreateTimeCo3 = null;
        android.view.View.OnClickListener mPresenterReplyCommentUserViewModelOn = null;
        int RespondentCoIsMasterViewIsN = 0;
        ObservableField<SpannableStringBuilder> ContentComment1 = null;
        ObservableField<String> NicknameRespondentComment2 = null;
        String AvatarRespondent3 = null;
        QuestionCommentAdapter.QuestionAdapterPresenter mPresenter3 = this.mPresenter;
        ObservableField<UserViewModel> RespondentComment3 = null;
        ObservableField<String> UserLevelRespondentCo1 = null;
        int RespondentCoIsMaster3 = 0;
        CommentViewModel mComment5 = this.mComment;
        String CreateTimeCoToString = null;
        SpannableStringBuilder ContentComment = null;
        UserViewModel RespondentCo5;
        // 767 is every bit except presenter (256). When only the presenter changed, no model value
        // below is read.
        if((767L & dirtyFlags) != 0L) {
            // 644 = 512 | 128 | 4: a full rebind, a new comment, or a createTime change. If the
            // comment or its createTime is null, the formatter receives 0.
            if((644L & dirtyFlags) != 0L) {
                if(mComment5 != null) {
                    CreateTimeCo3 = mComment5.createTime;
                }

                // Registration happens even with null, which unregisters the previous comment's
                // time, so updates on an old comment no longer mark this row dirty.
                this.updateRegistration(2, CreateTimeCo3);
                if(CreateTimeCo3 != null) {
                    CreateTimeCo2 = CreateTimeCo3.get();
                }

                CreateTimeCoToString = TimeUtil.parseTimeMillisToStr(CreateTimeCo2);
            }

            // 648 = 512 | 128 | 8; the content is a SpannableStringBuilder, so any styling it
            // holds reaches the TextView.
            if((648L & dirtyFlags) != 0L) {
                if(mComment5 != null) {
                    ContentComment1 = mComment5.content;
                }

                this.updateRegistration(3, ContentComment1);
                if(ContentComment1 != null) {
                    ContentComment = ContentComment1.get();
                }
            }

            // 755 covers every bit in the respondent chain (1, 2, 16, 32, 64) plus 128 and 512.
            // The respondent is read once here and shared by the avatar, click, badge, nickname
            // and level steps below.
            if((755L & dirtyFlags) != 0L) {
                if(mComment5 != null) {
                    RespondentComment3 = mComment5.respondent;
                }

                this.updateRegistration(5, RespondentComment3);
                if(RespondentComment3 != null) {
                    RespondentCo5 = RespondentComment3.get();
                } else {
                    RespondentCo5 = null;
                }

                // Slot 1 is re-pointed at whichever user the field holds now, so that user's later
                // whole-object changes set bit 2.
                this.updateRegistration(1, RespondentCo5);
                // 675 = 512 | 128 | 32 | 2 | 1.
                if((675L & dirtyFlags) != 0L) {
                    if(RespondentCo5 != null) {
                        AvatarRespondent4 = RespondentCo5.avatar;
                    }

                    this.updateRegistration(0, AvatarRespondent4);
                    if(AvatarRespondent4 != null) {
                        AvatarRespondent3 = AvatarRespondent4.get();
                    }
                }

                // 674 = 512 | 128 | 32 | 2. The listener and badge depend on the user object and
                // its type field; type is read plainly and is not observed, so only a change of
                // the user object refreshes them.
                if((674L & dirtyFlags) != 0L) {
                    if(RespondentCo5 != null) {
                        if(this.mAndroidViewViewOnCl == null) {
                            this.mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }

                        // setValue returns null for a null user, so the avatar then gets no click
                        // listener at all.
                        mPresenterReplyCommentUserViewModelOn = this.mAndroidViewViewOnCl.setValue(RespondentCo5);
                        RespondentCoIsMaster3 = RespondentCo5.type;
                    }

                    boolean RespondentCoIsMaster4 = RespondentCoIsMaster3 == 2;
                    if((674L & dirtyFlags) != 0L) {
                        if(RespondentCoIsMaster4) {
                            dirtyFlags |= 2048L;
                        } else {
                            dirtyFlags |= 1024L;
                        }
                    }

                    // Type 2 gives View.VISIBLE (0). Any other type gives View.GONE (8), and so
                    // does a missing respondent, where the type stays 0; for example, type 1 hides
                    // the badge.
                    RespondentCoIsMasterViewIsN = RespondentCoIsMaster4?0:8;
                }

                // 690 = 512 | 128 | 32 | 16 | 2.
                if((690L & dirtyFlags) != 0L) {
                    if(RespondentCo5 != null) {
                        NicknameRespondentComment2 = RespondentCo5.nickname;
                    }

                    this.updateRegistration(4, NicknameRespondentComment2);
                    if(NicknameRespondentComment2 != null) {
                        AvatarRespondent2 = NicknameRespondentComment2.get();
                    }
                }

                // 738 = 512 | 128 | 64 | 32 | 2.
                if((738L & dirtyFlags) != 0L) {
                    if(RespondentCo5 != null) {
                        UserLevelRespondentCo1 = RespondentCo5.userLevel;
                    }

                    this.updateRegistration(6, UserLevelRespondentCo1);
                    if(UserLevelRespondentCo1 != null) {
                        UserLevelRespondentCoIsMaster = UserLevelRespondentCo1.get();
                    }
                }
            }
        }

        // Views are written only after every value is computed, each behind the same mask that
        // produced its value, so a view never receives a value that was not read in this pass.
        if((674L & dirtyFlags) != 0L) {
            this.ivQuestionCommentAvatar.setOnClickListener(mPresenterReplyCommentUserViewModelOn);
            this.mboundView2.setVisibility(RespondentCoIsMasterViewIsN);
        }

        if((675L & dirtyFlags) != 0L) {
            // The default avatar drawable is the placeholder. The URL is null when the respondent
            // or its avatar field is missing.
            MasterBindAdapter.loadImage(this.ivQuestionCommentAvatar, DynamicUtil.getDrawableFromResource(this.ivQuestionCommentAvatar, R.drawable.ic_avatar_default), AvatarRespondent3);
        }

        // The row listener never changes, so it is attached only on a full rebind, which is the
        // first pass after construction or any later invalidateAll.
        if((512L & dirtyFlags) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback101);
        }

        if((738L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, UserLevelRespondentCoIsMaster);
        }

        if((648L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvQuestionCommentContent, ContentComment);
        }

        if((690L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvQuestionCommentNick, AvatarRespondent2);
        }

        if((644L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvQuestionCommentTime, CreateTimeCoToString);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CommentViewModel mPresenter1 = this.mComment;
        QuestionCommentAdapter.QuestionAdapterPresenter mPresenterJavaLangObjectNull1 = this.mPresenter;
        boolean mPresenterJavaLangObjectNull = mPresenterJavaLangObjectNull1 != null;
        if(mPresenterJavaLangObjectNull) {
            mPresenterJavaLangObjectNull1.replyComment(mPresenter1);
        }

    }

    /**
     * 8 is the number of observable slots (0–7) used by updateRegistration. 7 is the number of
     * bound views, indexed 0–6 in the bindings array. Tags are cleared after mapping, and
     * invalidateAll schedules the first full bind.
     */
    public ItemQuestionCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivQuestionCommentAvatar = (ImageView)bindings[1];
        this.ivQuestionCommentAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.tvQuestionCommentContent = (TextView)bindings[6];
        this.tvQuestionCommentContent.setTag(null);
        this.tvQuestionCommentNick = (TextView)bindings[3];
        this.tvQuestionCommentNick.setTag(null);
        this.tvQuestionCommentTime = (TextView)bindings[5];
        this.tvQuestionCommentTime.setTag(null);
        this.setRootTag(root);
        // Id 1 routes the row click back into _internalCallbackOnClick with this binding as
        // listener.
        this.mCallback101 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static ItemQuestionCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionCommentBinding)DataBindingUtil.<ItemQuestionCommentBinding>inflate(inflater, R.layout.item_question_comment, root, attachToRoot, bindingComponent);
    }

    public static ItemQuestionCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question_comment, (ViewGroup)null, false), bindingComponent);
    }

    public static ItemQuestionCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag is written by the data-binding layout processing, so this check rejects
        // views not inflated from item_question_comment.
        if(!"layout/item_question_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemQuestionCommentBinding(bindingComponent, view);
        }
    }

    /**
     * One instance per binding, re-targeted at each rebind; onClick forwards the clicked view to
     * the current user's onAvatar. It is attached only while value is non-null, because setValue
     * returns null otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private UserViewModel value;

        public OnClickListenerImpl setValue(UserViewModel value) {
            this.value = value;
            return value == null?null:this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAvatar(arg0);
        }
    }
}
