/*
 * Singleton holding fixed values: a keyword list, a string key for the set-wallpaper title and a
 * print-service message. The static initializer assigns all of them once, when the class loads.
 */
package app.document2;

import app.strings.StringKey;
import java.util.List;

public final class ResourceKeys {
	public static final ResourceKeys INSTANCE;
	public static final List wallpaperKeywords;
	public static final StringKey wallpaperTitleKey;
	public static final String printServiceMessage;

	static {
		ResourceKeys instance = new ResourceKeys();
		INSTANCE = instance;
		// Four lowercase keyword strings are passed to o7.s_2.x, and the result is stored as a raw
		// List.
		wallpaperKeywords = o7.s_2.x(new String[]{"wallpaper", "background", "home screen", "lock screen"});
		wallpaperTitleKey = new StringKey("action_set_wallpaper_title");
		printServiceMessage = "Send this file to the Android print service";
	}
}
