/*
 * Screen that lists Tag objects handed in through the launching Intent and returns the one the
 * user taps. onCreate binds the layout and reads the serializable "tagListData" extra into
 * tagStringList. It then feeds that list to a vertical TagListAdapter and registers this activity
 * as the adapter's click callback. onItemClick puts the chosen tag into a result Intent under
 * "tag" and finishes with TAG_LIST_SELECT_RESULT_CODE.
 */
package com.selsatec.masterplus.view.business.tag;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.domain.interactor.tag.GetAllTagList;
import com.selsatec.domain.model.tag.Tag;
import com.selsatec.domain.model.tag.TagList;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityTagListBinding;
import com.selsatec.masterplus.view.base.MrActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TagListActivity extends MrActivity implements TagListAdapter.TagItemClick{

    ActivityTagListBinding binding;

    @Inject
    GetAllTagList getAllTagList;


    /**
     * setResult receives this value, 200, in place of RESULT_OK, so the caller must compare
     * resultCode against this field to detect a selection.
     */
    public static int TAG_LIST_SELECT_RESULT_CODE = 200;

    TagListAdapter tagListAdapter;

    List<Tag> tagStringList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tag_list);

        binding.toolbarTagList.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarTagList.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller must supply an extras bundle whose "tagListData" entry holds a List of Tag.
        tagStringList = (List<Tag>)getIntent().getExtras().getSerializable("tagListData");

        tagListAdapter = new TagListAdapter();
        tagListAdapter.setTagList(tagStringList);
        binding.listTagList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.listTagList.setAdapter(tagListAdapter);
        // The adapter's presenter forwards row taps to onItemClick only once this listener is set.
        tagListAdapter.setTagItemClick(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }



    class TagListSubscribe extends MrSubscriber<TagList>{

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(TagList tagList) {
            super.onNext(tagList);
        }
    }

    @Override
    public void onItemClick(Tag tag) {
        Intent intent = new Intent();
        intent.putExtra("tag", tag);
        setResult(TAG_LIST_SELECT_RESULT_CODE, intent);
        finish();
    }
}
