package com.syvilia.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParameterEncTest {

    @Test
    public void storedValueReadsBackAfterARestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ParameterEnc.init(context);
        String stored = ParameterEnc.encrypt("volunteer@example.org");
        assertNotEquals("volunteer@example.org", stored);

        // a restart loads the key kept in the app's preferences
        ParameterEnc.init(context);
        assertEquals("volunteer@example.org", ParameterEnc.decrypt(stored));
    }
}
