/*
 * Tests SideMenuAdapter's row binding directly, creating and binding holders through row without
 * any RecyclerView layout, and also taps a laid-out row when no listener is set. The three items
 * cover a count of 5 with a true flag, a count of 4 with a false flag, and a count of 0 with a
 * true flag. Two of the items share a key that differs only in case and have different ids.
 */
package com.wellatia.main.v7_mvp.side_menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.model.SideMenuItem;
import com.wellatia.main.shared.util.ThemeColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SideMenuAdapterTest {

    private final List<SideMenuItem> items = List.of(
            new SideMenuItem("Agenda", "Agenda", 7L, true, 5),
            new SideMenuItem("Search", "search", 8L, false, 4),
            new SideMenuItem("Agenda", "agenda", 9L, true, 0));

    private SideMenuAdapter.SmNavAdapterViewHolder row(SideMenuAdapter adapter, int position) {
        // A bare FrameLayout is the parent and view type 0 is passed; calling the adapter's own
        // create and bind methods means no layout pass is needed.
        SideMenuAdapter.SmNavAdapterViewHolder holder =
                adapter.createNavViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindNavViewHolder(holder, position);
        return holder;
    }

    @Test
    public void badgeShowsOnlyWhenEnabledAndNonZero() {
        SideMenuAdapter adapter = new SideMenuAdapter(RuntimeEnvironment.getApplication(), items, null);
        SideMenuAdapter.SmNavAdapterViewHolder shown = row(adapter, 0);
        // Only the first item, with true and a count of 5, shows its badge; hidden badges are
        // INVISIBLE, so they keep their space, and they read 0 rather than the item's count.
        assertEquals(View.VISIBLE, shown.bnNotificationBadge.getVisibility());
        assertEquals("5", shown.bnNotificationBadge.getText().toString());

        for (int position : new int[]{1, 2}) {
            SideMenuAdapter.SmNavAdapterViewHolder hidden = row(adapter, position);
            assertEquals(View.INVISIBLE, hidden.bnNotificationBadge.getVisibility());
            assertEquals("0", hidden.bnNotificationBadge.getText().toString());
        }
    }

    @Test
    public void selectedRowMatchesKeyIgnoringCaseAndId() {
        SideMenuAdapter adapter = new SideMenuAdapter(RuntimeEnvironment.getApplication(), items, null);
        // Selection needs both the key, compared ignoring case, and the id, so only the item with
        // key Agenda and id 7 is highlighted.
        adapter.setSelection("agenda", 7);
        int brand = ThemeColors.getInstance().brandBgColor();
        assertEquals(brand, ((ColorDrawable) row(adapter, 0).llNavRow.getBackground()).getColor());
        // Same key, other id; and the other key.
        assertEquals(0, ((ColorDrawable) row(adapter, 2).llNavRow.getBackground()).getColor());
        // Unselected rows keep a ColorDrawable background of colour 0, which is fully transparent.
        assertEquals(0, ((ColorDrawable) row(adapter, 1).llNavRow.getBackground()).getColor());
    }

    @Test
    public void tapWithoutListenerDoesNothing() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // The adapter is given null for its listener.
        list.setAdapter(new SideMenuAdapter(RuntimeEnvironment.getApplication(), items, null));
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);
        // The test passes as long as clicking the first row with no listener throws nothing.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
