/*
 * Shows one question with its detail and a paged list of comments, and lets the user follow the
 * question or an answerer, reply to comments, comment or answer, and share. onCreate binds the
 * layout, sets up the adapter and swipe paging, runs Dagger injection, reads questionId from the
 * intent and calls onRefresh. requestListData loads the detail on page 1 and a comment page every
 * time. Each server call runs an injected use case with an inner subscriber that updates
 * questionDetailViewModel or the adapter's comment list. One BottomEditDialog serves both replying
 * to a comment and answering, so each entry point swaps its send listener, and selectedComment
 * carries the comment being replied to or deleted.
 */
package com.selsatec.masterplus.view.business.zen;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.selsatec.domain.interactor.user.AnswerAddUseCase;
import com.selsatec.domain.interactor.user.CommentInsertUseCase;
import com.selsatec.domain.interactor.user.FollowCancelUseCase;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.zen.CommentDeleteUseCase;
import com.selsatec.domain.interactor.zen.GetCommentList;
import com.selsatec.domain.interactor.zen.QuestionDetailUseCase;
import com.selsatec.domain.interactor.zen.ShareZenUseCase;
import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.zen.CommentModel;
import com.selsatec.domain.model.zen.CommentPageBean;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityQuestionBinding;
import com.selsatec.masterplus.internal.di.components.DaggerZenComponent;
import com.selsatec.masterplus.model.AnswerViewModel;
import com.selsatec.masterplus.model.CommentViewModel;
import com.selsatec.masterplus.model.DefaultUserModelListener;
import com.selsatec.masterplus.model.QuestionDetailViewModel;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrListActivity;
import com.selsatec.masterplus.view.business.live.ShareBottomDialog;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.socialkit.qq.QQShareProcess;
import com.selsatec.socialkit.weibo.WeiBoShare;
import com.selsatec.uikit.BottomEditDialog;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is its own OnItemViewClick listener; onCreate registers it with
 * questionCommentAdapter.
 */
public class QuestionActivity extends MrListActivity implements QuestionCommentAdapter.OnItemViewClick {
    ActivityQuestionBinding binding;
    QuestionCommentAdapter questionCommentAdapter;
    QuestionDetailViewModel questionDetailViewModel;
    BottomEditDialog bottomEditDialog;
    /**
     * One ShareInfo object is reused for every share: onShare fills title, content and image, and
     * ZenShareSubscriber adds the link the server returns.
     */
    ShareInfo shareInfo = new ShareInfo();
    /**
     * Read in onCreate with Bundle.getInt, so it arrives as an int extra and is widened to long.
     */
    long questionId;
    private UserModelListener userModelListener;
    private ShareBottomDialog shareBottomDialog;
    /**
     * Rebuilt on each onCommentClick to hold the reply hint text.
     */
    SpannableStringBuilder style;
    /**
     * Holds the comment last clicked or long-clicked. replyQuestion sets it to null.
     * CommentInsertSubscribe is given it to decide whether the new comment records a replied-to user.
     */
    CommentViewModel selectedComment;

    @Inject
    GetCommentList getCommentList;
    @Inject
    CommentInsertUseCase commentInsertUseCase;
    @Inject
    CommentDeleteUseCase commentDeleteUseCase;
    @Inject
    QuestionDetailUseCase questionDetailUseCase;
    @Inject
    FollowInsertUseCase followInsertUseCase;
    /**
     * Serves both unfollowing the question (followQuestion) and unfollowing an answerer
     * (UserModelListener); both paths finish in FollowCancelSubscribe.
     */
    @Inject
    FollowCancelUseCase followCancleUseCase;
    @Inject
    AnswerAddUseCase answerAddUseCase;
    @Inject
    ShareZenUseCase shareZenUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question);
        binding.toolbarQuestion.setNavigationIcon(R.drawable.ic_back_write);

        binding.toolbarQuestion.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        questionDetailViewModel = new QuestionDetailViewModel();
        userModelListener = new UserModelListener();
        binding.setQDetail(questionDetailViewModel);
        binding.setPresenter(new QuestionPresenter());
        questionCommentAdapter = new QuestionCommentAdapter(this);
        questionCommentAdapter.setListener(this);
        questionCommentAdapter.setHasHeader(true);

        binding.listQuestionComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listQuestionComment.setAdapter(questionCommentAdapter);
        bindSwipeAndRecycler(this, binding.swipeQuestion, binding.listQuestionComment, null);
        // Injection runs before onRefresh at the end of onCreate, so the @Inject use case fields
        // are set before any request is made.
        DaggerZenComponent.builder().activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent()).build().inject(this);

        // Bundle.getInt returns 0 when the key is missing or is not an int, and getExtras() must
        // return a non-null bundle or this line throws.
        questionId = getIntent().getExtras().getInt("questionId");
        // Account type 1 gets the comment label and every other type gets the answer label;
        // replyQuestion uses the same test to choose between inserting a comment and adding an
        // answer.
        if (MrApplication.getPreferenceManager().getProfile().getType() == 1){
            binding.tvQuestionAnswer.setText("评论");
        }
        else {
            binding.tvQuestionAnswer.setText("回答");
        }
        onRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void requestListData() {
        // curPage and RequestSize come from the MrListActivity base class. Only the first page
        // clears the list and reloads the question detail; later pages just append more comments.
        if (curPage == 1) {
            questionCommentAdapter.clear();
            questionDetailUseCase.setParams(questionId);
            questionDetailUseCase.execute(new QuestionDetailSubscribe());
        }
        //根据问题id获取评论列表
        getCommentList.setParam(questionId, 1, curPage, RequestSize);
        // Each page gets a fresh QuestionCommentSubscribe, which converts the page and appends it
        // to the adapter.
        getCommentList.execute(new QuestionCommentSubscribe());
    }

    @Override
    public void onCommentClick(CommentViewModel comment) {
        selectedComment = comment;
        // The dialog is created lazily and then shared with QuestionPresenter.replyQuestion.
        if (bottomEditDialog == null) {
            bottomEditDialog = new BottomEditDialog(this);
        }
        // 对话框与回答问题共用，每次都换成回复评论的监听
        bottomEditDialog.setOnSendBtnClickListener(new BottomEditDialog.OnSendBtnClickListener() {
            @Override
            public void onSendClick(BottomEditDialog mBottomEditDialog, String sendText) {
                // Empty text shows an error and sends nothing.
                if (TextUtils.isEmpty(sendText)) {
                    errorDialog.setMessageText("请输入评论内容").show();
                } else {
                    // The reply target is read from selectedComment at send time. Clicking or
                    // long-clicking another comment before sending changes who is replied to.
                    commentInsertUseCase.setParams(questionId, 1, selectedComment.respondent.get().accountId.get(), sendText);
                    commentInsertUseCase.execute(new CommentInsertSubscribe(selectedComment));
                }
            }
        });
        // Clearing the dialog removes text left over from an earlier reply or answer.
        bottomEditDialog.clear();
        style = new SpannableStringBuilder("回复@" + selectedComment.respondent.get().nickname.get());
        // Sets the reply target with empty text when the dialog opens; the send listener sets the
        // params again with the typed text before executing.
        commentInsertUseCase.setParams(questionId, 1, selectedComment.respondent.get().accountId.get(), "");
        // The colour span starts after the two-character prefix. For a nickname "Ann" the text is
        // 回复@Ann, so the span covers indices 2 to 5, which is "@Ann".
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.secondary)), 2,
                selectedComment.respondent.get().nickname.get().length() + 2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        bottomEditDialog.setEditHint(style.toString());
        bottomEditDialog.show();
    }

    @Override
    public void onCommentLongClick(CommentViewModel comment) {
        selectedComment = comment;
        // Only the comment's own author gets the delete prompt. For anyone else a long-click just
        // updates selectedComment.
        if (comment.respondent.get().accountId.get() == MrApplication.getPreferenceManager().getProfile().getAccountId()) {
            // The delete confirmation is shown only when the comment's author account id equals
            // the logged-in profile's account id.
            new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除评论?")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // selectedComment is read when the user confirms. CommentDeleteSubscriber
                    // removes that same object from the adapter list.
                    commentDeleteUseCase.setCommentId(selectedComment.id.get());
                    commentDeleteUseCase.execute(new CommentDeleteSubscriber(selectedComment));
                }
            }).show();
        }
    }

    @Override
    public void onAttentionClick(AnswerQuestionModel answerQuestionModel) {
        // Wraps the answer's respondent in a UserViewModel and routes it through
        // UserModelListener.onFollow, which follows when no follow id exists and unfollows
        // otherwise.
        userModelListener.onFollow(getCurrentFocus(),new UserViewModel(answerQuestionModel.getRespondent()));
    }

    @Override
    public void onAnswerItemClick(AnswerQuestionModel answerQuestionModel) {
        // Opens AnswerDetailActivity with both the tapped answer and the current question detail
        // as intent extras.
        Intent intent = new Intent(this,AnswerDetailActivity.class);
        AnswerViewModel model = new AnswerViewModel(answerQuestionModel);
        intent.putExtra(AnswerDetailActivity.AnswerViewModel,model);
        intent.putExtra(AnswerDetailActivity.QuestionViewModel,new QuestionViewModel(questionDetailViewModel.detailViewModel.get()));
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When WeiBoShare.create returns non-null, the new intent goes to the static
        // mWeiboShareAPI's handleWeiboResponse with a fresh WeiBoShare as the handler.
        if (WeiBoShare.create(this) != null) {
            WeiBoShare.create(this);
            WeiBoShare.mWeiboShareAPI.handleWeiboResponse(intent, new WeiBoShare());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // QQ分享的请求码
            case 10103:
                // Results for this request code are forwarded to the Tencent SDK with
                // QQShareProcess.listener; other codes only reach super.
                Tencent.onActivityResultData(requestCode, resultCode, data, QQShareProcess.listener);
                break;
        }
    }

    //问题详情
    class QuestionDetailSubscribe extends MrSubscriber<ZenQAModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        /**
         * The same questionDetailViewModel instance is handed to the adapter again after each
         * detail load.
         */
        @Override
        public void onNext(ZenQAModel zenQAModel) {
            super.onNext(zenQAModel);
            questionDetailViewModel.setdetailViewModel(zenQAModel);
            questionCommentAdapter.setQuestionDetailViewModel(questionDetailViewModel);
        }
    }

    //评论列表
    class QuestionCommentSubscribe extends MrListSubscriber<CommentPageBean> {
        /**
         * Each CommentModel becomes a CommentViewModel built with the base context and a 0 third
         * argument, and the page is appended in server order.
         */
        @Override
        public void onNext(CommentPageBean commentPageBean) {
            super.onNext(commentPageBean);
            List<CommentViewModel> commentViewModelList = new ArrayList<>();
            for (CommentModel commentModel : commentPageBean.getList()) {
                CommentViewModel commentViewModel = new CommentViewModel(
                        QuestionActivity.this.getBaseContext(), commentModel, 0
                );
                commentViewModelList.add(commentViewModel);
            }
            questionCommentAdapter.addCommentViewModels(commentViewModelList);
        }

    }

    //评论
    class CommentInsertSubscribe extends MrSubscriber<AnswerQuestionModel> {
        /**
         * Null when the comment is posted from replyQuestion; otherwise it is the comment being
         * replied to, fixed when the send button was pressed.
         */
        private final CommentViewModel replyTo;

        CommentInsertSubscribe(CommentViewModel replyTo) {
            this.replyTo = replyTo;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // The shared dialog is dismissed only when the insert completes.
            bottomEditDialog.dismiss();
        }

        @Override
        public void onNext(AnswerQuestionModel answerQuestionModel) {
            super.onNext(answerQuestionModel);
            successDialog.setMessageText("评论成功").show();
            // The new comment is built locally from the server response and inserted without
            // reloading the list.
            CommentModel commentModel = new CommentModel();
            commentModel.setId(answerQuestionModel.getId());
            commentModel.setContent(answerQuestionModel.getContent());
            commentModel.setCreateTime(answerQuestionModel.getCreateTime());
            commentModel.setRespondent(answerQuestionModel.getRespondent());
            //回复评论时记下被回复人
            if (replyTo != null) {
                ProfileModel profileModel = new ProfileModel();
                profileModel.setAccountId(replyTo.respondent.get().accountId.get());
                profileModel.setNickname(replyTo.respondent.get().nickname.get());
                commentModel.setRefProfile(profileModel);
            }
            // Inserted at the top. The comment count is raised locally, and at most one item, the
            // last, is dropped: with 10 shown the insert makes 11 and the 11th is removed, while
            // with 3 shown all 4 stay.
            questionCommentAdapter.getCommentViewModels().add(0, new CommentViewModel(getBaseContext(), commentModel, 0));
            questionDetailViewModel.detailViewModel.get().setCommentNumber(questionDetailViewModel.detailViewModel.get().getCommentNumber()+1);
            if (questionCommentAdapter.getCommentViewModels().size() > 10) {//如果评论条数超过10条，取前10条
                questionCommentAdapter.getCommentViewModels().remove(questionCommentAdapter.getCommentViewModels().size() - 1);
            }
            questionCommentAdapter.notifyDataSetChanged();
        }
    }

    //回答提交
    class AnswerAddSubscribe extends MrSubscriber<Object> {
        @Override
        public void onCompleted() {
            super.onCompleted();
            bottomEditDialog.dismiss();
        }

        @Override
        public void onNext(Object result) {
            super.onNext(result);
            // Only a result whose string form is exactly "1.0" takes this branch; for example an
            // Integer 1 prints as "1" and goes to the success message instead.
            if (result.toString().equals("1.0")){
                // Marks the question as paid, appends an answer with the current user's profile to
                // the detail's answer list, and shows SuiXiDialog with that detail.
                questionDetailViewModel.detailViewModel.get().setPayRecord(1);
                AnswerQuestionModel answerQuestionModel = new AnswerQuestionModel();
                answerQuestionModel.setRespondent(MrApplication.getPreferenceManager().getProfile());
                questionDetailViewModel.detailViewModel.get().getAnswerList().add(answerQuestionModel);
                final SuiXiDialog suiXiDialog = new SuiXiDialog(QuestionActivity.this,questionDetailViewModel.detailViewModel.get());
                suiXiDialog.show();
            }
            else {
                successDialog.setMessageText("回答成功").show();
            }
            // The list and detail are refreshed after either outcome.
            onRefresh();
        }
    }

    //评论删除
    class CommentDeleteSubscriber extends MrSubscriber<Object> {
        private final CommentViewModel comment;

        CommentDeleteSubscriber(CommentViewModel comment) {
            this.comment = comment;
        }

        @Override
        public void onNext(Object result) {
            super.onNext(result);
            // List.remove(Object) matches by equals; if the list was refreshed and no longer holds
            // that comment, nothing is removed.
            questionCommentAdapter.getCommentViewModels().remove(comment);
            questionCommentAdapter.notifyDataSetChanged();
        }
    }

    //关注回答者
    class FollowInsertMasterSubscribe extends MrSubscriber<FollowModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(FollowModel followModel) {
            super.onNext(followModel);
            // Reuses the questionId params last set on questionDetailUseCase in requestListData,
            // so the detail reloads and shows the answerer's new follow state.
            questionDetailUseCase.execute(new QuestionDetailSubscribe());
        }
    }

    //关注问题
    class FollowInsertSubscribe extends MrSubscriber<FollowModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(FollowModel followModel) {
            super.onNext(followModel);
            // The follow id returned by the server is cast to int and stored as questionIsFollow;
            // followQuestion reads a value above 0 as followed and passes it to the cancel use
            // case.
            binding.tvQuestionFollow.setText(getResources().getString(R.string.watched));
            questionDetailViewModel.detailViewModel.get().setQuestionIsFollow((int)followModel.getId());
            questionCommentAdapter.setQuestionDetailViewModel(questionDetailViewModel);
        }
    }

    //取消关注
    class FollowCancelSubscribe extends MrSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(String followModel) {
            super.onNext(followModel);
            // Both unfollow paths land here and reload the question detail with the params set in
            // requestListData.
            questionDetailUseCase.execute(new QuestionDetailSubscribe());
        }
    }

    /**
     * Shows a loading dialog while the share link is requested, then opens the share sheet with
     * the returned link.
     */
    class ZenShareSubscriber extends MrSubscriber<String> {
        @Override
        public void onStart() {
            super.onStart();
            loadingDialog.setMessageText("正在准备分享页面").setCancelable(true);
            loadingDialog.show();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            loadingDialog.dismiss();
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            shareInfo.linkUrl = s;
            // The share sheet is created once with the activity's shareInfo and reused for later
            // shares.
            if (shareBottomDialog == null) {
                shareBottomDialog = new ShareBottomDialog(QuestionActivity.this, shareInfo);
                shareBottomDialog.setCancelable(true);
                shareBottomDialog.canceledOnTouchOutside(true);
            }
            shareBottomDialog.show();
        }
    }

    class UserModelListener extends DefaultUserModelListener {
        @Override
        public void onFollow(View view, UserViewModel userViewModel) {
            super.onFollow(view, userViewModel);
            // A follow id of 0 means not followed, so a follow is inserted with type 2;
            // followQuestion uses type 1 for the question itself.
            if (userViewModel.getFollowId() == 0) {
                followInsertUseCase.setParams(userViewModel.accountId.get(), 2);//关注回答者
                followInsertUseCase.execute(new FollowInsertMasterSubscribe());
            } else {
                followCancleUseCase.setParams(userViewModel.getFollowId());//取消关注回答者
                followCancleUseCase.execute(new FollowCancelSubscribe());
            }
        }
    }

    /**
     * Set as the layout binding's presenter in onCreate.
     */
    public class QuestionPresenter { //点击方法
        public void followQuestion() { //关注问题
            // questionIsFollow doubles as the follow flag and the follow id: above 0 it is
            // cancelled by that id, otherwise a new follow of the question is inserted.
            if (questionDetailViewModel.detailViewModel.get().getQuestionIsFollow() > 0) {
                followCancleUseCase.setParams(questionDetailViewModel.detailViewModel.get().getQuestionIsFollow());
                followCancleUseCase.execute(new FollowCancelSubscribe());
            } else {
                followInsertUseCase.setParams(questionId, 1);//关注问题
                followInsertUseCase.execute(new FollowInsertSubscribe());
            }
        }

        /**
         * Title, content and image are filled before the request; the link is added by
         * ZenShareSubscriber when the server replies.
         */
        public void onShare() { //分享
            shareInfo.title = questionDetailViewModel.detailViewModel.get().getSummary();
            shareInfo.content = questionDetailViewModel.detailViewModel.get().getProfile().getNickname() + "分享了TA遇到了疑惑，1000名大师正在“师加”帮他答疑解惑，师加：一个大师云集的佛教直播问禅互动平台";
            shareInfo.imageUrl = "http://ac-qpfft7uf.clouddn.com/7aa24462da4bd7dc.png";
            shareZenUseCase.setQuestionId(questionId);
            shareZenUseCase.execute(new ZenShareSubscriber());
        }

        public void replyQuestion() {
            // Clearing selectedComment marks the dialog as answering the question rather than
            // replying to a comment.
            selectedComment = null;
            if (bottomEditDialog == null) {
                bottomEditDialog = new BottomEditDialog(QuestionActivity.this);
            }
            // 对话框与回复评论共用，每次都换成回答问题的监听
            bottomEditDialog.setOnSendBtnClickListener(new BottomEditDialog.OnSendBtnClickListener() {
                @Override
                public void onSendClick(BottomEditDialog mBottomEditDialog, String sendText) {
                    if (TextUtils.isEmpty(sendText)) {
                        errorDialog.setMessageText("内容不能为空").show();
                    } else {
                        // Type 1 accounts post a top-level comment with no reply target; all other
                        // types submit an answer through answerAddUseCase.
                        if (MrApplication.getPreferenceManager().getProfile().getType() == 1){
                            commentInsertUseCase.setParams(questionId, 1, null, sendText);
                            commentInsertUseCase.execute(new CommentInsertSubscribe(null));
                        }
                        else {
                            answerAddUseCase.setParams(questionId,sendText);
                            answerAddUseCase.execute(new AnswerAddSubscribe());
                        }
                    }
                }
            });

            // The hint uses the same account type test as the send listener, so it names what will
            // be posted.
            bottomEditDialog.setEditHint("请输入" + (MrApplication.getPreferenceManager().getProfile().getType() == 1?"评论":"回答") + "内容");

            bottomEditDialog.clear();
            bottomEditDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's clearWVHistory is called after super.onDestroy.
        questionCommentAdapter.clearWVHistory();
    }
}
