/*
 * Shows one page of live entries, either hot or followed, under a banner header, with paging from
 * MrListFragment. newInstance stores the page type in the arguments. onAttach injects the use
 * cases through the host's live component, and onViewCreated wires the recycler, adapter, empty
 * view and banner header. onResume calls onRefresh. requestListData clears the list, drops any
 * recommendation footer and reloads the banner only when curPage is 1. It then sends page and size
 * to getLiveList for hot, or to liveFsFollowUseCase for attention, and GetLiveModelSubscriber
 * appends the results. For attention, a custom load-more view asks for recommendations once paging
 * passes totalPage and shows them as a footer.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.finalteam.loadingviewfinal.ILoadMoreView;

import com.bumptech.glide.Glide;
import com.selsatec.domain.interactor.live.GetLiveList;
import com.selsatec.domain.interactor.live.LiveFsFollowUseCase;
import com.selsatec.domain.interactor.live.LiveRecommendUseCase;
import com.selsatec.domain.interactor.tag.GetBannerUseCase;
import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.tag.BannerList;
import com.selsatec.domain.model.tag.BannerModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.BannerLayout;
import com.selsatec.masterplus.databinding.FrLivePresentBinding;
import com.selsatec.masterplus.internal.di.HasMainComponent;
import com.selsatec.masterplus.model.LiveViewModel;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.base.MrListFragment;
import com.selsatec.masterplus.view.business.ViewWebContentActivity;
import com.selsatec.uikit.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LivePresentFragment extends MrListFragment {
    /**
     * HOT selects getLiveList. ATTENTION selects the followed list and adds the recommendation
     * footer logic.
     */
    public enum PresentType{
        ATTENTION, HOT
    }

    /**
     * Argument key, written by newInstance and read back in onViewCreated.
     */
    private static final String Present_Type = "present_type";
    PresentType personType;
    FrLivePresentBinding binding;
    LivePresentAdapter adapter;

    /**
     * The injected use cases stay null unless the host activity implements HasMainComponent when
     * onAttach runs.
     */
    @Inject
    GetLiveList getLiveList;
    @Inject
    LiveFsFollowUseCase liveFsFollowUseCase;

    @Inject
    GetBannerUseCase getBannerUseCase;

    @Inject
    LiveRecommendUseCase liveRecommendUseCase;

    /**
     * Built in onViewCreated. getFooterView returns it while no recommendation view exists.
     */
    LiveAttentionLoadMoreView liveAttentionLoadMoreView;

    /**
     * Null until a recommendation response with items arrives. It is removed from the footer when
     * page 1 is reloaded.
     */
    LiveRecommendView liveRecommendView;

    /**
     * The type travels in the arguments bundle, so it is still available when the framework
     * recreates the fragment.
     */
    public static LivePresentFragment newInstance(PresentType type){
        Bundle arg = new Bundle();
        arg.putSerializable(Present_Type, type);
        LivePresentFragment fragment = new LivePresentFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    BannerLayout bannerLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_live_present,container,false);
        // Inflated without attaching it to the container, because it is added later as the
        // recycler's header view.
        bannerLayout = DataBindingUtil.inflate(inflater,R.layout.layout_banner,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set before requestListData runs, since that method branches on it.
        personType = (PresentType) getArguments().getSerializable(Present_Type);

        binding.recyclerLivePresent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerLivePresent.addItemDecoration(new SimpleDividerItemDecoration(getContext(), R.drawable.divider_live));
        adapter = new LivePresentAdapter();
        // Hands the swipe layout, recycler and empty view to the base list fragment.
        bindSwipeAndRecycler(getActivity(),binding.swipeLivePresent,binding.recyclerLivePresent,binding.emptyLivePresent.getRoot());
        binding.recyclerLivePresent.setAdapter(adapter);
        liveAttentionLoadMoreView = new LiveAttentionLoadMoreView(getContext());
        binding.recyclerLivePresent.addHeaderView(bannerLayout.getRoot());//添加bannerLayout
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection only happens when the host provides the live component.
        if(getActivity() instanceof HasMainComponent){
            ((HasMainComponent) getActivity()).getLiveComponent().inject(this);
        }
    }

    @Override
    public void requestListData() {
        // Page 1 means a fresh load. The adapter is cleared so appends start over, the old
        // recommendation footer is dropped, and the banner is fetched again. Later pages skip all
        // three.
        if (curPage == 1) {
            adapter.clearList();
            if(personType == PresentType.ATTENTION&&liveRecommendView!=null){
                binding.recyclerLivePresent.removeFooterView(liveRecommendView);
            }
            getBannerUseCase.execute(new BannerSubscribes());//请求bannner
        }
        // The same map goes to whichever use case is chosen. For example, page 2 with a
        // RequestSize of 10 sends page=2 and size=10.
        Map<String, Integer> values = new HashMap<>();
        values.put("page", curPage);
        values.put("size", RequestSize);
        if(personType == PresentType.HOT){
            getLiveList.setParams(values);
            getLiveList.execute(new GetLiveModelSubscriber());
        }else{
            liveFsFollowUseCase.setParams(values);
            liveFsFollowUseCase.execute(new GetLiveModelSubscriber());
            // A new load-more view is installed on every attention page request. It turns the "no
            // more" state into a recommendation request.
            binding.recyclerLivePresent.setLoadMoreView(new ILoadMoreView() {
                @Override
                public void showNormal() {

                }

                @Override
                public void showNoMore() {
                    // Recommendations are only requested once curPage is past totalPage. With
                    // totalPage 3, a showNoMore at curPage 3 does nothing and one at curPage 4
                    // asks.
                    if(curPage > totalPage){
                        if(personType == PresentType.ATTENTION){
                            Map<String, Integer> values = new ArrayMap<>();
                            values.put("page", 1);
                            // Always asks for page 1, at three times the list page size. A
                            // RequestSize of 10 requests 30 recommended entries.
                            values.put("size", RequestSize*3);
                            liveRecommendUseCase.setParams(values);
                            liveRecommendUseCase.execute(new LiveRecommendSubscribe());
                        }
                    }
                }

                @Override
                public void showLoading() {

                }

                @Override
                public void showFail() {

                }

                @Override
                public View getFooterView() {
                    View view = new View(getActivity());
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0,0);
                    view.setLayoutParams(layoutParams);
                    // Shows the recommendation view once it exists. Until then it shows the
                    // attention load-more view in its loading state.
                    return liveRecommendView==null?liveAttentionLoadMoreView.showLoading():liveRecommendView;
                }
            });
        }


    }

    /**
     * onNext only keeps the returned list. onCompleted then decides whether to show the footer or
     * the empty view.
     */
    class LiveRecommendSubscribe extends MrFragment.MrSubscriber<LivePageBean>{
        List<LiveModel> liveModelList;
        @Override
        public void onCompleted() {
            super.onCompleted();
            // With at least one recommendation, the footer is added and the empty view is hidden,
            // since the page now has content.
            if(liveModelList!=null&&liveModelList.size()>0){
                liveRecommendView = new LiveRecommendView(getContext(),liveModelList);
                binding.recyclerLivePresent.addFooterView(liveRecommendView);
                binding.emptyLivePresent.getRoot().setVisibility(View.GONE);
            }else {
                // No recommendations means no footer. The empty view appears only when totalSize
                // is also 0, that is, when the followed list had nothing either.
                if(liveRecommendView!=null){
                    binding.recyclerLivePresent.removeFooterView(liveRecommendView);
                }

                if(totalSize==0){
                    binding.emptyLivePresent.getRoot().setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onNext(LivePageBean livePageBean) {
            super.onNext(livePageBean);
            liveModelList = livePageBean.getList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Runs onRefresh every time the fragment resumes, so coming back to this page reloads it.
        super.onResume();
        onRefresh();
    }

    class BannerSubscribes extends MrFragment.MrSubscriber<BannerList> {
        @Override
        public void onNext(BannerList bannerList) {
            super.onNext(bannerList);
            // An empty banner list leaves the banner untouched, keeping whatever it showed before.
            if(bannerList.getDataList().size()>0){
                bannerLayout.banner.setData(bannerList.getDataList(),null);
                bannerLayout.banner.setAdapter(new BGABanner.Adapter() {
                    @Override
                    public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                        // Each banner page loads its cover image, center-cropped, with a
                        // placeholder shown until it arrives.
                        Glide.with(view.getContext())
                                .load(((BannerModel)model).getCover())
                                .centerCrop()
                                .placeholder(R.drawable.ic_banner)
                                .into((ImageView) view);
                    }
                });
                bannerLayout.banner.setDelegate(new BGABanner.Delegate() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                        if(model instanceof BannerModel){
                            String url = ((BannerModel)model).getUrl();
                            // Banners of any type other than 1 get the platform query appended, so
                            // a URL U opens as U?platform=android. Type 1 URLs open unchanged.
                            if(((BannerModel)model).getType()!=1){
                                url = ((BannerModel)model).getUrl()+"?platform=android";
                            }
                            ViewWebContentActivity.viewWeb(getContext(), url);
                        }
                    }
                });
            }
        }
    }

    /**
     * Wraps each LiveModel in a LiveViewModel and appends the batch to the adapter, so each page
     * adds to what is already listed.
     */
    private class GetLiveModelSubscriber extends MrListSubscriber<LivePageBean> {
        @Override
        public void onNext(LivePageBean livePageBean) {
            super.onNext(livePageBean);
            List<LiveViewModel> liveViewModelList = new ArrayList<>();
            for(LiveModel liveModel:livePageBean.getList()){
                liveViewModelList.add(new LiveViewModel(liveModel));
            }
            adapter.setViewModelList(liveViewModelList);
        }

        @Override
        public void addFootView() {
            super.addFootView();
        }
    }
}
