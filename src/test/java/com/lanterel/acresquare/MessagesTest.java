/*
 * Drives the notifications tab into the screen each company message opens, then checks the PDF
 * reader, the image viewer, the video player and the web-link intent. Robolectric records started
 * activities instead of launching them, so each test builds the target activity from the intent
 * that home recorded. ShadowPdfRenderer keeps the whole file as text, and each ShadowPdfPage
 * reaches it through Shadow.extract to answer size queries while drawing nothing. The tap, row and
 * swipe helpers end by idling the main looper, so work the UI posted has run before the next
 * assertion.
 */
package com.lanterel.acresquare;

import static com.lanterel.acresquare.LoggedInFarmer.await;
import static com.lanterel.acresquare.LoggedInFarmer.home;
import static com.lanterel.acresquare.LoggedInFarmer.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfRenderer;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.notifications.PdfReaderActivity;
import com.lanterel.acresquare.ui.home.notifications.YoutubePlayerActivity;
import com.lanterel.acresquare.ui.home.notifications.adapter.NotificationsRecyclerAdapter;
import com.lanterel.acresquare.ui.imageviewer.activity.ImageViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * With the stand-in server's data: the plot's company messages, each opened by its media
 * type.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {LoggedInFarmer.ShadowSyncRequests.class, MessagesTest.ShadowPdfRenderer.class, MessagesTest.ShadowPdfPage.class})
public class MessagesTest {

    @Test
    public void opensThePdfMessageAndTurnsItsPages() throws Exception {
        HomeActivity home = home(R.id.menu_notifications);
        RecyclerView messages = home.findViewById(R.id.rv_notificationsList);
        assertEquals(2, messages.getAdapter().getItemCount());
        // a loading row while more are paged in comes after the last message
        NotificationsRecyclerAdapter adapter = (NotificationsRecyclerAdapter) messages.getAdapter();
        // With the footer, the count is two messages plus one loading row, so position 2 is the
        // footer; scrolling there makes the list bind a holder for it.
        adapter.addLoadingFooter();
        assertEquals(3, adapter.getItemCount());
        messages.scrollToPosition(2);
        await(() -> messages.findViewHolderForAdapterPosition(2) instanceof NotificationsRecyclerAdapter.LoadingViewHolder);
        assertTrue(messages.findViewHolderForAdapterPosition(1) instanceof NotificationsRecyclerAdapter.NotificationsItemHolder);
        // The footer comes off and the list returns to the top before tapping, because row() scans
        // positions from 0 and reads a title view from each bound row.
        adapter.removeLoadingFooter();
        messages.scrollToPosition(0);
        tap(messages, "Grape pruning guide", R.id.cv_notificationFile);
        Intent intent = shadowOf(home).getNextStartedActivity();
        PdfReaderActivity reader = Robolectric.buildActivity(PdfReaderActivity.class, intent).setup().get();
        ViewPager pages = reader.findViewById(R.id.vpPdf);
        await(() -> pages.getVisibility() == View.VISIBLE);
        // The two pages come from ShadowPdfRenderer.getPageCount, which counts the page objects in
        // the opened file.
        assertEquals(2, pages.getAdapter().getCount());
        ImageView page = pages.findViewById(R.id.ivPdf);
        await(() -> page.getDrawable() instanceof BitmapDrawable);
        // The shadow's render draws nothing, so only the bitmap size is checked; 300 is expected
        // to match the width ShadowPdfPage reads from the MediaBox.
        assertEquals(300, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
        // a swipe to the left turns to the next page
        swipe(page, -1);
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void opensTheImageMessageWithItsThumbnails() throws Exception {
        HomeActivity home = home(R.id.menu_notifications);
        tap(home.findViewById(R.id.rv_notificationsList), "Downy mildew spotted nearby", R.id.cv_notificationFile);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        RecyclerView thumbnails = viewer.findViewById(R.id.rvImageGallery);
        // The gallery must hold its one image and have bound its holder; otherwise
        // findViewHolderForAdapterPosition below returns null.
        await(() -> thumbnails.getAdapter().getItemCount() == 1 && thumbnails.findViewHolderForAdapterPosition(0) != null);
        ImageView thumbnail = thumbnails.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.alert_image);
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);
        ViewPager pager = viewer.findViewById(R.id.pager);
        ImageView image = pager.findViewById(R.id.image);
        await(() -> image.getDrawable() instanceof BitmapDrawable);
        thumbnail.performClick();
        assertEquals(0, pager.getCurrentItem());
        // a tap on the image leaves the thumbnails for the full screen
        image.performClick();
        assertEquals(View.GONE, thumbnails.getVisibility());
    }

    @Test
    public void playsTheVideoMessageAndOpensTheWebLink() throws Exception {
        HomeActivity home = home(R.id.menu_notifications);
        // Opens the plot chooser; row() finds the row named "River Plot", it is tapped, and the
        // list then shows that plot's messages.
        home.findViewById(R.id.tvPlotSelection).performClick();
        RecyclerView plots = ShadowDialog.getLatestDialog().findViewById(R.id.recylerView_showItemDetails);
        tapRow(plots, row(plots, R.id.tv_itemName, "River Plot"));
        RecyclerView messages = home.findViewById(R.id.rv_notificationsList);
        assertEquals(2, messages.getAdapter().getItemCount());

        tap(messages, "Drip irrigation video", R.id.rl_notification);
        Intent video = shadowOf(home).getNextStartedActivity();
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, video).setup().get();
        assertEquals("aqz-KE-bpKQ", player.findViewById(R.id.youtube_view).getTag());

        tap(messages, "Market prices", R.id.cv_notificationFile);
        // The player's intent was already taken above, so this call returns the one from the link
        // click: ACTION_VIEW with the link as its data.
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/mandi-prices", link.getDataString());
    }

    // Clicks the child view with the given id inside the row whose title contains title, then
    // idles the main looper so that what the click posted, such as startActivity, has run.
    private static void tap(RecyclerView messages, String title, int view) throws Exception {
        int row = row(messages, R.id.tv_notificationTitle, title);
        messages.findViewHolderForAdapterPosition(row).itemView.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Scans from position 0 and returns the first row whose text view contains text as a
    // substring, awaiting each holder before reading it. A title contained in a longer title on an
    // earlier row matches that earlier row. No match throws an AssertionError carrying the text.
    private static int row(RecyclerView list, int textView, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A copy of i, because the lambda needs an effectively final variable.
            int row = i;
            await(() -> list.findViewHolderForAdapterPosition(row) != null);
            if (((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textView)).getText().toString().contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text);
    }

    // Sends a down at the view's center, then a move 100 pixels and an up 200 pixels in the sign
    // of direction, 10 ms apart. For a 300-pixel view and direction -1, the x values are 150, 50
    // and -50, which is a left swipe.
    private static void swipe(View view, int direction) {
        long t = SystemClock.uptimeMillis();
        float from = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, from + direction * 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, from + direction * 200, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The device's PDF renderer, which Robolectric lacks: it reads the page count and the page
     * size from the document and draws nothing.
     */
    @Implements(PdfRenderer.class)
    public static class ShadowPdfRenderer {
        @RealObject
        PdfRenderer renderer;
        /**
         * The file decoded as ISO-8859-1, one char per byte, so the regular expressions below can
         * match the ASCII markers among binary PDF bytes.
         */
        String pdf;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
                pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            }
        }

        @Implementation
        protected int getPageCount() {
            // split with limit -1 keeps trailing empty pieces, so n matches give n+1 pieces. The
            // \b rejects "/Type /Pages", where the s continues the word; a file with two pages and
            // one Pages node gives 3 pieces, hence 2.
            return pdf.split("/Type /Page\\b", -1).length - 1;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Builds the Page reflectively with this renderer and the index; ShadowPdfPage's
            // __constructor__ receives both, and the index is not checked against the page count.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
        }

        int mediaBox(int side) {
            // Group 1 is the width and group 2 the height of the first MediaBox with a 0 0 origin,
            // so "[0 0 300 400]" gives 300 and 400. Every page reports this first box; with no
            // match, group() throws IllegalStateException.
            Matcher m = Pattern.compile("/MediaBox \\[0 0 (\\d+) (\\d+)\\]").matcher(pdf);
            m.find();
            return Integer.parseInt(m.group(side));
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPdfPage {
        ShadowPdfRenderer document;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Shadow.extract yields the renderer's shadow, so all pages of one document share its
            // text; the index is dropped.
            document = Shadow.extract(renderer);
        }

        @Implementation
        protected int getWidth() {
            return document.mediaBox(1);
        }

        @Implementation
        protected int getHeight() {
            return document.mediaBox(2);
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
