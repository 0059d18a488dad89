/*
 * Holds one shared logger instance tagged for verification messages.
 */
package app.binder;

import com.google.android.play.core.review.internal.zzi;

public abstract class VerificationUtils {
  public static final zzi LOG = new zzi("PhoneskyVerificationUtils");
}
