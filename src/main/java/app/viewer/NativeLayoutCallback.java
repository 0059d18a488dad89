/*
 * Passes a script result from a ValueCallback to a suspended coroutine through a
 * CancellableContinuationImpl. The two-argument constructor sets classId 0, which limits the
 * length of the returned text, unwraps it from JSON, and resumes with either a JSONObject or a
 * wrapped failure. The one-argument constructor sets classId 1, which resumes with the raw string
 * unchanged.
 */
package app.viewer;

import android.webkit.ValueCallback;

import org.json.JSONObject;
import org.json.JSONTokener;

import kotlinx.coroutines.CoroutineScope;

public final class NativeLayoutCallback implements ValueCallback {
   public final int classId;
   public final kotlinx.coroutines.CancellableContinuationImpl continuation;

   public NativeLayoutCallback(kotlinx.coroutines.CancellableContinuationImpl continuation) {
      this.classId = 1;
      this.continuation = continuation;
   }

   public NativeLayoutCallback(kotlinx.coroutines.CancellableContinuationImpl continuation, CoroutineScope scope) {
      this.classId = 0;
      this.continuation = continuation;
   }

   @Override
   public final void onReceiveValue(Object value) {
      switch (this.classId) {
         case 0: {
            String response = (String) value;
            kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
            // Nothing is delivered when continuation.isActive() returns false.
            if (continuation.isActive()) {
               Object result;
               // A null response fails at length() inside the try, so it also resumes the
               // continuation with a wrapped failure instead of escaping.
               try {
                  // Reject responses larger than 12 MiB.
                  if (response.length() > 12582912) {
                     // The limit counts characters, not bytes: 12582912 is 12 × 1024 × 1024.
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  // The script result arrives as a JSON-encoded string holding the layout JSON.
                  Object decoded = new JSONTokener(response).nextValue();
                  String layoutJson;
                  // A JSON null, number or object decodes to a non-string, so layoutJson becomes
                  // null and the check below throws.
                  if (decoded instanceof String) {
                     layoutJson = (String) decoded;
                  } else {
                     layoutJson = null;
                  }

                  if (layoutJson == null) {
                     throw new IllegalStateException("Invalid native layout response");
                  }

                  // new JSONObject throws when the inner text is not a JSON object, and that
                  // exception is caught like the other failures.
                  result = new JSONObject(layoutJson);
               } catch (Throwable e) {
                  result = o7.s_2.h(e);
               }

               continuation.resumeWith(result);
            }
            return;
         }
         default: {
            String response = (String) value;
            kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
            if (continuation.isActive()) {
               // classId 1 resumes with the value as given, which may be null.
               continuation.resumeWith(response);
            }
            return;
         }
      }
   }
}
