/*
 * Calls static helpers of two AndroidX classes under Robolectric. The test checks only that each
 * call returns a non-null object, and that the call taking a Uri and 1 returns a result whose
 * getUri equals that same Uri.
 */
package com.priviro.masterphotoshopcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;

import androidx.lifecycle.ReportFragment$LifecycleCallbacks$$ExternalSyntheticApiModelOutline0;
import androidx.tracing.Trace$$ExternalSyntheticApiModelOutline0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformCallsTest {

    @Test
    public void outlinesReturnThePlatformObjects() {
        Uri uri = Uri.parse("https://example.com/register");
        assertNotNull(ReportFragment$LifecycleCallbacks$$ExternalSyntheticApiModelOutline0.m());
        assertNotNull(ReportFragment$LifecycleCallbacks$$ExternalSyntheticApiModelOutline0.m(uri));
        assertNotNull(Trace$$ExternalSyntheticApiModelOutline0.m_2());
        assertEquals(uri, Trace$$ExternalSyntheticApiModelOutline0.m(uri, 1).getUri());
    }
}
