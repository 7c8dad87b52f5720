/*
 * Hosts a two-tab pager of question lists whose tabs come from a TabLayout linked to the
 * ViewPager. onCreate builds a MessageComponent from the application component and activity module
 * and exposes it through getComponent. It then wires the toolbar's back icon to finish the
 * activity. MessageQuestionPageAdapter maps position 0 to a MessageQuestionFragment of type
 * MESSAGE_QUESTION_NEW and every other position to MESSAGE_QUESTION_POINT, and the title array
 * sets the page count.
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
import com.selsatec.masterplus.databinding.ActivityMessageQuestionBinding;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMessageComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.view.base.MrActivity;

public class MessageQuestionActivity extends MrActivity implements HasComponent<MessageComponent> {

    ActivityMessageQuestionBinding binding;
    MessageComponent messageComponent;

    /**
     * Uses an explicit intent with no extras, so the screen needs no input from the caller.
     */
    public static void startMessageQuestion(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MessageQuestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate, which attaches page fragments restored
        // from saved state, so it already exists when page fragments attach and ask for it.
        messageComponent = DaggerMessageComponent.builder().
                applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_question);
        binding.toolbarMessageQuestion.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarMessageQuestion.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageQuestionActivity.this.finish();
            }
        });

        // The array length drives getCount, so adding a title adds a page, and getItem treats
        // every position other than 0 as the second type.
        String[] tabTitles = new String[]{"新的问题", "指定回答"};
        MessageQuestionPageAdapter adapter = new MessageQuestionPageAdapter(getSupportFragmentManager(), tabTitles);
        binding.viewpagerMessageQuestion.setAdapter(adapter);
        binding.tablayoutMessageQuestion.setupWithViewPager(binding.viewpagerMessageQuestion);

    }

    @Override
    public MessageComponent getComponent() {
        return messageComponent;
    }

    /**
     * Being a FragmentPagerAdapter, it keeps fragments made by getItem in the fragment manager and
     * calls getItem only for positions with no stored fragment.
     */
    class MessageQuestionPageAdapter extends FragmentPagerAdapter {

        String[] tabTitles;

        public MessageQuestionPageAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? MessageQuestionFragment.newInstance(MessageQuestionFragment.MessageQuestionType.MESSAGE_QUESTION_NEW) :
            MessageQuestionFragment.newInstance(MessageQuestionFragment.MessageQuestionType.MESSAGE_QUESTION_POINT);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager only asks for positions below getCount, which is the array length, so the
            // index stays in range.
            return tabTitles[position];
        }
    }

}
