package com.selsatec.masterplus.view.business.master;

import com.selsatec.uiframework.base.BasePresenter;
import com.selsatec.uiframework.base.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface RecommendMasterContract {

    /**
     * Declares nothing of its own. It only ties BaseView to this contract's presenter type.
     */
    interface RecommendMasterView extends BaseView<RecommendMasterPresenter> {


    }

    interface RecommendMasterPresenter extends BasePresenter {

    }
}
