/*
 * Bundles many unrelated helpers behind one class: the int `kind` chosen by each constructor
 * decides what the four untyped slots `first` to `fourth` hold, and each method reads the slots
 * only in the layout its matching constructor builds. Roles include a canonical Huffman table for
 * CHM LZX, the initial tree for an LHA adaptive Huffman coder, a parser for HWP ID-mapping
 * records, a decoder for subtitle bitmap sections, an HTTP request builder, an async call
 * dispatcher, split APK version and signature checks, DOCX list numbering, pointer-input interop
 * filtering, pending-input owner tracking and fling decay vectors. Several roles keep state across
 * calls in the slots: caches filled lazily, deques shared under a lock, or snapshot maps keyed by
 * token.
 */
package odf;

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

import app.coroutine.jobs.DispatchAction;
import app.coroutine.jobs.HashUtil;
import app.data.FileIdentity;
import app.decoder.StateHolder;
import app.document2.LhaInputStream;
import app.document2.ValueHolder;
import app.media3.BitStreamReader;
import charsets.CharsetDecoding;
import app.rtf.BinaryHelper;
import app.rtf.HwpTextExtractor;
import app.rtf.Record;
import app.viewer.JsonStreamParser;
import app.viewer.ResponseCallback;
import app.viewer.SaveOutcome;
import app.viewer3.CutoutMode;
import app.viewer3.OwnerScope;
import app.viewer3.ViewerPendingInputOwner;
import pptx.l5_2;
import display.compat.PlatformApi;
import djvu2.JpegScanner;
import document.render.SeekableCursor;
import docx.model.CounterFormatter;
import docx.model.DocxNumberingLevel;
import docx.model.ListItem;
import docx.model.NumberingDefinitions;
import docx.model.NumberingReference;
import docx.model.PackageStore;
import text.grapheme.ErrorAction;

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
import java.util.LinkedHashSet;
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

/**
 * Each public method casts the slots to the types one constructor stores, so calling a method on a
 * holder built for another kind fails with a ClassCastException or acts on unrelated data.
 */
public final class Holder implements z6.k_2, ra.e_2, ta.p_2, sa.n_2 {
   /**
    * Read by toString and zza_3 to choose their branch; the int constructor also uses it to decide
    * which slots to fill.
    */
   public final int kind;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;

   /**
    * Kinds not listed in the switch fall to the default case; kind 7 leaves all four slots null.
    */
   public Holder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 7:
         return;
      // Dispatcher layout: second holds ready calls, third holds running calls, fourth is another
      // deque that promoteReadyCalls reads only for its size; first holds the executor, created
      // lazily.
      case 18:
         this.second = new ArrayDeque();
         this.third = new ArrayDeque();
         this.fourth = new ArrayDeque();
         return;
      // Request-builder layout: first holds the URL and stays null until set, second holds the
      // header builder, third holds the tag map, and fourth holds the method, which defaults to
      // GET.
      case 19:
         this.third = new LinkedHashMap();
         this.fourth = "GET";
         this.second = new l5_2((byte)0, 24);
         return;
      // Owner-tracking layout: first maps token to owner, second maps token to CutoutMode, third
      // maps token to action, fourth holds the active OwnerScope (null at first).
      case 28:
         this.first = new androidx.compose.runtime.snapshots.SnapshotStateMap();
         this.second = new androidx.compose.runtime.snapshots.SnapshotStateMap();
         this.third = new HashMap();
         this.fourth = f1.r_2.F(null);
         return;
      // Subtitle-decoder layout used by e: first is the input buffer, second receives inflated
      // bytes and third accumulates cue state; fourth stays null until e creates an Inflater.
      default:
         this.first = new k5.u_2();
         this.second = new k5.u_2();
         this.third = new c7.a_2();
      }
   }

   // Canonical Huffman table for CHM LZX code lengths.
   public Holder(int count, int[] codeLengths) {
      // Slots by code length 1..16: first counts the codes of each length, second holds the first
      // canonical code of each length, third holds where that length's symbols start in fourth,
      // and fourth lists the symbols sorted by length and then by value, up to 656 entries.
      this.kind = 5;
      this.first = new int[17];
      this.second = new int[17];
      this.third = new int[17];
      this.fourth = new int[656];
      int symbol = 0;

      for(int index = 0; index < count; ++index) {
         int length = codeLengths[index];
         // Lengths must be in 0..16; a zero length marks an unused symbol and is not counted, so
         // counts[0] stays 0.
         if (length < 0 || length >= 17) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         if (length > 0) {
            ((int[])this.first)[length]++;
         }
      }

      int code = 0;
      int offset = 0;

      for(int bits = 1; bits < 17; ++bits) {
         int[] lengthCounts = (int[])this.first;
         // Operator precedence makes this (code + counts[bits-1]) << 1. For lengths {2,1,3,3} on
         // symbols 0..3 the first codes come out as 0, 2 and 6 for lengths 1, 2 and 3, so symbol 1
         // gets 0, symbol 0 gets 10, and symbols 2 and 3 get 110 and 111.
         code = code + lengthCounts[bits - 1] << 1;
         // The codes of this length start at `code` and must all fit in 2^bits values; for example
         // three codes of length 1 would need 0..2 but only 0..1 exist, so the table is rejected.
         if (lengthCounts[bits] + code > 1 << bits) {
            throw new IllegalArgumentException("Oversubscribed CHM LZX tree");
         }

         ((int[])this.second)[bits] = code;
         ((int[])this.third)[bits] = offset;
         offset += lengthCounts[bits];
      }

      int[] offsets = (int[])this.third;
      // The copy serves as an insertion cursor for each length, so third keeps its start offsets
      // for decodeHuffmanSymbol.
      int[] nextSlots = Arrays.copyOf(offsets, offsets.length);
      le.k_2.f(nextSlots, "copyOf(...)");

      // Symbols are visited in ascending order, so within one length they are placed in value
      // order, as canonical codes require.
      for(; symbol < count; ++symbol) {
         int length = codeLengths[symbol];
         if (length != 0) {
            ((int[])this.fourth)[nextSlots[length]++] = symbol;
         }
      }
   }

   /**
    * Split-check layout: second is the Context, third holds the manifest parser, and fourth caches
    * the PackageInfo that checkVersionCode and verifySignatures fetch lazily and share.
    */
   public Holder(Context context, JpegScanner scanner) {
      this.kind = 23;
      t1.k_2 parserHolder = new t1.k_2(4, false);
      this.first = scanner;
      this.second = context;
      this.third = parserHolder;
   }

   /**
    * The listener is built with this holder and registered on the track with the handler from
    * k5.g0_2.k, so routing changes arrive on that handler's thread.
    */
   public Holder(AudioTrack audioTrack, ValueHolder receiver) {
      this.kind = 16;
      this.first = audioTrack;
      this.second = receiver;
      Handler handler = k5.g0_2.k(null);
      this.third = handler;
      q5.y_2 listener = new q5.y_2(this);
      this.fourth = listener;
      audioTrack.addOnRoutingChangedListener(listener, handler);
   }

   /**
    * Fling layout: first is the decay holder; third and fourth hold the velocity and target
    * vectors, which the update methods create lazily.
    */
   public Holder(androidx.lifecycle.b_2 decay) {
      this.kind = 10;
      this.first = decay;
   }

   /**
    * Renderer-registry layout: fourth is the source renderer, first the writer, and third a
    * StateHolder whose primary list holds node renderers and whose secondary map sends each node
    * class to one renderer.
    */
   public Holder(bi.f_2 renderer, bi.g_2 writer) {
      this.kind = 2;
      this.fourth = renderer;
      this.third = new StateHolder(23);
      this.first = writer;
      ArrayList providerFactories;
      this.second = new ArrayList((providerFactories = renderer.d).size());
      Iterator iterator = providerFactories.iterator();
      if (iterator.hasNext()) {
         iterator.next().getClass();
         throw new ClassCastException();
      }

      // Each factory is called with this holder, so the renderers it builds can reach the writer
      // and the registry.
      ArrayList rendererFactories = renderer.e;
      int size = rendererFactories.size();
      int index = 0;

      while(index < size) {
         Object factory = rendererFactories.get(index);
         ++index;
         ai.a_2 nodeRenderer = ((bi.d_2)factory).a(this);
         StateHolder renderers = (StateHolder)this.third;
         ((ArrayList)renderers.primary).add(nodeRenderer);

         // putIfAbsent keeps the first renderer registered for a node class; a later factory
         // cannot replace it.
         for(Class nodeType : (Set<Class>)nodeRenderer.b()) {
            ((HashMap)renderers.secondary).putIfAbsent(nodeType, nodeRenderer);
         }
      }
   }

   public Holder(LhaInputStream stream) {
      // The tree has 314 leaves and 627 nodes in total (2*314-1). first holds node frequencies
      // plus one extra slot, second holds each node's child index, and third holds parents,
      // indexed by node number or by 627 plus a leaf number.
      this.kind = 6;
      this.fourth = stream;
      this.first = new int[628];
      this.second = new int[627];
      this.third = new int[941];
      int leaf = 0;

      int node;
      // Nodes 0..313 start as leaves with frequency 1; a child value of 627 or more marks a leaf,
      // and subtracting 627 gives the leaf number.
      for(node = 0; leaf < 314; ++node) {
         ((int[])this.first)[node] = 1;
         ((int[])this.second)[node] = node + 627;
         ((int[])this.third)[node + 627] = leaf;
         ++leaf;
      }

      // Nodes 314..626 each join the next two nodes, so node 314 has frequency 1+1=2 and the last
      // node, 626, becomes the root with frequency 314. After the loop, slot 627 of first is set
      // to Integer.MAX_VALUE and the root's parent entry is set to 0.
      for(leaf = 0; node < 627; leaf += 2) {
         int[] frequencies = (int[])this.first;
         frequencies[node] = frequencies[leaf] + frequencies[leaf + 1];
         ((int[])this.second)[node] = leaf;
         ((int[])this.third)[leaf] = node;
         ((int[])this.third)[leaf + 1] = node;
         ++node;
      }

      ((int[])this.first)[627] = Integer.MAX_VALUE;
      ((int[])this.third)[626] = 0;
   }

   /**
    * path is the one argument that is not passed through the le.k_2.g check, so it may be null.
    */
   public Holder(File file, String displayName, String path, FileIdentity identityClaim) {
      this.kind = 4;
      le.k_2.g(file, "file");
      le.k_2.g(displayName, "displayName");
      le.k_2.g(identityClaim, "identityClaim");
      this.first = file;
      this.fourth = displayName;
      this.second = path;
      this.third = identityClaim;
   }

   /**
    * The parameters arrive in the order fourth, first, second, third, unlike the constructor
    * below, so arguments must be matched by slot and not by position.
    */
   public Holder(Object fourth, Object first, Cloneable second, Object third, int kind) {
      this.kind = kind;
      this.fourth = fourth;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Stores the four values in slot order under the caller's kind.
    */
   public Holder(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Keeps the raw bytes in first and the success message in fourth; second and third are taken as
    * given.
    */
   public Holder(String successMessage, String second, String third, byte[] bytes) {
      this.kind = 27;
      le.k_2.g(bytes, "bytes");
      le.k_2.g(successMessage, "successMessage");
      this.first = bytes;
      this.fourth = successMessage;
      this.second = second;
      this.third = third;
   }

   /**
    * Parses a list of HWP records. first collects tag-21 records, second collects names decoded
    * from tag-19 records, third collects tag-25 records, and fourth holds the seven counts from
    * the tag-17 ID-mapping record.
    */
   public Holder(ArrayList records) {
      this.kind = 26;
      this.second = new ArrayList();
      this.first = new ArrayList();
      this.third = new ArrayList();
      int size = records.size();
      int index = 0;

      Object candidate;
      // Finds the first record with tag 17; when there is none, candidate ends up null and
      // construction fails.
      do {
         if (index >= size) {
            candidate = null;
            break;
         }

         candidate = records.get(index);
         ++index;
      } while(((Record)candidate).tag != 17);

      Record idMappings = (Record)candidate;
      if (idMappings == null) {
         throw new IllegalStateException("Missing Hangul ID mappings");
      }

      byte[] mappingData = idMappings.data;
      // Counts are read at offsets 4, 8, ..., 28, and the last one ends at byte 32, so shorter
      // data is rejected.
      if (mappingData.length < 32) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      // Each of the seven unsigned 32-bit counts must be at most 4096.
      kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(0, 6);
      ArrayList counts = new ArrayList(vd.p_2.R(range, 10));
      Iterator iterator = range.iterator();

      while(((kotlin.ranges.IntProgressionIterator)iterator).hasNext()) {
         int slot = ((kotlin.collections.IntIterator)iterator).nextInt();
         byte[] helperBytes = BinaryHelper.BYTES;
         long count = HwpTextExtractor.readUInt32(slot * 4 + 4, mappingData);
         if (count > 4096L) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         counts.add(Integer.valueOf((int)count));
      }

      this.fourth = counts;
      int recordCount = records.size();
      int position = 0;

      // Records with tags other than 19, 21 and 25 are skipped; each kept kind has its own size
      // cap and minimum data length.
      while(position < recordCount) {
         Object item = records.get(position);
         ++position;
         Record record = (Record)item;
         int tag = record.tag;
         byte[] data = record.data;
         if (tag != 19) {
            if (tag != 21) {
               if (tag != 25) {
                  continue;
               }

               // Allows at most 4096 records, each with at least 28 bytes of data.
               if (((ArrayList)this.third).size() >= 4096 || data.length < 28) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               ((ArrayList)this.third).add(data);
               continue;
            }

            // Allows at most 4096 records, each with at least 68 bytes of data.
            if (((ArrayList)this.first).size() >= 4096 || data.length < 68) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            ((ArrayList)this.first).add(data);
            continue;
         }

         // Allows at most 28672 names, which is 7 times 4096.
         if (((ArrayList)this.second).size() >= 28672) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         byte[] helperBytes = BinaryHelper.BYTES;
         // The char count is an unsigned 16-bit value at offset 1, and the UTF-16LE text starts at
         // offset 3. A count of 3 sets end to 9, so the data needs at least 9 bytes; counts of 0
         // or over 256 and short data fail.
         int charCount = HwpTextExtractor.readUInt16(1, data);
         if (1 <= charCount && charCount < 257) {
            int end = charCount * 2 + 3;
            if (end <= data.length) {
               ArrayList names = (ArrayList)this.second;
               byte[] nameBytes = vd.l_2.c1(data, 3, end);
               names.add(CharsetDecoding.decode(nameBytes, "UTF-16LE", ErrorAction.Report, 0, nameBytes.length));
               continue;
            }
         }

         throw new IllegalArgumentException("Failed requirement.");
      }

      // The value vd.o_2.f1 derives from the seven counts must equal the number of names decoded.
      if (vd.o_2.f1((ArrayList)this.fourth) != ((ArrayList)this.second).size()) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   public Holder(Document document, ArrayList nodes, Element element, String plainText) {
      this.kind = 0;
      le.k_2.g(plainText, "plainText");
      this.first = document;
      this.second = nodes;
      this.third = element;
      this.fourth = plainText;
   }

   /**
    * Filter layout: fourth is the filter, second is the dispatch state (Unknown at first), third
    * is the event being tracked, and first holds the layout coordinates once they are set.
    */
   public Holder(p2.d0_2 filter) {
      this.kind = 13;
      this.fourth = filter;
      this.second = p2.a0_2.Unknown;
   }

   /**
    * fourth starts as an empty HashMap; the other slots keep the given store, action and cursor.
    */
   public Holder(PackageStore store, kotlin.jvm.functions.Function2 action, SeekableCursor cursor) {
      this.kind = 14;
      this.first = store;
      this.second = action;
      this.third = cursor;
      this.fourth = new HashMap();
   }

   /**
    * second and third hold counter and ordinal maps for each numbering instance, and fourth
    * records which numbering ids buildListItem has already seen.
    */
   public Holder(NumberingDefinitions definitions) {
      this.kind = 22;
      this.first = definitions;
      this.second = new LinkedHashMap();
      this.third = new LinkedHashMap();
      this.fourth = new LinkedHashSet();
   }

   /**
    * third and fourth are new arrays sized by group.a, so they start all false.
    */
   public Holder(v5.i1_2 group, boolean[] flags) {
      this.kind = 24;
      this.first = group;
      this.second = flags;
      int length = group.a;
      this.third = new boolean[length];
      this.fourth = new boolean[length];
   }

   /**
    * A null list becomes the shared xa.x0.k value; any other list is copied into an ImmutableList.
    */
   public Holder(xa.x0 list, l5.j_2 second, l5.j_2 third, l5.j_2 fourth) {
      this.kind = 9;
      com.google.common.collect.ImmutableList items;
      if (list != null) {
         items = com.google.common.collect.ImmutableList.copyOf(list);
      } else {
         com.google.common.collect.UnmodifiableListIterator companion = com.google.common.collect.ImmutableList.of().listIterator();
         items = xa.x0.k;
      }

      this.first = items;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Unlike new Holder(19), this leaves every slot null, so the header builder, tag map and method
    * must be set before buildRequest.
    */
   public Holder(boolean marker) {
      this.kind = 19;
   }

   /**
    * Works on a kind-28 holder: it stores the owner and the cutout mode under the token, replacing
    * any earlier entry for that token.
    */
   public static void registerOwner(Holder holder, ViewerPendingInputOwner owner, Object token, DispatchAction action, int flags) {
      // Bit 4 selects Cell and otherwise AutomaticCutout; bit 8 drops the action. With flags 12
      // the token gets Cell mode and no action.
      CutoutMode mode = (flags & 4) != 0 ? CutoutMode.Cell : CutoutMode.AutomaticCutout;
      if ((flags & 8) != 0) {
         action = null;
      }

      HashMap actions = (HashMap)holder.third;
      ((androidx.compose.runtime.snapshots.SnapshotStateMap)holder.first).put(token, owner);
      ((androidx.compose.runtime.snapshots.SnapshotStateMap)holder.second).put(token, mode);
      // Without an action the token's old entry is removed, so a stale action from an earlier
      // registration cannot run later in assignOwner.
      if (action != null) {
         actions.put(token, action);
         return;
      }

      actions.remove(token);
   }

   /**
    * Text that fits is returned unchanged; longer text is cut from head, the first maxLength-1
    * characters, and always ends with the single ellipsis character.
    */
   public static String truncateWithEllipsis(int maxLength, String text) {
      if (text.length() <= maxLength) {
         return text;
      }

      String head = te.n_2.H1(maxLength - 1, text);
      int end = te.n_2.H0(head);

      // Steps end back past high surrogates so the kept part never ends on half of a pair; if no
      // index remains, only the ellipsis is returned.
      while(true) {
         String kept;
         if (-1 < end) {
            // Never cut a surrogate pair in half.
            if (Character.isHighSurrogate(head.charAt(end))) {
               --end;
               continue;
            }

            kept = k5.e_2.l(end, 1, 0, head, "substring(...)");
         } else {
            kept = "";
         }

         return kept.concat("\u2026");
      }
   }

   /**
    * Masks the byte to 0..255, so byte -1 reads as 255; an index past the end gives -1 instead of
    * throwing.
    */
   public static final int readUnsignedByte(int index, byte[] bytes) {
      return index < bytes.length ? bytes[index] & 255 : -1;
   }

   /**
    * Accepts only raw values from -7200000 to 7200000 and returns them divided by 5, truncating
    * toward zero: 7200000 gives 1440000 and -7 gives -1.
    */
   public static final int readTimeOffset(int offset, byte[] bytes) {
      byte[] helperBytes = BinaryHelper.BYTES;
      // The unsigned 32-bit value is narrowed to int, so bytes FF FF FF FF read as -1, pass the
      // range check and return 0.
      int value = (int)HwpTextExtractor.readUInt32(offset, bytes);
      if (-7200000 > value || value >= 7200001) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      return value / 5;
   }

   /**
    * Only acts when the token is currently registered to this owner; another owner's token is left
    * alone.
    */
   public void removeOwner(ViewerPendingInputOwner owner, Object token) {
      androidx.compose.runtime.MutableFloatState activeScope = (androidx.compose.runtime.MutableFloatState)this.fourth;
      le.k_2.g(owner, "owner");
      le.k_2.g(token, "token");
      androidx.compose.runtime.snapshots.SnapshotStateMap owners = (androidx.compose.runtime.snapshots.SnapshotStateMap)this.first;
      // The token is removed from all three maps together so they keep the same key set.
      if (le.k_2.c(owners.get(token), owner)) {
         owners.remove(token);
         ((androidx.compose.runtime.snapshots.SnapshotStateMap)this.second).remove(token);
         ((HashMap)this.third).remove(token);
         boolean stillOwner = this.hasOwner(owner);
         CutoutMode noMode = null;
         // If the owner has no tokens left and holds the active scope, the scope is cleared and
         // nothing more is done.
         if (!stillOwner) {
            OwnerScope current = (OwnerScope)activeScope.getValue();
            if (le.k_2.c(current != null ? current.owner : null, owner)) {
               activeScope.setValue(null);
               return;
            }
         }

         // If the owner is still active, its cutout mode is worked out again from its remaining
         // tokens, and the scope is replaced only when the mode changed.
         OwnerScope current = (OwnerScope)activeScope.getValue();
         if (le.k_2.c(current != null ? current.owner : null, owner)) {
            OwnerScope latest = (OwnerScope)activeScope.getValue();
            if ((latest != null ? latest.cutoutMode : noMode) != this.resolveCutout(owner)) {
               activeScope.setValue(new OwnerScope(owner, this.resolveCutout(owner)));
            }
         }
      }
   }

   /**
    * Looks up the renderer by the node's exact runtime class, so a subclass needs its own entry; a
    * node with no renderer is skipped.
    */
   public void dispatchEvent(vh.u_2 node) {
      ai.a_2 nodeRenderer = (ai.a_2)((HashMap)((StateHolder)this.third).secondary).get(node.getClass());
      if (nodeRenderer != null) {
         nodeRenderer.a(node);
      }

   }

   /**
    * Must be called before dispatchPending or processChanges, which throw IllegalStateException
    * while this is null.
    */
   public void setLayoutCoordinates(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
      this.first = coordinates;
   }

   /**
    * Sends the event with the root offset only while the state is Dispatching.
    */
   public void dispatchPending(p2.l_2 event) {
      p2.d0_2 filter = (p2.d0_2)this.fourth;
      if ((p2.a0_2)this.second == p2.a0_2.Dispatching) {
         androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates)this.first;
         if (coordinates == null) {
            throw new IllegalStateException("layoutCoordinates not set");
         }

         p2.l0_2.o(event, e2.DensityBridge.localToRoot(coordinates, 0L), new p2.c0_2(filter, 1), true);
      }

      // Ends in NotDispatching whether or not anything was sent.
      this.second = p2.a0_2.NotDispatching;
   }

   /**
    * Reads one bit at a time, most significant first, and at each length checks whether the code
    * falls within that length's range of canonical codes.
    */
   public int decodeHuffmanSymbol(BitStreamReader reader) throws IOException {
      int code = 0;

      for(int bits = 1; bits < 17; ++bits) {
         // With the table from the constructor example, bits 1,1,0 give code 1 at length 1 (past
         // the range 0..0), 3 at length 2 (past 2..2), then 6 at length 3, which is index 0 of
         // that range, so symbol 2. A code with no match after 16 bits throws.
         code = code << 1 | reader.readBits(1);
         int delta = code - ((int[])this.second)[bits];
         if (delta >= 0 && delta < ((int[])this.first)[bits]) {
            return ((int[])this.fourth)[((int[])this.third)[bits] + delta];
         }
      }

      throw new IllegalStateException("Invalid CHM LZX Huffman code");
   }

   /**
    * Returns true only if every file's manifest has the version code of the installed package; an
    * empty array returns true.
    */
   public boolean checkVersionCode(File[] files) throws IOException, XmlPullParserException {
      t1.k_2 parserHolder = (t1.k_2)this.third;
      Context context = (Context)this.second;
      // The lookup uses flag 64 (GET_SIGNATURES) and caches the result in fourth for
      // verifySignatures; if the package is not found, fourth stays null.
      if ((PackageInfo)this.fourth == null) {
         try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            this.fourth = packageManager.getPackageInfo(packageName, 64);
         } catch (PackageManager.NameNotFoundException e) {
         }
      }

      PackageInfo packageInfo = (PackageInfo)this.fourth;
      // From API 28 the long version code is used so that versionCodeMajor is included.
      long installedVersion = Build.VERSION.SDK_INT >= 28 ? PlatformApi.getLongVersionCode(packageInfo) : packageInfo.versionCode;
      Object instance;
      // AssetManager's no-argument constructor is not public, so it is made accessible and called
      // by reflection; a failure is wrapped in b3.e_2.
      try {
         Constructor<AssetManager> declaredConstructor = AssetManager.class.getDeclaredConstructor(null);
         if (!declaredConstructor.isAccessible()) {
            declaredConstructor.setAccessible(true);
         }

         instance = declaredConstructor.newInstance(null);
      } catch (Exception e) {
         throw new b3.e_2("Failed to invoke default constructor on class ".concat(AssetManager.class.getName()), e, 0);
      }

      AssetManager assetManager = (AssetManager)instance;
      int index = files.length;

      // Files are handled last to first; each is added through x9.g_2.w, and its
      // AndroidManifest.xml is opened with the returned cookie.
      while(--index >= 0) {
         String cookie = x9.g_2.w(assetManager, files[index]);
         parserHolder.h = assetManager.openXmlResourceParser(cookie, "AndroidManifest.xml");
         if (parserHolder.h == null) {
            throw new XmlPullParserException("Manifest file needs to be loaded before parsing.");
         }

         // Only the first start tag is examined: 2 is START_TAG and 1 is END_DOCUMENT. A first tag
         // other than manifest, or a document with no start tag, throws.
         while(true) {
            int next = ((XmlResourceParser)parserHolder.h).next();
            if (next != 2) {
               if (next != 1) {
                  continue;
               }
            } else if (((XmlResourceParser)parserHolder.h).getName().equals("manifest")) {
               String versionCode = ((XmlResourceParser)parserHolder.h).getAttributeValue("http://schemas.android.com/apk/res/android", "versionCode");
               String versionCodeMajor = ((XmlResourceParser)parserHolder.h).getAttributeValue("http://schemas.android.com/apk/res/android", "versionCodeMajor");
               if (versionCode == null) {
                  throw new XmlPullParserException("Manifest entry doesn't contain 'versionCode' attribute.");
               }

               int minorVersion;
               try {
                  minorVersion = Integer.parseInt(versionCode);
               } catch (NumberFormatException e) {
                  throw new XmlPullParserException(q5.x_2.i("Couldn't parse versionCode to int: ", e.getMessage()));
               }

               long splitVersion;
               try {
                  // versionCodeMajor goes in the upper 32 bits and versionCode in the lower 32:
                  // major 1 with code 5 gives 4294967301. Without a major value, the code is
                  // sign-extended on its own.
                  splitVersion = versionCodeMajor == null ? minorVersion : minorVersion & 4294967295L | (long)Integer.parseInt(versionCodeMajor) << 32;
               } catch (NumberFormatException e) {
                  throw new XmlPullParserException(q5.x_2.i("Couldn't parse versionCodeMajor to int: ", e.getMessage()));
               }

               // The first mismatch returns false at once, so the remaining files are not parsed.
               if (installedVersion != splitVersion) {
                  return false;
               }
               break;
            }

            throw new XmlPullParserException("Couldn't find manifest entry at top-level.");
         }
      }

      return true;
   }

   /**
    * Requires each split to be signed, with every certificate of the installed app appearing as
    * the leaf of one of the split's chains; every failure is logged under SplitCompat and returns
    * false.
    */
   public boolean verifySignatures(File[] files) {
      Context context = (Context)this.second;
      ArrayList appCertificates = null;
      if ((PackageInfo)this.fourth == null) {
         try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            this.fourth = packageManager.getPackageInfo(packageName, 64);
         } catch (PackageManager.NameNotFoundException e) {
         }
      }

      PackageInfo packageInfo = (PackageInfo)this.fourth;
      // Signatures that cannot be decoded as X.509 are logged and skipped; if none decode,
      // verification fails below.
      if (packageInfo != null && packageInfo.signatures != null) {
         appCertificates = new ArrayList();

         for(Signature signature : packageInfo.signatures) {
            X509Certificate certificate;
            try {
               certificate = (X509Certificate)CertificateFactory.getInstance("X509").generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
            } catch (CertificateException e) {
               Log.e("SplitCompat", "Cannot decode certificate.", e);
               certificate = null;
            }

            if (certificate != null) {
               appCertificates.add(certificate);
            }
         }
      }

      // Without any app certificate the method returns false, even for an empty file array.
      if (appCertificates != null && !appCertificates.isEmpty()) {
         int index = files.length;

         while(--index >= 0) {
            File file = files[index];
            try {
               String absolutePath = file.getAbsolutePath();
               X509Certificate[][] splitCertificates;
               try {
                  // Chains come from ra.c_2.F; any exception there means the split counts as
                  // unsigned.
                  splitCertificates = ra.c_2.F(absolutePath);
               } catch (Exception e) {
                  Log.e("SplitCompat", "Downloaded split " + absolutePath + " is not signed.", e);
                  Log.e("SplitCompat", "Split verification failure.");
                  return false;
               }

               // A null result, no chains, or an empty first chain all count as unsigned.
               if (splitCertificates != null && splitCertificates.length != 0 && splitCertificates[0].length != 0) {
                  if (!appCertificates.isEmpty()) {
                     int size = appCertificates.size();
                     int position = 0;

                     // The labeled continue goes to the next app certificate once one chain's leaf
                     // equals it; if no chain's leaf matches, the split fails.
                     nextCertificate:
                     while(position < size) {
                        Object item = appCertificates.get(position);
                        ++position;
                        X509Certificate appCertificate = (X509Certificate)item;

                        for(X509Certificate[] chain : splitCertificates) {
                           if (chain[0].equals(appCertificate)) {
                              continue nextCertificate;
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

         // Reached only when every file passed, so an empty array with app certificates returns
         // true.
         return true;
      }

      Log.e("SplitCompat", "No app certificates found.");
      return false;
   }

   /**
    * Forwards to ra.h_2.c with the value from first, the set, and a ValueHolder wrapping this
    * holder; the ZipFile argument is not used here.
    */
   @Override
   public void a(ZipFile file, HashSet set) throws IOException {
      ((ra.h_2)this.fourth).c((ra.b_2)this.first, set, new ValueHolder(this));
   }

   /**
    * Posts an sa.t_2 task with code 6 and the given value onto the service's handler, so the work
    * runs on that handler's thread.
    */
   @Override
   public void b(int value) {
      sa.u_2 service = (sa.u_2)this.fourth;
      sa.d_2 request = (sa.d_2)this.first;
      Handler handler = service.g;
      handler.post(new sa.t_2(service, request, 6, value));
   }

   /**
    * The intent is broadcast again only once: the extra marks it, and a second call logs instead
    * of sending.
    */
   @Override
   public void c() {
      Intent intent = (Intent)this.second;
      if (!intent.getBooleanExtra("triggered_from_app_after_verification", false)) {
         intent.putExtra("triggered_from_app_after_verification", true);
         ((Context)this.third).sendBroadcast(intent);
      } else {
         ((sa.u_2)this.fourth).a.i("Splits copied and verified more than once.");
      }
   }

   /**
    * Decodes one sample of subtitle sections into bitmap cues and passes them to output as a
    * single z6.a_2. Palette, bitmap data and placement build up in cueBuilder until a section of
    * type 128 emits a cue.
    */
   @Override
   public void e(byte[] bs, int offset, int length, z6.j_2 options, k5.h_2 output) {
      c7.a_2 cueBuilder = (c7.a_2)this.third;
      k5.u_2 inflatedBuffer = (k5.u_2)this.second;
      k5.u_2 buffer = (k5.u_2)this.first;
      buffer.K(offset + length, bs);
      buffer.M(offset);
      // The Inflater is created on first use and then reused for later samples.
      if ((Inflater)this.fourth == null) {
         this.fourth = new Inflater();
      }

      Inflater inflater = (Inflater)this.fourth;
      String utilTag = k5.g0_2.a;
      // When the buffer is not empty, the byte read by j() is 120 and k5.g0_2.y succeeds, the
      // inflated bytes replace the input for parsing.
      if (buffer.a() > 0 && buffer.j() == 120 && k5.g0_2.y(buffer, inflatedBuffer, inflater)) {
         byte[] inflatedData = inflatedBuffer.a;
         buffer.K(inflatedBuffer.c, inflatedData);
      }

      // State left over from an earlier sample is cleared, so each sample is decoded on its own.
      cueBuilder.d = 0;
      int[] colors = cueBuilder.b;
      k5.u_2 bitmapData = cueBuilder.a;
      cueBuilder.e = 0;
      cueBuilder.f = 0;
      cueBuilder.g = 0;
      cueBuilder.h = 0;
      cueBuilder.i = 0;
      bitmapData.J(0);
      cueBuilder.c = false;
      ArrayList cues = new ArrayList();

      // Each section starts with a one-byte type and a length, which is why at least 3 bytes must
      // remain.
      while(buffer.a() >= 3) {
         int limit = buffer.c;
         int sectionType = buffer.z();
         int sectionLength = buffer.G();
         int nextSection = buffer.b + sectionLength;
         j5.b_2 cue;
         // A section whose declared end passes the limit is dropped and the cursor moves to the
         // limit, which ends the loop.
         if (nextSection > limit) {
            buffer.M(limit);
            cue = null;
         } else {
            if (sectionType != 128) {
               switch(sectionType) {
               // After 2 skipped bytes come 5-byte entries, so the length must leave remainder 2:
               // length 12 holds 12/5 = 2 entries. The palette is cleared first, so indices not
               // listed become 0.
               case 20: {
                  // Palette: entries of index, Y, Cr, Cb, alpha.
                  if (sectionLength % 5 != 2) {
                     break;
                  }

                  buffer.N(2);
                  Arrays.fill(colors, 0);
                  int entryCount = sectionLength / 5;

                  for(int entry = 0; entry < entryCount; ++entry) {
                     int colorIndex = buffer.z();
                     int luma = buffer.z();
                     int chromaRed = buffer.z();
                     int chromaBlue = buffer.z();
                     int alpha = buffer.z();
                     double y = luma;
                     double cr = chromaRed - 128;
                     double cb = chromaBlue - 128;
                     // Converts YCrCb to RGB with coefficients 1.402, 0.34414, 0.71414 and 1.772,
                     // clamping each channel to 0..255. Y=128, Cr=128, Cb=128 and alpha 255 give
                     // opaque grey 0xFF808080.
                     int argb = alpha << 24 | k5.g0_2.g((int)(1.402 * cr + y), 0, 255) << 16 | k5.g0_2.g((int)(y - 0.34414 * cb - cr * 0.71414), 0, 255) << 8;
                     colors[colorIndex] = k5.g0_2.g((int)(cb * 1.772 + y), 0, 255) | argb;
                  }

                  cueBuilder.c = true;
                  break;
               }
               // An object fragment; the high bit of the flag byte marks the first fragment, which
               // also carries the total length, width and height.
               case 21: {
                  if (sectionLength < 4) {
                     break;
                  }

                  buffer.N(3);
                  int isBaseSection = (128 & buffer.z()) != 0 ? 1 : 0;
                  int remaining = sectionLength - 4;
                  if (isBaseSection != 0) {
                     if (remaining < 7) {
                        break;
                     }

                     // The total length includes the 4 bytes of width and height, so 4 is
                     // subtracted before sizing bitmapData. The data then starts 11 bytes into the
                     // section.
                     int totalLength = buffer.C();
                     if (totalLength < 4) {
                        break;
                     }

                     cueBuilder.h = buffer.G();
                     cueBuilder.i = buffer.G();
                     totalLength -= 4;
                     bitmapData.J(totalLength);
                     remaining = sectionLength - 11;
                  }

                  // Copies only what fits in the space left in bitmapData, so later fragments add
                  // to the data until it is full.
                  int position = bitmapData.b;
                  int dataLimit = bitmapData.c;
                  if (position < dataLimit && remaining > 0) {
                     int count = Math.min(remaining, dataLimit - position);
                     buffer.k(bitmapData.a, position, count);
                     bitmapData.M(position + count);
                  }
                  break;
               }
               // Needs 19 bytes; reads the plane width and height, skips 11 bytes, then reads the
               // x and y position.
               case 22:
                  if (sectionLength < 19) {
                     break;
                  }

                  cueBuilder.d = buffer.G();
                  cueBuilder.e = buffer.G();
                  buffer.N(11);
                  cueBuilder.f = buffer.G();
                  cueBuilder.g = buffer.G();
                  break;
               default:
                  break;
               }

               cue = null;
            } else {
               int dataLimit;
               // A cue is built only when plane size, bitmap size, complete bitmap data and a
               // palette are all present; otherwise the end section just resets the state.
               if (cueBuilder.d != 0 && cueBuilder.e != 0 && cueBuilder.h != 0 && cueBuilder.i != 0 && (dataLimit = bitmapData.c) != 0 && bitmapData.b == dataLimit && cueBuilder.c) {
                  bitmapData.M(0);
                  int pixelCount = cueBuilder.h * cueBuilder.i;
                  int[] pixels = new int[pixelCount];
                  int pixel = 0;

                  // Run-length encoded bitmap.
                  while(pixel < pixelCount) {
                     int colorIndex = bitmapData.z();
                     int next;
                     if (colorIndex != 0) {
                        next = pixel + 1;
                        pixels[pixel] = colors[colorIndex];
                     } else {
                        // Escape byte 0: a following 0 emits nothing and the loop goes on to the
                        // next byte.
                        int switchBits = bitmapData.z();
                        if (switchBits == 0) {
                           continue;
                        }

                        // Bit 64 widens the run length to 14 bits using the next byte, and bit 128
                        // reads a color index; otherwise palette entry 0 is used. 0x00 0x83 0x07
                        // paints 3 pixels with colors[7]; 0x00 0x45 0x10 paints (5<<8)|16 = 1296
                        // pixels with colors[0].
                        int runLength = (switchBits & 64) == 0 ? switchBits & 63 : (switchBits & 63) << 8 | bitmapData.z();
                        int runColor = (switchBits & 128) == 0 ? colors[0] : colors[bitmapData.z()];
                        next = runLength + pixel;
                        Arrays.fill(pixels, pixel, next, runColor);
                     }

                     pixel = next;
                  }

                  Bitmap bitmap = Bitmap.createBitmap(pixels, cueBuilder.h, cueBuilder.i, Bitmap.Config.ARGB_8888);
                  float planeX = cueBuilder.f;
                  float planeWidth = cueBuilder.d;
                  float planeY = cueBuilder.g;
                  float planeHeight = cueBuilder.e;
                  // Position and size are fractions of the plane: a 960-pixel-wide bitmap at x 480
                  // on a 1920 plane gives position 0.25 and width 0.5.
                  float width = cueBuilder.h / planeWidth;
                  float height = cueBuilder.i / planeHeight;
                  cue = new j5.b_2(null, null, null, bitmap, planeY / planeHeight, 0, 0, planeX / planeWidth, 0, Integer.MIN_VALUE, -3.4028235E38F, width, height, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
               } else {
                  cue = null;
               }

               // Each end section clears the collected state, so every cue needs its own palette,
               // object and plane sections.
               cueBuilder.d = 0;
               cueBuilder.e = 0;
               cueBuilder.f = 0;
               cueBuilder.g = 0;
               cueBuilder.h = 0;
               cueBuilder.i = 0;
               bitmapData.J(0);
               cueBuilder.c = false;
            }

            // Parsing goes on at the declared end of the section, whatever its handler read.
            buffer.M(nextSection);
         }

         if (cue != null) {
            cues.add(cue);
         }
      }

      output.accept(new z6.a_2(-9223372036854775807L, -9223372036854775807L, cues));
   }

   /**
    * Throws until a URL is set; the tags are copied into an unmodifiable map so later changes to
    * the builder do not reach the request.
    */
   public ac.l4_2 buildRequest() {
      rf.n_2 url = (rf.n_2)this.first;
      if (url == null) {
         throw new IllegalStateException("url == null");
      }

      String method = (String)this.fourth;
      rf.l_2 headers = ((l5_2)this.second).i();
      Map tags = (LinkedHashMap)this.third;
      byte[] emptyBytes = sf.b_2.a;
      le.k_2.g(tags, "<this>");
      Map immutableTags;
      // No tags use the shared vd.w_2.g value, so no new map is allocated.
      if (tags.isEmpty()) {
         immutableTags = vd.w_2.g;
      } else {
         immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
         le.k_2.f(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }

      return new ac.l4_2(url, method, headers, null, immutableTags);
   }

   /**
    * An empty Cache-Control string removes the header; otherwise addHeader replaces any existing
    * value.
    */
   public void setCacheControl(rf.c_2 cacheControl) {
      le.k_2.g(cacheControl, "cacheControl");
      String value = cacheControl.toString();
      if (value.length() == 0) {
         ((l5_2)this.second).l("Cache-Control");
      } else {
         this.addHeader("Cache-Control", value);
      }
   }

   /**
    * If any change reports l(), the event goes to dispatchPending instead, which also leaves the
    * state NotDispatching.
    */
   public void processChanges(p2.l_2 event, boolean consume) {
      p2.d0_2 filter = (p2.d0_2)this.fourth;
      Object changes = event.a;
      int size = ((Collection)changes).size();
      int index = 0;

      for(int scan = 0; scan < size; ++scan) {
         if (((androidx.compose.ui.input.pointer.PointerInputChange)((List)changes).get(scan)).l()) {
            this.dispatchPending(event);
            return;
         }
      }

      androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates)this.first;
      if (coordinates == null) {
         throw new IllegalStateException("layoutCoordinates not set");
      }

      // The event is sent with the root offset of the layout coordinates; the p2.b0_2 callback may
      // change the dispatch state in second.
      p2.l0_2.o(event, e2.DensityBridge.localToRoot(coordinates, 0L), new p2.b0_2(0, this, filter), false);
      // Changes are consumed only if dispatch is under way afterward and the caller asked for it.
      if ((p2.a0_2)this.second == p2.a0_2.Dispatching) {
         if (consume) {
            int changeCount = ((Collection)changes).size();

            for(; index < changeCount; ++index) {
               ((androidx.compose.ui.input.pointer.PointerInputChange)((List)changes).get(index)).consume();
            }
         }

         // The internal event is enabled only when filter.i is not set.
         JsonStreamParser internalEvent = event.b;
         if (internalEvent != null) {
            internalEvent.enabled = !filter.i;
         }
      }
   }

   /**
    * Copies the map into a new LinkedHashMap, keeping the source's iteration order, so callers can
    * modify the copy without touching the original.
    */
   public LinkedHashMap copyMap(Map map) {
      LinkedHashMap copy = new LinkedHashMap(map);
      Iterator iterator = ((ArrayList)this.second).iterator();
      if (iterator.hasNext()) {
         iterator.next().getClass();
         throw new ClassCastException();
      }

      return copy;
   }

   /**
    * The call must be in the given deque; removing one that is not there is an AssertionError.
    */
   public void finishCall(ArrayDeque calls, Object call) {
      synchronized(this) {
         if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         }
      }

      // Runs after the lock is released, because promoteReadyCalls takes the same lock and starts
      // calls outside it.
      this.promoteReadyCalls();
   }

   /**
    * Decrements the call's h counter before removing it, so promoteReadyCalls may start another
    * call that was waiting behind that counter.
    */
   public void finishAsyncCall(vf.c_2 call) {
      call.h.decrementAndGet();
      this.finishCall((ArrayDeque)this.third, call);
   }

   /**
    * The target vector is created from initialValue on first use and reused; each dimension
    * becomes value + sign(velocity) * distance.
    */
   public o.p_2 updateValueVector(o.p_2 initialValue, o.p_2 initialVelocity) {
      if ((o.p_2)this.fourth == null) {
         this.fourth = initialValue.c();
      }

      o.p_2 target = (o.p_2)this.fourth;
      if (target == null) {
         le.k_2.m("targetVector");
         throw null;
      }

      int size = target.b();

      for(int index = 0; index < size; ++index) {
         o.p_2 vector = (o.p_2)this.fourth;
         if (vector == null) {
            le.k_2.m("targetVector");
            throw null;
         }

         androidx.lifecycle.b_2 holder = (androidx.lifecycle.b_2)this.first;
         float value = initialValue.a(index);
         float velocity = initialVelocity.a(index);
         n.d1_2 decay = (n.d1_2)holder.h;
         decay.getClass();
         float friction = decay.b;
         float density = decay.a;
         float[] splinePositions = n.b_2.a;
         // distance = exp(rate / (rate - 1) * deceleration) * density * friction, where
         // deceleration comes from n.b_2.a for this velocity.
         double deceleration = n.b_2.a(velocity, density * friction);
         double rate = n.e1_2.a;
         float distance = (float)(Math.exp(rate / (rate - 1.0) * deceleration) * (density * friction));
         // A velocity of 0 gives signum 0, so that dimension's target equals its start value.
         vector.e(Math.signum(velocity) * distance + value, index);
      }

      o.p_2 result = (o.p_2)this.fourth;
      if (result == null) {
         le.k_2.m("targetVector");
         throw null;
      }

      return result;
   }

   /**
    * The velocity vector is created on first use and rewritten on every call with each dimension's
    * velocity at playTimeNanos.
    */
   public o.p_2 updateVelocityVector(long playTimeNanos, o.p_2 initialValue, o.p_2 initialVelocity) {
      if ((o.p_2)this.third == null) {
         this.third = initialValue.c();
      }

      o.p_2 velocityVector = (o.p_2)this.third;
      if (velocityVector == null) {
         le.k_2.m("velocityVector");
         throw null;
      }

      int size = velocityVector.b();

      for(int index = 0; index < size; ++index) {
         o.p_2 vector = (o.p_2)this.third;
         if (vector == null) {
            le.k_2.m("velocityVector");
            throw null;
         }

         androidx.lifecycle.b_2 holder = (androidx.lifecycle.b_2)this.first;
         initialValue.getClass();
         float velocity = initialVelocity.a(index);
         // Time is converted to milliseconds, and the fraction of the fling's duration selects the
         // point on the spline; a duration of 0 uses fraction 1.
         long playTimeMillis = playTimeNanos / 1000000L;
         n.c1_2 flingInfo = ((n.d1_2)holder.h).a(velocity);
         long duration = flingInfo.c;
         float splineVelocity = n.b_2.b(duration > 0L ? (float)playTimeMillis / duration : 1.0F).b;
         // Scales the spline velocity by b over the duration and by 1000, so the result is per
         // second, with the sign of the fling's a value.
         vector.e(Math.signum(flingInfo.a) * splineVelocity * flingInfo.b / duration * 1000.0F, index);
      }

      o.p_2 result = (o.p_2)this.third;
      if (result == null) {
         le.k_2.m("velocityVector");
         throw null;
      }

      return result;
   }

   /**
    * Scans the token-to-owner values; a null owner is never found.
    */
   public boolean hasOwner(ViewerPendingInputOwner owner) {
      if (owner != null) {
         t1.o_2 owners = ((androidx.compose.runtime.snapshots.SnapshotStateMap)this.first).j;
         if (owners == null || !owners.isEmpty()) {
            Iterator iterator = owners.iterator();

            while(((java.util.Iterator)iterator).hasNext()) {
               if (le.k_2.c((ViewerPendingInputOwner)((java.util.Iterator)iterator).next(), owner)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Validates the name and value, then removes any existing header of that name before adding, so
    * the call replaces and does not append.
    */
   public void addHeader(String name, String value) {
      le.k_2.g(value, "value");
      l5_2 headers = (l5_2)this.second;
      headers.getClass();
      r4.d0_2.f(name);
      r4.d0_2.g(value, name);
      headers.l(name);
      headers.e(name, value);
   }

   /**
    * Returns null when there are no definitions, no reference, numbering id "0", a level outside
    * 0..8, or no resolved level definition; otherwise it advances the counters and builds the
    * label.
    */
   public ListItem buildListItem(NumberingReference reference) {
      NumberingDefinitions definitions = (NumberingDefinitions)this.first;
      if (definitions != null && reference != null) {
         String numberingId = reference.numberingId;
         if (numberingId != null) {
            if (numberingId.equals("0")) {
               numberingId = null;
            }

            if (numberingId != null) {
               Integer levelValue = reference.level;
               int levelNumber;
               // A missing level counts as level 0.
               if (levelValue != null) {
                  levelNumber = levelValue;
               } else {
                  levelNumber = 0;
               }

               Integer level = levelNumber;
               if (levelNumber < 0 || levelNumber >= 9) {
                  level = null;
               }

               if (level != null) {
                  int levelIndex = level;
                  DocxNumberingLevel definition = definitions.resolveLevel(level, numberingId);
                  if (definition != null) {
                     String text = definition.text;
                     String format = definition.format;
                     // Counters are kept per numbering instance; an id without an instance entry
                     // uses itself as the key, and ids that share an instance continue one count.
                     String instanceKey = (String)definitions.numberingInstances.get(numberingId);
                     if (instanceKey == null) {
                        instanceKey = numberingId;
                     }

                     LinkedHashMap counterMaps = (LinkedHashMap)this.second;
                     Object counterEntry = counterMaps.get(instanceKey);
                     if (counterEntry == null) {
                        counterEntry = new LinkedHashMap();
                        counterMaps.put(instanceKey, counterEntry);
                     }

                     Map counters = (Map)counterEntry;
                     LinkedHashMap ordinalMaps = (LinkedHashMap)this.third;
                     Object ordinalEntry = ordinalMaps.get(instanceKey);
                     if (ordinalEntry == null) {
                        ordinalEntry = new LinkedHashMap();
                        ordinalMaps.put(instanceKey, ordinalEntry);
                     }

                     Map ordinals = (Map)ordinalEntry;
                     // The first use of a numbering id applies its start overrides.
                     if (((LinkedHashSet)this.fourth).add(numberingId)) {
                        // On the first use of an id, each overridden level clears the counters and
                        // ordinals at that level and deeper, so they start again from their start
                        // value.
                        Map overrides = (Map)definitions.levelStartOverrides.get(numberingId);

                        for(Iterator overrideIterator = (overrides == null ? vd.w_2.g : overrides).keySet().iterator(); overrideIterator.hasNext();) {
                           Number overrideNumber = (Number)overrideIterator.next();
                           int overrideLevel = overrideNumber.intValue();
                           ArrayList staleCounters = new ArrayList();

                           for(Object key : (Iterable)counters.keySet()) {
                              if (((Number)key).intValue() >= overrideLevel) {
                                 staleCounters.add(key);
                              }
                           }

                           Iterator staleIterator = vd.o_2.p1(staleCounters).iterator();

                           while(staleIterator.hasNext()) {
                              counters.remove(Integer.valueOf(((Number)staleIterator.next()).intValue()));
                           }

                           ArrayList staleOrdinals = new ArrayList();

                           for(Object key : (Iterable)ordinals.keySet()) {
                              if (((Number)key).intValue() >= overrideLevel) {
                                 staleOrdinals.add(key);
                              }
                           }

                           Iterator staleOrdinalIterator = vd.o_2.p1(staleOrdinals).iterator();

                           while(staleOrdinalIterator.hasNext()) {
                              ordinals.remove(Integer.valueOf(((Number)staleOrdinalIterator.next()).intValue()));
                           }
                        }
                     }

                     // A missing start is 1. The first item at a level gets start, and each later
                     // one gets the previous value plus 1, kept within 0..Integer.MAX_VALUE.
                     Integer start = definition.start;
                     int startValue = start != null ? start.intValue() : 1;
                     Integer previousCounter = (Integer)counters.get(level);
                     // With start 3 the first item is 3 and the next is 4; with start 0 the first
                     // item is 0.
                     counters.put(level, (int)o7.t_2.v((previousCounter != null ? previousCounter.intValue() : startValue - 1L) + 1L, 0L, 2147483647L));
                     Integer previousOrdinal = (Integer)ordinals.get(level);
                     // The ordinal counts items at this level from 1 whatever the start value, and
                     // is reset along with the counter.
                     int ordinal = (previousOrdinal != null ? previousOrdinal.intValue() : 0) + 1;
                     ordinals.put(level, ordinal);
                     ArrayList deeperLevels = new ArrayList();

                     // Deeper levels restart after this item unless their definition sets
                     // restartLevel to 0.
                     for(Object key : (Iterable)counters.keySet()) {
                        int keyLevel = ((Number)key).intValue();
                        if (keyLevel > levelIndex) {
                           DocxNumberingLevel deeper = definitions.resolveLevel(keyLevel, numberingId);
                           if (deeper != null) {
                              Integer restart = deeper.restartLevel;
                              if (restart != null && restart.intValue() == 0) {
                                 continue;
                              }
                           }

                           deeperLevels.add(key);
                        }
                     }

                     Iterable resetLevels = vd.o_2.p1(deeperLevels);

                     for(Number number : (Iterable<Number>)resetLevels) {
                        counters.remove(Integer.valueOf(number.intValue()));
                     }

                     for(Number number : (Iterable<Number>)resetLevels) {
                        ordinals.remove(Integer.valueOf(number.intValue()));
                     }

                     String label;
                     // Format none gives an empty label; bullet uses the level text, or "*" when
                     // the text is null or blank.
                     if (le.k_2.c(format, "none")) {
                        label = "";
                     } else if (le.k_2.c(format, "bullet")) {
                        if (text != null) {
                           if (te.n_2.P0(text)) {
                              text = null;
                           }

                           if (text != null) {
                              label = truncateWithEllipsis(256, text);
                              le.k_2.g(label, "text");
                              int position = 0;

                              // Symbol-font private-use characters become Unicode bullets.
                              while(position < label.length()) {
                                 char ch = label.charAt(position);
                                 // The string is rebuilt only if it holds a character in
                                 // U+F000..U+F0FF; the loop exits after the first rebuild.
                                 if ('\uf000' > ch || ch >= '\uf100') {
                                    ++position;
                                    continue;
                                 }

                                 StringBuilder builder = new StringBuilder();
                                 int labelLength = label.length();

                                 for(int charIndex = 0; charIndex < labelLength; ++charIndex) {
                                    char mapped = label.charAt(charIndex);
                                    if (mapped != '\uf0b7') {
                                       if (mapped == '\uf0a7') {
                                          mapped = '\u25aa';
                                       } else if (mapped == '\uf06e') {
                                          mapped = '\u25a0';
                                       } else if (mapped == '\uf071') {
                                          mapped = '\u2751';
                                       } else if (mapped == '\uf076') {
                                          mapped = '\u2756';
                                       } else if (mapped == '\uf0d8') {
                                          mapped = '\u27a2';
                                       } else if (mapped == '\uf0fc') {
                                          mapped = '\u2713';
                                       } else if ('\uf000' <= mapped && mapped < '\uf100') {
                                          mapped = '\u2022';
                                       }
                                    } else {
                                       mapped = '\u2022';
                                    }

                                    builder.append(mapped);
                                 }

                                 label = builder.toString();
                                 break;
                              }

                              if (label == null) {
                                 label = "*";
                              }
                           } else {
                              label = "*";
                           }
                        } else {
                           label = "*";
                        }
                     } else {
                        // Non-bullet levels use their text, or the default from HashUtil.wrap
                        // built from the 1-based level number when there is none.
                        if (text != null) {
                           if (te.n_2.P0(text)) {
                              text = null;
                           }

                           if (text != null) {
                              label = truncateWithEllipsis(256, text);
                              if (label == null) {
                                 label = HashUtil.wrap(levelIndex + 1, "%", ".");
                              }
                           } else {
                              label = HashUtil.wrap(levelIndex + 1, "%", ".");
                           }
                        } else {
                           label = HashUtil.wrap(levelIndex + 1, "%", ".");
                        }

                        // Replace each %n placeholder with the counter of level n.
                        if (levelIndex >= 0) {
                           // Levels 0 to the current one each replace their placeholder from
                           // HashUtil.prefix(n, "%") with their counter formatted by
                           // CounterFormatter.
                           int currentLevel = 0;

                           while(true) {
                              DocxNumberingLevel levelDefinition = definitions.resolveLevel(currentLevel, numberingId);
                              Integer counter = (Integer)counters.get(currentLevel);
                              int counterValue;
                              if (counter == null) {
                                 if (levelDefinition != null) {
                                    counter = levelDefinition.start;
                                 } else {
                                    counter = null;
                                 }

                                 if (counter == null) {
                                    counterValue = 1;
                                 } else {
                                    counterValue = counter;
                                 }
                              } else {
                                 counterValue = counter;
                              }

                              // Legal numbering forces decimal for every level; otherwise each
                              // level uses its own format. A level without a counter uses its
                              // start value, or 1.
                              String levelFormat = definition.legalNumbering ? "decimal" : levelDefinition != null ? levelDefinition.format : null;
                              int nextLevel = currentLevel + 1;
                              // Text "%1.%2." at level 1 with counters {0: 2, 1: 3} in decimal
                              // becomes "2.3."; the label is cut to 1024 characters after each
                              // replacement.
                              label = truncateWithEllipsis(1024, te.u_2.l0(label, HashUtil.prefix(nextLevel, "%"), CounterFormatter.format(counterValue, levelFormat), false));
                              if (currentLevel == levelIndex) {
                                 break;
                              }

                              currentLevel = nextLevel;
                           }
                        }
                     }

                     // The level is returned 1-based, and the item is marked as a bullet only when
                     // the format is bullet.
                     return new ListItem(ordinal, ++levelIndex, label, le.k_2.c(format, "bullet"));
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Rejects an empty method and methods that need a body; the body argument is not used here.
    */
   public void setMethod(String method, ra.c_2 body) {
      le.k_2.g(method, "method");
      if (method.length() <= 0) {
         throw new IllegalArgumentException("method.isEmpty() == true");
      }

      if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
         String message = q5.x_2.j("method ", method, " must have a request body.");
         throw new IllegalArgumentException(message.toString());
      }

      // Only the method is stored; the body parameter is not saved.
      this.fourth = method;
   }

   @Override
   public String toString() {
      // Only kind 12 has a custom description, built from the lengths of its four arrays; other
      // kinds use Object.toString.
      switch(this.kind) {
      case 12: {
         StringBuilder builder = new StringBuilder("StreamMap with indices of ").append(((int[])this.first).length).append(" folders, offsets of ").append(((long[])this.second).length).append(" packed streams, first files of ").append(((int[])this.third).length).append(" folders and folder indices for ");
         return q5.x_2.h(((int[])this.fourth).length, " files", builder);
      }
      default:
         return super.toString();
      }
   }

   /**
    * Only while dispatching: sends a synthetic MotionEvent with action 3 (ACTION_CANCEL) to the
    * filter, recycles it, and resets the state so the next gesture starts fresh.
    */
   public void cancelDispatch() {
      p2.d0_2 filter = (p2.d0_2)this.fourth;
      if ((p2.a0_2)this.second == p2.a0_2.Dispatching) {
         long uptimeMillis = SystemClock.uptimeMillis();
         p2.c0_2 dispatcher = new p2.c0_2(filter, 0);
         MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
         cancelEvent.setSource(0);
         dispatcher.invoke(cancelEvent);
         cancelEvent.recycle();
         this.second = p2.a0_2.Unknown;
         filter.i = false;
         this.third = null;
      }

   }

   /**
    * Runs once for each pointer pass and decides from the changes whether to forward the event to
    * the filter, consume the changes, or reset the tracking state.
    */
   public void handlePointerEvent(p2.l_2 event, p2.m_2 pass) {
      p2.d0_2 filter = (p2.d0_2)this.fourth;
      Object changes = event.a;
      int size = ((Collection)changes).size();
      int index = 0;
      int scan = 0;
      int noPressChange;
      // noPressChange becomes 1 only when no change satisfies p2.l0_2.c or p2.l0_2.e.
      while(true) {
         if (scan >= size) {
            noPressChange = 1;
            break;
         }

         androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange)((List)changes).get(scan);
         if (p2.l0_2.c(change) || p2.l0_2.e(change)) {
            noPressChange = 0;
            break;
         }

         ++scan;
      }

      int idle;
      // idle is 1 only when noPressChange is 1 and no change reports l().
      idleCheck: {
         if (noPressChange != 0) {
            int changeCount = ((Collection)changes).size();
            int position = 0;

            while(true) {
               if (position >= changeCount) {
                  idle = 1;
                  break idleCheck;
               }

               if (((androidx.compose.ui.input.pointer.PointerInputChange)((List)changes).get(position)).l()) {
                  break;
               }

               ++position;
            }
         }

         idle = 0;
      }

      int shouldDispatch;
      // Dispatch is wanted when filter.i is set, when any change satisfies l0_2.c or l0_2.e, or
      // when idle is 1.
      dispatchCheck: {
         pressFound: {
            if (!filter.i) {
               int changeCount = ((Collection)changes).size();

               for(int position = 0; position < changeCount; ++position) {
                  androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange)((List)changes).get(position);
                  if (p2.l0_2.c(change) || p2.l0_2.e(change)) {
                     break pressFound;
                  }
               }

               if (idle == 0) {
                  shouldDispatch = 0;
                  break dispatchCheck;
               }
            }
         }

         shouldDispatch = 1;
      }

      p2.a0_2 state = (p2.a0_2)this.second;
      p2.a0_2 notDispatching = p2.a0_2.NotDispatching;
      p2.m_2 finalPass = p2.m_2.Final;
      if (state != notDispatching) {
         // On the Initial pass the event is remembered in third and forwarded; changes are
         // consumed when a c/e change is present or filter.i is set.
         if (pass == p2.m_2.Initial && shouldDispatch != 0) {
            this.third = event;
            this.processChanges(event, noPressChange == 0 || filter.i);
         }

         // On the Main pass a remembered event with filter.i set and no c/e change has all its
         // changes consumed.
         if (pass == p2.m_2.Main && noPressChange != 0 && event.equals((p2.l_2)this.third) && filter.i) {
            int changeCount = ((Collection)changes).size();

            for(int position = 0; position < changeCount; ++position) {
               ((androidx.compose.ui.input.pointer.PointerInputChange)((List)changes).get(position)).consume();
            }
         }

         // On the Final pass an event that was not forwarded earlier and is not the remembered one
         // is forwarded with consumption.
         if (pass == finalPass && shouldDispatch == 0 && !event.equals((p2.l_2)this.third)) {
            this.processChanges(event, true);
         }
      }

      // Tracking resets only when every change satisfies l0_2.e; a single change that does not
      // stops the reset.
      if (pass == finalPass) {
         int changeCount = ((Collection)changes).size();
         int position = 0;

         while(true) {
            if (position >= changeCount) {
               this.second = p2.a0_2.Unknown;
               filter.i = false;
               this.third = null;
               break;
            }

            if (!p2.l0_2.e((androidx.compose.ui.input.pointer.PointerInputChange)((List)changes).get(position))) {
               break;
            }

            ++position;
         }

         // For the remembered event with no c/e change, a change reporting l() while filter.i is
         // clear goes to dispatchPending; otherwise every change is consumed.
         if (event.equals((p2.l_2)this.third) && noPressChange != 0) {
            int pendingCount = ((Collection)changes).size();
            int pending = 0;

            while(pending < pendingCount) {
               if (!((androidx.compose.ui.input.pointer.PointerInputChange)((List)changes).get(pending)).l()) {
                  ++pending;
                  continue;
               }

               if (!filter.i) {
                  this.dispatchPending(event);
                  return;
               }
               break;
            }

            int consumeCount = ((Collection)changes).size();

            for(; index < consumeCount; ++index) {
               ((androidx.compose.ui.input.pointer.PointerInputChange)((List)changes).get(index)).consume();
            }
         }
      }
   }

   /**
    * Under the lock, ready calls move to running while fewer than 64 are running and each call's h
    * counter is below 5; calls over that limit stay ready for a later pass.
    */
   public void promoteReadyCalls() {
      byte[] emptyBytes = sf.b_2.a;
      ArrayList executableCalls = new ArrayList();
      synchronized(this) {
         Iterator iterator = ((ArrayDeque)this.second).iterator();
         le.k_2.f(iterator, "readyAsyncCalls.iterator()");

         while(iterator.hasNext()) {
            vf.c_2 call = (vf.c_2)iterator.next();
            // Reaching 64 running calls ends the scan at once.
            if (((ArrayDeque)this.third).size() >= 64) {
               break;
            }

            if (call.h.get() < 5) {
               iterator.remove();
               call.h.incrementAndGet();
               executableCalls.add(call);
               ((ArrayDeque)this.third).add(call);
            }
         }

         synchronized(this) {
            ((ArrayDeque)this.third).size();
            ((ArrayDeque)this.fourth).size();
         }
      }

      int size = executableCalls.size();

      for(int index = 0; index < size; ++index) {
         vf.c_2 call = (vf.c_2)executableCalls.get(index);
         ThreadPoolExecutor executor;
         synchronized(this) {
            // The executor is created on first use: no core threads, no thread cap, 60-second idle
            // timeout, and a SynchronousQueue, so each task is handed straight to a thread.
            if ((ThreadPoolExecutor)this.first == null) {
               TimeUnit unit = TimeUnit.SECONDS;
               SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
               String name = sf.b_2.f + " Dispatcher";
               le.k_2.g(name, "name");
               sf.a_2 threadFactory = new sf.a_2(name, false);
               this.first = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
            }

            executor = (ThreadPoolExecutor)this.first;
            le.k_2.d(executor);
         }

         call.getClass();
         vf.f_2 realCall = call.i;
         byte[] utilBytes = sf.b_2.a;
         try {
            try {
               // A call that was accepted is finished by its own run, so the loop skips
               // finishAsyncCall.
               executor.execute(call);
               continue;
            } catch (RejectedExecutionException e) {
               InterruptedIOException failure = new InterruptedIOException("executor rejected");
               failure.initCause(e);
               realCall.g(failure);
               ResponseCallback callback = call.g;
               if (!realCall.s) {
                  ((kotlinx.coroutines.CancellableContinuationImpl) callback.continuation).resumeWith(o7.s_2.h(failure));
               }
            }
         } catch (Throwable e) {
            // Any other throwable still releases the call's slot before it propagates.
            realCall.g.g.finishAsyncCall(call);
            throw e;
         }

         // Reached only after a rejection, so the slot and the counter are released.
         realCall.g.g.finishAsyncCall(call);
      }
   }

   /**
    * Returns AutomaticCutout if any token of the owner is registered with that mode; otherwise
    * Cell, which includes an owner with no tokens.
    */
   public CutoutMode resolveCutout(ViewerPendingInputOwner owner) {
      Iterator iterator = ((androidx.compose.runtime.snapshots.SnapshotStateMap)this.first).h.iterator();
      CutoutMode automatic;
      Object found;
      Map.Entry entry;
      do {
         boolean hasNext = ((java.util.Iterator)iterator).hasNext();
         automatic = CutoutMode.AutomaticCutout;
         if (!hasNext) {
            found = null;
            break;
         }

         found = ((java.util.Iterator)iterator).next();
         entry = (Map.Entry)found;
      } while(!le.k_2.c(entry.getValue(), owner) || ((androidx.compose.runtime.snapshots.SnapshotStateMap)this.second).get(entry.getKey()) != automatic);

      if ((Map.Entry)found != null) {
         return automatic;
      }

      return CutoutMode.Cell;
   }

   /**
    * Returns false for an owner with no tokens; otherwise it makes the owner the active scope,
    * with its cutout mode, and returns true.
    */
   public boolean assignOwner(ViewerPendingInputOwner owner, boolean resolvePending) {
      if (this.hasOwner(owner)) {
         if (resolvePending) {
            androidx.compose.runtime.snapshots.SnapshotStateMap owners = (androidx.compose.runtime.snapshots.SnapshotStateMap)this.first;
            LinkedHashMap ownedTokens = new LinkedHashMap();

            // The owner's tokens are collected first, because removeOwner changes the maps during
            // the loop.
            for(Map.Entry entry : (Iterable<Map.Entry>)owners.h) {
               if (le.k_2.c((ViewerPendingInputOwner)entry.getValue(), owner)) {
                  ownedTokens.put(entry.getKey(), entry.getValue());
               }
            }

            for(Object token : vd.o_2.p1((Iterable)ownedTokens.keySet())) {
               kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)((HashMap)this.third).get(token);
               if (action != null) {
                  SaveOutcome outcome = (SaveOutcome)action.invoke();
                  // A null outcome or Refused keeps the token; any other outcome removes it, which
                  // may also update or clear the active scope.
                  if (outcome == null || outcome == SaveOutcome.Refused) {
                     continue;
                  }

                  if (owner == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }

                  this.removeOwner(owner, token);
               }
            }

            // If every token was removed, the owner is not made active.
            if (!this.hasOwner(owner)) {
               return false;
            }
         }

         if (owner == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         OwnerScope scope = new OwnerScope(owner, this.resolveCutout(owner));
         ((androidx.compose.runtime.MutableFloatState)this.fourth).setValue(scope);
         return true;
      }

      return false;
   }

   @Override
   public Object zza_3() {
      // Each slot holds a provider read with zza_3, and its value is passed to the object built.
      switch(this.kind) {
      // Kind 20 builds an sa.e_2 from four provided values.
      case 20: {
         Object listener = ((ta.p_2)this.first).zza_3();
         sa.u_2 service = (sa.u_2)((ta.p_2)this.second).zza_3();
         sa.s_2 state = (sa.s_2)((ta.p_2)this.third).zza_3();
         sa.m_2 manager = (sa.m_2)((ta.p_2)this.fourth).zza_3();
         return new sa.e_2((sa.l_2)listener, service, state, manager);
      }
      // Any other kind takes the context from first and values from second and third, and wraps
      // fourth with ta.o_2.a.
      default: {
         Context context = ((sa.f_2)this.first).h.g;
         File file = (File)((ta.p_2)this.second).zza_3();
         sa.s_2 state = (sa.s_2)((ta.p_2)this.third).zza_3();
         ta.o_2 provider = ta.o_2.a((sa.g_2)this.fourth);
         return new va.a_2(context, file, state, provider);
      }
      }
   }

   /**
    * Posts an sa.t_2 task with code 5 and value 0 onto the service's handler.
    */
   @Override
   public void zza() {
      sa.u_2 service = (sa.u_2)this.fourth;
      sa.d_2 request = (sa.d_2)this.first;
      Handler handler = service.g;
      handler.post(new sa.t_2(service, request, 5, 0));
   }
}
