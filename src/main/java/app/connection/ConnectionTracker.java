/*
 * Binds and unbinds Android service connections. bind first looks up the package of the intent's
 * explicit component. If that package is in the stopped state, it logs a warning and returns
 * false. Otherwise it binds through ServiceBinder with the given executor on API 29 and later, or
 * through Context.bindService with fixed flags. unbind drops the exceptions Context.unbindService
 * throws for a connection it does not hold.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.cache.CacheHolder;

import binding.ServiceBinder;

import decoder.BitmapDecoder2;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
   public static final Object LOCK = new Object();
   public static volatile ConnectionTracker instance = null;

   public boolean bind(Context context, String resolvedClassName, Intent service, BitmapDecoder2 connection, Executor executorOrNull) {
      ComponentName component = service.getComponent();
      if (component != null) {
         String packageName = component.getPackageName();
         "com.google.android.gms".equals(packageName);

         // A package that is not installed throws NameNotFoundException, which is ignored, so the
         // bind is still attempted and its own result decides. An intent with no explicit
         // component skips this check entirely.
         try {
            // 2097152 is ApplicationInfo.FLAG_STOPPED
            if ((CacheHolder.getCache(context).appContext.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152)
               != 0) {
               Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
               return false;
            }
         } catch (PackageManager.NameNotFoundException e) {
         }
      }

      if (executorOrNull == null) {
         executorOrNull = null;
      }

      // Example: SDK 28 with an executor, or SDK 29 with a null executor, both use
      // context.bindService; only SDK 29 or later with a non-null executor goes through
      // ServiceBinder.
      return Build.VERSION.SDK_INT >= 29 && executorOrNull != null
         ? ServiceBinder.bindService(context, service, executorOrNull, connection)
         : context.bindService(service, connection, 4225);
   }

   public void unbind(Context context, BitmapDecoder2 connection) {
      // Unbinding a connection twice, or one that was never bound, is tolerated; the exception is
      // dropped and the caller gets no signal.
      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
      }
   }
}
