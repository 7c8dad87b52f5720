/*
 * Hosts a pager of question and answer lists and owns the MasterComponent that its page fragments
 * inject from. onCreate builds the component, inflates the bound layout and reads the stored
 * profile type. With type 2 the tab strip is shown and the adapter reports two pages. With any
 * other type the strip is gone and only one page exists. The adapter reads the same profile type
 * again to size the pager and to pick each page's list type, so the tab strip and the page count
 * follow the same rule.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityQuestionAnswerBinding;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMasterComponent;
import com.selsatec.masterplus.internal.di.components.MasterComponent;
import com.selsatec.masterplus.view.base.MrActivity;

public class QuestionAnswerActivity extends MrActivity implements HasComponent<MasterComponent>
{
    ActivityQuestionAnswerBinding binding;
    /**
     * Assigned at the start of onCreate and handed out through getComponent(). It stays null until
     * that assignment runs.
     */
    MasterComponent masterComponent;
    QuestionAnswerPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The component has to exist before any page fragment attaches, restored ones in
        // super.onCreate included, because the fragment's onAttach injects through getComponent().
        masterComponent = DaggerMasterComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_answer);
        // Profile type 2 is the only value that shows the tab strip. Both branches set the same
        // title, so the type changes only the tab visibility here.
        if (MrApplication.getPreferenceManager().getProfile().getType() == 2)
        {
            binding.tabLayoutQuestionAnswer.setVisibility(View.VISIBLE);
            binding.toolbarQuestionAnswerTitle.setText("问题");
        }
        else
        {
            binding.tabLayoutQuestionAnswer.setVisibility(View.GONE);
            binding.toolbarQuestionAnswerTitle.setText("问题");
        }
        binding.toolbarQuestionAnswer.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarQuestionAnswer.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // Title order follows the adapter positions: index 0 titles page 0 and index 1 titles page
        // 1. With a one-page count, only the first title is ever requested.
        String[] tabTitles = new String[]{getString(R.string.my_question), getString(R.string.reply)};
        adapter = new QuestionAnswerPageAdapter(getSupportFragmentManager(), tabTitles);
        binding.vpQuestionAnswer.setAdapter(adapter);
        // setupWithViewPager builds its tabs from the adapter's count and page titles, so the
        // adapter has to be set on the pager first.
        binding.tabLayoutQuestionAnswer.setupWithViewPager(binding.vpQuestionAnswer);
    }

    /**
     * The page fragments call this from onAttach to inject their interactors, so it must return
     * the component built in onCreate.
     */
    @Override
    public MasterComponent getComponent()
    {
        return masterComponent;
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the fragment manager and calls
     * getItem only for positions that have no fragment yet.
     */
    private class QuestionAnswerPageAdapter extends FragmentPagerAdapter
    {
        private String[] tabTitles;

        public QuestionAnswerPageAdapter(FragmentManager fm, String[] titles)
        {
            super(fm);
            tabTitles = titles;
        }

        @Override
        public Fragment getItem(int i)
        {
            // Position 0 depends on the profile: type 2 gives MyAnswer and any other type gives
            // MyQuestion. Position 1 is always MyQuestion. Any other index throws. For example, a
            // type 2 profile gets MyAnswer at 0 and MyQuestion at 1, and a type 1 profile gets a
            // single MyQuestion page.
            Fragment fr = null;
            switch (i)
            {
            case 0:
                if (MrApplication.getPreferenceManager().getProfile().getType() == 2)
                {
                    fr = QuestionAnswerFragment.newInstance(QuestionAnswerFragment.QuestionAnswerType.MyAnswer);
                }
                else
                {
                    fr = QuestionAnswerFragment.newInstance(QuestionAnswerFragment.QuestionAnswerType.MyQuestion);
                }
                break;
            case 1:
                fr = QuestionAnswerFragment.newInstance(QuestionAnswerFragment.QuestionAnswerType.MyQuestion);
                break;
            default:
                throw new RuntimeException("index over 2");
            }
            return fr;
        }

        @Override
        public int getCount()
        {
            // With the two titles passed from onCreate, type 2 yields 2 pages and every other type
            // yields 1. This keeps getItem from being asked for position 1 when the tab strip is
            // hidden.
            if (MrApplication.getPreferenceManager().getProfile().getType() == 2)
            {
                return tabTitles.length;
            }
            else
            {
                return 1;
            }
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Not bounds-checked. The pager only asks for positions below getCount(), and that
            // never exceeds the two titles passed from onCreate.
            return tabTitles[position];
        }
    }
}
