/*
 * Shows one paged list of questions, with the data source chosen by a QuestionAnswerType stored in
 * the fragment arguments. onAttach injects GetMasterZen and GetUserZen through the host activity's
 * component. onViewCreated reads the type back from the arguments, wires the list and swipe layout
 * into MrListFragment, and starts the first load. requestListData chooses the interactor from the
 * type and the profile type. QuestionAnswerSubscriber turns each returned page of ZenQAModel into
 * QuestionViewModel rows for the adapter.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.domain.interactor.master.GetMasterZen;
import com.selsatec.domain.interactor.master.GetUserZen;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrQuestionAnswerBinding;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.view.base.MrListFragment;
import com.selsatec.masterplus.view.business.zen.ZenQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionAnswerFragment extends MrListFragment
{
    /**
     * Bundle key shared by newInstance, which writes the type, and onViewCreated, which reads it.
     */
    private static final String Question_Answer_Type = "question_answer_type";
    /**
     * Both interactors are set only when onAttach finds a QuestionAnswerActivity host, and
     * requestListData relies on them being set.
     */
    @Inject
    GetMasterZen getMasterZen;
    @Inject
    GetUserZen getUserZen;
    FrQuestionAnswerBinding binding;
    QuestionAnswerType questionAnswerType;
    private ZenQuestionAdapter mAdapter;

    /**
     * The type goes into the arguments instead of a field because the arguments are kept when the
     * fragment is recreated, and onViewCreated reads it from there.
     */
    public static QuestionAnswerFragment newInstance(QuestionAnswerType questionAnswerType)
    {
        Bundle arg = new Bundle();
        arg.putSerializable(Question_Answer_Type, questionAnswerType);
        QuestionAnswerFragment fragment = new QuestionAnswerFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_question_answer, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // This must run before onRefresh below, because requestListData branches on this field.
        questionAnswerType = (QuestionAnswerType) getArguments().getSerializable(Question_Answer_Type);
        mAdapter = new ZenQuestionAdapter();
        binding.listQuestionAnswer.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.listQuestionAnswer.setAdapter(mAdapter);
        // Registers the swipe layout, list and empty view with MrListFragment before the first
        // load is started.
        bindSwipeAndRecycler(getActivity(), binding.swipeQuestionAnswer, binding.listQuestionAnswer, binding.emptyQuestionAnswer.getRoot());
        // Called only after mAdapter is created and attached, so a result arriving for the first
        // page always has an adapter to fill.
        onRefresh();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Without a QuestionAnswerActivity host the cast is skipped and no fields are injected.
        if (getActivity() instanceof QuestionAnswerActivity)
        {
            ((QuestionAnswerActivity) getActivity()).getComponent().inject(this);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void requestListData()
    {
        // curPage comes from MrListFragment. Page 1 is a fresh load, so the old rows are cleared
        // before the request is made. Other pages leave the current rows in place.
        if (curPage == 1)
        {
            mAdapter.clearList();
        }

        // MyQuestion with profile type 1 uses getUserZen. MyQuestion with any other type uses
        // getMasterZen. MyAnswer always uses getUserZen. For example, a type 2 profile has
        // MyAnswer on tab 0, which goes to getUserZen, and MyQuestion on tab 1, which goes to
        // getMasterZen. Every branch passes the account id, curPage and RequestSize.
        if (questionAnswerType == QuestionAnswerType.MyQuestion)
        {
            if (MrApplication.getPreferenceManager().getProfile().getType() == 1)
            {
                getUserZen.setParam(MrApplication.getPreferenceManager().getProfile().getAccountId(), curPage, RequestSize);
                getUserZen.execute(new QuestionAnswerSubscriber());
            }
            else
            {
                getMasterZen.setParam(MrApplication.getPreferenceManager().getProfile().getAccountId(), curPage, RequestSize);
                getMasterZen.execute(new QuestionAnswerSubscriber());
            }
        }
        else
        {
            getUserZen.setParam(MrApplication.getPreferenceManager().getProfile().getAccountId(), curPage, RequestSize);
            getUserZen.execute(new QuestionAnswerSubscriber());
        }
    }

    /**
     * Enum constants are Serializable, which is what lets newInstance store the type with
     * putSerializable.
     */
    public enum QuestionAnswerType
    {
        MyAnswer, MyQuestion;
    }

    /**
     * Each request gets its own instance. The base MrListSubscriber handles the page bean in
     * super.onNext before the rows are mapped.
     */
    class QuestionAnswerSubscriber extends MrListSubscriber<ZenPageBean>
    {

        @Override
        public void onNext(ZenPageBean zenPageBean)
        {
            super.onNext(zenPageBean);
            List<QuestionViewModel> models = new ArrayList<>();
            // Maps each ZenQAModel to one QuestionViewModel in the same order. getList() is
            // iterated directly, so it must not be null.
            for (ZenQAModel model : zenPageBean.getList())
            {
                models.add(new QuestionViewModel(model));
            }
            mAdapter.setQuestionList(models);
        }
    }
}
