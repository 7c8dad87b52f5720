/*
 * Holds the state of one search screen: the sort fixed at construction, the typed search word, and
 * four result lists and four recommendation lists (people, messages, questions, live) built from
 * domain models. Each set method replaces a list and hands it to its adapter. Each add method
 * appends a converted batch and hands the adapter only that batch. Both then notify data binding
 * so the show flags are read again. Adapters are optional, and attaching one later does not fill
 * it from lists already stored. clear() empties results and result adapters but leaves
 * recommendations alone.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;

import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.message.MessageListModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.business.search.SearchResultAdapter;
import com.selsatec.masterplus.view.business.search.SearchSort;

import java.util.ArrayList;
import java.util.List;
import com.selsatec.uikit.BR;

public class SearchViewModel extends BaseObservable {

    /**
     * Layouts bind these show-more flags directly; nothing in this class reads or sets them.
     */
    public final ObservableBoolean personShowMore = new ObservableBoolean();
    public final ObservableBoolean messageShowMore = new ObservableBoolean();
    public final ObservableBoolean zenShowMore = new ObservableBoolean();
    public final ObservableBoolean liveShowMore = new ObservableBoolean();
    /**
     * Must be non-null, because both title getters switch on it and would throw otherwise.
     */
    private SearchSort searchSort;
    private Context context;
    /**
     * Null until the first setSearchWord call; getSearchWord reports that case as "".
     */
    private String searchWord;

    //recommend adapter
    private SearchResultAdapter recommendAdapter;

    /**
     * Every recommendation kind is shown through the single recommendAdapter above.
     */
    private List<LiveViewModel> recommendLiveVMs;
    private List<UserViewModel> recommendPersonVMs;
    private List<MessageViewModel> recommendMessageVMs;
    private List<QuestionViewModel> recommendZenVMs;

    //result adapter
    private SearchResultAdapter resultPersonAdapter;
    private SearchResultAdapter resultMessageAdapter;
    private SearchResultAdapter resultZenAdapter;
    private SearchResultAdapter resultLiveAdapter;

    /**
     * Null means no result of that kind has arrived yet, and an empty list means one arrived with
     * no items; isShowEmptyRecommend depends on this difference.
     */
    private List<UserViewModel> resultPersonVMs;
    private List<MessageViewModel> resultMessageVMs;
    private List<QuestionViewModel> resultZenVMs;
    private List<LiveViewModel> resultLiveVMs;

    public SearchViewModel(Context context, SearchSort searchSort) {
        this.context = context;
        this.searchSort = searchSort;
    }

    /**
     * Normal bind method
     */

    @Bindable
    public String getTitle() {
        // All and any unlisted sort share the generic search_title string.
        int id;
        switch (searchSort) {
            case All:
                id = R.string.search_title;
                break;
            case Person:
                id = R.string.search_title_person;
                break;
            case Zen:
                id = R.string.search_title_zen;
                break;
            case Message:
                id = R.string.search_title_message;
                break;
            case Live:
                id = R.string.search_title_live;
                break;
            default:
                id = R.string.search_title;
                break;
        }
        return context.getResources().getString(id);
    }

    @Bindable
    public String getRecommendTitle() {
        // All has no case here, so it falls to default and gets search_title, the same text as
        // getTitle.
        int id;
        switch (searchSort) {
            case Person:
                id = R.string.search_recommend_person;
                break;
            case Zen:
                id = R.string.search_recommend_zen;
                break;
            case Message:
                id = R.string.search_recommend_message;
                break;
            case Live:
                id = R.string.search_recommend_live;
                break;
            default:
                id = R.string.search_title;
                break;
        }
        return context.getResources().getString(id);
    }

    @Bindable
    public String getSearchWord() {
        return searchWord == null ? "" : searchWord;
    }

    /**
     * The word must be non-null because equals is called on it; an empty word also wipes the
     * results through clear(), after the word itself has been notified.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
        notifyPropertyChanged(BR.searchWord);
        if (searchWord.equals("")) {
            clear();
        }
    }

    @Bindable
    public boolean isShowResult() {
        // True when any kind has items, and also when every kind has arrived empty, so the result
        // area stays visible to show the empty state.
        return isShowPersonResult() || isShowMessageResult() || isShowZenResult() || isShowLiveResult() || isShowEmptyRecommend();
    }

    @Bindable
    public boolean isShowPersonResult() {
        return resultPersonVMs != null && resultPersonVMs.size() > 0;
    }

    @Bindable
    public boolean isShowMessageResult() {
        return resultMessageVMs != null && resultMessageVMs.size() > 0;
    }

    @Bindable
    public boolean isShowZenResult() {
        return resultZenVMs != null && resultZenVMs.size() > 0;
    }

    @Bindable
    public boolean isShowLiveResult() {
        return resultLiveVMs != null && resultLiveVMs.size() > 0;
    }

    public SearchResultAdapter getResultPersonAdapter() {
        return resultPersonAdapter;
    }

    public SearchResultAdapter getResultMessageAdapter() {
        return resultMessageAdapter;
    }

    public SearchResultAdapter getResultZenAdapter() {
        return resultZenAdapter;
    }

    public SearchResultAdapter getResultLiveAdapter() {
        return resultLiveAdapter;
    }

    public void setResultPersonAdapter(SearchResultAdapter resultPersonAdapter) {
        this.resultPersonAdapter = resultPersonAdapter;
    }

    public void setResultMessageAdapter(SearchResultAdapter resultMessageAdapter) {
        this.resultMessageAdapter = resultMessageAdapter;
    }

    public void setResultZenAdapter(SearchResultAdapter resultZenAdapter) {
        this.resultZenAdapter = resultZenAdapter;
    }

    public void setResultLiveAdapter(SearchResultAdapter resultLiveAdapter) {
        this.resultLiveAdapter = resultLiveAdapter;
    }


    /**
     * Wraps each ProfileModel in a UserViewModel and replaces the stored list; the adapter is
     * given that same list instance. The three notified flags all read the person list.
     */
    public void setResultPersonVMs(List<ProfileModel> resultPersonMs) {
        List<UserViewModel> resultPersonVMs = new ArrayList<>();
        for (ProfileModel item : resultPersonMs) {
            resultPersonVMs.add(new UserViewModel(item));
        }

        this.resultPersonVMs = resultPersonVMs;
        if (resultPersonAdapter != null)
            resultPersonAdapter.setPersonViewModels(this.resultPersonVMs);
        notifyPropertyChanged(BR.showPersonResult);
        notifyPropertyChanged(BR.showResult);
        notifyPropertyChanged(BR.showEmptyRecommend);
    }

    /**
     * The stored list must already exist from setResultPersonVMs, since addAll is called on it
     * without a null check.
     */
    public void addResultPersonVMs(List<ProfileModel> resultPersonMs) {
        List<UserViewModel> resultPersonVMs = new ArrayList<>();
        for (ProfileModel item : resultPersonMs) {
            resultPersonVMs.add(new UserViewModel(item));
        }

        this.resultPersonVMs.addAll(resultPersonVMs);
        if (resultPersonAdapter != null)
            resultPersonAdapter.addPersonViewModels(resultPersonVMs);
        notifyPropertyChanged(BR.showPersonResult);
        notifyPropertyChanged(BR.showResult);
        notifyPropertyChanged(BR.showEmptyRecommend);
    }

    /**
     * Unlike the other setters, this takes finished view models and stores the caller's list
     * instance itself, with no conversion.
     */
    public void setResultMessageVMs(List<MessageViewModel> resultMessageVMs) {
        this.resultMessageVMs = resultMessageVMs;
        if (resultMessageAdapter != null)
            resultMessageAdapter.setMessageViewModels(this.resultMessageVMs);
        notifyPropertyChanged(BR.showMessageResult);
        notifyPropertyChanged(BR.showResult);
        notifyPropertyChanged(BR.showEmptyRecommend);
    }

    /**
     * Messages are converted through MessageViewModel.transToViewModel. This is the only result
     * add method that works without an earlier set call.
     */
    public void addResultMessageVMs(List<MessageListModel> resultMessageMs) {
        List<MessageViewModel> resultMessageVMs = new ArrayList<>();
        for (MessageListModel item : resultMessageMs) {
            resultMessageVMs.add(MessageViewModel.transToViewModel(item));
        }

        // On first use the stored list starts as a copy of the batch, so the stored list and the
        // batch passed to the adapter below are separate objects.
        if (this.resultMessageVMs == null)
            this.resultMessageVMs = new ArrayList<>(resultMessageVMs);
        else
            this.resultMessageVMs.addAll(resultMessageVMs);
        if (resultMessageAdapter != null)
            resultMessageAdapter.addMessageViewModels(resultMessageVMs);
        notifyPropertyChanged(BR.showMessageResult);
        notifyPropertyChanged(BR.showResult);
        notifyPropertyChanged(BR.showEmptyRecommend);
    }

    /**
     * Wraps each ZenQAModel in a QuestionViewModel and replaces the question result list.
     */
    public void setResultZenVMs(List<ZenQAModel> resultZenMs) {
        List<QuestionViewModel> resultZenVMs = new ArrayList<>();
        for (ZenQAModel item : resultZenMs) {
            resultZenVMs.add(new QuestionViewModel(item));
        }

        this.resultZenVMs = resultZenVMs;

        if (resultZenAdapter != null)
            resultZenAdapter.setQuestionViewModels(this.resultZenVMs);
        notifyPropertyChanged(BR.showZenResult);
        notifyPropertyChanged(BR.showResult);
        notifyPropertyChanged(BR.showEmptyRecommend);
    }

    /**
     * Requires an earlier setResultZenVMs, because the stored list is appended to without a null
     * check.
     */
    public void addResultZenVMs(List<ZenQAModel> resultZenMs) {
        List<QuestionViewModel> resultZenVMs = new ArrayList<>();
        for (ZenQAModel item : resultZenMs) {
            resultZenVMs.add(new QuestionViewModel(item));
        }

        this.resultZenVMs.addAll(resultZenVMs);
        if (resultZenAdapter != null)
            resultZenAdapter.addQuestionViewModels(resultZenVMs);
        notifyPropertyChanged(BR.showZenResult);
        notifyPropertyChanged(BR.showResult);
        notifyPropertyChanged(BR.showEmptyRecommend);
    }

    /**
     * Wraps each LiveModel in a LiveViewModel and replaces the live result list.
     */
    public void setResultLiveVMs(List<LiveModel> resultLiveMs) {
        List<LiveViewModel> resultLiveVMs = new ArrayList<>();
        for (LiveModel item : resultLiveMs) {
            resultLiveVMs.add(new LiveViewModel(item));
        }

        this.resultLiveVMs = resultLiveVMs;
        if (resultLiveAdapter != null)
            resultLiveAdapter.setLiveViewModels(this.resultLiveVMs);
        notifyPropertyChanged(BR.showLiveResult);
        notifyPropertyChanged(BR.showResult);
        notifyPropertyChanged(BR.showEmptyRecommend);
    }

    /**
     * Requires an earlier setResultLiveVMs for the same reason as the other unguarded add methods.
     */
    public void addResultLiveVMs(List<LiveModel> resultLiveMs) {
        List<LiveViewModel> resultLiveVMs = new ArrayList<>();
        for (LiveModel item : resultLiveMs) {
            resultLiveVMs.add(new LiveViewModel(item));
        }

        this.resultLiveVMs.addAll(resultLiveVMs);
        if (resultLiveAdapter != null)
            resultLiveAdapter.addLiveViewModels(resultLiveVMs);
        notifyPropertyChanged(BR.showLiveResult);
        notifyPropertyChanged(BR.showResult);
        notifyPropertyChanged(BR.showEmptyRecommend);
    }

    /**
     * Lists are emptied in place, not set to null. Example: after results of all four kinds
     * arrived, clear() leaves four empty lists, so isShowEmptyRecommend and isShowResult become
     * true; if the live list was still null, both stay false.
     */
    public void clear() {
        if (resultPersonVMs != null) resultPersonVMs.clear();
        if (resultMessageVMs != null) resultMessageVMs.clear();
        if (resultZenVMs != null) resultZenVMs.clear();
        if (resultLiveVMs != null) resultLiveVMs.clear();
        if (resultPersonAdapter != null) resultPersonAdapter.clear();
        if (resultMessageAdapter != null) resultMessageAdapter.clear();
        if (resultZenAdapter != null) resultZenAdapter.clear();
        if (resultLiveAdapter != null) resultLiveAdapter.clear();
        notifyPropertyChanged(BR.showPersonResult);
        notifyPropertyChanged(BR.showMessageResult);
        notifyPropertyChanged(BR.showZenResult);
        notifyPropertyChanged(BR.showLiveResult);
        notifyPropertyChanged(BR.showResult);
        notifyPropertyChanged(BR.showEmptyRecommend);
    }

    @Bindable
    public boolean isShowRecommendResult() {
        // The per-kind recommend checks below are not @Bindable, so this flag is the only
        // recommendation flag that gets notified.
        return isShowPersonRecommend() ||
                isShowMessageRecommend() ||
                isShowZenRecommend() ||
                isShowLiveRecommend();
    }

    public boolean isShowPersonRecommend() {
        return recommendPersonVMs != null && recommendPersonVMs.size() > 0;
    }

    public boolean isShowMessageRecommend() {
        return recommendMessageVMs != null && recommendMessageVMs.size() > 0;
    }

    public boolean isShowZenRecommend() {
        return recommendZenVMs != null && recommendZenVMs.size() > 0;
    }

    public boolean isShowLiveRecommend() {
        return recommendLiveVMs != null && recommendLiveVMs.size() > 0;
    }

    @Bindable
    public boolean isShowEmptyRecommend() {
        // Example: person, message and question lists empty but the live list still null gives
        // false. It only turns true once all four kinds have arrived, each with no items.
        return resultLiveVMs != null && resultLiveVMs.size() == 0
                && resultZenVMs != null && resultZenVMs.size() == 0
                && resultMessageVMs != null && resultMessageVMs.size() == 0
                && resultPersonVMs != null && resultPersonVMs.size() == 0;
    }

    /**
     * Recommend method
     */

    public SearchResultAdapter getRecommendAdapter() {
        return recommendAdapter;
    }

    public void setRecommendAdapter(SearchResultAdapter recommendAdapter) {
        this.recommendAdapter = recommendAdapter;
    }


    /**
     * Replaces the person recommendations and passes them to the shared recommendAdapter; only
     * showRecommendResult is notified.
     */
    public void setRecommendPersonVMs(List<ProfileModel> recommendPersonMs) {
        List<UserViewModel> recommendPersonVMs = new ArrayList<>();
        for (ProfileModel item : recommendPersonMs) {
            recommendPersonVMs.add(new UserViewModel(item));
        }

        this.recommendPersonVMs = recommendPersonVMs;
        if (recommendAdapter != null)
            recommendAdapter.setPersonViewModels(this.recommendPersonVMs);
        notifyPropertyChanged(BR.showRecommendResult);
    }


    /**
     * Requires an earlier setRecommendPersonVMs, since the stored list is appended to directly.
     */
    public void addRecommendPersonVMs(List<ProfileModel> recommendPersonMs) {
        List<UserViewModel> recommendPersonVMs = new ArrayList<>();
        for (ProfileModel item : recommendPersonMs) {
            recommendPersonVMs.add(new UserViewModel(item));
        }

        this.recommendPersonVMs.addAll(recommendPersonVMs);
        if (recommendAdapter != null)
            recommendAdapter.addPersonViewModels(recommendPersonVMs);
        notifyPropertyChanged(BR.showRecommendResult);
    }

    /**
     * Takes finished view models and keeps the caller's list instance, like setResultMessageVMs.
     */
    public void setRecommendMessageVMs(List<MessageViewModel> recommendMessageVMs) {
        this.recommendMessageVMs = recommendMessageVMs;
        if (recommendAdapter != null)
            recommendAdapter.setMessageViewModels(this.recommendMessageVMs);
        notifyPropertyChanged(BR.showRecommendResult);
    }

    /**
     * Unlike addResultMessageVMs, there is no null check here, so setRecommendMessageVMs must have
     * been called first.
     */
    public void addRecommendMessageVMs(List<MessageListModel> recommendMessageMs) {
        List<MessageViewModel> recommendMessageVMs = new ArrayList<>();
        for (MessageListModel item : recommendMessageMs) {
            recommendMessageVMs.add(MessageViewModel.transToViewModel(item));
        }

        this.recommendMessageVMs.addAll(recommendMessageVMs);
        if (recommendAdapter != null)
            recommendAdapter.addMessageViewModels(recommendMessageVMs);
        notifyPropertyChanged(BR.showRecommendResult);
    }

    /**
     * Wraps each ZenQAModel in a QuestionViewModel and replaces the question recommendations.
     */
    public void setRecommendZenVMs(List<ZenQAModel> recommendZenMs) {
        List<QuestionViewModel> recommendZenVMs = new ArrayList<>();
        for (ZenQAModel item : recommendZenMs) {
            recommendZenVMs.add(new QuestionViewModel(item));
        }

        this.recommendZenVMs = recommendZenVMs;

        if (recommendAdapter != null) {
            recommendAdapter.setQuestionViewModels(this.recommendZenVMs);
        }
        notifyPropertyChanged(BR.showRecommendResult);
    }

    /**
     * Requires an earlier setRecommendZenVMs.
     */
    public void addRecommendZenVMs(List<ZenQAModel> recommendZenMs) {
        List<QuestionViewModel> recommendZenVMs = new ArrayList<>();
        for (ZenQAModel item : recommendZenMs) {
            recommendZenVMs.add(new QuestionViewModel(item));
        }

        this.recommendZenVMs.addAll(recommendZenVMs);
        if (recommendAdapter != null)
            recommendAdapter.addQuestionViewModels(recommendZenVMs);
        notifyPropertyChanged(BR.showRecommendResult);
    }

    /**
     * Wraps each LiveModel in a LiveViewModel and replaces the live recommendations.
     */
    public void setRecommendLiveVMs(List<LiveModel> recommendLiveMs) {
        List<LiveViewModel> recommendLiveVMs = new ArrayList<>();
        for (LiveModel item : recommendLiveMs) {
            recommendLiveVMs.add(new LiveViewModel(item));
        }

        this.recommendLiveVMs = recommendLiveVMs;
        if (recommendAdapter != null)
            recommendAdapter.setLiveViewModels(this.recommendLiveVMs);
        notifyPropertyChanged(BR.showRecommendResult);
    }

    /**
     * Requires an earlier setRecommendLiveVMs.
     */
    public void addRecommendLiveVMs(List<LiveModel> recommendLiveMs) {
        List<LiveViewModel> recommendLiveVMs = new ArrayList<>();
        for (LiveModel item : recommendLiveMs) {
            recommendLiveVMs.add(new LiveViewModel(item));
        }

        this.recommendLiveVMs.addAll(recommendLiveVMs);
        if (recommendAdapter != null)
            recommendAdapter.addLiveViewModels(recommendLiveVMs);
        notifyPropertyChanged(BR.showRecommendResult);
    }
}
