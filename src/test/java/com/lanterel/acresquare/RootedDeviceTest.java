/*
 * Checks that OnBoardActivity refuses to run on a rooted device: the test puts an executable su
 * into the folder named by rooted.bin, then expects the screen to finish during setup and show the
 * rooted-device toast.
 */
package com.lanterel.acresquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Runs in its own surefire execution, whose PATH starts with the folder named by the system property
 * rooted.bin: an executable su put there makes the device look rooted to RootedDeviceChecker.
 */
@RunWith(RobolectricTestRunner.class)
public class RootedDeviceTest {

    @Before
    public void startWorkManager() {
        // on a device the manifest's WorkManagerInitializer provider does this at start; Robolectric
        // makes providers only when they are first asked for
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }


    @Test
    public void rootedDeviceIsTurnedAwayAtStart() throws Exception {
        // System.getProperty returns null when rooted.bin is unset, and new File(null) then throws
        // a NullPointerException, so the test needs the execution that sets it.
        File bin = new File(System.getProperty("rooted.bin"));
        File su = new File(bin, "su");
        assertTrue(bin.isDirectory() || bin.mkdirs());
        assertTrue(su.exists() || su.createNewFile());
        // Each earlier step accepts a folder or file left over from a previous run; only the
        // executable bit must actually be settable.
        assertTrue(su.setExecutable(true));

        // setup runs onCreate, where the check must already have finished the activity; the
        // controller is closed when the block ends.
        try (ActivityController<OnBoardActivity> controller = Robolectric.buildActivity(OnBoardActivity.class).setup()) {
            assertTrue(controller.get().isFinishing());
            assertEquals(controller.get().getString(R.string.msg_rooteddevice), ShadowToast.getTextOfLatestToast());
        }
    }
}
