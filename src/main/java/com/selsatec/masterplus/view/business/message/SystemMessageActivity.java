/*
 * Shows a paged, swipe-refreshable list of system messages. onCreate injects GetSystemMsg through
 * a MessageComponent, then sets the layout and a toolbar with an up arrow. It attaches a
 * SystemMessageAdapter and starts the first refresh. requestListData fetches pages of ten,
 * SystemMsgSubscriber appends each page to the adapter, and the up arrow finishes the activity.
 */
package com.selsatec.masterplus.view.business.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.selsatec.domain.interactor.message.GetSystemMsg;
import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.model.message.SystemMessageModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivitySystemMessageBinding;
import com.selsatec.masterplus.internal.di.components.DaggerMessageComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.view.base.MrListActivity;

import javax.inject.Inject;

/**
 * 系统消息页面
 */

public class SystemMessageActivity extends MrListActivity {

    @Inject
    GetSystemMsg getSystemMsg;

    private SystemMessageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //依赖注入
        MessageComponent messageComponent = DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        // Injection has to finish before onRefresh below, because requestListData uses
        // getSystemMsg.
        messageComponent.inject(this);

        ActivitySystemMessageBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_system_message);
        binding.toolbarSystemMessage.setNavigationIcon(R.drawable.ic_back_write);
        setSupportActionBar(binding.toolbarSystemMessage);

        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was just set as the action bar.
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listMessages.setLayoutManager(manager);

        adapter = new SystemMessageAdapter();
        binding.listMessages.setAdapter(adapter);

        // Null is passed for the empty view, so this screen shows none.
        bindSwipeAndRecycler(this, binding.spSystemMessage, binding.listMessages, null);
        onRefresh();
    }

    @Override
    public void requestListData() {
        // Page 1 restarts the list; later pages add to it.
        if (curPage == 1) {
            adapter.clearList();
        }
        // The page size is fixed at ten here.
        getSystemMsg.setParam(curPage, 10);
        getSystemMsg.execute(new SystemMsgSubscriber());
    }

    //获取系统消息
    class SystemMsgSubscriber extends MrListSubscriber<PageBean<SystemMessageModel>> {

        @Override
        public void onNext(PageBean<SystemMessageModel> pageBean) {
            super.onNext(pageBean);
            adapter.addMsgs(pageBean.getList());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The toolbar's navigation icon reports as android.R.id.home, so it closes the screen.
        // Other items fall through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

}
