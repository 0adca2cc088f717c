/*
 * Declares the server switcher's two roles, in which the presenter asks the view to build its
 * screen through setupView.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import com.wellatia.main.v7_mvp.base.MvpPresenter;

public class ServerSwitcherContract {

    interface View {
        void setupView();
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
