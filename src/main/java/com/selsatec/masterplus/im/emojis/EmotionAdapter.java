/*
 * Binds one page of emoji beans to grid cells: each cell shows the bean's drawable at a fixed
 * square size and reports taps through OnEmojiClickListener. The pager sets the size with
 * setHeight and the listener before attaching the adapter; null entries render as blank cells that
 * ignore taps.
 */
package com.selsatec.masterplus.im.emojis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selsatec.masterplus.R;

import java.util.List;

public class EmotionAdapter extends BaseAdapter {

    private List<EmotionBean> emotionBeans;
    private Context mContext;
    private int mItemHeight;
    private OnEmojiClickListener emojiClickListener;

    public EmotionAdapter(Context mContext, List<EmotionBean> emotionBeans) {
        this.emotionBeans = emotionBeans;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return emotionBeans.size();
    }

    @Override
    public EmotionBean getItem(int position) {
        return emotionBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Final so the click listener created below captures the bean for this position.
        final EmotionBean emotionBean;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_emotion, null);
            // Size is applied only when a cell is inflated, and mItemHeight starts at 0, so
            // setHeight must run before the grid first asks for views; recycled cells keep the
            // size they were created with.
            convertView.setLayoutParams(new AbsListView.LayoutParams(mItemHeight, mItemHeight));
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        emotionBean = getItem(position);
        if (emotionBean != null) {
            // The drawable is looked up again on every bind, including for the pager's delete-key
            // bean.
            viewHolder.btn_emotion.setImageDrawable(EmojiconHandler.getDrawable(mContext, emotionBean.getIconUrl()));
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (emojiClickListener != null) {
                        emojiClickListener.onEmojiClick(emotionBean);
                    }
                }
            });
        } else {
            viewHolder.btn_emotion.setImageDrawable(null);
            convertView.setOnClickListener(null);
        }

        return convertView;
    }

    public void setHeight(int mHeight) {
        this.mItemHeight = mHeight;
        // Rebinds visible cells, but their existing layout size stays as it was.
        notifyDataSetChanged();
    }

    public void setEmojiClickListener(OnEmojiClickListener emojiClickListener) {
        this.emojiClickListener = emojiClickListener;
    }

    public interface OnEmojiClickListener {
        public void onEmojiClick(EmotionBean emotionBean);
    }

    private static class ViewHolder {
        ImageView btn_emotion;

        public ViewHolder(View emotionItem) {
            btn_emotion = (ImageView) emotionItem.findViewById(R.id.btn_emotion);
        }
    }
}
