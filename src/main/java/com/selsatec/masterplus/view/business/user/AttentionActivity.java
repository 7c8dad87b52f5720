/*
 * Hosts a three-tab pager with one AttentionContentFragment page per AttentionType, and owns the
 * two DI components those fragments inject from. onCreate binds the layout, makes the toolbar back
 * arrow finish the activity, and builds UserComponent and ZenComponent from the application
 * component and activity module. It then attaches the pager adapter and links the tab layout to
 * it. Fragments reach the components through the AttentionComponent getters, which return null
 * until onCreate has built them.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityAttentionBinding;
import com.selsatec.masterplus.internal.di.AttentionComponent;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.internal.di.components.DaggerZenComponent;
import com.selsatec.masterplus.internal.di.components.UserComponent;
import com.selsatec.masterplus.internal.di.components.ZenComponent;
import com.selsatec.masterplus.view.base.MrActivity;

public class AttentionActivity extends MrActivity implements AttentionComponent {

  ActivityAttentionBinding binding;
  ZenComponent zenComponent;
  UserComponent userComponent;
  AttentionPagerAdapter attentionPagerAdapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = (ActivityAttentionBinding) DataBindingUtil.setContentView(this, R.layout.activity_attention);

    binding.toolbarAttention.setNavigationIcon(R.drawable.ic_back_write);
    binding.toolbarAttention.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    // Both components share the same application component and activity module. Fragments hosted
    // here inject from them through getZenComponent and getUserComponent.
    userComponent = DaggerUserComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
    zenComponent = DaggerZenComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
    // Titles are looked up by page position, so their order must match the position-to-type
    // mapping in AttentionPagerAdapter.getItem.
    final String[] tabTitles = {"用户", "法师", "问题"};
    attentionPagerAdapter = new AttentionPagerAdapter(getSupportFragmentManager(), tabTitles);
    binding.viewpagerAttention.setAdapter(attentionPagerAdapter);
    // setupWithViewPager builds one tab per adapter page and takes each label from getPageTitle.
    binding.tablayoutAttention.setupWithViewPager(binding.viewpagerAttention);
  }

  @Override public ZenComponent getZenComponent() {
    return zenComponent;
  }

  @Override public UserComponent getUserComponent() {
    return userComponent;
  }

  /**
   * Maps each pager position to a new AttentionContentFragment. FragmentPagerAdapter calls getItem
   * only when the fragment manager does not already hold a fragment for that position.
   */
  class AttentionPagerAdapter extends FragmentPagerAdapter {
    String tabTitles[];

    public AttentionPagerAdapter(FragmentManager fm, String[] tabTitles) {
      super(fm);
      this.tabTitles = tabTitles;
    }

    @Override public Fragment getItem(int position) {
      // Position 0 gives Attention_User and 1 gives Attention_Master. Any other value, which is 2
      // given getCount, gives Attention_Question.
      Fragment fragment = position == 0 ? AttentionContentFragment.newInstance(AttentionContentFragment.AttentionType.Attention_User)
              : (position == 1 ? AttentionContentFragment.newInstance(AttentionContentFragment.AttentionType.Attention_Master) : AttentionContentFragment.newInstance(AttentionContentFragment.AttentionType.Attention_Question));
      return fragment;
    }

    @Override public int getCount() {
      // Fixed at three, which matches the length of tabTitles, so getPageTitle never indexes past
      // the array.
      return 3;
    }

    @Override public CharSequence getPageTitle(int position) {
      return tabTitles[position];
    }
  }
}
