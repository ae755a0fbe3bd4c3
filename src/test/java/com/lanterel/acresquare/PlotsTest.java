/*
 * Drives the add-plot and area-audit screens against the stub server, then checks the result both
 * in the server's plot list, read through serverPlots, and in the app's local FarmerCrops
 * repository. LoggedInFarmer supplies the logged-in App, the home screen and the await and tapRow
 * helpers. form and pick wait for RecyclerView rows to be bound before touching them, because a
 * row has no view holder until it is laid out. The tests change the server's data, so the seed
 * data is restored once, after all of them have run.
 */
package com.lanterel.acresquare;

import static com.lanterel.acresquare.LoggedInFarmer.await;
import static com.lanterel.acresquare.LoggedInFarmer.fromServer;
import static com.lanterel.acresquare.LoggedInFarmer.home;
import static com.lanterel.acresquare.LoggedInFarmer.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.ui.addplot.AddPlotActivity;
import com.lanterel.acresquare.ui.areaaudit.activity.AreaAuditWithGoogleMapsActivity;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * With the stand-in server: plots added in one go, a plot form left empty, and an area
 * audit of a plot. The server gets its seed data back afterwards, for the tests that count on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoggedInFarmer.ShadowSyncRequests.class)
public class PlotsTest {

    @AfterClass
    public static void seedDataAgain() throws Exception {
        // restart only replaces a server that this JVM launched; if another process was already
        // answering on the port, start finds it answering and the changed data stays.
        StubServer.restart();
    }

    @Test
    public void addsTwoPlotsInOneGo() throws Exception {
        App app = LoggedInFarmer.logIn();
        // Counts are taken relative to the server's current list, so the assertions hold whatever
        // plots are already there.
        int before = serverPlots().length();
        AddPlotActivity addPlot = Robolectric.buildActivity(AddPlotActivity.class).setup().get();
        RecyclerView forms = addPlot.findViewById(R.id.rvAddPlot);
        fill(addPlot, forms, 0, "Thompson Seedless", "1.5");
        // tvAddNewPlot on the first form adds a second form at adapter position 1, which fill then
        // reaches by scrolling to it.
        form(forms, 0).findViewById(R.id.tvAddNewPlot).performClick();
        fill(addPlot, forms, 1, "Sharad Seedless", "2");
        // Submitting from the last form sends both plots; the activity finishing is the only
        // signal the test waits on.
        form(forms, 1).findViewById(R.id.tvSubmit).performClick();
        await(addPlot::isFinishing);

        JSONArray plots = serverPlots();
        // The new plots are expected after the existing ones: with 3 plots before, the second new
        // plot is at index 4, and its typed area "2" comes back as 2.0.
        assertEquals(before + 2, plots.length());
        assertEquals(12, plots.getJSONObject(before + 1).getInt("cropTypeId"));
        assertEquals(2.0, plots.getJSONObject(before + 1).getDouble("area"), 0);
        // pulled back into the plots list, as pending plots
        await(() -> app.getFarmerCropRepository().getFarmerCropAllList().size() == before + 2);
    }

    @Test
    public void aPlotWithoutItsCropIsNotSaved() throws Exception {
        LoggedInFarmer.logIn();
        int before = serverPlots().length();
        AddPlotActivity addPlot = Robolectric.buildActivity(AddPlotActivity.class).setup().get();
        RecyclerView forms = addPlot.findViewById(R.id.rvAddPlot);
        ((TextView) form(forms, 0).findViewById(R.id.tieSowingArea)).setText("1");
        form(forms, 0).findViewById(R.id.tvSubmit).performClick();
        // Idling the main looper runs the work the click posted, so the validation toast exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The error text is formatted with one more than the server's plot count, for example "3"
        // when 2 plots exist; the activity stays open and the server count is unchanged.
        assertEquals(addPlot.getString(R.string.lbl_add_plot_crop_type_error, String.valueOf(before + 1)), ShadowToast.getTextOfLatestToast());
        assertFalse(addPlot.isFinishing());
        assertEquals(before, serverPlots().length());
    }

    @Test
    public void auditsThePlotsAreaFromTheMarkedPoints() throws Exception {
        HomeActivity home = home(R.id.menu_home);
        RecyclerView plots = home.findViewById(R.id.rv_cropDetails);
        // Row 1 of the home screen's crop list is expected to be the same plot as index 1 of the
        // server list read at the end.
        tapRow(plots, 1);
        // River Plot is not audited: its dashboard offers the area audit
        View areaAudit = home.findViewById(R.id.ll_areaAudit);
        assertEquals(View.VISIBLE, areaAudit.getVisibility());
        areaAudit.performClick();
        // Under Robolectric the click only records the started intent; the audit screen is built
        // from that intent, so it receives whatever the home screen put in it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<AreaAuditWithGoogleMapsActivity> controller = Robolectric.buildActivity(AreaAuditWithGoogleMapsActivity.class, intent).setup();
        AreaAuditWithGoogleMapsActivity audit = controller.get();

        // the farmer walks round a plot of 0.001° by 0.001° and marks its corners
        double[][] corners = {{18.150, 74.577}, {18.150, 74.578}, {18.151, 74.578}, {18.151, 74.577}};
        for (double[] corner : corners) {
            Location location = new Location("gps");
            location.setLatitude(corner[0]);
            location.setLongitude(corner[1]);
            // Each corner is delivered as a location update before the mark-point click, so the
            // click records the position that was just delivered.
            audit.onLocationUpdate(location);
            audit.findViewById(R.id.btnMarkPoint).performClick();
        }
        // The on-screen area is compared with the app's own format string, filled with the
        // arguments the screen is expected to pass.
        assertEquals(audit.getString(R.string.areaAudit_area, "2.9", 4), ((TextView) audit.findViewById(R.id.tvArea)).getText().toString());
        audit.findViewById(R.id.btnSave).performClick();
        await(audit::isFinishing);
        // Saving finishes the audit with RESULT_OK and a bundle extra whose isAreaAuditSaved flag
        // is true.
        assertEquals(Activity.RESULT_OK, shadowOf(audit).getResultCode());
        assertTrue(shadowOf(audit).getResultIntent().getBundleExtra("bundle").getBoolean("isAreaAuditSaved"));

        // the area of that spherical quadrangle: 2πR²(sin 18.151° - sin 18.150°)·0.001/360, in acres
        double acres = 2 * Math.PI * 6371009d * 6371009d * (Math.sin(Math.toRadians(18.151)) - Math.sin(Math.toRadians(18.150)))
                * 0.001 / 360 * 0.000247104393;
        JSONObject riverPlot = serverPlots().getJSONObject(1);
        assertEquals(1, riverPlot.getInt("isCropAudited"));
        // Worked through with R = 6371009 m: 2πR² ≈ 2.5503e14 m² and the sine difference ≈
        // 1.6585e-5, which gives about 11,749 m², or 2.903 acres; that is the 2.9 the screen
        // showed. The server copy must match it to within 1e-6.
        assertEquals(acres, riverPlot.getDouble("auditedArea"), 1e-6);
        // The local repository must also hold the audited area, at the same position 1 as in the
        // server list.
        FarmerCrops local = home.getApp().getFarmerCropRepository().getFarmerCropAllList().get(1);
        assertEquals(acres, local.getAuditedArea(), 1e-6);
    }

    private static JSONArray serverPlots() throws Exception {
        // fromServer returns the raw response bytes; the plots are the array under content.
        return new JSONObject(new String(fromServer("api/plot/list"))).getJSONArray("content");
    }

    private static View form(RecyclerView forms, int position) throws Exception {
        // Scrolling asks the RecyclerView to bind the row; until layout runs, its view holder is
        // null, hence the wait.
        forms.scrollToPosition(position);
        await(() -> forms.findViewHolderForAdapterPosition(position) != null);
        return forms.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Picks Grapes and the variety in the plot form's lists and types the sowing area.
     */
    private static void fill(AddPlotActivity addPlot, RecyclerView forms, int position, String variety, String area) throws Exception {
        // Each field is read from a freshly looked-up row rather than one kept across the picks,
        // so each step sees the holder currently bound to that position.
        pick(addPlot, form(forms, position).findViewById(R.id.tieCropName), "Grapes");
        pick(addPlot, form(forms, position).findViewById(R.id.tieCropVariety), variety);
        ((TextView) form(forms, position).findViewById(R.id.tieSowingArea)).setText(area);
    }

    private static void pick(AddPlotActivity addPlot, View field, String item) throws Exception {
        field.performClick();
        // Idling lets the dialog fragment's transaction commit, so findFragmentByTag can return
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) addPlot.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView items = dialog.getView().findViewById(R.id.rvPlotList);
        // The list is filled asynchronously, so the scan waits until the adapter has at least one
        // item.
        await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            // row is an effectively final copy of i, so the lambda can capture it.
            int row = i;
            // Each row is awaited before its crop name is read, because a row that has not been
            // laid out yet has no holder.
            await(() -> items.findViewHolderForAdapterPosition(row) != null);
            if (((TextView) items.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.atvCropName)).getText().toString().equals(item)) {
                tapRow(items, i);
                return;
            }
        }
        // If no row has exactly that text, the test fails with the item's name as the message.
        throw new AssertionError(item);
    }
}
