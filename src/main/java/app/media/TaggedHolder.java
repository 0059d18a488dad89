/*
 * Packs many unrelated small behaviours into one class: the kind field, fixed by whichever
 * constructor runs, decides what the untyped slots v1 and v2 hold, and each method casts those
 * slots to the types it expects. Related methods share a slot layout. A SQLiteDatabase in v1
 * serves executeUpdate, queryRows, queryFirstColumn and runInTransaction. An a9.g_2 in v2 with an
 * a9.k_2 in v1 serves a, c and i. A Context and ScatterPoint feed createRenderers, and an o.k_2
 * state in v2 with a job in v1 serves scrollBy and reset. A method used on a holder of another
 * kind fails at its casts or on a null slot.
 */
package app.media;

import odf.MethodRefAdapter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintDocumentAdapter;
import android.util.SparseIntArray;

import app.async.DocumentProcessor;
import app.coroutine2.SuspendTask;
import app.core2.ActionCategory;
import app.core2.MediaChunk;
import app.data.OwnershipState;
import app.document.DocumentUtils;
import app.media.motion.CameraMotionRenderer;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.viewer.ArchiveEntryMapper;
import app.viewer.ChartDialogs;
import app.viewer.EditChange;
import app.viewer.JsonResultHandler;
import billing2.ScatterPoint;
import constants.ArrayUtils;
import constants.BitmapPool;
import constants.CollectionUtils2;
import doc.cache.PathSegment2;
import model2.CoroutineJob;
import model2.Coroutines;
import t1.ItemIndex;
import t2.ActionSink;
import t2.Vertex;
import u.ElementEntry;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaggedHolder implements a9.j_2, ActionSink, ElementEntry {
   // Selects which of the merged behaviours this holder has.
   public final int kind;
   /**
    * Slot whose type depends on kind, as set by the constructors; methods cast v1 and v2 without
    * checking kind.
    */
   public Object v1;
   public Object v2;

   public TaggedHolder(int kind) {
      this.kind = kind;
      // Kinds 4, 8, 10 and 15 get preset slots, kind 21 leaves both slots null, and every other
      // kind gets a 500-byte direct buffer in v1 with v2 null.
      switch (kind) {
         case 4: {
            x9.d_2 defaultValue = x9.d_2.c;
            this.v1 = new SparseIntArray();
            this.v2 = defaultValue;
            return;
         }
         case 8:
            this.v1 = new BitmapPool();
            this.v2 = new BitmapPool();
            return;
         case 10: {
            bd.fo1 first = new bd.fo1(2, 0, null);
            this.v1 = first;
            this.v2 = new bd.d02(0);
            return;
         }
         case 15: {
            o.v1_2 converter = o.d_2.j;
            Float initial = 0.0F;
            // v1 stays null; the state starts at 0 with both long fields at Long.MIN_VALUE and the
            // flag false, which is the slot layout scrollBy and reset read.
            this.v2 = new o.k_2(converter, initial, (o.p_2)converter.a.invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
            return;
         }
         case 21:
            return;
         default:
            this.v1 = ByteBuffer.allocateDirect(500);
            return;
      }
   }

   /**
    * Kind 2: v2 is built from the capacity and this holder itself; v1 receives the entries that i
    * finds too large for v2.
    */
   public TaggedHolder(int capacity, a9.k_2 clock) {
      this.kind = 2;
      this.v1 = clock;
      this.v2 = new a9.g_2(capacity, this);
   }

   public TaggedHolder(int kind, Object first, Object second) {
      this.kind = kind;
      this.v1 = first;
      this.v2 = second;
   }

   public TaggedHolder(a6.f_2 owner) {
      this.kind = 1;
      this.v2 = owner;
   }

   /**
    * Kind 9: v2 starts empty and holds at most one pending value for dispatchPending to hand to
    * the callback in v1.
    */
   public TaggedHolder(MethodRefAdapter callback) {
      this.kind = 9;
      this.v1 = callback;
      this.v2 = new AtomicReference<>(null);
   }

   /**
    * Kind 7: the context and the ScatterPoint built from it are what createRenderers reads.
    */
   public TaggedHolder(Context context) {
      this.kind = 7;
      this.v1 = context;
      this.v2 = new ScatterPoint(context, '\0');
   }

   /**
    * Kind 6: v2 is null, so queryRows runs without a cancellation signal.
    */
   public TaggedHolder(SQLiteDatabase db) {
      this.kind = 6;
      this.v1 = db;
      this.v2 = null;
   }

   public TaggedHolder(PrintDocumentAdapter.WriteResultCallback callback) {
      this.kind = 24;
      this.v1 = callback;
      this.v2 = new DocumentProcessor(29);
   }

   /**
    * Kind 13: the set in v2 starts empty; clearPending calls v1 only when the set has entries.
    */
   public TaggedHolder(JsonResultHandler handler) {
      this.kind = 13;
      this.v1 = handler;
      this.v2 = new LinkedHashSet<>();
   }

   /**
    * Kind 14: v1 maps elements to keys for d and e, and v2 holds the per-key tallies that e
    * updates.
    */
   public TaggedHolder(c0.i0_2 keySelector) {
      this.kind = 14;
      this.v1 = keySelector;
      l.f0_2 emptyCounts = l.s0_2.a;
      this.v2 = new l.f0_2();
   }

   public TaggedHolder(c1.o_2 state) {
      this.kind = 16;
      this.v2 = state;
      this.v1 = new b1.y9_2(1, state);
   }

   /**
    * Kind 17: the flag in v2 starts false and turns true once createExtractor hits
    * ClassNotFoundException.
    */
   public TaggedHolder(c6.k_2 constructorLoader) {
      this.kind = 17;
      this.v1 = constructorLoader;
      this.v2 = new AtomicBoolean(false);
   }

   /**
    * Bit 1 of defaults drops source and bit 2 drops label; for example, defaults 3 stores null in
    * both slots and defaults 0 keeps both.
    */
   public TaggedHolder(ed.m41 source, String label, int defaults) {
      this.kind = 12;
      ed.m41 resolvedSource = (defaults & 1) != 0 ? null : source;
      String resolvedLabel = (defaults & 2) != 0 ? null : label;
      this.v1 = resolvedSource;
      this.v2 = resolvedLabel;
   }

   /**
    * Kind 3: v1 collects the strings addPair builds, and toString lists them after v2's simple
    * class name.
    */
   public TaggedHolder(Object target) {
      this.kind = 3;
      this.v2 = target;
      this.v1 = new ArrayList<>();
   }

   public TaggedHolder(String name) {
      this.kind = 27;
      this.v1 = name;
      this.v2 = new LinkedHashSet<>();
   }

   public TaggedHolder(String prefix, ed.hs target) {
      this.kind = 23;
      le.k_2.g(prefix, "prefix");
      this.v1 = prefix;
      this.v2 = target;
   }

   public TaggedHolder(String text, ArrayList items) {
      this.kind = 11;
      le.k_2.g(text, "text");
      this.v1 = text;
      this.v2 = items;
   }

   public TaggedHolder(r8.h_2 loader, h9.l_2 callbacks) {
      this.kind = 19;
      this.v1 = callbacks;
      int sdk = Build.VERSION.SDK_INT;
      // If h9.c_2.a is set, v2 is j0_2(false); otherwise SDK 26 and 27 get h9.k_2 and all other
      // SDK levels get j0_2(true).
      this.v2 = h9.c_2.a ? new c6.j0_2(false) : sdk != 26 && sdk != 27 ? new c6.j0_2(true) : new h9.k_2();
   }

   /**
    * Both branches only dereference request.A, so a null A throws NullPointerException; otherwise
    * the result carries null, the request and the throwable.
    */
   public static c9.e_2 createErrorResult(c9.i_2 request, Throwable throwable) {
      if (throwable instanceof c9.l_2) {
         c9.c_2 defaults = request.A;
         defaults.getClass();
         c9.c_2 fallbackDefaults = h9.f_2.a;
         defaults.getClass();
      } else {
         request.A.getClass();
         c9.c_2 fallbackDefaults = h9.f_2.a;
      }

      return new c9.e_2(null, request, throwable);
   }

   /**
    * Passes key to c on v2; a non-null f_2 has its a and b copied into a new d_2, and a null
    * result returns null.
    */
   @Override
   public a9.d_2 a(a9.c_2 key) {
      a9.f_2 value = (a9.f_2)((a9.g_2)this.v2).c(key);
      return value != null ? new a9.d_2(value.a, value.b) : null;
   }

   /**
    * Passes the block to state.b with UserInput. The suspension marker is handed straight back so
    * the caller suspends, and any other result is replaced by ud.o_2.a.
    */
   @Override
   public Object b(tc.u2_2 scope, u.o0_2 continuation) {
      c1.o_2 state = (c1.o_2)this.v2;
      bd.lv1 block = new bd.lv1(this, scope, null);
      Object result = state.b(q.n1_2.UserInput, block, continuation);
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return ud.o_2.a;
   }

   /**
    * Level 40 and above calls h(-1). Levels 10 to 19 call h with half of field d, read under the
    * lock object c; for example, d 800 gives h(400). Other levels do nothing.
    */
   @Override
   public void c(int level) {
      l.t_2 cache = (a9.g_2)this.v2;
      if (level >= 40) {
         cache.h(-1);
      } else if (10 <= level && level < 20) {
         int size;
         synchronized (cache.c) {
            size = cache.d;
         }
         cache.h(size / 2);
      }
   }

   /**
    * Two elements match when the keys the selector in v1 gives them compare true under le.k_2.c.
    */
   @Override
   public boolean d(Object div1, Object div2) {
      c0.i0_2 keySelector = (c0.i0_2)this.v1;
      return le.k_2.c(keySelector.b(div1), keySelector.b(div2));
   }

   /**
    * Walks the linked slots of resultSet.g from head e until the Integer.MAX_VALUE end marker,
    * tallying each element's key in v2, and reads next before the element may be removed. The
    * first seven elements with a key are kept and each later one is removed; for example, nine
    * elements with one key leave seven.
    */
   @Override
   public void e(Vertex resultSet) {
      l.f0_2 counts = (l.f0_2)this.v2;
      counts.a();
      l.j0_2 statement = resultSet.g;
      Object[] cells = statement.b;
      long[] links = statement.c;
      int current = statement.e;

      while (current != Integer.MAX_VALUE) {
         // The next slot is packed into bits 31..61 of the link word.
         int next = (int)(links[current] >> 31 & 2147483647L);
         Object div = cells[current];
         Object error = ((c0.i0_2)this.v1).b(div);
         // A negative index from d means the key has no tally yet and is read as a count of zero.
         int index = counts.d(error);
         int count;
         if (index >= 0) {
            count = counts.c[index];
         } else {
            count = 0;
         }

         if (count == 7) {
            resultSet.remove(div);
         } else {
            ++count;
            counts.g(count, error);
         }

         current = next;
      }
   }

   /**
    * getAndSet(null) takes the value and empties the slot in one atomic step, so concurrent
    * callers deliver a given value at most once.
    */
   public void dispatchPending() {
      Object pending = ((AtomicReference)this.v2).getAndSet(null);
      if (pending != null) {
         ((MethodRefAdapter)this.v1).invoke(pending);
      }
   }

   /**
    * For name "id" and column 5 the builder is sized 2 + 1 + 1 = 4, covering name, '=' and value;
    * a null column becomes "null" through String.valueOf.
    */
   public void addPair(Object column, String appender) {
      int length = appender.length();
      String value = String.valueOf(column);
      int valueLength = value.length();
      String pair = sb.e2_2.h(appender, "=", value, new StringBuilder(length + 1 + valueLength));
      ((ArrayList)this.v1).add(pair);
   }

   /**
    * Binds params in order to 1-based placeholders, so [a, b] go to ?1 and ?2, then runs
    * executeUpdateDelete and returns its row count.
    */
   public int executeUpdate(String sql, List params) {
      try {
         le.k_2.g(sql, "sql");
         le.k_2.g(params, "args");
         SQLiteStatement statement = ((SQLiteDatabase)this.v1).compileStatement(sql);
         int updated;

         try {
            int position = 0;

            for (Object arg : params) {
               int index = position++;
               // A position that wraps past Integer.MAX_VALUE turns negative, and that case goes
               // to throwIndexOverflow.
               if (index < 0) {
                  ComposeUtilsKt.throwIndexOverflow();
               }

               le.k_2.d(statement);
               ChartDialogs.bindValue(statement, index + 1, arg);
            }

            updated = statement.executeUpdateDelete();
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               DocumentUtils.closeFinally(statement, error);
            }
         }

         statement.close();
         return updated;
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   /**
    * The bitmap's byte count decides placement. A count no larger than v2's field a, read under
    * lock c, is stored in v2. A larger count, such as 8 MB against 4 MB, removes key from v2 and
    * passes everything to l on v1.
    */
   @Override
   public void i(a9.c_2 key, Bitmap bitmap, Map extras) {
      int size = MediaUtils.getBitmapByteCount(bitmap);
      l.t_2 cache = (a9.g_2)this.v2;
      int maxSize;
      synchronized (cache.c) {
         maxSize = cache.a;
      }

      if (size <= maxSize) {
         ((a9.g_2)this.v2).d(key, new a9.f_2(bitmap, extras, size));
      } else {
         ((a9.g_2)this.v2).e(key);
         ((a9.k_2)this.v1).l(key, bitmap, extras, size);
      }
   }

   /**
    * An empty set sends no callback; otherwise v1 gets FALSE once, not once per entry, and then
    * the set is emptied.
    */
   public void clearPending() {
      LinkedHashSet pending = (LinkedHashSet)this.v2;
      if (!pending.isEmpty()) {
         ((JsonResultHandler)this.v1).invoke(Boolean.FALSE);
      }

      pending.clear();
   }

   /**
    * Returns renderers in a fixed order: video, audio, text, four metadata, camera motion, then
    * s5.f_2. eventHandler must be non-null because its looper is read.
    */
   public ActionCategory[] createRenderers(
      Handler eventHandler,
      MediaChunk videoRendererEventListener,
      MediaChunk audioRendererEventListener,
      MediaChunk textRendererOutput,
      MediaChunk metadataRendererOutput
   ) {
      ArrayList renderersList = new ArrayList();
      Context context = (Context)this.v1;
      ContentNode videoBuilder = new ContentNode(context);
      ScatterPoint codecSelector = (ScatterPoint)this.v2;
      videoBuilder.c = codecSelector;
      videoBuilder.d = 5000L;
      videoBuilder.e = eventHandler;
      videoBuilder.f = videoRendererEventListener;
      videoBuilder.g = 50;
      boolean built = videoBuilder.b;
      // S is given the not-yet-built flag and then the rule that handler and listener are both set
      // or both null; the builder is marked built after both.
      o7.r_2.S(!built);
      Handler builderHandler = videoBuilder.e;
      o7.r_2.S(builderHandler == null && videoBuilder.f == null || builderHandler != null && videoBuilder.f != null);
      videoBuilder.b = true;
      renderersList.add(new MemoryLimits(videoBuilder));

      le.k_2.g(context, "context");
      bd.ej audioSinkBuilder = new bd.ej(context);
      o7.r_2.S(!audioSinkBuilder.a);
      audioSinkBuilder.a = true;
      // Defaults are filled only for parts left unset; when e is already given, S is handed the
      // conditions that f and d are unset.
      if (audioSinkBuilder.c == null) {
         audioSinkBuilder.c = new o5.f_2(new i5.l_2[0]);
      }

      if (audioSinkBuilder.e == null) {
         if (audioSinkBuilder.f == null) {
            audioSinkBuilder.f = new n5.b_2(context);
         }

         if (audioSinkBuilder.d == null) {
            audioSinkBuilder.d = q5.k0_2.a;
         }

         q5.c0_2 chainBuilder = new q5.c0_2(context);
         Context chainContext = chainBuilder.a;
         // A null chain context clears d, and b falls back to a new n5.b_2 when the copied value
         // is null.
         if (chainContext == null) {
            chainBuilder.d = null;
         }

         n5.b_2 capabilities = chainBuilder.b = (n5.b_2)audioSinkBuilder.f;
         chainBuilder.c = (q5.k0_2)audioSinkBuilder.d;
         if (capabilities == null) {
            chainBuilder.b = new n5.b_2(chainContext);
         }

         audioSinkBuilder.e = new q5.d0_2(chainBuilder);
      } else {
         o7.r_2.S(audioSinkBuilder.f == null);
         o7.r_2.S(audioSinkBuilder.d == null);
      }

      q5.j0_2 audioSink = new q5.j0_2(audioSinkBuilder);
      DocumentProcessor audioSinkHolder = new DocumentProcessor(audioSink);
      renderersList.add(new q5.m0_2((Context)this.v1, codecSelector, eventHandler, audioRendererEventListener, audioSinkHolder));
      Looper textLooper = eventHandler.getLooper();
      renderersList.add(new w5.e_2(textRendererOutput, textLooper));
      Looper metadataLooper = eventHandler.getLooper();

      // All four metadata renderers share one output and the event handler's looper.
      for (int i = 0; i < 4; i++) {
         renderersList.add(new u5.b_2(metadataRendererOutput, metadataLooper));
      }

      renderersList.add(new CameraMotionRenderer());
      renderersList.add(new s5.f_2(new ScatterPoint(context, 3)));
      return (ActionCategory[])renderersList.toArray(new ActionCategory[0]);
   }

   /**
    * Each row becomes a list of column strings, with null for SQL NULL, and is passed to sink.
    * Returns true when rows run out and false when another row exists after limit rows. For
    * example, with limit 2, two rows give true and three rows give false after two are sent; limit
    * 0 with any row gives false.
    */
   public boolean queryRows(String sql, kotlin.jvm.functions.Function1 sink, int limit) throws IOException {
      le.k_2.g(sql, "sql");
      Cursor cursor = ((SQLiteDatabase)this.v1).rawQuery(sql, null, (CancellationSignal)this.v2);
      boolean complete;

      try {
         int rowIndex = 0;

         while (true) {
            if (!cursor.moveToNext()) {
               complete = true;
               break;
            }

            int nextIndex = rowIndex + 1;
            if (rowIndex >= limit) {
               complete = false;
               break;
            }

            kotlin.ranges.IntProgression columns = MathUtils.O(0, cursor.getColumnCount());
            ArrayList row = new ArrayList(CollectionUtils2.R(columns, 10));
            Iterator columnIterator = columns.iterator();

            while (((kotlin.ranges.IntProgressionIterator)columnIterator).hasNext()) {
               int column = ((kotlin.collections.IntIterator)columnIterator).nextInt();
               row.add(cursor.isNull(column) ? null : cursor.getString(column));
            }

            sink.invoke(row);
            rowIndex = nextIndex;
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            // The cursor is closed with the error on failure and closed normally after the loop on
            // success.
            DocumentUtils.closeFinally(cursor, error);
         }
      }

      cursor.close();
      return complete;
   }

   /**
    * The constructor from v1 is fetched under the v2 lock on each call until one fetch throws
    * ClassNotFoundException; from then on every call returns null without trying again. Other
    * fetch errors and construction errors are wrapped and thrown.
    */
   public c6.n_2 createExtractor(Object... args) {
      AtomicBoolean loadFailed = (AtomicBoolean)this.v2;
      Constructor constructor;
      synchronized (loadFailed) {
         if (!((AtomicBoolean)this.v2).get()) {
            try {
               constructor = ((c6.k_2)this.v1).a();
            } catch (ClassNotFoundException e) {
               ((AtomicBoolean)this.v2).set(true);
               constructor = null;
            } catch (Exception e) {
               throw new RuntimeException("Error instantiating extension", e);
            }
         } else {
            constructor = null;
         }
      }

      if (constructor == null) {
         return null;
      } else {
         try {
            return (c6.n_2)constructor.newInstance(args);
         } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
         }
      }
   }

   /**
    * With no transformations, or when R0(h9.g_2.a, config) is true, HARDWARE stays only if
    * request.l is set and v2.a(size) returns true; otherwise it becomes ARGB_8888. When
    * transformations exist and R0 is false, any config becomes ARGB_8888.
    */
   public c9.m_2 createOptions(c9.i_2 request, d9.g_2 size) {
      List transformations = request.g;
      Bitmap.Config config = request.e;
      if (transformations.isEmpty() || ArrayUtils.R0(h9.g_2.a, config)) {
         Bitmap.Config hardware = Bitmap.Config.HARDWARE;
         if (config == hardware && (config == hardware && !request.l || !((h9.i_2)this.v2).a(size))) {
            config = Bitmap.Config.ARGB_8888;
         }
      } else {
         config = Bitmap.Config.ARGB_8888;
      }

      MediaUtils width = size.a;
      d9.b_2 undefined = d9.b_2.b;
      // request.x applies only when neither dimension equals d9.b_2.b, otherwise FIT. RGB_565 is
      // allowed only with request.m, no transformations and a config other than ALPHA_8.
      d9.f_2 scale = !width.equals(undefined) && !size.b.equals(undefined) ? request.x : d9.f_2.FIT;
      boolean allowRgb565 = request.m && request.g.isEmpty() && config != Bitmap.Config.ALPHA_8;
      return new c9.m_2(
         request.a, config, null, size, scale, h9.f_2.a(request), allowRgb565, request.n, null, request.i, request.j, request.y, request.o, request.p, request.q
      );
   }

   /**
    * Amounts not above k0(ZERO_DP) are ignored. Otherwise j(null) is called on any job in v1, and
    * v2 is replaced. If state.l is set, the new v2 is o.d_2.k given start - amount; for example,
    * start 100 and amount 20 pass 80. If not, v2 becomes a fresh state at -amount. A new job from
    * Coroutines.w is then stored in v1.
    */
   public void scrollBy(float amount, s3.c_2 density, kotlinx.coroutines.CoroutineScope animationScope) {
      if (!(amount <= density.k0(PathSegment2.ZERO_DP))) {
         t1.g_2 snapshot = ItemIndex.e();
         kotlin.jvm.functions.Function1 readObserver;
         if (snapshot != null) {
            readObserver = snapshot.e();
         } else {
            readObserver = null;
         }

         // The previous snapshot is restored in finally, even when reading the value or launching
         // throws.
         t1.g_2 previous = ItemIndex.h(snapshot);

         try {
            float start = ((Number)((o.k_2)this.v2).h.getValue()).floatValue();
            CoroutineJob job = (kotlinx.coroutines.Job)this.v1;
            if (job != null) {
               job.j(null);
            }

            o.k_2 state = (o.k_2)this.v2;
            if (state.l) {
               this.v2 = o.d_2.k(state, start - amount, 0.0F, 30);
            } else {
               this.v2 = new o.k_2(o.d_2.j, Float.valueOf(-amount), null, 60);
            }

            this.v1 = Coroutines.w(animationScope, null, null, new SuspendTask(this, null, 12), 3);
         } finally {
            ItemIndex.k(snapshot, previous, readObserver);
         }
      }
   }

   /**
    * Negative timestamps and changes whose old and new values are equal (two nulls count as equal)
    * are dropped. An accepted change is appended to v1, v2 is cleared, and front entries are
    * removed while v1's i exceeds 10000.
    */
   public void addEntry(long timestamp, Byte oldValue, Byte newValue) {
      BitmapPool history = (BitmapPool)this.v1;
      if (timestamp >= 0L
         && !le.k_2.c(
            oldValue != null ? Integer.valueOf(oldValue.byteValue()) : null, newValue != null ? Integer.valueOf(newValue.byteValue()) : null
         )) {
         history.addLast(new EditChange(timestamp, oldValue, newValue));
         ((BitmapPool)this.v2).clear();

         while (history.i > 10000) {
            history.removeFirst();
         }
      }
   }

   /**
    * Reads is_pending and owner_package_name for the uri. A null cursor or any query error gives
    * Unknown, and no row gives Missing. Pending 1 with an owner equal to v2 gives PendingOwned,
    * and anything else gives NotPendingOrNotOwned; errors while reading or closing also give
    * Unknown.
    */
   public OwnershipState getPendingStatus(Uri uri) {
      le.k_2.g(uri, "uri");
      Cursor cursor;

      try {
         cursor = ((ContentResolver)this.v1).query(uri, new String[]{"is_pending", "owner_package_name"}, null, null, null);
         if (cursor == null) {
            return OwnershipState.Unknown;
         }
      } catch (Exception e) {
         return OwnershipState.Unknown;
      }

      OwnershipState state;
      try {
         state = !cursor.moveToFirst()
            ? OwnershipState.Missing
            : cursor.getInt(0) == 1 && le.k_2.c(cursor.getString(1), (String)this.v2) ? OwnershipState.PendingOwned : OwnershipState.NotPendingOrNotOwned;
      } catch (Throwable error) {
         try {
            DocumentUtils.closeFinally(cursor, error);
            throw error;
         } catch (Exception e) {
            return OwnershipState.Unknown;
         }
      }

      try {
         cursor.close();
         return state;
      } catch (Exception e) {
         return OwnershipState.Unknown;
      }
   }

   /**
    * Returns the collected list when queryRows saw every row, and null when more than limit rows
    * exist.
    */
   public ArrayList queryFirstColumn(int limit, String sql) throws IOException {
      le.k_2.g(sql, "sql");
      ArrayList rows = new ArrayList();
      return this.queryRows(sql, new ArchiveEntryMapper(5, rows), limit) ? rows : null;
   }

   /**
    * Calls j(null) on any job in v1 and replaces v2 with a fresh state at 0; v1 keeps the old job
    * reference.
    */
   public void reset() {
      CoroutineJob job = (kotlinx.coroutines.Job)this.v1;
      if (job != null) {
         job.j(null);
      }

      this.v2 = new o.k_2(o.d_2.j, Float.valueOf(0.0F), null, 60);
   }

   /**
    * setTransactionSuccessful runs only if block returns, so endTransaction commits on success and
    * rolls back when block throws, after which the exception propagates.
    */
   public Object runInTransaction(kotlin.jvm.functions.Function0 block) {
      SQLiteDatabase db = (SQLiteDatabase)this.v1;
      db.beginTransaction();

      Object result;
      try {
         result = block.invoke();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return result;
   }

   /**
    * Kind 3 prints v2's simple class name and the v1 strings, so class Foo with [a, b] gives
    * Foo{a, b}; every other kind uses Object.toString.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 3:
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.v2.getClass().getSimpleName()).append('{');
            ArrayList paths = (ArrayList)this.v1;
            int pathCount = paths.size();

            for (int i = 0; i < pathCount; i++) {
               builder.append((String)paths.get(i));
               if (i < pathCount - 1) {
                  builder.append(", ");
               }
            }

            return builder.append('}').toString();
         default:
            return super.toString();
      }
   }

   /**
    * HARDWARE becomes ARGB_8888 when v2.b() returns false. When options.o.g is set, a() is called
    * and k read under the callbacks' lock, and k false sets the network policy to DISABLED. A copy
    * is built only if something changed; otherwise the same instance is returned.
    */
   public c9.m_2 sanitizeOptions(c9.m_2 options) {
      Bitmap.Config config = options.b;
      c9.b_2 networkCachePolicy = options.o;
      Bitmap.Config hardware = Bitmap.Config.HARDWARE;
      boolean changed = true;
      boolean configChanged;
      if (config == hardware && !((h9.i_2)this.v2).b()) {
         config = Bitmap.Config.ARGB_8888;
         configChanged = true;
      } else {
         configChanged = false;
      }

      if (options.o.g) {
         h9.l_2 callbacks = (h9.l_2)this.v1;
         boolean online;
         synchronized (callbacks) {
            callbacks.a();
            online = callbacks.k;
         }

         if (!online) {
            networkCachePolicy = c9.b_2.DISABLED;
         } else {
            changed = configChanged;
         }
      } else {
         changed = configChanged;
      }

      if (changed) {
         Context context = options.a;
         ColorSpace colorSpace = options.c;
         d9.g_2 size = options.d;
         d9.f_2 scale = options.e;
         boolean allowInexactSize = options.f;
         boolean allowRgb565 = options.g;
         boolean premultipliedAlpha = options.h;
         String diskCacheKey = options.i;
         rf.l_2 headers = options.j;
         c9.q_2 tags = options.k;
         c9.o_2 parameters = options.l;
         c9.b_2 memoryCachePolicy = options.m;
         c9.b_2 diskCachePolicy = options.n;
         return new c9.m_2(
            context,
            config,
            colorSpace,
            size,
            scale,
            allowInexactSize,
            allowRgb565,
            premultipliedAlpha,
            diskCacheKey,
            headers,
            tags,
            parameters,
            memoryCachePolicy,
            diskCachePolicy,
            networkCachePolicy
         );
      }

      return options;
   }

   /**
    * For each entry whose a is 1, v2 is replaced by an l5.s_2 built from it, or by null when
    * construction throws l5.q_2. Only the last match's result remains: a values [1, 0, 1] leave
    * the third entry's, and no match leaves v2 unchanged.
    */
   public void parseMatchingEntries(ArrayList entries) {
      for (int i = 0; i < entries.size(); i++) {
         if (((l5.r_2)entries.get(i)).a == 1) {
            l5.r_2 entry = (l5.r_2)entries.get(i);
            l5.s_2 parsed = null;

            try {
               parsed = new l5.s_2(entry);
            } catch (l5.q_2 e) {
            }

            this.v2 = parsed;
         }
      }
   }

   /**
    * Requires v2 to hold a byte[].
    */
   public void reorderBytes() {
      ArrayUtils.i1((byte[])this.v2);
   }

   /**
    * The cast to T is erased, so the original throwable is thrown unchanged and unwrapped, checked
    * or not. The method never returns, which lets callers write throw.
    */
   private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
      throw (T)error;
   }
}
