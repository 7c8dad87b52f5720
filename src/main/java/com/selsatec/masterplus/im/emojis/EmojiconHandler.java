package com.selsatec.masterplus.im.emojis;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入表情的处理类 将文本中的表情字符转换为图文混排
 */
public class EmojiconHandler {
    /**
     * Filled by the first getEmotionList call; later callers all get this same instance, so
     * changing it changes every later lookup.
     */
    private static List<EmotionBean> emotionBeanList = null;

    /**
     * @category 获取字体高度 Get Font Height
     */
    public static int getFontHeight(TextView txt) {
        Paint paint = new Paint();
        paint.setTextSize(txt.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height from the font's top to bottom metric, rounded up: 20.4 px gives 21.
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    /**
     * 遍历文本中的字符，如果是已知的表情字符，则以表情图片代替
     */
    public static void addEmojis(Context context, Spannable spannable, int emojiHeight) {
        List<EmotionBean> emotionBeans = getEmotionList();
        int cpCount = spannable.length();
        // Old emoji spans are cleared first so running this again on the same text rebuilds them
        // instead of stacking a second span on each emoji.
        VerticalImageSpan[] emojiSpanArray = spannable.getSpans(0, cpCount, VerticalImageSpan.class);
        for(VerticalImageSpan removeSpan : emojiSpanArray){
            spannable.removeSpan(removeSpan);
        }
        for (int countNum = 0; countNum < cpCount; ) {
            // codePointAt joins a surrogate pair into one value, so U+1F604 reads as 0x1F604 with
            // charCount 2; the span covers both chars and the index skips the pair.
            int codePoint = Character.codePointAt(spannable, countNum);
            int charCount = Character.charCount(codePoint);// 主要用来判断生僻字（占2个char）
            String emoji = null;
            if (codePoint > 0xff) {
                for (EmotionBean emotionBean : emotionBeans) {
                    if (EmotionBean.fromCodePoint(codePoint).equals(emotionBean.getContent())) {
                        emoji = emotionBean.getIconUrl();
                        break;
                    }
                }
            }
            Drawable drawable = null;
            if (emoji != null) {
                drawable = getDrawable(context, emoji);
            }
            // Stays null when no bean matched or the resource lookup failed, leaving the character
            // as plain text.
            if (drawable != null) {
                drawable.setBounds(0, 0, emojiHeight, emojiHeight);
                VerticalImageSpan span = new VerticalImageSpan(drawable);
                spannable.setSpan(span, countNum, countNum + charCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            countNum += charCount;
        }
    }

    public static List<EmotionBean> getEmotionList() {
        if (emotionBeanList != null) {
            return emotionBeanList;
        } else {
            return praseEmoji(DefEmoticons.emojiArray);
        }
    }

    private static List<EmotionBean> praseEmoji(String[] arry) {
        List<EmotionBean> emojis = new ArrayList<>();
        for (int i = 0; i < arry.length; i++) {
            if (TextUtils.isEmpty(arry[i])) {
                continue;
            }
            String[] text = arry[i].trim().split(",");
            if (text.length == 2) {
                String fileName = null;
                if (text[0].contains(".")) {
                    fileName = "drawable://" + text[0].substring(0, text[0].lastIndexOf("."));
                }
                String content = text[1];
                EmotionBean bean = new EmotionBean(EmotionBean.BeanType.TYPE_NORMAL, fileName, content);
                emojis.add(bean);
            }

        }
        emotionBeanList = emojis;
        return emojis;
    }

    public static Drawable getDrawable(Context mContext, String iconUrl) {
        Drawable drawable = null;
        try {
            String value = iconUrl.substring("drawable://".length());
            int id = mContext.getResources().getIdentifier(value, "drawable", mContext.getPackageName());
            drawable = mContext.getResources().getDrawable(id);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 生成默认的表情集
     */
    public static EmotionSetBean generateEmotionBeanSet() {
        List<EmotionBean> emotionBeanList = getEmotionList();

        EmotionSetBean emotionSetBean = new EmotionSetBean(3, 7, true, emotionBeanList);
        // Zero spacing means the pager's cell-size formula subtracts no gaps, so cells split the
        // full width and height.
        emotionSetBean.setHorizontalSpacing(0);
        emotionSetBean.setVerticalSpacing(0);
        return emotionSetBean;
    }

}
