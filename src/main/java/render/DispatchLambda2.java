/*
 * Implements a single Kotlin Function1 whose behaviour is chosen by an integer kind fixed at
 * construction. invoke casts the three captured fields and the call argument to the types that
 * kind expects, then runs one branch. The branches cover Compose drawing of text grids and
 * pictures, accessibility semantics, text-selection context menus, XML element visitors for OOXML
 * parts, bounded stream copies, attachment saving, line collection and error reporting. The
 * captured fields are never reassigned, but many branches change the holders, maps, lists or
 * states those fields point to, so one instance can build up results across repeated calls. Any
 * Throwable from a branch is rethrown unchanged through sneakyThrow, which lets checked exceptions
 * such as IOException escape the Function1 signature.
 */
package render;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import attachments.StreamCancelListener;
import app.browse.BrowseScreenKt;
import browse.FolderModel;
import browse.PDFTextEntry;
import app.browse.StorageFolderViewModel;
import app.core2.TaggedHolder;
import app.document2.ByteReader2;
import document.CallbackLambda;
import app.document2.FileTypeDetector2;
import document.ItemRenderer;
import docx.model.OwnedBlock;
import docx.model.PageSpec;
import docx.SdtContext;
import docx.SdtParser;
import support.AttachmentLimitException;
import support.AttachmentStore;
import support.ErrorLog;
import support.SupportAttachment;
import support.SupportDraft;
import support.SupportViewModel;
import app.ui.core.MultiLambda;
import np.NPFog;
import app.docs2.OfficeUtils;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import pptx.Picture;
import pptx.PptxElementSource;
import pptx.ShapeProperties;
import app.scan2.BatchSessionViewModel;
import app.scan2.DocumentIssue;
import app.scan2.DrawingExportWorker;
import app.scan2.IssueException;
import tasks.TaskLambda;
import app.viewer.ContentLambda7;
import viewer.MenuActionLambda;
import app.viewer.RowAccessor;
import widgets.EntryRegistry;
import widgets.LocalAppTheme;
import app.viewer3.MapEntryRemover;
import app.viewer3.ReadyState;
import widgets.ResourceEntry;
import xml.XmlNames;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The three captured fields are final and their meaning depends entirely on kind; each branch of
 * invoke casts them to its own types, so a mismatched kind or field order fails with
 * ClassCastException at call time, not at construction.
 */
public final class DispatchLambda2 implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 select a case in invoke; every other value runs the default branch, which
     * reports a document error.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor; the holder becomes first, a becomes second and b becomes third, and
     * kind is passed last.
     */
    public DispatchLambda2(Object holder, Object a, Object b, int kind) {
        this.kind = kind;
        this.first = holder;
        this.second = a;
        this.third = b;
    }

    /**
     * Fixes kind to 18, the frame-delta branch, and stores first, second and third in parameter
     * order.
     */
    public DispatchLambda2(le.t_2 first, u.q2_2 second, le.t_2 third, u.l_2 config) {
        this.kind = 18;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 17, the scroll-consumption branch. The Job parameter goes into second and the
     * u.r2 value into third, so the field order differs from the parameter order.
     */
    public DispatchLambda2(u.g_2 first, u.l3_2 config, kotlinx.coroutines.Job second, u.r2 third) {
        this.kind = 17;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Dispatches on kind. Each case reads only the fields and the argument for that case. The try
     * block routes every Throwable through sneakyThrow unchanged.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0: {
                    // The layout callback stores the reported coordinates under the layout's key
                    // before calling refresh. Refresh therefore sees the newest entry, and a later
                    // report for the same key replaces the older one.
                    HyperlinkOverlayController hyperlinkController = (HyperlinkOverlayController) first;
                    TextLayoutInfo layoutInfo = (TextLayoutInfo) second;
                    DocumentModel model = (DocumentModel) third;
                    androidx.compose.ui.layout.LayoutCoordinates layout = (androidx.compose.ui.layout.LayoutCoordinates) arg;
                    le.k_2.g(layout, "it");
                    hyperlinkController.layoutsByIndex.put(layoutInfo.key, layout);
                    hyperlinkController.refresh(model);
                    return ud.o_2.a;
                }
                case 1: {
                    List pathList = (List) first;
                    VerticalLayout layoutValue = (VerticalLayout) second;
                    TextParagraph paragraph = (TextParagraph) third;
                    e2.d_2 canvasScope = (e2.d_2) arg;
                    le.k_2.g(canvasScope, "$this$Canvas");
                    // The canvas size is packed into one long: width float bits in the high 32
                    // bits, height float bits in the low 32 bits. The next two lines unpack them.
                    long canvasSize = canvasScope.g();
                    float bitsToFloat = Float.intBitsToFloat((int) (canvasSize >> 32));
                    float bitsToFloat2 = Float.intBitsToFloat((int) (canvasSize & 4294967295L));
                    androidx.compose.runtime.Applier drawContext = canvasScope.q0();
                    long initialSize = drawContext.r();
                    // The block that follows is paired with the finally at the end of this case,
                    // which passes initialSize back to a1.j_2.y even if drawing a cell throws.
                    drawContext.l().f();
                    try {
                        ((androidx.lifecycle.b_2) drawContext.h).m(0.0F, 0.0F, bitsToFloat, bitsToFloat2, 1);
                        Iterator outerIterator = pathList.iterator();
                        int outerIndex = 0;
                        while (outerIterator.hasNext()) {
                            Object row = outerIterator.next();
                            int rowIndex = outerIndex + 1;
                            // outerIndex becomes negative only if the row counter overflows past
                            // Integer.MAX_VALUE. In that case the loop stops with a throw.
                            if (outerIndex < 0) {
                                o7.s_2.N();
                                throw null;
                            }
                            List rowList = (List) row;
                            // borderWidth holds the number of columns as a float, and cellHeight
                            // holds the cell size used for each column step.
                            float borderWidth = layoutValue.columns.size();
                            float cellHeight = layoutValue.cellSize;
                            // Rows are placed from the far end backwards. With 3 columns, cellSize
                            // 20 and insets.left 4, row 1 gets (60 - 20 + 4) = 44, row 2 gets 24
                            // and row 3 gets 4, each then multiplied by canvasScope.b().
                            float rowTop = (borderWidth * cellHeight - rowIndex * cellHeight + paragraph.insets.left) * canvasScope.b();
                            Iterator innerIterator = rowList.iterator();
                            while (innerIterator.hasNext()) {
                                Object cellLayoutPairRaw = innerIterator.next();
                                kotlin.Pair cellLayoutPair = (kotlin.Pair) cellLayoutPairRaw;
                                DocxVerticalCell hDefRef = (DocxVerticalCell) cellLayoutPair.getFirst();
                                androidx.compose.ui.text.TextLayoutResult layoutEntry = (androidx.compose.ui.text.TextLayoutResult) cellLayoutPair.getSecond();
                                // availableHeight is the scaled cell size along the row axis,
                                // gridSpan is the scaled cell height, and availableWidth is the
                                // scaled cell top. These three values position every text layout.
                                float availableHeight = canvasScope.b() * cellHeight;
                                float gridSpan = hDefRef.height * canvasScope.b();
                                float availableWidth = hDefRef.top * canvasScope.b();
                                if (hDefRef.vertical) {
                                    // Vertical text is drawn rotated by 90 degrees around the cell centre.
                                    long centerRotationOffset = (long) Float.floatToRawIntBits((availableHeight / 2.0F) + rowTop) << 32 | Float.floatToRawIntBits((gridSpan / 2.0F) + availableWidth) & 4294967295L;
                                    androidx.compose.runtime.Applier rotationContext = canvasScope.q0();
                                    long rotationSize = rotationContext.r();
                                    rotationContext.l().f();
                                    try {
                                        ((androidx.lifecycle.b_2) rotationContext.h).L(90.0F, centerRotationOffset);
                                        long h = e2.DensityBridge.size(layoutEntry);
                                        // The text's own size is halved and subtracted from the
                                        // centre, so the unrotated text is centred on the pivot
                                        // and stays centred in the cell after the 90 degree turn.
                                        g3.f0_2.a(canvasScope, layoutEntry, 0L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (centerRotationOffset >> 32)) - ((int) (h >> 32)) / 2.0F) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (centerRotationOffset & 4294967295L)) - ((int) (h & 4294967295L)) / 2.0F) & 4294967295L, 250);
                                    } finally {
                                        rotationContext.l().s();
                                        rotationContext.C(rotationSize);
                                    }
                                } else {
                                    long rectWidth = e2.DensityBridge.size(layoutEntry);
                                    // Unrotated text is centred on both axes. With availableHeight
                                    // 40, text width 30 and rowTop 10, the x position is (40 - 30)
                                    // / 2 + 10 = 15. The y position is derived the same way from
                                    // gridSpan, the text height and availableWidth.
                                    long offsetPosition = (long) Float.floatToRawIntBits(((availableHeight - (int) (rectWidth >> 32)) / 2.0F) + rowTop) << 32;
                                    g3.f0_2.a(canvasScope, layoutEntry, 0L, offsetPosition | Float.floatToRawIntBits(((gridSpan - (int) (rectWidth & 4294967295L)) / 2.0F) + availableWidth) & 4294967295L, 250);
                                }
                            }
                            outerIndex = rowIndex;
                        }
                    } finally {
                        a1.j_2.y(drawContext, initialSize);
                    }
                    return ud.o_2.a;
                }
                case 2: {
                    List rows = (List) first;
                    List headingLevels = (List) second;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) third;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    le.k_2.g(lazyListScope, "$this$LazyColumn");
                    // Builds a lazy list with exactly rows.size() items. rows is handed to the
                    // item mapper, to RowAccessor and to ContentLambda7, which also receives
                    // headingLevels and textStyle.
                    LambdaDispatch rowKeyDispatch = new LambdaDispatch(22);
                    int rowCount = rows.size();
                    ListItemMapper rowContentDispatch = new ListItemMapper(0, rowKeyDispatch, rows);
                    RowAccessor rowBuilder = new RowAccessor(rows, 26);
                    ContentLambda7 paragraphContentDispatch = new ContentLambda7(7, headingLevels, textStyle, rows);
                    lazyListScope.s(rowCount, rowContentDispatch, rowBuilder, p1.ComposableLambdas.of(paragraphContentDispatch, true, 802480018));
                    return ud.o_2.a;
                }
                case 3: {
                    String minus = (String) first;
                    String plus = (String) second;
                    ModelSummary modelSummary = (ModelSummary) third;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsProps = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    le.k_2.g(semanticsProps, "$this$semantics");
                    // Registers two custom accessibility actions, labelled minus and plus in that
                    // order. Each action is a ZoomStepAction on the same modelSummary, with step
                    // argument 0 for minus and 1 for plus.
                    d3.b0_2.q(
                        semanticsProps,
                        o7.s_2.x(new androidx.compose.ui.semantics.CustomAccessibilityAction[]{
                            new androidx.compose.ui.semantics.CustomAccessibilityAction(minus, new ZoomStepAction(modelSummary, 0)),
                            new androidx.compose.ui.semantics.CustomAccessibilityAction(plus, new ZoomStepAction(modelSummary, 1))
                        })
                    );
                    return ud.o_2.a;
                }
                case 4: {
                    PptxElementSource model = (PptxElementSource) first;
                    androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) second;
                    ColorPalette2 palette = (ColorPalette2) third;
                    e2.d_2 drawScope = (e2.d_2) arg;
                    le.k_2.g(drawScope, "$this$Canvas");
                    // The cast throws ClassCastException unless the element source is a Picture.
                    // The clip path is built from the picture's geometry name and adjust values at
                    // the current drawing size.
                    Picture picture = (Picture) model;
                    String geometry = picture.geometry;
                    Map adjustValues = picture.adjustValues;
                    c2.j_2 worldPath = ShapeRenderer2.clipPath(new ShapeProperties(null, null, null, null, null, null, null, null, null, geometry, null, false, null, null, false, false, adjustValues, 1572351), drawScope.g());
                    androidx.compose.runtime.Applier canvas = drawScope.q0();
                    long before = canvas.r();
                    canvas.l().f();
                    try {
                        ((androidx.lifecycle.b_2) canvas.h).l(worldPath);
                        // Alpha is divided by 100000, so a stored 100000 becomes 1.0 and 50000
                        // becomes 0.5. The fill is resolved against the same palette that is
                        // passed on for drawing.
                        ShapeRenderer2.drawImage(drawScope, bitmap, ((Picture) model).source, ((Picture) model).stretch, ((Picture) model).alpha / 100000.0F, ShapeRenderer2.resolveFill(((Picture) model).fill, palette), ((Picture) model).rotation, ((Picture) model).flip, palette);
                    } finally {
                        a1.j_2.y(canvas, before);
                    }
                    return ud.o_2.a;
                }
                case 5: {
                    androidx.compose.ui.text.TextLayoutResult[] stateHolder = (androidx.compose.ui.text.TextLayoutResult[]) first;
                    ArrayList firstIndices = (ArrayList) second;
                    HashMap rowOffsetMap = (HashMap) third;
                    androidx.compose.ui.text.TextLayoutResult result = (androidx.compose.ui.text.TextLayoutResult) arg;
                    le.k_2.g(result, "result");
                    // stateHolder is a one-element array that acts as a mutable slot, so code
                    // holding the same array can read the latest layout result.
                    stateHolder[0] = result;
                    Iterator it = firstIndices.iterator();
                    le.k_2.f(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object indexPairObj = it.next();
                        le.k_2.f(indexPairObj, "next(...)");
                        kotlin.Pair indexPair = (kotlin.Pair) indexPairObj;
                        int i = ((Number) indexPair.getFirst()).intValue();
                        int k = ((Number) indexPair.getSecond()).intValue();
                        // For each (i, k) pair, the value derived from result.p(i, k) is stored
                        // under key i. A later pair with the same i overwrites the earlier entry.
                        rowOffsetMap.put(i, result.p(i, k).e());
                    }
                    return ud.o_2.a;
                }
                case 6: {
                    le.v_2 pressOffset = (le.v_2) first;
                    s0.u_2 state = (s0.u_2) second;
                    le.v_2 pressVelocity = (le.v_2) third;
                    b2.b_2 offset = (b2.b_2) arg;
                    // pressOffset is written before it is passed to state.A at the end, and
                    // pressVelocity is reset to zero at the start of each press.
                    pressOffset.g = v0.l0_2.a(state.k().c());
                    pressVelocity.g = 0L;
                    state.v(true);
                    androidx.compose.ui.layout.LayoutCoordinates snapshot = state.q();
                    // This constant stays in place only when state.q() returns null. Otherwise it
                    // is replaced by snapshot.d(0L) before being wrapped and stored in state.o.
                    long layoutSize = 9205357640488583168L;
                    if (snapshot != null) {
                        layoutSize = snapshot.d(0L);
                    }
                    state.o.setValue(new b2.b_2(layoutSize));
                    state.A(h0.s0_2.Cursor, pressOffset.g);
                    return ud.o_2.a;
                }
                case 7: {
                    h0.a2_2 taskRunner = (h0.a2_2) first;
                    s0.u_2 state = (s0.u_2) second;
                    r0.u0_2 selectionSetter = (r0.u0_2) third;
                    b2.b_2 pressOffset = (b2.b_2) arg;
                    // taskRunner.a() runs on every call, even when the selection checks below
                    // fail.
                    taskRunner.a();
                    boolean enabled = state.i;
                    r0.g1_2 layout = state.b;
                    // Nothing below runs unless both state.i and state.d are true. The
                    // state.w(true) call further also needs state.j false and non-empty text.
                    if (enabled && state.d) {
                        if (!state.j) {
                            selectionSetter.a();
                            if (state.a.d().i.length() > 0) {
                                state.w(true);
                            }
                        }
                        state.x(s0.y_2.None);
                        // The new value is computed from the position that layout.a returns for
                        // the press offset, after the handle has been set to None.
                        state.u(r0.c0_2.o(layout, layout.a(pressOffset.a)));
                    }
                    return ud.o_2.a;
                }
                case 8: {
                    s0.u_2 scrollableState = (s0.u_2) first;
                    kotlinx.coroutines.CoroutineScope osScope = (kotlinx.coroutines.CoroutineScope) second;
                    Context context = (Context) third;
                    j0.a_2 scope = (j0.a_2) arg;
                    scope.a();
                    l.i0_2 menuBuilder = scope.a;
                    h0.l1_2 cutSpec = h0.l1_2.Autofill;
                    // Menu items are added in a fixed order: cut, copy, paste, select all,
                    // autofill. Each action object is created even when its item is not added.
                    boolean canCut = !g3.o0_2.d(scrollableState.a.d().j) && scrollableState.m();
                    MenuActionLambda cutAction = new MenuActionLambda(new s0.v_2(osScope, new s0.w_2(scrollableState, null, 0), 0), null, scrollableState, s0.y_2.None, 27);
                    // Cut needs g3.o0_2.d to be false for selection range j and state.m() to be
                    // true. Copy needs only the first condition.
                    if (canCut) {
                        menuBuilder.a(new k0.d_2(k0.e_2.a, context.getResources().getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, cutAction));
                    }
                    h0.l1_2 copySpec = h0.l1_2.Autofill;
                    boolean canCopy = !g3.o0_2.d(scrollableState.a.d().j);
                    MenuActionLambda copyAction = new MenuActionLambda(new s0.v_2(osScope, new s0.w_2(scrollableState, null, 1), 0), null, scrollableState, s0.y_2.None, 27);
                    if (canCopy) {
                        menuBuilder.a(new k0.d_2(k0.e_2.b, context.getResources().getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyAction));
                    }
                    h0.l1_2 pasteSpec = h0.l1_2.Autofill;
                    boolean canPaste = false;
                    // Paste is offered only when state.m() is true and scrollableState.z.a is set.
                    if (scrollableState.m()) {
                        if (scrollableState.z.a) {
                            canPaste = true;
                        } else {
                            kotlin.jvm.functions.Function0 source = scrollableState.n;
                            if (source != null && source.invoke() != null) {
                                throw new ClassCastException();
                            }
                        }
                    }
                    MenuActionLambda pasteAction = new MenuActionLambda(new s0.v_2(osScope, new s0.w_2(scrollableState, null, 2), 0), null, scrollableState, s0.y_2.None, 27);
                    if (canPaste) {
                        menuBuilder.a(new k0.d_2(k0.e_2.c, context.getResources().getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, pasteAction));
                    }
                    h0.l1_2 selectAllSpec = h0.l1_2.Autofill;
                    r0.j1_2 selectionState = scrollableState.a;
                    // Select all appears only when the value g3.o0_2.e returns for the range
                    // differs from the text length.
                    boolean canSelectAll = g3.o0_2.e(selectionState.d().j) != selectionState.d().i.length();
                    h0.j_2 selectAllCommand = new h0.j_2(scrollableState, 7);
                    h0.j_2 selectAllAction = new h0.j_2(scrollableState, 8);
                    MenuActionLambda selectAllDispatch = new MenuActionLambda(selectAllAction, selectAllCommand, scrollableState, s0.y_2.Selection, 27);
                    if (canSelectAll) {
                        menuBuilder.a(new k0.d_2(k0.e_2.d, context.getResources().getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllDispatch));
                    }
                    h0.l1_2 autofillSpec = h0.l1_2.Autofill;
                    // Autofill needs g3.o0_2.d to be true for the range, while cut needs it to be
                    // false, so autofill and cut never appear together.
                    boolean canAutofill = scrollableState.m() && g3.o0_2.d(scrollableState.a.d().j);
                    MenuActionLambda autofillDispatch = new MenuActionLambda(new h0.j_2(scrollableState, 9), null, scrollableState, s0.y_2.None, 27);
                    if (canAutofill) {
                        menuBuilder.a(new k0.d_2(autofillSpec.g, context.getResources().getString(autofillSpec.h), autofillSpec.i, autofillDispatch));
                    }
                    // scope.a() runs both before and after the items are added.
                    scope.a();
                    return ud.o_2.a;
                }
                case 9: {
                    String targetId = (String) first;
                    String namespace = (String) second;
                    ArrayList matches = (ArrayList) third;
                    Element element = (Element) arg;
                    le.k_2.g(element, "element");
                    NamedNodeMap attributes = OfficeUtils.attributes(element);
                    int attrCount = attributes.getLength();
                    // Only attributes whose local name is id and whose value equals targetId are
                    // considered. The attribute namespace is resolved against the element before
                    // it is compared with namespace.
                    for (int i = 0; i < attrCount; i++) {
                        Node attr = attributes.item(i);
                        XmlParseLimits limits = OoxmlDom.limits;
                        if (DocxXmlUtils.hasLocalName(attr, "id") && OfficeUtils.attributeValue(attr).equals(targetId)
                                && le.k_2.c(XmlNames.namespaceOf(attr.getNodeName(), element), namespace)) {
                            matches.add(element);
                            // The break stops the attribute scan at the first match, so an element
                            // is added to matches at most once even if several id attributes
                            // qualify.
                            break;
                        }
                    }
                    return ud.o_2.a;
                }
                case 10: {
                    ArrayList list = (ArrayList) first;
                    String ooxmlNs = (String) second;
                    SdtContext context = (SdtContext) third;
                    Element elem = (Element) arg;
                    Set set = SdtParser.tags;
                    le.k_2.g(elem, "element");
                    // Only elements whose local name is sdt are handled. Every other element
                    // leaves list unchanged.
                    if (le.k_2.c(XmlNames.localName(elem), "sdt")) {
                        Object e;
                        try {
                            // A throw from readAlias is caught here instead of propagating. A
                            // Result.Failure value is treated as having no alias, so the element
                            // is skipped.
                            e = SdtParser.readAlias(ooxmlNs, elem);
                        } catch (Throwable th) {
                            e = o7.s_2.h(th);
                        }
                        if (e instanceof kotlin.Result.Failure) e = null;
                        String alias = (String) e;
                        if (alias != null) {
                            Object pageSpec;
                            try {
                                // Unlike the alias step, a failure here still adds a block: the
                                // OwnedBlock is created with a null PageSpec.
                                pageSpec = SdtParser.parseContent(elem, alias, context, ooxmlNs);
                            } catch (Throwable th) {
                                pageSpec = o7.s_2.h(th);
                            }
                            Object parsedContent = pageSpec;
                            if (pageSpec instanceof kotlin.Result.Failure) {
                                parsedContent = null;
                            }
                            list.add(new OwnedBlock(elem, alias, (PageSpec) parsedContent));
                        }
                    }
                    return ud.o_2.a;
                }
                case 11: {
                    Set ooxmlNs = (Set) first;
                    le.r_2 contains = (le.r_2) second;
                    StringBuilder instrText = (StringBuilder) third;
                    Element element = (Element) arg;
                    Node node = element;
                    Set set = SdtParser.tags;
                    le.k_2.g(node, "element");
                    // Two element kinds matter here. fldSimple may set the contains flag through
                    // its instr attributes, and instrText contributes its text. Every other tag
                    // leaves all three holders unchanged.
                    String tagName = OoxmlDom.localName(element.getTagName());
                    if (tagName.equals("fldSimple")) {
                        ArrayList instr = new ArrayList();
                        NamedNodeMap attributes = OfficeUtils.attributes(element);
                        int attrCount = attributes.getLength();
                        // Collects every attribute whose local name is instr, so an element with
                        // several such attributes is tested once per value.
                        for (int i = 0; i < attrCount; i++) {
                            Node attr = attributes.item(i);
                            XmlParseLimits limits = OoxmlDom.limits;
                            if (DocxXmlUtils.hasLocalName(attr, "instr")) instr.add(OfficeUtils.attributeValue(attr));
                        }
                        if (!instr.isEmpty()) {
                            int len = instr.size();
                            for (int i = 0; i < len; i++) {
                                String instructions = (String) instr.get(i);
                                // Only the first instruction accepted by SdtParser.fieldPattern is
                                // checked against the set of handled nodes. The loop stops after
                                // it either way.
                                if (SdtParser.fieldPattern.a(instructions)) {
                                    // Fields nested inside an already handled ancestor are skipped.
                                    while (node instanceof Element) {
                                        if (ooxmlNs.contains(node)) {
                                            return ud.o_2.a;
                                        }
                                        node = node.getParentNode();
                                    }
                                    // contains.g is only ever set to true here and never reset, so
                                    // it records whether any matching field outside the handled
                                    // nodes was seen.
                                    contains.g = true;
                                    break;
                                }
                            }
                        }
                    } else if (tagName.equals("instrText")) {
                        Node parent = node;
                        // The walk starts at the element itself and climbs through element
                        // ancestors, stopping at the first non-element parent. The element and
                        // every ancestor are checked against ooxmlNs.
                        while (parent instanceof Element) {
                            if (ooxmlNs.contains(parent)) {
                                return ud.o_2.a;
                            }
                            parent = parent.getParentNode();
                        }
                        // Text from every instrText element outside the handled nodes is appended
                        // with no separator, in the order the elements are visited.
                        instrText.append(OfficeUtils.textContent(node));
                    }
                    return ud.o_2.a;
                }
                case 12: {
                    FolderModel pathModel = (FolderModel) first;
                    androidx.compose.runtime.MutableState displayName = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState refreshKey = (androidx.compose.runtime.MutableState) third;
                    String selectedPath = (String) arg;
                    // A null selection resets displayName to vd.v_2.g and clears refreshKey.
                    if (selectedPath == null) {
                        displayName.setValue(vd.v_2.g);
                        refreshKey.setValue(null);
                    } else {
                        StorageFolderViewModel vm = (StorageFolderViewModel) pathModel;
                        vm.getClass();
                        Uri selectedDirMobileUri = Uri.parse(selectedPath);
                        // Starts a TaskLambda for the view model with both the parsed Uri and the
                        // raw path string.
                        we.z_2.w(androidx.lifecycle.v0_2.g(vm), null, null, new TaskLambda(vm, selectedDirMobileUri, selectedPath, null, 27), 3);
                        // The element is read through vd.o_2.u0 before displayName is replaced
                        // with vd.o_2.o0(list, 1). It then becomes the new refreshKey, so this
                        // order must stay.
                        String selectedRootName = (String) vd.o_2.u0((List) displayName.getValue());
                        displayName.setValue(vd.o_2.o0((List) displayName.getValue(), 1));
                        refreshKey.setValue(selectedRootName);
                    }
                    return ud.o_2.a;
                }
                case 13: {
                    kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) first;
                    PDFTextEntry pathBarFilePath = (PDFTextEntry) second;
                    String selectedRootPrefix = (String) third;
                    String text = (String) arg;
                    le.k_2.g(text, "it");
                    // Text that fails isValidName does nothing at all: onNavigate is not called
                    // and no error is raised.
                    if (BrowseScreenKt.isValidName(pathBarFilePath, selectedRootPrefix, text)) {
                        onNavigate.invoke(BrowseScreenKt.childPath(selectedRootPrefix, text));
                    }
                    return ud.o_2.a;
                }
                case 14: {
                    String secondary = (String) first;
                    String descriptionText = (String) second;
                    androidx.compose.runtime.State expandedState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsProps = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    le.k_2.g(semanticsProps, "$this$semantics");
                    boolean isExpanded = ((Boolean) expandedState.getValue()).booleanValue();
                    // When expanded, the description is secondary; when collapsed, it is
                    // descriptionText.
                    d3.b0_2.C(semanticsProps, !isExpanded ? descriptionText : secondary);
                    return ud.o_2.a;
                }
                case 15: {
                    s3.c_2 sizeConfig = (s3.c_2) first;
                    androidx.compose.ui.text.TextMeasurer textMeasurer = (androidx.compose.ui.text.TextMeasurer) second;
                    androidx.compose.ui.text.TextStyle textSize = (androidx.compose.ui.text.TextStyle) third;
                    String scope = (String) arg;
                    le.k_2.g(scope, "label");
                    // The label is split on spaces by te.n_2.l1. If that yields no pieces, the
                    // next line throws NoSuchElementException.
                    Iterator startIt = te.n_2.l1(scope, new char[]{' '}, 0, 6).iterator();
                    if (!startIt.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Widest single word of the label.
                    int startIndex = (int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, (String) startIt.next(), textSize, 0, 0L, null, 1012)) >> 32);
                    while (startIt.hasNext()) {
                        int k = (int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, (String) startIt.next(), textSize, 0, 0L, null, 1012)) >> 32);
                        if (Integer.valueOf(startIndex).compareTo(Integer.valueOf(k)) < 0) {
                            startIndex = k;
                        }
                    }
                    // The widest word's pixel width goes through sizeConfig.T before being wrapped
                    // as the result.
                    float width = sizeConfig.T(startIndex);
                    return new s3.f_2(width);
                }
                case 16: {
                    String state = (String) first;
                    String descriptionDuplicate = (String) second;
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsProps = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    le.k_2.g(semanticsProps, "$this$semantics");
                    // Besides the two property calls, one custom action is registered under the
                    // label descriptionDuplicate. It runs callback through a CallbackLambda of
                    // kind 20.
                    d3.b0_2.o(semanticsProps, state);
                    d3.b0_2.y(semanticsProps, 0);
                    CallbackLambda action = new CallbackLambda(20, callback);
                    d3.b0_2.q(semanticsProps, o7.s_2.w(new androidx.compose.ui.semantics.CustomAccessibilityAction(descriptionDuplicate, action)));
                    return ud.o_2.a;
                }
                case 17: {
                    u.g_2 state = (u.g_2) first;
                    kotlinx.coroutines.Job scrollScope = (kotlinx.coroutines.Job) second;
                    u.r2 animation = (u.r2) third;
                    float requestedDelta = (Float) arg;
                    // state.w decides the sign, so the delta is flipped before it is handed to the
                    // scroll spec and flipped back on the consumed amount.
                    float sign = state.w ? 1.0F : -1.0F;
                    float targetValue = sign * requestedDelta;
                    u.s2_2 spec = state.v;
                    long nanos = spec.e(spec.h(targetValue));
                    u.s2_2 scrollable = animation.a;
                    // consumed is the amount the scroll actually took, converted back from spec
                    // units to the caller's units and direction.
                    float consumed = spec.g(spec.e(scrollable.c(scrollable.k, nanos, 1))) * sign;
                    // Absolute values are compared so both directions are handled. With 30
                    // requested and 12 consumed, the Job is cancelled with the message ending in
                    // (12.0 < 30.0). Equal amounts leave it running.
                    if (Math.abs(consumed) < Math.abs(requestedDelta)) {
                        StringBuilder b = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                        b.append(consumed);
                        b.append(" < ");
                        b.append(requestedDelta);
                        b.append(')');
                        scrollScope.cancel(rb.k_2.c(b.toString(), null));
                    }
                    return ud.o_2.a;
                }
                case 18: {
                    le.t_2 previousValue = (le.t_2) first;
                    u.q2_2 animation = (u.q2_2) second;
                    le.t_2 outputRef = (le.t_2) third;
                    o.i_2 scope = (o.i_2) arg;
                    // With a previous value of 10 and a current value of 14, delta is 4. If the
                    // animation predicts 3, the gap of 1 exceeds 0.5 and scope.a() is called.
                    float delta = ((Number) scope.e.getValue()).floatValue() - previousValue.g;
                    float predicted = animation.a(delta);
                    // previousValue is overwritten only after delta is computed, so the next frame
                    // measures its change from this frame.
                    previousValue.g = ((Number) scope.e.getValue()).floatValue();
                    outputRef.g = ((Number) scope.a.b.invoke(scope.f)).floatValue();
                    if (Math.abs(delta - predicted) > 0.5F) scope.a();
                    return ud.o_2.a;
                }
                case 19: {
                    v0.l_2 predicate = (v0.l_2) first;
                    v0.x_2 item = (v0.x_2) second;
                    le.r_2 result = (le.r_2) third;
                    androidx.compose.ui.input.pointer.PointerInputChange focusNode = (androidx.compose.ui.input.pointer.PointerInputChange) arg;
                    // result.g is only ever set to true here. Once any change matches, it stays
                    // true for the rest of the caller's pass.
                    if (predicate.a(e2.DensityBridge.position(focusNode), item)) {
                        focusNode.consume();
                        result.g = true;
                    }
                    return ud.o_2.a;
                }
                case 20: {
                    v0.i1_2 viewModel = (v0.i1_2) first;
                    kotlinx.coroutines.CoroutineScope osScope = (kotlinx.coroutines.CoroutineScope) second;
                    Context context = (Context) third;
                    j0.a_2 scope = (j0.a_2) arg;
                    scope.a();
                    l.i0_2 menuBuilder = scope.a;
                    h0.l1_2 cutSpec = h0.l1_2.Autofill;
                    // Cut needs a selection for which g3.o0_2.d is false, viewModel.j() true, f
                    // not an l3.t_2 and h present. Copy is the same without the j() condition.
                    boolean canCut = !g3.o0_2.d(viewModel.n().b) && viewModel.j() && !(viewModel.f instanceof l3.t_2) && (viewModel.h != null);
                    v0.v0_2 cutAction = new v0.v0_2(new s0.v_2(osScope, new v0.e1_2(viewModel, null, 1), 1), null, 1);
                    if (canCut) {
                        menuBuilder.a(new k0.d_2(k0.e_2.a, context.getResources().getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, cutAction));
                    }
                    h0.l1_2 copySpec = h0.l1_2.Autofill;
                    boolean canCopy = !g3.o0_2.d(viewModel.n().b) && !(viewModel.f instanceof l3.t_2) && (viewModel.h != null);
                    v0.v0_2 copyAction = new v0.v0_2(new s0.v_2(osScope, new v0.e1_2(viewModel, null, 2), 1), null, 1);
                    if (canCopy) {
                        menuBuilder.a(new k0.d_2(k0.e_2.b, context.getResources().getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyAction));
                    }
                    h0.l1_2 pasteSpec = h0.l1_2.Autofill;
                    // Paste needs j(), the flag in viewModel.x and a non-null h.
                    boolean canPaste = viewModel.j() && ((Boolean) viewModel.x.getValue()).booleanValue() && (viewModel.h != null);
                    v0.v0_2 pasteAction = new v0.v0_2(new s0.v_2(osScope, new v0.e1_2(viewModel, null, 3), 1), null, 1);
                    if (canPaste) {
                        menuBuilder.a(new k0.d_2(k0.e_2.c, context.getResources().getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, pasteAction));
                    }
                    h0.l1_2 selectAllSpec = h0.l1_2.Autofill;
                    // Select all is offered when the value from g3.o0_2.e for selection b differs
                    // from the length of the text in n().a.h.
                    boolean canSelectAll = g3.o0_2.e(viewModel.n().b) != viewModel.n().a.h.length();
                    v0.l1_2 selectAllCommand = new v0.l1_2(viewModel, 0);
                    v0.l1_2 selectAllTarget = new v0.l1_2(viewModel, 1);
                    v0.v0_2 selectAllAction = new v0.v0_2(selectAllTarget, selectAllCommand, 1);
                    if (canSelectAll) {
                        menuBuilder.a(new k0.d_2(k0.e_2.d, context.getResources().getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                    }
                    h0.l1_2 autofillSpec = h0.l1_2.Autofill;
                    // Autofill needs g3.o0_2.d to be true, while cut and copy need it to be false,
                    // so autofill never appears alongside them.
                    boolean canAutofill = viewModel.j() && g3.o0_2.d(viewModel.n().b);
                    v0.v0_2 autofillAction = new v0.v0_2(new v0.l1_2(viewModel, 2), null, 1);
                    if (canAutofill) {
                        menuBuilder.a(new k0.d_2(autofillSpec.g, context.getResources().getString(autofillSpec.h), autofillSpec.i, autofillAction));
                    }
                    scope.a();
                    return ud.o_2.a;
                }
                case 21:
                    // Kept in a separate method because it nests several resource scopes; its
                    // IOException passes out through the catch below.
                    return saveAttachment(arg);
                case 22: {
                    File targetFile = (File) first;
                    String mimeType = (String) second;
                    kotlin.coroutines.CoroutineContext lifecycleContext = (kotlin.coroutines.CoroutineContext) third;
                    InputStream targetUrl = (InputStream) arg;
                    le.k_2.g(targetUrl, "input");
                    le.k_2.d(targetFile);
                    // The input stream is only read, never closed here, so the caller keeps
                    // ownership of it. The output file belongs to this branch.
                    FileOutputStream output = new FileOutputStream(targetFile);
                    try {
                        byte[] buffer = new byte[65536];
                        long totalBytes = 0L;
                        while (true) {
                            // we.z_2.m runs with lifecycleContext before every read, so it is
                            // checked once per 64 KiB chunk.
                            we.z_2.m(lifecycleContext);
                            int count = targetUrl.read(buffer);
                            if (count < 0) break;
                            totalBytes += count;
                            // The limit is checked before the chunk is written. Exactly 1024 full
                            // chunks, which is 67108864 bytes, still pass, but one more byte
                            // throws IssueException with TooLarge.
                            if (totalBytes > 67108864L) {
                                throw new IssueException(DocumentIssue.TooLarge, null);
                            }
                            output.write(buffer, 0, count);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // On any failure the output stream is handed to a.a_2.q along with the
                            // original throwable, and that throwable is what propagates.
                            a.a_2.q(output, e);
                        }
                    }
                    // The output is closed before detectFile runs, so detection reads the
                    // completed file.
                    output.close();
                    return FileTypeDetector2.INSTANCE.detectFile(targetFile, null, mimeType);
                }
                case 23: {
                    BatchSessionViewModel workerLauncher = (BatchSessionViewModel) first;
                    androidx.compose.runtime.MutableState workId = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState worker = (androidx.compose.runtime.MutableState) third;
                    Uri exportWorker = (Uri) arg;
                    String currentWorkId = (String) workId.getValue();
                    String summaryKey = (String) worker.getValue();
                    // Both pending values are cleared before the null check, so a null Uri still
                    // discards the stored work ID and key.
                    workId.setValue(null);
                    worker.setValue(null);
                    // An export starts only when the Uri, the work ID and the summary key are all
                    // non-null.
                    if (exportWorker != null && currentWorkId != null && summaryKey != null) {
                        DrawingExportWorker exportWorkerRequest = new DrawingExportWorker(exportWorker, workerLauncher, currentWorkId, null, 0);
                        workerLauncher.launchExport(summaryKey, exportWorkerRequest);
                    }
                    return ud.o_2.a;
                }
                case 24: {
                    le.v_2 textState = (le.v_2) first;
                    StringBuilder builder = (StringBuilder) second;
                    LinkedHashSet resolvedLines = (LinkedHashSet) third;
                    String configLine = (String) arg;
                    le.k_2.g(configLine, "line");
                    // Stops once 240000 characters were seen or 120000 were collected; duplicates are skipped.
                    if (textState.g >= 240000L) return false;
                    if (builder.length() >= 120000) return false;
                    boolean isNew = resolvedLines.add(configLine);
                    // A duplicate returns true without adding its length to the running total or
                    // appending it.
                    if (!isNew) return true;
                    long consumed = textState.g + configLine.length();
                    textState.g = consumed;
                    // A line that pushes the seen total past 240000 is still counted in textState
                    // but is not appended.
                    if (consumed > 240000L) return false;
                    int separatorLen = builder.length() == 0 ? 0 : 1;
                    int joinDelta = builder.length() + separatorLen;
                    // The separator is included in the check. With 119995 characters already
                    // collected, a 10-character line needs 119996 + 10, which exceeds 120000, so
                    // it is rejected and not appended.
                    if (joinDelta + configLine.length() > 120000) return false;
                    if (separatorLen != 0) {
                        builder.append('\n');
                    }
                    builder.append(configLine);
                    return true;
                }
                case 25: {
                    androidx.compose.runtime.State resourcesHolder = (androidx.compose.runtime.MutableState) first;
                    le.u_2 rowRef = (le.u_2) second;
                    androidx.compose.runtime.MutableState contextMenuHolder = (androidx.compose.runtime.MutableState) third;
                    b2.b_2 longPressOffset = (b2.b_2) arg;
                    androidx.compose.runtime.ProvidableCompositionLocal menuTheme = LocalAppTheme.current;
                    androidx.compose.ui.text.TextLayoutResult result = (androidx.compose.ui.text.TextLayoutResult) resourcesHolder.getValue();
                    // Nothing changes while no text layout has been stored yet.
                    if (result != null) {
                        // The offset under the press is found through the multi-paragraph, and the
                        // range around it is computed from that offset.
                        long range = result.r(result.getMultiParagraph().g(longPressOffset.a));
                        int xOffset = g3.o0_2.c;
                        // Only the high 32 bits of the packed range are kept in rowRef. The whole
                        // range goes into the text field value below.
                        rowRef.g = (int) (range >> 32);
                        contextMenuHolder.setValue(l3.z_2.a((androidx.compose.ui.text.input.TextFieldValue) contextMenuHolder.getValue(), null, range, 5));
                    }
                    return ud.o_2.a;
                }
                case 26: {
                    EntryRegistry entryMap = (EntryRegistry) first;
                    String entryValue = (String) third;
                    androidx.compose.runtime.DisposableEffectScope dispose = (androidx.compose.runtime.DisposableEffectScope) arg;
                    le.k_2.g(dispose, "$this$DisposableEffect");
                    // The entry is stored under the key held in this.second. The returned
                    // MapEntryRemover gets the same key, so the entry stays in the registry only
                    // as long as the effect.
                    entryMap.entries.put(this.second, te.n_2.H1(256, entryValue));
                    return new MapEntryRemover(entryMap, this.second, 2);
                }
                case 27: {
                    kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) first;
                    kotlin.jvm.functions.Function0 error = (kotlin.jvm.functions.Function0) second;
                    androidx.compose.runtime.State modelState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.foundation.text.KeyboardActionScope keyboardScope = (androidx.compose.foundation.text.KeyboardActionScope) arg;
                    le.k_2.g(keyboardScope, "$this$KeyboardActions");
                    // Hands over the current value first, then calls error.invoke().
                    listener.invoke((String) modelState.getValue());
                    error.invoke();
                    return ud.o_2.a;
                }
                case 28: {
                    androidx.compose.runtime.State stringHolder = (androidx.compose.runtime.MutableState) first;
                    Context context = (Context) second;
                    ItemRenderer renderer = (ItemRenderer) third;
                    Map.Entry entry = (Map.Entry) arg;
                    le.k_2.g(entry, "<destruct>");
                    ResourceEntry resourceEntry = (ResourceEntry) entry.getKey();
                    List formattedIssues = (List) entry.getValue();
                    // The title comes from titleRes resolved through the Resources held in
                    // stringHolder, not through context.
                    String string = ((Resources) stringHolder.getValue()).getString(resourceEntry.titleRes);
                    le.k_2.d(formattedIssues);
                    // The title, a newline and the issue list are passed to w0.a_2.d. The list
                    // goes through vd.o_2.A0 with a newline separator and a MultiLambda of kind 29
                    // that uses context and renderer for each item.
                    return w0.a_2.d(string, "\n", vd.o_2.A0(formattedIssues, "\n", null, null, new MultiLambda(29, context, renderer), 30));
                }
                default: {
                    Context context = (Context) first;
                    ReadyState state = (ReadyState) second;
                    androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) third;
                    Integer error = (Integer) arg;
                    // The pending error state is cleared first, before the message is built and
                    // reported.
                    errorState.setValue(null);
                    String displayName = state.document.displayName;
                    le.k_2.g(context, "context");
                    le.k_2.g(displayName, "displayName");
                    FileTypeDetector2 fileTypes = FileTypeDetector2.INSTANCE;
                    // When the display name has an extension, such as docx, it is shown as .docx.
                    // A null or empty extension falls back to a string resource.
                    String extension = ByteReader2.extension(displayName);
                    String extensionWithDot;
                    if (extension != null && extension.length() != 0) {
                        extensionWithDot = ".".concat(extension);
                    } else {
                        extensionWithDot = context.getString(NPFog.d(2132456257));
                        le.k_2.f(extensionWithDot, "getString(...)");
                    }
                    Object[] formatArgs = {extensionWithDot};
                    String message = context.getString(NPFog.d(2132456309), formatArgs);
                    le.k_2.f(message, "getString(...)");
                    kotlinx.coroutines.flow.MutableStateFlow channel = ErrorLog.events;
                    String string2 = context.getString(NPFog.d(2132456068));
                    le.k_2.f(string2, "getString(...)");
                    // The report joins the formatted message and the string for the error resource
                    // id with a newline. arg must be a non-null resource id, or intValue throws.
                    ErrorLog.report(4, string2, message + "\n" + context.getString(error.intValue()));
                    return ud.o_2.a;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns, so the throw keyword only lets the method end without a
            // return value; the caller receives the original Throwable.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copies the content at uri into the attachment store for draft, under a size budget, with
     * support for cancellation. cancellationSignal may be null, in which case no listener is
     * registered and no cancellation check runs.
     */
    private final Object saveAttachment(Object arg) throws IOException {
        SupportViewModel viewModel = (SupportViewModel) first;
        SupportDraft draft = (SupportDraft) second;
        Uri uri = (Uri) third;
        CancellationSignal cancellationSignal = (CancellationSignal) arg;
        TaggedHolder holder = viewModel.repository;
        holder.getClass();
        le.k_2.g(uri, "uri");
        List<SupportAttachment> attachments = draft.attachments;
        // At most five attachments are allowed: a draft that already has five fails before any
        // I/O.
        if (attachments.size() >= 5) throw new AttachmentLimitException();
        // Only content scheme Uris are accepted. Any other scheme, or a null one, throws
        // IllegalArgumentException before the resolver is touched.
        if (!le.k_2.c(uri.getScheme(), "content")) throw new IllegalArgumentException("Failed requirement.");
        ContentResolver resolver = ((Context) holder.context).getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{"_display_name"}, null, null, null, cancellationSignal);
        String filename;
        if (cursor != null) {
            try {
                // A missing row, a null column value and a null cursor all end with the name
                // attachment.
                filename = cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    a.a_2.q(cursor, th);
                }
            }
            cursor.close();
            if (filename == null) filename = "attachment";
        } else {
            filename = "attachment";
        }
        // The descriptor is opened only after the name lookup, and a null descriptor throws
        // IOException instead of continuing without data.
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r", cancellationSignal);
        if (descriptor == null) {
            throw new IOException("Attachment unavailable");
        }
        Object saved;
        try {
            FileInputStream input = descriptor.createInputStream();
            try {
                if (cancellationSignal != null) {
                    // The listener gets the holder and the input stream so that cancelling can act
                    // on the open stream while save reads from it.
                    cancellationSignal.setOnCancelListener(new StreamCancelListener(holder, input));
                }
                try {
                    if (cancellationSignal != null) {
                        // If cancellation already happened, this throws before any bytes are read.
                        cancellationSignal.throwIfCanceled();
                    }
                    AttachmentStore attachmentStore = holder.store();
                    String draftId = draft.id;
                    le.k_2.d(input);
                    long size = 0L;
                    for (SupportAttachment attachment : attachments) {
                        size += attachment.size;
                    }
                    // Attachments and message text together may not exceed 10 MiB.
                    long remaining = 10485760L - size;
                    String text = draft.message;
                    int length;
                    if (text != null) {
                        // The message counts by its encoded byte length under te.b_2.a, not its
                        // character count; a null message counts as zero.
                        byte[] bytes = text.getBytes(te.b_2.a);
                        le.k_2.f(bytes, "getBytes(...)");
                        length = bytes.length;
                    } else {
                        length = 0;
                    }
                    saved = attachmentStore.save(draftId, filename, input, remaining - length);
                } finally {
                    // The listener is removed whether save succeeds or throws, so a later cancel
                    // cannot act on a stream that is about to close.
                    if (cancellationSignal != null) {
                        cancellationSignal.setOnCancelListener(null);
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    a.a_2.q(input, th);
                }
            }
            // Closing runs inner first: the input stream, then the descriptor. On failure each is
            // handed to a.a_2.q with the throwable that is being rethrown.
            input.close();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a.a_2.q(descriptor, th);
            }
        }
        descriptor.close();
        return saved;
    }

    /**
     * T is erased at runtime, so the cast does nothing and the original Throwable, checked or not,
     * is thrown without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
