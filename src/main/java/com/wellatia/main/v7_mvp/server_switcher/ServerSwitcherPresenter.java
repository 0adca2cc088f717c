/*
 * Presenter for the server switcher that holds a single view reference. start asks that view to
 * set itself up. attachView replaces the reference, so a later start targets the new view, and
 * after detachView start does nothing.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.content.Context;

public class ServerSwitcherPresenter implements ServerSwitcherContract.Presenter {

    private final Context context;
    private ServerSwitcherContract.View view;

    public ServerSwitcherPresenter(Context context, ServerSwitcherContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(ServerSwitcherContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void start() {
        // Guards against a start that comes after detachView, when there is no view left to set
        // up.
        if (view == null)
            return;

        view.setupView();
    }
}
