/*
 * Dialog that lists the available servers. The constructor creates a ServerSwitcherPresenter and
 * calls start at once, and start calls back setupView. As a result the content view, the bindings
 * and the list adapter are in place as soon as the constructor returns, before onCreate runs.
 * setupView finds the SearchFragment in the host activity, using that class's simple name as the
 * tag, and hands it to the adapter so the fragment is told when a server is picked.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.common.LogTags;
import com.wellatia.main.common.ServerSelection;
import com.wellatia.main.theme.ThemeProvider;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.AppPreferences;
import com.wellatia.main.v7_mvp.search.SearchFragment;
import com.wellatia.servicenow.R;

import java.util.Objects;

public class ServerSwitcherDialog extends Dialog implements ServerSwitcherContract.View {

    ThemeColors palette;
    @BindView(R.id.rvServerList)
    RecyclerView rvServerList;
    private Context context;
    private Activity activity;
    private ServerSwitcherContract.Presenter presenter;

    public ServerSwitcherDialog(Context context, Activity activity) {
        super(context);

        this.context = context;
        this.activity = activity;

        // The dialog passes itself as the view before start, because start does nothing while the
        // view is null.
        presenter = new ServerSwitcherPresenter(this.context, this);
        presenter.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs this screen by the dialog's class name under the transaction tag each time the
        // dialog is created.
        AppPreferences.trackScreen(getClass().getSimpleName(), LogTags.TRANSACTION);
    }

    @Override
    public void setupView() {
        // A transparent window background removes the default dialog background, so only the
        // layout's own drawing shows.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setContentView(R.layout.server_switch_dialog);

        // bind must come after setContentView, because it looks up rvServerList in the dialog's
        // content view.
        ButterKnife.bind(this);

        // The list tells the search screen that opened it which server was picked.
        rvServerList.setLayoutManager(new LinearLayoutManager(context));
        // The cast throws ClassCastException unless the activity is a FragmentActivity, and if no
        // fragment has that tag, the adapter receives null.
        rvServerList.setAdapter(new ServerSwitcherAdapter(context, ServerSelection.getServerNames(), (SearchFragment)
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName())));

        palette = ThemeProvider.getThemeColors();
    }
}
