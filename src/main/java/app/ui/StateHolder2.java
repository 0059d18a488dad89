/*
 * Holds four untyped slots whose contents depend on the kind fixed by the constructor, and carries
 * the methods for several unrelated roles that read those slots. The roles are an HTTP request
 * builder, an async-call dispatcher with a lazily created thread pool, a decoder that turns bitmap
 * subtitle segments into cues, a canonical Huffman table and decoder, the setup of an adaptive
 * Huffman tree, pointer-event interop with an Android view, fling-decay target and velocity math,
 * split APK version and signature checks, install-status callbacks, and component providers. Only
 * toString and get branch on kind. Every other method casts the slots to the types its role
 * expects, so calling it on a holder built for another role fails at those casts.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Constructor;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;
import java.util.zip.ZipFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xmlpull.v1.XmlPullParserException;

import app.animation.DecayConstants;
import app.animation.FlingCalculator;
import app.animation.FlingInfo;
import app.animation.SplineDecay;
import app.animation.vector.AnimationVector;
import app.assets.FileRegistry;
import app.audio.RoutingListener;
import app.callback.ContinuationCallback;
import app.compat.VersionCodes;
import kotlinx.coroutines.CancellableContinuation;
import app.document.util.ContextModule;
import app.document.util.DocumentUtils;
import app.document.util.InstallBackend;
import app.document.util.InstallExecutor;
import app.document.util.InstallLogger;
import app.document.util.InstallManager;
import app.document.util.InstallRequest;
import app.document.util.InstallService;
import app.document.util.SplitModule;
import app.document.util.StatusUpdateRunnable;
import app.document.util.TaskHandler;
import app.document3.LhaInputStream;
import app.docx.AppUtils;
import app.errors.IllegalStateError;
import app.holder.TaggedHolder;
import app.http.Artifact;
import app.http.CacheControl;
import app.http.Headers;
import app.http.Url;
import app.http.call.AsyncCall;
import app.http.call.RealCall;
import app.inject.ComponentProvider;
import app.inject.LazyProvider;
import app.input.InternalPointerEvent;
import app.io.BitReader;
import app.json.BrandFormat;
import app.json.ByteBuffer2;
import app.json.OutputConsumer;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyMap;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import androidx.compose.ui.layout.Placeable;
import app.markdown.RenderContext;
import app.markdown.RendererBuilder;
import app.markdown.RendererFactory;
import app.markdown.node.Node2;
import app.markdown.renderer.NodeRenderer;
import app.media.MediaTrackGroup;
import app.media.process.ProcessingStage;
import app.net.ConnectionUtils;
import app.net.NamedThreadFactory;
import app.pointer.DispatchLambda;
import app.pointer.DispatchState;
import app.pointer.EventPass;
import app.pointer.InteropFilter;
import app.pointer.MotionEventLambda;
import app.pointer.PointerChange;
import app.pointer.PointerEvent;
import app.pointer.PointerEvents;
import app.registry.RendererRegistry;
import app.result.ResultUtils;
import app.signing.ApkSignatureVerifier;
import app.split.SplitStorage;
import app.split.extract.SplitExtractor;
import app.split.extract.SplitFile;
import app.split.extract.ZipEntryProcessor;
import app.strings.StringConcat;
import app.subtitle.SubtitleCue;
import app.subtitle.parser.OutputOptions;
import app.subtitle.parser.SubtitleParser;
import app.subtitle.parser.TimedCues;
import app.subtitle.pgs.CueBuilder;
import app.text.Charsets;
import app.util.Intrinsics;
import app.util.StringBuilderList;
import collect.ImmutableCollection;
import collect.ImmutableIterator;
import collect.RegularImmutableList;
import database.Identity;
import djvu.UndoHistory;
import hwpx.ByteUtils;
import app.rtf.Record;

// Shared holder; what the four slots contain depends on kind.
public final class StateHolder2 implements SubtitleParser, ZipEntryProcessor, ComponentProvider, TaskHandler {
   /**
    * Set once by the constructor. For the generic constructors it is whatever the caller passes,
    * and get and toString pick their branch from it.
    */
   public final int kind;
   /**
    * Each role gives these slots its own meaning. For the request builder, first is the Url,
    * second the method string, third the header list and fourth the tags map.
    */
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;

   /**
    * Kind 3 gets three deques: second is the ready queue and third the running queue that
    * promoteAndExecute fills, while fourth is only sized there. Kind 4 starts a request builder
    * with method GET, an empty header list and an empty tags map. Kind 5 leaves all slots null.
    * Any other kind gets the two buffers and the CueBuilder used by decodeFrames, and fourth is
    * filled with an Inflater on first use.
    */
   public StateHolder2(int kind) {
      super();
      this.kind = kind;
      switch (kind) {
         case 3:
            this.second = new ArrayDeque();
            this.third = new ArrayDeque();
            this.fourth = new ArrayDeque();
            break;
         case 4:
            this.fourth = new LinkedHashMap();
            this.second = "GET";
            this.third = new StringBuilderList((byte)0, 2);
            break;
         case 5:
            break;
         default:
            this.first = new ByteBuffer2();
            this.second = new ByteBuffer2();
            this.third = new CueBuilder();
      }
   }

   // Builds a canonical Huffman table from the given code lengths (at most 16 bits).
   public StateHolder2(int count, int[] codeLengths) {
      super();
      this.kind = 24;
      // first counts codes per length (index 0 to 16), second holds the first canonical code of
      // each length, third the start offset of each length in the symbol table, and fourth the
      // symbols sorted by length. fourth has 656 entries, so at most 656 symbols may have a
      // nonzero length.
      this.first = new int[17];
      this.second = new int[17];
      this.third = new int[17];
      this.fourth = new int[656];
      int symbol = 0;

      for (int i = 0; i < count; ++i) {
         int codeLength = codeLengths[i];
         // Lengths outside 0 to 16 are rejected. A length of 0 marks an unused symbol, so it is
         // neither counted nor placed in the table.
         if (codeLength < 0 || codeLength >= 17) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }

         if (codeLength > 0) {
            ((int[])this.first)[codeLength]++;
         }
      }

      int code = 0;
      int offset = 0;
      // Canonical codes: the first code of each length is (first code of the previous length +
      // number of codes of that length) shifted left once. For lengths [2,1,3,3]: length 1 starts
      // at 0, length 2 at (0+1)<<1 = 2 and length 3 at (2+1)<<1 = 6, and the offsets come out as
      // 0, 1 and 2.
      for (int bits = 1; bits < 17; ++bits) {
         int[] lengthCounts = (int[])this.first;
         code = code + lengthCounts[bits - 1] << 1;
         // The codes of one length must fit in that many bits. For example, three 1-bit codes
         // would need values 0 to 2, and 0 + 3 > 2 rejects them. A complete set such as [2,1,3,3]
         // reaches exactly 8 at length 3 and passes.
         if (lengthCounts[bits] + code > 1 << bits) {
            throw new IllegalArgumentException("Oversubscribed CHM LZX tree");
         }

         ((int[])this.second)[bits] = code;
         ((int[])this.third)[bits] = offset;
         // The running offset is the number of symbols with shorter codes, so each length's
         // symbols form one contiguous block in fourth.
         offset += lengthCounts[bits];
      }

      int[] offsets = (int[])this.third;
      // A copy is used because third must keep the start offsets that decodeSymbol reads, while
      // nextSlots advances as each symbol is placed.
      int[] nextSlots = Arrays.copyOf(offsets, offsets.length);
      Intrinsics.checkNotNullExpressionValue(nextSlots, "copyOf(...)");

      // Symbols are visited in increasing order, so within one length they keep their numeric
      // order, as canonical codes require. For lengths [2,1,3,3], fourth becomes [1,0,2,3].
      for (; symbol < count; ++symbol) {
         int codeLength = codeLengths[symbol];
         if (codeLength != 0) {
            ((int[])this.fourth)[nextSlots[codeLength]++] = symbol;
         }
      }
   }

   public StateHolder2(Context context, UndoHistory history) {
      super();
      this.kind = 18;
      // Slots for the split checks: first is the history, second the Context, and third a holder
      // that verifyVersionCodes uses for its manifest parser. fourth stays null until one of the
      // verify methods caches the PackageInfo there.
      TaggedHolder holder = new TaggedHolder(15, false);
      this.first = history;
      this.second = context;
      this.third = holder;
   }

   public StateHolder2(AudioTrack track, TaggedHolder holder) {
      super();
      this.kind = 13;
      this.first = track;
      this.second = holder;
      // Routing-change callbacks are delivered on this handler. The listener receives this holder
      // and is kept in fourth next to the handler in third.
      Handler handler = BrandFormat.createHandler(null);
      this.third = handler;
      RoutingListener listener = new RoutingListener(this);
      this.fourth = listener;
      track.addOnRoutingChangedListener(listener, handler);
   }

   /**
    * Fling-decay role: first is the decay object whose calculator updateTarget and updateVelocity
    * read, and those methods create the vectors in third and fourth on first use.
    */
   public StateHolder2(androidx.lifecycle.b_2 decay) {
      super();
      this.kind = 10;
      this.first = decay;
   }

   /**
    * file, displayName and identityClaim must be non-null, while description may be null.
    */
   public StateHolder2(File file, String displayName, String description, Identity identityClaim) {
      super();
      this.kind = 23;
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(identityClaim, "identityClaim");
      this.first = file;
      this.second = displayName;
      this.third = description;
      this.fourth = identityClaim;
   }

   /**
    * Arguments arrive in the order fourth, first, second, third. The Cloneable type of the third
    * parameter is what tells this overload apart from the next one, which takes the slots in their
    * natural order.
    */
   public StateHolder2(Object fourth, Object first, Cloneable second, Object third, int kind) {
      super();
      this.kind = kind;
      this.fourth = fourth;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public StateHolder2(Object first, Object second, Object third, Object fourth, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * bytes and successMessage must be non-null. The strings for third and fourth are stored
    * unchecked and may be null.
    */
   public StateHolder2(String successMessage, String third, String fourth, byte[] bytes) {
      super();
      this.kind = 17;
      Intrinsics.checkNotNullParameter(bytes, "bytes");
      Intrinsics.checkNotNullParameter(successMessage, "successMessage");
      this.first = bytes;
      this.second = successMessage;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Parses the record list into three lists plus a count list. first holds decoded names (tag
    * 19), second raw tag-21 payloads, third raw tag-25 payloads, and fourth the seven counts.
    */
   public StateHolder2(ArrayList records) {
      super();
      this.kind = 19;
      this.first = new ArrayList();
      this.second = new ArrayList();
      this.third = new ArrayList();
      Iterator iterator = records.iterator();

      Object found;
      // Scans for the first record with tag 17. If none exists, found ends as null and
      // construction stops with IllegalStateException.
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (((Record)found).tag != 17);

      Record idMappings = (Record)found;
      if (idMappings == null) {
         throw new IllegalStateException("Missing Hangul ID mappings");
      }

      byte[] mappingData = idMappings.data;
      // At least 32 bytes are needed so that all seven counts can be read.
      if (mappingData.length < 32) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }

      // Seven 32-bit counts follow a 4-byte header.
      IntProgression indices = new IntProgression(0, 6, 1);
      ArrayList counts = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices, 10));
      Iterator indexIterator = indices.iterator();

      while (((IntProgressionIterator)indexIterator).hasNext()) {
         int index = ((IntIterator)indexIterator).nextInt();
         byte[] emptyBytes = ByteUtils.EMPTY;
         // Counts are read from byte offsets 4, 8, …, 28, and each must be at most 4096.
         long count = ByteUtils.readUInt32(index * 4 + 4, mappingData);
         if (count > 4096L) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }

         counts.add(Integer.valueOf((int)count));
      }

      this.fourth = counts;

      // A second pass over every record, including the tag-17 one. Tags other than 19, 21 and 25
      // are ignored.
      for (Record record : (ArrayList<Record>)records) {
         int tag = record.tag;
         byte[] data = record.data;
         if (tag == 19) {
            // The cap of 28672 equals 7 × 4096, the largest total the counts can allow, so the
            // list stays bounded even before the final sum check runs.
            if (((ArrayList)this.first).size() >= 28672) {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }

            byte[] emptyBytes = ByteUtils.EMPTY;
            // The name length is a 16-bit value at byte 1, followed by that many UTF-16 code units
            // from byte 3. For length 5 the name covers bytes 3 to 12, so end = 13 must not exceed
            // data.length. Lengths 0 and over 256 are rejected.
            int nameLength = ByteUtils.readUInt16(1, data);
            if (1 <= nameLength && nameLength < 257) {
               int end = nameLength * 2 + 3;
               if (end <= data.length) {
                  ((ArrayList)this.first).add(ByteUtils.decodeString(ArrayUtils.copyOfRange(data, 3, end), Charsets.UTF_16));
                  continue;
               }
            }

            throw new IllegalArgumentException("Failed requirement.".toString());
         } else if (tag == 21) {
            // Tag-21 payloads must be at least 68 bytes, and at most 4096 are kept. They are
            // stored as the raw arrays.
            if (((ArrayList)this.second).size() >= 4096 || data.length < 68) {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }

            ((ArrayList)this.second).add(data);
         } else if (tag == 25) {
            // Tag-25 payloads must be at least 28 bytes, also with at most 4096 kept.
            if (((ArrayList)this.third).size() >= 4096 || data.length < 28) {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }

            ((ArrayList)this.third).add(data);
         }
      }

      // The seven counts must add up to the number of names. For example, counts 3,2,0,0,0,0,1
      // require exactly six tag-19 records.
      if (ListUtils.sumOfInts((ArrayList)this.fourth) != ((ArrayList)this.first).size()) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   public StateHolder2(RendererBuilder builder, RenderContext context) {
      super();
      this.kind = 11;
      this.fourth = builder;
      // third holds the renderer registry that dispatchEvent reads, and fourth keeps the builder.
      this.third = new RendererRegistry(23);
      this.first = context;
      ArrayList attributeFactories = builder.attributeFactories;
      // second is sized for one entry per attribute factory and is the list that extendAttributes
      // walks.
      this.second = new ArrayList(attributeFactories.size());
      Iterator iterator = attributeFactories.iterator();
      if (iterator.hasNext()) {
         iterator.next().getClass();
         throw new ClassCastException();
      }

      // Factories run in builder order, each receiving this holder as its context. Every renderer
      // is appended to the registry list.
      for (RendererFactory factory : (ArrayList<RendererFactory>)builder.rendererFactories) {
         NodeRenderer renderer = factory.create(this);
         RendererRegistry registry = (RendererRegistry)this.third;
         ((ArrayList)registry.renderers).add(renderer);

         for (Class type : (Set<Class>)renderer.getNodeTypes()) {
            ((HashMap)registry.renderersByType).putIfAbsent(type, renderer);
         }
      }
   }

   public StateHolder2(Document document, ArrayList items, Element element, String plainText) {
      super();
      this.kind = 22;
      // Only plainText is checked for null. The document, items and element are stored as given.
      Intrinsics.checkNotNullParameter(plainText, "plainText");
      this.first = document;
      this.second = items;
      this.third = element;
      this.fourth = plainText;
   }

   public StateHolder2(InteropFilter filter) {
      super();
      // Interop role: fourth is the filter, second the dispatch state starting at Unknown, first
      // the layout coordinates set later by setLayoutCoordinates, and third the last event
      // dispatched on the Initial pass.
      this.kind = 12;
      this.fourth = filter;
      this.second = DispatchState.Unknown;
   }

   public StateHolder2(MediaTrackGroup group, boolean[] flags) {
      super();
      this.kind = 20;
      this.first = group;
      this.second = flags;
      int length = group.length;
      // Both arrays get one entry per track in the group and start all false. The flags array is
      // stored as passed.
      this.third = new boolean[length];
      this.fourth = new boolean[length];
   }

   // Adaptive Huffman tree: 314 leaves, 627 nodes, root at index 626.
   public StateHolder2(LhaInputStream stream) {
      super();
      this.kind = 25;
      this.fourth = stream;
      // first holds node frequencies, with index 627 reserved for a sentinel. second holds each
      // node's child index, where a value of 627 or more marks a leaf holding symbol + 627. third
      // holds parents for nodes 0 to 626 and, at 627 to 940, the node of each symbol.
      this.first = new int[628];
      this.second = new int[627];
      this.third = new int[941];

      // Every symbol starts as leaf node i with frequency 1, and third[i + 627] points back to
      // that leaf.
      for (int leaf = 0; leaf < 314; ++leaf) {
         ((int[])this.first)[leaf] = 1;
         ((int[])this.second)[leaf] = leaf + 627;
         ((int[])this.third)[((int[])this.second)[leaf]] = leaf;
      }

      int child = 0;
      // Internal nodes 314 to 626 each join the pair child and child+1 and store only the left
      // child; the right one is implicitly child+1. Node 314 joins 0 and 1 with frequency 2, node
      // 471 joins 314 and 315 with frequency 4, and root 626 joins 624 and 625.
      for (int node = 314; node < 627; ++node) {
         int[] frequencies = (int[])this.first;
         frequencies[node] = frequencies[child] + frequencies[child + 1];
         ((int[])this.second)[node] = child;
         int[] parents = (int[])this.third;
         parents[child] = node;
         parents[child + 1] = node;
         child += 2;
      }

      ((int[])this.first)[627] = Integer.MAX_VALUE;
      ((int[])this.third)[626] = 0;
   }

   public StateHolder2(RegularImmutableList list, ProcessingStage second, ProcessingStage third, ProcessingStage fourth) {
      super();
      this.kind = 7;
      ImmutableCollection items;
      // A null list becomes the shared empty immutable list. Otherwise the stages are stored next
      // to the result of ImmutableCollection.copyOf.
      if (list != null) {
         items = ImmutableCollection.copyOf(list);
      } else {
         ImmutableIterator emptyIterator = ImmutableCollection.EMPTY_ITERATOR;
         items = RegularImmutableList.EMPTY;
      }

      this.first = items;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public StateHolder2(boolean ignored) {
      super();
      // Kind 4 with every slot left null, unlike the int constructor, which fills in the
      // request-builder defaults for kind 4.
      this.kind = 4;
   }

   // Reads a 32-bit value at the offset; it must lie within +/-7200000 and is scaled down by 5.
   public static final int readScaledValue(int offset, byte[] data) {
      byte[] emptyBytes = ByteUtils.EMPTY;
      // readUInt32 returns an unsigned value, and the cast to int turns values from 2^31 upward
      // negative. Raw 0xFFFFFFFF becomes -1, passes the range check and returns -1/5 = 0 through
      // truncation toward zero. 7200000 returns 1440000, and 7200001 is rejected.
      int value = (int)ByteUtils.readUInt32(offset, data);
      if (-7200000 <= value && value < 7200001) {
         return value / 5;
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   @Override
   public final void process(ZipFile file, HashSet entries) throws IOException {
      ((SplitExtractor)this.fourth).extract((SplitFile)this.first, entries, new TaggedHolder(10, this));
   }

   @Override
   public final void onProgress(int progress) {
      InstallService service = (InstallService)this.fourth;
      InstallRequest request = (InstallRequest)this.first;
      // Posting to the service handler runs the status update on that handler's thread instead of
      // the caller's, carrying status code 6 and the progress value.
      service.handler.post(new StatusUpdateRunnable(service, request, 6, progress));
   }

   @Override
   public final void onCopyVerified() {
      Intent intent = (Intent)this.second;
      // The extra is set before the rebroadcast, so a second call with the same intent logs an
      // error instead of broadcasting again. Each intent is therefore broadcast at most once.
      if (!intent.getBooleanExtra("triggered_from_app_after_verification", false)) {
         intent.putExtra("triggered_from_app_after_verification", true);
         ((Context)this.third).sendBroadcast(intent);
      } else {
         InstallLogger logger = ((InstallService)this.fourth).logger;
         logger.error("Splits copied and verified more than once.");
      }
   }

   @Override
   public final void onReady() {
      InstallService service = (InstallService)this.fourth;
      InstallRequest request = (InstallRequest)this.first;
      // Same posting path as onProgress, with status code 5 and progress 0.
      service.handler.post(new StatusUpdateRunnable(service, request, 5, 0));
   }

   public final void addHeader(String name, String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      StringBuilderList headers = (StringBuilderList)this.third;
      headers.getClass();
      // Name and value are validated before anything is removed, so invalid input throws with the
      // headers unchanged. removeAll followed by add makes this a replace, leaving a single value
      // under the name.
      AppUtils.checkHeaderName(name);
      AppUtils.checkHeaderValue(value, name);
      headers.removeAll(name);
      headers.add(name, value);
   }

   /**
    * Fails with IllegalStateException until a Url is set in first. The request is built with the
    * current method and headers, a null body and a snapshot of the tags.
    */
   public final Artifact buildRequest() {
      Url url = (Url)this.first;
      if (url != null) {
         String method = (String)this.second;
         Headers headers = ((StringBuilderList)this.third).build();
         Map tags = (LinkedHashMap)this.fourth;
         byte[] emptyBytes = ConnectionUtils.EMPTY_BYTE_ARRAY;
         Intrinsics.checkNotNullParameter(tags, "<this>");
         Map immutableTags;
         // An empty tags map maps to the shared EmptyMap instance. Otherwise a LinkedHashMap copy
         // keeps insertion order and is wrapped read-only, so later edits to the builder's map do
         // not reach the built request.
         if (tags.isEmpty()) {
            immutableTags = EmptyMap.INSTANCE;
         } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
         }

         return new Artifact(url, method, headers, null, immutableTags);
      } else {
         throw new IllegalStateException("url == null".toString());
      }
   }

   @Override
   public final void decodeFrames(byte[] data, int offset, int length, OutputOptions options, OutputConsumer output) {
      CueBuilder cueBuilder = (CueBuilder)this.third;
      ByteBuffer2 inflatedBuffer = (ByteBuffer2)this.second;
      ByteBuffer2 buffer = (ByteBuffer2)this.first;
      // The reader is limited to data up to offset + length and starts at offset. The Inflater is
      // created once and reused on later calls.
      buffer.reset(offset + length, data);
      buffer.setPosition(offset);
      if ((Inflater)this.fourth == null) {
         this.fourth = new Inflater();
      }

      Inflater inflater = (Inflater)this.fourth;
      String buildInfo = BrandFormat.BUILD_INFO;
      // 0x78 marks a zlib-compressed payload.
      if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && BrandFormat.inflate(buffer, inflatedBuffer, inflater)) {
         byte[] inflated = inflatedBuffer.data;
         // The rest of the call reads the inflated bytes. If the payload does not start with 0x78,
         // or inflation reports failure, the original bytes are decoded as they are.
         buffer.reset(inflatedBuffer.limit, inflated);
      }

      // Builder state is cleared at the start of each call, so a display set left incomplete by an
      // earlier call never mixes with this one.
      cueBuilder.planeWidth = 0;
      int[] colors = cueBuilder.colors;
      ByteBuffer2 bitmapData = cueBuilder.bitmapData;
      cueBuilder.planeHeight = 0;
      cueBuilder.bitmapX = 0;
      cueBuilder.bitmapY = 0;
      cueBuilder.bitmapWidth = 0;
      cueBuilder.bitmapHeight = 0;
      bitmapData.resetToSize(0);
      cueBuilder.colorsSet = false;
      ArrayList cues = new ArrayList();

      // Each section has a 1-byte type and a 2-byte length followed by its body, so at least 3
      // bytes must remain to start one.
      while (buffer.bytesLeft() >= 3) {
         int bufferLimit = buffer.limit;
         int sectionType = buffer.readUnsignedByte();
         int sectionLength = buffer.readUnsignedShort();
         int nextSectionPosition = buffer.position + sectionLength;
         SubtitleCue cue;
         // A section claiming more bytes than remain moves the position to the limit. That ends
         // the loop, and the partial section produces no cue.
         if (nextSectionPosition > bufferLimit) {
            buffer.setPosition(bufferLimit);
            cue = null;
         } else {
            if (sectionType != 128) {
               switch (sectionType) {
                  case 20: {
                     // Palette: entries of index, Y, Cr, Cb, alpha.
                     if (sectionLength % 5 != 2) {
                        break;
                     }

                     buffer.skipBytes(2);
                     // Clearing the palette first leaves any index not listed as fully transparent
                     // black instead of keeping a color from an earlier palette.
                     Arrays.fill(colors, 0);
                     int entryCount = sectionLength / 5;
                     for (int entry = 0; entry < entryCount; ++entry) {
                        int colorIndex = buffer.readUnsignedByte();
                        int luma = buffer.readUnsignedByte();
                        int cr = buffer.readUnsignedByte();
                        int cb = buffer.readUnsignedByte();
                        int alpha = buffer.readUnsignedByte();
                        double y = luma;
                        double crOffset = cr - 128;
                        double cbOffset = cb - 128;
                        // The YCrCb values are converted to RGB with each channel clamped to
                        // 0–255, and alpha is placed in the top byte. Y=128 with Cr=Cb=128 gives
                        // offsets of 0 and R=G=B=128, so alpha 255 yields 0xFF808080.
                        int argb = alpha << 24 | BrandFormat.clamp((int)(1.402 * crOffset + y), 0, 255) << 16
                              | BrandFormat.clamp((int)(y - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8;
                        colors[colorIndex] = BrandFormat.clamp((int)(cbOffset * 1.772 + y), 0, 255) | argb;
                     }

                     cueBuilder.colorsSet = true;
                     break;
                  }
                  case 21: {
                     // Bitmap data, possibly split over several sections.
                     if (sectionLength < 4) {
                        break;
                     }

                     buffer.skipBytes(3);
                     // After 3 skipped bytes, bit 0x80 of the next byte marks the first section of
                     // a bitmap. Only that section carries the total length and the size.
                     boolean isBaseSection = (0x80 & buffer.readUnsignedByte()) != 0;
                     int remaining = sectionLength - 4;
                     if (isBaseSection) {
                        if (remaining < 7) {
                           break;
                        }

                        // The 24-bit total includes the 4 bytes of width and height, so the buffer
                        // is sized totalLength - 4. The body left after these fields is
                        // sectionLength - 11. With sectionLength 100 and total 93, the buffer gets
                        // 89 bytes and this section supplies all 89.
                        int totalLength = buffer.readUnsignedInt24();
                        if (totalLength < 4) {
                           break;
                        }

                        cueBuilder.bitmapWidth = buffer.readUnsignedShort();
                        cueBuilder.bitmapHeight = buffer.readUnsignedShort();
                        totalLength -= 4;
                        bitmapData.resetToSize(totalLength);
                        remaining = sectionLength - 11;
                     }

                     int bitmapPosition = bitmapData.position;
                     int bitmapLimit = bitmapData.limit;
                     // Later sections append at the buffer position, and nothing is written past
                     // the declared size. Bytes beyond it are skipped when the loop moves on to
                     // the next section boundary.
                     if (bitmapPosition < bitmapLimit && remaining > 0) {
                        int bytesToRead = Math.min(remaining, bitmapLimit - bitmapPosition);
                        buffer.readBytes(bitmapData.data, bitmapPosition, bytesToRead);
                        bitmapData.setPosition(bitmapPosition + bytesToRead);
                     }
                     break;
                  }
                  case 22:
                     // Presentation segment: plane size and bitmap position.
                     if (sectionLength < 19) {
                        break;
                     }

                     cueBuilder.planeWidth = buffer.readUnsignedShort();
                     cueBuilder.planeHeight = buffer.readUnsignedShort();
                     buffer.skipBytes(11);
                     cueBuilder.bitmapX = buffer.readUnsignedShort();
                     cueBuilder.bitmapY = buffer.readUnsignedShort();
                     break;
                  default:
                     break;
               }

               cue = null;
            } else {
               // End of display set: decode the run-length encoded bitmap.
               int bitmapLimit;
               // A cue is produced only when plane and bitmap sizes are nonzero, the bitmap has
               // been fully received (position equals limit) and a palette was seen.
               if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0
                     && cueBuilder.bitmapHeight != 0 && (bitmapLimit = bitmapData.limit) != 0
                     && bitmapData.position == bitmapLimit && cueBuilder.colorsSet) {
                  bitmapData.setPosition(0);
                  int pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight;
                  int[] pixels = new int[pixelCount];
                  int pixel = 0;
                  // A nonzero byte is one pixel of that palette index. A zero byte is followed by
                  // a switch byte: 0 adds no pixels, bit 0x40 extends the run to 14 bits using the
                  // next byte, and bit 0x80 reads an explicit color index, otherwise colors[0] is
                  // used. 0x00 0x85 0x03 gives 5 pixels of colors[3], and 0x00 0x41 0x00 gives 256
                  // pixels of colors[0].
                  while (pixel < pixelCount) {
                     int colorIndex = bitmapData.readUnsignedByte();
                     int nextPixel;
                     if (colorIndex != 0) {
                        nextPixel = pixel + 1;
                        pixels[pixel] = colors[colorIndex];
                     } else {
                        int switchBits = bitmapData.readUnsignedByte();
                        if (switchBits == 0) {
                           continue;
                        }

                        int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                        int runColor = (switchBits & 0x80) == 0 ? colors[0] : colors[bitmapData.readUnsignedByte()];
                        nextPixel = runLength + pixel;
                        Arrays.fill(pixels, pixel, nextPixel, runColor);
                     }

                     pixel = nextPixel;
                  }

                  Bitmap bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888);
                  float bitmapX = cueBuilder.bitmapX;
                  float planeWidth = cueBuilder.planeWidth;
                  float bitmapY = cueBuilder.bitmapY;
                  float planeHeight = cueBuilder.planeHeight;
                  float widthFraction = cueBuilder.bitmapWidth / planeWidth;
                  float heightFraction = cueBuilder.bitmapHeight / planeHeight;
                  // Position and size are given as fractions of the plane. Bitmap x 480 on a plane
                  // 1920 wide yields 0.25, and a bitmap 960 wide yields a width fraction of 0.5.
                  cue = new SubtitleCue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE,
                        -3.4028235E38F, widthFraction, heightFraction, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
               } else {
                  cue = null;
               }

               // The state is cleared after every end section, whether or not a cue was built, so
               // the next display set starts empty.
               cueBuilder.planeWidth = 0;
               cueBuilder.planeHeight = 0;
               cueBuilder.bitmapX = 0;
               cueBuilder.bitmapY = 0;
               cueBuilder.bitmapWidth = 0;
               cueBuilder.bitmapHeight = 0;
               bitmapData.resetToSize(0);
               cueBuilder.colorsSet = false;
            }

            // Parsing resumes at the declared section end, so unread bytes or extra bytes inside a
            // section never get read as section headers.
            buffer.setPosition(nextSectionPosition);
         }

         if (cue != null) {
            cues.add(cue);
         }
      }

      // All cues found in this call are delivered together in one TimedCues, even when the list is
      // empty.
      output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, cues));
   }

   public final void setCacheControl(CacheControl cacheControl) {
      Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
      String value = cacheControl.toString();
      // An empty rendered value removes any Cache-Control header. Otherwise addHeader replaces
      // whatever value was there before.
      if (value.length() == 0) {
         ((StringBuilderList)this.third).removeAll("Cache-Control");
      } else {
         this.addHeader("Cache-Control", value);
      }

   }

   public void dispatchToView(PointerEvent event, boolean consume) {
      InteropFilter filter = (InteropFilter)this.fourth;
      Object changes = event.changes;
      // If any change is already consumed, the view receives a cancel instead of this event, and
      // nothing further is dispatched.
      int size = ((Collection)changes).size();
      for (int i = 0; i < size; ++i) {
         if (((PointerChange)((List)changes).get(i)).isConsumed()) {
            this.sendCancel(event);
            return;
         }
      }

      Placeable coordinates = (Placeable)this.first;
      // setLayoutCoordinates must have been called first. localToRoot(0L) gives the root position
      // of this node's origin, and that position is used when building the MotionEvent.
      if (coordinates == null) {
         throw new IllegalStateException("layoutCoordinates not set");
      }

      PointerEvents.toMotionEvent(event, coordinates.localToRoot(0L), new DispatchLambda(0, this, filter), false);
      // Only after the callback leaves the state at Dispatching are the changes consumed (when
      // asked). At that point, movement consumption is suppressed exactly when interception is
      // still allowed.
      if ((DispatchState)this.second == DispatchState.Dispatching) {
         if (consume) {
            int changeCount = ((Collection)changes).size();
            for (int i = 0; i < changeCount; ++i) {
               ((PointerChange)((List)changes).get(i)).consume();
            }
         }

         InternalPointerEvent internalEvent = event.internalEvent;
         if (internalEvent != null) {
            internalEvent.suppressMovementConsumption = !filter.disallowIntercept;
         }
      }
   }

   public LinkedHashMap extendAttributes(Map attributes) {
      // Works on a copy, so the caller's map is never modified.
      LinkedHashMap result = new LinkedHashMap(attributes);
      Iterator iterator = ((ArrayList)this.second).iterator();
      if (iterator.hasNext()) {
         iterator.next().getClass();
         throw new ClassCastException();
      }

      return result;
   }

   public void finishCall(ArrayDeque calls, Object call) {
      // The removal is done under the lock. A call that is not in the deque throws AssertionError
      // before any promotion happens.
      synchronized (this) {
         if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         }
      }

      // Promotion runs after the lock is released, so the freed slot can go to a waiting call.
      this.promoteAndExecute();
   }

   public void finished(AsyncCall call) {
      // The per-host count is lowered before promotion runs, so a call waiting on the same host
      // can be started in this pass.
      call.callsPerHost.decrementAndGet();
      this.finishCall((ArrayDeque)this.third, call);
   }

   public final AnimationVector updateTarget(AnimationVector initialValue, AnimationVector initialVelocity) {
      // The target vector is created on first use and then reused. Each call overwrites and
      // returns the same object, so callers must copy it if they need the values to survive the
      // next call.
      if ((AnimationVector)this.fourth == null) {
         this.fourth = initialValue.newVector();
      }

      AnimationVector targetVector = (AnimationVector)this.fourth;
      if (targetVector == null) {
         Intrinsics.throwUninitializedProperty("targetVector");
         throw null;
      }

      int size = targetVector.size();
      for (int i = 0; i < size; ++i) {
         AnimationVector vector = (AnimationVector)this.fourth;
         if (vector == null) {
            Intrinsics.throwUninitializedProperty("targetVector");
            throw null;
         }

         androidx.lifecycle.b_2 decay = (androidx.lifecycle.b_2)this.first;
         float value = initialValue.get(i);
         float velocity = initialVelocity.get(i);
         FlingCalculator calculator = (FlingCalculator)decay.i;
         calculator.getClass();
         float density = calculator.density;
         float friction = calculator.friction;
         float[] spline = SplineDecay.SPLINE;
         double deceleration = SplineDecay.deceleration(velocity, friction * density);
         double decelerationRate = DecayConstants.DECELERATION_RATE;
         // The distance travelled until the fling stops comes from the spline deceleration of the
         // velocity, scaled by friction times density. The target is the start value plus that
         // distance in the direction of the velocity's sign.
         float distance = (float)(Math.exp(decelerationRate / (decelerationRate - 1.0) * deceleration) * (friction * density));
         vector.set(Math.signum(velocity) * distance + value, i);
      }

      AnimationVector result = (AnimationVector)this.fourth;
      if (result != null) {
         return result;
      } else {
         Intrinsics.throwUninitializedProperty("targetVector");
         throw null;
      }
   }

   public final AnimationVector updateVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
      if ((AnimationVector)this.third == null) {
         this.third = initialValue.newVector();
      }

      AnimationVector velocityVector = (AnimationVector)this.third;
      if (velocityVector == null) {
         Intrinsics.throwUninitializedProperty("velocityVector");
         throw null;
      }

      int size = velocityVector.size();
      for (int i = 0; i < size; ++i) {
         AnimationVector vector = (AnimationVector)this.third;
         if (vector == null) {
            Intrinsics.throwUninitializedProperty("velocityVector");
            throw null;
         }

         androidx.lifecycle.b_2 decay = (androidx.lifecycle.b_2)this.first;
         initialValue.getClass();
         float velocity = initialVelocity.get(i);
         // Nanoseconds are truncated to whole milliseconds, because the fling duration is compared
         // in milliseconds. At 150 ms into a 300 ms fling, the spline is read at fraction 0.5.
         long playTimeMillis = playTimeNanos / 1000000L;
         FlingInfo info = ((FlingCalculator)decay.i).flingInfo(velocity);
         long duration = info.duration;
         float coefficient = SplineDecay.position(duration > 0L ? (float)playTimeMillis / duration : 1.0F).distanceCoefficient;
         // The spline coefficient times the distance over the duration is a rate per millisecond,
         // and multiplying by 1000 makes it a rate per second. The sign follows the initial
         // velocity.
         vector.set(Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0F, i);
      }

      AnimationVector result = (AnimationVector)this.third;
      if (result != null) {
         return result;
      } else {
         Intrinsics.throwUninitializedProperty("velocityVector");
         throw null;
      }
   }

   public final void setMethod(String method, DocumentUtils body) {
      Intrinsics.checkNotNullParameter(method, "method");
      // An empty method is rejected. POST, PUT, PATCH, PROPPATCH and REPORT are also rejected with
      // a message saying they need a body, and only other methods are stored.
      if (method.length() <= 0) {
         throw new IllegalArgumentException("method.isEmpty() == true".toString());
      }

      if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
            || method.equals("REPORT")) {
         String message = StringConcat.concat("method ", method, " must have a request body.");
         throw new IllegalArgumentException(message.toString());
      }

      this.second = method;
   }

   public final void cancelDispatch() {
      InteropFilter filter = (InteropFilter)this.fourth;
      // Does nothing unless dispatching is active. A synthetic cancel at (0,0) is stamped with the
      // current uptime, passed to the filter in mode 0 and recycled, and then all interop state is
      // reset.
      if ((DispatchState)this.second == DispatchState.Dispatching) {
         long eventTimeMillis = SystemClock.uptimeMillis();
         MotionEventLambda cancelAction = new MotionEventLambda(filter, 0);
         // Action 3 is ACTION_CANCEL.
         MotionEvent event = MotionEvent.obtain(eventTimeMillis, eventTimeMillis, 3, 0.0F, 0.0F, 0);
         event.setSource(0);
         cancelAction.invoke(event);
         event.recycle();
         this.second = DispatchState.Unknown;
         filter.disallowIntercept = false;
         this.third = null;
      }
   }

   public void onPointerEvent(PointerEvent event, EventPass pass) {
      InteropFilter filter = (InteropFilter)this.fourth;
      Object changes = event.changes;
      int size = ((Collection)changes).size();

      // noDownOrUp is true when no change in this event went down or up, meaning a move-only
      // event.
      boolean noDownOrUp = true;
      for (int i = 0; i < size; ++i) {
         PointerChange change = (PointerChange)((List)changes).get(i);
         if (PointerEvents.changedToDown(change) || PointerEvents.changedToUp(change)) {
            noDownOrUp = false;
            break;
         }
      }

      boolean unconsumedMove = false;
      // unconsumedMove additionally requires that no change in this move-only event is consumed
      // yet.
      if (noDownOrUp) {
         unconsumedMove = true;
         int changeCount = ((Collection)changes).size();
         for (int i = 0; i < changeCount; ++i) {
            if (((PointerChange)((List)changes).get(i)).isConsumed()) {
               unconsumedMove = false;
               break;
            }
         }
      }

      // Dispatch is skipped only when interception is allowed and the event is a move-only event
      // with at least one change already consumed. Every down or up event, and every event while
      // interception is disallowed, is dispatched.
      boolean shouldDispatch = true;
      if (!filter.disallowIntercept) {
         boolean anyDownOrUp = false;
         int changeCount = ((Collection)changes).size();
         for (int i = 0; i < changeCount; ++i) {
            PointerChange change = (PointerChange)((List)changes).get(i);
            if (PointerEvents.changedToDown(change) || PointerEvents.changedToUp(change)) {
               anyDownOrUp = true;
               break;
            }
         }

         if (!anyDownOrUp && !unconsumedMove) {
            shouldDispatch = false;
         }
      }

      DispatchState state = (DispatchState)this.second;
      DispatchState notDispatching = DispatchState.NotDispatching;
      EventPass finalPass = EventPass.Final;
      // Once sendCancel has set NotDispatching, the view receives nothing more until the state is
      // reset at the end of the gesture.
      if (state != notDispatching) {
         if (pass == EventPass.Initial && shouldDispatch) {
            // The event dispatched on the Initial pass is remembered in third, so later passes can
            // tell it apart. Its changes are consumed when it has a down or up, or while
            // interception is disallowed.
            this.third = event;
            this.dispatchToView(event, !noDownOrUp || filter.disallowIntercept);
         }

         // While the view blocks interception, its move events are consumed on the Main pass, so
         // other handlers do not act on them.
         if (pass == EventPass.Main && noDownOrUp && event.equals((PointerEvent)this.third) && filter.disallowIntercept) {
            int changeCount = ((Collection)changes).size();
            for (int i = 0; i < changeCount; ++i) {
               ((PointerChange)((List)changes).get(i)).consume();
            }
         }

         // An event that was not dispatched earlier gets one dispatch here, with its changes
         // consumed, during the Final pass.
         if (pass == finalPass && !shouldDispatch && !event.equals((PointerEvent)this.third)) {
            this.dispatchToView(event, true);
         }
      }

      if (pass == finalPass) {
         // Once every pointer is up, the gesture is over.
         boolean allUp = true;
         int changeCount = ((Collection)changes).size();
         for (int i = 0; i < changeCount; ++i) {
            if (!PointerEvents.changedToUp((PointerChange)((List)changes).get(i))) {
               allUp = false;
               break;
            }
         }

         // Clears the state, the intercept flag and the remembered event. After this, the
         // remembered-event check below no longer matches.
         if (allUp) {
            this.second = DispatchState.Unknown;
            filter.disallowIntercept = false;
            this.third = null;
         }

         // For the move the view received, a change consumed by someone else cancels the view
         // while interception is allowed. Otherwise every change is consumed for the view.
         if (event.equals((PointerEvent)this.third) && noDownOrUp) {
            int consumedCount = ((Collection)changes).size();
            for (int i = 0; i < consumedCount; ++i) {
               if (((PointerChange)((List)changes).get(i)).isConsumed()) {
                  if (!filter.disallowIntercept) {
                     this.sendCancel(event);
                     return;
                  }
                  break;
               }
            }

            int consumeCount = ((Collection)changes).size();
            for (int i = 0; i < consumeCount; ++i) {
               ((PointerChange)((List)changes).get(i)).consume();
            }
         }
      }
   }

   public void promoteAndExecute() {
      byte[] emptyBytes = ConnectionUtils.EMPTY_BYTE_ARRAY;
      ArrayList executableCalls = new ArrayList();
      synchronized (this) {
         Iterator iterator = ((ArrayDeque)this.second).iterator();
         Intrinsics.checkNotNullExpressionValue(iterator, "readyAsyncCalls.iterator()");
         // Calls move from ready to running in queue order, until 64 calls are running.
         while (iterator.hasNext()) {
            AsyncCall call = (AsyncCall)iterator.next();
            if (((ArrayDeque)this.third).size() >= 64) {
               break;
            }

            // A call whose host already has 5 calls in flight stays in the ready queue. Later
            // calls for other hosts can still be promoted past it.
            if (call.callsPerHost.get() < 5) {
               iterator.remove();
               call.callsPerHost.incrementAndGet();
               executableCalls.add(call);
               ((ArrayDeque)this.third).add(call);
            }
         }

         synchronized (this) {
            ((ArrayDeque)this.third).size();
            ((ArrayDeque)this.fourth).size();
         }
      }

      // Execution happens outside the lock, so starting calls never blocks other threads from
      // finishing or enqueueing.
      int size = executableCalls.size();
      for (int i = 0; i < size; ++i) {
         AsyncCall call = (AsyncCall)executableCalls.get(i);
         ThreadPoolExecutor executor;
         synchronized (this) {
            // The pool is created on first use and shared afterwards. It has no core threads, no
            // thread limit, a 60-second idle timeout and a SynchronousQueue, so each submission is
            // handed directly to a thread.
            if ((ThreadPoolExecutor)this.first == null) {
               TimeUnit unit = TimeUnit.SECONDS;
               SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
               String name = ConnectionUtils.clientName + " Dispatcher";
               Intrinsics.checkNotNullParameter(name, "name");
               NamedThreadFactory threadFactory = new NamedThreadFactory(name, false);
               this.first = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
            }

            executor = (ThreadPoolExecutor)this.first;
            Intrinsics.checkNotNull(executor);
         }

         call.getClass();
         RealCall realCall = call.call;
         byte[] noBytes = ConnectionUtils.EMPTY_BYTE_ARRAY;
         try {
            try {
               executor.execute(call);
               continue;
            } catch (RejectedExecutionException e) {
               InterruptedIOException failure = new InterruptedIOException("executor rejected");
               failure.initCause(e);
               realCall.noMoreExchanges(failure);
               ContinuationCallback callback = call.callback;
               if (!realCall.canceled) {
                  ((CancellableContinuation)callback.continuation).resumeWith(ResultUtils.createFailure(failure));
               }
            }
         } catch (Throwable e) {
            // If the failure handling itself throws, the call is still reported finished before
            // the error propagates.
            realCall.client.dispatcher.finished(call);
            throw e;
         }

         realCall.client.dispatcher.finished(call);
      }
   }

   public final void dispatchEvent(Node2 node) {
      // Renderers are looked up by the node's exact class, so a subclass without its own entry is
      // not rendered. A node with no renderer is silently skipped.
      NodeRenderer renderer = (NodeRenderer)((HashMap)((RendererRegistry)this.third).renderersByType).get(node.getClass());
      if (renderer != null) {
         renderer.render(node);
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         // Reports only the lengths of the four arrays. With two folders, for example, the message
         // begins "StreamMap with indices of 2 folders".
         case 1:
            StringBuilder builder = new StringBuilder("StreamMap with indices of ");
            builder.append(((int[])this.first).length);
            builder.append(" folders, offsets of ");
            builder.append(((long[])this.second).length);
            builder.append(" packed streams, first files of ");
            builder.append(((int[])this.third).length);
            builder.append(" folders and folder indices for ");
            return StringConcat.appendAndBuild(builder, ((int[])this.fourth).length, " files");
         default:
            return super.toString();
      }
   }

   public final void setLayoutCoordinates(Placeable layoutCoordinates) {
      // Must be set before dispatchToView or sendCancel runs while dispatching; otherwise those
      // methods throw IllegalStateException.
      this.first = layoutCoordinates;
   }

   public void sendCancel(PointerEvent event) {
      // The view gets a cancel only if dispatching was active. The state always ends as
      // NotDispatching, which stops further dispatch until the gesture resets.
      if ((DispatchState)this.second == DispatchState.Dispatching) {
         Placeable coordinates = (Placeable)this.first;
         if (coordinates == null) {
            throw new IllegalStateException("layoutCoordinates not set");
         }

         PointerEvents.toMotionEvent(event, coordinates.localToRoot(0L), new MotionEventLambda((InteropFilter)this.fourth, 1), true);
      }

      this.second = DispatchState.NotDispatching;
   }

   public int decodeSymbol(BitReader reader) throws IOException {
      int code = 0;
      for (int bits = 1; bits < 17; ++bits) {
         // Bits are read one at a time, most significant first, and the first length whose code
         // range contains the value wins. For lengths [2,1,3,3], bits 1,1,0 give code 6 at length
         // 3, index 6-6 = 0, and symbol fourth[2+0] = 2.
         code = code << 1 | reader.readBits(1);
         int index = code - ((int[])this.second)[bits];
         if (index >= 0 && index < ((int[])this.first)[bits]) {
            return ((int[])this.fourth)[((int[])this.third)[bits] + index];
         }
      }

      // No match within 16 bits means the bit stream does not fit the table.
      throw new IllegalStateException("Invalid CHM LZX Huffman code");
   }

   // Checks that every split declares the installed app's version code.
   public boolean verifyVersionCodes(File[] files) throws IOException, XmlPullParserException {
      TaggedHolder holder = (TaggedHolder)this.third;
      Context context = (Context)this.second;
      PackageInfo info;
      lookup: {
         // Flag 64 requests signatures as well. The PackageInfo is cached in fourth and shared
         // with verifySignatures, so the package lookup runs once per holder.
         if ((PackageInfo)this.fourth == null) {
            info = null;
            try {
               this.fourth = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            } catch (PackageManager.NameNotFoundException e) {
               break lookup;
            }
         }

         info = (PackageInfo)this.fourth;
      }

      // From API 28 the full long version code is used; on older releases the int field is used.
      long versionCode = Build.VERSION.SDK_INT >= 28 ? VersionCodes.getLongVersionCode(info) : info.versionCode;
      Object instance;
      try {
         // The no-argument constructor of AssetManager is hidden, so it is reached through
         // reflection. Any failure is wrapped in IllegalStateError.
         Constructor<AssetManager> constructor = AssetManager.class.getDeclaredConstructor((Class[])null);
         if (!constructor.isAccessible()) {
            constructor.setAccessible(true);
         }

         instance = constructor.newInstance((Object[])null);
      } catch (Exception e) {
         throw new IllegalStateError("Failed to invoke default constructor on class ".concat(AssetManager.class.getName()), e, 0);
      }

      AssetManager assets = (AssetManager)instance;
      // Files are checked from last to first, and the first mismatch returns false.
      int index = files.length;
      while (--index >= 0) {
         // The value returned when each file is added as an asset path is passed as the cookie, so
         // the manifest is read from that file. A null parser throws.
         if ((holder.value = assets.openXmlResourceParser(FileRegistry.addAssetPath(assets, files[index]), "AndroidManifest.xml")) == null) {
            throw new XmlPullParserException("Manifest file needs to be loaded before parsing.");
         }

         while (true) {
            int next = ((XmlResourceParser)holder.value).next();
            // 2 is START_TAG, 1 is END_DOCUMENT.
            if (next != 2) {
               if (next != 1) {
                  continue;
               }
            } else if (((XmlResourceParser)holder.value).getName().equals("manifest")) {
               String versionCodeValue = ((XmlResourceParser)holder.value)
                     .getAttributeValue("http://schemas.android.com/apk/res/android", "versionCode");
               String versionCodeMajorValue = ((XmlResourceParser)holder.value)
                     .getAttributeValue("http://schemas.android.com/apk/res/android", "versionCodeMajor");
               if (versionCodeValue == null) {
                  throw new XmlPullParserException("Manifest entry doesn't contain 'versionCode' attribute.");
               }

               int minorCode;
               try {
                  minorCode = Integer.parseInt(versionCodeValue);
               } catch (NumberFormatException e) {
                  throw new XmlPullParserException(StringConcat.join("Couldn't parse versionCode to int: ", e.getMessage()));
               }

               long manifestVersionCode;
               try {
                  // Without versionCodeMajor the code is versionCode. With it, major goes into the
                  // high 32 bits and the minor is taken as unsigned. Major 1 with minor 5 gives
                  // 4294967301.
                  manifestVersionCode = versionCodeMajorValue == null ? minorCode
                        : minorCode & 0xffffffffL | (long)Integer.parseInt(versionCodeMajorValue) << 32;
               } catch (NumberFormatException e) {
                  throw new XmlPullParserException(StringConcat.join("Couldn't parse versionCodeMajor to int: ", e.getMessage()));
               }

               if (versionCode != manifestVersionCode) {
                  return false;
               }
               break;
            }

            throw new XmlPullParserException("Couldn't find manifest entry at top-level.");
         }
      }

      // Reached when every file matched, and also for an empty array.
      return true;
   }

   // Checks that every app signing certificate also signs each split.
   public boolean verifySignatures(File[] files) {
      Context context = (Context)this.second;
      PackageInfo cachedInfo = (PackageInfo)this.fourth;
      List appCertificates = null;
      PackageInfo info;
      lookup: {
         if (cachedInfo == null) {
            info = null;
            try {
               this.fourth = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            } catch (PackageManager.NameNotFoundException e) {
               break lookup;
            }
         }

         info = (PackageInfo)this.fourth;
      }

      if (info != null && info.signatures != null) {
         ArrayList decoded = new ArrayList();
         // Signatures that cannot be decoded are logged and skipped. If none decode, verification
         // fails with "No app certificates found."
         for (Signature signature : info.signatures) {
            X509Certificate certificate;
            try {
               certificate = (X509Certificate)CertificateFactory.getInstance("X509")
                     .generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
            } catch (CertificateException e) {
               Log.e("SplitCompat", "Cannot decode certificate.", e);
               certificate = null;
            }

            if (certificate != null) {
               decoded.add(certificate);
            }
         }

         appCertificates = decoded;
      }

      if (appCertificates != null && !appCertificates.isEmpty()) {
         int index = files.length;
         // Each split is checked from last to first, and any failure or exception returns false at
         // once.
         while (--index >= 0) {
            File file = files[index];
            try {
               String absolutePath = file.getAbsolutePath();
               X509Certificate[][] splitCertificates;
               try {
                  splitCertificates = ApkSignatureVerifier.verify(absolutePath);
               } catch (Exception e) {
                  Log.e("SplitCompat", "Downloaded split " + absolutePath + " is not signed.", e);
                  Log.e("SplitCompat", "Split verification failure.");
                  return false;
               }

               // A split must yield at least one chain with a leaf certificate; otherwise it
               // counts as unsigned.
               if (splitCertificates != null && splitCertificates.length != 0 && splitCertificates[0].length != 0) {
                  if (!appCertificates.isEmpty()) {
                     // Every app certificate must equal the leaf (element 0) of some chain in the
                     // split. Extra split signers are allowed, but a missing app certificate
                     // fails.
                     appLoop: for (X509Certificate certificate : (List<X509Certificate>)appCertificates) {
                        for (X509Certificate[] chain : splitCertificates) {
                           if (chain[0].equals(certificate)) {
                              continue appLoop;
                           }
                        }

                        Log.i("SplitCompat", "There's an app certificate that doesn't sign the split.");
                        Log.e("SplitCompat", "Split verification failure.");
                        return false;
                     }
                     continue;
                  }

                  Log.e("SplitCompat", "No certificates found for app.");
               } else {
                  Log.e("SplitCompat", "Downloaded split " + absolutePath + " is not signed.");
               }

               Log.e("SplitCompat", "Split verification failure.");
               return false;
            } catch (Exception e) {
               Log.e("SplitCompat", "Split verification error.", e);
               return false;
            }
         }

         // Reached only if every split passed, including the case of an empty array.
         return true;
      }

      Log.e("SplitCompat", "No app certificates found.");
      return false;
   }

   @Override
   public Object get() {
      // Kind 15 builds an InstallManager from four providers, and every other kind builds a
      // SplitStorage from the context module, two providers and a lazy SplitModule. Each call asks
      // the providers again and constructs a new object.
      switch (this.kind) {
         case 15: {
            Object backend = ((ComponentProvider)this.first).get();
            InstallService service = (InstallService)((ComponentProvider)this.second).get();
            InstallLogger logger = (InstallLogger)((ComponentProvider)this.third).get();
            InstallExecutor executor = (InstallExecutor)((ComponentProvider)this.fourth).get();
            return new InstallManager((InstallBackend)backend, service, logger, executor);
         }
         default: {
            Context context = ((ContextModule)this.first).component.context;
            File directory = (File)((ComponentProvider)this.second).get();
            InstallLogger logger = (InstallLogger)((ComponentProvider)this.third).get();
            LazyProvider lazyProvider = LazyProvider.of((SplitModule)this.fourth);
            return new SplitStorage(context, directory, logger, lazyProvider);
         }
      }
   }
}
