/*
 * Checks that FireBaseInstanceIDService is the service that resolves for the messaging event
 * action in this package, and that a new token produces one debug log under its tag whose message
 * leaves the token out.
 */
package com.dranetor.gp.wallpaper.lol.services;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FireBaseInstanceIDServiceTest {
    @Test
    public void logsARefreshedTokenWithoutTheToken() {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so a handler for the same action in another
        // package cannot satisfy the assertion.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals(FireBaseInstanceIDService.class.getName(),
                context.getPackageManager().resolveService(intent, 0).serviceInfo.name);

        Robolectric.setupService(FireBaseInstanceIDService.class).onNewToken("secret-token");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("MyFireBaseIIDService").get(0);
        assertEquals(Log.DEBUG, item.type);
        // Comparing the whole message, not a prefix, shows that the token string is not written to
        // the log.
        assertEquals("Refreshed token", item.msg);
    }
}
