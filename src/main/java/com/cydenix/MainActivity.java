/*
 * Starts the activity in the app's regular theme, replacing the splash theme before base setup.
 */
package com.cydenix;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Leave the splash theme that the app was launched in.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
