/*
 * Runs a search screen for one category (people, messages, zen items or live items), chosen by the
 * SEARCH_TYPE extra. It shows a paged recommendation list and a paged result list. onCreate
 * injects the interactors, binds the layout to a SearchViewModel and sets up the adapters for that
 * category. onStart then loads the first recommendation page and, if the intent carried a keyword,
 * runs a search. Subscriber callbacks keep one pair of page counters per list and decide whether
 * to replace or append items, while refresh and load-more ask the view model which list is
 * showing. Message searches query the local Realm store instead of an interactor.
 */
package com.selsatec.masterplus.view.business.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;

import com.selsatec.domain.interactor.recommend.GetRecommendLive;
import com.selsatec.domain.interactor.recommend.GetRecommendPerson;
import com.selsatec.domain.interactor.recommend.GetRecommendZen;
import com.selsatec.domain.interactor.search.GetSearchLive;
import com.selsatec.domain.interactor.search.GetSearchPerson;
import com.selsatec.domain.interactor.search.GetSearchZen;
import com.selsatec.domain.interactor.search.GetSortSearch;
import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.recommend.RecommendPersonPageBean;
import com.selsatec.domain.model.search.SearchPersonPageBean;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivitySortsearchBinding;
import com.selsatec.masterplus.im.LCChatProfilesCallBack;
import com.selsatec.masterplus.im.po.IMTextMessage;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.im.utils.LCChatProfileCache;
import com.selsatec.masterplus.internal.di.components.DaggerSearchComponent;
import com.selsatec.masterplus.model.MessageViewModel;
import com.selsatec.masterplus.model.SearchViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.uikit.LoadDialog;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as both the pull-to-refresh listener and the load-more listener for both lists. onRefresh
 * and loadMore therefore have to ask the view model which list is visible.
 */
public class SortSearchActivity extends MrActivity implements SwipeRefreshLayout.OnRefreshListener
        , OnLoadMoreListener {

    /**
     * Intent extra key for the SearchSort value. initView switches on searchSort, so a missing
     * extra makes that switch throw a NullPointerException.
     */
    public static String SEARCH_TYPE = "SEARCH_TYPE";
    /**
     * Intent extra key for an optional starting keyword. A null or empty value means only
     * recommendations load at start.
     */
    public static String SEARCH_KEYWORDS = "SEARCH_KEYWORDS";
    /**
     * Page size sent with every paged recommendation and search request.
     */
    private static int SIZE = 20;

    /**
     * searchNumber is the last page number received for the result list and searchPage its total
     * page count. A value of 0 makes the next request ask for page 1.
     */
    private int searchNumber = 0;
    private int searchPage = 1;
    /**
     * Same paging pair for the recommendation list, updated only by GetRecommendSubscriber.onNext.
     */
    private int recommendNumber = 0;
    private int recommendPage = 1;

    @Inject
    UserRepository userRepository;
    @Inject
    GetRecommendPerson getRecommendPerson;

    @Inject
    GetRecommendLive getRecommendLive;

    @Inject
    GetRecommendZen getRecommendZen;

    @Inject
    GetSearchPerson getSearchPerson;

    @Inject
    GetSearchLive getSearchLive;

    @Inject
    GetSearchZen getSearchZen;

    /**
     * Points at the search interactor of the current category and is assigned in recommending. For
     * Message no branch assigns it, so it stays null and searching skips setParam.
     */
    private GetSortSearch getSortSearch;

    private Intent intent;
    private SearchSort searchSort;
    private LoadDialog loadingDialog;
    private LoadDialog successDialog;
    private LoadDialog errorDialog;
    private SearchViewModel searchViewModel;
    private LCChatProfileCache profileCache;

    private String searchWord;

    private ActivitySortsearchBinding binding;
    private Listeners listeners;

    /**
     * Injection has to come first because profileCache is built from the injected userRepository.
     * initBind has to run before initView, which uses binding, searchSort and searchViewModel.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerSearchComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        profileCache = LCChatProfileCache.getInstance(userRepository);
        initBind();
        initView();
    }

    private void initBind() {
        // Read before the view model is built, because SearchViewModel receives searchSort.
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_sortsearch);

        searchViewModel = new SearchViewModel(this, searchSort);
        binding.setSearch(searchViewModel);

        listeners = new Listeners();
        binding.setListeners(listeners);
    }

    /**
     * Copies the category and keyword extras. With a null intent both fields stay null.
     */
    private void setIntentData(Intent intent) {
        if (intent != null) {
            this.intent = intent;
            searchSort = (SearchSort) intent.getSerializableExtra(SEARCH_TYPE);
            searchWord = intent.getStringExtra(SEARCH_KEYWORDS);
        }
    }

    private void initView() {
        loadingDialog = new LoadDialog(this, LoadDialog.LOADING);
        successDialog = new LoadDialog(this, LoadDialog.SUCCESS);
        errorDialog = new LoadDialog(this, LoadDialog.ERROR);

        binding.mainToolbar.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(this);

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Any
        // collapse gives a negative offset and turns it off.
        binding.recommendTitle.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener
                () {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    binding.refreshLayout.setEnabled(true);
                } else {
                    binding.refreshLayout.setEnabled(false);
                }
            }
        });

        // Both lists report to this activity's single loadMore, which picks the list through
        // isShowResult.
        binding.searchRecommendList.setHasLoadMore(true);
        binding.searchRecommendList.setOnLoadMoreListener(this);
        binding.searchResultList.setHasLoadMore(true);
        binding.searchResultList.setOnLoadMoreListener(this);

        binding.searchRecommendList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        binding.searchResultList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        // Each category gets its own result adapter and divider drawable. The recommendation
        // adapter set in each branch is attached once after the switch.
        switch (searchSort) {
            case Person:
                searchViewModel.setRecommendAdapter(new SearchResultAdapter(SearchSort.Person,
                        false));
                binding.searchRecommendList.addItemDecoration(new SimpleDividerItemDecoration
                        (this, R.drawable.divider_search_person));
                searchViewModel.setResultPersonAdapter(new SearchResultAdapter(SearchSort
                        .Person, false));
                binding.searchResultList.addItemDecoration(new SimpleDividerItemDecoration
                        (this, R.drawable.divider_search_person));
                binding.searchResultList.setAdapter(searchViewModel.getResultPersonAdapter());
                break;
            case Message:
                // Message data comes from the Realm store in searchMessage. Pull-to-refresh starts
                // disabled for this category.
                binding.refreshLayout.setEnabled(false);
                searchViewModel.setRecommendAdapter(new SearchResultAdapter(SearchSort
                        .Message, false));
                binding.searchRecommendList.addItemDecoration(new SimpleDividerItemDecoration
                        (this, R.drawable.divider_default));
                searchViewModel.setResultMessageAdapter(new SearchResultAdapter(SearchSort
                        .Message, false));
                binding.searchResultList.addItemDecoration(new SimpleDividerItemDecoration
                        (this, R.drawable.divider_default));
                binding.searchResultList.setAdapter(searchViewModel.getResultMessageAdapter());
                break;
            case Zen:
                searchViewModel.setRecommendAdapter(new SearchResultAdapter(SearchSort.Zen,
                        false));
                binding.searchRecommendList.addItemDecoration(new SimpleDividerItemDecoration
                        (this, R.drawable.divider_zen_list));
                searchViewModel.setResultZenAdapter(new SearchResultAdapter(SearchSort.Zen,
                        false));
                binding.searchResultList.addItemDecoration(new SimpleDividerItemDecoration(this,
                        R.drawable.divider_zen_list));
                binding.searchResultList.setAdapter(searchViewModel.getResultZenAdapter());
                break;
            case Live:
                searchViewModel.setRecommendAdapter(new SearchResultAdapter(SearchSort.Live,
                        false));
                binding.searchRecommendList.addItemDecoration(new SimpleDividerItemDecoration
                        (this, R.drawable.divider_live));
                searchViewModel.setResultLiveAdapter(new SearchResultAdapter(SearchSort.Live,
                        false));
                binding.searchResultList.addItemDecoration(new SimpleDividerItemDecoration(this,
                        R.drawable.divider_live));
                binding.searchResultList.setAdapter(searchViewModel.getResultLiveAdapter());
                break;
        }
        binding.searchRecommendList.setAdapter(searchViewModel.getRecommendAdapter());
    }

    /**
     * initData runs every time the activity becomes visible. Each return to the screen reloads
     * recommendation page 1 and repeats the keyword search from the intent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reloads page 1 of whichever list is currently shown.
     */
    @Override
    public void onRefresh() {
        if (searchViewModel.isShowResult()) {
            searching(true);
        } else {
            recommending(true);
        }
    }

    /**
     * Asks for the page after the last one received; isRefresh false leaves the counters as they
     * are.
     */
    @Override
    public void loadMore() {
        if (searchViewModel.isShowResult()) {
            searching(false);
        } else {
            recommending(false);
        }
    }

    /**
     * Shows the loading dialog, then requests recommendation page 1. recommending also picks
     * getSortSearch, which the search below relies on.
     */
    private void initData() {
        loadingDialog.setMessageText("加载中...").show();
        recommending(true);

        if (searchWord != null && !searchWord.equals("")) {
            searchViewModel.setSearchWord(searchWord);
            // Pushes the keyword into the edit field now. setSelection with a position past the
            // current text length would throw.
            binding.executePendingBindings();
            binding.searchEdit.setSelection(searchViewModel.getSearchWord().length());

            onSearchClick();
        }
    }

    /**
     * Requests page recommendNumber + 1. A refresh resets the counter to 0, so page 1 is asked
     * for; after page 2 has arrived, a load-more asks for page 3 with size 20. For Message, the
     * recommendations are every stored message, loaded through searchMessage(null).
     */
    private void recommending(boolean isRefresh) {
        if (isRefresh) {
            recommendNumber = 0;
        }
        switch (searchSort) {
            case Person:
                getSortSearch = getSearchPerson;
                getRecommendPerson.setParam(recommendNumber + 1, SIZE);
                getRecommendPerson.execute(
                        new GetRecommendPersonSubscriber());
                break;
            case Message:
                searchMessage(null);
                break;
            case Zen:
                getSortSearch = getSearchZen;
                getRecommendZen.setParam(recommendNumber + 1, SIZE);
                getRecommendZen.execute(
                        new GetRecommendZenSubscriber());
                break;
            case Live:
                getSortSearch = getSearchLive;
                getRecommendLive.setParam(recommendNumber + 1, SIZE);
                getRecommendLive.execute(
                        new GetRecommendLiveSubscriber());
                break;
        }
    }

    /**
     * Holds the paging and dialog handling shared by the three recommendation requests. Subclasses
     * call super.onNext before storing the items.
     */
    private abstract class GetRecommendSubscriber<T extends PageBean> extends MrSubscriber<T> {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            // Reports the error and closes the loading dialog. It stops both the refresh and the
            // load-more spinner, since the failing call may have come from either.
            super.onError(e);
            Logger.e(e.toString());
            errorDialog.setMessageText(e.getMessage()).show();
            loadingDialog.dismiss();
            binding.refreshLayout.onRefreshComplete();
            binding.searchRecommendList.onLoadMoreComplete();
        }

        @Override
        public void onNext(T data) {
            // Takes the page number and page count from the response. With number 3 and pages 3,
            // load-more is switched off; with number 2 and pages 5 it stays on.
            recommendNumber = data.getNumber();
            recommendPage = data.getPages();

            if (recommendNumber >= recommendPage) {
                binding.searchRecommendList.setHasLoadMore(false);
            } else {
                binding.searchRecommendList.setHasLoadMore(true);
            }
            // Page 1 comes from a refresh or the first load, so the refresh spinner is stopped.
            // Later pages come from load-more.
            if (recommendNumber > 1) {
                binding.searchRecommendList.onLoadMoreComplete();
            } else {
                binding.refreshLayout.onRefreshComplete();
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Closes the loading dialog once the request finishes without error.
            loadingDialog.dismiss();
        }
    }

    private class GetRecommendPersonSubscriber extends GetRecommendSubscriber<RecommendPersonPageBean> {

        @Override
        public void onNext(RecommendPersonPageBean data) {
            super.onNext(data);
            // Page 1 replaces the recommendation list and later pages are appended. The same rule
            // holds in the other subscribers.
            if (data.getNumber() == 1) {
                searchViewModel.setRecommendPersonVMs(data.getList());
            } else {
                searchViewModel.addRecommendPersonVMs(data.getList());
            }
        }
    }

    private class GetRecommendZenSubscriber extends GetRecommendSubscriber<ZenPageBean> {
        @Override
        public void onNext(ZenPageBean data) {
            super.onNext(data);
            if (data.getNumber() == 1) {
                searchViewModel.setRecommendZenVMs(data.getList());
            } else {
                searchViewModel.addRecommendZenVMs(data.getList());
            }
        }
    }

    private class GetRecommendLiveSubscriber extends GetRecommendSubscriber<LivePageBean> {

        @Override
        public void onNext(LivePageBean data) {
            super.onNext(data);
            if (data.getNumber() == 1) {
                searchViewModel.setRecommendLiveVMs(data.getList());
            } else {
                searchViewModel.addRecommendLiveVMs(data.getList());
            }
        }
    }

    /**
     * A null or empty keyword loads every stored IMTextMessage; otherwise only rows whose text
     * field contains the keyword. Each row becomes a MessageViewModel, and its user is looked up
     * in the profile cache. The callback sets the user only when no exception is reported, and the
     * model is added whether or not the callback has run yet. The Realm instance is closed at the
     * end of either branch.
     */
    private void searchMessage(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            Realm realm = Realm.getDefaultInstance();
            final RealmResults<IMTextMessage> messages = realm.where(IMTextMessage.class)
                    .findAll();
            loadingDialog.dismiss();
            // With no stored messages the not-found dialog is shown and the list keeps its
            // previous content.
            if (messages.size() == 0) {
                errorDialog.setMessageText(getString(R.string.no_message_found)).show
                        ();
            } else {

                final List<MessageViewModel> models = new ArrayList<MessageViewModel>();

                for (IMTextMessage m : messages) {
                    final MessageViewModel model = MessageViewModel.transform(m);
                    profileCache.getUser(model.getUserId(), new LCChatProfilesCallBack() {
                        @Override
                        public void done(IMUser user, Exception exception) {
                            if (exception == null) {
                                model.setImUser(user);
                            }
                        }
                    });
                    models.add(model);
                }
                // All matching rows are delivered in one pass, so the load-more spinner is ended
                // and paging is turned off.
                binding.searchResultList.onLoadMoreComplete();
                binding.searchResultList.setHasLoadMore(false);
                searchViewModel.setResultMessageVMs(models);
            }
            realm.close();
        } else {
            Realm realm = Realm.getDefaultInstance();
            final RealmResults<IMTextMessage> messages = realm.where(IMTextMessage.class).contains
                    ("text", keyWord).findAll();
            if (messages.size() == 0) {
                errorDialog.setMessageText(getString(R.string.no_message_found)).show
                        ();
                loadingDialog.dismiss();
            } else {

                final List<MessageViewModel> models = new ArrayList<MessageViewModel>();

                for (IMTextMessage m : messages) {
                    final MessageViewModel model = MessageViewModel.transform(m);
                    profileCache.getUser(model.getUserId(), new LCChatProfilesCallBack() {
                        @Override
                        public void done(IMUser user, Exception exception) {
                            if (exception == null) {
                                model.setImUser(user);
                            }
                        }
                    });
                    models.add(model);
                }
                loadingDialog.dismiss();
                binding.searchResultList.onLoadMoreComplete();
                binding.searchResultList.setHasLoadMore(false);
                searchViewModel.setResultMessageVMs(models);
            }
            realm.close();
        }
    }

    /**
     * Reads the keyword from the view model. An empty or whitespace-only keyword, such as three
     * spaces, shows an error and clears the field. Otherwise the results scroll to the top, the
     * view model is cleared and a page-1 search starts. getSearchWord must not return null here,
     * since equals is called on it.
     */
    private void onSearchClick() {
        searchWord = searchViewModel.getSearchWord();
        if (searchWord.equals("") || searchWord.matches("\\s+")) {
            errorDialog.setMessageText("搜索内容不能为空").show();
            searchViewModel.setSearchWord("");
        } else {
            binding.searchResultList.scrollToPosition(0);
            searchViewModel.clear();
            binding.searchEdit.setSelection(searchViewModel.getSearchWord().length());
            loadingDialog.setMessageText("搜索中...").show();
            searching(true);
        }
    }

    /**
     * A refresh resets to page 1; otherwise page searchNumber + 1 is requested. For Person, Zen
     * and Live, getSortSearch is the same object that is executed in the switch, so setParam
     * configures that call. This holds only after recommending has run, which initData guarantees.
     */
    private void searching(boolean isRefresh) {

        if (isRefresh) {
            searchNumber = 0;
            searchPage = 1;
        }
        if (getSortSearch != null) {
            getSortSearch.setParam(searchWord, searchNumber + 1, SIZE);
        }
        switch (searchSort) {
            case Person:
                getSearchPerson.execute(
                        new GetSearchPersonSubscriber());
                break;
            case Message:
                searchMessage(searchWord);
                break;
            case Zen:
                getSearchZen.execute(
                        new GetSearchZenSubscriber());
                break;
            case Live:
                getSearchLive.execute(
                        new GetSearchLiveSubscriber());
                break;
        }
    }

    /**
     * Applies the same paging rules to the result list. It also shows a no-results dialog for any
     * empty page, including an empty later page.
     */
    private abstract class GetSearchSubscriber<T extends PageBean> extends MrSubscriber<T> {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            // Unlike the recommendation subscriber, this error path does not dismiss the loading
            // dialog itself.
            super.onError(e);
            Logger.e(e.toString());
            errorDialog.setMessageText(e.getMessage()).show();
            binding.refreshLayout.onRefreshComplete();
            binding.searchResultList.onLoadMoreComplete();
        }

        @Override
        public void onNext(T data) {
            searchNumber = data.getNumber();
            searchPage = data.getPages();

            if (searchNumber >= searchPage) {
                binding.searchResultList.setHasLoadMore(false);
            } else {
                binding.searchResultList.setHasLoadMore(true);
            }
            if (searchNumber > 1) {
                binding.searchResultList.onLoadMoreComplete();
            } else {
                binding.refreshLayout.onRefreshComplete();
            }
            // Shows the no-results dialog whenever the returned page holds no items.
            if (data.getList().size() <= 0) {
                errorDialog.setMessageText("无搜索结果").show();
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            loadingDialog.dismiss();
        }
    }

    private class GetSearchPersonSubscriber extends GetSearchSubscriber<SearchPersonPageBean> {
        @Override
        public void onNext(SearchPersonPageBean data) {
            super.onNext(data);
            if (data.getNumber() == 1) {
                searchViewModel.setResultPersonVMs(data.getList());
            } else {
                searchViewModel.addResultPersonVMs(data.getList());
            }
        }
    }

    private class GetSearchZenSubscriber extends GetSearchSubscriber<ZenPageBean> {
        @Override
        public void onNext(ZenPageBean data) {
            super.onNext(data);
            if (data.getNumber() == 1) {
                searchViewModel.setResultZenVMs(data.getList());
            } else {
                searchViewModel.addResultZenVMs(data.getList());
            }
        }
    }

    private class GetSearchLiveSubscriber extends GetSearchSubscriber<LivePageBean> {
        @Override
        public void onNext(LivePageBean data) {
            super.onNext(data);
            if (data.getNumber() == 1) {
                searchViewModel.setResultLiveVMs(data.getList());
            } else {
                searchViewModel.addResultLiveVMs(data.getList());
            }
        }
    }

    /**
     * Holds the listener objects bound into the layout. Its constructor is private, so only the
     * activity creates it.
     */
    public class Listeners {

        public TextView.OnEditorActionListener toSearch;

        private Listeners() {
            createToSearch();
        }

        private void createToSearch() {
            toSearch = new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Fires on the IME search action, or on an Enter key event when an event is
                    // present. Only ACTION_DOWN or a null event starts the search, so the matching
                    // key-up does not search a second time. Either way the keyboard is hidden and
                    // the event is consumed.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || event != null
                            && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // 先隐藏键盘
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(
                                        v.getWindowToken(), 0
                                );
                        // 再进行搜索
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                            onSearchClick();
                        }
                        handled = true;
                    }
                    return handled;
                }
            };
        }
    }
}
