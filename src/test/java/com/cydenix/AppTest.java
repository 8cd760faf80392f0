/*
 * Checks with Robolectric that generated R ids, packaged resources and the manifest agree. One
 * test walks every R inner class by reflection and pins a few resource values; the other follows
 * the launch intent to MainActivity, reads its manifest splash theme, then starts it and checks
 * the theme was swapped.
 */
package com.cydenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.AdaptiveIconDrawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void resolvesEveryResourceUnderItsId() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Every declared field must be a static int, since getInt(null) reads it without an
        // instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Dotted entry names become underscored fields, e.g. entry Theme.App.SplashScreen is field
        // Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        count++;
      }
    }
    // Total fields across all R classes; adding or removing any resource changes it.
    assertEquals(58, count);
    assertEquals(1, res.getDrawable(R.drawable.splashscreen_logo, null).getIntrinsicWidth());
    try (InputStream font = res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
      // A first read of -1 means the font resource is expected to be empty.
      assertEquals(-1, font.read());
    }
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void launchesMainActivityOutOfTheSplashTheme() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    PackageManager pm = app.getPackageManager();
    assertEquals(app.getString(R.string.app_name), pm.getApplicationLabel(app.getApplicationInfo()));
    assertTrue(pm.getApplicationIcon(app.getApplicationInfo()) instanceof AdaptiveIconDrawable);
    Intent launch = pm.getLaunchIntentForPackage("com.cydenix");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    int declared = pm.getActivityInfo(launch.getComponent(), 0).getThemeResource();
    assertEquals(R.style.Theme_App_SplashScreen, declared);
    // A fresh theme with the declared style forced on lets the splash attributes be read without
    // an activity.
    Resources.Theme splash = app.getResources().newTheme();
    splash.applyStyle(declared, true);
    TypedArray a = splash.obtainStyledAttributes(new int[] {
        android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon});
    assertEquals(R.color.splashscreen_background, a.getResourceId(0, 0));
    assertEquals(R.drawable.splashscreen_logo, a.getResourceId(1, 0));
    // setup() runs onCreate, so the theme id now reflects MainActivity's setTheme call.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    a = activity.obtainStyledAttributes(new int[] {android.R.attr.editTextBackground});
    assertEquals(R.drawable.rn_edit_text_material, a.getResourceId(0, 0));
  }
}
