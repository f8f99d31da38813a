/*
 * Checks that a string stored by Tools.setShared under a key reads back from getShared with the
 * same context, and that a key never set yields the caller's default.
 */
package com.selbezo.saudichat;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    @Test
    public void storedStringReadsBackAndUnsetKeyGivesDefault() {
        Context context = RuntimeEnvironment.getApplication();
        Tools.setShared(context, "name", "value");

        assertEquals("value", Tools.getShared(context, "name", "default"));
        assertEquals("default", Tools.getShared(context, "never set", "default"));
    }
}
