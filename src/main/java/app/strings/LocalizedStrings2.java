/*
 * Wraps an Android Resources and a Locale to turn StringKey names into localized text. getString4
 * and getPlural map a key's name to a resource id through the ActionSafety tables, then ask
 * Resources for the text, and format it only when arguments are given. Small helpers handle sizes,
 * dates and upper-casing.
 */
package app.strings;

import android.content.res.Resources;

import app.collections.WeakHashCode;
import app.document.DocumentUtils;
import app.util.HashUtils;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class LocalizedStrings2 {
  public final Locale locale;
  
  public final Resources resources;
  
  public LocalizedStrings2(Resources resources, Locale locale) {
    this.resources = resources;
    this.locale = locale;
  }
  
  public static String formatSize(LocalizedStrings2 strings, long bytes) {
    return DocumentUtils.formatFileSize(bytes, strings.locale, false);
  }
  
  /**
   * Throws IllegalArgumentException when the name is absent from PLURAL_IDS. count only picks the
   * plural form under the resources' rules, so to print the number it must also be passed in args.
   */
  public final String getPlural(StringKey key, int count, Object... args) {
    WeakHashCode weakHashCode = ActionSafety.PLURAL_IDS;
    String str = key.name;
    Object object = weakHashCode.get(str);
    if (object == null) {
      String message = HashUtils.concat("No plural ", str);
      throw new IllegalArgumentException(message.toString());
    } 
    int i = ((Number)object).intValue();
    if (args.length == 0) {
      str = this.resources.getQuantityString(i, count);
    } else {
      str = this.resources.getQuantityString(i, count, Arrays.copyOf(args, args.length));
    } 
    return str;
  }
  
  public final String getString4(StringKey key, Object... args) {
    WeakHashCode weakHashCode = ActionSafety.STRING_IDS;
    String str = key.name;
    Object object = weakHashCode.get(str);
    if (object == null) {
      String message = HashUtils.concat("No string ", str);
      throw new IllegalArgumentException(message.toString());
    } 
    int i = ((Number)object).intValue();
    if (args.length == 0) {
      str = this.resources.getString(i);
    } else {
      str = this.resources.getString(i, Arrays.copyOf(args, args.length));
    } 
    return str;
  }
  
  public final long now() {
    return System.currentTimeMillis();
  }
  
  public final String formatDate(long epochMillis) {
    // Style 3 is DateFormat.SHORT, and the formatter uses the default locale, not the stored one.
    DateFormat dateFormat = DateFormat.getDateInstance(3);
    String str = dateFormat.format(new Date(epochMillis));
    return str;
  }
  
  public final String toUpper(String value) {
    // Uses the stored locale, so results vary by language: under Turkish, for example, lower-case
    // i becomes dotted capital İ.
    value = value.toUpperCase(this.locale);
    return value;
  }
}
