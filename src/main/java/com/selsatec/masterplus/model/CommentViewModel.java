/*
 * Converts a CommentModel into bindable fields for a comment row: id, creation time, the
 * respondent and an optional referenced user. The content is built as a SpannableStringBuilder.
 * When the comment refers to another user, it is prefixed with that user's nickname and a
 * full-width colon, with the prefix coloured, and fromType picks the prefix style.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.selsatec.domain.model.zen.CommentModel;
import com.selsatec.masterplus.R;

public class CommentViewModel extends BaseObservable {
    public final ObservableInt id = new ObservableInt();
    public final ObservableField<SpannableStringBuilder> content = new ObservableField<>();
    public final ObservableField<UserViewModel> respondent = new ObservableField<>();
    public final ObservableField<UserViewModel> refProfile = new ObservableField<>();
    public final ObservableLong createTime = new ObservableLong();

    public CommentViewModel(Context context, CommentModel commentModel, int fromType) {
        // A comment with no respondent leaves respondent null rather than holding an empty model.
        if (commentModel.getRespondent() != null) {
            respondent.set(new UserViewModel(commentModel.getRespondent()));
        }
        id.set(commentModel.getId());
        createTime.set(commentModel.getCreateTime());
        SpannableStringBuilder spannable;
        if (commentModel.getRefProfile() != null) {
            // fromType 1 writes "name：" and colours nickname plus colon; any other value writes
            // "@name：" and colours from the @ through the colon. For nickname "Li" the span ends
            // at 3 or at 4. SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the span end take the
            // colour too.
            if (fromType == 1) {
                spannable = new SpannableStringBuilder(
                        commentModel.getRefProfile().getNickname() + "：" + commentModel.getContent());
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_80)),
                        0, commentModel.getRefProfile().getNickname().length() + 1,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                spannable = new SpannableStringBuilder(
                        "@" + commentModel.getRefProfile().getNickname() + "：" + commentModel.getContent());
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.secondary)), 0,
                        commentModel.getRefProfile().getNickname().length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            content.set(spannable);
            refProfile.set(new UserViewModel(commentModel.getRefProfile()));
        } else {
            spannable = new SpannableStringBuilder(commentModel.getContent());
            content.set(spannable);
        }
    }

}
