/*
 * Packs many small one-argument callbacks into a single Function1. The caseId chosen at
 * construction picks which branch of invoke runs, and first and second hold the two values that
 * branch captured. Each branch casts those values and the argument to the types it expects, so
 * pairing a caseId with the wrong captures fails with a ClassCastException only when the callback
 * is invoked. The branches cover pointer offsets, a map hit test, canvas drawing, XML parsing,
 * document text extraction, navigation options, picker results, disposable-effect registration and
 * chunked byte writing. Every throwable, checked ones included, leaves invoke unchanged through
 * rethrow$.
 */
package app.docx;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.DocumentsContract;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.xml.sax.helpers.DefaultHandler;

import app.layout.LayoutMath;
import djvu.DocumentLoader;
import app.util.BooleanRef;
import app.util.FloatRef;
import app.util.Intrinsics;
import codec.stream.MatchResult;
import app.compose.lambdas.SwitchLambda;
import app.ui.CacheTaskContinuation;
import app.ui.DocumentCoroutine;
import app.ui.LayoutState;
import b2.Offset;
import app.billing.GeoBounds;
import app.billing.GeoFeature;
import app.billing.GeoLayer;
import geo.GeoPoint;
import app.billing.GeoView;
import app.billing.GeometryType;
import app.billing.RenderItem;
import app.dispatch.CallbackTask;
import c2.BitmapPainter;
import c2.Color3;
import c2.Path2;
import c2.PathBrush;
import c2.PathFactory;
import c2.PathOutline;
import app.billing2.DocumentSession;
import d3.AxisRange;
import d3.DrawerState;
import d3.DrawerUtils;
import database.DbOperationLambda;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import e2.StrokeStyle;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import g5.CloseableCoroutineScope;
import he.Sequences;
import app.comments.CommentIds;
import app.opener.ByteWriteAction;
import app.opener.CreateContinuationRecord;
import app.opener.LifecycleActionObserver;
import app.opener.ReopenViewModel;
import ie.Charsets;
import ie.StringUtils;
import kotlin.Pair;
import kd.Unit;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.DispatcherDefaults;
import kotlinx.coroutines.Job;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.ReverseIterable;
import m2.InputEvent;
import app.ui5.HomeViewModel;
import app.ui5.KeyedItemLambdas;
import app.util3.BatchActions;
import n7.FileOpenRequest;
import n7.NavBackStackEntry;
import n7.NavDestination;
import n7.NavOptionsBuilder;
import n7.NavOptionsState;
import n7.Strings;
import app.documents.FolderPickerViewModel;
import app.dispatch2.HolderListener;
import app.dispatch2.ListenerHolder;
import app.dispatch2.ModalState;
import app.dispatch2.ObserverHolder;
import app.dispatch2.RegistryObserver;
import p2.DispatchedEvent;
import docx.Block;
import docx.BodyRenderer;
import docx.Closeables;
import docx.DocumentUtils;
import docx.DocxBlock;
import docx.DocxFieldHelper;
import docx.DocxStyles;
import docx.DocxTableCell;
import docx.Paragraph;
import docx.SectionValidator;
import docx.XmlNodes;
import q.EventHandlerNode;
import q.FlingBehavior;
import q7.BackStackController;
import app.batch.BatchSessionViewModel;
import app.batch.ScanCorrection;
import app.batch.ScanPoint;
import re.DefaultScheduler;
import re.IoDispatcher;
import app.viewer3.Button;
import app.viewer3.KindLabels;
import app.viewer4.MultiLambda;
import u.FloatSink;
import u.ScrollTarget;
import v2.ContentDrawScope;
import odf.ChildDocumentLoader;
import odf.OdfEntryTooLargeException;
import odf.OdfPackage;
import w.CallbackEntry;
import w.TaskContext;
import w.TaskEntry;
import w7.KotlinUtils;
import app.document2.FileKind2;
import x0.FileNames;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import pptx.PptxParagraphPicture;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
   /**
    * Selects the switch branch in invoke; any value without its own case falls through to the
    * default label-formatting branch.
    */
   public final int caseId;
   /**
    * First captured value; its type depends entirely on caseId and is cast inside the matching
    * branch.
    */
   public final Object first;
   /**
    * Second captured value, cast per branch like first.
    */
   public final Object second;

   public DispatchLambda(int caseId, Object first, Object second) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      // The whole switch sits in one try so that any throwable, checked or not, reaches rethrow$
      // and is rethrown as is rather than wrapped.
      try {
         int id = caseId;
         switch (id) {

      // Negates both components of a packed Offset and pushes them to the two sinks; the high 32
      // bits hold x's float bits and the low 32 bits hold y's, so an offset of (3, -4) becomes -3
      // and 4.
      case 0: {
         FloatSink $rawOffsetX = (FloatSink) first;
         FloatSink $rawOffsetY = (FloatSink) second;
         androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) arg;
         $rawOffsetX.accept(-Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)));
         $rawOffsetY.accept(-Float.intBitsToFloat((int) (offset.getPackedValue() & 4294967295L)));
         return Unit.INSTANCE;
      }

      // Fills the drawer semantics: the primary axis range reads slots 0 and 1 of the first
      // captured object, the secondary range reads slots 2 and 3 of the second, and the action is
      // a SwitchLambda that captures both objects.
      case 1: {
         FlingBehavior $lastPinnedSemantics = (FlingBehavior) first;
         FlingBehavior $openedSemantics = (FlingBehavior) second;
         DrawerState $this$semantics = (DrawerState) arg;
         Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
         FieldDescriptor lastValue = new FieldDescriptor($lastPinnedSemantics, 0);
         FieldDescriptor lastMax = new FieldDescriptor($lastPinnedSemantics, 1);
         DrawerUtils.setPrimaryAxisRange($this$semantics, new AxisRange(lastValue, lastMax));
         FieldDescriptor openedValue = new FieldDescriptor($openedSemantics, 2);
         FieldDescriptor openedMax = new FieldDescriptor($openedSemantics, 3);
         DrawerUtils.setSecondaryAxisRange($this$semantics, new AxisRange(openedValue, openedMax));
         DrawerUtils.setAction($this$semantics, new SwitchLambda(25, $lastPinnedSemantics, $openedSemantics));
         return Unit.INSTANCE;
      }

      // Scrolls only by the change since the last call, then stores the new animated value in acc.
      // With acc at 10 and an animated value of 25 it scrolls by 15 and leaves acc at 25, so each
      // call applies just the latest delta.
      case 2: {
         ScrollTarget $this_nestedScroll = (ScrollTarget) first;
         FloatRef $acc = (FloatRef) second;
         ModalState state = (ModalState) arg;
         $this_nestedScroll.scrollBy(((Number) state.animatedValue.getValue()).floatValue() - $acc.element);
         $acc.element = ((Number) state.animatedValue.getValue()).floatValue();
         return Unit.INSTANCE;
      }

      case 3: {
         // Hit test: picks the topmost visible feature near the tapped point.
         SceneState $state = (SceneState) first;
         GeoLayer $layer = (GeoLayer) second;
         androidx.compose.ui.geometry.Offset pt = (androidx.compose.ui.geometry.Offset) arg;
         GeoView view = $state.getPage();
         // The scroll offset is packed the same way as Offset, x in the high 32 bits and y in the
         // low 32 bits, but as ints.
         int scrollX = (int) ($state.getScrollOffset() >> 32);
         int scrollY = (int) ($state.getScrollOffset() & 4294967295L);
         double lx = Float.intBitsToFloat((int) (pt.getPackedValue() >> 32));
         double ly = Float.intBitsToFloat((int) (pt.getPackedValue() & 4294967295L));
         // Features whose layer is in this set are skipped by the search below.
         Set hidden = $state.getSelectedIds();
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(hidden, "hidden");
         GeoPoint wp = view.toGeo(lx, ly, scrollX, scrollY);
         // The hit radius is 9 screen units converted to geo units by the view scale; at scale 3
         // it is 3 geo units, so zooming in narrows the tolerance in map space.
         double hr = 9 / view.scale;
         double wx = wp.x;
         double minX = wx - hr;
         double wy = wp.y;
         double minY = wy - hr;
         double maxX = wx + hr;
         double maxY = wy + hr;
         // Items are walked from the end of the list back to the start, so the item drawn last is
         // tested first and wins when items overlap.
         Iterator iterator = ListUtils.asReversed($layer.layers).iterator();
         GeoFeature feature;
         search:
         while (true) {
            ListIterator items = (ListIterator) ((ReverseIterable) iterator).delegate;
            // If the walk runs out without a hit, feature is set to null so the selection below is
            // cleared.
            if (!items.hasPrevious()) {
               feature = null;
               break;
            }
            RenderItem item = (RenderItem) items.previous();
            feature = item.feature;
            GeometryType type = item.type;
            if (!CommentIds.contains(feature.layer, hidden)) {
               GeoBounds bounds = item.bounds;
               // Items whose bounds do not overlap the square of half-width hr around the tap are
               // rejected before any per-vertex work.
               if (!(bounds.maxX >= minX && bounds.minX <= maxX && bounds.maxY >= minY && bounds.minY <= maxY)) {
                  continue;
               }
               // This flag is reset for each item but not for each path, so crossings from every
               // ring of one polygon accumulate; a tap inside a hole crosses the outer ring and
               // the hole and ends up outside.
               boolean insideRing = false;
               for (List path : (ArrayList<List>) item.paths) {
                  // Points match on plain distance to any vertex; leaving the labeled loop keeps
                  // feature set to the current item.
                  if (type == GeometryType.Point && (path == null || !path.isEmpty())) {
                     for (Object element : path) {
                        GeoPoint p = (GeoPoint) element;
                        if (Math.hypot(p.x - wx, p.y - wy) <= hr) {
                           break search;
                        }
                     }
                  }
                  int size = path.size();
                  // Each consecutive vertex pair forms a segment, so a path of n points yields n -
                  // 1 segments and a single-point path yields none.
                  for (int index = 1; index < size; index++) {
                     GeoPoint p1 = (GeoPoint) path.get(index - 1);
                     GeoPoint p2 = (GeoPoint) path.get(index);
                     double dx = p2.x - p1.x;
                     double dy = p2.y - p1.y;
                     double t;
                     // A zero-length segment would divide by zero, so t is pinned to 0 and the
                     // distance is measured to p1.
                     if (dx == 0.0 && dy == 0.0) {
                        t = 0.0;
                     } else {
                        // t is clamped to 0..1 so that the nearest point stays on the segment; a
                        // tap beyond an end is measured to that endpoint rather than to the
                        // infinite line.
                        t = KotlinUtils.coerceIn(LayoutMath.addScaledDifference(wy, p1.y, dy, (wx - p1.x) * dx) / (dy * dy + dx * dx), 0.0, 1.0);
                     }
                     double ry = wy - p1.y;
                     // The nearest point on the segment is p1 + t * (dx, dy). For a segment from
                     // (0,0) to (10,0) with t = 0.5 and the tap at (5,2), it is (5,0) at distance
                     // 2, which is a hit when hr is at least 2.
                     if (Math.hypot(wx - p1.x - dx * t, ry - t * dy) <= hr) {
                        break search;
                     }
                     // Even-odd rule: each crossing edge toggles inside/outside.
                     if (type == GeometryType.Polygon && (p1.y > wy) != (p2.y > wy) && wx < (p2.x - p1.x) * ry / dy + p1.x) {
                        insideRing = !insideRing;
                     }
                  }
               }
               // A polygon is hit by containment only after all its rings are checked; a near-edge
               // hit has already left the loop.
               if (insideRing) {
                  break;
               }
            }
         }
         // Stores the hit feature's id, or null when nothing was hit.
         $state.selection.setValue(feature != null ? Integer.valueOf(feature.id) : null);
         return Unit.INSTANCE;
      }

      // Resolves a linked href. The package's linked content is consulted only when the
      // child-document loader returns null for it, and an oversized entry makes the result null
      // instead of propagating.
      case 4: {
         ChildDocumentLoader $odfLoader = (ChildDocumentLoader) first;
         OdfPackage $pkg = (OdfPackage) second;
         String href = (String) arg;
         Intrinsics.checkNotNullParameter(href, "href");
         if ($odfLoader.loadChildDocument(href) == null) {
            try {
               // The callee does not declare the exception it may throw.
               if (false) {
                  throw (OdfEntryTooLargeException) null;
               }
               return $pkg.loadLinkedContent(href);
            } catch (OdfEntryTooLargeException tooLarge) {
               // Oversized entries yield no content.
            }
         }
         return null;
      }

      // Wraps a single paragraph block in a BlockLayout with empty secondary lists and the
      // captured row metrics, then hands it to the layout callback.
      case 5: {
         MultiLambda $onLayoutCallback = (MultiLambda) first;
         RowMetrics $metrics = (RowMetrics) second;
         ParagraphBlock firstBlock = (ParagraphBlock) arg;
         Intrinsics.checkNotNullParameter(firstBlock, "first");
         List blocks = KotlinUtils.listOf(firstBlock);
         java.util.List empty = EmptyList.INSTANCE;
         $onLayoutCallback.invoke(new BlockLayout(blocks, empty, empty, $metrics, null, false, false, false, false, 752));
         return Unit.INSTANCE;
      }

      // Records the packed bounds of each (start, end) text range from the finished layout, keyed
      // by the start offset; two groups with the same start keep only the last one's bounds.
      case 6: {
         ArrayList $groups = (ArrayList) first;
         Map $out = (HashMap) second;
         TextLayoutResult result = (TextLayoutResult) arg;
         Intrinsics.checkNotNullParameter(result, "result");
         Iterator g$iterator = $groups.iterator();
         Intrinsics.checkNotNullExpressionValue(g$iterator, "iterator(...)");

         while (g$iterator.hasNext()) {
            Object next = g$iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            kotlin.Pair range = (kotlin.Pair) next;
            int start = ((Number) range.getFirst()).intValue();
            int end = ((Number) range.getSecond()).intValue();
            $out.put(start, result.getRangeBounds(start, end).toPackedValue());
         }

         return Unit.INSTANCE;
      }

      // Draws the picture's cropped bitmap when a painter is available; with a null painter the
      // canvas is left untouched.
      case 7: {
         BitmapPainter localBitmapPainter = (BitmapPainter) first;
         PptxParagraphPicture picture = (PptxParagraphPicture) second;
         DrawScope $this$Canvas = (DrawScope) arg;
         Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
         if (localBitmapPainter != null) {
            ShapeDrawerKt.drawBitmap($this$Canvas, localBitmapPainter, picture.crop, null, null, null, null, 252);
         }

         return Unit.INSTANCE;
      }

      // Attaches a lifecycle observer bound to the view model and returns a CallbackTask holding
      // the owner and observer as the effect's disposal result.
      case 8: {
         LifecycleOwner $lifecycleOwner = (LifecycleOwner) first;
         HomeViewModel $vm = (HomeViewModel) second;
         Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
         LifecycleActionObserver obs = new LifecycleActionObserver(1, $vm);
         $lifecycleOwner.getLifecycle().addObserver(obs);
         return new CallbackTask(7, $lifecycleOwner, obs);
      }

      // Builds navigation options with the enter and exit animations set to 0. For a
      // NavDestination it walks that destination's hierarchy looking for the current top entry's
      // parent.
      case 9: {
         NavBackStackEntry destination = (NavBackStackEntry) first;
         BackStackController controller = ((FileOpenRequest) second).controller;
         NavOptionsBuilder $this$navOptions = (NavOptionsBuilder) arg;
         Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
         LayoutState builder = new LayoutState();
         builder.remaining = -1;
         builder.available = -1;
         builder.remaining = 0;
         builder.available = 0;
         NavOptionsState options = $this$navOptions.options;
         options.enterAnim = builder.remaining;
         options.exitAnim = builder.available;

         if (destination instanceof NavDestination) {
            int entryDefault = NavBackStackEntry.DEFAULT_ID;
            Iterator hierarchy = BatchActions.hierarchy(destination).iterator();

            NavBackStackEntry entry;
            NavBackStackEntry top;
            do {
               // Only when no ancestor matches does it pop up to, and including, the last
               // back-stack entry that passes the filter; when a match is found it returns without
               // setting popUpTo.
               if (!hierarchy.hasNext()) {
                  int destinationDefault = NavDestination.DEFAULT_ID;
                  // Sequences.last needs at least one entry to pass the filter here.
                  $this$navOptions.popUpToId = ((NavBackStackEntry) Sequences.last(Sequences.filter(controller.entries(), new KeyedItemLambdas(12)))).destination.id;
                  MatchResult popUpTo = new MatchResult();
                  popUpTo.value = true;
                  $this$navOptions.popUpToInclusive = popUpTo.value;
                  return Unit.INSTANCE;
               }

               entry = (NavBackStackEntry) hierarchy.next();
               top = controller.current();
            } while (!Intrinsics.areEqual(entry, top != null ? top.parent : null));
         }

         return Unit.INSTANCE;
      }

      // Handles a folder-picker result. A non-null uri starts a new caching job on the IO
      // dispatcher that receives the previous job, and the pending label is cleared even when the
      // pick was cancelled.
      case 10: {
         FolderPickerViewModel $vm = (FolderPickerViewModel) first;
         MutableState pickerLabel$delegate = (MutableState) second;
         Uri uri = (Uri) arg;
         if (uri != null) {
            String label = (String) pickerLabel$delegate.getValue();
            DocumentCoroutine block = new DocumentCoroutine($vm, uri, label, null, 3);
            Job prevJob = $vm.job;
            CloseableCoroutineScope viewModelScope$iv = ViewModelKt.getViewModelScope($vm);
            DefaultScheduler defaultDispatcher = DispatcherDefaults.defaultDispatcher;
            // The new job replaces the stored one; the continuation is given prevJob so it can
            // coordinate with the earlier run.
            $vm.job = BuildersKt.launch(viewModelScope$iv, IoDispatcher.INSTANCE, null, new CacheTaskContinuation($vm, prevJob, block, null), 2);
         }

         pickerLabel$delegate.setValue(null);
         return Unit.INSTANCE;
      }

      // Looks up the display name of the picked tree's root document, passing the cancellation
      // signal through to the content resolver query.
      case 11: {
         Uri treeUri = (Uri) first;
         FolderPickerViewModel resolver = (FolderPickerViewModel) second;
         CancellationSignal it = (CancellationSignal) arg;

         Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
         String[] projection = new String[]{"_display_name"};

         Cursor cursor = resolver.context.getContentResolver().query(documentUri, projection, null, null, null, it);

         String displayName;
         if (cursor != null) {
            try {
               int col = cursor.getColumnIndex("_display_name");
               // A missing column (index -1) or an empty cursor gives null rather than an error.
               displayName = col >= 0 && cursor.moveToFirst() ? cursor.getString(col) : null;
            } catch (Throwable failure) {
               // On failure the cursor is closed through closeFinally and the original throwable
               // propagates; on success the close below runs.
               try {
                  throw failure;
               } finally {
                  Closeables.closeFinally(cursor, failure);
               }
            }
            cursor.close();
         } else {
            displayName = null;
         }

         return displayName;
      }

      // Registers the observer, marks the holder as attached, and returns a CallbackTask holding
      // both as the effect's disposal result.
      case 12: {
         ObserverHolder $this_apply = (ObserverHolder) first;
         RegistryObserver $observer = (RegistryObserver) second;
         DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) arg;
         $this_apply.registry.register($observer);
         $this_apply.attached.setValue(Boolean.TRUE);
         return new CallbackTask(8, $this_apply, $observer);
      }

      // Adds the listener and returns a CallbackTask holding the holder and listener as the
      // effect's disposal result.
      case 13: {
         ListenerHolder $this_apply = (ListenerHolder) first;
         HolderListener $observer = (HolderListener) second;
         DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) arg;
         $this_apply.listeners.add($observer);
         return new CallbackTask(9, $this_apply, $observer);
      }

      // Encodes the captured XML string as UTF-8 and parses it into the given handler under the
      // captured limits; it returns TRUE only if parsing does not throw.
      case 14: {
         String xml = (String) first;
         OfficeXmlParseLimits limits = (OfficeXmlParseLimits) second;
         DefaultHandler handler = (DefaultHandler) arg;
         Intrinsics.checkNotNullParameter(handler, "target");

         byte[] bytes = xml.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
         DocumentUtils.parseXmlSecurely(new ByteArrayInputStream(bytes), handler, limits);
         return Boolean.TRUE;
      }

      // Parses the supplied stream into the captured handler under the captured limits; parse
      // failures propagate through rethrow$ rather than producing FALSE.
      case 15: {
         DefaultHandler handler = (DefaultHandler) first;
         OfficeXmlParseLimits f_limits = (OfficeXmlParseLimits) second;
         InputStream input = (InputStream) arg;
         Intrinsics.checkNotNullParameter(input, "input");

         DocumentUtils.parseXmlSecurely(input, handler, f_limits);
         return Boolean.TRUE;
      }

      // Builds a cell's plain text. Each block is rendered, blank results are dropped, and the
      // rest are joined with single spaces; blocks rendering "A", "  " and "B" give "A B". If
      // every block is blank, the cell's own text is returned instead.
      case 16: {
         DocumentSession session = (DocumentSession) first;
         DocxStyles b_styles = (DocxStyles) second;
         DocxTableCell it = (DocxTableCell) arg;
         Intrinsics.checkNotNullParameter(it, "it");

         Iterable blocks = it.blocks;
         ArrayList parts = new ArrayList();

         for (Block item : (Iterable<Block>) blocks) {
            String t = DocxFieldHelper.renderBlockText(item, session, b_styles);
            if (StringUtils.isBlank(t)) {
               t = null;
            }

            if (t != null) {
               parts.add(t);
            }
         }

         String joined = ListUtils.joinToString(parts, " ", null, null, null, 62);
         return StringUtils.isBlank(joined) ? it.text : joined;
      }

      // Renders one body block using the captured styles and the paragraph's setting values.
      case 17: {
         DocxStyles b_styles = (DocxStyles) first;
         Paragraph paragraph = (Paragraph) second;
         DocxBlock block = (DocxBlock) arg;
         Intrinsics.checkNotNullParameter(block, "it");

         Set sectionBreakTypes = BodyRenderer.SECTION_BREAK_TYPES;
         return BodyRenderer.render(block, b_styles, paragraph.settings.values);
      }

      // Checks one element: a tag whose local name is a reference tag must be in the main
      // namespace and must have a parent among the allowed section elements, otherwise validation
      // fails with the given message.
      case 18: {
         String main_ns = (String) first;
         Set allowed_ids = (Set) second;
         Element elem = (Element) arg;
         Intrinsics.checkNotNullParameter(elem, "element");

         Set referenceTags = SectionValidator.REFERENCE_TAGS;
         OfficeXmlParseLimits defaultLimits = XmlDom.DEFAULT_LIMITS;
         // The separator ':' lets the tag-name check compare only the local part of a prefixed
         // name.
         if (Strings.hasLocalNameIn(elem, "getTagName(...)", ':', referenceTags) && (!Intrinsics.areEqual(XmlNodes.elementNamespace(elem), main_ns)
               || !ListUtils.contains((Iterable) allowed_ids, elem.getParentNode()))) {
            SectionValidator.fail("A header/footer reference is outside a live main-body section.");
            throw null;
         }

         return Unit.INSTANCE;
      }

      // Completion handler that removes the task entry from its context; the throwable argument is
      // not read.
      case 19: {
         TaskContext taskContext = (TaskContext) first;
         TaskEntry entry = (TaskEntry) second;
         Throwable it = (Throwable) arg;

         taskContext.remove(entry);
         return Unit.INSTANCE;
      }

      // Draws the node's own content first so that the outline path is painted on top of it.
      case 20: {
         PathOutline playout = (PathOutline) first;
         PathBrush path_style = (PathBrush) second;
         ContentDrawScope $this$drawWithContent = (ContentDrawScope) arg;

         $this$drawWithContent.drawContent();
         DrawScope.drawPath($this$drawWithContent, playout.path, path_style, 0.0F, null, 60);
         return Unit.INSTANCE;
      }

      // Passes the event to one node and folds the outcome into mutated, which stays true once any
      // node has handled the event. The node's value is the negation, so it is true only while no
      // node has handled the event yet.
      case 21: {
         InputEvent event = (InputEvent) first;
         BooleanRef mutated = (BooleanRef) second;
         boolean handled = ((EventHandlerNode) arg).onInputEvent(event);

         boolean result;
         if (!mutated.element && !handled) {
            result = false;
         } else {
            result = true;
         }

         mutated.element = result;
         return !result;
      }

      // Same folding as the branch above, for dispatched events: mutated accumulates
      // handled-or-already-mutated, and the node's value is its negation.
      case 22: {
         DispatchedEvent event = (DispatchedEvent) first;
         BooleanRef mutated = (BooleanRef) second;
         boolean handled = ((EventHandlerNode) arg).onDispatchedEvent(event);

         boolean result;
         if (!mutated.element && !handled) {
            result = false;
         } else {
            result = true;
         }

         mutated.element = result;
         return !result;
      }

      // Completion handler that removes the callback entry from its context; the throwable
      // argument is not read.
      case 23: {
         TaskContext taskContext = (TaskContext) first;
         CallbackEntry entry = (CallbackEntry) second;
         Throwable it = (Throwable) arg;

         taskContext.remove(entry);
         return Unit.INSTANCE;
      }

      // Reads and clears the pending folder label before checking anything, so the label is
      // consumed even when the uri is null; a review starts only when both the uri and the label
      // are present.
      case 24: {
         BatchSessionViewModel $viewModel = (BatchSessionViewModel) first;
         MutableState pendingFolderLabel$delegate = (MutableState) second;
         Uri uri = (Uri) arg;

         String label = (String) pendingFolderLabel$delegate.getValue();
         pendingFolderLabel$delegate.setValue(null);
         if (uri != null && label != null) {
            $viewModel.startReview(label, new DbOperationLambda($viewModel, uri, null, 3));
         }

         return Unit.INSTANCE;
      }

      // Writes the bytes in chunks of at most 65536, checking for coroutine cancellation before
      // each chunk. 150000 bytes go out as 65536, 65536 and 18928, and an empty array writes
      // nothing.
      case 25: {
         byte[] bytes = (byte[]) first;
         CoroutineScope ce = (CoroutineScope) second;
         OutputStream stream = (OutputStream) arg;

         int len;
         for (int offset = 0; offset < bytes.length; offset += len) {
            BuildersKt.ensureActive(ce);
            len = Math.min(65536, bytes.length - offset);
            stream.write(bytes, offset, len);
         }

         return Unit.INSTANCE;
      }

      // Queues a byte-writing action for the given creation record on the view model's UI state.
      case 26: {
         ReopenViewModel $viewModel = (ReopenViewModel) first;
         byte[] bytes = (byte[]) second;
         CreateContinuationRecord it = (CreateContinuationRecord) arg;
         Intrinsics.checkNotNullParameter(it, "it");
         Intrinsics.checkNotNullParameter(bytes, "bytes");

         $viewModel.getUiState().enqueue(it, new ByteWriteAction(0, bytes));
         return Unit.INSTANCE;
      }

      // Queues a document loader for the file against the given creation record on the view
      // model's UI state.
      case 27: {
         ReopenViewModel $viewModel = (ReopenViewModel) first;
         File file = (File) second;
         CreateContinuationRecord it = (CreateContinuationRecord) arg;
         Intrinsics.checkNotNullParameter(it, "it");
         Intrinsics.checkNotNullParameter(file, "file");

         $viewModel.getUiState().enqueue(it, new DocumentLoader(file, 1));
         return Unit.INSTANCE;
      }

      // Draws the scan crop quad: a closed outline through the corners, then a handle circle at
      // each corner, with the active corner filled in the highlight color.
      case 28: {
         ScanCorrection scanCorrection = (ScanCorrection) first;
         MutableIntState activeCorner$delegate = (MutableIntState) second;
         DrawScope $this$Canvas = (DrawScope) arg;
         Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");

         Iterable corners = scanCorrection.quad.corners;
         ArrayList points = new ArrayList(CollectionUtils.collectionSizeOrDefault(corners, 10));

         // Scales each normalized corner by the canvas size into a packed offset.
         for (ScanPoint p_corner : (Iterable<ScanPoint>) corners) {
            // Corners are fractions of the canvas, so on a 1000 by 800 canvas a corner at (0.5,
            // 0.25) lands at (500, 200).
            float px = Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)) * p_corner.x;
            float py = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 4294967295L)) * p_corner.y;
            long packed = (long) Float.floatToRawIntBits(px) << 32
                  | Float.floatToRawIntBits(py) & 4294967295L;
            points.add(Offset.box(packed));
         }

         // The path starts at points.get(0), so the quad must have at least one corner; it then
         // draws lines through the remaining points and closes back to the first.
         Path2 outlinePath = PathFactory.create();
         outlinePath.moveTo(Float.intBitsToFloat((int) (Offset.unbox(points.get(0)) >> 32)),
               Float.intBitsToFloat((int) (Offset.unbox(points.get(0)) & 4294967295L)));
         Iterator remaining = ListUtils.drop(points, 1).iterator();

         while (remaining.hasNext()) {
            long point = Offset.unbox(remaining.next());
            outlinePath.lineTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L)));
         }

         outlinePath.close();
         long outlineColor = Color3.OUTLINE;
         float outerWidth = $this$Canvas.toPx(5);
         // The wide outline stroke is drawn first and the narrow fill-colored stroke on top of it,
         // giving a bordered line.
         DrawScope.drawColoredPath($this$Canvas, outlinePath, outlineColor, new StrokeStyle(outerWidth, 0.0F, 0, 0, null, 30), 52);
         long innerColor = Color3.FILL;
         float innerWidth = $this$Canvas.toPx(2);
         DrawScope.drawColoredPath($this$Canvas, outlinePath, innerColor, new StrokeStyle(innerWidth, 0.0F, 0, 0, null, 30), 52);
         int index_in = 0;

         for (Object item : points) {
            int nextIndex = index_in + 1;
            // The index can only go negative after integer overflow, which is reported instead of
            // continuing with a wrong index.
            if (index_in < 0) {
               KotlinUtils.throwIndexOverflow();
               throw null;
            }

            long p = Offset.unbox(item);
            // Each handle is a radius-10 outline disc overlaid with a radius-7 disc, leaving a
            // ring in the outline color.
            DrawScope.drawCircle($this$Canvas, Color3.OUTLINE, $this$Canvas.toPx(10), p, null, 120);
            DrawScope.drawCircle($this$Canvas, index_in == activeCorner$delegate.getIntValue() ? Color3.HIGHLIGHT : Color3.FILL, $this$Canvas.toPx(7), p, null, 120);
            index_in = nextIndex;
         }

         return Unit.INSTANCE;
      }

      // Formats one (key, value) pair as the kind-specific label for the key, then ": ", then the
      // formatted detail for the value.
      default: {
         Context context = (Context) first;
         FileKind2 kind = (FileKind2) second;
         kotlin.Pair pair = (kotlin.Pair) arg;
         Intrinsics.checkNotNullParameter(pair, "<destruct>");
         String key = (String) pair.getFirst();
         String value = (String) pair.getSecond();
         return FileNames.concat(KindLabels.label(context, key, kind), ": ", Button.formatDetail(context, key, value));
      }

         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Because of type erasure, the cast to T does nothing at run time, so the original throwable is
    * thrown unchanged, checked exceptions included, and this method never returns. The
    * RuntimeException return type only lets callers write throw rethrow$(...) so the compiler sees
    * the path end.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
