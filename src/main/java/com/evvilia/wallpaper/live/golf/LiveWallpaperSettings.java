/*
 * Shows the preference screen from the wallpaper_settings XML resource, kept in the shared
 * preferences file named settings rather than in the app's default file.
 */
package com.evvilia.wallpaper.live.golf;

import android.os.Bundle;
import android.preference.PreferenceActivity;

// The wallpaper's settings screen: the course and rotation, on the prefs file that LiveWallpaperService reads.
public class LiveWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before addPreferencesFromResource, or the rows would load and save their
		// values in the default file.
		getPreferenceManager().setSharedPreferencesName("settings");
		addPreferencesFromResource(R.xml.wallpaper_settings);
	}
}
