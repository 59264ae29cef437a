/*
 * Checks, under Robolectric, that a predictive-mode flag stored under literal preference file and
 * key names is read back through the names in Constants.
 */
package com.dralato.morsekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    @Test
    public void predictiveModeSavedUnderEarlierNamesIsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.dralato.morsekeyboard", context.getPackageName());
        // commit() writes synchronously before returning, so the read below sees the value; the
        // read's default of false makes any name mismatch fail the test.
        context.getSharedPreferences("gtap_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("gtap_predictive_mode", true).commit();

        SharedPreferences prefs =
                context.getSharedPreferences(Constants.GTAP_PREFS, Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean(Constants.GTAP_PREDICTIVE_MODE, false));
    }
}
