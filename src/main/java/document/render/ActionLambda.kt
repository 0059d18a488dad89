/*
 * Holds one callable class that acts as many small one-argument functions, selected by an integer
 * kind fixed at construction. Each kind casts the stored target and the call argument to its own
 * pair of types. It then does one job: running a menu action, copying run or text properties,
 * setting accessibility semantics, filtering keys or MIME types, resolving field or theme values,
 * or feeding an XML stream to a parser. Kinds that only cause a side effect return Unit. Kind 21
 * creates kind 22 instances to rewrite each script run of a text run.
 */
package document.render

import android.os.Bundle
import app.document2.ListView
import app.entries.EntryStore
import app.navigation.MathUtils
import app.office.OfficeDocumentUtils
import app.sequence.SequenceUtils
import app.vector.ContextException
import androidx.compose.ui.graphics.ImageBitmap
import c2.q0_2
import callback.ResultCallback
import d3.b0_2
import deferred.Deferred
import docx.model.DocxDrawingLocator
import docx.model.DocxScriptRun
import docx.model.DocxTextEditor
import docx.model.DocxTheme
import docx.model.DrawingTarget
import docx.model.FieldNumbers
import docx.model.FontTableParser
import docx.model.HeaderFooterReference
import docx.model.NoteReferenceValidator
import docx.model.PageFieldValues
import docx.model.PageVariant
import docx.model.PagesCountHandler
import docx.model.Picture
import docx.model.RelationshipsHandler
import docx.model.RunProperties
import docx.model.RunPropertyUtil
import docx.model.StyledText
import docx.model.Styles
import docx.model.WordmlConverter
import dragdrop.DropEvent
import e2.d_2
import events.RawInputEvent
import androidx.compose.runtime.MutableState
import f1.s2_2
import geom.FloatRect
import geom2.Pair2
import input.Host
import input.InputSink
import input.MimeTypeProvider
import java.io.InputStream
import layout.ImageLocation
import media.MimeType
import ooxml.Relationship
import ooxml.RunFormat
import ooxml.SvgRenderer
import ooxml.XmlParseLimits
import pptx.ColorSpec
import pptx.TextRun
import rects.RectUtils
import render.CellSemanticsValue
import render.SemanticsProperties2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import render.TableSemanticsValue
import androidx.compose.runtime.MutableState as MutableStateRef
import saver.StateSaver
import snapshot.MutableStateImpl
import kotlin.text.MatchResult
import text3.StringUtils
import text3.StringUtils2
import util.Logger
import app.office2.OfficeSupport

/**
 * Both fields are fixed at construction, so one instance always does the same job; a target whose
 * type does not match the cast in its kind's branch fails with a ClassCastException on the first
 * call.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    /**
     * The argument is recast inside each branch, so its expected type depends on the kind as well;
     * passing the wrong type throws rather than returning a default.
     */
    override fun invoke(paramObj: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 ignores its argument entirely and only runs the stored menu item's
                // action.
                target as MenuItem2
                target.action.perform()
                Unit
            }
            1 -> {
                target as RunFormat
                val paramObj = paramObj as RunProperties
                // Only bold, italic, underline, colour, highlight, size and font family are taken
                // from the target and every other slot is passed as null; the highlight is reduced
                // to its nearest named colour, and the point size is doubled then truncated, so
                // 10.5 becomes 21 and 10.25 becomes 20.
                val properties = RunProperties.copyWith(
                    paramObj,
                    target.bold,
                    target.italic,
                    target.underline,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    target.colorHex,
                    null,
                    target.highlightHex?.let { RunPropertyUtil.nearestColorName(it) },
                    target.fontSizePoints?.let { (it * 2).toInt() },
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    target.fontFamily,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    2146631672,
                    254,
                )
                // The merged properties are returned together with the source format rather than
                // alone.
                Pair2(properties, target)
            }
            2 -> {
                target as PageVariant
                val paramObj = paramObj as HeaderFooterReference
                // Identity comparison, so only the exact same variant instance counts as a match.
                ClickHandler.kindOf(paramObj) === target
            }
            3 -> {
                target as HeaderFooterKind
                val paramObj = paramObj as Relationship
                ClickHandler.matches(paramObj, target)
            }
            4 -> {
                target as DocxPageChromeActivation
                val paramObj = paramObj as SemanticsPropertyReceiver
                b0_2.o(paramObj, target.contentDescription)
                b0_2.C(paramObj, target.stateDescription)
                Unit
            }
            5 -> {
                target as DocxParagraphSemanticsModel
                val paramObj = paramObj as SemanticsPropertyReceiver
                // The heading call is made only when a heading level exists; the state description
                // is applied in either case.
                if (target.headingLevel != null) {
                    b0_2.e(paramObj)
                }
                b0_2.C(paramObj, target.stateDescription)
                Unit
            }
            6 -> {
                target as TableSemantics
                val paramObj = paramObj as SemanticsPropertyReceiver
                // Row and column counts go straight from the model into the table semantics value
                // with no checks.
                val tableInfo = TableSemanticsValue(target.rowCount, target.columnCount)
                paramObj.set(SemanticsProperties2.tableSemantics, tableInfo)
                b0_2.C(paramObj, target.stateDescription)
                Unit
            }
            7 -> {
                target as DocxTableCellSemanticsModel
                val paramObj = paramObj as SemanticsPropertyReceiver
                // Index and span are passed in pairs, row then column, in the order the value's
                // constructor takes them.
                val cellInfo = CellSemanticsValue(
                    target.rowIndex,
                    target.rowSpan,
                    target.columnIndex,
                    target.columnSpan,
                )
                paramObj.set(SemanticsProperties2.tableCellSemantics, cellInfo)
                b0_2.C(paramObj, target.stateDescription)
                Unit
            }
            8 -> {
                target as PictureTransform
                val paramObj = paramObj as q0_2
                paramObj.h(target.rotationDegrees)
                paramObj.i(target.scaleX)
                paramObj.j(target.scaleY)
                Unit
            }
            9 -> {
                target as PageWordCollector?
                val paramObj = paramObj as ImageLocation
                // A null collector makes this kind a no-op instead of a failure.
                target?.wordPage = paramObj
                Unit
            }
            10 -> {
                target as TextParagraph
                val paramObj = paramObj as SemanticsPropertyReceiver
                b0_2.D(paramObj, target.text)
                Unit
            }
            11 -> {
                target as androidx.compose.ui.graphics.ImageBitmap
                val paramObj = paramObj as d_2
                ShapeRenderer2.drawPictureWithDefaults(paramObj, target, null, null, null, null, null, 254)
                Unit
            }
            12 -> {
                target as ParseLimiter
                val paramObj = paramObj as d_2
                ArticleComponents.drawGradient(paramObj, target, null)
                Unit
            }
            13 -> {
                target as ResultCallback
                // The second result slot is always null here, so the callback only ever receives
                // the argument as a value.
                target.onResult(paramObj, null)
                Unit
            }
            14 -> {
                target as EntryStore
                val paramObj = paramObj as String
                // Returns true when the key is absent from the store's keys, making this usable as
                // a filter for keys not yet present.
                target.entryKeys().contains(paramObj).not()
            }
            15 -> {
                target as Bundle
                val paramObj = paramObj as String
                // Same absent-key test as kind 14, but checked against a Bundle.
                target.containsKey(paramObj).not()
            }
            16 -> {
                target as InputSink
                val paramObj = paramObj as RawInputEvent
                target.dispatch(paramObj)
                Unit
            }
            17 -> {
                target as Host
                val paramObj = paramObj as ImageLocation
                // A missing selection falls back to the zero rectangle, so the intersection still
                // runs without one.
                val selectedState = target.stateHolder.selectedState.value as FloatRect?
                val rect = selectedState ?: FloatRect.ZERO
                val current = target.locator.current()
                // The locator's current value is required; when it is null a failure is logged and
                // a ContextException is thrown instead of intersecting.
                if (current == null) {
                    Logger.fail("Required value was null.")
                    throw ContextException(0)
                }
                RectUtils.intersect(rect, current, paramObj)
            }
            18 -> {
                target as MimeTypeProvider
                val clipDescription = (paramObj as DropEvent).dragEvent.clipDescription
                val mimeTypes = target.mimeTypes() as Iterable<MimeType>
                // MimeType.ANY accepts the drop even when the clip description is null; any other
                // type needs a non-null description that reports it.
                mimeTypes.any { element ->
                    element == MimeType.ANY ||
                        clipDescription != null && clipDescription.hasMimeType(element.value)
                }
            }
            19 -> {
                target as StateSaver
                val state = paramObj as MutableState<*>?
                require(state is MutableStateImpl<*>)
                // A null state value is kept as null and never reaches the saver; otherwise the
                // saver converts the non-null value, and the require above throws
                // IllegalArgumentException for any other state class.
                val saved = if (state.value != null) target.save(state.value!!) else null
                // The new state reuses the original state's policy, so only the held value
                // changes.
                MutableStateRef(saved, state.policy() as s2_2<Any?>)
            }
            20 -> {
                target as PagesCountHandler
                val paramObj = paramObj as InputStream
                // Parses with its own fixed limits and then always returns true; kinds 27 and 28
                // use the same call with different limits and return Unit.
                OfficeSupport.parseXmlStream(paramObj, target, XmlParseLimits(32, 10000, 12, false), 8)
                true
            }
            21 -> {
                target as WordmlConverter
                val paramObj = paramObj as TextRun
                val runStyle = target.runStyle
                // Without a run style the run is wrapped unchanged; the style merge happens only
                // when a style exists.
                if (runStyle == null) {
                    Deferred(2, paramObj)
                } else {
                    // Merges the run style with the current styles and the document defaults to
                    // produce the properties applied to the whole run text.
                    val properties = DocxTextEditor.mergeRunProperties(
                        runStyle,
                        target.styles.get() as Styles,
                        target.documentDefaults,
                        8,
                    )
                    val text = paramObj.text
                    val styled = StyledText(text, properties, false, null, null)
                    // Each script run from the styled text is mapped through kind 22, which owns a
                    // reference to this same text run.
                    SequenceUtils.mapSequence(Deferred(styled), ActionLambda(22, paramObj))
                }
            }
            22 -> {
                target as TextRun
                val paramObj = paramObj as DocxScriptRun
                val properties = paramObj.properties
                // The run's start and end offsets are applied to the original run text, so they
                // must lie inside it or substring throws.
                val text = target.text.substring(paramObj.start, paramObj.end)
                val bold = properties.bold ?: target.bold
                val italic = properties.italic ?: target.italic
                // Half-point sizes are clamped to 1..3276 and multiplied by 50; for example 24
                // becomes 1200 and 5000 becomes 163800. A run without a size keeps the target's
                // own size.
                val size = properties.sizeHalfPoints?.let { MathUtils.clamp(it, 1, 3276) * 50 }
                    ?: target.sizeHundredthPoints
                TextRun.copyWith(
                    target,
                    text,
                    bold,
                    italic,
                    null,
                    null,
                    size,
                    null,
                    properties.fontFamily ?: target.fontFamily,
                    null,
                    null,
                    null,
                    null,
                    false,
                    4193144,
                )
            }
            23 -> {
                target as PageFieldValues?
                val paramObj = paramObj as MatchResult
                var replacement: String? = null
                if (target != null) {
                    // Group 1 of the match holds the field name, group 2 a template containing the
                    // placeholder, and group 3 the fallback text.
                    val fieldName = (paramObj.groups() as ListView).get(1) as String
                    // SECTION always resolves to 1; NUMPAGES and PAGE resolve only when their
                    // values are present, and PAGE also needs a number format.
                    when (fieldName) {
                        "SECTION" -> replacement = "1"
                        "SECTIONPAGES" -> replacement = target.sectionPageCount.toString()
                        "NUMPAGES" -> {
                            val pageCount = target.savedDocumentPageCount
                            if (pageCount != null) {
                                replacement = pageCount.toString()
                            }
                        }
                        "PAGE" -> {
                            val pageNumber = target.pageNumber
                            if (pageNumber != null) {
                                val format = target.pageNumberFormat
                                if (format != null) {
                                    replacement = FieldNumbers.formatNumber(pageNumber, format)
                                }
                            }
                        }
                    }
                }
                // When the target is null, the field is unknown or a value is missing, group 3 is
                // returned as it stands.
                if (replacement == null) {
                    (paramObj.groups() as ListView).get(3) as CharSequence
                } else {
                    // The replacement is XML-escaped before it is put in place of the placeholder
                    // token in the group 2 template.
                    StringUtils2.replaceLiteral(
                        (paramObj.groups() as ListView).get(2) as String,
                        "\ue000DOCX_LIVE_PAGE_VALUE\ue001",
                        OfficeDocumentUtils.escapeXml(replacement),
                        false,
                    )
                }
            }
            24 -> {
                target as DocxTheme
                val color = paramObj as ColorSpec?
                if (color != null) {
                    // A direct sRGB value wins; the theme is consulted only when it is absent.
                    var srgb = color.srgb
                    if (srgb == null) {
                        // A resolved scheme colour is prefixed with a hash sign; if the theme
                        // cannot resolve it, the sRGB slot stays null.
                        val resolved = target.resolveColor(color.scheme)
                        srgb = if (resolved != null) StringUtils.concat("#", resolved) else null
                    }
                    // The copy passes zeros for the remaining numeric slots before the colour is
                    // converted to a CSS string.
                    SvgRenderer.toCssColor(ColorSpec.copyWith(color, srgb, 0, 0, 0, 0, 0, 0, null, 510))
                } else {
                    null
                }
            }
            25 -> {
                // True for every drawing that is not this same instance, by identity rather than
                // equality, so it can filter one drawing out of a list.
                target as DrawingTarget
                (paramObj as DrawingTarget) !== target
            }
            26 -> {
                target as DocxDrawingLocator
                val paramObj = paramObj as Picture
                val locator = paramObj.locator
                val ordinal = locator.drawingOrdinal
                // Ordinals above the target's move down by one and the rest stay as they are; with
                // a target ordinal of 2, ordinal 5 becomes 4 while ordinals 2 and 1 are unchanged.
                if (ordinal > target.drawingOrdinal) {
                    Picture.copyWith(
                        paramObj,
                        DocxDrawingLocator(
                            ordinal - 1,
                            locator.relationshipId,
                        ),
                        null,
                        null,
                        254,
                    )
                } else {
                    paramObj
                }
            }
            27 -> {
                target as FontTableParser
                val paramObj = paramObj as InputStream
                // The font table parser gets its own fixed limits and this kind returns Unit.
                OfficeSupport.parseXmlStream(paramObj, target, XmlParseLimits(8, 16385, 12, false), 8)
                Unit
            }
            28 -> {
                target as RelationshipsHandler
                val paramObj = paramObj as InputStream
                // The relationships parser gets its own fixed limits and this kind returns Unit.
                OfficeSupport.parseXmlStream(paramObj, target, XmlParseLimits(16, 100000, 12, false), 8)
                Unit
            }
            else -> {
                // Every kind from 29 up, and any negative kind, lands here, so it must carry a
                // note reference validator.
                target as NoteReferenceValidator
                val paramObj = paramObj as InputStream
                // No explicit limits object is passed here, unlike kinds 20, 27 and 28, and the
                // result is always true.
                OfficeSupport.parseXmlStream(paramObj, target, null, 12)
                true
            }
        }
    }
}
