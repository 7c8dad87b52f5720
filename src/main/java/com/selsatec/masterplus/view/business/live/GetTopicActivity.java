/*
 * Lets the user choose a live-stream topic, either by tapping one in a two-column grid or by
 * typing one and pressing the keyboard's done action, and returns the chosen name to the caller as
 * a result extra. onCreate injects dependencies first, then wires the grid, the cancel button and
 * the text field, and finally starts loading topics through the GetAllTopics interactor. Loaded
 * topics arrive in GetTopicsSubscriber, which fills the adapter. Both pick paths meet in setTopic,
 * which sets RESULT_OK and closes the screen. onDestroy releases the interactor's subscription
 * before the base teardown runs.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.selsatec.domain.interactor.tag.GetAllTopics;
import com.selsatec.domain.model.tag.Topic;
import com.selsatec.domain.model.tag.TopicList;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.internal.di.components.DaggerTagComponent;
import com.selsatec.masterplus.internal.di.components.TagComponent;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.view.base.MrActivity;

import javax.inject.Inject;

/**
 * 直播话题选择界面
 */
public class GetTopicActivity extends MrActivity implements TopicsAdapter.TopicClickListener {

    /**
     * Extra key under which setTopic stores the chosen topic name, so the caller reads the result
     * with this same key.
     */
    public static final String KEY_TOPIC = "key_topic";

    @Inject
    GetAllTopics getAllTopics;

    private TopicsAdapter mAdapter;

    private RecyclerView list_topics;
    private EditText et_get_topic;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
        setContentView(R.layout.activity_get_topic);
        list_topics = (RecyclerView) findViewById(R.id.list_topics);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        list_topics.setLayoutManager(layoutManager);
        mAdapter = new TopicsAdapter();
        list_topics.setAdapter(mAdapter);
        mAdapter.setListener(this);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_get_topic = (EditText) findViewById(R.id.et_get_topic);
        et_get_topic.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the done action is handled; any other action returns false and keeps the
                // system's default behaviour. Empty text shows errorDialog and leaves the screen
                // open.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        errorDialog.setMessageText(getString(R.string.input_cannot_be_empty)).show();
                    } else {
                        setTopic(v.getText().toString());
                        handled = true;
                    }
                }
                return handled;
            }
        });

        getAllTopics.execute(new GetTopicsSubscriber());
    }

    /**
     * Puts the name into an otherwise empty Intent and finishes, so one selection closes the
     * screen. Cancel finishes without setting a result.
     */
    private void setTopic(String topic) {
        Intent intent = new Intent();
        intent.putExtra(KEY_TOPIC, topic);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initInjector() {
        TagComponent tagComponent = DaggerTagComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build();
        tagComponent.inject(this);
    }

    @Override
    public void onTopicClick(Topic topic) {
        setTopic(topic.getName());
    }

    @Override
    protected void onDestroy() {
        getAllTopics.unsubscribe();
        super.onDestroy();
    }

    /**
     * onNext replaces the adapter's contents with the list's data; onError only defers to
     * MrSubscriber's handling.
     */
    class GetTopicsSubscriber extends MrSubscriber<TopicList> {
        @Override
        public void onNext(TopicList topicList) {
            super.onNext(topicList);
            mAdapter.setTopicList(topicList.getDataList());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

}
