/*
 * Lays out an emoji set as swipeable pages, each a centred grid of square cells backed by its own
 * EmotionAdapter. setEmotionSetBean only stores the set, so it must be called before the next size
 * change. Pages are built only in updateView, which runs after every size change and refills
 * mEmotionPageViews. The inner page adapter just attaches and detaches those views. Taps from
 * every grid come back through onEmojiClick and go on to the outer EmojiClickListener.
 */
package com.selsatec.masterplus.im.emojis;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class EmotionViewPager extends ViewPager implements EmotionAdapter.OnEmojiClickListener {
    private ArrayList<View> mEmotionPageViews = new ArrayList<>();
    private EmojiClickListener emojiClickListener;
    private int mHeight;
    private int mWidth;
    private EmotionSetBean emotionSetBean;
    private EmotionPageAdapter emotionPageAdapter;

    public EmotionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        mWidth = w;
        // Deferred to the message queue so the rebuild runs after onSizeChanged returns, with both
        // dimensions already stored.
        post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
    }

    public void setEmotionSetBean(EmotionSetBean emotionSetBean) {
        this.emotionSetBean = emotionSetBean;
    }

    private void updateView() {
        if (emotionSetBean != null) {
            if (emotionPageAdapter == null) {
                emotionPageAdapter = new EmotionPageAdapter();
                setAdapter(emotionPageAdapter);
            }
            int maxWidth = mWidth;
            int maxHeight = mHeight;
            mEmotionPageViews.clear();
            // Cell side is the smaller of column width and line height, with getRows as the column
            // count: 1080x480 px, 7 rows, 3 lines and no spacing give min(154, 160) = 154.
            int itemHeight = Math.min((maxWidth - (emotionSetBean.getRows() - 1) * emotionSetBean.getHorizontalSpacing()) / emotionSetBean.getRows(),
                    (maxHeight - (emotionSetBean.getLines() - 1) * emotionSetBean.getVerticalSpacing()) / emotionSetBean.getLines());
            int start = 0, end = 0;
            List<EmotionBean> emotionBeanList = emotionSetBean.getEmotionBeans();
            int emotionSum = emotionBeanList.size();
            int everyPageMax = emotionSetBean.getRows() * emotionSetBean.getLines();
            // With a delete key one slot per page is reserved for it, so a page holds rows*lines-1
            // emoji.
            if (emotionSetBean.isDel()) {
                end = emotionSum >= everyPageMax ? everyPageMax - 1 : emotionSum;
            } else {
                end = emotionSum > everyPageMax ? everyPageMax : emotionSum;
            }
            for (int i = 0; i < getPageCount(emotionSetBean); i++) {
                List<EmotionBean> pageBeans = new ArrayList<>();
                for (int j = start; j < end; j++) {
                    pageBeans.add(emotionBeanList.get(j));
                }
                // Short pages are padded with nulls so the delete key always lands in the last
                // cell.
                if (emotionSetBean.isDel()) {
                    while (pageBeans.size() < everyPageMax - 1) {
                        pageBeans.add(null);
                    }
                    //在末尾添加删除按钮
                    pageBeans.add(new EmotionBean(EmotionBean.BeanType.TYPE_DEL, "drawable://keyboard_del", null));
                }
                FrameLayout gridContainer = new FrameLayout(getContext());
                gridContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                GridView gridView = new GridView(getContext());
                gridView.setNumColumns(emotionSetBean.getRows());
                gridView.setHorizontalSpacing(emotionSetBean.getHorizontalSpacing());
                gridView.setVerticalSpacing(emotionSetBean.getVerticalSpacing());
                gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                EmotionAdapter emotionAdapter = new EmotionAdapter(getContext(), pageBeans);
                emotionAdapter.setHeight(itemHeight);
                emotionAdapter.setEmojiClickListener(this);
                gridView.setAdapter(emotionAdapter);
                gridContainer.addView(gridView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                mEmotionPageViews.add(gridContainer);
                // The window moves by one page's capacity and is clamped to the list size: 80
                // emoji at 20 per page cover 0-20, 20-40, 40-60, 60-80.
                start = end;
                end = emotionSetBean.isDel() ? end + everyPageMax - 1 : end + everyPageMax;

                if (end > emotionSum) {
                    end = emotionSum;
                }
            }
            emotionPageAdapter.notifyDataSetChanged();
        }
    }

    private int getPageCount(EmotionSetBean emotionSetBean) {
        int pageCount = 0;
        if (emotionSetBean != null && emotionSetBean.getEmotionBeans() != null) {
            int emotionCount = emotionSetBean.getEmotionBeans().size();
            int i = emotionSetBean.isDel() ? 1 : 0;
            int pageMaxCount = emotionSetBean.getRows() * emotionSetBean.getLines() - i;
            // Emoji count over per-page capacity, rounded up: 80 over 20 gives 4, 81 gives 5; an
            // empty or missing list gives 0 pages.
            pageCount = (int) Math.ceil(emotionCount / (float) pageMaxCount);
        }
        return pageCount;
    }

    /**
     * Relays every tapped bean, including the delete key, which arrives as a TYPE_DEL bean with
     * null content.
     */
    @Override
    public void onEmojiClick(EmotionBean emotionBean) {
        if (emojiClickListener != null) {
            emojiClickListener.onEmojiClick(emotionBean);
        }
    }

    public void setEmojiClickListener(EmojiClickListener emojiClickListener) {
        this.emojiClickListener = emojiClickListener;
    }

    private class EmotionPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mEmotionPageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as gone so notifyDataSetChanged replaces them all instead of
            // keeping stale views.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            removeView((View)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Views are added to this pager itself, and each view is its own key, compared by
            // identity in isViewFromObject.
            addView(mEmotionPageViews.get(position));
            return mEmotionPageViews.get(position);
        }

    }
}
