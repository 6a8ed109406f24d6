package com.syvilia.client.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.syvilia.security.ParameterEnc;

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
        authManager.storeAccount(context, "volunteer@example.org", "token-1", "session-1", 42L, AuthManager.LOGIN);

        // the app restarts and loads its key again
        ParameterEnc.init(context);
        AuthToken stored = authManager.getStoredAccount(context);
        assertEquals("volunteer@example.org", stored.username);
        assertEquals("token-1", stored.token);
        assertEquals(Long.valueOf(42), authManager.getUserId(context));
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
        assertNull(stored.username);
        assertNull(stored.token);
    }
}
