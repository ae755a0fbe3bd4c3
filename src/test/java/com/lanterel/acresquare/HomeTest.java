/*
 * Drives HomeActivity under Robolectric, as the logged-in farmer reaches it, and checks what each
 * screen shows against the data StubServer serves. Every test starts from LoggedInFarmer. Its home
 * helper logs in, syncs and opens the activity on one bottom-navigation tab. The private dashboard
 * helper then taps the first row of the plots list to reach CropDetailsFragment. Clicks only post
 * work, so each click is followed by idling the main looper, or by await, which keeps idling until
 * a list or pager has filled from background loads.
 */
package com.lanterel.acresquare;

import static com.lanterel.acresquare.LoggedInFarmer.await;
import static com.lanterel.acresquare.LoggedInFarmer.fromServer;
import static com.lanterel.acresquare.LoggedInFarmer.home;
import static com.lanterel.acresquare.LoggedInFarmer.shown;
import static com.lanterel.acresquare.LoggedInFarmer.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.home.alerts.fragment.AlertsFragment;
import com.lanterel.acresquare.ui.home.crops.CropsFragment;
import com.lanterel.acresquare.ui.home.home.fragments.CardWeatherFragment;
import com.lanterel.acresquare.ui.home.home.view.CropDetailsFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.home.view.SatelliteImageActivity;
import com.lanterel.acresquare.ui.home.more.MoreFragment;
import com.lanterel.acresquare.ui.home.notifications.NotificationsFragment;
import com.lanterel.acresquare.ui.home.task.fragments.TasksFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * With the stand-in server's data: the home tabs, the plot's dashboard and its cards, the
 * weather detail, the plot picker, the plots list's status filter and the satellite view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoggedInFarmer.ShadowSyncRequests.class)
public class HomeTest {

    @Test
    public void opensThePlotsDashboardWithItsCards() throws Exception {
        // dashboard() returns only once the pager has an adapter, so the card pages exist before
        // they are read.
        HomeActivity home = dashboard();
        // the first hours of the forecast for the plot's place (Baramati)
        assertEquals("Partly cloudy", ((TextView) home.findViewById(R.id.tv_weatherdescription)).getText().toString());
        // Only the shape is checked: leading digits and then a degree sign. "28°C" passes, while
        // "°C" or an empty text fails.
        assertTrue(((TextView) home.findViewById(R.id.tv_temperature)).getText().toString().matches("\\d+°.*"));
        // then today's company message, the plot's activity, fertilizer and pesticide tasks of the day and its alert
        assertEquals(Arrays.asList("Weather", "Notification", "Pruning", "Basal dose", "Preventive spray", "Downy mildew"), cardTitles(home));
    }

    @Test
    public void theHomeTabLeavesThePlotsDashboardForThePlotsList() throws Exception {
        HomeActivity home = dashboard();
        // The Home item is tapped while it is already selected, and the test expects this reselect
        // to swap the dashboard back out for the plots list.
        home.findViewById(R.id.menu_home).performClick();
        // performClick only posts the fragment transaction; idling the main looper commits it
        // before shown() looks at the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof CropsFragment);
        RecyclerView list = home.findViewById(R.id.rv_cropDetails);
        // The adapter may still be null while the plot list loads, hence the null check before the
        // count of two plots.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theWeatherCardOpensTheForecast() throws Exception {
        HomeActivity home = dashboard();
        // card() looks the weather card up among the activity's fragments, so its view must
        // already exist when the button is clicked.
        card(home, CardWeatherFragment.class).getView().findViewById(R.id.btnShowMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag it was shown with; a null here would fail at getView
        // below rather than at an assertion.
        Fragment dialog = home.getSupportFragmentManager().findFragmentByTag("Weather");
        assertEquals("Light rain", ((TextView) dialog.getView().findViewById(R.id.tv_weatherdescription2)).getText().toString());
        assertEquals("Sunny", ((TextView) dialog.getView().findViewById(R.id.tv_weatherdescription3)).getText().toString());
    }

    @Test
    public void eachTabOpensItsScreen() throws Exception {
        // Starting on More makes every tab in the loop, Home included, a real change of selection.
        HomeActivity home = home(R.id.menu_more);
        assertTrue(shown(home) instanceof MoreFragment);
        // tabs and screens are parallel arrays: screens[i] is the fragment class tab i must show,
        // compared by exact class so a subclass would not pass.
        int[] tabs = {R.id.menu_notifications, R.id.menu_tasks, R.id.menu_alerts, R.id.menu_home};
        Class<?>[] screens = {NotificationsFragment.class, TasksFragment.class, AlertsFragment.class, CropsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shown(home).getClass());
        }
    }

    @Test
    public void thePlotPickerChangesThePlot() throws Exception {
        HomeActivity home = home(R.id.menu_tasks);
        TextView plot = home.findViewById(R.id.tvPlotSelection);
        plot.performClick();
        // The picker opens as a dialog, so its list is searched in the latest dialog rather than
        // in the activity.
        RecyclerView plots = ShadowDialog.getLatestDialog().findViewById(R.id.recylerView_showItemDetails);
        // Row 1 is the second plot, whose id 1002 and name River Plot the asserts below expect.
        tapRow(plots, 1);
        // The choice must agree in three places: the serialized selectedCrop preference, the
        // activity's selected crop and the selector's text.
        FarmerCrops selected = (FarmerCrops) PreferenceManager.restoreSerializableObject(home, "selectedCrop");
        assertEquals(1002, (int) selected.getFarmerCropId());
        assertEquals(1002, (int) home.getSelectedFarmerCrop().getFarmerCropId());
        assertTrue(plot.getText().toString().endsWith("River Plot"));
    }

    @Test
    public void thePlotsListFiltersByStatus() throws Exception {
        HomeActivity home = home(R.id.menu_home);
        RecyclerView list = home.findViewById(R.id.rv_cropDetails);
        // The expected counts are computed from the server's own plot list, so the test follows
        // whatever statuses StubServer returns.
        JSONArray plots = new JSONObject(new String(fromServer("api/plot/list"))).getJSONArray("content");
        int[] filters = {R.id.tvApproved, R.id.tvPending};
        // Parallel to filters: Approved matches status 1 and Pending status 0. With statuses [1,
        // 0, 1], Approved expects 2 rows and Pending 1.
        int[] statuses = {1, 0};
        for (int i = 0; i < filters.length; i++) {
            int count = 0;
            for (int p = 0; p < plots.length(); p++) {
                count += plots.getJSONObject(p).getInt("status") == statuses[i] ? 1 : 0;
            }
            home.findViewById(filters[i]).performClick();
            home.findViewById(R.id.tvApply).performClick();
            // Copied into an effectively final local so the lambda below may read it.
            int shown = count;
            await(() -> list.getAdapter().getItemCount() == shown);
        }
        // Clear shows every plot, and so does Apply after it
        home.findViewById(R.id.tvClear).performClick();
        await(() -> list.getAdapter().getItemCount() == plots.length());
        // The adapter is remembered so the wait below can tell when Apply has installed a new one;
        // the count alone already matches before Apply runs.
        RecyclerView.Adapter<?> cleared = list.getAdapter();
        home.findViewById(R.id.tvApply).performClick();
        await(() -> list.getAdapter() != cleared);
        assertEquals(plots.length(), list.getAdapter().getItemCount());
    }

    @Test
    public void theSatelliteViewListsItsDates() throws Exception {
        LoggedInFarmer.logIn();
        // Built directly rather than through HomeActivity; it relies on logIn having stored the
        // first plot as selectedCrop.
        SatelliteImageActivity satellite = Robolectric.buildActivity(SatelliteImageActivity.class).setup().get();
        RecyclerView dates = satellite.findViewById(R.id.rvDateWiseFilter);
        await(() -> dates.getAdapter() != null);
        // the plot's two satellite passes, newest first
        assertEquals(2, dates.getAdapter().getItemCount());
    }

    /**
     * The selected plot's dashboard, reached from the plots list, once its cards are there.
     */
    private static HomeActivity dashboard() throws Exception {
        HomeActivity home = home(R.id.menu_home);
        tapRow(home.findViewById(R.id.rv_cropDetails), 0);
        assertTrue(shown(home) instanceof CropDetailsFragment);
        ViewPager pager = home.findViewById(R.id.pager);
        // The pager gets its adapter only after the dashboard's data loads; returning earlier
        // would leave cardTitles nothing to count.
        await(() -> pager.getAdapter() != null);
        return home;
    }

    /**
     * Each page is scrolled to before it is read, so the fragment that instantiateItem returns for
     * that position has a view to read the title from.
     */
    private static List<String> cardTitles(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // false turns off smooth scrolling, so the page change completes on the idle that
            // follows.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment card = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            titles.add(((TextView) card.getView().findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    /**
     * Returns the first fragment of the given type held by the activity's fragment manager, and
     * fails with the type's simple name when none is attached.
     */
    private static <T extends Fragment> T card(HomeActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }
}
