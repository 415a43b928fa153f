/*
 * Robolectric tests for Config. They check the update-check URL built from the package data, the
 * density scaling and fallback of the title icons, and that ConfigurationParameter is a single
 * shared object.
 */
package com.sydabex.myschool.parentsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    /**
     * All tests share the Robolectric application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void checkUpdateUrlDescribesTheInstalledPackage() throws Exception {
        // The expected URL pins the package name, locale, version name, version code and query
        // library version together, so a change to any of them breaks this test.
        assertEquals("https://androidquery.appspot.com/api/market?app=com.sydabex.parentapp.sf&locale=en&version=1.0"
                + "&code=1&aq=0.26.7&force=true", Config.checkUpdateUrl(context));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "hdpi")
    public void loadIconsScalesTheSchoolIconToTheDensity() throws Exception {
        // A real PNG is copied into the school icon location so that loadIcons finds a file to
        // scale.
        Config.targetSchoolIcon.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/photos/teacher-rao.png"), Config.targetSchoolIcon.toPath(), StandardCopyOption.REPLACE_EXISTING);
        try {
            Config.loadIcons(context);
        } finally {
            // The icon is deleted in finally so other tests see no school icon, even if loadIcons
            // throws.
            Config.targetSchoolIcon.delete();
        }
        // At the hdpi qualifier, the scaled left icon must be exactly 72 pixels wide.
        assertEquals(72, ((BitmapDrawable) Config.drawableLeft).getBitmap().getWidth());
        assertNotNull(Config.drawableRight);
    }

    @Test
    public void loadIconsWithoutSchoolIconLeavesTheLeftIcon() {
        // The static field is cleared first, because static Config values can outlive earlier
        // tests in the same JVM. Without an icon file, loadIcons must leave it null.
        Config.drawableLeft = null;
        Config.loadIcons(context);
        assertNull(Config.drawableLeft);
        assertNotNull(Config.drawableRight);
    }

    @Test
    public void configurationParameterIsShared() {
        // Two calls must return the very same object.
        assertSame(ConfigurationParameter.getInstance(), ConfigurationParameter.getInstance());
    }
}
