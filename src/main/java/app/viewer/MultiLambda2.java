/*
 * Bundles many unrelated one-argument callbacks into one Function1: kind picks the branch in
 * invoke, and captured is the single object that branch closes over, cast to the type that branch
 * expects, so a kind paired with the wrong captured type fails with ClassCastException. Branches
 * build DisposableEffect results, adjust graphics layers, semantics and offsets, open font assets,
 * verify or convert files, rewrite PDF bytes through incremental object records, serve saved-page
 * parts to a WebView, copy cell formats and launch billing work. Unit-returning branches act only
 * by side effect; the others return a value, or null when their input does not fit.
 */
package app.viewer;

import android.content.res.AssetManager;
import android.webkit.WebResourceResponse;

import app.async.ContentBlock;
import app.async.GroupBuilder;
import app.document2.ArchiveParser;
import app.document2.Base64Decoder;
import app.document2.ByteCopyFilter;
import app.document2.Column;
import app.document2.Decoder;
import app.document2.DecoderInputStream;
import app.document2.DocumentUtils2;
import app.document2.Encrypted;
import app.document2.EntryInputStream;
import app.document2.Envelope;
import app.document2.IncrementalObjectRecord;
import app.document2.MimeData;
import app.document2.NotApplicable;
import app.document2.PageLabelSpec;
import app.document2.PdfDocumentParser;
import app.document2.PdfObjectParser;
import app.document2.QuotedPrintableDecoder;
import app.document2.ReadOnlyTableWindow;
import app.document2.Unchanged;
import app.document2.UpdatedBytes;
import app.document2.ViewerIntent;
import app.document4.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.office2.OfficeRenderPlan;
import app.office2.OfficeRenderer;
import app.ui.AnimationStateHolder;
import app.ui.ResetAction;
import app.zip.SeekableByteSource;
import billing2.BillingManager;
import billing2.DeferredTask;
import color.Color;
import color.GraphicsLayerScope;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils;
import convert.ConvertCallback;
import app.coroutine.jobs.HashUtil;
import doc.cache.CacheEntry;
import doc.cache.CacheKey;
import filter.Predicate;
import format.StringConcat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Lazy;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import model.ResourceLoader;
import model2.Coroutines;
import ooxml.XmlParseLimits;
import progress.StringResources;
import range.RangePacking;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.DisposableEffectScope;
import text.Selection;
import text3.StringUtils;
import text3.StringUtils2;
import androidx.compose.ui.unit.Density;
import units.IntOffset;
import xlsx.Edge;
import xlsx.SharedStringsHandler2;
import xlsx.VerticalAlignment;
import xlsx.XlsxCellFormat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MultiLambda2 implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case and every other value
     * falls to the default branch.
     */
    public final int kind;
    public final Object captured;

    public MultiLambda2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Result of kind 26 when no predicate was captured, so a null predicate accepts every
        // argument.
        boolean defaultResult = true;
        kotlin.Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.kind) {
            case 0:
                {
                    EditTargetState editTargetState = (EditTargetState) captured;
                    // Kinds 0, 6 and 17 only validate the effect scope and return a ResetAction as
                    // the effect's dispose result, each with its own code and captured object.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    return new ResetAction(7, editTargetState);
                }
            case 1:
                {
                    OfficeRenderPlan officeRenderPlan = (OfficeRenderPlan) captured;
                    File file = (File) arg;
                    Intrinsics.checkNotNullParameter(file, "source");
                    Set set = OfficeRenderer.SUPPORTED_EXTENSIONS;
                    // Converts the source file using the extension stored in the plan, passing
                    // ConvertCallback(6) as the callback.
                    return OfficeRenderer.render(file, officeRenderPlan.extension, new ConvertCallback(6));
                }
            case 2:
                {
                    ViewerIntent viewerIntent = (ViewerIntent) captured;
                    Function0 checkActive = (Function0) arg;
                    Intrinsics.checkNotNullParameter(checkActive, "checkActive");
                    // checkActive runs once before hashing starts and is also passed on to
                    // verifyFileSha256, along with the staged path, the expected hash and the
                    // size.
                    checkActive.invoke();
                    return DocumentLoader.verifyFileSha256(new File(viewerIntent.stagedPath), viewerIntent.hash, viewerIntent.sizeBytes, checkActive, 25165824L);
                }
            case 3:
                {
                    ScrollbarState scrollbarState = (ScrollbarState) captured;
                    GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    // With no transform stored, the layer is reset to scale 1 with no offset, so
                    // an earlier pinch does not stay applied.
                    PinchTransform pinchTransform = (PinchTransform) scrollbarState.anchor.getValue();
                    float zero = 0.0f;
                    if (pinchTransform == null) {
                        layer.setScaleX(1.0f);
                        layer.setScaleY(1.0f);
                        layer.setTranslationX(0.0f);
                        layer.setTranslationY(0.0f);
                    } else {
                        // Both longs pack two floats: the high 32 bits hold the x bits and the low
                        // 32 bits the y bits, read back with Float.intBitsToFloat.
                        long translation = pinchTransform.translation;
                        long pivot = pinchTransform.pivot;
                        float scale = pinchTransform.scale;
                        layer.setScaleX(scale);
                        layer.setScaleY(scale);
                        // The pivot is in pixels; the transform origin is a fraction of the layer size
                        layer.setTransformOrigin(Color.packTransformOrigin(Float.intBitsToFloat((int) (layer.size >> 32)) > 0.0f ? Float.intBitsToFloat((int) (pivot >> 32)) / Float.intBitsToFloat((int) (layer.size >> 32)) : 0.0f, Float.intBitsToFloat((int) (layer.size & 4294967295L)) > 0.0f ? Float.intBitsToFloat((int) (pivot & 4294967295L)) / Float.intBitsToFloat((int) (layer.size & 4294967295L)) : zero));
                        // Example: pivot (300, 200) on a 600 by 400 layer gives origin (0.5, 0.5);
                        // a zero width or height yields 0 on that axis instead of a division by
                        // zero.
                        layer.setTranslationX(Float.intBitsToFloat((int) (translation >> 32)));
                        layer.setTranslationY(Float.intBitsToFloat((int) (translation & 4294967295L)));
                    }
                    return unit;
                }
            case 4:
                {
                    FitResult fitResult = (FitResult) captured;
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) arg;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    // Publishes the captured fit result under fitStatusTag so it can be read from
                    // this node's semantics.
                    semanticsScope.set(PdfTextFitKt.fitStatusTag, fitResult);
                    return unit;
                }
            case 5:
                {
                    androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) captured;
                    Intrinsics.checkNotNullParameter((Density) arg, "$this$offset");
                    // Places the offset 4 pixels left of and above the rect's top-left corner, so
                    // left 10 and top 20 give (6, 16). The y value is masked to 32 bits so that a
                    // negative y does not sign-extend into the x half.
                    long packInts = (long) StringResources.roundToInt(floatRect.getLeft() - 4.0f) << 32 | StringResources.roundToInt(floatRect.getTop() - 4.0f) & 4294967295L;
                    return new IntOffset(packInts);
                }
            case 6:
                {
                    PageTextSearch pageTextSearch = (PageTextSearch) captured;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    return new ResetAction(9, pageTextSearch);
                }
            case 7:
                {
                    AssetManager assetManager = (AssetManager) captured;
                    String name = (String) arg;
                    Intrinsics.checkNotNullParameter(name, "name");
                    Object stream;
                    try {
                        // The name is passed through ensurePrefix with "pdf-fonts/", and the
                        // result is looked up under "office-fonts/" in the app assets.
                        stream = assetManager.open("office-fonts/".concat(StringUtils.ensurePrefix("pdf-fonts/", name)));
                    } catch (Throwable th) {
                        // Any throwable from open, such as a missing asset, is wrapped instead of
                        // thrown, and the return below turns that failure into null.
                        stream = ComposeUtilsKt.wrapFailure(th);
                    }
                    return (InputStream) (!(stream instanceof Failure) ? stream : null);
                }
            case 8:
                {
                    // Applies a metadata edit to the PDF document information dictionary and
                    // answers NotApplicable, Encrypted, Unchanged, or UpdatedBytes holding the
                    // rewritten file.
                    PdfMetadataRequest pdfMetadataRequest = (PdfMetadataRequest) captured;
                    byte[] bArr = (byte[]) arg;
                    Intrinsics.checkNotNullParameter(bArr, "base");
                    Intrinsics.checkNotNullParameter(pdfMetadataRequest, "request");
                    PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                    List list = PdfObjectParser.pageKeys;
                    Map map = pdfMetadataRequest.fields;
                    // Only a request whose field keys are exactly the pageKeys set is handled; any
                    // other key set yields NotApplicable without reading the bytes.
                    if (Intrinsics.areEqual(map.keySet(), CollectionUtils.toSet(list))) {
                        LinkedHashMap map2 = PdfObjectParser.getInfoValues(bArr);
                        // The base document must still hold the values the request started from
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String str = (String) it.next();
                                String str2 = (String) map2.get(str);
                                // A missing current value and a missing original both compare as
                                // the empty string, so a key absent on both sides counts as
                                // matching.
                                if (str2 == null) {
                                    str2 = "";
                                }
                                String str3 = (String) pdfMetadataRequest.original.get(str);
                                if (!str2.equals(str3 != null ? str3 : "")) {
                                    return NotApplicable.INSTANCE;
                                }
                            }
                        }
                        String latin1String = DocumentUtils2.toLatin1String(bArr);
                        // Any occurrence of "/Encrypt" anywhere in the Latin-1 text counts as an
                        // encrypted file and stops the edit.
                        if (StringUtils.contains(latin1String, "/Encrypt", false)) {
                            return Encrypted.INSTANCE;
                        }
                        // The /Info reference is split into tokens: the first is parsed as the
                        // object number and the second as the generation, which defaults to 0 when
                        // absent or not numeric.
                        String findObjectReference = ArchiveParser.findObjectReference(latin1String, "/Info");
                        List split$default = findObjectReference != null ? StringUtils.split$default(findObjectReference, new char[]{}, 0, 6) : null;
                        String str4 = split$default != null ? (String) CollectionUtils.getOrNull(0, split$default) : null;
                        Integer intOrNull = str4 != null ? StringUtils2.toIntOrNull(str4) : null;
                        String str5 = split$default != null ? (String) CollectionUtils.getOrNull(1, split$default) : null;
                        Integer intOrNull2 = str5 != null ? StringUtils2.toIntOrNull(str5) : null;
                        int intValue = intOrNull2 != null ? intOrNull2.intValue() : 0;
                        // The dictionary is first looked up by scanning the bytes, and the
                        // PdfDocumentParser is tried only when that scan fails; parsedDictionary
                        // is non-null only in that fallback case.
                        String findObjectStartInBytes = intOrNull != null ? PdfObjectParser.findObjectStartInBytes(intOrNull.intValue(), bArr) : null;
                        String parsedDictionary = (findObjectStartInBytes == null && intOrNull != null) ? new PdfDocumentParser(latin1String, null, 14).getDictionary(intOrNull.intValue()) : null;
                        if (findObjectStartInBytes == null) {
                            findObjectStartInBytes = parsedDictionary;
                        }
                        // With no dictionary to edit, the new one is built up from an empty "<<
                        // >>".
                        String str6 = findObjectStartInBytes != null ? findObjectStartInBytes : "<< >>";
                        boolean z2 = false;
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String str7 = (String) entry.getKey();
                            String str8 = (String) entry.getValue();
                            // Request keys may come with or without a leading slash, and keys
                            // outside pageKeys are ignored.
                            String ensurePrefix = StringUtils.ensurePrefix("/", str7);
                            if (PdfObjectParser.pageKeys.contains(ensurePrefix)) {
                                if (findObjectStartInBytes != null) {
                                    String textString = pdfObjectParser.getTextString(str6, ensurePrefix);
                                    if (textString == null) {
                                        textString = "";
                                    }
                                    // An unchanged value is skipped; an empty new value removes
                                    // the key, and any other value is prepended as a PDF string.
                                    if (textString.equals(str8)) {
                                        continue;
                                    }
                                    str6 = str8.length() == 0 ? pdfObjectParser.removeKey(str6, ensurePrefix) : pdfObjectParser.prependDictEntry(str6, ensurePrefix, PdfObjectParser.toPdfString(str8));
                                } else {
                                    // Without an existing dictionary there is nothing to remove,
                                    // so empty values are skipped and the rest are added.
                                    if (str8.length() <= 0) {
                                        continue;
                                    }
                                    str6 = pdfObjectParser.prependDictEntry(str6, ensurePrefix, PdfObjectParser.toPdfString(str8));
                                }
                                z2 = true;
                            }
                        }
                        // No key actually changed, so no bytes are produced.
                        if (!z2) {
                            return Unchanged.INSTANCE;
                        }
                        // The /Info object is referenced but could not be found, so a new one is written
                        int i = (intOrNull != null && findObjectStartInBytes == null) ? 1 : 0;
                        // Object number: the referenced one when its dictionary was found;
                        // otherwise the value of maxObjectNumber over the whole text, used both
                        // for a missing /Info reference and for an unresolvable one.
                        int i2 = (i == 0 && intOrNull != null) ? intOrNull.intValue() : PdfObjectParser.maxObjectNumber(latin1String);
                        // Generation is reset to 0 for a newly numbered object and when the
                        // dictionary came from the parser fallback; it is kept only for a
                        // byte-scan hit.
                        if (i != 0 || intOrNull == null || parsedDictionary != null) {
                            intValue = 0;
                        }
                        String infoReference = null;
                        // A new /Info reference for the trailer is formatted only when the object
                        // gets a new number; an edit in place leaves it null.
                        if (i != 0 || intOrNull == null) {
                            infoReference = HashUtil.formatRef(i2, intValue, "/Info ", " ", "");
                        }
                        // A null result from transformBytes falls through to NotApplicable.
                        byte[] transformBytes = PdfObjectParser.transformBytes(bArr, latin1String, ComposeUtilsKt.singletonListOf(new IncrementalObjectRecord(i2, intValue, str6)), infoReference);
                        if (transformBytes != null) {
                            return new UpdatedBytes(transformBytes);
                        }
                    }
                    return NotApplicable.INSTANCE;
                }
            case 9:
                {
                    // Adds page labels by rewriting the Root catalog with a PageLabels entry
                    // pointing at a new labels object. Returns the new bytes, or null when the
                    // file contains "/Encrypt", has no readable Root reference or Root dictionary,
                    // or transformBytes fails.
                    PageLabelSpec pageLabelSpec = (PageLabelSpec) captured;
                    byte[] bArr2 = (byte[]) arg;
                    PdfObjectParser pdfObjectParser3 = PdfObjectParser.INSTANCE;
                    Intrinsics.checkNotNullParameter(bArr2, "bytes");
                    Intrinsics.checkNotNullParameter(pageLabelSpec, "spec");
                    Object result = null;
                    String latin1String2 = DocumentUtils2.toLatin1String(bArr2);
                    if (!StringUtils.contains(latin1String2, "/Encrypt", false)) {
                        String findObjectReference2 = ArchiveParser.findObjectReference(latin1String2, "/Root");
                        if (findObjectReference2 != null) {
                            List split$default2 = StringUtils.split$default(findObjectReference2, new char[]{}, 0, 6);
                            String str10 = (String) CollectionUtils.getOrNull(0, split$default2);
                            if (str10 != null) {
                                Integer intOrNull3 = StringUtils2.toIntOrNull(str10);
                                if (intOrNull3 != null) {
                                    int intValue2 = intOrNull3.intValue();
                                    String str11 = (String) CollectionUtils.getOrNull(1, split$default2);
                                    Integer intOrNull4 = str11 != null ? StringUtils2.toIntOrNull(str11) : null;
                                    int intValue3 = intOrNull4 != null ? intOrNull4.intValue() : 0;
                                    // Byte scan first, then the parser fallback; when neither
                                    // finds the Root dictionary the result is null.
                                    String findObjectStartInBytes2 = PdfObjectParser.findObjectStartInBytes(intValue2, bArr2);
                                    if (findObjectStartInBytes2 == null) {
                                        findObjectStartInBytes2 = new PdfDocumentParser(latin1String2, null, 14).getDictionary(intValue2);
                                        if (findObjectStartInBytes2 == null) {
                                            return result;
                                        }
                                    }
                                    // The value of maxObjectNumber becomes both the number of the
                                    // new labels object and the reference stored in Root.
                                    int maxObjectNumber = PdfObjectParser.maxObjectNumber(latin1String2);
                                    // The prefix is cut by truncate(40, ...) before being written
                                    // as a PDF string, and an empty prefix is left out entirely.
                                    String truncate = StringUtils.truncate(40, pageLabelSpec.prefix);
                                    int i3 = pageLabelSpec.startNumber;
                                    // Start numbers below 1 are raised to 1, so 0 and -3 both
                                    // become 1; a start of 1 is then omitted from the dictionary.
                                    if (i3 < 1) {
                                        i3 = 1;
                                    }
                                    StringBuilder sb = new StringBuilder("");
                                    sb.append(pageLabelSpec.style.code);
                                    if (truncate.length() > 0) {
                                        sb.append("");
                                        sb.append(PdfObjectParser.toPdfString(truncate));
                                    }
                                    if (i3 != 1) {
                                        sb.append("");
                                        sb.append(i3);
                                    }
                                    // Both records go to a single transformBytes call: the
                                    // rewritten Root keeps its object and generation numbers, and
                                    // the labels dictionary uses generation 0.
                                    IncrementalObjectRecord[] incrementalObjectRecordArr = new IncrementalObjectRecord[2];
                                    // The single entry in /Nums is keyed 0, so the one label range
                                    // covers the document from its first page.
                                    String labelsDictionary = StringConcat.concat("<< /Nums [0 ", sb.append(" >>").toString(), "] >>");
                                    String updatedRoot = pdfObjectParser3.prependDictEntry(findObjectStartInBytes2, "PageLabels", maxObjectNumber + "");
                                    incrementalObjectRecordArr[0] = new IncrementalObjectRecord(intValue2, intValue3, updatedRoot);
                                    incrementalObjectRecordArr[1] = new IncrementalObjectRecord(maxObjectNumber, 0, labelsDictionary);
                                    result = PdfObjectParser.transformBytes(bArr2, latin1String2, ComposeUtilsKt.listOfArray(incrementalObjectRecordArr), null);
                                }
                            }
                        }
                    }
                    return result;
                }
            case 10:
                {
                    kotlin.Lazy lazy = (kotlin.Lazy) captured;
                    String name = (String) arg;
                    // Lazy resolves the loader on the first call only; a null loader makes every
                    // lookup return null.
                    ResourceLoader resourceLoader = (ResourceLoader) lazy.getValue();
                    return resourceLoader != null ? resourceLoader.load(name) : null;
                }
            case 11:
                {
                    SlideCard slideCard = (SlideCard) captured;
                    GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    // Hidden slides are drawn at 45% opacity, visible ones fully opaque.
                    layer.setAlpha(slideCard.hidden ? 0.45f : 1.0f);
                    return unit;
                }
            case 12:
                {
                    ((CacheReleaseTracker) captured).release();
                    return unit;
                }
            case 13:
                {
                    PageTurnAction2 pageTurnAction = (PageTurnAction2) captured;
                    // The string argument is only checked for null; the captured action runs
                    // whatever its value.
                    Intrinsics.checkNotNullParameter((String) arg, "");
                    pageTurnAction.run();
                    return unit;
                }
            case 14:
                {
                    PdfViewState pdfViewState = (PdfViewState) captured;
                    int index = (Integer) arg;
                    Object result = null;
                    // Returns the type of the column at the given index. No window, no columns, no
                    // column at that index, a null type or the type "string" all give null.
                    ReadOnlyTableWindow readOnlyTableWindow = pdfViewState.getErrorState();
                    if (readOnlyTableWindow != null) {
                        List list2 = readOnlyTableWindow.columns;
                        if (list2 != null) {
                            Column column = (Column) CollectionUtils.getOrNull(index, list2);
                            if (column != null) {
                                String str12 = column.type;
                                if (str12 != null && !str12.equals("string")) {
                                    result = str12;
                                }
                            }
                        }
                    }
                    return result;
                }
            case 15:
                {
                    DocumentSession documentSession = (DocumentSession) captured;
                    ConflictChoice conflictChoice = (ConflictChoice) arg;
                    Intrinsics.checkNotNullParameter(conflictChoice, "choice");
                    // Forwards the user's conflict choice to the session scope and returns at
                    // once.
                    documentSession.scope.submitChoice(conflictChoice);
                    return unit;
                }
            case 16:
                {
                    StringBuilder sb3 = (StringBuilder) captured;
                    CharSequence charSequence = (CharSequence) arg;
                    Intrinsics.checkNotNullParameter(charSequence, "part");
                    // Caps the builder at 8388608 characters: with 8388600 already held, a
                    // 10-character part gives 8388610, which throws and leaves the builder
                    // unchanged. The sum is taken as a long so it cannot overflow.
                    if ((long) sb3.length() + charSequence.length() > 8388608L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    sb3.append(charSequence);
                    return unit;
                }
            case 17:
                {
                    ToggleState toggleState = (ToggleState) captured;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    return new ResetAction(10, toggleState);
                }
            case 18:
                {
                    // Serves parts of a saved MHT archive to a WebView, picking the part by an
                    // entry number taken from a URL under a fixed prefix.
                    Envelope envelope = (Envelope) captured;
                    String str13 = (String) arg;
                    Intrinsics.checkNotNullParameter(str13, "url");
                    LinkedHashMap linkedHashMap = envelope.entries;
                    Number entryNumber;
                    if (StringUtils2.startsWith(str13, "https://saved-page.invalid/mht/", false)) {
                        String substring = str13.substring("https://saved-page.invalid/mht/".length());
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        // Query and fragment are cut off before parsing, so the prefix followed by
                        // "7?x=1#top" gives 7; a number that is not among the entries counts as no
                        // match.
                        String substringBefore$default = StringUtils.substringBefore$default(substring, '?', substring);
                        entryNumber = StringUtils2.toIntOrNull(StringUtils.substringBefore$default(substringBefore$default, '#', substringBefore$default));
                        if (entryNumber == null || !linkedHashMap.containsKey(entryNumber.intValue())) {
                            entryNumber = null;
                        }
                    } else {
                        entryNumber = null;
                    }
                    DecoderInputStream decoderInputStream = null;
                    if (entryNumber != null) {
                        MimeData entry = (MimeData) linkedHashMap.get(entryNumber.intValue());
                        if (entry != null) {
                            String encoding = entry.encoding;
                            String trimmed;
                            String normalized;
                            // The transfer encoding is trimmed and lower-cased with Locale.ROOT so
                            // that case and spaces do not matter; no encoding means the bytes are
                            // copied as they are.
                            if (encoding != null && (trimmed = StringUtils.trim(encoding).toString()) != null) {
                                normalized = trimmed.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
                            } else {
                                normalized = null;
                            }
                            // Pick a decoder for the part's transfer encoding; unknown encodings are not served
                            Decoder decoder;
                            if (normalized == null) {
                                decoder = new ByteCopyFilter();
                            } else {
                                // The hashCode switch narrows the candidates and equals confirms
                                // them: base64 and quoted-printable get their decoders, binary is
                                // copied, and anything unmatched leaves the decoder null.
                                switch (normalized.hashCode()) {
                                    case -1396204209:
                                        decoder = normalized.equals("base64") ? new Base64Decoder() : null;
                                        break;
                                    case -1388966911:
                                        decoder = normalized.equals("binary") ? new ByteCopyFilter() : null;
                                        break;
                                    case 0:
                                        decoder = normalized.equals("") ? new ByteCopyFilter() : null;
                                        break;
                                    case 1736054:
                                        decoder = normalized.equals("") ? new ByteCopyFilter() : null;
                                        break;
                                    case 1765845:
                                        decoder = normalized.equals("") ? new ByteCopyFilter() : null;
                                        break;
                                    case 1567816546:
                                        decoder = normalized.equals("quoted-printable") ? new QuotedPrintableDecoder() : null;
                                        break;
                                    default:
                                        decoder = null;
                                        break;
                                }
                            }
                            if (decoder != null) {
                                // The archive source is fetched on each request; a null source
                                // leaves no stream.
                                SeekableByteSource source = (SeekableByteSource) envelope.source.invoke();
                                if (source != null) {
                                    decoderInputStream = new DecoderInputStream(source, entry.offset, entry.length, decoder);
                                }
                            }
                        }
                    }
                    MimeData mimeData;
                    // On success the entry's MIME type is sent with no encoding and the decoded
                    // bytes as the body; any failure gives an empty text/plain UTF-8 response
                    // instead of null.
                    return entryNumber != null && decoderInputStream != null
                            ? new WebResourceResponse((mimeData = (MimeData) linkedHashMap.get(entryNumber)) != null ? mimeData.mime : null, null,
                            new EntryInputStream(decoderInputStream, 3))
                            : new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
                }
            case 19:
                {
                    Charset charset = (Charset) captured;
                    String str14 = (String) arg;
                    Intrinsics.checkNotNullParameter(str14, "text");
                    Intrinsics.checkNotNullParameter(charset, "charset");
                    Object encodable;
                    try {
                        // canEncode is checked first because getBytes would silently replace
                        // unmappable characters; for example, text containing "é" under US-ASCII
                        // returns null instead of lossy bytes.
                        encodable = charset.newEncoder().canEncode(str14);
                    } catch (Throwable th2) {
                        // An encoder exception is treated the same as text that cannot be encoded.
                        encodable = ComposeUtilsKt.wrapFailure(th2);
                    }
                    Object result = null;
                    if ((Boolean) (encodable instanceof Failure ? Boolean.FALSE : encodable)) {
                        byte[] bytes = str14.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        result = bytes;
                    }
                    return result;
                }
            case 20:
                {
                    TextDocMatch textDocMatch = (TextDocMatch) captured;
                    TextLayout textLayout = (TextLayout) arg;
                    Intrinsics.checkNotNullParameter(textLayout, "next");
                    Object result = null;
                    // Maps the match's position into the new layout; a position it cannot locate
                    // gives null.
                    Number offset = textLayout.offsetOf(textDocMatch.position);
                    if (offset != null) {
                        int intValue4 = offset.intValue();
                        int end = textDocMatch.length + intValue4;
                        int length = textLayout.text.length();
                        // The end is clipped to the text length, so offset 95 with match length 10
                        // on a 100-character text selects 95 to 100.
                        long range = RangePacking.packRange(intValue4, end > length ? length : end);
                        result = new Selection(range);
                    }
                    return result;
                }
            case 21:
                {
                    SelectionTracker selectionTracker = (SelectionTracker) captured;
                    GroupBuilder groupBuilder = (GroupBuilder) arg;
                    Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
                    // Adds one LazyColumn section with one item per row in the tracker, each drawn
                    // by ContentBlock.
                    int size = selectionTracker.rows.size();
                    ContentBlock contentBlock = new ContentBlock(1, selectionTracker);
                    GroupBuilder.addSection$default(groupBuilder, size, null, p1.ComposableLambdas.of(contentBlock, true, -2009614376), 6);
                    return unit;
                }
            case 22:
                {
                    VerticalAlignment verticalAlignment = (VerticalAlignment) captured;
                    XlsxCellFormat cellFormat = (XlsxCellFormat) arg;
                    Intrinsics.checkNotNullParameter(cellFormat, "");
                    // Copies the format with only the vertical alignment replaced; following
                    // Kotlin's copy$default convention, the final mask tells it which of the other
                    // fields keep their current values.
                    return XlsxCellFormat.copy$default(cellFormat, null, null, null, null, null, null, null, null, null, null, verticalAlignment, null, null,
                            null, null, null, 261119);
                }
            case 23:
                {
                    Edge edge = (Edge) captured;
                    XlsxCellFormat cellFormat = (XlsxCellFormat) arg;
                    Intrinsics.checkNotNullParameter(cellFormat, "");
                    // Same copy pattern, replacing only the edge field.
                    return XlsxCellFormat.copy$default(cellFormat, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            edge, null, null, 245759);
                }
            case 24:
                {
                    // Kinds 24, 25 and 27 ignore the argument and wrap the captured object in a
                    // ResetAction with their own code.
                    return new ResetAction(11, (CacheEntry) captured);
                }
            case 25:
                {
                    return new ResetAction(13, (CacheKey) captured);
                }
            case 26:
                {
                    Predicate predicate = (Predicate) captured;
                    return predicate != null ? predicate.test(arg) : defaultResult;
                }
            case 27:
                {
                    return new ResetAction(14, (AnimationStateHolder) captured);
                }
            case 28:
                {
                    BillingManager billingManager = (BillingManager) captured;
                    int intValue = (Integer) arg;
                    // Launches a DeferredTask with the given int in the billing scope and returns
                    // without waiting for it.
                    Coroutines.launch$default(billingManager.scope, null, null, new DeferredTask(intValue, billingManager, null), 3);
                    return unit;
                }
            default:
                {
                    SharedStringsHandler2 handler = (SharedStringsHandler2) captured;
                    InputStream stream = (InputStream) arg;
                    Intrinsics.checkNotNullParameter(stream, "input");
                    // The stream is wrapped by DocumentUtils.wrapStream before the call. TRUE is
                    // returned once the call completes, and an exception from it propagates to the
                    // caller instead of becoming FALSE.
                    android.support.v4.media.session.b_2.U(DocumentUtils.wrapStream(stream), handler, new XmlParseLimits(0, 8000000, 13, false), 8);
                    return Boolean.TRUE;
                }
        }
    }
}
