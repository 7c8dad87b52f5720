/*
 * Turns one MessageModel into bindable fields for a message detail row and builds the quoted line
 * shown under it. The constructor copies each scalar and wraps the origin user and the question in
 * their own view models when present. For types 202 and 203 it replaces the comment with a new
 * CommentModel. getShowComment builds a "name：text" string from the first source it finds: the
 * question (type 203 only), then targetComment, then answer, then question again. It uses the
 * Context kept from construction to look up the colour resource.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.model.message.MessageModel;
import com.selsatec.domain.model.zen.CommentModel;
import com.selsatec.masterplus.R;

public class MessageDetailViewModel extends BaseObservable {
    public ObservableInt id = new ObservableInt();
    public ObservableInt accountId = new ObservableInt();
    public ObservableInt type = new ObservableInt();

    public ObservableField<String> message = new ObservableField<>();
    public ObservableBoolean isRead = new ObservableBoolean();
    public ObservableInt originId = new ObservableInt();
    public ObservableLong createTime = new ObservableLong();
    public ObservableLong updateTime = new ObservableLong();
    public UserViewModel origin;// 源用户
    public QuestionViewModel question;

    public ObservableInt questionId = new ObservableInt();
    public ObservableField<LiveModel> live = new ObservableField<>();
    public ObservableField<AnswerQuestionModel> answer = new ObservableField<>();// 法师截答
    public ObservableField<String> defaultAvatar = new ObservableField<>();

    public ObservableField<CommentModel> comment = new ObservableField<>();// 评论
    public ObservableField<CommentModel> targetComment = new ObservableField<>();

    /**
     * Kept only so getShowComment can resolve R.color.color_black_80 on each call.
     */
    Context context;
    public MessageDetailViewModel(Context context, MessageModel messageModel) {
        this.context = context;
        id.set(messageModel.getId());
        accountId.set(messageModel.getAccountId());
        type.set(messageModel.getType());
        message.set(messageModel.getMessage());
        // Only the value 1 counts as read; 0 or any other number gives false.
        isRead.set(messageModel.getIsRead() == 1);
        originId.set(messageModel.getOriginId());
        createTime.set(messageModel.getCreateTime());
        updateTime.set(messageModel.getUpdateTime());

        // origin and question stay null when the message carries none, and questionId then keeps
        // its default 0.
        if (messageModel.getOrigin() != null) {
            origin = new UserViewModel(messageModel.getOrigin());
        }

        if (messageModel.getQuestion() != null) {
            question = new QuestionViewModel(messageModel.getQuestion());
            questionId.set(messageModel.getQuestion().getId());
        }

        live.set(messageModel.getLive());
        answer.set(messageModel.getAnswer());
        defaultAvatar.set("android.resource://com.selsatec.masterplus/drawable/ic_avatar_default");
        if (messageModel.getTargetComment() != null){
            targetComment.set(messageModel.getTargetComment());
        }
        if (messageModel.getComment() != null){
            comment.set(messageModel.getComment());
        }
     // Runs after the copy above, so for these two types any comment delivered in messageModel is
     // discarded. Type 202 reuses the message text as the comment content. Type 203 takes the
     // answer summary, and leaves the content unset when there is no answer.
     if (type.get() == 202){
         comment.set(new CommentModel());
         comment.get().setContent(messageModel.getMessage());
     }else if (type.get() == 203){
         comment.set(new CommentModel());
         if (answer.get() != null) {
             comment.get().setContent(answer.get().getSummary());
         }
     }
    }
    /**
     * Returns a new builder on each call. Every branch but the last formats "name：text" and
     * colours the name plus the full-width colon, so the span end is name length + 1: a name "Ann"
     * colours indices 0 to 4, which is "Ann：". SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at that
     * end take the colour too. With no question, target comment or answer the result is plain "已删除
     * " with no span.
     */
    public SpannableStringBuilder getShowComment(){
        SpannableStringBuilder spannableStringBuilder;
        if (type.get() == 203 && question != null){

            // Type 203 quotes the question's asker; a deleted question falls to the answer below.
            String originNickName = question.getAsker().nickname.get() + "：" + question.summary.get();
              spannableStringBuilder = new SpannableStringBuilder(originNickName);
              spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_80)), 0,question .getAsker().nickname.get().length()+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        }else{
            if (targetComment.get() != null){
                String originNickName = targetComment.get().getRespondent().getNickname() + "：" + targetComment.get().getContent();
                spannableStringBuilder = new SpannableStringBuilder(originNickName);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_80)), 0,targetComment.get().getRespondent().getNickname().length()+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            }else{
               if (answer.get() != null){
                   String originNickName =answer.get().getRespondent().getNickname()+ "：" + answer.get().getSummary();
                   spannableStringBuilder = new SpannableStringBuilder(originNickName);
                   spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_80)), 0,answer.get().getRespondent().getNickname().length()+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

               }else{
                   if (question != null){
                       String originNickName = question.getAsker().nickname.get() + "：" + question.summary.get();
                       spannableStringBuilder = new SpannableStringBuilder(originNickName);
                       spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_80)), 0,question.getAsker().nickname.get().length()+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                   }else{
                       spannableStringBuilder = new SpannableStringBuilder("已删除 ");
                   }
               }
            }
        }

        return spannableStringBuilder;
    }

}
