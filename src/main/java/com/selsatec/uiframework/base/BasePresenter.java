package com.selsatec.uiframework.base;

/**
 * Presenter contract that declares start() and nothing else.
 */
public interface BasePresenter {

    /**
     * 初始化工作
     */
    void start();
}
