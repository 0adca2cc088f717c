/*
 * Builds the launcher from bundled JSON. onCreate turns the modules array into SideMenuItem
 * objects for the side menu and the content array into JSON items for ContentAdapter, then selects
 * the first module. Each selection marks the module in SideMenuAdapter and sets the title. It then
 * either puts a SearchFragment in place over a hidden content list, or removes any shown fragment
 * and shows the list again.
 */
package com.wellatia.main.v7_mvp.side_menu;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.model.SideMenuItem;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.main.v7_mvp.search.SearchFragment;
import com.wellatia.servicenow.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the side menu of modules beside the screen of the module picked in it.
 * The modules and the agenda's content ship in assets/app_data.json.
 */
public class MainActivity extends FragmentActivity implements SideMenuAdapter.OnItemClickListener {

    private SideMenuAdapter sideMenuAdapter;
    private RecyclerView rvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        JSONObject data = readData();
        List<SideMenuItem> modules = new ArrayList<>();
        JSONArray moduleArray = data.optJSONArray("modules");
        // optJSONArray returns null for an absent key, so the data file must hold both the modules
        // and the content arrays.
        for (int i = 0; i < moduleArray.length(); i++) {
            JSONObject module = moduleArray.optJSONObject(i);
            // Missing fields fall back to optString's empty string, optLong's 0 and optBoolean's
            // false, so moduleId is never null.
            modules.add(new SideMenuItem(module.optString("name"), module.optString("key"), module.optLong("id"),
                    module.optBoolean("badgeVisible"), module.optLong("badgeCount")));
        }
        List<JSONObject> content = new ArrayList<>();
        JSONArray contentArray = data.optJSONArray("content");
        for (int i = 0; i < contentArray.length(); i++) {
            content.add(contentArray.optJSONObject(i));
        }

        RecyclerView rvSideMenu = findViewById(R.id.rvSideMenu);
        rvSideMenu.setLayoutManager(new LinearLayoutManager(this));
        sideMenuAdapter = new SideMenuAdapter(this, modules, this);
        rvSideMenu.setAdapter(sideMenuAdapter);

        rvContent = findViewById(R.id.rvContent);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(new ContentAdapter(this, content));

        // Runs after rvContent is set, which onItemClick needs; the modules array must have at
        // least one entry.
        onItemClick(modules.get(0), 0);
    }

    /** Selects the module and shows its screen: the search screen, or else the agenda's content. */
    @Override
    public void onItemClick(SideMenuItem menuItem, int position) {
        sideMenuAdapter.setSelection(menuItem.getModuleKey(), menuItem.getModuleId().intValue());
        sideMenuAdapter.notifyDataSetChanged();
        setTitle(menuItem.getName());

        boolean search = menuItem.getModuleKey().equalsIgnoreCase("search");
        rvContent.setVisibility(search ? View.GONE : View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Read before the transaction commits, so this is the fragment left by the previous
        // selection.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.flContent);
        if (search) {
            transaction.replace(R.id.flContent, new SearchFragment(), SearchFragment.class.getSimpleName());
        } else if (shown != null) {
            transaction.remove(shown);
        }
        // commitNow applies the change at once, so findFragmentById on the next click sees this
        // result.
        transaction.commitNow();
    }

    private JSONObject readData() {
        try (InputStream in = getAssets().open("app_data.json")) {
            // The buffer is sized by available() and filled by a single read; the bytes are
            // decoded as UTF-8 before parsing.
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // Read and parse errors become an unchecked exception, so a missing or malformed data
            // file stops onCreate.
            throw new IllegalStateException("Cannot read the app's data file", e);
        }
    }
}
