/*
 * Signs a farmer in through LoggedInFarmer and checks the farmer id. Then checks that a token
 * request with wrong credentials fails, starts a crop pull and waits until the crops reach the
 * database.
 */
package com.lanterel.acresquare.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanterel.acresquare.LoggedInFarmer;
import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.repository.CropMasterRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * The app's calls through ApiClient against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoggedInFarmer.ShadowSyncRequests.class)
public class ApiClientTest {

    @Test
    public void logsInWithTheOtpAndPullsAPageOfCrops() throws Exception {
        App app = LoggedInFarmer.signIn();
        assertEquals(101, app.getUser_2().getFarmerId());
        assertFalse(app.getFarmerRepository().createToken(LoggedInFarmer.credentials(app, "wrong")).isSuccessful());

        new CropMasterRepository(app, app.getFarmerRepository().getDb()).syncData(new HashMap<>(), new HashMap<>());
        // Polls every 20 ms, at most 250 times or about 5 seconds, until the crop table is
        // non-empty; if nothing arrives, the count check after the loop fails.
        for (int i = 0; i < 250 && app.getFarmerRepository().getDb().getCropMasterDao().get().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(2, app.getFarmerRepository().getDb().getCropMasterDao().get().size());
    }
}
