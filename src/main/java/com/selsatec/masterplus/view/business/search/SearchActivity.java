/*
 * Screen that runs a keyword search and shows the matches in four sections: people, messages, zen
 * and live. Submitting from the search field runs getSearchPrev. Its subscriber clears the view
 * model, fills the person, zen and live sections from the returned SearchWrapper and, when the
 * wrapper has a message list, starts fetchMessageList. That method reads stored Realm chat
 * messages on a background thread, looks up each sender through profileCache and posts the
 * finished list to the main thread through handler. messageFetchGeneration ties each message fetch
 * to the search that started it, so results from an older search are dropped. Listeners is bound
 * to the layout and also opens SortSearchActivity for one section.
 */
package com.selsatec.masterplus.view.business.search;

import android.app.Service;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.selsatec.domain.interactor.search.GetSearchPrev;
import com.selsatec.domain.model.message.MessageListModel;
import com.selsatec.domain.model.search.SearchWrapper;
import com.selsatec.domain.model.user.User;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivitySearchBinding;
import com.selsatec.masterplus.im.LCChatProfilesCallBack;
import com.selsatec.masterplus.im.po.IMTextMessage;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.im.utils.LCChatProfileCache;
import com.selsatec.masterplus.internal.di.components.DaggerSearchComponent;
import com.selsatec.masterplus.model.SearchViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * 搜索 Activity
 */
public class SearchActivity extends MrActivity {
    @Inject
    GetSearchPrev getSearchPrev;
    @Inject
    UserRepository userRepository;

    private Intent intent;
    private SearchViewModel searchViewModel;
    private ActivitySearchBinding binding;
    private Listeners listeners;

    /**
     * Keyword of the most recently submitted search. It is set in onSearchClick and read again by
     * onNext and onClickToSortMore, so it can differ from the text now in the search field.
     */
    private String searchWord;

    /**
     * Created in onCreate on the main thread, so runnables posted from the message-fetch thread
     * run on the main thread, where the view model is updated.
     */
    private Handler handler;

    /**
     * Counter raised at the start of every search. Each message fetch captures its value and
     * discards its results if the counter has changed by the time they arrive.
     */
    private int messageFetchGeneration;

    private LCChatProfileCache profileCache;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: profileCache below is built from the injected
        // userRepository, and onSearchClick uses getSearchPrev.
        DaggerSearchComponent.builder()
                .activityModule(getActivityModule()).applicationComponent(getApplicationComponent()).build()
                .inject(this);
        initBind();
        // initView uses the binding and view model created by initBind, so these two calls must
        // stay in this order.
        initView();

        handler = new Handler();

        profileCache = LCChatProfileCache.getInstance(userRepository);
    }

    private void initBind() {
        intent = getIntent();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        searchViewModel = new SearchViewModel(this, SearchSort.All);
        binding.setSearch(searchViewModel);

        listeners = new Listeners();
        binding.setListeners(listeners);
    }

    private void initView() {
        binding.mainToolbar.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All four result lists get the same setup: a vertical layout and their own divider. Each
        // gets a SearchResultAdapter for its sort, stored on the view model and then read back so
        // the list and the view model share one adapter. Nested scrolling is turned off so the
        // lists move with the enclosing result scroll view.
        binding.searchPrevPerson.searchPrevList.setLayoutManager(new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false));
        binding.searchPrevPerson.searchPrevList.addItemDecoration(new SimpleDividerItemDecoration(this
                , R.drawable.divider_search_person));
        searchViewModel.setResultPersonAdapter(new SearchResultAdapter(SearchSort.Person, true));
        binding.searchPrevPerson.searchPrevList.setAdapter(searchViewModel.getResultPersonAdapter());
        binding.searchPrevPerson.searchPrevList.setNestedScrollingEnabled(false);

        binding.searchPrevMessage.searchPrevList.setLayoutManager(new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false));
        binding.searchPrevMessage.searchPrevList.addItemDecoration(new SimpleDividerItemDecoration(this
                , R.drawable.divider_default));
        searchViewModel.setResultMessageAdapter(new SearchResultAdapter(SearchSort.Message, true));
        binding.searchPrevMessage.searchPrevList.setAdapter(searchViewModel.getResultMessageAdapter());
        binding.searchPrevMessage.searchPrevList.setNestedScrollingEnabled(false);

        binding.searchPrevZen.searchPrevList.setLayoutManager(new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false));
        binding.searchPrevZen.searchPrevList.addItemDecoration(new SimpleDividerItemDecoration(this
                , R.drawable.divider_zen_list));
        searchViewModel.setResultZenAdapter(new SearchResultAdapter(SearchSort.Zen, true));
        binding.searchPrevZen.searchPrevList.setAdapter(searchViewModel.getResultZenAdapter());
        binding.searchPrevZen.searchPrevList.setNestedScrollingEnabled(false);

        binding.searchPrevLive.searchPrevList.setLayoutManager(new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false));
        binding.searchPrevLive.searchPrevList.addItemDecoration(new SimpleDividerItemDecoration(this
                , R.drawable.divider_live));
        searchViewModel.setResultLiveAdapter(new SearchResultAdapter(SearchSort.Live, true));
        binding.searchPrevLive.searchPrevList.setAdapter(searchViewModel.getResultLiveAdapter());
        binding.searchPrevLive.searchPrevList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
    }


    private class GetSearchPrevSubscriber extends MrSubscriber<SearchWrapper> {
        @Override
        public void onStart() {
            super.onStart();
            // Reset before anything is shown: scroll to the top, empty every section, and raise
            // the generation so that any message fetch still running for an earlier search posts
            // nothing.
            binding.searchNsvResult.scrollTo(0, 0);
            searchViewModel.clear();//先清空数据
            messageFetchGeneration++;
            // Puts the cursor at the end of the submitted word.
            binding.searchEdit.setSelection(searchViewModel.getSearchWord().length());
            loadingDialog.setMessageText("搜索中...").show();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadingDialog.dismiss();
        }

        @Override
        public void onNext(SearchWrapper searchWrapper) {
            super.onNext(searchWrapper);
            // A section is filled only when the wrapper carries a list for it; a null list leaves
            // the section empty, as cleared in onStart. The show-more flag is set when there are
            // more than three items, e.g. 4 people sets personShowMore true and 3 leaves it false.
            if (null != searchWrapper.getPersonModels()) {
                searchViewModel.setResultPersonVMs(searchWrapper.getPersonModels());
                searchViewModel.personShowMore.set(searchWrapper.getPersonModels().size() > 3);
            }
            if (null != searchWrapper.getZenModels()) {
                searchViewModel.setResultZenVMs(searchWrapper.getZenModels());
                searchViewModel.zenShowMore.set(searchWrapper.getZenModels().size() > 3);
            }
            // The message models in the wrapper are not shown. Their presence only triggers a
            // search of stored chat messages for the submitted keyword, which fills the section
            // later and asynchronously.
            if (null != searchWrapper.getMessageModels()) {
                fetchMessageList(searchWord);
            }
            if (null != searchWrapper.getLiveModels()) {
                searchViewModel.setResultLiveVMs(searchWrapper.getLiveModels());
                searchViewModel.liveShowMore.set(searchWrapper.getLiveModels().size() > 3);
            }
            // Dismissed here even though the message section may still be loading on its own
            // thread.
            loadingDialog.dismiss();
        }
    }

    private void fetchMessageList(final String sWord) {
        // Captured now so the posted result can be checked against the counter when it runs. For
        // example, a fetch started at generation 2 is ignored if another search has already raised
        // the counter to 3.
        final int generation = messageFetchGeneration;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // An empty keyword takes every stored text message; otherwise the else branch
                // keeps only messages whose text field contains the keyword. Apart from the query,
                // both branches follow the same steps.
                if (TextUtils.isEmpty(sWord)) {
                    // The Realm instance is opened on this background thread and closed on the
                    // same thread after the results are read, since Realm instances are tied to
                    // the thread that opened them.
                    Realm realm = Realm.getDefaultInstance();
                    RealmResults<IMTextMessage> results = realm.where(IMTextMessage.class).findAll();
                    final List<MessageListModel> models = new ArrayList<>();

                    int resultsSize = results.size();
                    // One count per message, and each profile callback counts down once, so await
                    // returns after every sender has been looked up. With zero messages the count
                    // is already 0 and the wait is skipped.
                    final CountDownLatch latch = new CountDownLatch(resultsSize);
                    for (final IMTextMessage imTextMessage : results) {
                        final MessageListModel messageListModel = new MessageListModel();
                        messageListModel.setContent(imTextMessage.getText());

                        // The callback may run later and on another thread. models keeps the query
                        // order while each entry's user is filled in whenever its profile arrives,
                        // and the list is posted only after the latch shows that all lookups have
                        // called back.
                        profileCache.getUser(imTextMessage.getUserId(), new LCChatProfilesCallBack() {
                            @Override
                            public void done(IMUser user, Exception exception) {
                                latch.countDown();
                                User user1 = new User();
                                user1.setAvatarUrl(user.getAvatar());
                                user1.setNickname(user.getNickname());
                                user1.setUserId(user.getUserId());
                                messageListModel.setUser(user1);
                            }
                        });
                        models.add(messageListModel);
                    }
                    if (latch.getCount() > 0) {
                        try {
                            // Blocks this background thread, not the UI. An interrupt only prints
                            // the trace, and the list is posted anyway, possibly with some users
                            // still unset.
                            latch.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    realm.close();
                    // Hands the list to the main thread, where it is appended to the message
                    // section. messageShowMore is true when more than three messages matched.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (generation != messageFetchGeneration) {
                                return;
                            }
                            searchViewModel.addResultMessageVMs(models);
                            searchViewModel.messageShowMore.set(models.size() > 3);
                        }
                    });
                } else {
                    Realm realm = Realm.getDefaultInstance();
                    // contains on the text field is a substring match, e.g. the keyword "lo"
                    // matches "hello".
                    RealmResults<IMTextMessage> results = realm.where(IMTextMessage.class).contains(
                            "text", sWord).findAll();
                    final List<MessageListModel> models = new ArrayList<MessageListModel>();

                    final CountDownLatch latch = new CountDownLatch(results.size());
                    for (final IMTextMessage imTextMessage : results) {
                        final MessageListModel messageListModel = new MessageListModel();
                        messageListModel.setContent(imTextMessage.getText());

                        profileCache.getUser(imTextMessage.getUserId(), new LCChatProfilesCallBack() {
                            @Override
                            public void done(IMUser user, Exception exception) {
                                latch.countDown();
                                User user1 = new User();
                                user1.setAvatarUrl(user.getAvatar());
                                user1.setNickname(user.getNickname());
                                user1.setUserId(user.getUserId());
                                messageListModel.setUser(user1);
                            }
                        });
                        models.add(messageListModel);
                    }
                    if (latch.getCount() > 0) {
                        try {
                            latch.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    realm.close();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (generation != messageFetchGeneration) {
                                return;
                            }
                            searchViewModel.addResultMessageVMs(models);
                            searchViewModel.messageShowMore.set(models.size() > 3);
                        }
                    });
                }
            }
        });
        t.start();
    }

    /**
     * 搜索
     */
    private void onSearchClick() {
        this.searchWord = searchViewModel.getSearchWord();
        // Rejects the empty string and strings made only of whitespace; matches needs the whole
        // string to fit the pattern. For example, "  " is rejected, while " a " is searched as is,
        // spaces included.
        if (!searchWord.equals("") && !searchWord.matches("\\s+")) {
            getSearchPrev.setParam(searchWord);
            getSearchPrev.execute(new GetSearchPrevSubscriber());
        } else {
            errorDialog.setMessageText("搜索内容不能为空").show();
            // Clears the field so the leftover blanks are not kept after the error.
            searchViewModel.setSearchWord("");
        }
    }

    //region listener

    public class Listeners {
        /**
         * Public so the layout binding can attach it to the search field; it is built once in the
         * constructor.
         */
        public TextView.OnEditorActionListener toSearch;

        private Listeners() {
            createToSearch();
        }

        /**
         * Opens the sort screen for one section with no keyword. onClickToSortMore differs only in
         * also passing the last submitted keyword.
         */
        public void onClickToSort(SearchSort searchSort) {
            Logger.e("onClickToSort ->" + searchSort);
            Intent intent = new Intent(SearchActivity.this, SortSearchActivity.class);
            intent.putExtra(SortSearchActivity.SEARCH_TYPE, searchSort);
            startActivity(intent);
        }

        public void onClickToSortMore(SearchSort searchSort) {
            Logger.e("onClickToSort ->" + searchSort);
            Intent intent = new Intent(SearchActivity.this, SortSearchActivity.class);
            intent.putExtra(SortSearchActivity.SEARCH_TYPE, searchSort);
            intent.putExtra(SortSearchActivity.SEARCH_KEYWORDS, searchWord);
            startActivity(intent);
        }

        private void createToSearch() {
            toSearch = new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean result = false;
                    // && binds tighter than ||, so this branch runs for the IME search action
                    // whatever the event is, or for an Enter key event.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || event != null
                            && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // A hardware Enter sends both a down and an up event. Searching only on
                        // down, or when there is no event as with the IME action, runs the search
                        // once, while returning true for both events consumes the pair.
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                            InputMethodManager imm =
                                    (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                            // Hides the soft keyboard before the search starts.
                            imm.hideSoftInputFromWindow(
                                    v.getWindowToken(), 0);
                            onSearchClick();
                        }
                        result = true;
                    }
                    return result;
                }
            };
        }


    }

    //endregion
}
