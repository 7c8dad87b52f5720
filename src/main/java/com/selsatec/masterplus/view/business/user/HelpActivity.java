/*
 * Help screen. After injection it wires the back and feedback buttons, attaches a HelpAdapter to a
 * vertical RecyclerView, and starts HelpUseCase. HelpSubscribes flattens the returned HelpList
 * into one list of HelpViewModel rows: a heading for each tag, followed by its questions. Each
 * answer is held as its question's child rather than as a row, and the adapter inserts it when the
 * question is tapped.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.domain.interactor.user.HelpUseCase;
import com.selsatec.domain.model.user.HelpContents;
import com.selsatec.domain.model.user.HelpList;
import com.selsatec.domain.model.user.HelpModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityHelpBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.HelpViewModel;
import com.selsatec.masterplus.view.base.MrActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpActivity extends MrActivity {

    ActivityHelpBinding binding;

    @Inject
    HelpUseCase helpUseCase;

    HelpAdapter helpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        binding.toolbarHelp.setNavigationIcon(R.drawable.ic_back_write);

        binding.toolbarHelp.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvHelpFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HelpActivity.this, FeedBackActivity.class));
            }
        });

        // The adapter is attached empty before the use case runs, so the list shows nothing until
        // onNext replaces its data.
        binding.listHelp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        helpAdapter = new HelpAdapter();
        binding.listHelp.setAdapter(helpAdapter);

        helpUseCase.execute(new HelpSubscribes());
    }

    class HelpSubscribes extends MrSubscriber<HelpList> {
        @Override
        public void onNext(HelpList helpList) {
            super.onNext(helpList);

            // helpType: 1 = tag heading, 2 = question, 3 = answer (child of a question)
            List<HelpViewModel> helpViewModelList = new ArrayList<HelpViewModel>();
            // For example, a tag with two entries yields three rows, the heading and two
            // questions. The two answers stay out of the list until they are expanded.
            for (HelpModel helpModel : helpList.getDataList()) {
                HelpViewModel root = new HelpViewModel();
                root.content.set(helpModel.getTagName());
                root.helpType.set(1);
                helpViewModelList.add(root);

                for (HelpContents helpContents : helpModel.getHelpContents()) {
                    HelpViewModel qs = new HelpViewModel();
                    qs.helpType.set(2);
                    qs.content.set(helpContents.getTitle());

                    HelpViewModel as = new HelpViewModel();
                    as.helpType.set(3);
                    as.content.set(helpContents.getContent());

                    // The answer is kept only as the question's child. HelpAdapter inserts it just
                    // below the question when that question is tapped.
                    qs.child.set(as);
                    helpViewModelList.add(qs);
                }
            }

            // This replaces the adapter's whole list, so a later result would discard any expanded
            // answers.
            helpAdapter.setHelpViewModelList(helpViewModelList);
        }
    }
}
