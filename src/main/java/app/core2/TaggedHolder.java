/*
 * Bundles up to three untyped slots whose contents are fixed by the tag chosen in the constructor,
 * and each method casts the slots to the types its tag stores. For TrueType fonts (tag 2), the
 * constructor indexes the sfnt table directory once. drawChar then maps a character through a
 * format 4 cmap to a glyph id, and drawGlyph walks loca and glyf, recursing into composite
 * components and emitting move, line, cubic and close commands into the Type1GlyphOutline. For
 * RecyclerView children (tag 18), a bit set and a hidden-view list are kept in step with the real
 * children, and getOffset turns visible indexes into child positions. For notes (tag 5),
 * numberNote, getNoteIndex and parseNotes share three maps, so markers must be numbered before
 * parseNotes can return anything for them. Other tags cover extracting native libraries from a
 * split's zip file, picking a media extractor, tracking codecs for a loudness controller, and
 * reflective field access.
 */
package app.core2;

import odf.Holder;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.viewer.RenderException;
import app.viewer.PlatformApiHelpers;
import app.viewer.MultiSource;

import ooxml.Producer;

import pptx.PptxRetentionLimits;
import pptx.ItemTask;

import app.document2.AdmissionDigests;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.strings.TaskRunner;

import support.AttachmentStore;

import document.render.ColorSettings;
import document.render.DocumentTextLayout;
import document.render.ImageLayouter;
import document.render.NumberedMarker;
import document.render.TextBlockSnapshot;

import docx.model.Annotation;
import docx.model.Block;
import docx.model.DocxDocumentPart;
import docx.model.NoteKind;
import docx.model.Styles;
import docx.model.VmlShapeConverter;
import docx.model.CounterFormatter;
import docx.model.NoteKind2;
import docx.model.SectionProperties;
import docx.model.NoteSettings;
import docx.model.NumberingDefinitions;
import docx.model.DocxPackageModel;
import docx.model.WordmlConverter;

import app.vector.ContextException;

import postscript.JpxBoxParser;
import postscript.PsContext;
import postscript.PsMatrix;
import postscript.PsPathPart;
import postscript.ResourceBudget;
import postscript.Type1GlyphOutline;

import app.media4.JsonFileStore;

import util.Checks;

/**
 * Holds up to three values whose meaning depends on {@link #tag}.
 */
public class TaggedHolder implements ra.e_2, ra.f_2, ta.p_2 {
   /**
    * Set by the constructor and final; the casts in the methods and the switch in toString depend
    * on it matching what the slots hold.
    */
   public final int tag;

   /**
    * Final, so only constructors assign it; it holds, for example, the raw font bytes for tag 2,
    * the child-helper callback for tag 18 and the set of extracted files for tag 12.
    */
   public final Object primary;
   /**
    * Mutable: selectExtractor stores the chosen extractor here and setSecondary can replace it.
    */
   public Object secondary;
   /**
    * Mutable: setAudioSessionId swaps the loudness controller here, selectExtractor stores the
    * current input, and hideView and unhideView use it as the hidden-view list for tag 18.
    */
   public Object tertiary;

   /**
    * Tag 5 creates the three maps that numberNote, getNoteIndex and parseNotes share: markers by
    * kind, counters, and indexes by kind. Tag 15 creates the codec set used by removeCodec and
    * setAudioSessionId. Any other tag passed here, for example 3, gets only an empty ArrayList in
    * primary, which is what buildPath and getPrimaryList read.
    */
   public TaggedHolder(byte marker, int tag) {
      this.tag = tag;
      switch (tag) {
         case 5:
            this.primary = new LinkedHashMap();
            this.secondary = new LinkedHashMap();
            this.tertiary = new LinkedHashMap();
            return;
         case 10: {
            s0.i_2 state = new s0.i_2();
            state.a = Float.NaN;
            this.primary = state;
            this.secondary = new h0.r0_2();
            return;
         }
         case 15: {
            t5.j_2 defaultValue = t5.j_2.g;
            this.primary = new HashSet();
            // Tertiary is left null here, which setAudioSessionId and removeCodec treat as having
            // no controller yet.
            this.secondary = defaultValue;
            return;
         }
         default:
            this.primary = new ArrayList();
            return;
      }
   }

   /**
    * Tag 4: two long arrays and a BitSet all sized to the same count, so an index valid for one is
    * valid for all three; a negative size throws NegativeArraySizeException at the first array.
    */
   public TaggedHolder(int size) {
      this.tag = 4;
      this.primary = new long[size];
      this.secondary = new BitSet(size);
      this.tertiary = new long[size];
   }

   /**
    * Tag 20: the JSON store is created eagerly, while tertiary wraps a TaskRunner that receives
    * this holder; getValue later reads tertiary as a kotlin.Lazy.
    */
   public TaggedHolder(Context context) {
      this.tag = 20;
      le.k_2.g(context, "context");
      this.primary = context;
      this.secondary = new JsonFileStore(context, "support-draft", 262144);
      this.tertiary = o7.r_2.r0(new TaskRunner(21, this));
   }

   /**
    * Tag 17: only the factory is set; secondary (the chosen extractor) and tertiary (the current
    * input) stay null until selectExtractor runs, so getContentLength returns -1 before that.
    */
   public TaggedHolder(c6.q_2 extractorsFactory) {
      this.tag = 17;
      this.primary = extractorsFactory;
   }

   /**
    * Generic form where the caller picks the tag and the slot contents; a() uses it to build the
    * tag 12 extraction callback.
    */
   public TaggedHolder(Object first, Object second, Object third, int tag) {
      this.tag = tag;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
   }

   /**
    * Tag 19: secondary and tertiary point to one new node, which toString treats as the list head
    * and walks from its h link.
    */
   public TaggedHolder(String id) {
      this.tag = 19;
      this.tertiary = this.secondary = new v7.x0();
      this.primary = id;
   }

   /**
    * Tag 6 keeps the three maps exactly as passed, by reference, so changes the caller makes later
    * are visible through this holder.
    */
   public TaggedHolder(LinkedHashMap open, Map annotations, Map closeFlags) {
      this.tag = 6;
      le.k_2.g(closeFlags, "overrides");
      this.primary = open;
      this.secondary = annotations;
      this.tertiary = closeFlags;
   }

   /**
    * Tag 14: the converter built here and every converter from getLazyValue are made from the same
    * ItemTask instance and the same provider.
    */
   public TaggedHolder(kotlin.jvm.functions.Function0 provider) {
      this.tag = 14;
      this.primary = provider;
      ItemTask itemTask = new ItemTask(new PptxRetentionLimits());
      this.secondary = itemTask;
      this.tertiary = new VmlShapeConverter(itemTask, provider);
   }

   /**
    * Tag 1: the context is held only through a WeakReference, so this holder does not keep it
    * reachable. The request is started in the constructor after secondary holds the listener, so
    * the listener passed to c2.a0_2.l is the same object kept here.
    */
   public TaggedHolder(ColorValue value, Context context) {
      this.tag = 1;
      this.tertiary = value;
      this.primary = new WeakReference(context);
      nd.n_2 listener = new nd.n_2(1, this);
      this.secondary = listener;
      k5.e0_2 future = value.loader.a(value.request, null);
      c2.a0_2.l(context, new TaggedCallback(0, future), listener);
   }

   /**
    * Tag 0: primary maps each key later passed to release to a cache key into the factory's
    * entries; tertiary is the factory whose entries release decrements.
    */
   public TaggedHolder(CertFactory factory, p5.j_2 key) {
      this.tag = 0;
      this.tertiary = factory;
      this.primary = new HashMap();
      this.secondary = key;
   }

   /**
    * Parses the sfnt table directory. numTables is read at byte 4, the 16-byte records start at
    * byte 12, and each record's tag, offset and length sit at +0, +8 and +12 within its record.
    */
   public TaggedHolder(Type1GlyphOutline font, byte[] bytes) {
      this.tag = 2;
      le.k_2.g(bytes, "bytes");
      this.tertiary = font;
      this.primary = bytes;
      this.secondary = new LinkedHashMap();
      int numTables = this.readUShort(4);
      // Between 1 and 256 tables are accepted; 0 or 257 fails before any record is read.
      if (1 > numTables || numTables >= 257) {
         Checks.fail("TrueType table limit");
         throw null;
      }
      // All records must fit in the byte array before any of them is read, so a 3-table font needs
      // at least 12 + 48 = 60 bytes.
      Checks.checkRange(12, numTables * 16, bytes.length);
      for (int tableIndex = 0; tableIndex < numTables; tableIndex++) {
         int recordOffset = tableIndex * 16;
         // With tableIndex 1, recordOffset is 16, so the offset comes from bytes 36 to 39 and the
         // length from bytes 40 to 43.
         int offset = this.readOffset(recordOffset + 20);
         int length = this.readOffset(recordOffset + 24);
         // Each table's data range must also lie inside the bytes, which lets getTableOffset
         // return offsets later without rechecking table bounds.
         Checks.checkRange(offset, length, ((byte[]) this.primary).length);
         Map tables = (LinkedHashMap) this.secondary;
         String tableTag = AdmissionDigests.readString((byte[]) this.primary, recordOffset + 12, 4);
         Integer boxedOffset = offset;
         Integer boxedLength = length;
         // Stores the pair (offset, length) per tag; a duplicated tag replaces the earlier entry,
         // so the last record with that tag wins.
         tables.put(tableTag, new kotlin.Pair(boxedOffset, boxedLength));
      }
   }

   /**
    * Tag 8: primary is created before the callback, so the TaggedCallback registered through
    * k4.c_2.p already wraps it.
    */
   public TaggedHolder(q5.b0_2 source) {
      this.tag = 8;
      this.tertiary = source;
      this.primary = k5.g0_2.k(null);
      q5.a0_2 callback = new q5.a0_2(this);
      this.secondary = callback;
      k4.c_2.p(source.a, new TaggedCallback(1, this.primary), callback);
   }

   /**
    * Tag 11: a() adds every file reported during extraction into primary, the set passed here.
    */
   public TaggedHolder(ra.h_2 extractor, HashSet abis, ra.b_2 splitInstallInfo) {
      this.tag = 11;
      this.tertiary = extractor;
      this.primary = abis;
      this.secondary = splitInstallInfo;
   }

   /**
    * Tag 18: secondary is the bit set kept parallel to the children and tertiary the list of
    * hidden views. addView, attachViewToParent, detachViewFromParent, hideView and unhideView must
    * update both together with the RecyclerView.
    */
   public TaggedHolder(v7.u_2 manager) {
      this.tag = 18;
      this.primary = manager;
      this.secondary = new MultiSource(14);
      this.tertiary = new ArrayList();
   }

   /**
    * Tag 9: the caller's processors are copied into an array two slots longer, followed by a new
    * q5.o0_2 and the configured i5.r_2. With 3 processors the array has 5 entries, the extra one
    * at index 3 and the final one at index 4; secondary and tertiary keep direct references to
    * those two.
    */
   public TaggedHolder(i5.l_2[] processors) {
      this.tag = 9;
      q5.o0_2 extraProcessor = new q5.o0_2();
      i5.r_2 finalProcessor = new i5.r_2();
      // The final processor starts with fields c and d at 1.0, all four format fields set to
      // i5.i_2.e, k and l set to i5.l_2.a, and b set to -1.
      finalProcessor.c = 1.0F;
      finalProcessor.d = 1.0F;
      i5.i_2 defaultFormat = i5.i_2.e;
      finalProcessor.e = defaultFormat;
      finalProcessor.f = defaultFormat;
      finalProcessor.g = defaultFormat;
      finalProcessor.h = defaultFormat;
      finalProcessor.l = finalProcessor.k = i5.l_2.a;
      finalProcessor.b = -1;
      this.primary = new i5.l_2[processors.length + 2];
      System.arraycopy(processors, 0, this.primary, 0, processors.length);
      this.secondary = extraProcessor;
      this.tertiary = finalProcessor;
      ((i5.l_2[]) this.primary)[processors.length] = extraProcessor;
      ((i5.l_2[]) this.primary)[processors.length + 1] = finalProcessor;
   }

   /**
    * Delegates to buildPath; the transform applied is whatever the seven-argument PsMatrix
    * constructor builds from these arguments.
    */
   public static String buildDefaultPath(TaggedHolder holder) {
      return holder.buildPath(new PsMatrix(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63));
   }

   /**
    * Returns the byte at position.g as a value from 0 to 255 and advances position.g by one; the
    * index must be below limit, which keeps glyph reads inside the current glyph's data.
    */
   public static final int readNextByte(le.u_2 position, int limit, TaggedHolder source) {
      Checks.checkIndex(position.g, limit);
      return ((byte[]) source.primary)[position.g++] & 255;
   }

   /** Decodes one delta-encoded glyph coordinate per flag and returns the running absolute values. */
   public static final ArrayList readCoordinates(ArrayList flags, Type1GlyphOutline glyph, le.u_2 position, int limit, TaggedHolder source, int shortMask, int sameSignMask) {
      // values gets one running total per flag, so it always ends up the same length as flags.
      ArrayList values = new ArrayList(vd.p_2.R(flags, 10));
      int size = flags.size();
      int value = 0;
      int index = 0;
      while (index < size) {
         Object item = flags.get(index);
         index++;
         int flag = ((Number) item).intValue();
         // Each point charges one operation to the font's budget before its bytes are read.
         ResourceBudget budget = glyph.font.budget;
         int sign = 1;
         budget.useOps(1);
         int delta;
         // Short form: one unsigned byte, positive when sameSignMask is set and negative
         // otherwise, so a byte of 5 gives +5 or -5.
         if ((flag & shortMask) != 0) {
            int magnitude = readNextByte(position, limit, source);
            if ((flag & sameSignMask) == 0) {
               sign = -1;
            }
            delta = magnitude * sign;
         } else {
            // Long form: here the sameSignMask bit means the coordinate repeats, giving delta 0
            // and reading nothing; otherwise two bytes are read as a signed 16-bit delta, so
            // 0xFFFE becomes -2.
            delta = (flag & sameSignMask) != 0 ? 0 : (int) (short) readNextUShort(position, limit, source);
         }
         // Deltas accumulate from 0, so deltas 10, -3, 0 yield 10.0, 7.0, 7.0.
         value += delta;
         values.add(Double.valueOf(value));
      }
      return values;
   }

   /**
    * Averages the two points component by component, so (0, 0) and (4, 2) give (2.0, 1.0);
    * drawGlyph uses it for the implied on-curve point between two off-curve points.
    */
   public static final kotlin.Pair midpoint(kotlin.Pair first, kotlin.Pair second) {
      double firstX = ((Number) first.getFirst()).doubleValue();
      double sumX = ((Number) second.getFirst()).doubleValue() + firstX;
      double divisor = 2;
      Double x = sumX / divisor;
      double firstY = ((Number) first.getSecond()).doubleValue();
      Double y = (((Number) second.getSecond()).doubleValue() + firstY) / divisor;
      return new kotlin.Pair(x, y);
   }

   /**
    * Maps point number index from the parallel coordinate lists through matrix; xs and ys come
    * from readCoordinates over the same flag list, so both have one entry per point.
    */
   public static final kotlin.Pair transformPoint(PsMatrix matrix, ArrayList xs, ArrayList ys, int index) {
      return matrix.transform(((Number) xs.get(index)).doubleValue(), ((Number) ys.get(index)).doubleValue());
   }

   /**
    * Reads a big-endian unsigned 16-bit value at position.g and advances by two; both bytes must
    * lie before limit.
    */
   public static final int readNextUShort(le.u_2 position, int limit, TaggedHolder source) {
      Checks.checkRange(position.g, 2, limit);
      int value = source.readUShort(position.g);
      position.g += 2;
      return value;
   }

   /**
    * Writes one line per part in primary: each coordinate pair is mapped through matrix and
    * formatted, followed by a space, then the part's operator and a newline.
    */
   public String buildPath(PsMatrix matrix) {
      StringBuilder path = new StringBuilder();
      ArrayList parts = (ArrayList) this.primary;
      int size = parts.size();
      int partIndex = 0;
      while (partIndex < size) {
         Object item = parts.get(partIndex);
         partIndex++;
         PsPathPart op = (PsPathPart) item;
         List coords = op.coords;
         // last is the even index the loop stops at; when the helper returns a negative value, no
         // coordinates are written and only the operator is.
         int last = b4.d_2.F(0, coords.size() - 1, 2);
         if (last >= 0) {
            int index = 0;
            while (true) {
               kotlin.Pair point = matrix.transform(
                  ((Number) coords.get(index)).doubleValue(), ((Number) coords.get(index + 1)).doubleValue()
               );
               path.append(JpxBoxParser.formatNumber(((Number) point.getFirst()).doubleValue()));
               path.append(' ');
               path.append(JpxBoxParser.formatNumber(((Number) point.getSecond()).doubleValue()));
               path.append(' ');
               // The loop stops on equality rather than on index < size, so last must be reachable
               // from 0 in steps of 2.
               if (index == last) {
                  break;
               }
               index += 2;
            }
         }
         path.append(op.operator);
         path.append('\n');
      }
      return path.toString();
   }

   /**
    * Tag 0: drops the key's mapping and decrements the matching entry's reference count under that
    * entry's lock. A key that was never mapped leaves cacheKey null, and the getClass call then
    * throws NullPointerException.
    */
   public void release(y5.a_2 key) {
      p5.j_2 cacheKey = (p5.j_2) ((HashMap) this.primary).remove(key);
      cacheKey.getClass();
      ActiveEntry cacheValue = (ActiveEntry) ((CertFactory) this.tertiary).entries.get(cacheKey);
      // A cache key with no entry in the factory is skipped without error.
      if (cacheValue != null) {
         synchronized (cacheValue) {
            cacheValue.references--;
         }
      }
   }

   /**
    * A codec is removed from the controller only if it was in the set, and nothing is sent when
    * there is no controller yet.
    */
   public void removeCodec(MediaCodec codec) {
      if (((HashSet) this.primary).remove(codec)) {
         LoudnessCodecController loudnessController = (LoudnessCodecController) this.tertiary;
         if (loudnessController != null) {
            PlatformApiHelpers.removeCodecFromLoudness(loudnessController, codec);
         }
      }
   }

   /**
    * The old controller is closed and cleared before the new one is made, so tertiary does not
    * hold a closed controller if creation throws.
    */
   public void setAudioSessionId(int sessionId) {
      LoudnessCodecController oldController = (LoudnessCodecController) this.tertiary;
      if (oldController != null) {
         PlatformApiHelpers.closeLoudnessController(oldController);
         this.tertiary = null;
      }

      LoudnessCodecController newController = PlatformApiHelpers.createLoudnessController(
         sessionId, new t5.i_2(this)
      );
      this.tertiary = newController;
      // Every tracked codec is offered to the new controller; codecs it refuses are dropped from
      // the set, so removeCodec later skips them.
      Iterator iterator = ((HashSet) this.primary).iterator();

      while (iterator.hasNext()) {
         if (!PlatformApiHelpers.addCodecToLoudness(newController, (MediaCodec) iterator.next())) {
            iterator.remove();
         }
      }
   }

   public void setSecondary(kotlin.Pair value) {
      this.secondary = value;
   }

   public void setTertiary(kotlin.Pair value) {
      this.tertiary = value;
   }

   /**
    * Looks up a table in the directory built by the constructor and returns its start offset in
    * the font bytes. It fails when the tag is absent or the table is shorter than minLength, so
    * getTableOffset(54, "head") rejects a 50-byte head table.
    */
   public int getTableOffset(int minLength, String tag) {
      kotlin.Pair entry = (kotlin.Pair) ((LinkedHashMap) this.secondary).get(tag);
      if (entry == null) {
         Checks.fail("Missing TrueType " + tag);
         throw null;
      } else if (((Number) entry.getSecond()).intValue() >= minLength) {
         return ((Number) entry.getFirst()).intValue();
      } else {
         Checks.fail("Truncated TrueType " + tag);
         throw null;
      }
   }

   /**
    * Big-endian, so bytes 0x12 and 0x34 give 0x1234; both bytes must lie inside the array.
    */
   public int readUShort(int offset) {
      byte[] source = (byte[]) this.primary;
      Checks.checkRange(offset, 2, source.length);
      int high = (source[offset] & 255) << 8;
      int low = source[offset + 1] & 255;
      return low | high;
   }

   /**
    * Joins two 16-bit reads into an unsigned 32-bit value, so bytes 00 01 00 02 give 65538; values
    * above Integer.MAX_VALUE fail instead of turning negative in the int cast.
    */
   public int readOffset(int byteIndex) {
      long result = ((long) this.readUShort(byteIndex) << 16) + (long) this.readUShort(byteIndex + 2);
      if (result > 2147483647L) {
         Checks.fail("TrueType offset range");
         throw null;
      } else {
         return (int) result;
      }
   }

   /**
    * Undoes hideView, but only for views in the hidden list. The accessibility importance saved in
    * viewHolder.o is restored, either queued through p and w0 when RecyclerView.I() is true or
    * applied directly.
    */
   public void unhideView(View child) {
      if (((ArrayList) this.tertiary).remove(child)) {
         v7.u_2 callback = (v7.u_2) this.primary;
         v7.o0_2 viewHolder = RecyclerView.F(child);
         if (viewHolder != null) {
            RecyclerView recyclerView = callback.a;
            int oldImportance = viewHolder.o;
            if (recyclerView.I()) {
               viewHolder.p = oldImportance;
               recyclerView.w0.add(viewHolder);
            } else {
               View itemView = viewHolder.a;
               Field importanceField = j4.e0_2.a;
               itemView.setImportantForAccessibility(oldImportance);
            }

            // o is cleared once its saved value has been used.
            viewHolder.o = 0;
         }
      }
   }

   /**
    * Builds a new converter on each call from the same ItemTask and provider the constructor used;
    * nothing is cached.
    */
   public WordmlConverter getLazyValue() {
      return new WordmlConverter((ItemTask) this.secondary, (kotlin.jvm.functions.Function0) this.primary);
   }

   /**
    * Reflectively reads the field in secondary on the object in primary and casts the result to
    * the class in tertiary; both access failures and failed casts are rethrown as ContextException
    * with the original cause.
    */
   public Object getPrimary() {
      Object target = this.primary;
      Field field = (Field) this.secondary;
      Class type = (Class) this.tertiary;
      try {
         return type.cast(field.get(target));
      } catch (Exception e) {
         String fieldName = field.getName();
         String targetType = target.getClass().getName();
         String typeName = type.getName();
         String message = new StringBuilder("Failed to get value of field ").append(fieldName).append(" of type ")
            .append(targetType).append(" on object of type ").append(typeName).toString();
         throw new ContextException(message, e, 0);
      }
   }

   /**
    * Reflectively writes the field on the same target; the class in tertiary appears only in the
    * error message, so value is not cast before set.
    */
   public void setPrimary(Object value) {
      Object target = this.primary;
      Field field = (Field) this.secondary;

      try {
         field.set(target, value);
      } catch (Exception e) {
         String fieldName = field.getName();
         String targetType = target.getClass().getName();
         String typeName = ((Class) this.tertiary).getName();
         String message = new StringBuilder("Failed to set value of field ").append(fieldName).append(" of type ")
            .append(targetType).append(" on object of type ").append(typeName).toString();
         throw new ContextException(message, e, 0);
      }
   }

   /**
    * Tag 11: runs the extractor with a fresh tag 12 holder whose c() records each library file.
    * Those files are merged into primary only after extractor.c returns, so an exception leaves
    * primary unchanged.
    */
   @Override
   public void a(ZipFile zipFile, HashSet libraries) throws IOException {
      Set extracted = (HashSet) this.primary;
      ra.h_2 extractor = (ra.h_2) this.tertiary;
      ra.b_2 installInfo = (ra.b_2) this.secondary;
      HashSet extractedFiles = new HashSet();
      extractor.c(installInfo, libraries, new TaggedHolder(extractedFiles, installInfo, zipFile, 12));
      extracted.addAll(extractedFiles);
   }

   /**
    * Tag 18: a negative index appends after all children; otherwise getOffset maps the visible
    * index to a child position. The bit at that position records whether the child is hidden, and
    * a hidden child enters the hidden list before it is inserted into the ViewGroup.
    */
   public void addView(View child, int index, boolean isHidden) {
      ViewGroup owner = ((v7.u_2) this.primary).a;
      int offset;
      if (index < 0) {
         offset = owner.getChildCount();
      } else {
         offset = this.getOffset(index);
      }

      ((MultiSource) this.secondary).assignBit(offset, isHidden);
      if (isHidden) {
         this.hideView(child);
      }

      owner.addView(child, offset);
      RecyclerView.F(child);
   }

   /**
    * Callback for the tag 12 holder built in a(): every reported file is recorded, and only a file
    * reported as not existing is extracted from its zip entry.
    */
   @Override
   public void c(ra.g_2 library, File file, boolean exists) throws IOException {
      ((HashSet) this.primary).add(file);
      if (!exists) {
         ra.b_2 splitInstallInfo = (ra.b_2) this.secondary;
         String splitName = splitInstallInfo.b;
         String libName = library.a;
         ZipEntry zipEntry = library.b;
         String zipFilePath = splitInstallInfo.a.getAbsolutePath();
         String zipEntryName = zipEntry.getName();
         String targetPath = file.getAbsolutePath();
         StringBuilder builder = new StringBuilder();
         builder.append("NativeLibraryExtractor: split '");
         builder.append(splitName);
         builder.append("' has native library '");
         builder.append(libName);
         builder.append("' that does not exist; extracting from '");
         builder.append(zipFilePath);
         builder.append("!");
         builder.append(zipEntryName);
         builder.append("' to '");
         builder.append(targetPath);
         builder.append("'");
         Log.i("SplitCompat", builder.toString());
         ZipFile zipFile = (ZipFile) this.tertiary;
         // The copy runs in 4096-byte chunks.
         byte[] buffer = new byte[4096];
         // Any file already at the target path is deleted before the output stream is opened.
         if (file.exists()) {
            file.delete();
         }

         InputStream is = zipFile.getInputStream(zipEntry);

         try {
            FileOutputStream fos = new FileOutputStream(file);

            try {
               // Write permission is removed for the owner and then for everyone only after the
               // stream is open, so the copy below still writes through that open stream.
               file.setWritable(false, true);
               file.setWritable(false, false);

               while (true) {
                  int read = is.read(buffer);
                  // A read result of 0 or -1 ends the copy.
                  if (read <= 0) {
                     break;
                  }

                  fos.write(buffer, 0, read);
               }
            } catch (Throwable e) {
               try {
                  fos.close();
               } catch (Throwable suppressed) {
                  ra.d_2.M(e, suppressed);
               }
               throw e;
            }
            fos.close();
         } catch (Throwable e) {
            if (is != null) {
               try {
                  is.close();
               } catch (Throwable suppressed) {
                  ra.d_2.M(e, suppressed);
               }
            }
            throw e;
         }

         is.close();
      }
   }

   /**
    * Like addView, but for reattaching a detached child. The child's view holder must report i()
    * or n() as true, or IllegalArgumentException is thrown, and bit 256 of its flags is cleared
    * before RecyclerView.a attaches it.
    */
   public void attachViewToParent(View child, int index, ViewGroup.LayoutParams layoutParams, boolean isHidden) {
      RecyclerView recyclerView = ((v7.u_2) this.primary).a;
      int offset;
      if (index < 0) {
         offset = recyclerView.getChildCount();
      } else {
         offset = this.getOffset(index);
      }

      ((MultiSource) this.secondary).assignBit(offset, isHidden);
      if (isHidden) {
         this.hideView(child);
      }

      v7.o0_2 viewHolder = RecyclerView.F(child);
      if (viewHolder != null) {
         if (!viewHolder.i() && !viewHolder.n()) {
            throw new IllegalArgumentException(
               "Called attach on a child which is not detached: " + viewHolder + recyclerView.w()
            );
         }
         // -257 has every bit set except 256, the value detachViewFromParent passes to
         // viewHolder.a.
         viewHolder.i &= -257;
      }

      RecyclerView.a(recyclerView, child, offset, layoutParams);
   }

   /**
    * Tag 5: builds one snapshot per marker that numberNote stored for this kind, in the order
    * those markers were first created. Ordinal 0 returns vd.v_2.g, and any ordinal above 2 throws
    * ContextException.
    */
   public List parseNotes(DocxPackageModel model, NoteKind kind, ImageLayouter layouter) {
      int ordinal = kind.ordinal();
      if (ordinal != 0) {
         NoteKind2 noteKind;
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new ContextException(0);
            }
            noteKind = NoteKind2.Endnote;
         } else {
            noteKind = NoteKind2.Footnote;
         }

         // Markers are keyed by NoteKind2 while notes are filtered by NoteKind; the ordinal switch
         // above bridges the two.
         Map entries = (Map) ((LinkedHashMap) this.primary).get(noteKind);
         Map emptyMap = vd.w_2.g;
         if (entries == null) {
            entries = emptyMap;
         }

         Iterable notes = model.notes;
         ArrayList matching = new ArrayList();
         // Notes of this kind are indexed by id below; when two notes share an id, the last one is
         // kept.
         for (Object note : notes) {
            if (((Annotation) note).kind == kind) {
               matching.add(note);
            }
         }

         int capacity = vd.c0_2.S(vd.p_2.R(matching, 10));
         // The map capacity is at least 16.
         int initialCapacity = capacity < 16 ? 16 : capacity;
         LinkedHashMap notesMap = new LinkedHashMap(initialCapacity);
         int size = matching.size();
         int index = 0;
         while (index < size) {
            Object note = matching.get(index);
            index++;
            notesMap.put(((Annotation) note).id, note);
         }

         ArrayList result = new ArrayList();
         for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            String id = (String) entry.getKey();
            NumberedMarker mark = (NumberedMarker) entry.getValue();
            Annotation note = (Annotation) notesMap.get(id);
            TextBlockSnapshot snapshot = null;
            // A marker with no matching note, or whose text te.n_2.P0 accepts, produces no
            // snapshot and is left out of the result.
            if (note != null) {
               DocxDocumentPart part = note.part;
               String text = te.n_2.L1(part.renderPlainText()).toString();
               if (te.n_2.P0(text)) {
                  text = null;
               }

               if (text != null) {
                  ArrayList runs = new ArrayList();
                  Styles styles = model.styles;
                  // Relationships come from the notes part itself, so image references inside
                  // notes resolve against that part; a missing map falls back to emptyMap.
                  Map relationships = (Map) model.relationshipsByPart.get(
                     kind == NoteKind.Footnote ? "word/footnotes.xml" : "word/endnotes.xml"
                  );
                  if (relationships == null) {
                     relationships = emptyMap;
                  }

                  kotlin.jvm.functions.Function1 imageLookup = layouter.imageLookup;
                  ColorSettings colors = layouter.colors;
                  NumberingDefinitions numbering = model.numbering;
                  // The note layouter takes image lookup, colors and maxWidth from the caller's
                  // layouter but uses its own Holder over the numbering definitions.
                  Holder holder = new Holder(numbering);
                  float maxWidth = layouter.maxWidth;
                  ImageLayouter noteLayouter = new ImageLayouter(
                     styles, relationships, imageLookup, colors, holder, model, null, maxWidth, null, null, 1280
                  );
                  for (Block block : (List<Block>) part.blocks) {
                     Set hyperlinkTypes = DocumentTextLayout.HYPERLINK_TYPES;
                     DocumentTextLayout.collectRuns(block, noteLayouter, runs);
                  }

                  String marker = mark.marker;
                  NoteSettings settings = mark.settings;
                  Integer sectionIndex = mark.section;
                  String position = settings.position;
                  String restart = settings.restart;
                  Integer startValue = settings.start;
                  // A missing start value defaults to 1.
                  int start = startValue != null ? startValue.intValue() : 1;
                  String format = settings.format;
                  snapshot = new TextBlockSnapshot(marker, text, id, runs, sectionIndex, position, restart, start, format);
               }
            }

            if (snapshot != null) {
               result.add(snapshot);
            }
         }
         return result;
      }
      return vd.v_2.g;
   }

   /**
    * Maps the visible index to a child position, takes its bit, passes 256 to the view holder's
    * a(), and detaches the child there. A holder whose i() is true and n() is false is rejected as
    * already detached.
    */
   public void detachViewFromParent(int index) {
      int offset = this.getOffset(index);
      ((MultiSource) this.secondary).takeBit(offset);
      RecyclerView recyclerView = ((v7.u_2) this.primary).a;
      View child = recyclerView.getChildAt(offset);
      if (child != null) {
         v7.o0_2 viewHolder = RecyclerView.F(child);
         if (viewHolder != null) {
            if (viewHolder.i() && !viewHolder.n()) {
               throw new IllegalArgumentException("called detach on an already detached child " + viewHolder + recyclerView.w());
            }

            viewHolder.a(256);
         }
      }

      RecyclerView.b(recyclerView, offset);
   }

   /**
    * Draws one glyph into the outline in tertiary using transform. Composite glyphs recurse with
    * depth + 1 and fail at depth 64, so components that refer to each other in a loop end in a
    * RenderException.
    */
   public void drawGlyph(int glyphId, PsMatrix transform, int depth) {
      Type1GlyphOutline dest = (Type1GlyphOutline) this.tertiary;
      PsContext ctx = dest.font;
      if (depth >= 64) {
         throw new RenderException("TrueType composite depth");
      }
      // numGlyphs is read from maxp at offset 4, and glyphId must be below it.
      int glyphCount = this.readUShort(this.getTableOffset(6, "maxp") + 4);
      Checks.checkIndex(glyphId, glyphCount);
      // head's indexToLocFormat at offset 50 selects 32-bit loca entries when it is 1; any other
      // value selects 16-bit entries.
      boolean longOffsets = this.readUShort(this.getTableOffset(54, "head") + 50) == 1;

      // loca must hold glyphCount + 1 entries so that the next entry can bound this glyph; 100
      // glyphs with short entries need 202 bytes.
      int locaOfs = this.getTableOffset((glyphCount + 1) * (longOffsets ? 4 : 2), "loca");
      int glyphOffset;
      if (longOffsets) {
         glyphOffset = this.readOffset(glyphId * 4 + locaOfs);
      } else {
         // Short entries store the offset divided by 2, so a stored 30 means byte 60 of glyf.
         glyphOffset = this.readUShort(glyphId * 2 + locaOfs) * 2;
      }

      int nextGlyphId = glyphId + 1;
      int nextGlyphOffset;
      if (longOffsets) {
         nextGlyphOffset = this.readOffset(nextGlyphId * 4 + locaOfs);
      } else {
         nextGlyphOffset = this.readUShort(nextGlyphId * 2 + locaOfs) * 2;
      }

      int glyfOffset = this.getTableOffset(0, "glyf");
      // The glyph's byte range, measured from the start of glyf, must fit inside glyf's length.
      Checks.checkRange(
         glyphOffset,
         nextGlyphOffset - glyphOffset,
         ((Number) ((kotlin.Pair) vd.b0_2.V("glyf", (LinkedHashMap) this.secondary)).getSecond()).intValue()
      );
      // Equal offsets mean an empty glyph, which draws nothing.
      if (glyphOffset != nextGlyphOffset) {
         // A non-empty glyph needs its 10-byte header: the contour count followed by a bounding
         // box, which is skipped.
         Checks.checkRange(glyphOffset, 10, nextGlyphOffset);
         le.u_2 ref = new le.u_2(0);
         int glyphStart = ref.g = glyphOffset + glyfOffset;
         // limit is the end of this glyph's data, so every read below stays inside the glyph.
         int limit = glyfOffset + nextGlyphOffset;
         short contourCount = (short) this.readUShort(glyphStart);
         ref.g += 10;
         // A negative contour count marks a composite glyph.
         if (contourCount < 0) {
            // Composite glyph: draw each component with its own transform.
            int flags;
            do {
               ctx.budget.useOps(1);
               flags = readNextUShort(ref, limit, this);
               int componentGlyph = readNextUShort(ref, limit, this);
               // Only components placed by x and y offsets (flag 2) are handled; point-matched
               // components fail.
               if ((flags & 2) == 0) {
                  Checks.fail("Unsupported point-attached glyph");
                  throw null;
               }

               short dx;
               short dy;
               // Flag 1 selects signed 16-bit offsets; otherwise each offset is one byte read as
               // signed, so 0xFF becomes -1.
               if ((flags & 1) != 0) {
                  dx = (short) readNextUShort(ref, limit, this);
                  dy = (short) readNextUShort(ref, limit, this);
               } else {
                  dx = (byte) readNextByte(ref, limit, this);
                  dy = (byte) readNextByte(ref, limit, this);
               }

               double scaleX;
               // Scales are 2.14 fixed point, so 0x4000 reads as 1.0 and 0xC000 as -1.0. Flag 8
               // gives one uniform scale, flag 64 separate x and y scales, and flag 128 a full 2x2
               // matrix.
               if ((flags & 8) != 0) {
                  scaleX = (short) readNextUShort(ref, limit, this) / 16384.0;
               } else {
                  scaleX = 1.0;
               }
               double scaleY = scaleX;
               if ((flags & 64) != 0) {
                  scaleX = (short) readNextUShort(ref, limit, this) / 16384.0;
                  scaleY = (short) readNextUShort(ref, limit, this) / 16384.0;
               }

               double scale01;
               double scale10;
               if ((flags & 128) != 0) {
                  scaleX = (short) readNextUShort(ref, limit, this) / 16384.0;
                  scale01 = (short) readNextUShort(ref, limit, this) / 16384.0;
                  scale10 = (short) readNextUShort(ref, limit, this) / 16384.0;
                  scaleY = (short) readNextUShort(ref, limit, this) / 16384.0;
               } else {
                  scale01 = 0.0;
                  scale10 = 0.0;
               }

               // The component's matrix is concatenated with the caller's transform before
               // recursing; flag 32 means another component record follows.
               this.drawGlyph(componentGlyph, transform.concat(new PsMatrix(scaleX, scale01, scale10, scaleY, dx, dy)), depth + 1);
            } while ((flags & 32) != 0);
         } else {
            // Simple glyphs are limited to 4096 contours.
            if (contourCount > 4096) {
               Checks.fail("TrueType contour limit");
               throw null;
            }
            ArrayList contourEnds = new ArrayList();

            // Contour end indexes must strictly increase, so ends 3 followed by 3 fail as invalid.
            for (int i = 0; i < contourCount; i++) {
               int contourEnd = readNextUShort(ref, limit, this);
               Number previous = (Integer) vd.o_2.E0(contourEnds);
               if (previous != null && contourEnd <= previous.intValue()) {
                  Checks.fail("Invalid contour");
                  throw null;
               }

               contourEnds.add(Integer.valueOf(contourEnd));
            }

            if (contourCount != 0) {
               // The last contour end gives the point count, so ends 3 and 7 mean 8 points.
               int pointCount = ((Number) vd.o_2.C0(contourEnds)).intValue() + 1;
               if (pointCount > 100000 || pointCount > 65536) {
                  Checks.fail("TrueType point limit");
                  throw null;
               }
               // Hinting instructions are skipped, after a check that they fit inside the glyph.
               int instructionLength = readNextUShort(ref, limit, this);
               Checks.checkRange(ref.g, instructionLength, limit);
               ref.g += instructionLength;
               // pointCount * 32 is reserved from the budget before the flags are expanded.
               ctx.budget.reserve(pointCount * 32L);
               ArrayList pointFlags = new ArrayList();

               // Flags are expanded until there is one per point. Bit 8 means the next byte is a
               // repeat count, so flag 0x09 followed by 2 yields three copies of 0x09.
               while (pointFlags.size() < pointCount) {
                  ctx.budget.useOps(1);
                  int flag = readNextByte(ref, limit, this);
                  int repeat;
                  if ((flag & 8) != 0) {
                     repeat = readNextByte(ref, limit, this) + 1;
                  } else {
                     repeat = 1;
                  }

                  // A repeat that would overshoot the point count fails instead of being trimmed.
                  if (repeat > pointCount - pointFlags.size()) {
                     Checks.fail("TrueType repeat limit");
                     throw null;
                  }

                  for (int r = 0; r < repeat; r++) {
                     pointFlags.add(Integer.valueOf(flag));
                  }
               }

               // X uses bits 2 and 16 and Y uses bits 4 and 32; all x deltas precede the y deltas
               // in the glyph data, so the two calls must stay in this order.
               ArrayList xs = readCoordinates(pointFlags, dest, ref, limit, this, 2, 16);
               ArrayList ys = readCoordinates(pointFlags, dest, ref, limit, this, 4, 32);
               int contourTotal = contourEnds.size();
               int startPoint = 0;
               int contourIndex = 0;

               while (contourIndex < contourTotal) {
                  Object item = contourEnds.get(contourIndex);
                  contourIndex++;
                  int endPoint = ((Number) item).intValue();
                  kotlin.Pair startPt = transformPoint(transform, xs, ys, startPoint);
                  kotlin.Pair endPt = transformPoint(transform, xs, ys, endPoint);
                  // Bit 1 marks on-curve points. An off-curve first point starts the contour at
                  // the last point if that one is on-curve, or at the midpoint of the last and
                  // first points otherwise.
                  if ((((Number) pointFlags.get(startPoint)).intValue() & 1) == 0) {
                     if ((((Number) pointFlags.get(endPoint)).intValue() & 1) != 0) {
                        startPt = endPt;
                     } else {
                        startPt = midpoint(endPt, startPt);
                     }
                  }

                  Number firstX = (Number) startPt.getFirst();
                  Number firstY = (Number) startPt.getSecond();
                  dest.addCommand("m", firstX.doubleValue(), firstY.doubleValue());
                  kotlin.Pair pendingControl;
                  // The loop walks from the first point through endPoint inclusive, keeping the
                  // most recent off-curve point in pendingControl.
                  if (startPoint <= endPoint) {
                     pendingControl = null;

                     while (true) {
                        kotlin.Pair point = transformPoint(transform, xs, ys, startPoint);
                        if ((((Number) pointFlags.get(startPoint)).intValue() & 1) != 0) {
                           // With no pending control, an on-curve point is reached by a straight
                           // line.
                           if (pendingControl == null) {
                              dest.addCommand("l", ((Number) point.getFirst()).doubleValue(), ((Number) point.getSecond()).doubleValue());
                           } else {
                              // Quadratic segment expressed as a cubic curve.
                              double currentX = dest.currentX;
                              double currentY = dest.currentY;
                              double controlX = ((Number) pendingControl.getFirst()).doubleValue();
                              double controlY = ((Number) pendingControl.getSecond()).doubleValue();
                              double pointX = ((Number) point.getFirst()).doubleValue();
                              double pointY = ((Number) point.getSecond()).doubleValue();
                              // Each cubic control sits two thirds of the way from an end toward
                              // the quadratic control: current (0, 0), control (3, 3) and end (6,
                              // 0) give (2, 2) and (4, 2).
                              dest.addCommand(
                                 "c",
                                 (controlX - currentX) * 2.0 / 3.0 + currentX,
                                 (controlY - currentY) * 2.0 / 3.0 + currentY,
                                 (controlX - pointX) * 2.0 / 3.0 + pointX,
                                 (controlY - pointY) * 2.0 / 3.0 + pointY,
                                 pointX,
                                 pointY
                              );
                           }

                           pendingControl = null;
                        } else {
                           // Two off-curve points in a row imply an on-curve point at their
                           // midpoint, so the curve ends there and the new point becomes the
                           // pending control.
                           if (pendingControl != null) {
                              kotlin.Pair mid = midpoint(pendingControl, point);
                              double currentX = dest.currentX;
                              double currentY = dest.currentY;
                              double controlX = ((Number) pendingControl.getFirst()).doubleValue();
                              double controlY = ((Number) pendingControl.getSecond()).doubleValue();
                              double midX = ((Number) mid.getFirst()).doubleValue();
                              double midY = ((Number) mid.getSecond()).doubleValue();
                              dest.addCommand(
                                 "c",
                                 (controlX - currentX) * 2.0 / 3.0 + currentX,
                                 (controlY - currentY) * 2.0 / 3.0 + currentY,
                                 (controlX - midX) * 2.0 / 3.0 + midX,
                                 (controlY - midY) * 2.0 / 3.0 + midY,
                                 midX,
                                 midY
                              );
                           }

                           pendingControl = point;
                        }

                        // The loop stops after endPoint has been processed.
                        if (startPoint == endPoint) {
                           break;
                        }

                        ++startPoint;
                     }
                  } else {
                     pendingControl = null;
                  }

                  // The target is firstX and firstY, which may be an implied midpoint rather than
                  // a stored glyph point.
                  if (pendingControl != null) {
                     // Close the contour with a curve back to its first point.
                     double currentX = dest.currentX;
                     double currentY = dest.currentY;
                     double controlX = ((Number) pendingControl.getFirst()).doubleValue();
                     double controlY = ((Number) pendingControl.getSecond()).doubleValue();
                     dest.addCommand(
                        "c",
                        (controlX - currentX) * 2.0 / 3.0 + currentX,
                        (controlY - currentY) * 2.0 / 3.0 + currentY,
                        (controlX - firstX.doubleValue()) * 2.0 / 3.0 + firstX.doubleValue(),
                        (controlY - firstY.doubleValue()) * 2.0 / 3.0 + firstY.doubleValue(),
                        firstX.doubleValue(),
                        firstY.doubleValue()
                     );
                  }

                  // Each contour is closed with h, and the next contour starts right after this
                  // one's end point.
                  dest.addCommand("h");
                  startPoint = endPoint + 1;
               }
            }
         }
      }
   }

   /**
    * The visible index is mapped through getOffset; a -1 result is passed to getChildAt, which
    * ViewGroup answers with null.
    */
   public View getViewAt(int index) {
      int offset = this.getOffset(index);
      return ((v7.u_2) this.primary).a.getChildAt(offset);
   }

   /**
    * Counts only the children that are not in the hidden list.
    */
   public int getVisibleCount() {
      return ((v7.u_2) this.primary).a.getChildCount() - ((ArrayList) this.tertiary).size();
   }

   /**
    * Tag 17: -1 until selectExtractor has created an input, then the input's j field.
    */
   public long getContentLength() {
      c6.j_2 input = (c6.j_2) this.tertiary;
      if (input != null) {
         return input.j;
      }
      return -1L;
   }

   /**
    * Tag 20: returns the value of the kotlin.Lazy held in tertiary.
    */
   public AttachmentStore getValue() {
      return (AttachmentStore) ((kotlin.Lazy) this.tertiary).getValue();
   }

   public kotlin.Pair getTertiary() {
      return (kotlin.Pair) this.tertiary;
   }

   /**
    * Turns an index that counts only positions without a set bit into a child position. diff is
    * the gap between the wanted index and offset - countBitsBelow(offset), and the search jumps
    * ahead by that gap until it is 0, then skips positions whose bit is set. With 5 children and
    * index 2: if countBitsBelow(2) returns 1, diff is 1 and offset becomes 3; if countBitsBelow(3)
    * also returns 1, diff is 0 and 3 is returned unless testBit(3) is set.
    */
   public int getOffset(int index) {
      MultiSource indexBits = (MultiSource) this.secondary;
      if (index < 0) {
         return -1;
      }
      int childCount = ((v7.u_2) this.primary).a.getChildCount();
      int diff;
      for (int offset = index; offset < childCount; offset += diff) {
         diff = index - (offset - indexBits.countBitsBelow(offset));
         if (diff == 0) {
            while (indexBits.testBit(offset)) {
               offset++;
            }
            return offset;
         }
      }
      // A negative index, or one the search carries past the last child, gives -1.
      return -1;
   }

   /**
    * For holders whose primary is an ArrayList, such as the default case of the byte-and-tag
    * constructor.
    */
   public ArrayList getPrimaryList() {
      return (ArrayList) this.primary;
   }

   /**
    * Uses the raw child position with no hidden-index mapping, unlike getViewAt.
    */
   public View getChild(int index) {
      return ((v7.u_2) this.primary).a.getChildAt(index);
   }

   @Override
   public String toString() {
      // Tag 18 reports the bit set and the hidden count, tag 19 lists the node chain as id{a, b},
      // and other tags fall back to Object.toString.
      switch (this.tag) {
         case 18:
            return ((MultiSource) this.secondary).toString() + ", hidden list:" + ((ArrayList) this.tertiary).size();
         case 19: {
            StringBuilder buffer = new StringBuilder(32);
            buffer.append((String) this.primary);
            buffer.append('{');
            // The head node's own value is not printed; printing starts at its h link and follows
            // h until null.
            v7.x0 node = (v7.x0) ((v7.x0) this.secondary).h;
            String delimiter = "";
            while (node != null) {
               m7.h_2 data = (m7.h_2) node.g;
               // The delimiter is empty before the first element and ", " after it.
               buffer.append(delimiter);
               if (data != null && m7.h_2.class.isArray()) {
                  String text = Arrays.deepToString(new Object[]{data});
                  buffer.append(text, 1, text.length() - 1);
               } else {
                  buffer.append(data);
               }
               node = (v7.x0) node.h;
               delimiter = ", ";
            }
            return buffer.append('}').toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Includes hidden children, unlike getVisibleCount.
    */
   public int getChildCount() {
      return ((v7.u_2) this.primary).a.getChildCount();
   }

   /**
    * Adds the view to the hidden list and saves its accessibility importance in viewHolder.o,
    * taking the pending value p when it is not -1 and the view's current value otherwise.
    */
   public void hideView(View view) {
      ((ArrayList) this.tertiary).add(view);
      v7.u_2 callback = (v7.u_2) this.primary;
      v7.o0_2 viewHolder = RecyclerView.F(view);
      if (viewHolder != null) {
         View itemView = viewHolder.a;
         RecyclerView recyclerView = callback.a;
         int pendingImportance = viewHolder.p;
         if (pendingImportance != -1) {
            viewHolder.o = pendingImportance;
         } else {
            Field importanceField = j4.e0_2.a;
            viewHolder.o = itemView.getImportantForAccessibility();
         }

         // Importance 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS; when
         // RecyclerView.I() is true it is queued through p and w0 instead of being applied now.
         if (recyclerView.I()) {
            viewHolder.p = 4;
            recyclerView.w0.add(viewHolder);
            return;
         }
         Field importanceField = j4.e0_2.a;
         itemView.setImportantForAccessibility(4);
      }
   }

   /**
    * Tag 17: stores a new input for offset and length on every call but picks an extractor only on
    * the first call; later calls return early without calling b(output) again.
    */
   public void selectExtractor(m5.h_2 dataSource, Uri uri, Map headers, long offset, long length, v5.q0_2 output) throws v5.j1_2, IOException {
      c6.j_2 input = new c6.j_2(dataSource, offset, length);
      this.tertiary = input;
      if ((c6.n_2) this.secondary != null) {
         return;
      }
      c6.n_2[] extractors = ((c6.q_2) this.primary).f(uri, headers);
      int extractorCount = extractors.length;
      com.google.common.collect.UnmodifiableListIterator sharedList = com.google.common.collect.ImmutableList.of().listIterator();
      o7.t_2.h(extractorCount, "expectedSize");
      xa.d0_2 sniffFailures = new xa.d0_2(extractorCount);
      // A single candidate is taken without sniffing; with several, each one sniffs the input in
      // order and the first that accepts wins.
      if (extractors.length != 1) {
         for (c6.n_2 extractor : extractors) {
            try {
               if (extractor.c(input)) {
                  this.secondary = extractor;
                  input.l = 0;
                  break;
               }
               // An extractor that declines has its f() result recorded among the sniff failures.
               sniffFailures.c(extractor.f());
            } catch (EOFException e) {
               // The stream ended while sniffing; try the next extractor.
            } catch (Throwable e) {
               // After each attempt, whether it passes or throws, o7.r_2.S is given the condition
               // that an extractor was chosen or input.j equals offset, and input.l is reset to 0
               // before the next extractor sniffs.
               o7.r_2.S((c6.n_2) this.secondary != null || input.j == offset);
               input.l = 0;
               throw e;
            }
            o7.r_2.S((c6.n_2) this.secondary != null || input.j == offset);
            input.l = 0;
         }

         // With no match, the error lists every extractor through p5.c_2(20) joined with ", " and
         // carries the collected sniff failures; an empty extractor array also ends here, with an
         // empty list.
         if ((c6.n_2) this.secondary == null) {
            Producer joiner = new Producer(", ", 7);
            Iterator names = xa.u_2.s(com.google.common.collect.ImmutableList.copyOf(extractors), new p5.c_2(20)).iterator();
            StringBuilder builder = new StringBuilder();
            joiner.appendTo(builder, names);
            String message = "None of the available extractors (" + builder.toString() + ") could read the stream.";
            uri.getClass();
            xa.x0 failures = sniffFailures.f();
            throw new v5.j1_2(message, failures);
         }
      } else {
         this.secondary = extractors[0];
      }

      ((c6.n_2) this.secondary).b(output);
   }

   /**
    * Tag 5: returns the marker text for note id, creating the marker on first use and returning
    * the cached one afterwards, so a note referenced twice keeps one number. getNoteIndex runs
    * first, so every numbered note also gets an index.
    */
   public String numberNote(NoteKind2 kind, String id, ImageLayouter layouter, boolean unnumbered) {
      LinkedHashMap counters = (LinkedHashMap) this.secondary;
      le.k_2.g(kind, "kind");
      le.k_2.g(id, "id");
      this.getNoteIndex(id, kind);
      LinkedHashMap markersByKind = (LinkedHashMap) this.primary;
      Object markers = markersByKind.get(kind);
      if (markers == null) {
         markers = new LinkedHashMap();
         markersByKind.put(kind, markers);
      }

      Map markerMap = (Map) markers;
      Object marker = markerMap.get(id);
      if (marker == null) {
         DocxPackageModel model = layouter.section;
         DocxDocumentPart document = model.document;
         Integer sectionIndex;
         if (document != null) {
            List sections = document.sections;
            if (sections != null) {
               Iterator iterator = sections.iterator();
               int index = 0;
               while (true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }
                  // Sections are compared by identity with layouter.fitSettings; no match, no
                  // document or no sections list gives a null section index.
                  if ((SectionProperties) iterator.next() == layouter.fitSettings) {
                     break;
                  }
                  index++;
               }
               sectionIndex = index;
               if (index < 0) {
                  sectionIndex = null;
               }
            } else {
               sectionIndex = null;
            }
         } else {
            sectionIndex = null;
         }

         // The section's note settings, or new NoteSettings(15) when the section has none, are
         // merged with the document-wide settings; every kind other than Footnote uses the endnote
         // settings.
         NoteSettings noteSettings;
         if (kind == NoteKind2.Footnote) {
            SectionProperties sectionProps = layouter.fitSettings;
            NoteSettings sectionSettings;
            if (sectionProps == null || (sectionSettings = sectionProps.footnoteSettings) == null) {
               sectionSettings = new NoteSettings(15);
            }
            noteSettings = sectionSettings.mergeWith(model.footnoteSettings);
         } else {
            SectionProperties sectionProps = layouter.fitSettings;
            NoteSettings sectionSettings;
            if (sectionProps == null || (sectionSettings = sectionProps.endnoteSettings) == null) {
               sectionSettings = new NoteSettings(15);
            }
            noteSettings = sectionSettings.mergeWith(model.endnoteSettings);
         }

         // Unnumbered notes get empty marker text and leave the counter untouched.
         if (unnumbered) {
            marker = new NumberedMarker("", sectionIndex, noteSettings);
         } else {
            // Numbering restarts per section only when restart is "eachSect", because the counter
            // is then keyed on the section index; otherwise one counter per kind runs across all
            // sections.
            Integer counterSection = le.k_2.c(noteSettings.restart, "eachSect") ? sectionIndex : null;
            kotlin.Pair counterKey = new kotlin.Pair(kind, counterSection);
            Integer current = (Integer) counters.get(counterKey);
            int number;
            // The stored counter comes first, then the settings' start, then 1; with start 3 the
            // first note gets 3 and the counter becomes 4.
            if (current == null && (current = noteSettings.start) == null) {
               number = 1;
            } else {
               number = current;
            }

            long next = number + 1L;
            // The next value is computed as a long and capped at Integer.MAX_VALUE, so numbering
            // stops growing there instead of wrapping negative.
            counters.put(counterKey, (int) (next > 2147483647L ? 2147483647L : next));
            List formats = CounterFormatter.FORMATS;
            String text = CounterFormatter.format(number, noteSettings.format);
            marker = new NumberedMarker(text, sectionIndex, noteSettings);
         }

         markerMap.put(id, marker);
      }

      return ((NumberedMarker) marker).marker;
   }

   /**
    * Assigns 1-based indexes per kind in first-seen order and returns the existing index for a
    * repeat, so ids a, b, a give 1, 2, 1.
    */
   public int getNoteIndex(String id, NoteKind2 kind) {
      le.k_2.g(kind, "kind");
      le.k_2.g(id, "id");
      LinkedHashMap indicesByKind = (LinkedHashMap) this.tertiary;
      Object indices = indicesByKind.get(kind);
      if (indices == null) {
         indices = new LinkedHashMap();
         indicesByKind.put(kind, indices);
      }

      Map indexMap = (Map) indices;
      Object index = indexMap.get(id);
      if (index == null) {
         index = indexMap.size() + 1;
         indexMap.put(id, index);
      }

      return ((Number) index).intValue();
   }

   /**
    * Draws a character by code, or a glyph directly when glyphIndex is given; unitsPerEm is read
    * from head at offset 18 and must not be 0.
    */
   public void drawChar(int code, Integer glyphIndex) {
      int fontUnits = this.readUShort(this.getTableOffset(54, "head") + 18);
      if (fontUnits == 0) {
         Checks.fail("Invalid font units");
         throw null;
      }
      int glyphId;
      resolved: {
         if (glyphIndex == null) {
            LinkedHashMap sfntDirectory = (LinkedHashMap) this.secondary;
            int cmapOffset = this.getTableOffset(4, "cmap");
            // Encoding records of 8 bytes follow the 4-byte cmap header, and each subtable offset
            // is the second half of its record. At most 256 records are accepted, and all must fit
            // inside cmap.
            int numberOfSubtables = this.readUShort(cmapOffset + 2);
            if (numberOfSubtables > 256) {
               Checks.fail("TrueType cmap limit");
               throw null;
            }
            Checks.checkRange(
               4,
               numberOfSubtables * 8,
               ((Number) ((kotlin.Pair) vd.b0_2.V("cmap", sfntDirectory)).getSecond()).intValue()
            );
            Type1GlyphOutline dest = (Type1GlyphOutline) this.tertiary;

            subtables:
            for (int subtableIndex = 0; subtableIndex < numberOfSubtables; subtableIndex++) {
               int subtableOffset = this.readOffset(subtableIndex * 8 + (cmapOffset + 4) + 4);
               Checks.checkRange(
                  subtableOffset,
                  2,
                  ((Number) ((kotlin.Pair) vd.b0_2.V("cmap", sfntDirectory)).getSecond()).intValue()
               );
               int subtableStart = cmapOffset + subtableOffset;
               // The first format 4 subtable with a segment containing the code decides the
               // result; subtables in other formats are passed over.
               if (this.readUShort(subtableStart) == 4) {
                  int subtableLength = this.readUShort(subtableStart + 2);
                  Checks.checkRange(
                     subtableOffset,
                     subtableLength,
                     ((Number) ((kotlin.Pair) vd.b0_2.V("cmap", sfntDirectory)).getSecond()).intValue()
                  );
                  // A format 4 subtable needs 16 bytes of header and pad plus 8 bytes per segment,
                  // so 2 segments need at least 32 bytes.
                  if (subtableLength < 16) {
                     Checks.fail("Invalid cmap");
                     throw null;
                  }

                  // segCountX2 is halved, and between 1 and 8192 segments are accepted.
                  int segCount = this.readUShort(subtableStart + 6) / 2;
                  if (1 > segCount || segCount >= 8193 || segCount * 8 + 16 > subtableLength) {
                     Checks.fail("Invalid cmap segments");
                     throw null;
                  }

                  // The four arrays follow the header, with a 2-byte pad after the end codes. With
                  // 2 segments and the subtable at S, end codes start at S+14, start codes at
                  // S+20, deltas at S+24 and range offsets at S+28.
                  int endCodes = subtableStart + 14;
                  int arrayLength = segCount * 2;
                  int startCodes = endCodes + arrayLength + 2;
                  int deltas = startCodes + arrayLength;
                  int rangeOffsets = deltas + arrayLength;

                  for (int segmentIndex = 0; segmentIndex < segCount; segmentIndex++) {
                     dest.font.budget.useOps(1);
                     int entryOffset = segmentIndex * 2;
                     int startEntry = startCodes + entryOffset;
                     int startCode = this.readUShort(startEntry);
                     // A segment matches when startCode <= code <= endCode.
                     if (code <= this.readUShort(endCodes + entryOffset) && startCode <= code) {
                        int rangeEntry = rangeOffsets + entryOffset;
                        int rangeOffset = this.readUShort(rangeEntry);
                        // A nonzero range offset is relative to its own entry: an entry at 100
                        // with offset 10, and a code two past startCode, reads the glyph id at
                        // address 114.
                        if (rangeOffset != 0) {
                           int glyphAddress = (code - this.readUShort(startEntry)) * 2 + (rangeEntry + rangeOffset);
                           Checks.checkRange(glyphAddress - subtableStart, 2, subtableLength);
                           code = this.readUShort(glyphAddress);
                        }

                        // A 0 from the glyph array means the code has no glyph, and the search
                        // ends with glyph 0.
                        if (code == 0 && rangeOffset != 0) {
                           break subtables;
                        }

                        // The delta is added as a signed 16-bit value and the sum is taken modulo
                        // 65536, so code 65 with delta -29 gives glyph 36.
                        glyphId = code + (short) this.readUShort(deltas + entryOffset) & 0xffff;
                        break resolved;
                     }
                  }
               }
            }

            // No matching segment in any format 4 subtable falls back to glyph 0.
            glyphId = 0;
         } else {
            glyphId = glyphIndex;
         }
      }

      // Code lookups are scaled so that one em becomes 1000 units, while explicit glyph ids are
      // scaled to one unit: with 2048 units per em that is 1000 / 2048 = 0.48828125 against 1 /
      // 2048.
      double scaleFactor = (glyphIndex == null ? 1000.0 : 1.0) / fontUnits;
      this.drawGlyph(
         glyphId,
         new PsMatrix(scaleFactor, 0.0, 0.0, scaleFactor, 0.0, 0.0, 54),
         0
      );
   }

   /**
    * Wraps each slot with ta.o_2.a and builds an sa.o_2 from the three, so all three slots must
    * hold ta.p_2 values.
    */
   @Override
   public Object zza_3() {
      ta.o_2 first = ta.o_2.a((ta.p_2) this.primary);
      ta.o_2 second = ta.o_2.a((ta.p_2) this.secondary);
      ta.o_2 third = ta.o_2.a((ta.p_2) this.tertiary);
      return new sa.o_2(first, second, third);
   }
}
