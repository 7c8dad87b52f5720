/*
 * Builds the coloured text of one notice line from a raw string. Callers set messageType, and for
 * types 0, 2 and the fallback also nickName, before calling setContent. setContent picks a layout
 * by messageType, applies colour spans resolved through the given Context and publishes the result
 * in content. Nothing is recomputed when nickName or messageType change later.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.selsatec.masterplus.R;

/**
 * 消息通知ViewModel.
 */

public class PublishMessageViewModel extends BaseObservable {
    public ObservableInt userLevel = new ObservableInt();

    /**
     * Read when setContent runs; if it was never set, the concatenation inserts the text "null".
     */
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> content = new ObservableField<>();

    /**
     * Plain field read only by setContent, so it must be assigned before each call.
     */
    public int messageType;
    /**
     * Type 0 gives "nick：text" with no colour. Type 1 prefixes "官方消息：", five characters, so
     * indices 0 to 5 take colorAccent and the rest color_pink. Type 2 ignores the argument and
     * colours "nick与法师结缘" whole. Type 3 keeps the text as given and splits the colours at index 5.
     * Any other type colours nick followed by text as a whole.
     */
    public void setContent(Context context,String content){
        if (messageType==0){
            SpannableStringBuilder spannableStringBuilder= new
                    SpannableStringBuilder(nickName.get()+"："+content);
        this.content.set(spannableStringBuilder);
        }else if(messageType==1){
            SpannableStringBuilder spannableStringBuilder= new
                    SpannableStringBuilder("官方消息："+content);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)),0 ,  5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_pink)),5 ,   spannableStringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.content.set(spannableStringBuilder);
        }else if (messageType==2){

            SpannableStringBuilder spannableStringBuilder= new SpannableStringBuilder(nickName.get() + "与法师结缘");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)),0 ,  spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.content.set(spannableStringBuilder);
        }else if (messageType==3){
            SpannableStringBuilder spannableStringBuilder= new
                    SpannableStringBuilder();
            // The first span ends at a fixed 5, so content shorter than five characters makes
            // setSpan throw.
            spannableStringBuilder.append(content);
            // The callers' content starts with "法师答谢:", also 5 characters, ending in an ASCII
            // colon, so the same split at 5 applies.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)),0 ,  5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_pink)),5 ,   spannableStringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.content.set(spannableStringBuilder);
        }else{
            SpannableStringBuilder spannableStringBuilder= new SpannableStringBuilder(nickName.get() + content);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)),0 ,  spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.content.set(spannableStringBuilder);
        }
    }
}
