/*
 * Implements a single-argument Kotlin function whose invoke picks one of twenty-five unrelated
 * behaviours by the integer mode fixed at construction. The behaviours include building
 * accessibility semantics, deciding whether a spreadsheet function name needs a prefix, deriving
 * run and paragraph properties, laying out page-border lines for drawing, recording export
 * receipts, updating Compose state and players, rewriting a presentation part's indentation, and
 * mapping playback position to progress. Each branch casts the captured first and second values
 * and the argument to the types it expects, and uses flag as a branch-specific switch. Side-effect
 * branches return the shared Unit value; the others return a computed value or null. A mismatched
 * mode and capture only fails, with a cast exception, when invoke runs.
 */
package app.lambda;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.v0_2;
import androidx.media3.exoplayer.ExoPlayer;

import app.comments.CommentIds;

import database.Identity;

import docx.BorderConverter;
import docx.CellStyle;
import app.docx.DocxRenderBorder;
import app.docx.DocxTableBorderLineCommand;
import app.docx.HorizontalBorderRun;
import app.docx.TrailingSpec;

import docx.BarSpec;
import docx2.BorderInfo;
import docx.Closeables;
import docx.DocumentUtils;
import docx.DocxTextEditor;
import docx.PictureCheckHandler;
import docx.model.RunProperties;
import docx.TableCellBorder;
import docx.TableCellBorders;

import app.encoding.FolderGrant;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

import app.document3.ActionDescriber;
import app.document3.DurableCache;
import app.document3.FileBytes;
import app.document2.FileKind2;
import app.document3.MediaSource;
import app.document3.PdfEncodings;
import codec.TableExporter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.layout.LayoutMath;

import kotlinx.coroutines.flow.MutableStateFlow;

import np.NPFog;

import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.ParagraphProperties;
import ooxml.VerticalAlign;
import ooxml.ZipWriter;

import app.opener.StringHelper;

import pptx.ParagraphXml;

import app.preview.DocumentType;

import support.HashMix;

import app.ui.CacheTaskContinuation;

import app.ui5.HomeViewModel;
import ui5.ItemRequest;

import app.viewer3.CollectionRemover;
import viewer3.DocumentSource;
import app.viewer3.EntryKind;
import viewer3.FileStore;
import app.viewer3.ItemPickerState;
import app.viewer3.ReadyState2;
import app.viewer3.SaveFlow;
import app.viewer3.ViewerExportReceipt;
import app.viewer3.ViewerRenderOwner;

import viewer4.MenuState;
import app.viewer4.PdfOperation;
import app.viewer4.StatePair;
import viewer4.StateSetters;
import app.viewer4.ViewerFolderOutputResult;
import app.viewer4.ViewerToolAction;

import xlsx.DispatchingFunction;
import xlsx.FormulaUtil;

/**
 * Single-argument lambda whose behaviour is selected by {@code mode}; the two captured
 * values and the flag are interpreted per mode.
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; values 0 to 23 have their own case, and any other value runs
     * the default progress-mapping branch.
     */
    public final int mode;
    /**
     * Interpreted per mode, for example a formula usage counter map in case 1 or a cell style in
     * case 5; the cast happens inside invoke, not here.
     */
    public final Object first;
    public final Object second;
    /**
     * Branch-specific switch, for example choosing first-page versus later-page borders in case 5
     * or the sign of the indent step in case 15.
     */
    public final boolean flag;

    /**
     * Assigns the same four fields as the next two constructors; only the parameter order differs.
     */
    public DispatchLambda(Object first, Object second, boolean flag, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Same field assignment as the first constructor with flag and second swapped in the parameter
     * list.
     */
    public DispatchLambda(Object first, boolean flag, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Same field assignment again, with flag taken first.
     */
    public DispatchLambda(boolean flag, Object first, Object second, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes mode to 19 and stores the text state as first and the focus requester as second, the
     * slots case 19 reads them from.
     */
    public DispatchLambda(boolean flag, androidx.compose.ui.input.pointer.PointerInputScope node, MutableState textState, androidx.compose.ui.focus.FocusRequester focusRequester) {
        this.mode = 19;
        this.flag = flag;
        this.first = textState;
        this.second = focusRequester;
    }

    @Override
    public final Object invoke(Object value) {
        // Covers the whole switch, so any throwable raised by a branch leaves invoke through
        // rethrow unchanged.
        try {
            // Noun suffix for the case 9 message; that branch sets it to "s" whenever the output
            // count is not one.
            String plural = "";
            // Fallback list used by case 5 when no border lines are built, and by case 17 when the
            // note string is null.
            List emptyList = ld.v_2.h;
            // Returned by cases 15 and 23 when none of their branches assigns a value.
            Object result = null;
            // Shared return value for the branches that only have side effects.
            kotlin.Unit unit = kd.o_2.a;
            Object second = this.second;
            Object first = this.first;
            boolean flag = this.flag;
            switch (this.mode) {
                case 0:
                    {
                        // Registers two accessibility actions built from the same state and scope;
                        // flag chooses the pair of keys and the selector values given to r_2.
                        d_2 state = (d_2) first;
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                        // With flag set, selectors 0 and 1 go under keys y and A; otherwise
                        // selectors 2 and 3 go under z and B, so exactly two actions are added
                        // either way.
                        if (flag) {
                            r_2 backward = new r_2(state, scope, 0);
                            semantics.a(d3.p_2.y, new androidx.compose.ui.semantics.AccessibilityAction(null, backward));
                            r_2 forward = new r_2(state, scope, 1);
                            semantics.a(d3.p_2.A, new androidx.compose.ui.semantics.AccessibilityAction(null, forward));
                        } else {
                            r_2 backward = new r_2(state, scope, 2);
                            semantics.a(d3.p_2.z, new androidx.compose.ui.semantics.AccessibilityAction(null, backward));
                            r_2 forward = new r_2(state, scope, 3);
                            semantics.a(d3.p_2.B, new androidx.compose.ui.semantics.AccessibilityAction(null, forward));
                        }
                        return unit;
                    }
                case 1:
                    {
                        // Counts occurrences of newer spreadsheet function names in the shared map
                        // and returns the prefixed name when an occurrence still needs the
                        // "_xlfn." prefix.
                        HashMap usageOrder = (HashMap) first;
                        String name = (String) value;
                        ae.l_2.g(name, "name");
                        // Names that already carry the prefix are still counted below, but they
                        // never get a second prefix.
                        boolean prefixed = ie.t_2.R0(name, "_xlfn.", true);
                        String bareName;
                        if (prefixed) {
                            // Drops the first six characters, the length of "_xlfn.", so prefixed
                            // and bare spellings count under one key.
                            bareName = name.substring(6);
                            ae.l_2.f(bareName, "substring(...)");
                        } else {
                            bareName = name;
                        }
                        Locale locale = Locale.ROOT;
                        // Normalises the key with Locale.ROOT, so the counter and the lookup below
                        // do not depend on the device locale.
                        String upperName = StringHelper.toUpperCaseLocale(locale, "ROOT", bareName, locale,
                                "toUpperCase(...)");
                        // Names outside the new-function set are neither counted nor prefixed and
                        // fall through to null.
                        if (FormulaUtil.newFunctionNames.contains(upperName)) {
                            Object orDefault = usageOrder.getOrDefault(upperName, 0);
                            ae.l_2.f(orDefault, "getOrDefault(...)");
                            int intValue = ((Number) orDefault).intValue();
                            // The count read before the increment indexes this occurrence: the
                            // first sighting uses 0, the second 1, and so on.
                            usageOrder.put(upperName, intValue + 1);
                            if (!prefixed) {
                                // The per-name list of booleans decides per occurrence, indexed by
                                // the earlier count and capped by w7.u_2.U of the list; with no
                                // list or an empty one, flag decides. Example: "concat" seen for
                                // the first time, no list, flag true, so "_xlfn.concat" is
                                // returned, keeping the caller's original casing.
                                List list = (List) ((Map) second).get(upperName);
                                if (list != null && !list.isEmpty()
                                        ? ((Boolean) list.get(Math.min(intValue, w7.u_2.U(list)))).booleanValue()
                                        : flag) {
                                    return "_xlfn.".concat(name);
                                }
                            }
                        }
                        // Null is returned for unknown names, already prefixed names, and
                        // occurrences the rule leaves bare.
                        return null;
                    }
                case 2:
                    {
                        // Forwards value to callback; when flag is set, the function stored in the
                        // second state of the pair is first called with true, so it runs before
                        // the callback.
                        StatePair statePair = (StatePair) first;
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                        if (flag) {
                            ((kotlin.jvm.functions.Function1) statePair.second.getValue()).invoke(true);
                        }
                        callback.invoke(value);
                        return unit;
                    }
                case 3:
                    {
                        // Builds a pair of updated run properties and paragraph properties
                        // carrying only a vertical alignment.
                        String str = (String) first;
                        VerticalAlign verticalAlign = (VerticalAlign) second;
                        RunProperties runProperties = (RunProperties) value;
                        ae.l_2.g(runProperties, "p");
                        kotlin.Pair pair;
                        // With flag set, the alignment is forced to Baseline and str is not used;
                        // otherwise the captured alignment is used and str goes into its slot of
                        // the run-property copy.
                        if (flag) {
                            RunProperties updated = RunProperties.copy$default(runProperties, null, null, null, null,
                                    null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, -1, 247);
                            VerticalAlign baseline = VerticalAlign.Baseline;
                            ParagraphProperties paragraphProperties = new ParagraphProperties(null, null, null, null,
                                    null, null, null, null, baseline, 1791);
                            pair = new kotlin.Pair(updated, paragraphProperties);
                        } else {
                            RunProperties updated = RunProperties.copy$default(runProperties, null, null, null, null,
                                    null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, str, null, null, null,
                                    null, -1, 247);
                            ParagraphProperties paragraphProperties = new ParagraphProperties(null, null, null, null,
                                    null, null, null, null, verticalAlign, 1791);
                            pair = new kotlin.Pair(updated, paragraphProperties);
                        }
                        return pair;
                    }
                case 4:
                    {
                        // Applies both captured functions with flag and pairs their results; the
                        // two-argument function also receives the run properties and is called
                        // first.
                        kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) first;
                        kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) second;
                        RunProperties runProperties = (RunProperties) value;
                        ae.l_2.g(runProperties, "p");
                        Object firstResult = twoArgFunction.invoke(runProperties, flag);
                        Object secondResult = oneArgFunction.invoke(flag);
                        return new kotlin.Pair(firstResult, secondResult);
                    }
                case 5:
                    {
                        // Computes, inside drawWithCache, the page-border line commands for the
                        // cell style's page borders and hands them to the draw callback.
                        CellStyle cellStyle = (CellStyle) first;
                        BorderInfo borderInfo = (BorderInfo) second;
                        z1.c_2 cacheScope = (z1.c_2) value;
                        ae.l_2.g(cacheScope, "$this$drawWithCache");
                        // The size is packed in one long: the high 32 bits hold the width's float
                        // bits and the low 32 bits the height's.
                        float width = Float.intBitsToFloat((int) (cacheScope.h.f() >> 32));
                        float height = Float.intBitsToFloat((int) (cacheScope.h.f() & 0xffffffffL));
                        float scale = cacheScope.a();
                        // Stays empty when there are no page borders or the guard below fails, so
                        // the callback still runs but draws no border lines.
                        List lines = emptyList;
                        BarSpec barSpec = cellStyle.pageBorders;
                        if (barSpec != null) {
                            String display = barSpec.display;
                            TableCellBorders borders = barSpec.borders;
                            // A "firstPage" display is drawn only when flag is set and a
                            // "notFirstPage" display only when it is clear. Width and height must
                            // be finite and at least 1, and scale finite and positive. The abs
                            // checks reject infinities, and NaN fails them because every
                            // comparison with NaN is false.
                            if ((!ae.l_2.c(display, "firstPage") || flag) && (!ae.l_2.c(display, "notFirstPage") || !flag)
                                    && Math.abs(width) <= Float.MAX_VALUE
                                    && Math.abs(height) <= Float.MAX_VALUE && !(width < 1.0F)
                                    && !(height < 1.0F) && Math.abs(scale) <= Float.MAX_VALUE && !(scale <= 0.0F)) {
                                // Caps the scale at 32 before it feeds every offset and line
                                // computation below; a scale of 40 is treated as 32.
                                if (scale > 32.0F) {
                                    scale = 32.0F;
                                }
                                // Each side present in the borders is converted with the shared
                                // border info; missing sides stay null and add no line.
                                TableCellBorder topBorder = borders.top;
                                DocxRenderBorder top;
                                if (topBorder != null) {
                                    top = BorderConverter.toRenderBorder(topBorder, borderInfo);
                                } else {
                                    top = null;
                                }
                                TableCellBorder rightBorder = borders.right;
                                DocxRenderBorder right;
                                if (rightBorder != null) {
                                    right = BorderConverter.toRenderBorder(rightBorder, borderInfo);
                                } else {
                                    right = null;
                                }
                                TableCellBorder bottomBorder = borders.bottom;
                                DocxRenderBorder bottom;
                                if (bottomBorder != null) {
                                    bottom = BorderConverter.toRenderBorder(bottomBorder, borderInfo);
                                } else {
                                    bottom = null;
                                }
                                TableCellBorder leftBorder = borders.left;
                                DocxRenderBorder left;
                                if (leftBorder != null) {
                                    left = BorderConverter.toRenderBorder(leftBorder, borderInfo);
                                } else {
                                    left = null;
                                }
                                // Each side's offset comes from the border, its spacing and the
                                // extent along that axis, and the opposite offsets shrink the
                                // inner box. Example: width 200 with left offset 10 and right
                                // offset 12 gives offsetX 10 and innerWidth 178.
                                float offsetX = CommentIds.borderOffset(barSpec, scale, left, cellStyle.leftSpacing, width);
                                float offsetY = CommentIds.borderOffset(barSpec, scale, top, cellStyle.topSpacing, height);
                                float innerWidth = width - offsetX
                                        - CommentIds.borderOffset(barSpec, scale, right, cellStyle.rightSpacing, width);
                                float innerHeight = height - offsetY
                                        - CommentIds.borderOffset(barSpec, scale, bottom, cellStyle.bottomSpacing, height);
                                // A single weight of 1.0 describes one column, so the top and
                                // bottom runs span index 0 to 1 across the whole inner width.
                                List weights = w7.u_2.c0(1.0F);
                                List topRuns;
                                if (top != null) {
                                    topRuns = w7.u_2.c0(new HorizontalBorderRun(0, 1, top));
                                } else {
                                    topRuns = null;
                                }
                                List topList = topRuns == null ? emptyList : topRuns;
                                // Left and right become trailing specs at positions 0 and 1; null
                                // sides produce null entries here.
                                List sideList = ld.m_2.B0(new TrailingSpec[]{left != null ? new TrailingSpec(0, left) : null,
                                        right != null ? new TrailingSpec(1, right) : null});
                                List bottomRuns;
                                if (bottom != null) {
                                    bottomRuns = w7.u_2.c0(new HorizontalBorderRun(0, 1, bottom));
                                } else {
                                    bottomRuns = null;
                                }
                                // Lines are laid out in inner-box coordinates starting at the
                                // origin, which is why each one is shifted afterwards.
                                Iterable borderLines = CommentIds.buildBorderLines(weights, innerWidth, innerHeight, scale,
                                        topList, sideList, bottomRuns == null ? emptyList : bottomRuns);
                                int capacity = ld.p_2.y0(borderLines, 10);
                                ArrayList shifted = new ArrayList<>(capacity);
                                lines = shifted;
                                // Moves both endpoints of every line by the left and top offsets,
                                // placing the inner box inside the full drawing area.
                                for (DocxTableBorderLineCommand line : (Iterable<DocxTableBorderLineCommand>) borderLines) {
                                    shifted.add(DocxTableBorderLineCommand.copyWithBounds(line, line.x1 + offsetX,
                                            line.y1 + offsetY, line.x2 + offsetX, line.y2 + offsetY));
                                }
                            }
                        }
                        return cacheScope.b(new DispatchingFunction(28, cellStyle, lines));
                    }
                case 6:
                    {
                        // Handles an item request only when flag is clear: the cache task for the
                        // item id is launched first, then the request is passed on; with flag set
                        // nothing happens.
                        HomeViewModel homeViewModel = (HomeViewModel) first;
                        kotlin.jvm.functions.Function1 onRequest = (kotlin.jvm.functions.Function1) second;
                        ItemRequest request = (ItemRequest) value;
                        ae.l_2.g(request, "request");
                        if (!flag) {
                            String itemId = request.item.id;
                            ke.a0_2.w(v0_2.g(homeViewModel), null, null,
                                    new CacheTaskContinuation(homeViewModel, itemId, null, 23), 3);
                            onRequest.invoke(request);
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Parses the XML stream with a handler that receives the shared counters
                        // array, callback and flag, so the caller can read the counts after the
                        // parse.
                        int[] counters = (int[]) first;
                        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) second;
                        InputStream stream = (InputStream) value;
                        ae.l_2.g(stream, "it");
                        DocumentUtils.parseXml(stream, new PictureCheckHandler(counters, callback, flag));
                        // TRUE is returned after any parse that returns normally; a parse failure
                        // propagates through rethrow instead.
                        return Boolean.TRUE;
                    }
                case 8:
                    {
                        // When flag is set, second is registered as a key in the picker's refresh
                        // map. The returned remover is made whether or not flag is set, and it is
                        // handed back as the effect's disposal result.
                        ItemPickerState pickerState = (ItemPickerState) first;
                        ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                        if (flag) {
                            pickerState.onRefresh.put(second, unit);
                        }
                        return new CollectionRemover(pickerState, second, 1);
                    }
                case 9:
                    {
                        // When flag is set, marks the operation finished and adds a folder receipt
                        // describing the produced files to the receipts state.
                        DocumentSource documentSource = (DocumentSource) first;
                        MutableState receiptsState = (MutableState) second;
                        ViewerFolderOutputResult outputResult = (ViewerFolderOutputResult) value;
                        ae.l_2.g(outputResult, "result");
                        if (flag) {
                            documentSource.onOperationFinished();
                            List receipts = (List) receiptsState.getValue();
                            FolderGrant folder = outputResult.folder;
                            String treeUri = folder.treeUri;
                            String path = folder.path;
                            PdfOperation outputKind = outputResult.outputKind;
                            int outputCount = outputResult.outputCount;
                            // Any count other than one, zero included, makes the noun plural.
                            if (outputCount != 1) {
                                plural = "s";
                            }
                            // Ordinal 0 describes split PDF files, 1 exported page images and 2
                            // extracted archive files; any other ordinal throws b3.e_2.
                            int ordinal = outputKind.ordinal();
                            String prefix;
                            String suffix;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new b3.e_2(0);
                                    }
                                    prefix = "Extracted ";
                                    suffix = " archive file";
                                } else {
                                    prefix = "Exported ";
                                    suffix = " PDF page image";
                                }
                            } else {
                                prefix = "Created ";
                                suffix = " split PDF file";
                            }
                            // The prefix, count, suffix and plural suffix are combined by
                            // formatCount. For 3 page images the parts are "Exported ", 3, " PDF
                            // page image" and "s".
                            String message = LayoutMath.formatCount(outputCount, prefix, suffix, plural);
                            int fileCount = outputResult.outputCount;
                            List outputFiles = outputResult.outputFiles;
                            EntryKind folderKind = EntryKind.Folder;
                            // The receipts list is not changed in place; the list returned by
                            // addReceipt replaces the state value.
                            receiptsState.setValue(FileStore.addReceipt(receipts,
                                    new ViewerExportReceipt(treeUri, path, message, folderKind, fileCount, outputFiles)));
                        }
                        return unit;
                    }
                case 10:
                    {
                        // When flag is set, replaces the status text of the current text document
                        // with the given message string, or clears it when the message id is null.
                        DocumentSource documentSource = (DocumentSource) first;
                        ReadyState2 readyState = (ReadyState2) second;
                        Number messageRes = (Integer) value;
                        if (flag) {
                            // The owner is taken from the captured ready state, so the update
                            // applies only while the current state still has the same render
                            // owner.
                            ViewerRenderOwner renderOwner = SaveFlow.renderOwnerOf(readyState);
                            Context context = documentSource.context;
                            MutableStateFlow stateFlow = documentSource.state;
                            Object current = stateFlow.getValue();
                            ReadyState2 currentReady;
                            if (current instanceof ReadyState2) {
                                currentReady = (ReadyState2) current;
                            } else {
                                currentReady = null;
                            }
                            // Nothing changes when the current state is not ready, belongs to
                            // another owner, or is not a Text document.
                            if (currentReady != null) {
                                String statusText = currentReady.statusText;
                                if (SaveFlow.renderOwnerOf(currentReady).equals(renderOwner)
                                        && currentReady.kind == FileKind2.Text) {
                                    String firstStatus = context.getString(NPFog.d(2143490354));
                                    ae.l_2.f(firstStatus, "getString(...)");
                                    String secondStatus = context.getString(NPFog.d(2143493116));
                                    ae.l_2.f(secondStatus, "getString(...)");
                                    // Only an empty status or one of the two resource strings is
                                    // overwritten, so any other status text is kept.
                                    if (statusText == null || statusText.equals(firstStatus)
                                            || statusText.equals(secondStatus)) {
                                        // A copy of the current state carrying the new status text
                                        // is passed to stateFlow.m.
                                        stateFlow.m(null,
                                                ReadyState2.copy$default(currentReady, null, null, null, false, false,
                                                null, null, null, false,
                                                false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0, null,
                                                false, false, false, false, null, null, null, false, false, false, null,
                                                false, false, false, false, null, null, null, null, null,
                                                messageRes != null ? context.getString(messageRes.intValue()) : null,
                                                null, null,
                                                false, false, false, null, null, false, 0, null, null, null, null,
                                                false, false, 0L, 0L, false, null, false, -1, 1073741311));
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                case 11:
                    {
                        // Sets description through n, and through B the active or inactive label
                        // from the describer, chosen by flag.
                        String description = (String) first;
                        ActionDescriber describer = (ActionDescriber) second;
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                        ae.l_2.g(semantics, "$this$semantics");
                        d3.b0_2.n(semantics, description);
                        d3.b0_2.B(semantics, flag ? describer.labels().activeLabel : describer.labels().inactiveLabel);
                        return unit;
                    }
                case 12:
                    {
                        // When flag is set, stores the new long and then resets the int state to
                        // 0; otherwise both states stay as they are.
                        MutableLongState longState = (MutableLongState) first;
                        MutableIntState intState = (MutableIntState) second;
                        long longValue = (Long) value;
                        if (flag) {
                            StateSetters.setLong(longState, longValue);
                            StateSetters.setInt(intState, 0);
                        }
                        return unit;
                    }
                case 13:
                    {
                        // Sends the float to onTrue when flag is set and to onFalse otherwise;
                        // exactly one of them runs.
                        kotlin.jvm.functions.Function1 onTrue = (kotlin.jvm.functions.Function1) first;
                        kotlin.jvm.functions.Function1 onFalse = (kotlin.jvm.functions.Function1) second;
                        Float number = (Float) value;
                        if (flag) {
                            onTrue.invoke(number);
                        } else {
                            onFalse.invoke(number);
                        }
                        return unit;
                    }
                case 14:
                    {
                        // Seeks the player to the given position only when flag is set and canSeek
                        // returns true; canSeek is not called when flag is clear.
                        kotlin.jvm.functions.Function0 canSeek = (kotlin.jvm.functions.Function0) first;
                        ExoPlayer player = (ExoPlayer) second;
                        long position = (Long) value;
                        if (flag && (Boolean) canSeek.invoke()) {
                            ((androidx.media3.common.BasePlayer) player).seekTo(position);
                        }
                        return unit;
                    }
                case 15:
                    {
                        // Rewrites a document file for the captured part name and index;
                        // documentType ordinal 0 goes to the text editor, ordinal 2 to the
                        // presentation path, and any other ordinal throws.
                        DocumentType documentType = (DocumentType) first;
                        kotlin.Pair target = (kotlin.Pair) second;
                        Object index = target.getSecond();
                        Object part = target.getFirst();
                        File file = (File) value;
                        ae.l_2.g(file, "it");
                        int ordinal = documentType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                throw new b3.e_2(0);
                            }
                            String slidePart = (String) part;
                            // A set flag indents the paragraph at this index one step further, and
                            // a clear flag moves it one step back.
                            int paragraphIndex = ((Number) index).intValue();
                            ae.l_2.g(slidePart, "slidePart");
                            Map map = new LinkedHashMap<>();
                            // The package stays open while the part is read; failures inside the
                            // block close it through closeFinally before the throwable is
                            // rethrown.
                            OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                            write: {
                                try {
                                    String xml = pkg.readPart(slidePart);
                                    // A missing part or an unchanged result leaves the block,
                                    // which closes the package and returns null.
                                    if (xml == null) {
                                        break write;
                                    }
                                    // 457200 EMU is half an inch of indent per step
                                    String updated = ParagraphXml.adjustIndent(paragraphIndex, flag ? 457200L : -457200L, xml);
                                    if (updated == null || updated.equals(xml)) {
                                        break write;
                                    }
                                    byte[] bytes = updated.getBytes(ie.a_2.a);
                                    ae.l_2.f(bytes, "getBytes(...)");
                                    // Only the changed slide part goes into the replacement map,
                                    // so the writer copies every other entry of the file.
                                    map.put(slidePart, bytes);
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        Closeables.closeFinally(pkg, e);
                                    }
                                }
                                ByteArrayOutputStream stream = HashMix.getField(pkg);
                                // The file is written with the replacement into the stream from
                                // HashMix.getField, and those bytes are returned.
                                ZipWriter.writeWithReplacements(file, stream, map, null, null, false, false, 120);
                                return stream.toByteArray();
                            }
                            pkg.close();
                        } else {
                            // Ordinal 0 passes the index, file, part name and flag straight on,
                            // and whatever the editor returns becomes the result.
                            result = DocxTextEditor.applyPartTransform(((Number) index).intValue(), file, (String) part, flag);
                        }
                        return result;
                    }
                case 16:
                    {
                        // Stores the new text field value, and when flag is clear first rebuilds
                        // it with newline characters removed.
                        kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) first;
                        MutableState textState = (MutableState) second;
                        androidx.compose.ui.text.input.TextFieldValue next = (androidx.compose.ui.text.input.TextFieldValue) value;
                        ae.l_2.g(next, "next");
                        androidx.compose.ui.text.AnnotatedString text = next.getAnnotatedString();
                        // The rebuild happens only when the text holds a newline, so ordinary
                        // edits keep their original value and selection.
                        if (!flag && ie.m_2.Z0(text.getText(), '\n')) {
                            next = l3.y_2.b(next, ie.t_2.M0(text.getText(), "\n", "", false), 0L, 6);
                        }
                        // State is updated before onTextChange, so the listener receives the
                        // already stored plain text.
                        textState.setValue(next);
                        onTextChange.invoke(next.getAnnotatedString().getText());
                        return unit;
                    }
                case 17:
                    {
                        // Writes the exporter's rows, chosen by flag, to the output, with the
                        // resource note appended as a final one-cell row.
                        TableExporter exporter = (TableExporter) first;
                        State resourcesState = (MutableState) second;
                        OutputStream output = (OutputStream) value;
                        ae.l_2.g(output, "output");
                        String note = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143490931));
                        // A null note appends nothing; otherwise it is wrapped twice so it forms a
                        // row with a single cell.
                        byte[] bytes = FileBytes.joinRows(ld.o_2.A1(exporter.rows(flag),
                                note != null ? w7.u_2.c0(w7.u_2.c0(note)) : emptyList)).getBytes(ie.a_2.a);
                        ae.l_2.f(bytes, "getBytes(...)");
                        // The bytes are written but the stream is not closed here, so it stays the
                        // caller's to close.
                        output.write(bytes);
                        return unit;
                    }
                case 18:
                    {
                        // Adds semantics piece by piece: the description through n only when it is
                        // non-null, x with 0 only when a click handler exists, and y with true
                        // only when flag is set.
                        String description = (String) first;
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) second;
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                        ae.l_2.g(semantics, "$this$semantics");
                        if (description != null) {
                            d3.b0_2.n(semantics, description);
                        }
                        if (onClick != null) {
                            d3.b0_2.x(semantics, 0);
                        }
                        if (flag) {
                            d3.b0_2.y(semantics, true);
                        }
                        return unit;
                    }
                case 19:
                    {
                        // When flag is set, places the cursor at the end of the text and then
                        // requests focus.
                        MutableState textState = (MutableState) first;
                        androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) second;
                        if (flag) {
                            androidx.compose.ui.text.input.TextFieldValue current = (androidx.compose.ui.text.input.TextFieldValue) textState.getValue();
                            // The collapsed range starts and ends at the text length; for "abc"
                            // b4.d_2.c receives 3 and 3.
                            int length = l3.y_2.annotated(textState.getValue()).getText().length();
                            textState.setValue(l3.y_2.a(current, null, b4.d_2.c(length, length), 5));
                            // Any throwable from the focus request is caught and passed to
                            // w7.u_2.H, so invoke still returns normally.
                            try {
                                a2.x_2.b(focusRequester);
                            } catch (Throwable e) {
                                w7.u_2.H(e);
                            }
                        }
                        return unit;
                    }
                case 20:
                    {
                        // A disabled action goes to B with its disabled reason, or with its
                        // description when no reason is set; flag separately decides whether the
                        // title goes to n.
                        ViewerToolAction toolAction = (ViewerToolAction) first;
                        String title = (String) second;
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                        ae.l_2.g(semantics, "$this$semantics");
                        if (!toolAction.enabled) {
                            String disabledReason = toolAction.disabledReason;
                            d3.b0_2.B(semantics, disabledReason == null ? toolAction.description : disabledReason);
                        }
                        if (flag) {
                            d3.b0_2.n(semantics, title);
                        }
                        return unit;
                    }
                case 21:
                    {
                        // Passes the description to n only when it is non-null; flag goes to y and
                        // also picks the selected or unselected label for B.
                        String description = (String) first;
                        MenuState menuState = (MenuState) second;
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                        ae.l_2.g(semantics, "$this$semantics");
                        if (description != null) {
                            d3.b0_2.n(semantics, description);
                        }
                        d3.b0_2.y(semantics, flag);
                        d3.b0_2.B(semantics, flag ? menuState.selectedLabel : menuState.unselectedLabel);
                        return unit;
                    }
                case 22:
                    {
                        // Delegates to protectFile with the file, the identity and flag, and
                        // returns its result unchanged.
                        DurableCache durableCache = (DurableCache) first;
                        Identity identity = (Identity) second;
                        File file = (File) value;
                        ae.l_2.g(file, "file");
                        return durableCache.protectFile(file, identity, flag);
                    }
                case 23:
                    {
                        // Maps a character code through the first map and falls back to charFor on
                        // the second map only when flag is set.
                        Map fallback = (Map) second;
                        Integer code = (Integer) value;
                        int charCode = code;
                        // containsKey is checked, so an explicit entry wins even when its value is
                        // null, and the fallback is then skipped.
                        if (((Map) first).containsKey(code)) {
                            result = (String) ((Map) first).get(code);
                        } else if (flag) {
                            result = PdfEncodings.charFor(fallback, charCode);
                        }
                        // With no entry and flag clear, the result stays null.
                        return result;
                    }
                default:
                    {
                        // Maps a playback position to a progress value between a floor and 0.95
                        // and passes it to onProgress.
                        kotlin.jvm.functions.Function1 onProgress = (kotlin.jvm.functions.Function1) first;
                        MediaSource mediaSource = (MediaSource) second;
                        long position = (Long) value;
                        float minProgress;
                        // The floor is 0.25 when flag is set and 0 otherwise, so progress never
                        // starts below that level.
                        if (flag) {
                            minProgress = 0.25F;
                        } else {
                            minProgress = 0.0F;
                        }
                        // Example: flag set, position 30, durationSec 60 gives 0.5 times 0.7 plus
                        // 0.25, which is 0.6. A zero durationSec makes the double division
                        // infinite or NaN before w7.u_2.z is applied with the bounds.
                        onProgress.invoke(w7.u_2.z(
                                (float) ((double) position / mediaSource.durationSec * (0.95F - minProgress)) + minProgress,
                                minProgress, 0.95F));
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw statement only satisfies the compiler's need for a
            // statement that ends the method.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type lets the original throwable leave unwrapped,
        // with its own class and stack trace.
        throw (T) thrown;
    }
}
