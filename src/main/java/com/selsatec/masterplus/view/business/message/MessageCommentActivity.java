/*
 * Hosts two tabs in a ViewPager, each a MessageCommentFragment of one MessageCommentType, and owns
 * the MessageComponent the fragments use to inject themselves. startMessageComment launches the
 * screen. onCreate builds the component, calls super, inflates the binding, makes the toolbar's
 * back icon finish the activity, and then attaches the pager adapter and tab layout. Loading is
 * left to the fragments, so the activity's own requestListData does nothing.
 */
package com.selsatec.masterplus.view.business.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityMessageCommentBinding;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMessageComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.view.base.MrListActivity;

/**
 * The tab fragments cast their host to this class and call getComponent when they attach, so
 * messageComponent must be set before super.onCreate restores them or the pager adds them.
 */
public class MessageCommentActivity extends MrListActivity implements HasComponent<MessageComponent> {
    ActivityMessageCommentBinding binding;
    MessageComponent messageComponent;

    /**
     * Starts this screen with an explicit intent carrying no extras.
     */
    public static void startMessageComment(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MessageCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置component
        messageComponent = DaggerMessageComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar, pager and tabs below are touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_comment);

        binding.toolbarMessageComment.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarMessageComment.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The array length sets the page count, so getItem only ever sees positions 0 and 1.
        String[] tabTitles = new String[]{"评论", "问题"};
        binding.viewpagerMessageComment.setAdapter(new MessageQuestionPageAdapter(getSupportFragmentManager(), tabTitles));
        // Called after the adapter is set so the tabs take their labels from getPageTitle.
        binding.tablayoutMessageComment.setupWithViewPager(binding.viewpagerMessageComment);
    }

    @Override
    public void requestListData() {

    }

    @Override
    public MessageComponent getComponent() {
        return messageComponent;
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager and only calls getItem
     * for a position that has none yet, so restored tabs are reused rather than rebuilt.
     */
    class MessageQuestionPageAdapter extends FragmentPagerAdapter {
        String[] tabTitles;

        public MessageQuestionPageAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the comment tab; any other position gets the answer type.
            if (position == 0) {
                return MessageCommentFragment.newInstance(MessageCommentFragment.MessageCommentType.MESSAGE_COMMENT_COMMENT);

            } else {
                return MessageCommentFragment.newInstance(MessageCommentFragment.MessageCommentType.MESSAGE_COMMENT_ANSWER);
            }

        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
