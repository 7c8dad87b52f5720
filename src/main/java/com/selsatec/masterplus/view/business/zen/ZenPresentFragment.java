/*
 * Shows a paged, pull-to-refresh list of Zen questions of one kind, recent or hot, under a banner
 * header. newInstance stores the kind in the arguments and onCreate reads it back, so the fragment
 * must be made through newInstance. onAttach injects the three use cases and subscribes to
 * EventBus; onViewCreated wires the list, the banner and the adapter, then calls onRefresh.
 * requestListData runs the use case for the current page and also reloads the banner on page 1,
 * and the subscribers turn the results into adapter and banner data.
 */
package com.selsatec.masterplus.view.business.zen;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.selsatec.domain.interactor.tag.GetBannerUseCase;
import com.selsatec.domain.interactor.zen.GetHotZenQAs;
import com.selsatec.domain.interactor.zen.GetRecentZenQAs;
import com.selsatec.domain.model.tag.BannerList;
import com.selsatec.domain.model.tag.BannerModel;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.BannerLayout;
import com.selsatec.masterplus.databinding.FrZenPresentBinding;
import com.selsatec.masterplus.event.FollowEvent;
import com.selsatec.masterplus.event.UpdateNewQuestionEvent;
import com.selsatec.masterplus.internal.di.HasMainComponent;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.base.MrListFragment;
import com.selsatec.masterplus.view.business.ViewWebContentActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZenPresentFragment extends MrListFragment {
    private static final String Key_Present = "key_present";
    BannerLayout bannerLayout;
    @Inject
    GetBannerUseCase getBannerUseCase;
    @Inject
    GetHotZenQAs getHotZenQAs;
    @Inject
    GetRecentZenQAs getRecentZenQAs;
    private Handler mHandler;
    private PresentType type;

    private FrZenPresentBinding mBinding;
    private ZenQuestionAdapter mAdapter;

    public enum PresentType {
        RECENT,
        HOT
    }

    public static ZenPresentFragment newInstance(PresentType type) {
        Bundle arg = new Bundle();
        arg.putSerializable(Key_Present, type);
        ZenPresentFragment fragment = new ZenPresentFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        // A fragment built without arguments fails here rather than later in the type switch.
        if (getArguments() == null) {
            throw new RuntimeException("must specify PresentType");
        }
        type = (PresentType) getArguments().getSerializable(Key_Present);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection is skipped when the activity offers no main component, leaving the use cases
        // null.
        if (getActivity() instanceof HasMainComponent) {
            ((HasMainComponent) getActivity()).getZenComponent().inject(this);
        }
        // onAttach can run again for the same instance, and EventBus rejects a second registration
        // of one subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void requestListData() {
        // Page 1 is a fresh load: old questions are cleared and the banner is fetched again
        // alongside the first page.
        if (curPage == 1) {
            mAdapter.clearList();
            getBannerUseCase.execute(new BannerSubscribes());
        }
        // Both kinds request the same page number and size and share one subscriber type.
        switch (type) {
            case HOT:
                getHotZenQAs.setParam(curPage, RequestSize);
                getHotZenQAs.execute(new GetZenQASubscriber());
                break;
            case RECENT:
                getRecentZenQAs.setParam(curPage, RequestSize);
                getRecentZenQAs.execute(new GetZenQASubscriber());
                break;
            default:
                break;

        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fr_zen_present, container, false);
        // The banner is inflated without a parent because it is handed to the list as a header
        // view in onViewCreated.
        bannerLayout = BannerLayout.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mBinding.listQuestions.setLayoutManager(layoutManager);
        mBinding.listQuestions.addHeaderView(bannerLayout.getRoot());
        mAdapter = new ZenQuestionAdapter();
        bindSwipeAndRecycler(getActivity(), mBinding.swipeZenPresenter, mBinding.listQuestions, mBinding.emptyQuestion.getRoot());
        mBinding.listQuestions.setAdapter(mAdapter);
        // The adapter must exist before this call, since requestListData and the subscribers write
        // into mAdapter.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe
    public void getFollowEvent(Object event) {
        if (event instanceof FollowEvent) {
            mAdapter.setAnswerIsFollow((FollowEvent) event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe
    public void updateNewZenPresenter(UpdateNewQuestionEvent updateNewQuestionEvent) {
        // Only the recent list reloads on a new question; the hot list ignores it.
        if (type == PresentType.RECENT) {
            onRefresh();
        }
    }

    private class GetZenQASubscriber extends MrListFragment.MrListSubscriber<ZenPageBean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        /**
         * After the base handling, each ZenQAModel in the page becomes a QuestionViewModel and the
         * batch goes to setQuestionList.
         */
        @Override
        public void onNext(ZenPageBean zenPageBean) {
            super.onNext(zenPageBean);
            List<QuestionViewModel> models = new ArrayList<>();
            for (ZenQAModel model : zenPageBean.getList()) {
                models.add(new QuestionViewModel(model));
            }
            mAdapter.setQuestionList(models);
        }
    }


    class BannerSubscribes extends MrFragment.MrSubscriber<BannerList> {
        @Override
        public void onNext(BannerList bannerList) {
            super.onNext(bannerList);
            // An empty banner list leaves the banner as it was.
            if (bannerList.getDataList().size() > 0) {
                bannerLayout.banner.setData(bannerList.getDataList(), null);
                bannerLayout.banner.setAdapter(new BGABanner.Adapter() {
                    @Override
                    public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {

                        // Each banner item view is cast to ImageView and filled from the model's
                        // cover image, cropped to fill, with ic_banner shown while loading.
                        Glide.with(itemView.getContext()).load(((BannerModel) model).getCover()).centerCrop().placeholder(R.drawable.ic_banner).into((ImageView) itemView);
                    }
                });

                bannerLayout.banner.setDelegate(new BGABanner.Delegate() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                        if (model instanceof BannerModel) {
                            String url = ((BannerModel) model).getUrl();
                            // For any type other than 1 the query platform=android is appended,
                            // e.g. a URL x becomes x?platform=android; type 1 URLs open unchanged.
                            if (((BannerModel) model).getType() != 1) {
                                url += "?platform=android";
                            }
                            ViewWebContentActivity.viewWeb(ZenPresentFragment.this.getContext(), url);
                        }
                    }
                });
            }
        }
    }

}
