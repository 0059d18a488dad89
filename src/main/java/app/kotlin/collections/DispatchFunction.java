/*
 * Implements one Kotlin single-argument function whose body is chosen by an integer tag, so a
 * single class stands in for many small lambdas: collection and map string rendering, drawing
 * callbacks, accessibility semantics setters, header and footer field evaluation, navigation entry
 * resolution, XML parsing and styled text-run splitting. Each instance holds one tag and one
 * captured object, and invoke casts that object and its argument to the types its case expects.
 * Some cases build or receive other DispatchFunction instances, so tags 20 and 25 call onward into
 * other tags through the same dispatch.
 */
package app.kotlin.collections;

import android.graphics.drawable.Drawable;

import app.docx.CellLayout;
import app.docx.ChartContentKt;
import app.docx.ColorScheme;
import app.docx.CompressPackInfo;
import app.docx.ContentDescriptionModel;
import app.docx.HeaderFooterFactory;
import app.docx.HeaderFooterFieldValues;
import app.docx.HeaderFooterType;
import app.docx.InputAnchor;
import app.docx.MappingState;
import app.docx.PageStyle;
import app.docx.Paragraph;
import app.docx.ParagraphSemanticsModel;
import app.docx.PictureGraphicsTransform;
import app.docx.RowMetrics;
import app.docx.ShapeDrawerKt;
import app.docx.TableCellSemantics;
import app.docx.TableSemanticsModel;
import app.docx.ToolbarItem;

import app.documents.LibraryFile;

import app.highlight.Highlight;

import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlRelationship;
import ooxml.ShapeSvg;

import pptx.PptxColorSpec;
import app.pptx.PptxShapeStyle;
import pptx.PptxTextRun;

import app.ui.DisposeAction;

import docx.DocumentUtils2;
import docx.DocxField;
import docx.DocxHtmlPageFieldValues;
import docx.DocxScriptRun;
import docx.DocxStyles;
import docx.DocxTextEditor;
import docx.DocxTheme;
import docx.FieldCodeUtil;
import docx.HeaderFooterReference;
import docx.NumberFormat2;
import docx.OfficeUtil;
import docx.PageFieldType;
import docx.PictureTarget;
import docx.model.RunProperties;
import docx.TextRunSplitter;
import docx.WordmlDrawingHandler;

import java.io.InputStream;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements Function1 {
    /**
     * Tag that picks the branch in invoke; values 0 to 28 have their own case and every other
     * value falls to the default branch.
     */
    public final int classId;
    /**
     * Object the chosen branch reads from; its runtime type must match the cast in that branch,
     * otherwise invoke fails with a ClassCastException.
     */
    public final Object capture;

    public DispatchFunction(int i, Object obj) {
        this.classId = i;
        this.capture = obj;
    }

    public DispatchFunction(int i, Object obj, Object obj2) {
        this.classId = i;
        this.capture = obj;
    }

    /**
     * Returns whatever the selected branch produces: Unit for side-effect cases, Boolean for
     * predicates, and a string, a copied model object or null for the value cases.
     */
    @Override
    public final Object invoke(Object obj) {
        // Starts as null and stays null when a header or footer field cannot be evaluated, so null
        // is the "no value" result of tag 3.
        Object obj2 = null;
        // Starts as null and is set only when tag 27 computes a field value; a null here chooses
        // the fallback group.
        String str = null;
        // Each classId selects one of the merged lambda bodies.
        switch (this.classId) {
            case 0:
                // Reference comparison against the captured collection, so an element that is the
                // collection itself prints as a marker rather than by its own string form.
                if (obj == ((ld.b_2) this.capture)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 1:
                ld.g_2 map = (ld.g_2) this.capture;
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each checked by reference against the captured map, so a map
                // holding itself on either side prints a marker for that side, giving text such as
                // "a=(this Map)".
                StringBuilder sb2 = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return sb2.append(value == map ? "(this Map)" : String.valueOf(value)).toString();
            case 2:
                Unit unit = Unit.INSTANCE;
                Drawable drawable = (Drawable) this.capture;
                e2.d_2 drawScope = (e2.d_2) obj;
                c2.t_2 drawContext = drawScope.s0().k();
                // The size packs the width bits in the high half and the height bits in the low half.
                long size = drawScope.f();
                // For example, if the high half decodes to 120.7f and the low half to 48.2f, the
                // casts truncate and the drawable bounds become 0, 0, 120, 48 before it draws onto
                // the canvas taken from the draw context.
                long j = size >> 32;
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) j), (int) Float.intBitsToFloat((int) (size & 4294967295L)));
                drawable.draw(c2.c_2.a(drawContext));
                return unit;
            case 3:
                HeaderFooterFieldValues headerFooterFieldValues = (HeaderFooterFieldValues) this.capture;
                DocxField docxField = (DocxField) obj;
                Intrinsics.checkNotNullParameter(docxField, "it");
                // An instruction that parseFieldType cannot classify yields null, and the field
                // then has no value.
                PageFieldType parseFieldType = FieldCodeUtil.parseFieldType(docxField.instruction);
                if (parseFieldType != null) {
                    // The ordinal goes through a switch map, so the case numbers below are
                    // positions in that map, not ordinals of PageFieldType.
                    switch (CompressPackInfo.$SwitchMap$docx$PageFieldType[parseFieldType.ordinal()]) {
                        case 1:
                            // The page number is formatted only when both the number and its
                            // number format are present; either one missing leaves the result
                            // null.
                            Long l = headerFooterFieldValues.pageNumber;
                            if (l != null) {
                                NumberFormat2 pageNumberFormat = headerFooterFieldValues.pageNumberFormat;
                                if (pageNumberFormat != null) {
                                    obj2 = FieldCodeUtil.formatNumber(l.longValue(), pageNumberFormat);
                                }
                            }
                            return obj2;
                        case 2:
                            Long l2 = headerFooterFieldValues.savedDocumentPageCount;
                            if (l2 != null) {
                                return String.valueOf(l2.longValue());
                            }
                            return obj2;
                        case 3:
                            Integer num = headerFooterFieldValues.sectionPageCount;
                            if (num != null) {
                                return String.valueOf(num.intValue());
                            }
                            return obj2;
                        case 4:
                            return String.valueOf(headerFooterFieldValues.sectionNumber);
                        default:
                            // Any mapped value other than 1 to 4 throws instead of returning a
                            // value.
                            throw new b3.e_2(0);
                    }
                }
                return obj2;
            case 4:
                RowMetrics rowMetrics = (RowMetrics) this.capture;
                e2.d_2 drawScope2 = (e2.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                PptxShapeStyle pptxShapeStyle = rowMetrics.shape;
                if (pptxShapeStyle != null) {
                    // The four edges from rowMetrics are passed through m0 and applied to the draw
                    // state with B before drawing, and the finally block passes the negated
                    // values, so the draw state is put back even when drawShape throws.
                    float px = drawScope2.m0(rowMetrics.left);
                    float px2 = drawScope2.m0(rowMetrics.top);
                    float px3 = drawScope2.m0(rowMetrics.right);
                    float px4 = drawScope2.m0(rowMetrics.bottom);
                    ((androidx.lifecycle.b_2) drawScope2.s0().i).B(px, px2, px3, px4);
                    try {
                        ShapeDrawerKt.drawShape(drawScope2, pptxShapeStyle, ColorScheme.DEFAULT_COLORS, ld.w_2.h, 0.00010498687F, null);
                    } finally {
                        ((androidx.lifecycle.b_2) drawScope2.s0().i).B(-px, -px2, -px3, -px4);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ToolbarItem toolbarItem = (ToolbarItem) this.capture;
                ((Boolean) obj).booleanValue();
                // The Boolean argument is unboxed but its value is ignored; the toolbar action
                // runs on every call, and a null argument would fail on unboxing first.
                toolbarItem.action.run();
                return Unit.INSTANCE;
            case 6:
                ContentDescriptionModel contentDescriptionModel = (ContentDescriptionModel) this.capture;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(drawerState4, "$this$semantics");
                // Sets the content description and then the state description from the captured
                // model on the semantics receiver.
                d3.b0_2.n(drawerState4, contentDescriptionModel.contentDescription);
                d3.b0_2.B(drawerState4, contentDescriptionModel.stateDescription);
                return Unit.INSTANCE;
            case 7:
                TableSemanticsModel tableSemanticsModel = (TableSemanticsModel) this.capture;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState5 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(drawerState5, "$this$semantics");
                // Builds the collection info from row count and column count in that order and
                // stores it under the key d3.y_2.f before setting the state description.
                d3.d_2 collectionInfo = new d3.d_2(tableSemanticsModel.rowCount, tableSemanticsModel.columnCount);
                kotlin.reflect.KProperty[] kPropertyArr3 = d3.b0_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey collectionInfoKey = d3.y_2.f;
                kotlin.reflect.KProperty collectionInfoProperty = d3.b0_2.a[24];
                drawerState5.a(collectionInfoKey, collectionInfo);
                d3.b0_2.B(drawerState5, tableSemanticsModel.stateDescription);
                return Unit.INSTANCE;
            case 8:
                TableCellSemantics tableCellSemantics = (TableCellSemantics) this.capture;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(drawerState, "$this$semantics");
                // The cell info takes row index, row span, column index and column span in that
                // order; swapping them would misplace the cell for accessibility services.
                d3.e_2 cellSemantics = new d3.e_2(tableCellSemantics.rowIndex, tableCellSemantics.rowSpan, tableCellSemantics.columnIndex, tableCellSemantics.columnSpan);
                kotlin.reflect.KProperty[] kPropertyArr = d3.b0_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey tableCellKey = d3.y_2.g;
                kotlin.reflect.KProperty tableCellProperty = d3.b0_2.a[25];
                drawerState.a(tableCellKey, cellSemantics);
                d3.b0_2.B(drawerState, tableCellSemantics.stateDescription);
                return Unit.INSTANCE;
            case 9:
                ParagraphSemanticsModel paragraphSemanticsModel = (ParagraphSemanticsModel) this.capture;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(drawerState2, "$this$semantics");
                // A non-null heading level, whatever its value, only triggers the single call to
                // d3.b0_2.e; the level itself is not passed on.
                if (paragraphSemanticsModel.headingLevel != null) {
                    d3.b0_2.e(drawerState2);
                }
                d3.b0_2.B(drawerState2, paragraphSemanticsModel.stateDescription);
                return Unit.INSTANCE;
            case 10:
                PictureGraphicsTransform pictureGraphicsTransform = (PictureGraphicsTransform) this.capture;
                c2.q0_2 drawScopeWriter = (c2.q0_2) obj;
                Intrinsics.checkNotNullParameter(drawScopeWriter, "$this$graphicsLayer");
                // Rotation and the two scale factors are copied onto the argument's layer
                // properties unchanged.
                drawScopeWriter.g(pictureGraphicsTransform.rotationDegrees);
                drawScopeWriter.h(pictureGraphicsTransform.scaleX);
                drawScopeWriter.i(pictureGraphicsTransform.scaleY);
                return Unit.INSTANCE;
            case 11:
                InputAnchor inputAnchor = (InputAnchor) this.capture;
                Intrinsics.checkNotNullParameter((s3.c_2) obj, "$this$offset");
                // Pack the rounded x into the high half and the rounded y into the low half.
                int x = ce.b_2.L(inputAnchor.leftPx);
                // The mask keeps a negative y from filling the high half with sign bits; for
                // example x 3 and y -1 pack to 0x00000003FFFFFFFF, so x still reads back as 3.
                long packed = ce.b_2.L(inputAnchor.topPx) & 0xffffffffL | (long) x << 32;
                return new s3.j_2(packed);
            case 12:
                MappingState mappingState = (MappingState) this.capture;
                androidx.compose.ui.layout.LayoutCoordinates placeable = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(placeable, "it");
                // A null mapping state is allowed; the layout coordinates are then simply dropped.
                if (mappingState != null) {
                    mappingState.typeface = placeable;
                }
                return Unit.INSTANCE;
            case 13:
                PageStyle pageStyle = (PageStyle) this.capture;
                HeaderFooterReference headerFooterReference = (HeaderFooterReference) obj;
                Intrinsics.checkNotNullParameter(headerFooterReference, "reference");
                // Reference equality between the header or footer type of the reference and the
                // captured page style decides the result.
                return Boolean.valueOf(HeaderFooterFactory.getType(headerFooterReference) == pageStyle);
            case 14:
                HeaderFooterType headerFooterType = (HeaderFooterType) this.capture;
                OoxmlRelationship ooxmlRelationship = (OoxmlRelationship) obj;
                Intrinsics.checkNotNullParameter(ooxmlRelationship, "relationship");
                // Delegates the relationship test entirely to HeaderFooterFactory.matches with the
                // captured type.
                return HeaderFooterFactory.matches(ooxmlRelationship, headerFooterType);
            case 15:
                Paragraph paragraph = (Paragraph) this.capture;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(drawerState3, "$this$semantics");
                androidx.compose.ui.text.AnnotatedString annotatedString = paragraph.text;
                kotlin.reflect.KProperty[] kPropertyArr2 = d3.b0_2.a;
                // The paragraph text is passed through w7.u_2.c0 and stored under the key d3.y_2.C
                // on the semantics receiver.
                drawerState3.a(d3.y_2.C, w7.u_2.c0(annotatedString));
                return Unit.INSTANCE;
            case 16:
                Unit unit2 = Unit.INSTANCE;
                androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) this.capture;
                e2.d_2 drawScope3 = (e2.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                // Draws the captured bitmap with every optional argument null and 254 as the final
                // flags argument.
                ShapeDrawerKt.drawBitmap(drawScope3, image, null, null, null, null, null, 254);
                return unit2;
            case 17:
                Unit unit3 = Unit.INSTANCE;
                CellLayout cellLayout = (CellLayout) this.capture;
                e2.d_2 drawScope4 = (e2.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$drawBehind");
                // Fills behind the cell using the captured cell layout, with no extra argument.
                ChartContentKt.drawGradientFill(drawScope4, cellLayout, null);
                return unit3;
            case 18:
                n0.c_2 textContextMenuNode = (n0.c_2) this.capture;
                j0.a_2 builderScope = (j0.a_2) obj;
                textContextMenuNode.x.n(builderScope, v2.m_2.e(textContextMenuNode, w2.m0_2.b));
                return Unit.INSTANCE;
            case 19:
                j0.a_2 builderScope2 = (j0.a_2) this.capture;
                ((Function1) obj).invoke(builderScope2);
                return Unit.INSTANCE;
            case 20:
                DispatchFunction dispatchFunction = (DispatchFunction) this.capture;
                v2.k2_2 traversable = (v2.k2_2) obj;
                // Any node not of type n0.a_2 is rejected with an exception instead of being
                // skipped.
                if (!(traversable instanceof n0.a_2)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                // Hands the node's v field to the captured DispatchFunction, then reports true for
                // every accepted node.
                dispatchFunction.invoke(((n0.a_2) traversable).v);
                return Boolean.TRUE;
            case 21:
                n7.l0_2 backStack = (n7.l0_2) this.capture;
                androidx.navigation.NavBackStackEntry navEntryHolder = (androidx.navigation.NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(navEntryHolder, "backStackEntry");
                q7.c_2 stateSaver = navEntryHolder.o;
                androidx.navigation.NavDestination navBackStackEntry = navEntryHolder.getDestination();
                if (navBackStackEntry == null) {
                    navBackStackEntry = null;
                }
                // An entry with no destination resolves to null.
                if (navBackStackEntry != null) {
                    stateSaver.a();
                    androidx.navigation.NavDestination resolveEntry = backStack.c(navBackStackEntry);
                    if (resolveEntry != null) {
                        // When the back stack resolves the destination to an equal one, the
                        // existing entry is returned as is; otherwise a new entry is built for the
                        // resolved destination from the saved state.
                        if (resolveEntry.equals(navBackStackEntry)) {
                            return navEntryHolder;
                        }
                        return backStack.b().b(resolveEntry, resolveEntry.a(stateSaver.a()));
                    }
                }
                // Null also results when the back stack cannot resolve the destination.
                return null;
            case 22:
                LibraryFile libraryFile = (LibraryFile) this.capture;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState6 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(drawerState6, "$this$semantics");
                // The library file name becomes the content description, with no state description
                // set.
                d3.b0_2.n(drawerState6, libraryFile.name);
                return Unit.INSTANCE;
            case 23:
                o0.c_2 contentRenderer = (o0.c_2) this.capture;
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                // The effect scope is not used; the returned DisposeAction with tag 10 carries the
                // captured renderer for disposal.
                return new DisposeAction(10, contentRenderer);
            case 24:
                Highlight highlight = (Highlight) this.capture;
                InputStream inputStream = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream, "input");
                // Parses the stream into the captured highlight with fixed OfficeXmlParseLimits
                // values; true is returned only when parsing returns normally, and any exception
                // from the parser propagates.
                DocumentUtils2.parseXmlSecurely(inputStream, highlight, new OfficeXmlParseLimits(32, 10000, 12, false), true);
                return Boolean.TRUE;
            case 25:
                WordmlDrawingHandler wordmlDrawingHandler = (WordmlDrawingHandler) this.capture;
                PptxTextRun pptxTextRun = (PptxTextRun) obj;
                Intrinsics.checkNotNullParameter(pptxTextRun, "run");
                RunProperties runProperties = wordmlDrawingHandler.runStyle;
                // Without a run style the run is wrapped as a single item and keeps its own
                // formatting.
                if (runProperties == null) {
                    return new he.r_2(1, pptxTextRun);
                }
                // The styles come from contextSupplier on every call, so they reflect its current
                // value rather than a copy taken when the handler was built.
                DocxStyles docxStyles = (DocxStyles) wordmlDrawingHandler.contextSupplier.invoke();
                RunProperties resolvedStyle = DocxTextEditor.resolveRunStyle(runProperties, docxStyles, wordmlDrawingHandler.paragraphStyle, 8);
                String text = pptxTextRun.text;
                Intrinsics.checkNotNullParameter(text, "text");
                TextRunSplitter textRunSplitter = new TextRunSplitter(text, resolvedStyle, false, null, null);
                // Splits the text into spans under the resolved style and maps each span through
                // tag 26, which captures the original run so every piece can fall back to its
                // values.
                return he.q_2.C0(new he.r_2(textRunSplitter), new DispatchFunction(26, pptxTextRun));
            case 26:
                PptxTextRun pptxTextRun2 = (PptxTextRun) this.capture;
                DocxScriptRun docxScriptRun = (DocxScriptRun) obj;
                Intrinsics.checkNotNullParameter(docxScriptRun, "span");
                RunProperties runProperties2 = docxScriptRun.properties;
                // Span start and end index into the captured run's text, so they must lie within 0
                // and its length with start not after end, or substring throws.
                String substring = pptxTextRun2.text.substring(docxScriptRun.start, docxScriptRun.end);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Boolean bool = runProperties2.bold;
                // Bold, italic and typeface come from the span properties when set and fall back
                // to the run's own values when null.
                boolean booleanValue = bool != null ? bool.booleanValue() : pptxTextRun2.bold;
                Boolean bool2 = runProperties2.italic;
                boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : pptxTextRun2.italic;
                Integer num2 = runProperties2.fontSize;
                // The span size, passed through w7.u_2.A with bounds 1 and 3276, is multiplied by
                // 50, so a value of 24 coming out of A becomes 1200; a null span size keeps the
                // run's fontSizeHundredths.
                Integer valueOf = num2 != null ? Integer.valueOf(w7.u_2.A(num2.intValue(), 1, 3276) * 50) : pptxTextRun2.fontSizeHundredths;
                String str2 = runProperties2.typeface;
                if (str2 == null) {
                    str2 = pptxTextRun2.typeface;
                }
                // Copies the run with the substring and the merged fields; which fields are kept
                // from the original is set by the final mask argument.
                return PptxTextRun.copy$default(pptxTextRun2, substring, booleanValue, booleanValue2, null, null, valueOf, null, str2, null, null, null, null, false, 4193144);
            case 27:
                DocxHtmlPageFieldValues docxHtmlPageFieldValues = (DocxHtmlPageFieldValues) this.capture;
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "match");
                if (docxHtmlPageFieldValues != null) {
                    // Group 1 holds the field name, group 2 the markup containing a placeholder
                    // token, and group 3 the text used when no value is found.
                    String str3 = (String) ((java.util.List) matchResult.getGroupValues()).get(1);
                    Intrinsics.checkNotNullParameter(str3, "fieldName");
                    switch (str3) {
                        // SECTION always yields "1", whatever the page values hold.
                        case "SECTION":
                            str = "1";
                            break;
                        case "SECTIONPAGES":
                            str = String.valueOf(docxHtmlPageFieldValues.sectionPageCount);
                            break;
                        case "NUMPAGES":
                            Long l3 = docxHtmlPageFieldValues.savedDocumentPageCount;
                            if (l3 != null) {
                                str = String.valueOf(l3.longValue());
                            }
                            break;
                        case "PAGE":
                            Long l4 = docxHtmlPageFieldValues.pageNumber;
                            if (l4 != null) {
                                NumberFormat2 pageNumberFormat2 = docxHtmlPageFieldValues.pageNumberFormat;
                                if (pageNumberFormat2 != null) {
                                    str = FieldCodeUtil.formatNumber(l4.longValue(), pageNumberFormat2);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // A null value, from missing page values, an unknown field name, or absent page
                // number or format, returns group 3 unchanged.
                if (str == null) {
                    return (CharSequence) ((java.util.List) matchResult.getGroupValues()).get(3);
                }
                // The placeholder token in group 2 is replaced by the value after escapeXml, so
                // characters in the value go into the markup escaped.
                return ie.t_2.M0((String) ((java.util.List) matchResult.getGroupValues()).get(2), "\ue000DOCX_LIVE_PAGE_VALUE\ue001", OfficeUtil.escapeXml(str), false);
            case 28:
                DocxTheme docxTheme = (DocxTheme) this.capture;
                PptxColorSpec pptxColorSpec2 = (PptxColorSpec) obj;
                // A null color spec gives null rather than a CSS color.
                if (pptxColorSpec2 == null) {
                    return null;
                }
                String str4 = pptxColorSpec2.srgb;
                if (str4 == null) {
                    // Only when no sRGB value is present is the scheme name resolved through the
                    // captured theme; a resolved color is combined with "#" by ie.m_2.D1.
                    String schemeColor = docxTheme.resolveSchemeColor(pptxColorSpec2.scheme);
                    if (schemeColor != null) {
                        str4 = ie.m_2.D1("#", schemeColor);
                    }
                }
                // The copy carries the possibly updated sRGB value, which stays null when the
                // theme cannot resolve the scheme, and is then turned into a CSS color.
                return ShapeSvg.toCssColor(PptxColorSpec.copy$default(pptxColorSpec2, str4, 0, 0, 0, 0, 0, 0, null, 510));
            default:
                // Used for every tag without its own case, so a tag outside 0 to 28 lands here and
                // needs a PictureTarget capture.
                PictureTarget pictureTarget = (PictureTarget) this.capture;
                PictureTarget pictureTarget2 = (PictureTarget) obj;
                Intrinsics.checkNotNullParameter(pictureTarget2, "it");
                // Reference comparison: false only for the very instance captured, true for every
                // other target, equal or not.
                if (pictureTarget2 == pictureTarget) {
                    return false;
                }
                return Boolean.TRUE;
        }
    }
}
