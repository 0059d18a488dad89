/*
 * Packs many small Compose and document-rendering callbacks into one Function1. Its invoke picks a
 * body by the integer kind and casts the four captured objects to whatever that body needs. Kinds
 * 0 to 27 are inline cases, kind 28 delegates to the private lazy-column builder, and every other
 * value runs the archive entry name check in the default branch. The captured values are set once
 * by a constructor and never change, so a caller must pass them in the order the matching case
 * reads them back. Cases 5, 21 and 27 share the static last-toast reference in ToastHelper,
 * cancelling whatever toast it still holds before showing their own.
 */
package app.compose.lambdas;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import archive.FileNameUtils;
import app.viewer4.ItemRenderer;
import app.viewer4.NameCheckResult;

import app.ui.i5_2;

import app.browse.FolderAccessViewModel;
import app.browse.ValueMapper;

import app.dispatch.q1_2;

import app.document3.ActionId;
import app.document3.ArchiveHandle;
import codec.FindingGroup;
import app.document3.NamingSpec;
import app.document3.PassportFinding;
import app.document2.ViewerIntent;
import app.document3.WindowsFileNames;

import com.cynevex.universalfileopener.R;

import app.docx.BranchFunction;
import app.docx.ColorScheme;
import app.docx.DocumentEditor;
import app.docx.DocxPanelContent;
import app.docx.DocxPictureAdjustment;
import app.docx.EditorOverlayState;
import app.docx.GeoMapLabels;
import app.docx.MarkdownBlocks;
import app.docx.PictureCropGeometry;
import app.docx.SceneState;
import app.docx.ShapeDrawerKt;
import app.docx.ShiftedRun;
import app.docx.TextLayoutInfo;
import app.docx.TextLayoutProjection;

import app.emf.AssetSource;
import app.emf.EmbeddedDataUri;
import app.emf.EmfParser;
import app.emf.ImageCodec;
import app.emf.OfficeAssetConversionRequest;
import app.emf.OfficeAssetConversionResult;
import app.emf.OfficeAssetRequest;
import app.emf.OutputLimit;
import app.emf.TargetBox;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.ui5.FileFilter;
import formats.FormatListSingletons;
import formats.FormatSearchContent;
import app.ui5.MenuItemsContent;
import app.ui5.SectionContent;

import g3.q0_2;
import androidx.compose.ui.text.TextStyle;

import app.billing.GeoLayer;

import app.ui3.o1_2;
import app.ui3.v0_2;

import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import np.NPFog;

import ooxml.ChartXmlParser;
import ooxml.OoxmlChartData;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.XmlDom;

import opener.OpenWithItemContent;
import opener.ResourceHelpers;

import org.w3c.dom.Element;

import pptx.Duotone;
import pptx.FillInfo;
import pptx.PictureCrop;
import pptx.PictureFill;

import app.viewer2.IndexedItemFunction;

import streams.CountingOutputStream;

import t2.x1_2;

import app.billing2.ExportTask;

import androidx.compose.foundation.gestures.Orientation;

import ui.ComposeLambda;
import app.ui4.HomeScreenContent;
import app.ui4.ListGetAction;
import app.ui4.ReaderContentLambda;

import app.encoding.ToastHelper;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import app.viewer3.ComposeRenderLambda;
import viewer.ConvertMode;
import viewer.DocumentSource;
import viewer.ExportRecord;
import app.viewer3.ExportUtils;
import app.viewer3.FileCacheLoader;
import app.layout.LambdaDispatcher;
import app.viewer3.LaunchResult;
import app.viewer3.OwnershipGate;
import app.viewer3.RowContent;
import app.viewer3.SizeLimiter;
import app.viewer3.ToastAction;

import docx.BodyRenderer;
import docx.OfficeIcons;
import docx.WordDrawing;

import xlsx.AssetBytesReader;
import xlsx.LinkItem;
import xlsx.MemoryBudget;
import xlsx.SheetEntry;
import xlsx.XlsxChartKt;

// One-argument function shared by several screens; kind selects which body runs.
public final class ScreenLambda implements kotlin.jvm.functions.Function1 {
   /**
    * Branch selector read on every invoke. The values 0 to 28 pick a dedicated body, and any other
    * number, including a negative one, falls through to the rename check in the default branch.
    */
   public final int kind;
   /**
    * The four captured slots are typed Object and are cast only inside invoke. A value of the
    * wrong type for the chosen kind therefore fails with ClassCastException when the function is
    * called, not when it is built.
    */
   public final Object firstCaptured;
   public final Object secondCaptured;
   public final Object thirdCaptured;
   public final Object fourthCaptured;

   /**
    * General constructor. The arguments land in the slots in the order they are given, with the
    * kind last.
    */
   public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.firstCaptured = first;
      this.secondCaptured = second;
      this.thirdCaptured = third;
      this.fourthCaptured = fourth;
   }

   /**
    * Fixed to kind 0. The index goes into the third slot and the item list into the second, which
    * is exactly where case 0 reads them back.
    */
   public ScreenLambda(ArrayList sizes, ae.v_2 index, List items, int unused, DicomStream stream) {
      this.kind = 0;
      this.firstCaptured = sizes;
      this.thirdCaptured = index;
      this.secondCaptured = items;
      this.fourthCaptured = stream;
   }

   /**
    * Fixed to kind 5. The format state, launcher, context and error message fill the four slots in
    * the order case 5 casts them.
    */
   public ScreenLambda(n.m_2 registry, MutableState formatState, jc.f_2 launcher, Context context, String message) {
      this.kind = 5;
      this.firstCaptured = formatState;
      this.secondCaptured = launcher;
      this.thirdCaptured = context;
      this.fourthCaptured = message;
   }

   /**
    * Lazy column body for kind 28. It adds one header item driven by the filter and
    * expanded-format states, then one row per entry of the list currently held by itemsState. The
    * same two mutable states reach both the header and every row.
    */
   private final Object addItemsFromState$lambda$6(Object arg) {
      MutableState filters = (MutableState) this.firstCaptured;
      MutableState expandedFormatId = (MutableState) this.secondCaptured;
      ViewerIntent callback = (ViewerIntent) this.thirdCaptured;
      State itemsState = (State) this.fourthCaptured;
      androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
      ae.l_2.g($this$LazyColumn, "$this$LazyColumn");
      ComposeLambda header = new ComposeLambda(filters, expandedFormatId, callback, 14);
      a0.l_2.q($this$LazyColumn, null, p1.ComposableLambdas.of(header, true, -436711452), 3);
      // The list is read once here. The count, key builder, type lookup and row content below all
      // hold this same instance, so indices stay consistent within one pass.
      List items = (List) itemsState.getValue();
      LambdaDispatcher p = new LambdaDispatcher(18);
      int count = items.size();
      c1.b0_2 key = new c1.b0_2(29, p, items);
      ListGetAction listGetAction = new ListGetAction(items, 15);
      ItemRenderer content = new ItemRenderer(items, filters, expandedFormatId, 0);
      $this$LazyColumn.r(count, key, listGetAction, p1.ComposableLambdas.of(content, true, 802480018));
      return kd.o_2.a;
   }

   /**
    * Copies the fields into locals, then switches on kind. Most branches return Unit. Case 4
    * returns a fresh object of its own. Cases 1, 2, 8, 20, 23 and default return a real value: a
    * sheetData element, a built chart sheet, a conversion result, a data URI string, a Boolean or
    * an error message, and all but case 23 may return null.
    */
   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      // Used as a literal 1 in three places: the minimum canvas height in case 11 and a true value
      // in cases 18 and 22.
      int one = 1;
      kotlin.Unit unit = kd.o_2.a;
      Object fourth = this.fourthCaptured;
      Object third = this.thirdCaptured;
      Object second = this.secondCaptured;
      Object first = this.firstCaptured;
      switch (kind) {
         case 0: {
            List sizes = (List) first;
            ae.v_2 index = (ae.v_2) third;
            List items = (List) second;
            DicomStream stream = (DicomStream) fourth;
            q1_2 measured = (q1_2) arg;
            x1_2 placeables = measured.e;
            // A missing placeable list counts as zero entries. The loop is then skipped, and a
            // total of 0 is still appended.
            int count = placeables != null ? placeables.b() : 0;
            int total = 0;
            // Sums the measured extents along the main axis (packed width in the high bits, height in the low bits).
            for (int position = 0; position < count; position++) {
               // Vertical lists add the low half of each packed entry, and other lists shift the
               // high half down. Example: entries (120 << 32 | 40) and (120 << 32 | 60) sum to 100
               // when vertical and to 240 otherwise.
               long extent;
               if (stream.orientation == Orientation.Vertical) {
                  x1_2 current = measured.e;
                  extent = (current != null ? current.c(position) : 0L) & 0xffffffffL;
               } else {
                  x1_2 current = measured.e;
                  extent = (current != null ? current.c(position) : 0L) >> 32;
               }
               total += (int) extent;
            }
            // The size list is optional. Without it the total is computed but dropped, while the
            // index below still advances.
            if (sizes != null) {
               sizes.add(Integer.valueOf(total));
            }
            // Advances the index by one per call but stops at the item count. Starting from 0 with
            // 3 items, the fourth and fifth calls leave it at 3.
            if (index.h != items.size()) {
               index.h++;
            }
            return unit;
         }
         case 1: {
            LinkedHashMap sheetsByName = (LinkedHashMap) first;
            HashMap sheetDataCache = (HashMap) second;
            LinkedHashMap partPaths = (LinkedHashMap) third;
            OoxmlPackage ooxmlPackage = (OoxmlPackage) fourth;
            // Looks up a sheet's sheetData element by name. It checks the sheets already known
            // first, then the cache, and only then reads and parses the worksheet part. All three
            // maps are keyed by the Locale.ROOT lower-case name, so Sheet1 and SHEET1 hit the same
            // entries, and device locale rules such as the Turkish dotless i do not change
            // matching.
            String name = (String) arg;
            ae.l_2.g(name, "name");
            Locale locale = Locale.ROOT;
            String lowerName = name.toLowerCase(locale);
            ae.l_2.f(lowerName, "toLowerCase(...)");
            SheetEntry entry = (SheetEntry) sheetsByName.get(lowerName);
            Element sheetData;
            if (entry != null) {
               sheetData = entry.element;
            } else {
               String cacheKey = name.toLowerCase(locale);
               ae.l_2.f(cacheKey, "toLowerCase(...)");
               Object cached = sheetDataCache.get(cacheKey);
               // Only a non-null cached element skips the parse. When the part path is unknown,
               // the text is unreadable or there is no root element, null is stored and returned.
               if (cached == null) {
                  String pathKey = name.toLowerCase(locale);
                  ae.l_2.f(pathKey, "toLowerCase(...)");
                  String partPath = (String) partPaths.get(pathKey);
                  Element element;
                  if (partPath != null) {
                     String xml = ooxmlPackage.readText(partPath);
                     if (xml != null) {
                        // The label passed with the XML names the worksheet part being parsed.
                        Element documentElement = XmlDom.parse(xml, "worksheet part ".concat(partPath))
                              .getDocumentElement();
                        if (documentElement != null) {
                           element = XmlDom.childElement(documentElement, "sheetData");
                        } else {
                           element = null;
                        }
                     } else {
                        element = null;
                     }
                  } else {
                     element = null;
                  }
                  // Written under the lower-cased key, so later calls with any letter case share
                  // the result.
                  sheetDataCache.put(cacheKey, element);
                  cached = element;
               }
               sheetData = (Element) cached;
            }
            return sheetData;
         }
         case 2: {
            MemoryBudget budget = (MemoryBudget) first;
            OoxmlPackage ooxmlPackage = (OoxmlPackage) second;
            LinkItem linkItem = (LinkItem) third;
            LinkedHashMap sheets = (LinkedHashMap) fourth;
            // Reads one chart part and turns it into a sheet. The budget is ticked before the
            // read, so every requested path is counted. That holds even when the part is absent or
            // fails chart validation, in which case null is returned.
            String path = (String) arg;
            ae.l_2.g(path, "path");
            budget.tick(true);
            String xml = ooxmlPackage.readText(path);
            if (xml != null) {
               OoxmlChartData chart = ChartXmlParser.parseValidChart(xml);
               if (chart != null) {
                  return XlsxChartKt.buildSheet(OfficeIcons.resolveChart(ooxmlPackage, path, chart), path,
                        linkItem.config, sheets, budget);
               }
            }
            return null;
         }
         case 3: {
            // Toggle handler. The new enabled flag is stored first. While enabled, the callback
            // then gets the current text, or the fallback when the check on the text holds. While
            // disabled, it gets null.
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) first;
            MutableState enabledState = (MutableState) second;
            State textState = (MutableState) third;
            String fallback = (String) fourth;
            Boolean enabled = (Boolean) arg;
            boolean isEnabled = enabled;
            enabledState.setValue(enabled);
            String value;
            if (isEnabled) {
               String text = (String) textState.getValue();
               value = ie.m_2.q1(text) ? fallback : text;
            } else {
               value = null;
            }
            callback.invoke(value);
            return unit;
         }
         case 4: {
            o1_2 fieldState = (o1_2) first;
            androidx.compose.ui.text.input.TextFieldValue inputService = (androidx.compose.ui.text.input.TextFieldValue) second;
            androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue) third;
            l3.l_2 imeOptions = (l3.l_2) fourth;
            // Runs as a disposable effect, and opens an input session only when the field state's
            // own check passes. The session reference is created empty and handed to the edit
            // command before the session exists, then filled in. The same session is also stored
            // on the field state.
            androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) arg;
            if (fieldState.b()) {
               j4.h0_2 delegate = fieldState.d;
               h0.n0_2 onValueChange = fieldState.v;
               h0.n0_2 onImeAction = fieldState.w;
               ae.x_2 sessionRef = new ae.x_2(0);
               i5_2 editCommand = new i5_2(delegate, onValueChange, sessionRef, 12);
               l3.t_2 platformService = inputService.getAnnotatedString();
               platformService.a(fieldValue, imeOptions, editCommand, onImeAction);
               l3.e0_2 session = new l3.e0_2(inputService, platformService);
               l3.z_2.selection(inputService).set(session);
               sessionRef.h = session;
               fieldState.e = session;
            }
            return new v0_2();
         }
         case 5: {
            MutableState formatState = (MutableState) first;
            jc.f_2 launcher = (jc.f_2) second;
            Context context = (Context) third;
            String message = (String) fourth;
            NamingSpec format = (NamingSpec) arg;
            ae.l_2.g(format, "format");
            formatState.setValue(format.name());
            Object result;
            try {
               result = launcher.a(new String[]{"*/*"});
            } catch (Throwable error) {
               result = w7.u_2.H(error);
            }
            // The message is shown only when the result carries an error; duration 0 is
            // Toast.LENGTH_SHORT. The toast still held by ToastHelper is cancelled first. The new
            // toast replaces it, kept through a WeakReference so the helper does not keep it
            // alive.
            if (kd.j_2.a(result) != null) {
               ae.l_2.g(context, "context");
               ae.l_2.g(message, "message");
               Reference lastToast = ToastHelper.lastToast;
               if (lastToast != null) {
                  Toast previous = (Toast) lastToast.get();
                  if (previous != null) {
                     previous.cancel();
                  }
               }
               Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
               ToastHelper.lastToast = new WeakReference<>(toast);
               toast.show();
            }
            return unit;
         }
         case 6: {
            androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) first;
            androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) second;
            MutableState urisState = (MutableState) third;
            MutableState pickerVisible = (MutableState) fourth;
            List uris = (List) arg;
            ae.l_2.g(uris, "uris");
            // Picker results are applied only while this back stack entry is RESUMED. Otherwise
            // the URIs are dropped and no navigation happens. The URI strings and the hidden
            // picker flag are written before navigating to the batch route.
            if (backStackEntry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
               ArrayList uriStrings = new ArrayList<>(ld.p_2.y0(uris, 10));
               for (Uri uri : (Iterable<Uri>) uris) {
                  uriStrings.add(uri.toString());
               }
               urisState.setValue(uriStrings);
               pickerVisible.setValue(Boolean.FALSE);
               navController.navigate("batch");
            }
            return unit;
         }
         case 7: {
            List targets = (List) first;
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) second;
            Intent intent = (Intent) third;
            MutableState selectionState = (MutableState) fourth;
            androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
            ae.l_2.g($this$LazyColumn, "$this$LazyColumn");
            // Adds one lazy item per open-with target, with no key. Each row gets the targets, the
            // selection callback, the intent and the selection state.
            int size = targets.size();
            OpenWithItemContent itemContent = new OpenWithItemContent(targets, onSelect, intent, selectionState, 0);
            a0.l_2.s($this$LazyColumn, size, null, p1.ComposableLambdas.of(itemContent, true, 1544468808), 6);
            return unit;
         }
         case 8: {
            ImageCodec codec = (ImageCodec) first;
            OfficeAssetRequest request = (OfficeAssetRequest) second;
            String mediaType = (String) third;
            byte[] bytes = (byte[]) fourth;
            // The argument is the attempt number. It is copied into a new conversion request along
            // with the package path, target box and raster requirement from the original request.
            // A missing codec or a thrown error both end in null.
            int attempt = (Integer) arg;
            Object decoded;
            if (codec != null) {
               try {
                  decoded = codec.decode(new OfficeAssetConversionRequest(request.packagePath, mediaType, bytes,
                        request.targetBox, attempt, request.requireDecodedRaster));
               } catch (Throwable error) {
                  decoded = w7.u_2.H(error);
               }
            } else {
               decoded = null;
            }
            // A failed result is mapped to null before the checks below.
            OfficeAssetConversionResult result = (OfficeAssetConversionResult) (decoded instanceof kotlin.Result.Failure ? null : decoded);
            // A result is accepted only with non-empty bytes and one of the six listed media
            // types. For example, a result typed image/tiff, or one with zero bytes, returns null.
            if (result != null && result.bytes.length != 0) {
               String resultType = result.mediaType;
               if (ld.m_2.n1(new String[]{"image/png", "image/jpeg", "image/gif", "image/bmp", "image/svg+xml",
                     "image/webp"}).contains(resultType)) {
                  return result;
               }
            }
            return null;
         }
         case 9: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
            MutableState dialogVisible = (MutableState) second;
            Context context = (Context) third;
            FolderAccessViewModel viewModel = (FolderAccessViewModel) fourth;
            String name = (String) arg;
            ae.l_2.g(name, "name");
            // The name dialog is hidden before the export task is started in the captured scope
            // with the chosen name and the folder view model.
            dialogVisible.setValue(Boolean.FALSE);
            ke.a0_2.w(scope, null, null, new ExportTask(context, viewModel, name, null), 3);
            return unit;
         }
         case 10: {
            TextLayoutProjection projection = (TextLayoutProjection) first;
            androidx.compose.runtime.internal.ComposableLambda blockContent = (androidx.compose.runtime.internal.ComposableLambda) second;
            androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) third;
            androidx.compose.runtime.internal.ComposableLambda omittedContent = (androidx.compose.runtime.internal.ComposableLambda) fourth;
            androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
            ae.l_2.g($this$LazyColumn, "$this$LazyColumn");
            // Adds one item per projection block, keyed and typed through the block list. The
            // omitted-content footer is appended only when the projection's omitted list is not
            // empty.
            ArrayList blocks = projection.blocks;
            ValueMapper p = new ValueMapper(4);
            int size = blocks.size();
            c1.b0_2 key = new c1.b0_2(11, p, blocks);
            IndexedItemFunction contentType = new IndexedItemFunction(3, blocks);
            ReaderContentLambda content = new ReaderContentLambda(blocks, blockContent, text, 1);
            $this$LazyColumn.r(size, key, contentType, p1.ComposableLambdas.of(content, true, 802480018));
            if (!projection.omitted.isEmpty()) {
               HomeScreenContent footer = new HomeScreenContent(omittedContent, 1);
               a0.l_2.q($this$LazyColumn, null, p1.ComposableLambdas.of(footer, true, -1109986874), 3);
            }
            return unit;
         }
         case 11: {
            PictureCropGeometry geometry = (PictureCropGeometry) first;
            androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) second;
            DocxPictureAdjustment adjustment = (DocxPictureAdjustment) third;
            c2.w_2 style = (c2.w_2) fourth;
            e2.d_2 $this$Canvas = (e2.d_2) arg;
            ae.l_2.g($this$Canvas, "$this$Canvas");
            // Each edge pair of the crop geometry goes through pageRange against a pixel extent.
            // The source uses the bitmap's width and height, and the destination uses the canvas
            // size. Both pairs come back as start and end numbers.
            kotlin.Pair sourceX = MarkdownBlocks.pageRange(geometry.sourceLeft, geometry.sourceRight, androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getWidth());
            Object sourceLeft = sourceX.getFirst();
            kotlin.Pair sourceY = MarkdownBlocks.pageRange(geometry.sourceTop, geometry.sourceBottom, androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getHeight());
            Object sourceTop = sourceY.getFirst();
            // The canvas size is a packed pair of float bits, with width in the high half and
            // height in the low half. Each is rounded and raised to at least 1, so an empty canvas
            // still gives pageRange a positive extent.
            int canvasWidth = ce.b_2.L(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)));
            int width = canvasWidth < 1 ? 1 : canvasWidth;
            int canvasHeight = ce.b_2.L(Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
            int height = canvasHeight >= 1 ? canvasHeight : one;
            kotlin.Pair destinationX = MarkdownBlocks.pageRange(geometry.destinationLeft, geometry.destinationRight, width);
            Object destinationLeft = destinationX.getFirst();
            kotlin.Pair destinationY = MarkdownBlocks.pageRange(geometry.destinationTop, geometry.destinationBottom, height);
            Object destinationTop = destinationY.getFirst();
            Number sourceLeftNumber = (Number) sourceLeft;
            int sourceLeftValue = sourceLeftNumber.intValue();
            Number sourceTopNumber = (Number) sourceTop;
            int sourceTopValue = sourceTopNumber.intValue();
            // Offsets and sizes are packed as (x << 32) | (y & 0xffffffff). Example: a source x
            // range 10..60 and y range 5..45 give offset (10 << 32) | 5 and size (50 << 32) | 40.
            long sourceSize = (long) (((Number) sourceX.getSecond()).intValue() - sourceLeftNumber.intValue()) << 32
                  | ((Number) sourceY.getSecond()).intValue() - sourceTopNumber.intValue() & 0xffffffffL;
            Number destinationLeftNumber = (Number) destinationLeft;
            int destinationLeftValue = destinationLeftNumber.intValue();
            Number destinationTopNumber = (Number) destinationTop;
            // Draws the cropped source rectangle into the destination rectangle, using the
            // adjustment's alpha and the captured style.
            e2.d_2.O0($this$Canvas, bitmap, (long) sourceLeftValue << 32 | sourceTopValue & 0xffffffffL, sourceSize,
                  (long) destinationLeftValue << 32 | destinationTopNumber.intValue() & 0xffffffffL,
                  (long) (((Number) destinationX.getSecond()).intValue() - destinationLeftNumber.intValue()) << 32
                  | ((Number) destinationY.getSecond()).intValue() - destinationTopNumber.intValue() & 0xffffffffL,
                  adjustment.alpha, style, 0, 832);
            return unit;
         }
         case 12: {
            EditorOverlayState overlayState = (EditorOverlayState) first;
            TextLayoutInfo layoutInfo = (TextLayoutInfo) second;
            DocumentEditor editor = (DocumentEditor) third;
            MutableState layoutState = (MutableState) fourth;
            androidx.compose.ui.text.TextLayoutResult result = (androidx.compose.ui.text.TextLayoutResult) arg;
            ae.l_2.g(result, "result");
            // A new text layout is stored in the state, then recorded in the overlay's map under
            // this block's start index. Only then are the handles updated with the editor, so the
            // map already holds this layout when that update runs.
            layoutState.setValue(result);
            overlayState.layouts.put(layoutInfo.startIndex, result);
            overlayState.updateHandles(editor);
            return unit;
         }
         case 13: {
            List items = (List) first;
            SceneState scene = (SceneState) second;
            GeoLayer layer = (GeoLayer) third;
            androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) fourth;
            androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
            ae.l_2.g($this$LazyColumn, "$this$LazyColumn");
            // Adds one row per item, with a key builder and a type lookup. Case 14 builds the same
            // kind of panel list without keys.
            ValueMapper p = new ValueMapper(29);
            int count = items.size();
            c1.b0_2 key = new c1.b0_2(14, p, items);
            ListGetAction listGetAction = new ListGetAction(items, 3);
            DocxPanelContent content = new DocxPanelContent(items, scene, layer, textStyle, 1);
            $this$LazyColumn.r(count, key, listGetAction, p1.ComposableLambdas.of(content, true, 802480018));
            return unit;
         }
         case 14: {
            List items = (List) first;
            SceneState scene = (SceneState) second;
            GeoMapLabels labels = (GeoMapLabels) third;
            androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) fourth;
            androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
            ae.l_2.g($this$LazyColumn, "$this$LazyColumn");
            int count = items.size();
            ListGetAction listGetAction = new ListGetAction(items, 2);
            DocxPanelContent content = new DocxPanelContent(items, scene, labels, textStyle, 0);
            // No key builder is passed here, so rows are tracked by position, unlike case 13.
            $this$LazyColumn.r(count, null, listGetAction, p1.ComposableLambdas.of(content, true, 802480018));
            return unit;
         }
         case 15: {
            androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) first;
            PictureFill pictureFill = (PictureFill) second;
            Duotone duotone = (Duotone) third;
            ColorScheme scheme = (ColorScheme) fourth;
            e2.d_2 $this$Canvas = (e2.d_2) arg;
            ae.l_2.g($this$Canvas, "$this$Canvas");
            PictureCrop crop;
            // With no picture fill, the crop falls back to all zeros and the fill info to its
            // defaults. The effects list further down falls back to a shared empty list.
            if (pictureFill == null || (crop = pictureFill.crop) == null) {
               crop = new PictureCrop(0, 0, 0, 0);
            }
            FillInfo fill;
            if (pictureFill == null || (fill = pictureFill.fill) == null) {
               fill = new FillInfo(null, null, null, null, 15);
            }
            // The duotone colour filter is built from the captured duotone and colour scheme, and
            // is applied to the whole bitmap draw.
            androidx.compose.ui.graphics.ColorFilter filter = ShapeDrawerKt.duotoneFilter(duotone, scheme);
            List effects;
            if (pictureFill != null) {
               effects = pictureFill.blipEffects;
            } else {
               effects = null;
            }
            ShapeDrawerKt.drawBitmap($this$Canvas, bitmap, crop, fill, filter, effects == null ? ld.v_2.h : effects,
                  scheme, 40);
            return unit;
         }
         case 16: {
            androidx.compose.ui.text.TextLayoutResult[] layouts = (androidx.compose.ui.text.TextLayoutResult[]) first;
            androidx.compose.ui.text.AnnotatedString annotated = (androidx.compose.ui.text.AnnotatedString) second;
            ArrayList runs = (ArrayList) third;
            q0_2 measurer = (q0_2) fourth;
            androidx.compose.ui.graphics.drawscope.ContentDrawScope $this$drawWithContent = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) arg;
            ae.l_2.g($this$drawWithContent, "$this$drawWithContent");
            // The original content is drawn first, so the shifted runs are painted on top of it.
            $this$drawWithContent.b();
            // Only the first layout in the array is used. While it is still null, nothing extra is
            // drawn.
            androidx.compose.ui.text.TextLayoutResult layout = layouts[0];
            if (layout != null) {
               androidx.compose.ui.text.MultiParagraph paragraphs = layout.getMultiParagraph();
               String text = annotated.getText();
               // Draws every shifted run line by line, raised above the line baseline.
               for (ShiftedRun run : (ArrayList<ShiftedRun>) runs) {
                  // Run bounds are clamped: the start to [0, length] and the end to [start,
                  // length]. A reversed or out-of-range run therefore becomes empty and draws
                  // nothing.
                  int start = w7.u_2.A(run.start, 0, text.length());
                  int end = w7.u_2.A(run.end, start, text.length());
                  int next;
                  for (; start < end; start = next) {
                     // Splits the run at line breaks: next keeps advancing while the offset stays
                     // on the same line. Example: a run 5..15 whose line wraps at offset 10 is
                     // drawn as the pieces 5..10 and 10..15.
                     int line = paragraphs.getLineForOffset(start);
                     for (next = start + 1; next < end && paragraphs.getLineForOffset(next) == line; next++) {}
                     String piece = text.substring(start, next);
                     ae.l_2.f(piece, "substring(...)");
                     // Pieces for which the check holds are skipped. Each remaining piece is
                     // measured on its own with the run's style.
                     if (!ie.m_2.q1(piece)) {
                        androidx.compose.ui.text.TextLayoutResult pieceLayout = q0_2.b(measurer, g3.h_2.a(piece, run.style), null, false, 1, null, 0L,
                              null, null, null, false, 2022);
                        float x = layout.getHorizontalPosition(start, true);
                        // Places the piece so that its first baseline sits raisePx above the
                        // line's baseline. The x position is that of the piece's first character.
                        float y = layout.getLineBaseline(line) - run.raisePx - pieceLayout.getFirstBaseline();
                        // NaN or infinite coordinates fail this test, so such pieces are skipped.
                        // The draw offset is packed with x in the high bits and y in the low bits.
                        if (Math.abs(x) <= Float.MAX_VALUE && Math.abs(y) <= Float.MAX_VALUE) {
                           long xBits = Float.floatToRawIntBits(x);
                           g3.i0_2.a($this$drawWithContent, pieceLayout, 0L,
                                 Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, 250);
                        }
                     }
                  }
               }
            }
            return unit;
         }
         case 17: {
            List formats = (List) first;
            MutableState queryState = (MutableState) second;
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
            LinkedHashMap extensions = (LinkedHashMap) fourth;
            androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
            ae.l_2.g($this$LazyColumn, "$this$LazyColumn");
            // Items appear in this order: introduction, popular formats, search field, one row per
            // format, the all-extensions block, the empty-state item when no formats match, then
            // the footer. Popular formats and all-extensions appear only when the check on the
            // query text holds.
            a0.l_2.q($this$LazyColumn, "format-introduction", FormatListSingletons.introduction, 2);
            if (ie.m_2.q1((String) queryState.getValue())) {
               SectionContent popular = new SectionContent(2, onSelect);
               a0.l_2.q($this$LazyColumn, "popular-formats", p1.ComposableLambdas.of(popular, true, 134885812), 2);
            }
            FormatSearchContent search = new FormatSearchContent(0, queryState);
            a0.l_2.q($this$LazyColumn, "format-search", p1.ComposableLambdas.of(search, true, -1128096936), 2);
            // Format rows get keys from the key mapper over the list, while the other items use
            // fixed string keys or none.
            BranchFunction keyMapper = new BranchFunction(18);
            int size = formats.size();
            c1.b0_2 key = new c1.b0_2(15, keyMapper, formats);
            ListGetAction listGetAction = new ListGetAction(formats, 4);
            ReaderContentLambda content = new ReaderContentLambda(formats, extensions, onSelect, 3);
            $this$LazyColumn.r(size, key, listGetAction, p1.ComposableLambdas.of(content, true, 802480018));
            if (ie.m_2.q1((String) queryState.getValue())) {
               a0.l_2.q($this$LazyColumn, "all-extensions", FormatListSingletons.allExtensions, 2);
            }
            // An empty format list adds the empty-state item, which receives the selection
            // callback and the query state.
            if (formats.isEmpty()) {
               MenuItemsContent empty = new MenuItemsContent(onSelect, queryState, 0);
               a0.l_2.q($this$LazyColumn, null, p1.ComposableLambdas.of(empty, true, 1130223676), 3);
            }
            a0.l_2.q($this$LazyColumn, null, FormatListSingletons.footer, 3);
            return unit;
         }
         case 18: {
            FileFilter filter = (FileFilter) first;
            FileFilter selectedFilter = (FileFilter) second;
            String selectedDescription = (String) third;
            String description = (String) fourth;
            androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
            ae.l_2.g($this$semantics, "$this$semantics");
            // Filters are compared by reference. The selected one gets true and the selected
            // description; any other one gets false and its plain description.
            d3.b0_2.y($this$semantics, filter != selectedFilter ? false : one != 0);
            d3.b0_2.B($this$semantics, filter != selectedFilter ? description : selectedDescription);
            return unit;
         }
         case 19: {
            State timeOverride = (MutableState) first;
            o.g0_2 transition = (o.g0_2) second;
            ae.u_2 durationScale = (ae.u_2) third;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) fourth;
            // Frame callback for the transition; the argument is the frame time. When an override
            // state is present, its value replaces the frame time as the play time.
            long frameTime = (Long) arg;
            State overrideState = (State) timeOverride.getValue();
            long playTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
            long startTime = transition.c;
            g1.e_2 animations = transition.a;
            // Restarts when the start time is still Long.MIN_VALUE or the duration scale read from
            // the scope's context differs from the stored one. The start then moves to this frame,
            // every animation is flagged, and the new scale is stored.
            if (startTime == Long.MIN_VALUE || durationScale.h != o.e_2.o(scope.getCoroutineContext())) {
               transition.c = frameTime;
               Object[] items = animations.h;
               int count = animations.j;
               for (int position = 0; position < count; position++) {
                  ((o.e0_2) items[position]).m = true;
               }
               durationScale.h = o.e_2.o(scope.getCoroutineContext());
            }
            float scale = durationScale.h;
            // A scale of 0 means no animation time, so each animation is set straight to its
            // target value and flagged.
            if (scale == 0.0F) {
               Object[] items = animations.h;
               int count = animations.j;
               for (int position = 0; position < count; position++) {
                  o.e0_2 animation = (o.e0_2) items[position];
                  Object target = animation.k.c;
                  animation.j.setValue(target);
                  animation.m = true;
               }
            } else {
               // The play time since the start is divided by the scale. Example: start 1000, play
               // time 1500 and scale 2 give 250.
               long scaledTime = (long) ((playTime - transition.c) / scale);
               Object[] items = animations.h;
               int count = animations.j;
               boolean allFinished = true;
               for (int position = 0; position < count; position++) {
                  o.e0_2 animation = (o.e0_2) items[position];
                  if (!animation.l) {
                     animation.o_3.b.setValue(Boolean.FALSE);
                     // A flagged animation takes the current scaled time as its own offset, so its
                     // elapsed time starts at 0 on this frame.
                     if (animation.m) {
                        animation.m = false;
                        animation.n = scaledTime;
                     }
                     long elapsed = scaledTime - animation.n;
                     Object value = animation.k.f(elapsed);
                     animation.j.setValue(value);
                     // Animations already finished are skipped on later frames. Any unfinished one
                     // keeps the transition's running flag true.
                     animation.l = animation.k.e(elapsed);
                  }
                  if (!animation.l) {
                     allFinished = false;
                  }
               }
               // The running flag is false only when every animation reports finished. With no
               // animations at all, it also becomes false.
               transition.d.setValue(!allFinished);
            }
            return unit;
         }
         case 20: {
            Map relationships = (Map) first;
            WordDrawing drawing = (WordDrawing) second;
            OoxmlPackage ooxmlPackage = (OoxmlPackage) third;
            OutputLimit limit = (OutputLimit) fourth;
            ImageCodec codec = ImageCodec.INSTANCE;
            String id = (String) arg;
            ae.l_2.g(id, "id");
            // Resolves an image relationship id to an embedded data URI. The drawing's EMU extents
            // become the pixel target box, the media type is guessed from the target path, and the
            // bytes are read from the package. A missing relationship, a null target, or a source
            // that is not an EmbeddedDataUri returns null.
            OoxmlRelationship relationship = (OoxmlRelationship) relationships.get(id);
            if (relationship != null) {
               String target = relationship.resolvedTarget;
               if (target != null) {
                  long widthEmu = drawing.widthEmu;
                  long heightEmu = drawing.heightEmu;
                  String mediaType = EmfParser.guessMediaType(target);
                  Integer widthPx = BodyRenderer.emuToExtentPx(widthEmu);
                  Integer heightPx = BodyRenderer.emuToExtentPx(heightEmu);
                  TargetBox targetBox = new TargetBox(widthPx, heightPx);
                  AssetSource source = EmfParser.resolveImageData(
                        new OfficeAssetRequest(target, mediaType, targetBox, 0L, 0L, 0L, false, 248), limit, codec,
                        new AssetBytesReader(ooxmlPackage, 3));
                  EmbeddedDataUri embedded;
                  if (source instanceof EmbeddedDataUri) {
                     embedded = (EmbeddedDataUri) source;
                  } else {
                     embedded = null;
                  }
                  if (embedded != null) {
                     return embedded.dataUri;
                  }
               }
            }
            return null;
         }
         case 21: {
            Context context = (Context) first;
            String successMessage = (String) second;
            String failureMessage = (String) third;
            MutableState counterState = (MutableState) fourth;
            boolean success = (Boolean) arg;
            // Shows the success or failure text with the same short-toast handling as case 5. The
            // counter is reset to 0 only after a success.
            String message = successMessage;
            if (!success) {
               message = failureMessage;
            }
            ae.l_2.g(context, "context");
            ae.l_2.g(message, "message");
            Reference lastToast = ToastHelper.lastToast;
            if (lastToast != null) {
               Toast previous = (Toast) lastToast.get();
               if (previous != null) {
                  previous.cancel();
               }
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
            if (success) {
               counterState.setValue(0L);
            }
            return unit;
         }
         case 22: {
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) first;
            kotlin.jvm.functions.Function0 shouldClose = (kotlin.jvm.functions.Function0) second;
            s0.u_2 holder = (s0.u_2) third;
            s0.a0_2 entry = (s0.a0_2) fourth;
            k0.g_2 handle = (k0.g_2) arg;
            // onDismiss always runs first. The handle is then closed unless shouldClose returns
            // false, and with no shouldClose it is always closed. The holder call on the entry
            // runs in every case.
            onDismiss.invoke();
            boolean close = shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : one != 0;
            if (close) {
               handle.close();
            }
            holder.x(entry);
            return unit;
         }
         case 23: {
            OwnershipGate gate = (OwnershipGate) first;
            ConvertMode mode = (ConvertMode) second;
            MutableState pendingState = (MutableState) third;
            MutableState recordState = (MutableState) fourth;
            String requestId = (String) arg;
            ae.l_2.g(requestId, "requestId");
            boolean matches;
            // Returns true only when the gate reports ownership for this mode and the pending
            // record's request id equals the argument. A null record gives false, because
            // requestId is checked as non-null above.
            if (gate.isCurrentOwner(mode)) {
               ExportRecord record = ExportUtils.readPendingState(pendingState, recordState);
               matches = ae.l_2.c(record != null ? record.getRequestId() : null, requestId);
            } else {
               matches = false;
            }
            return matches;
         }
         case 24: {
            ae.x_2 resultRef = (ae.x_2) first;
            kotlin.jvm.functions.Function2 writer = (kotlin.jvm.functions.Function2) second;
            kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) third;
            MutableState progressState = (MutableState) fourth;
            OutputStream stream = (OutputStream) arg;
            // The output stream is wrapped so the size limiter sees bytes as they are written. The
            // limiter is also passed to the writer, and the writer's return value is left in the
            // shared reference for the code that created it.
            SizeLimiter limiter = new SizeLimiter(context, progressState, 1);
            resultRef.h = writer.invoke(new CountingOutputStream(stream, limiter), limiter);
            return unit;
         }
         case 25: {
            ArrayList groups = (ArrayList) first;
            kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) second;
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) third;
            Context context = (Context) fourth;
            androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
            ae.l_2.g($this$LazyColumn, "$this$LazyColumn");
            // For each group this adds a label header keyed "label:" plus the label. Then, for
            // each finding, it adds a summary item keyed "summary:label:index" and one detail row
            // per entry in its details list. Labels are part of every key, so groups need distinct
            // labels for the keys to stay unique.
            for (FindingGroup group : (ArrayList<FindingGroup>) groups) {
               String labelKey = q.w_2.j("label:", group.label);
               RowContent labelRow = new RowContent(group, 1);
               a0.l_2.q($this$LazyColumn, labelKey, p1.ComposableLambdas.of(labelRow, true, -1974908529), 2);
               Iterator iterator = group.findings.iterator();
               int position = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextPosition = position + 1;
                  if (position < 0) {
                     w7.u_2.t0();
                     throw null;
                  }
                  PassportFinding finding = (PassportFinding) next;
                  String summaryKey = "summary:" + group.label + ":" + position;
                  ComposeLambda summary = new ComposeLambda(finding, onOpen, onDismiss, 12);
                  a0.l_2.q($this$LazyColumn, summaryKey, p1.ComposableLambdas.of(summary, true, -210954435), 2);
                  int size = finding.details.size();
                  a0.e0_2 key = new a0.e0_2(group, position, 3);
                  ComposeRenderLambda details = new ComposeRenderLambda(finding, onOpen, onDismiss, group, context, 0);
                  a0.l_2.s($this$LazyColumn, size, key, p1.ComposableLambdas.of(details, true, 1157161492), 4);
                  position = nextPosition;
               }
            }
            return unit;
         }
         case 26: {
            DocumentSource source = (DocumentSource) first;
            MutableState dialogVisible = (MutableState) second;
            Context context = (Context) third;
            MutableState messageState = (MutableState) fourth;
            String newName = (String) arg;
            ae.l_2.g(newName, "newName");
            // The rename dialog is hidden first. A cache loader for the new name is then started
            // in a scope taken from the document source, and the loader receives a toast action
            // built from the context and the message state.
            dialogVisible.setValue(Boolean.FALSE);
            ToastAction onDone = new ToastAction(context, messageState, 0);
            ke.a0_2.w(androidx.lifecycle.v0_2.g(source), null, null, new FileCacheLoader(source, onDone, newName, null), 3);
            return unit;
         }
         case 27: {
            ArchiveHandle handle = (ArchiveHandle) first;
            DocumentSource source = (DocumentSource) second;
            Context context = (Context) third;
            State resourcesState = (State) fourth;
            LaunchResult result = (LaunchResult) arg;
            ae.l_2.g(result, "result");
            // The archive handle is closed before the result is examined, whatever the outcome.
            handle.close();
            // Dispatches on the result's ordinal. 0 records a print action, 1 and 5 do nothing,
            // and 2 to 4 each show a long toast with their own message; duration 1 is
            // Toast.LENGTH_LONG. Any other ordinal throws.
            switch (result.ordinal()) {
               case 0:
                  if (result == LaunchResult.Started) {
                     source.recordAction(ActionId.Print);
                  }
                  break;
               case 1:
                  break;
               // Each failure toast first cancels the toast still held by ToastHelper, as in case
               // 5.
               case 2: {
                  String message = ResourceHelpers.resolveString((Resources) resourcesState.getValue(),
                        R.string.viewer_print_prepare_failed, "getString(...)", context, "context");
                  Reference lastToast = ToastHelper.lastToast;
                  if (lastToast != null) {
                     Toast previous = (Toast) lastToast.get();
                     if (previous != null) {
                        previous.cancel();
                     }
                  }
                  Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                  ToastHelper.lastToast = new WeakReference<>(toast);
                  toast.show();
                  break;
               }
               case 3: {
                  String message = ResourceHelpers.resolveString((Resources) resourcesState.getValue(),
                        R.string.viewer_print_device_unavailable, "getString(...)", context, "context");
                  Reference lastToast = ToastHelper.lastToast;
                  if (lastToast != null) {
                     Toast previous = (Toast) lastToast.get();
                     if (previous != null) {
                        previous.cancel();
                     }
                  }
                  Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                  ToastHelper.lastToast = new WeakReference<>(toast);
                  toast.show();
                  break;
               }
               case 4: {
                  String message = ResourceHelpers.resolveString((Resources) resourcesState.getValue(),
                        R.string.viewer_print_start_failed, "getString(...)", context, "context");
                  Reference lastToast = ToastHelper.lastToast;
                  if (lastToast != null) {
                     Toast previous = (Toast) lastToast.get();
                     if (previous != null) {
                        previous.cancel();
                     }
                  }
                  Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                  ToastHelper.lastToast = new WeakReference<>(toast);
                  toast.show();
                  break;
               }
               case 5:
                  break;
               default:
                  throw new b3.e_2(0);
            }
            return unit;
         }
         case 28:
            return addItemsFromState$lambda$6(arg);
         default: {
            String parentPath = (String) first;
            String currentPath = (String) second;
            Set takenNames = (Set) third;
            State resourcesState = (MutableState) fourth;
            String base = (String) arg;
            // Rename check for an archive entry. The checks run in order and the first hit wins:
            // empty, contains / or \, contains a character below space, is . or .., then clashes
            // with an existing name.
            ae.l_2.g(base, "base");
            ae.l_2.g(takenNames, "takenNames");
            // Returns the error message for an unusable archive entry name, or null when the name is valid.
            String name = ie.m_2.l2(base).toString();
            NameCheckResult problem;
            check: {
               // Examples: an empty result is Empty, a/b is Slash, a name with a control character
               // inside is Control, and .. is Reserved.
               if (name.length() == 0) {
                  problem = NameCheckResult.Empty;
               } else if (!ie.m_2.Z0(name, '/') && !ie.m_2.Z0(name, '\\')) {
                  for (int position = 0; position < name.length(); position++) {
                     if (name.charAt(position) < ' ') {
                        problem = NameCheckResult.Control;
                        break check;
                     }
                  }
                  if (!name.equals(".") && !name.equals("..")) {
                     // The candidate path is built from the parent. If it equals the entry's
                     // current path, the entry keeps its own name and is accepted. Otherwise it is
                     // compared after normalizeName with every taken name except the current path,
                     // so the entry never clashes with itself.
                     String path = FileNameUtils.childPath(parentPath, name);
                     if (!ae.l_2.c(path, currentPath)) {
                        String normalized = WindowsFileNames.normalizeName(path);
                        for (Object taken : (Iterable) takenNames) {
                           String takenName = (String) taken;
                           if (!ae.l_2.c(takenName, currentPath)
                                 && WindowsFileNames.normalizeName(takenName).equals(normalized)) {
                              problem = NameCheckResult.Exists;
                              break check;
                           }
                        }
                     }
                     problem = null;
                  } else {
                     problem = NameCheckResult.Reserved;
                  }
               } else {
                  problem = NameCheckResult.Slash;
               }
            }
            String message;
            if (problem != null) {
               Resources resources = (Resources) resourcesState.getValue();
               int messageId;
               // Maps the result to a string resource by ordinal 0 to 4, and an unknown ordinal
               // throws. A valid name gives null.
               switch (problem.ordinal()) {
                  case 0:
                     messageId = NPFog.d(2143492964);
                     break;
                  case 1:
                     messageId = R.string.archive_rename_slash;
                     break;
                  case 2:
                     messageId = R.string.archive_rename_control;
                     break;
                  case 3:
                     messageId = R.string.archive_rename_reserved;
                     break;
                  case 4:
                     messageId = R.string.archive_rename_exists;
                     break;
                  default:
                     throw new b3.e_2(0);
               }
               message = resources.getString(messageId);
            } else {
               message = null;
            }
            return message;
         }
      }
   }
}
