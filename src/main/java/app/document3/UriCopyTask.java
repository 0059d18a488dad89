/*
 * Runs one of two file and uri jobs as a Function0, chosen by the constructor that built it: (Uri,
 * Context, File) sets mode 0 and (File, Context, Uri) sets mode 1. Mode 0 adds the uri string to
 * the shared SharedScope.dispatcher map when fewer than 16 entries are present, calls
 * HeaderParser.writeToUri, and updates the map again on both the failure and the success path.
 * Mode 1 calls FileSync.prepare, and then FileSync.transfer only when prepare returns true, and
 * returns whether transfer completed.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import app.ui4.ComposeContent;
import java.io.File;
import java.util.Map;
import tasks.ContextFileTask;

public final class UriCopyTask implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final Uri uri;
   public final Context context;
   public final File file;

   public UriCopyTask(Uri uri, Context context, File file) {
      this.mode = 0;
      this.uri = uri;
      this.context = context;
      this.file = file;
   }

   public UriCopyTask(File file, Context context, Uri uri) {
      this.mode = 1;
      this.file = file;
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0: {
            Uri uri = this.uri;
            Context context = this.context;
            File file = this.file;
            SharedScope scope = SharedScope.INSTANCE;
            String uriStr = uri.toString();
            ae.l_2.f(uriStr, "toString(...)");

            kotlinx.coroutines.flow.MutableStateFlow dispatcher;
            boolean tracked;

            // At most 16 uris are tracked at once.
            synchronized (scope) {
               dispatcher = SharedScope.dispatcher;
               // The size check and setValue happen inside one lock on scope, so no other block
               // synchronized on scope can change the map between them; with 16 entries tracked is
               // false and the write still runs, just with no entry.
               if (((Map) dispatcher.getValue()).size() >= 16) {
                  tracked = false;
               } else {
                  Map value = (Map) dispatcher.getValue();
                  Float progress = 0.0F;
                  Map map = ld.b0_2.E0(value, new kotlin.Pair(uriStr, progress));
                  dispatcher.setValue(map);
                  tracked = true;
               }
            }

            ae.v_2 run = new ae.v_2(0);
            run.h = -1;

            try {
               HeaderParser.writeToUri(context, uri, file, new ComposeContent(tracked, run, uriStr, 18));
            } catch (Throwable inThrowable) {
               // On any throwable, a tracked entry's map is passed with uriStr to ld.b0_2.B0 under
               // the lock, reading the current value again, before the throwable is rethrown
               // unchanged.
               if (tracked) {
                  synchronized (scope) {
                     kotlinx.coroutines.flow.MutableStateFlow current = SharedScope.dispatcher;
                     Map map = ld.b0_2.B0(uriStr, (Map) current.getValue());
                     current.setValue(map);
                  }
               }
               throw inThrowable;
            }

            if (tracked) {
               synchronized (scope) {
                  Map map = ld.b0_2.B0(uriStr, (Map) dispatcher.getValue());
                  dispatcher.setValue(map);
               }
            }

            return kd.o_2.a;
         }
         default: {
            File file = this.file;
            Context context = this.context;
            Uri uri = this.uri;
            boolean done = false;
            try {
               // Any throwable from prepare or transfer goes to FileSync.handleFailure; if that
               // returns, done stays false, as it also does when prepare returns false.
               if (FileSync.prepare(file, new UriStep(context, uri, 1))) {
                  FileSync.transfer(file, new UriStep(context, uri, 2), new UriStep(context, uri, 3),
                        TransferHooks.DEFAULT, new ContextFileTask(context, file, 4));
                  done = true;
               }
            } catch (Throwable e) {
               FileSync.handleFailure(e);
            }
            return done;
         }
      }
   }
}
