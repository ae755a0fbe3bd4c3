/*
 * Launches OnBoardActivity through Robolectric's full setup (create, start, resume) on a 360x640dp
 * xhdpi screen. It checks that the manifest's App class became the application and that the
 * mobile-number form and version label are present. The decor view is then drawn into a bitmap and
 * written out as a PNG. The native graphics mode is what makes that bitmap hold real pixels.
 */
package com.lanterel.acresquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.onboard.OnBoardActivity;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does: the App named in the manifest, then OnBoardActivity. Also
 * saves what the screen shows to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    /**
     * Runs before each test; WorkManager.initialize throws if it was already set up in the same
     * process, and Robolectric gives each test a fresh application.
     */
    @Before
    public void startWorkManager() {
        // on a device the manifest's WorkManagerInitializer provider does this at start; Robolectric
        // makes providers only when they are first asked for
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }


    @Test
    public void startsOnTheMobileNumberScreen() throws Exception {
        // try-with-resources closes the controller, which takes the activity down after the test.
        try (ActivityController<OnBoardActivity> controller = Robolectric.buildActivity(OnBoardActivity.class).setup()) {
            OnBoardActivity activity = controller.get();
            assertTrue(RuntimeEnvironment.getApplication() instanceof App);
            assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
            assertNotNull(activity.findViewById(R.id.et_mobile));
            assertNotNull(activity.findViewById(R.id.ccp));
            assertNotNull(activity.findViewById(R.id.btnNext));
            // set by OnBoardActivity once its view model is bound
            assertEquals(Utils.getAppVersionNameString(activity), ((TextView) activity.findViewById(R.id.tvAppVersion)).getText().toString());

            View root = activity.getWindow().getDecorView();
            // The decor view is laid out to the screen, which the qualifiers make 720 by 1280
            // pixels (360 and 640 dp at xhdpi's factor of 2).
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The "target" folder must already exist relative to the working directory, or
            // FileOutputStream throws and the test fails.
            try (FileOutputStream out = new FileOutputStream(new File("target", "app-start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
