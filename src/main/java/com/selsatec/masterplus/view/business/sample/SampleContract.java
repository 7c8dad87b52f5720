package com.selsatec.masterplus.view.business.sample;

import com.selsatec.domain.model.user.UserInfoEntity;
import com.selsatec.uiframework.base.BasePresenter;
import com.selsatec.uiframework.base.BaseView;

import java.util.List;

/**
 * Pairs the sample screen's view with its presenter. The presenter fetches users, and the view
 * shows progress and then the resulting list.
 */
public interface SampleContract {
    interface SampleView extends BaseView<SamplePresenter> {

        /**
         * Show progress.
         */
        void showProgress();

        /**
         * Show UserList.
         *
         * @param users Collection of {@link com.selsatec.domain.model.user.UserInfoEntity}.
         */
        void showUserList(List<UserInfoEntity> users);
    }

    /**
     * Only declares the fetch. Results are expected to reach the view through showUserList.
     */
    interface SamplePresenter extends BasePresenter {
        /**
         * Fetches a collection of {@link com.selsatec.domain.model.user.UserInfoEntity}.
         */
        void fetchUserList();
    }
}
