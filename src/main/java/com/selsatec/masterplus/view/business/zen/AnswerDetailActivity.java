/*
 * Shows one answer to a question: the answer body in a WebView, a paged comment list, and actions
 * to like, comment, reply, delete one's own comments and share. onCreate injects the use cases.
 * initBind then reads the question and answer models from the launching intent into an
 * AnswerDetailViewModel bound to the layout. initView wires the toolbar, WebView and comment list,
 * and initData starts the detail request, the first comment page and the page load. Each use case
 * reports back through a MrSubscriber inner class that updates the view model, the list's
 * load-more state or the shared dialogs, while paging state lives in commentNumber and
 * commentPage.
 */
package com.selsatec.masterplus.view.business.zen;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;

import com.selsatec.data.net.MrService;
import com.selsatec.domain.interactor.user.CommentInsertUseCase;
import com.selsatec.domain.interactor.zen.CommentDeleteUseCase;
import com.selsatec.domain.interactor.zen.GetAnswerDetail;
import com.selsatec.domain.interactor.zen.GetCommentList;
import com.selsatec.domain.interactor.zen.LikeUserCase;
import com.selsatec.domain.interactor.zen.ShareAnswerUseCase;
import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.model.user.LikeModel;
import com.selsatec.domain.model.zen.CommentPageBean;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityAnswerDetailBinding;
import com.selsatec.masterplus.internal.di.components.DaggerZenComponent;
import com.selsatec.masterplus.model.AnswerDetailViewModel;
import com.selsatec.masterplus.model.AnswerViewModel;
import com.selsatec.masterplus.model.CommentViewModel;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.live.ShareBottomDialog;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.socialkit.qq.QQShareProcess;
import com.selsatec.socialkit.weibo.WeiBoShare;
import com.selsatec.uikit.BottomEditDialog;
import com.orhanobut.logger.Logger;
import com.tencent.tauth.Tencent;

import javax.inject.Inject;

public class AnswerDetailActivity extends MrActivity implements OnLoadMoreListener,QuestionCommentAdapter.OnItemViewClick {
    private ActivityAnswerDetailBinding binding;
    private AnswerDetailViewModel answerDetailViewModel;
    private BottomEditDialog replyAnswerDialog;
    private BottomEditDialog replyCommentDialog;

    @Inject
    GetAnswerDetail getAnswerDetail;
    @Inject
    GetCommentList getCommentList;

    @Inject
    CommentInsertUseCase commentInsertUseCase;
    @Inject
    LikeUserCase likeUserCase;

    @Inject
    CommentDeleteUseCase commentDeleteUseCase;

    @Inject
    ShareAnswerUseCase shareAnswerUseCase;

    /**
     * Intent extra keys for the serialized question and answer. Inside this class these names also
     * shadow the model types, so in setIntentData the cast resolves to the type and the method
     * argument resolves to the key string.
     */
    public static String QuestionViewModel = "QuestionViewModel";
    public static String AnswerViewModel = "AnswerViewModel";
    private Intent intent;


    private QuestionViewModel questionViewModel;
    private AnswerViewModel answerViewModel;
    private UserViewModel replyer;

    /**
     * Page size sent with every comment request.
     */
    private static int SIZE = 20;
    /**
     * Number reported by the last comment page. commentLoad requests commentNumber + 1, so 0 means
     * the next request asks for 1.
     */
    private int commentNumber = 0;
    /**
     * Page count from the last comment response, compared with commentNumber to decide whether the
     * list may load more.
     */
    private int commentPage = 1;
    /**
     * Comment picked by the last long click, read when the delete confirmation is pressed.
     */
    CommentViewModel deleteComment;
    /**
     * Shared by Listener.onShare, which fills title, content and image, and by
     * AnswerShareSubscriber, which adds the link before showing the share dialog.
     */
    ShareInfo shareInfo = new ShareInfo();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because initData and the click handlers call the injected
        // use cases.
        DaggerZenComponent.builder()
            .activityModule(getActivityModule())
            .applicationComponent(getApplicationComponent())
            .build().inject(this);
        // initBind must run before initView, which reads the binding and the view model that
        // initBind creates.
        initBind();

        initView();
        initData();
    }

    private void initBind(){
        setIntentData(getIntent());
        // setIntentData runs before the view model is filled, so the layout first shows the
        // question and answer taken from the extras.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_detail);
        answerDetailViewModel = new AnswerDetailViewModel();
        answerDetailViewModel.setQuestion(questionViewModel);
        answerDetailViewModel.setAnswer(answerViewModel);
        binding.setAnswerDetail(answerDetailViewModel);
        binding.setListener(new Listener());
    }

    private void initView(){
        binding.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The custom chrome client turns on JavaScript and the height bridge once the page starts
        // reporting progress.
        binding.answerWebview.setWebChromeClient(new MasterPlusClient());

        binding.answerWebview.getSettings().setSupportZoom(false);

        binding.answerWebview.getSettings().setBuiltInZoomControls(false);

        binding.commentList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The view model holds the adapter, and the adapter reports item clicks back to this
        // activity through setListener(this).
        answerDetailViewModel.setCommentAdapter(new QuestionCommentAdapter(this).setListener(this));
        // Load-more starts enabled; GetCommentSubscriber switches it off once the reported number
        // reaches the page count.
        binding.commentList.setHasLoadMore(true);
        binding.commentList.setOnLoadMoreListener(this);
        binding.commentList.setNestedScrollingEnabled(false);
        binding.commentList.setAdapter(answerDetailViewModel.getCommentAdapter());
    }

    private void setIntentData(Intent intent){
        if(intent!=null){
            this.intent = intent;
            questionViewModel = (QuestionViewModel) this.intent.getSerializableExtra(QuestionViewModel);
            answerViewModel = (AnswerViewModel) this.intent.getSerializableExtra(AnswerViewModel);
        }
    }

    private void initData(){
        // The id comes from the intent's answer model; the detail response later replaces that
        // model.
        getAnswerDetail.setParam(answerDetailViewModel.getAnswer().getId());
        getAnswerDetail.execute(new GetDetailSubscriber());
        commentLoad(true);
        // The page is loaded right away from the intent's id and loaded again once the detail
        // arrives. The base URL comes from a system property, with MrService's default as the
        // fallback.
        binding.answerWebview.loadUrl(System.getProperty(MrService.BASE_URL_PROPERTY, MrService.DEFAULT_BASE_URL) + "html/question/"+answerDetailViewModel.getAnswer().getId()+".html");
    }

    @Override
    public void loadMore() {
        commentLoad(false);
    }

    /**
     * Builds the comment request from the paging fields. On refresh both fields reset, so the
     * request passes 1; otherwise it passes the number after the last reported one. For example,
     * after a response with number 2, the next loadMore sends 3.
     */
    private void commentLoad(boolean isRefresh){
        if(isRefresh){
            commentNumber = 0;
            commentPage = 1;
        }
        getCommentList.setParam(answerDetailViewModel.getAnswer().getId(),2,commentNumber+1,SIZE);
        getCommentList.execute(new GetCommentSubscriber());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 从第三方回到微博客户端时的处理
        if(WeiBoShare.create(this) != null ) {
            WeiBoShare.create(this);
            WeiBoShare.mWeiboShareAPI.handleWeiboResponse(intent, new WeiBoShare());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ share result
        if(requestCode == 10103){
            Tencent.onActivityResultData(requestCode, resultCode, data, QQShareProcess.listener);
        }
    }


    @Override
    public void onCommentClick(CommentViewModel item) {
        // The tapped comment's respondent becomes the reply target that replyComment uses for its
        // hint and for the insert call.
        replyer = item.respondent.get();
        replyComment();
    }

    @Override
    public void onCommentLongClick(CommentViewModel item) {
        deleteComment = item;
        // The delete dialog appears only when the respondent's account id matches the signed-in
        // profile's; other long clicks just record the comment.
        if(item.respondent.get().accountId.get() == MrApplication.getPreferenceManager().getProfile().getAccountId()){
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确定删除评论?")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The same object is handed to the subscriber, so the removal targets
                            // this comment even if deleteComment is reassigned before the response
                            // arrives.
                            commentDeleteUseCase.setCommentId(deleteComment.id.get());
                            commentDeleteUseCase.execute(new CommentDeleteSubscriber(deleteComment));
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onAttentionClick(AnswerQuestionModel item) {

    }

    @Override
    public void onAnswerItemClick(AnswerQuestionModel item) {

    }

    /**
     * Click handler object set on the binding in initBind.
     */
    public class Listener {
        public void commnetClick() {
            replyAnswer();
        }

        public void likeClick(){
            // Sends the opposite of the current like state, so each press toggles it.
            // SetLikeSubscriber then sets the state from the reply rather than from what was sent.
            likeUserCase.setParams(!answerDetailViewModel.getAnswer().isLike.get(),answerDetailViewModel.getAnswer().getId(),1);
            likeUserCase.execute(new SetLikeSubscriber());
        }

        /**
         * Fills the shared shareInfo before the link request. The dialog opens only after
         * AnswerShareSubscriber adds the link. The title comes from the intent's question model;
         * the content comes from the current answer's author nickname and summary.
         */
        public void onShare(){
            shareInfo.title = questionViewModel.summary.get();
            shareInfo.content = "有困惑，上“师加”，大师帮你答疑解惑，"+answerDetailViewModel.getAnswer().getUser().nickname.get()+"大师："+answerDetailViewModel.getAnswer().summary.get();
            shareInfo.imageUrl = "http://images.example/7aa24462da4bd7dc.png";
            shareAnswerUseCase.setParams(questionViewModel.id.get(),answerDetailViewModel.getAnswer().getId());
            shareAnswerUseCase.execute(new AnswerShareSubscriber());
        }
    }

    /**
     * The dialog is created once and reused, and each call resets its hint and text before showing
     * it. Empty text shows the error dialog and leaves this one open; non-empty text posts a
     * comment on the answer with a null reply target.
     */
    public void replyAnswer(){
        if(replyAnswerDialog==null){
            replyAnswerDialog = new BottomEditDialog(this)
                    .setOnSendBtnClickListener(new BottomEditDialog.OnSendBtnClickListener() {
                        @Override
                        public void onSendClick(BottomEditDialog dialog, String text) {
                            if(TextUtils.isEmpty(text)){
                                errorDialog.setMessageText("内容不能为空").show();
                            }else{
                                commentInsertUseCase.setParams(answerDetailViewModel.getAnswer().getId(),2,null,text);
                                commentInsertUseCase.execute(new CommentInsertSubscribe());
                            }
                        }
                    });
        }
        replyAnswerDialog.setEditHint("请输入评论内容");
        replyAnswerDialog.clear();
        replyAnswerDialog.show();
    }

    /**
     * Follows replyAnswer's pattern, but the insert carries replyer's account id, so
     * onCommentClick must set replyer before this runs. The send listener reads replyer when Send
     * is pressed, so the most recently tapped comment is the target, and the hint is rebuilt from
     * its nickname on every call.
     */
    public void replyComment(){
        if(replyCommentDialog==null){
            replyCommentDialog = new BottomEditDialog(this)
                    .setOnSendBtnClickListener(new BottomEditDialog.OnSendBtnClickListener() {
                        @Override
                        public void onSendClick(BottomEditDialog dialog, String text) {
                            if(TextUtils.isEmpty(text)){
                                errorDialog.setMessageText("请输入评论内容").show();
                            }else{
                                commentInsertUseCase.setParams(answerDetailViewModel.getAnswer().getId(),2,replyer.accountId.get(),text);
                                commentInsertUseCase.execute(new CommentInsertSubscribe());
                            }
                        }
                    });
        }
        replyCommentDialog.clear();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("回复@" + replyer.nickname.get() + ":");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.secondary));
        stringBuilder.setSpan(colorSpan, 2, 2 + replyer.nickname.get().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        replyCommentDialog.setEditHint(stringBuilder.toString());
        replyCommentDialog.show();
    }

    /**
     * Loads the full answer. On success the result replaces both the question and the answer in
     * the view model, and the WebView reloads for that id. The loading dialog opened in onStart is
     * dismissed on both success and error.
     */
    private class GetDetailSubscriber extends MrSubscriber<AnswerQuestionModel> {
        @Override
        public void onStart() {
            super.onStart();
            loadingDialog.setMessageText("加载中...").show();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadingDialog.dismiss();
            Logger.e(e.toString());
        }

        @Override
        public void onNext(AnswerQuestionModel data) {
            super.onNext(data);
            Logger.e(String.valueOf(data.getQuestioin()));
            answerDetailViewModel.setQuestion(data.getQuestioin());
            answerDetailViewModel.setAnswer(data);
            binding.answerWebview.loadUrl(System.getProperty(MrService.BASE_URL_PROPERTY, MrService.DEFAULT_BASE_URL) + "html/question/"+answerDetailViewModel.getAnswer().getId()+".html");
            binding.answerWebview.reload();
            loadingDialog.dismiss();
        }
    }

    /**
     * Derives the like flag from the response. An id above -1 means liked, and -1 or below means
     * not liked; the success text follows that flag.
     */
    private class SetLikeSubscriber extends MrSubscriber<LikeModel> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadingDialog.dismiss();
            Logger.e(e.toString());
        }
        @Override
        public void onNext(LikeModel data) {
            super.onNext(data);
            boolean isLike = data.getId() > -1;
            answerDetailViewModel.getAnswer().isLike.set(isLike);
            successDialog.setMessageText((isLike?"点赞":"取消")+"成功").show();
        }
    }

    /**
     * Applies a comment page and decides whether more can load. For example, number 1 of 3 pages
     * keeps load-more on and replaces the list. Number 3 of 3 turns it off and, being above 1,
     * appends the page and ends the load-more indicator. A response with number 0 and 0 pages
     * disables loading and sets the returned list.
     */
    private class GetCommentSubscriber extends MrSubscriber<CommentPageBean> {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadingDialog.dismiss();
            binding.commentList.onLoadMoreComplete();
            Logger.e(e.toString());
        }

        @Override
        public void onNext(CommentPageBean data) {
            super.onNext(data);
            AnswerDetailActivity.this.commentNumber = data.getNumber();
            AnswerDetailActivity.this.commentPage = data.getPages();
            if(AnswerDetailActivity.this.commentNumber>=AnswerDetailActivity.this.commentPage){
                binding.commentList.setHasLoadMore(false);
            }else{
                binding.commentList.setHasLoadMore(true);
            }
            // Only responses numbered above 1 are appended; 1 or less replaces the list, which is
            // how commentLoad(true) after an insert refreshes it.
            if (AnswerDetailActivity.this.commentNumber > 1) {
                binding.commentList.onLoadMoreComplete();
                answerDetailViewModel.addCommentViewModels(getBaseContext(),data.getList());
            } else {
                answerDetailViewModel.setCommentViewModels(getBaseContext(),data.getList());
            }
            loadingDialog.dismiss();
        }
    }

    /**
     * Once the insert stream completes, closes whichever reply dialogs exist. On success it also
     * shows the success dialog and reloads comments from the first page.
     */
    class CommentInsertSubscribe extends MrSubscriber<AnswerQuestionModel>{
        @Override
        public void onCompleted() {
            super.onCompleted();
            if(replyAnswerDialog!=null){
                replyAnswerDialog.dismiss();
            }
            if(replyCommentDialog!=null){
                replyCommentDialog.dismiss();
            }
        }

        @Override
        public void onNext(AnswerQuestionModel answerQuestionModel) {
            super.onNext(answerQuestionModel);
            successDialog.setMessageText("评论成功").show();
            commentLoad(true);
        }
    }

    /**
     * Keeps its own reference so the view model removes exactly the comment that was confirmed.
     */
    class CommentDeleteSubscriber extends MrSubscriber<Object>{
        private final CommentViewModel comment;

        CommentDeleteSubscriber(CommentViewModel comment) {
            this.comment = comment;
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            successDialog.setMessageText("删除成功").show();
            answerDetailViewModel.removeViewModels(comment);
        }
    }

    /**
     * Chrome client that enables JavaScript and exposes itself to the page as MyApp. 900 ms after
     * each progress callback, it runs script that passes document.body.offsetHeight to getHeight.
     */
    class MasterPlusClient extends WebChromeClient  {
        private WebView view;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            this.view = view;
            view.getSettings().setJavaScriptEnabled(true);
            // Registered again on every progress callback, each time with the same object and
            // name.
            view.addJavascriptInterface(this, "MyApp");//MyApp是一个别名
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // ask the page for its body height through the JS bridge
                    view.loadUrl("javascript:MyApp.getHeight(document.body.offsetHeight)");
                }
            }, 900);
        }
        /**
         * Page script calls this on a JavaScript bridge thread rather than the UI thread, so any
         * view work has to go through runOnUiThread.
         */
        @JavascriptInterface
        public void getHeight(float px){
            AnswerDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * Fetches the share link. onStart shows a cancelable loading dialog and onCompleted closes it;
     * onNext stores the link in shareInfo and shows the share dialog.
     */
    class AnswerShareSubscriber extends MrSubscriber<String>{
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
        public void onNext(String string) {
            super.onNext(string);
            shareInfo.linkUrl = string;
            // The dialog is built once with this shareInfo object and reused for later shares.
            if(shareBottomDialog==null){
                shareBottomDialog = new ShareBottomDialog(AnswerDetailActivity.this,shareInfo);
                shareBottomDialog.setCancelable(true);
                shareBottomDialog.canceledOnTouchOutside(true);
            }
            shareBottomDialog.show();
        }
    }

    /**
     * Created lazily by AnswerShareSubscriber on the first successful link response.
     */
    private ShareBottomDialog shareBottomDialog;
}
