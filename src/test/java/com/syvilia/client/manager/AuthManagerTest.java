/*
 * Checks that AuthManager's stored credentials survive a ParameterEnc re-init with the same key
 * and read as null once that key is replaced. It also checks that a ShiftRoleManager request to an
 * unreachable backend reaches the callback's failed method. ParameterEnc.init runs before each
 * storeAccount and again before each read.
 */
package com.syvilia.client.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.syvilia.security.ParameterEnc;
import com.syvilia.service.InitLiveServiceChannel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthManagerTest {

    @Test
    public void storedCredentialsReadBackAfterARestart() {
        Context context = RuntimeEnvironment.getApplication();
        ParameterEnc.init(context);
        AuthManager authManager = new AuthManager();
        // Stores username, token, session and user id 42 under the LOGIN mode.
        authManager.storeAccount(context, "volunteer@example.org", "token-1", "session-1", 42L, AuthManager.LOGIN);

        // the app restarts and loads its key again
        ParameterEnc.init(context);
        // The same stored key is loaded again, so the credentials decrypt to what was stored.
        AuthToken stored = authManager.getStoredAccount(context);
        assertEquals("volunteer@example.org", stored.username);
        assertEquals("token-1", stored.token);
        assertEquals(Long.valueOf(42), authManager.getUserId(context));
        // The token must not appear as a plain value anywhere in the "InitLive" preferences.
        assertFalse(context.getSharedPreferences("InitLive", Context.MODE_PRIVATE).getAll().containsValue("token-1"));
    }

    @Test
    public void credentialsStoredUnderAnotherKeyReadAsNone() {
        Context context = RuntimeEnvironment.getApplication();
        ParameterEnc.init(context);
        AuthManager authManager = new AuthManager();
        authManager.storeAccount(context, "volunteer@example.org", "token-1", "session-1", 42L, AuthManager.LOGIN);

        // the key is gone (app data restored onto a new install): a new key is made
        context.getSharedPreferences("ParameterEnc", Context.MODE_PRIVATE).edit().clear().commit();
        ParameterEnc.init(context);
        AuthToken stored = authManager.getStoredAccount(context);
        // Under a new key the stored values read back as null instead of throwing.
        assertNull(stored.username);
        assertNull(stored.token);
    }

    @Test
    public void aVolunteersRequestThatFailsReachesTheCallback() throws Exception {
        // baseURL is static and shared, so it is saved here and restored in finally.
        String before = InitLiveServiceChannel.baseURL;
        InitLiveServiceChannel.baseURL = "http://127.0.0.1:9"; // nothing answers there
        // Gives the shared channel credentials before the request; finally clears the password
        // again so later tests start without it.
        InitLiveServiceChannel.sharedChannel().verify("vera@example.org", "volunteer123", String.class, null);
        try {
            // Counted down only in failed, so success alone never releases the wait.
            final CountDownLatch failed = new CountDownLatch(1);
            new ShiftRoleManager().getVolunteersForShiftRole(7, new ManagerCallback() {
                @Override
                public <T> void success(T obj) {
                }

                @Override
                public void failed(Exception exception) {
                    failed.countDown();
                }
            });
            // await returns false after 10 seconds with no count-down, which fails the test with
            // this message.
            assertTrue("the caller learns the request failed", failed.await(10, TimeUnit.SECONDS));
        } finally {
            InitLiveServiceChannel.sharedChannel().setPassword(null);
            InitLiveServiceChannel.baseURL = before;
        }
    }
}
