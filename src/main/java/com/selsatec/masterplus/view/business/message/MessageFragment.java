/*
 * Builds the main message list: conversations stored in Realm, a summary from
 * GetMsgSummaryUseCase, and a toolbar popup for search and new-message actions. onViewCreated
 * seeds the adapter with fixed rows (three, or four when the profile type is 2), then onResume and
 * every LCIMIMTypeMessageEvent call getConvs. That reloads all IMConversation rows, resolves each
 * peer through LCChatProfileCache and runs the summary request. Realm lives from onCreate to
 * onDestroy and the EventBus registration from onResume to onPause. MessagePresenter is bound to
 * both the layout and the popup.
 */
package com.selsatec.masterplus.view.business.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selsatec.domain.interactor.message.GetMsgListUseCase;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase;
import com.selsatec.domain.model.message.MessageSummaryModel;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrMessageBinding;
import com.selsatec.masterplus.databinding.PopupMessageAddBinding;
import com.selsatec.masterplus.im.LCChatProfilesCallBack;
import com.selsatec.masterplus.im.event.LCIMIMTypeMessageEvent;
import com.selsatec.masterplus.im.po.IMConversation;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.im.utils.LCChatProfileCache;
import com.selsatec.masterplus.internal.di.HasMainComponent;
import com.selsatec.masterplus.model.MessageViewModel;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.business.search.SearchSort;
import com.selsatec.masterplus.view.business.search.SortSearchActivity;
import com.selsatec.masterplus.view.business.user.ContactActivity;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends MrFragment {

    @Inject
    GetMsgSummaryUseCase getMsgSummaryUseCase;
    @Inject
    UserRepository userRepository;
    @Inject
    GetMsgListUseCase getMsgListUseCase;

    FrMessageBinding binding;
    MessageAdapter messageAdapter;
    LCChatProfileCache profileCache;

    /**
     * Built lazily on the first addIconClick and null until then.
     */
    private PopupWindow popupMore;
    /**
     * True while the popup is shown; set in addIconClick and cleared only by the popup's dismiss
     * listener.
     */
    private boolean showMore;
    private PopupMessageAddBinding popupMessageAddBinding;
    private MessagePresenter messagePresenter;

    /**
     * Screen density cached in onCreate so addIconClick can turn dp offsets into pixels.
     */
    private float density;
    /**
     * Opened in onCreate and closed in onDestroy; getConvs queries it, so it must only run between
     * the two.
     */
    private Realm mRealm;


    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRealm = Realm.getDefaultInstance();
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * Binds the popup layout to messagePresenter, so it must run after onViewCreated has created
     * the presenter. A fully transparent background drawable is set along with outside touch so a
     * tap outside closes the popup, and the dismiss listener clears showMore so the next icon
     * click opens it again.
     */
    private void createPopupMore() {
        popupMessageAddBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_message_add,
                null, false);
        popupMessageAddBinding.setPresenter(messagePresenter);
        popupMore = new PopupWindow(popupMessageAddBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupMore.setTouchable(true);
        popupMore.setFocusable(true);
        popupMore.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupMore.setOutsideTouchable(true);
        popupMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showMore = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches getDefaultInstance in onCreate; every Realm instance obtained must be closed
        // once.
        mRealm.close();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_message, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the binding, so it runs after onCreateView has inflated the layout.
        initToolbar();

        binding.recyclerMessage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false));
        binding.recyclerMessage.addItemDecoration(new SimpleDividerItemDecoration(getContext(), R.drawable.divider_default));

        messagePresenter = new MessagePresenter();
        binding.setPresenter(messagePresenter);

        messageAdapter = new MessageAdapter();
        binding.recyclerMessage.setAdapter(messageAdapter);
        // Seeds fixed rows with ids -1000, -999 and -998 (and -997 below), each with placeholder
        // content and the current time until real data replaces it.
        List<MessageViewModel> modelList = new ArrayList<>();
        MessageViewModel systemViewModel = new MessageViewModel();
        IMUser systemUser = new IMUser();
        systemViewModel.setUserId("-1000");
        systemUser.setNickname("系统消息");
        systemUser.setAvatar("android.resource://com.selsatec.masterplus/drawable/2130837788");
        systemViewModel.setImUser(systemUser);
        systemViewModel.showBottom.set(true);
        systemViewModel.setContent("暂无消息");
        systemViewModel.setTime(TimeUtil.parseTimeMillisToStr(TimeUtil.getCurTimeMills()));
        modelList.add(systemViewModel);

        MessageViewModel followViewModel = new MessageViewModel();
        IMUser followUser = new IMUser();
        followUser.setNickname("我的关注");
        followUser.setAvatar("android.resource://com.selsatec.masterplus/drawable/2130837776");
        followViewModel.setUserId("-999");
        followViewModel.setImUser(followUser);
        followViewModel.showBottom.set(false);
        followViewModel.setContent("暂无消息");
        followViewModel.setTime(TimeUtil.parseTimeMillisToStr(TimeUtil.getCurTimeMills()));
        modelList.add(followViewModel);

        MessageViewModel commentViewModel = new MessageViewModel();
        IMUser commentUser = new IMUser();
        commentViewModel.setUserId("-998");
        commentUser.setNickname("评论");
        commentUser.setAvatar("android.resource://com.selsatec.masterplus/drawable/2130837787");
        commentViewModel.setImUser(commentUser);
        commentViewModel.showBottom.set(false);
        commentViewModel.setContent("暂无消息");
        commentViewModel.setTime(TimeUtil.parseTimeMillisToStr(TimeUtil.getCurTimeMills()));
        modelList.add(commentViewModel);

        // The fourth row is added only when the stored profile's type is exactly 2; any other type
        // gets three rows.
        if (MrApplication.getPreferenceManager().getProfile().getType() == 2) {
            MessageViewModel questionViewModel = new MessageViewModel();
            IMUser questionUser = new IMUser();
            questionViewModel.setUserId("-997");
            questionUser.setNickname("新的问题");
            questionUser.setAvatar("android.resource://com.selsatec.masterplus/drawable/2130837839");
            questionViewModel.setImUser(questionUser);
            questionViewModel.showBottom.set(true);
            questionViewModel.setContent("暂无消息");
            questionViewModel.setTime(TimeUtil.parseTimeMillisToStr(TimeUtil.getCurTimeMills()));
            modelList.add(questionViewModel);
        }

        messageAdapter.setMessageList(modelList, 0 );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so registration never doubles across resume
        // cycles and events only arrive while the fragment is resumed.
        EventBus.getDefault().register(this);
        getConvs();
        // A popup left open is closed on resume, and its dismiss listener then resets showMore.
        if (popupMore != null && popupMore.isShowing() ) {
            popupMore.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each IM message event reloads the whole conversation list and the summary, not just the
     * affected row.
     */
    @Subscribe
    public void onEvent(LCIMIMTypeMessageEvent event) {
       getConvs();
    }

    /**
     * Reads every IMConversation from Realm, transforms each into a MessageViewModel and keeps
     * only those with a non-empty user id; three rows where one has an empty id give two view
     * models. Each kept model asks profileCache for its user. The list then goes to the adapter,
     * and the summary request runs last.
     */
    private void getConvs() {
        RealmResults<IMConversation> result = mRealm.where(IMConversation.class)
                .findAll();

        final List<MessageViewModel> viewModels = new ArrayList<>();
        // An empty result skips the loop, so an empty list is passed to the adapter.
        if (result.size() > 0) {
            for (final IMConversation conv : result) {
                final MessageViewModel model = MessageViewModel.transform(conv);
                if (!TextUtils.isEmpty(model.getUserId())) {

                    // The model is added right after the lookup call, not inside the callback, so
                    // it is listed even if the lookup reports an exception; in that case its user
                    // is left unchanged.
                    profileCache.getUser(model.getUserId(), new LCChatProfilesCallBack() {
                        @Override
                        public void done(IMUser user, Exception e) {
                            if (e == null) {
                                model.setImUser(user);
                            }

                        }
                    });
                    viewModels.add(model);
                }

            }
        }

        messageAdapter.setMessageList(viewModels, 0 );
        getMsgSummaryUseCase.execute(new MessageSummarySubscribe());
    }

    /**
     * Injection runs only when the host implements HasMainComponent; profileCache is fetched
     * afterwards so it receives whatever userRepository holds after injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof HasMainComponent) {
            ((HasMainComponent) getActivity()).getMessageComponent().inject(this);
        }
        profileCache = LCChatProfileCache.getInstance(userRepository);
    }

    /**
     * Makes the fragment's toolbar the host's support action bar with no up arrow and no title;
     * the host must be an AppCompatActivity for the casts.
     */
    void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbarMessage);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }


    /**
     * Passes the summary result to the adapter's addSummaryModel after the base subscriber's
     * onNext.
     */
    class MessageSummarySubscribe extends MrSubscriber<MessageSummaryModel> {

        @Override
        public void onNext(MessageSummaryModel messageSummaryModel) {
            super.onNext(messageSummaryModel);
            messageAdapter.addSummaryModel(messageSummaryModel);
        }
    }

    /**
     * Click handlers for the main layout and the popup; as an inner class it reads and writes the
     * fragment's popup state and starts activities from the fragment.
     */
    public class MessagePresenter {
        /**
         * Toggles the popup: creates it on first use, dismisses it if showMore is true, and
         * otherwise marks it shown and drops it down from the clicked view on the end side.
         */
        public void addIconClick(View view) {
            if (popupMore == null) {
                createPopupMore();
            }
            Logger.e(String.valueOf(showMore));
            if (showMore) {
                popupMore.dismiss();
            } else {
                showMore = true;
                // The multiply happens before the cast, so density is not truncated. At density
                // 2.75 the offsets come out as -247 and 44 px.
                popupMore.showAsDropDown(view, -(int) (density * 90),
                        (int) (density * 16), Gravity.END);
            }


        }

        /**
         * Opens SortSearchActivity in person-search mode; toSearchResult opens the same screen in
         * message mode.
         */
        public void onSearchMasterClick(View view) {
            Intent intent = new Intent(getContext(), SortSearchActivity.class);
            intent.putExtra(SortSearchActivity.SEARCH_TYPE, SearchSort.Person);
            startActivity(intent);
        }

        public void onNewMessageClick(View view) {
            Intent intent = new Intent(getContext(), ContactActivity.class);
            startActivity(intent);

        }

        public void toSearchResult() {
            Intent intent = new Intent(getContext(), SortSearchActivity.class);
            intent.putExtra(SortSearchActivity.SEARCH_TYPE, SearchSort.Message);
            startActivity(intent);
        }


    }
}
