/*
 * Robolectric tests that drive HomeActivity from its alerts, more and tasks tabs for a farmer set
 * up by LoggedInFarmer's helpers, with sync requests handled by its ShadowSyncRequests shadow.
 * Each test taps views and rows as a user would and idles the main looper so fragment transactions
 * and posted work run. It uses await wherever work finishes later than the tap. The report test
 * also plays the camera screen itself, feeding its result back into HomeActivity. It then checks
 * the photo on screen, in the alert list fetched from the server, and in the uploaded bytes.
 */
package com.lanterel.acresquare;

import static com.lanterel.acresquare.LoggedInFarmer.await;
import static com.lanterel.acresquare.LoggedInFarmer.fromServer;
import static com.lanterel.acresquare.LoggedInFarmer.home;
import static com.lanterel.acresquare.LoggedInFarmer.shown;
import static com.lanterel.acresquare.LoggedInFarmer.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.ui.home.alerts.fragment.AlertDetailsFragment;
import com.lanterel.acresquare.ui.home.alerts.fragment.AlertsTypeFragment;
import com.lanterel.acresquare.ui.home.alerts.fragment.ReportAlertFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.pests.fragment.PestAndDiseasesFragment;
import com.lanterel.acresquare.ui.home.task.fragments.ActivityTasksDetailsFragment;
import com.lanterel.acresquare.ui.home.task.fragments.FertilizersOrPesticidesTasksDetailsFragment;
import com.lanterel.acresquare.ui.webview.WebViewActivity;
import com.library.supportcamera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

/**
 * With the stand-in server's data: the plot's alerts, reporting one, an alert's details
 * and products, customer care, pests and diseases, and the plot's tasks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = LoggedInFarmer.ShadowSyncRequests.class)
public class AlertsAndTasksTest {

    @Test
    public void reportsAnAlertWithAPhotoAndADate() throws Exception {
        HomeActivity home = home(R.id.menu_alerts);
        // The farmer starts with one alert, so a count of two after reporting shows the new one
        // was added.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_alertList)).getAdapter().getItemCount());
        shadowOf(home).clickMenuItem(R.id.add_alert);
        // Lets queued main-thread work, such as fragment transactions, run before shown(home) is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertsTypeFragment types = (AlertsTypeFragment) shown(home);
        RecyclerView issues = types.getView().findViewById(R.id.rv_alertTypeList);
        assertEquals(3, issues.getAdapter().getItemCount());
        tapRow(issues, 0);
        // The issue dialog is looked up by the "Alert" tag it is shown with.
        DialogFragment issue = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Alert");
        issue.getView().findViewById(R.id.btn_reportAlert).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View report = shown(home).getView();
        assertTrue(shown(home) instanceof ReportAlertFragment);

        // Next without a photo
        report.findViewById(R.id.btn_nextReport).performClick();
        // The first Next, with no photo yet, is refused with a toast.
        assertEquals(home.getString(R.string.msg_alertImageOrDate), ShadowToast.getTextOfLatestToast());

        // the camera takes a 640x480 picture
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        report.findViewById(R.id.ll_imageCapture).performClick();
        Intent cameraIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), cameraIntent.getComponent().getClassName());
        // CameraActivity is built directly from the intent the report screen sent and told that
        // HomeActivity called it, so it can set a result.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).create().get();
        shadowOf(camera).setCallingActivity(new ComponentName(home, HomeActivity.class));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The JPEG bytes arrive as if from the camera; the result intent appears later, so the
        // test waits for it.
        camera.onPictureTaken(jpeg.toByteArray(), null);
        await(() -> shadowOf(camera).getResultIntent() != null);
        // Hands the camera's result to HomeActivity under the same intent, as the system would on
        // return.
        shadowOf(home).receiveResult(cameraIntent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The "Files" extra separates saved names with commas; with one photo, removing the commas
        // leaves its name.
        String photoName = shadowOf(camera).getResultIntent().getStringExtra("Files").replace(",", "");
        File photo = new File(home.getExternalFilesDir("") + home.getString(R.string.path_images) + photoName);
        Bitmap stored = android.graphics.BitmapFactory.decodeFile(photo.getPath());
        Bitmap shown = ((BitmapDrawable) ((ImageView) report.findViewById(R.id.iv_diplayCapturedImage)).getDrawable()).getBitmap();
        // The preview is half the stored width; a photo stored 640 pixels wide would show 320
        // wide.
        assertEquals(stored.getWidth() / 2, shown.getWidth());

        // yesterday from the date picker
        report.findViewById(R.id.tv_dateToday).performClick();
        // Tapping the date opens a DatePickerDialog; picking yesterday and pressing OK sets the
        // alert's date.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With both a photo and a date, Next is accepted and the details screen opens once saving
        // finishes.
        report.findViewById(R.id.btn_nextReport).performClick();
        await(() -> shown(home) instanceof AlertDetailsFragment);
        // the alert's photo shows in its details and in the list, without a sync
        ImageView detailsPhoto = shown(home).getView().findViewById(R.id.iv_alertDetailsImage);
        await(() -> showsThePhoto(detailsPhoto, stored));
        home.onBackPressed();
        RecyclerView alerts = home.findViewById(R.id.rv_alertList);
        // Waits for both the count and a laid-out first row, since
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        await(() -> alerts.getAdapter().getItemCount() == 2 && alerts.findViewHolderForAdapterPosition(0) != null);
        // The new alert may be first or second in the list, so either row showing the photo
        // passes.
        await(() -> showsThePhoto(alerts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_issue), stored)
                || showsThePhoto(alerts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_issue), stored));
        // The server's alert list mentions the photo's name once the alert has been sent.
        await(() -> new String(fromServer("api/alert/list?page=0&size=100")).contains(photoName));
        // The server's copy must match the local file byte for byte; a FileNotFoundException from
        // fromServer means it is not there yet and the wait goes on.
        await(() -> {
            try {
                return java.util.Arrays.equals(Files.readAllBytes(photo.toPath()),
                        fromServer("files/acresquare-bucket/stub/smartfarm/" + photoName));
            } catch (java.io.FileNotFoundException notYet) {
                return false;
            }
        });
    }

    @Test
    public void opensAnAlertWithItsProductsAndCallsCustomerCare() throws Exception {
        HomeActivity home = home(R.id.menu_alerts);
        // Row 0 is the one alert the farmer starts with.
        tapRow(home.findViewById(R.id.rv_alertList), 0);
        View details = shown(home).getView();
        assertEquals("Yellow oily spots on the upper leaf", ((TextView) details.findViewById(R.id.tv_alertDetailsSymtoms)).getText().toString());
        assertEquals("Spray Mancozeb 2 g/L", ((TextView) details.findViewById(R.id.tv_alertDetailsAdvice)).getText().toString());
        RecyclerView products = details.findViewById(R.id.rvProducts);
        assertEquals(1, products.getAdapter().getItemCount());
        // Rows exist only after layout, so the first product row is awaited before its image is
        // tapped.
        await(() -> products.findViewHolderForAdapterPosition(0) != null);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivProduct).performClick();
        // Tapping a product's image opens WebViewActivity with the product page in the "URL"
        // extra.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/products/mancozeb", web.getStringExtra("URL"));

        details.findViewById(R.id.btn_alertDetailsCallCustomerCare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The customer care dialog is found by its "Call" tag; tapping a number starts an
        // ACTION_DIAL intent, which needs no call permission.
        DialogFragment care = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Call");
        tapRow(care.getView().findViewById(R.id.rv_callCustomerCareNumberList), 0);
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18001234567", dial.getDataString());
    }

    @Test
    public void showsThePestsAndDiseasesOfACropType() throws Exception {
        HomeActivity home = home(R.id.menu_more);
        shown(home).getView().findViewById(R.id.btn_pestsDiseases).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PestAndDiseasesFragment pests = (PestAndDiseasesFragment) shown(home);
        TextView cropType = pests.getView().findViewById(R.id.tvPlotSelection);
        RecyclerView issues = pests.getView().findViewById(R.id.rv_alertTypeList);
        assertEquals("Grapes (Thompson Seedless)", cropType.getText().toString());
        assertEquals(3, issues.getAdapter().getItemCount());

        cropType.performClick();
        RecyclerView cropTypes = ShadowDialog.getLatestDialog().findViewById(R.id.recylerView_showItemDetails);
        // The last crop type in the picker is chosen, and the issue list reloads with that type's
        // single issue.
        tapRow(cropTypes, cropTypes.getAdapter().getItemCount() - 1);
        assertEquals("Sugarcane (Co 86032)", cropType.getText().toString());
        assertEquals(1, issues.getAdapter().getItemCount());
        tapRow(issues, 0);
        DialogFragment issue = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Alert");
        assertEquals("Mealybug", ((TextView) issue.getView().findViewById(R.id.tv_issueNameDialog)).getText().toString());
        // Checked with endsWith, so text shown before the symptoms does not fail it.
        assertTrue(((TextView) issue.getView().findViewById(R.id.tv_symptomsDialog)).getText().toString()
                .endsWith("White cottony clusters at the nodes"));
    }

    @Test
    public void opensTheActivityAndTheFertilizerTaskOfThePlot() throws Exception {
        HomeActivity home = home(R.id.menu_tasks);
        RecyclerView tasks = home.findViewById(R.id.rv_tasksList);
        // The row is found by the task's name rather than by a fixed index.
        tapRow(tasks, taskRow(tasks, "Pruning"));
        assertEquals(3, tasks.getAdapter().getItemCount());
        assertTrue(shown(home) instanceof ActivityTasksDetailsFragment);
        assertEquals("Keep 5 to 6 buds per cane", ((TextView) shown(home).getView().findViewById(R.id.tv_activityActionAdvice)).getText().toString());

        // popBackStackImmediate returns to the list at once; its RecyclerView is looked up again
        // because the list's view may have been made anew.
        home.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView list = home.findViewById(R.id.rv_tasksList);
        tapRow(list, taskRow(list, "Basal dose"));
        assertTrue(shown(home) instanceof FertilizersOrPesticidesTasksDetailsFragment);
        RecyclerView chemicals = shown(home).getView().findViewById(R.id.rv_pesticideOrfertilizersList);
        await(() -> chemicals.findViewHolderForAdapterPosition(0) != null);
        assertEquals("NPK 19:19:19", ((TextView) chemicals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nameDetails)).getText().toString());

        // its view made again, as on coming back to it, keeps one products panel
        Fragment details = shown(home);
        // commitNow runs each step at once, so the attach rebuilds the view that the detach
        // destroyed.
        home.getSupportFragmentManager().beginTransaction().detach(details).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(details).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The child fragment manager keeps its fragments across the rebuilt view, so one child
        // means onCreateView did not add a second products panel.
        assertEquals(1, details.getChildFragmentManager().getFragments().size());
    }

    /** The image shows a picture of the photo's proportions, not the square placeholder. */
    private static boolean showsThePhoto(ImageView image, Bitmap photo) {
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Compares width to height by cross-multiplying, so no division rounds; a 320x240 image
        // matches a 640x480 photo since 320*480 = 240*640 = 153600, while a square image fails.
        return shown.getWidth() * photo.getHeight() == shown.getHeight() * photo.getWidth();
    }

    private static int taskRow(RecyclerView tasks, String name) throws Exception {
        // the fragment loads the tasks in the background
        await(() -> tasks.getAdapter() != null);
        for (int i = 0; i < tasks.getAdapter().getItemCount(); i++) {
            // A final copy of i for the lambda below.
            int row = i;
            // Each row is awaited in turn because rows are bound only after layout; a name found
            // in no row ends in an AssertionError carrying that name.
            await(() -> tasks.findViewHolderForAdapterPosition(row) != null);
            TextView taskName = tasks.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_tasksTypeName);
            if (taskName.getText().toString().contains(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }
}
