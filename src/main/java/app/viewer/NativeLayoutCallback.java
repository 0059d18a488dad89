/*
 * Receives a WebView script result and passes it to a waiting continuation. The two-argument
 * constructor selects variant 0, which limits the response size, decodes it as a JSON string that
 * holds layout JSON, and resumes with either a JSONObject or a failure value. The single-argument
 * constructor selects variant 1, which resumes with the raw string. Either variant resumes only
 * when continuation.z() returns true.
 */
package app.viewer;

import android.webkit.ValueCallback;

import org.json.JSONObject;
import org.json.JSONTokener;

import kotlinx.coroutines.CoroutineScope;

public final class NativeLayoutCallback implements ValueCallback {
   public final int classId;
   public final we.i_2 continuation;

   public NativeLayoutCallback(we.i_2 continuation) {
      this.classId = 1;
      this.continuation = continuation;
   }

   public NativeLayoutCallback(we.i_2 continuation, CoroutineScope scope) {
      this.classId = 0;
      this.continuation = continuation;
   }

   @Override
   public final void onReceiveValue(Object value) {
      switch (this.classId) {
         case 0: {
            String response = (String) value;
            we.i_2 continuation = this.continuation;
            // Nothing is delivered when continuation.z() returns false.
            if (continuation.z()) {
               Object result;
               try {
                  // Reject responses larger than 12 MiB.
                  if (response.length() > 12582912) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  // The script result arrives as a JSON-encoded string holding the layout JSON.
                  Object decoded = new JSONTokener(response).nextValue();
                  String layoutJson;
                  // A JSON value that is not a string, such as a bare object, an array or null,
                  // leaves layoutJson null and fails just below.
                  if (decoded instanceof String) {
                     layoutJson = (String) decoded;
                  } else {
                     layoutJson = null;
                  }

                  if (layoutJson == null) {
                     throw new IllegalStateException("Invalid native layout response");
                  }

                  result = new JSONObject(layoutJson);
               } catch (Throwable e) {
                  result = o7.s_2.h(e);
               }

               continuation.d(result);
            }
            return;
         }
         default: {
            String response = (String) value;
            we.i_2 continuation = this.continuation;
            if (continuation.z()) {
               // Variant 1 makes no checks; the value is cast to String and passed on as it is.
               continuation.d(response);
            }
            return;
         }
      }
   }
}
