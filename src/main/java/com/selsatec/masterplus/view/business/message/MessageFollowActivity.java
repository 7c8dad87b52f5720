/*
 * Hosts two tabs in a ViewPager, each a MessageFollowFragment of one MessageFollowType, and owns
 * the MessageComponent the fragments use to inject themselves. startMessageFollow launches the
 * screen. onCreate builds the component, calls super, inflates the binding, makes the toolbar's
 * back icon finish the activity, and then attaches the pager adapter and tab layout. Unlike
 * MessageCommentActivity it extends MrActivity, so it has no list hooks of its own.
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
import com.selsatec.masterplus.databinding.ActivityMessageFollowBinding;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMessageComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.view.base.MrActivity;

/**
 * The tab fragments take their injector from getComponent, so messageComponent is built before
 * super.onCreate restores them and before the pager adapter is set.
 */
public class MessageFollowActivity extends MrActivity implements HasComponent<MessageComponent> {
    ActivityMessageFollowBinding binding;
    MessageComponent messageComponent;

    /**
     * Starts this screen with an explicit intent carrying no extras.
     */
    public static void startMessageFollow(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MessageFollowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置component
        messageComponent = DaggerMessageComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar, pager and tabs below are touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_follow);
        binding.toolbarMessageFollow.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarMessageFollow.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The array length sets the page count, so getItem only ever sees positions 0 and 1.
        String[] tabTitles = new String[]{"直播", "问题"};
        binding.viewpagerMessageFollow.setAdapter(new MessageFollowPagerAdapter(getSupportFragmentManager(), tabTitles));
        binding.tablayoutMessageFollow.setupWithViewPager(binding.viewpagerMessageFollow);
    }


    @Override
    public MessageComponent getComponent() {
        return messageComponent;
    }

    /**
     * FragmentPagerAdapter only calls getItem for a position with no fragment in the
     * FragmentManager, so restored tabs are reused.
     */
    class MessageFollowPagerAdapter extends FragmentPagerAdapter {
        String[] tabTitle;

        public MessageFollowPagerAdapter(FragmentManager fm, String[] tabTitle) {
            super(fm);
            this.tabTitle = tabTitle;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the live tab; any other position gets the question type.
            if (position == 0) {
                return MessageFollowFragment.newInstance(MessageFollowFragment.MessageFollowType.MESSAGE_FOLLOW_LIVE);

            } else {
                return MessageFollowFragment.newInstance(MessageFollowFragment.MessageFollowType.MESSAGE_FOLLOW_QUESTION);
            }

        }

        @Override
        public int getCount() {
            return tabTitle.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }
    }
}
