/*
 * Feeds a RecyclerView with an optional question header followed by a list of comments. When
 * hasHeader is set, position 0 becomes a header row that loads the question's HTML page into a
 * WebView, lays out up to three answer items below it, and learns the page height through a
 * JavaScript bridge. The remaining positions are comment rows, offset by one. The header WebView
 * and its measured pixel height live in shared adapter fields that the presenter later reads to
 * expand or collapse the WebView, so those calls depend on a header having been bound first.
 * Clicks from comment rows, answer items and presenter actions go to one optional OnItemViewClick
 * listener, and each is dropped while no listener is set.
 */
package com.selsatec.masterplus.view.business.zen;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemQuestionCommentBinding;
import com.selsatec.masterplus.databinding.QuestionHead;
import com.selsatec.masterplus.model.CommentViewModel;
import com.selsatec.masterplus.model.QuestionDetailViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.selsatec.masterplus.view.base.MrActivity;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * QuestionComment 列表的adapter
 */

public class QuestionCommentAdapter extends RecyclerView.Adapter implements QuestionAnswerItemView.ItemClick {
    /**
     * Read by getItemCount, getItemViewType and onBindViewHolder to shift every comment position
     * by one when true.
     */
    public boolean hasHeader = false;
    /**
     * Stays null until the first set or add call; while null the adapter reports no comment rows.
     */
    List<CommentViewModel> commentViewModels;
    /**
     * Starts as an empty model so a header bind has an object to read before
     * setQuestionDetailViewModel is called; its detailViewModel is null-checked before use.
     */
    private QuestionDetailViewModel questionDetailViewModel = new QuestionDetailViewModel();
    Activity activity;
    private OnItemViewClick listener;
    /**
     * Largest page height seen so far, in device pixels, written by getHeight on the UI thread and
     * used by changeWebViewHeight when the question is shown in full; it starts at 0.
     */
    int height_wb ;

    public QuestionCommentAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setQuestionDetailViewModel(QuestionDetailViewModel questionDetailViewModel) {
        this.questionDetailViewModel = questionDetailViewModel;
        notifyDataSetChanged();
    }

    /**
     * The first list passed in is kept by reference; later calls empty that same list and copy the
     * new items into it, so the caller's first list changes too.
     */
    public void setCommentViewModels(List<CommentViewModel> commentViewModels) {
        if (this.commentViewModels == null) {
            this.commentViewModels = commentViewModels;
        } else {
            this.commentViewModels.clear();
            this.commentViewModels.addAll(commentViewModels);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends a further page; when nothing was set yet the given list is adopted as the store
     * instead of copied, and the whole list is redrawn either way.
     */
    public void addCommentViewModels(List<CommentViewModel> commentViewModels) {
        if (this.commentViewModels == null) {
            this.commentViewModels = commentViewModels;
            notifyDataSetChanged();
        } else {
            this.commentViewModels.addAll(commentViewModels);
            notifyDataSetChanged();
        }


    }

    /**
     * Empties the stored list in place but keeps it, so a later add call appends to it; with a
     * header one row still remains.
     */
    public void clear() {
        if (commentViewModels != null)
            commentViewModels.clear();

        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = null;
        // Type 1 is the header from getItemViewType; every other value gets a comment row.
        if (viewType == 1) {
            QuestionHead binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_question_head, parent, false);
            holder = new QuestionHeadViewHolder(binding);
        } else {
            ItemQuestionCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_question_comment, parent, false);
            holder = new QuestionCommentViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionCommentViewHolder) {
            // Converts adapter position to list index: with a header, adapter position 1 maps to
            // comment 0.
            if (hasHeader) position--;
            QuestionCommentViewHolder commentViewHolder = (QuestionCommentViewHolder) holder;
            commentViewHolder.bindTo(commentViewModels.get(position));
            // The index is captured at bind time, so a long press reports the comment that held
            // this index when the row was last bound.
            final int pos = position;
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null)
                        listener.onCommentLongClick(commentViewModels.get(pos));
                    // Returning true consumes the long press even when no listener is set.
                    return true;
                }
            });
        } else if (holder instanceof QuestionHeadViewHolder) {
            QuestionHeadViewHolder questionHeadViewHolder = (QuestionHeadViewHolder) holder;
            questionHeadViewHolder.bindTo(questionDetailViewModel);
            addQuestionAnswer((QuestionHeadViewHolder) holder, questionDetailViewModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 && hasHeader) ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // With a header the count is one more than the comments, e.g. 5 comments give 6; with no
        // list yet it is 1 with a header and 0 without.
        return commentViewModels != null ? hasHeader ? commentViewModels.size() + 1 : commentViewModels.size() : hasHeader ? 1 : 0;
    }

    public List<CommentViewModel> getCommentViewModels() {
        return commentViewModels;
    }

    class QuestionCommentViewHolder extends BindingViewHolder<ItemQuestionCommentBinding> {


        public QuestionCommentViewHolder(ItemQuestionCommentBinding binding) {
            super(binding);
        }

        /**
         * Each bind creates a fresh presenter, and executePendingBindings applies the values now
         * so a recycled row does not briefly show its old comment.
         */
        public void bindTo(CommentViewModel viewModel) {
            getBinding().setComment(viewModel);
            getBinding().setPresenter(new QuestionAdapterPresenter());
            getBinding().executePendingBindings();
        }

    }

    /**
     * Rebuilds the answer area: the first child of layoutQuestionAnswer is kept, every later child
     * is removed, then up to three QuestionAnswerItemView rows are added with this adapter as
     * their click target.
     */
    private void addQuestionAnswer(QuestionHeadViewHolder holder, QuestionDetailViewModel questionDetailViewModel) {
        View view = holder.getBinding().layoutQuestionAnswer.getChildAt(0);
        holder.getBinding().layoutQuestionAnswer.removeAllViews();
        holder.getBinding().layoutQuestionAnswer.addView(view);


        // Without loaded detail data only the kept first child remains.
        if (questionDetailViewModel.detailViewModel.get() != null) {
            int count = questionDetailViewModel.detailViewModel.get().getAnswerList().size();

            for (int i = 0; i < questionDetailViewModel.detailViewModel.get().getAnswerList().size(); i++) {
                if (i < 3) {
                    QuestionAnswerItemView itemView;
                    // The third row gets true only when more than three answers exist; e.g. with 5
                    // answers rows 0 and 1 get false, row 2 gets true and answers 3 and 4 are not
                    // shown, while with exactly 3 all get false.
                    if (count > 3 && i == 2) {
                        itemView = new QuestionAnswerItemView(activity, questionDetailViewModel.detailViewModel.get().getAnswerList().get(i), true);
                    } else
                        itemView = new QuestionAnswerItemView(activity, questionDetailViewModel.detailViewModel.get().getAnswerList().get(i), false);

                    itemView.setListener(this);
                    holder.getBinding().layoutQuestionAnswer.addView(itemView);
                }
            }
        }

    }

    @Override
    public void addItemClick(AnswerQuestionModel answerQuestionModel) {
        if (listener != null)
            listener.onAttentionClick(answerQuestionModel);
    }

    @Override
    public void onItemClick(AnswerQuestionModel answerQuestionModel) {
        if (listener != null)
            listener.onAnswerItemClick(answerQuestionModel);
    }

    /**
     * Callbacks for the hosting screen; every call site checks for a null listener, so none of
     * them is required.
     */
    public interface OnItemViewClick {
        void onCommentClick(CommentViewModel viewModel);

        void onAttentionClick(AnswerQuestionModel answerQuestionModel);

        void onAnswerItemClick(AnswerQuestionModel answerQuestionModel);

        void onCommentLongClick(CommentViewModel viewModel);

    }

    class QuestionHeadViewHolder extends BindingViewHolder<QuestionHead> {


        public QuestionHeadViewHolder(QuestionHead binding) {
            super(binding);
        }

        /**
         * Stores the WebView in the adapter's webView field for the presenter and clearWVHistory,
         * sets the chrome client that measures page height, and loads the page only when the
         * adapter's detail model holds data; the URL is the base URL from the system property,
         * falling back to MrService.DEFAULT_BASE_URL, plus html/question/ and the question id.
         */
        public void bindTo(QuestionDetailViewModel viewModel) {
            webView = getBinding().wvQuestion;
            getBinding().wvQuestion.setWebChromeClient(new MasterPlusClient());
            getBinding().wvQuestion.getSettings().setSupportZoom(false);
            getBinding().wvQuestion.getSettings().setBuiltInZoomControls(false);

            if (questionDetailViewModel.detailViewModel.get() != null)
                getBinding().wvQuestion.loadUrl(System.getProperty(MrService.BASE_URL_PROPERTY, MrService.DEFAULT_BASE_URL) + "html/question/" + questionDetailViewModel.detailViewModel.get().getId());

            getBinding().setQDetail(viewModel);
            getBinding().setPresenter(new QuestionAdapterPresenter());
            getBinding().executePendingBindings();

        }

    }

    /**
     * Action target bound into both row layouts; it reads the adapter's shared fields, so it acts
     * on the current header, WebView and listener.
     */
    public class QuestionAdapterPresenter {

        /**
         * Switches the WebView between the measured height_wb when isShowAll is true and the fixed
         * question_webview_height dimension otherwise; webView must already be set by a header
         * bind.
         */
        public void changeWebViewHeight() {
            if (questionDetailViewModel.isShowAll.get()) {

                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();

                layoutParams.height =   height_wb;

                webView.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                layoutParams.height = (int) activity.getResources().getDimension(R.dimen.question_webview_height);
                webView.setLayoutParams(layoutParams);
            }
            Logger.d(questionDetailViewModel);
        }


        /**
         * Casts the activity, so the adapter must be built with an MrActivity for this action to
         * work.
         */
        public void answerDetail() {
            ((MrActivity) activity).getNavigator().navigateToQuestionAnswer(activity);
        }

        /**
         * Opens the dialog with the detail data of the model passed in from the layout, not the
         * adapter's field.
         */
        public void showSuiXiDialog(View v, QuestionDetailViewModel questionDetailViewModel) {
            SuiXiDialog dialog = new SuiXiDialog(v.getContext(), questionDetailViewModel.detailViewModel.get());
            dialog.show();
        }

        public void replyComment(CommentViewModel commentViewModel) {
            if (listener != null)
                listener.onCommentClick(commentViewModel);

        }
    }

    /**
     * Returns this so creation and listener setup can be chained.
     */
    public QuestionCommentAdapter setListener(OnItemViewClick listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Set by the header bind and shared with the presenter and clearWVHistory; null before any
     * header is bound.
     */
    WebView webView;

    /**
     * Clears the WebView's cache, disk files included since true is passed, and then its back
     * history.
     */
    public void clearWVHistory() {
        webView.clearCache(true);
        webView.clearHistory();
    }

    class MasterPlusClient extends WebChromeClient {


        public MasterPlusClient() {
            super();
        }

        /**
         * Runs on every progress update: it turns on JavaScript, registers this client as MyApp,
         * and schedules a script 900 ms later that passes the body's height to getHeight. Several
         * updates per load therefore schedule several measurements, and getHeight keeps only the
         * largest.
         */
        @Override
        public void onProgressChanged(final WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            view.getSettings().setJavaScriptEnabled(true);
            view.addJavascriptInterface(this, "MyApp");
            // The no-argument Handler posts to the looper of the thread that calls
            // onProgressChanged.
            new Handler().postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              view.loadUrl("javascript:MyApp.getHeight(document.body.getBoundingClientRect().height)");
                                          }
                                      }
                    , 900);


        }


        @JavascriptInterface
        public void getHeight(final float height) {
            // 这里得到的高度是HTML中的原始高度, 需要进行density的转换, 再对webview设置高度;
            // 因为这里js是在子线程里执行的, 所以需要切换到主线程里执行.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Only a taller measurement replaces height_wb. Example: 200 CSS px at density
                    // 3 gives 600 px; if that is below the question_webview_height dimension the
                    // whole page fits, so the model is marked shown with nothing more, otherwise
                    // it is marked collapsed with more to reveal.
                    if (height_wb< height * activity.getResources().getDisplayMetrics().density) {
                       height_wb = (int) (height * activity.getResources().getDisplayMetrics().density);

                        if (height_wb< activity.getResources().getDimension(R.dimen.question_webview_height)) {
                            questionDetailViewModel.setShow(true);
                            questionDetailViewModel.haveMore.set(false);
                        } else {
                            questionDetailViewModel.setShow(false);
                            questionDetailViewModel.haveMore.set(true);
                        }

                    }
                }

            });
        }
    }

}
