package com.selsatec.uiframework.base;

/**
 * View contract that receives a presenter typed to the BasePresenter bound.
 */
public interface BaseView<T extends BasePresenter> {

    void setPresenter(T presenter);
}
