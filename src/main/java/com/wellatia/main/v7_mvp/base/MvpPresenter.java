package com.wellatia.main.v7_mvp.base;

/**
 * A presenter that drives a view of type V.
 */
public interface MvpPresenter<V> {

    void attachView(V view);

    void detachView();

    void start();
}
