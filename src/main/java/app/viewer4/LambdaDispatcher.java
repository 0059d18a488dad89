/*
 * A single Function1 whose invoke runs one of many small callbacks, picked by the integer kind
 * fixed at construction and fed the captured object plus the call argument. Each case casts both
 * values to the types it expects, so a kind paired with the wrong captured object fails with
 * ClassCastException only when invoked. The cases cover Compose input, semantics, layer and
 * disposal hooks; bitmap adjustments; media player views; file conversions; PDF rewrites that fill
 * form fields, replace Info metadata or add page labels; XLSX format copies; and DOCX content-type
 * entries. Side-effect cases return the shared unit value, and transforming cases return their
 * result or null on failure.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.docx.BlockLayout;
import app.docx.FailureInfo;
import app.document3.AnnotEntry;
import app.document3.Database;
import app.document3.FormField2;
import app.document3.HeaderParser;
import document.MetadataUnchanged;
import document.MetadataUnsupported;
import document.MetadataUpdated;
import document.MetadataWriteFailed;
import app.document3.PageLabelSpec;
import app.document3.PdfDocumentIndex;
import app.document3.PdfUtils;
import app.document3.RecompressResult;
import app.document2.ViewerIntent;
import hwpx.DocxWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import json.RunRangeQuery;
import app.model.BytesLoader;
import odf.OdfTextEditor;
import odf.RunFormat;
import app.opener.DefaultValueProvider;
import app.preview.DocumentFormatHolder;
import preview.PreviewConverter;
import app.ui.DisposeAction;
import xlsx.AlignmentSide;
import xlsx.VerticalAlignment;
import xlsx.XlsxCellFormat;

/**
 * Instances are immutable: kind and captured are set once by a constructor and only read in
 * invoke.
 */
public final class LambdaDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own case and every other
     * value falls to the default pointer-change branch.
     */
    public final int kind;
    /**
     * Per-kind state whose concrete type depends on kind, for example a Bitmap adjustment set for
     * kind 1 or a PDF request object for kinds 10 and 16.
     */
    public final Object captured;

    /**
     * Builds the kind-26 dispatcher, which forwards drag positions into the captured state.
     */
    public LambdaDispatcher(u.j_2 state, u.s0_2 spec) {
        this.kind = 26;
        this.captured = state;
    }

    /**
     * The caller must pair kind with a captured object of the type that case casts to; nothing is
     * checked here.
     */
    public LambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every case that acts only through side effects.
        kotlin.Unit unit = kd.o_2.a;
        Object state = this.captured;
        switch (this.kind) {
            // Forwards the incoming offset as the middle argument, with 1.0f first and an offset
            // constructed from 0L last.
            case 0:
                kotlin.jvm.functions.Function3 pointerHandler = (kotlin.jvm.functions.Function3) state;
                b2.b_2 offset = (b2.b_2) obj;
                pointerHandler.invoke(1.0f, offset, new b2.b_2(0L));
                return unit;
            case 1:
                ImageAdjustments imageAdjustments = (ImageAdjustments) state;
                Bitmap bitmap = (Bitmap) obj;
                ae.l_2.g(bitmap, "");
                return ImageUtils.applyAdjustments(bitmap, imageAdjustments);
            case 2:
                float[] colorMatrix = (float[]) state;
                Bitmap bitmap2 = (Bitmap) obj;
                ae.l_2.g(bitmap2, "");
                return ImageUtils.applyColorMatrix(bitmap2, colorMatrix);
            // Clearing before adding keeps the list at exactly one element, the latest offset.
            case 3:
                androidx.compose.runtime.snapshots.SnapshotStateList itemList = (androidx.compose.runtime.snapshots.SnapshotStateList) state;
                b2.b_2 offset2 = (b2.b_2) obj;
                itemList.clear();
                itemList.add(offset2);
                return unit;
            case 4:
                androidx.compose.runtime.ScopeUpdateScope mutableState = (androidx.compose.runtime.ScopeUpdateScope) state;
                BlockLayout blockLayout = (BlockLayout) obj;
                // Only the block layout is filled in; the other two FailureInfo slots are null.
                mutableState.setValue(new FailureInfo(blockLayout, null, null));
                return unit;
            // A new PlayerView is created on each call but bound to the one captured player, and
            // the view keeps the screen on while it is shown.
            case 5:
                ExoPlayer player = (ExoPlayer) state;
                Context context = (Context) obj;
                ae.l_2.g(context, "");
                PlayerView playerView = new PlayerView(context, null);
                playerView.setPlayer(player);
                playerView.setKeepScreenOn(true);
                return playerView;
            case 6:
                return new kotlin.Pair((androidx.media3.common.Tracks.Group) state, ((Number) obj).intValue());
            // Reads the paragraph's runs from the file and returns a RunFormat whose fourth slot
            // is the negation of whether every run in the range matches; if the runs cannot be
            // read, allMatch is false and the slot becomes TRUE.
            case 7:
                RunRangeQuery runQuery = (RunRangeQuery) state;
                File file = (File) obj;
                ae.l_2.g(file, "source");
                Set set = OdfTextEditor.blockTags;
                List runs = OdfTextEditor.readParagraphRuns(file, runQuery.paragraph);
                boolean allMatch = runs != null && ActionUtils.rangeAllMatch(runQuery.rangeStart, runQuery.rangeEnd, runs, new ValueMapper(16));
                return new RunFormat(null, null, null, Boolean.valueOf(!allMatch), null, null, 55);
            case 8:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeAction(17, (Database) state);
            // Converts the file using the format held at the moment of the call, not at
            // construction.
            case 9:
                DocumentFormatHolder documentFormatHolder = (DocumentFormatHolder) state;
                File file2 = (File) obj;
                ae.l_2.g(file2, "source");
                Set set2 = PreviewConverter.formats;
                return PreviewConverter.convert(file2, documentFormatHolder.format, new DefaultValueProvider(9));
            // Validates every edit against the original and current field lists, applies them in
            // order, then re-reads the result and checks each one; any failure at any stage
            // returns null and no partly edited bytes escape.
            case 10:
                PdfFormFieldBatch request = (PdfFormFieldBatch) state;
                byte[] bytes = (byte[]) obj;
                ae.l_2.g(bytes, "");
                ae.l_2.g(request, "request");
                List<Bounds> edits = request.edits;
                // With no edits the input bytes come back as they are, and no parsing is done.
                if (edits.isEmpty()) {
                    return bytes;
                }
                Iterable originalFields = request.originalFields;
                int originalCapacity = ld.c0_2.u0(ld.p_2.y0(originalFields, 10));
                // The size hint is raised to at least 16, so a list of 3 fields still gets a map
                // of capacity 16.
                if (originalCapacity < 16) {
                    originalCapacity = 16;
                }
                // Fields are keyed by (objectNumber, generation); if two fields share a key, the
                // later one in the list replaces the earlier.
                LinkedHashMap originalByKey = new LinkedHashMap(originalCapacity);
                for (Object originalItem : originalFields) {
                    FormField2 originalField = (FormField2) originalItem;
                    originalByKey.put(new kotlin.Pair(originalField.objectNumber, originalField.generation), originalItem);
                }
                Iterable currentFields = PdfUtils.INSTANCE.getFormFields(bytes);
                // Bytes whose form fields cannot be read abort the whole batch.
                if (currentFields == null) {
                    return null;
                }
                int currentCapacity = ld.c0_2.u0(ld.p_2.y0(currentFields, 10));
                if (currentCapacity < 16) {
                    currentCapacity = 16;
                }
                LinkedHashMap currentByKey = new LinkedHashMap(currentCapacity);
                for (Object currentItem : currentFields) {
                    FormField2 currentField = (FormField2) currentItem;
                    currentByKey.put(new kotlin.Pair(currentField.objectNumber, currentField.generation), currentItem);
                }
                // every edit must target a known, unchanged and fillable field of a matching kind
                HashSet seenKeys = new HashSet();
                for (Bounds edit : edits) {
                    // The key pairs getEnd() with getStart() in that order, so it must line up
                    // with the (objectNumber, generation) pairs used for the maps above.
                    kotlin.Pair key = new kotlin.Pair(edit.getEnd(), edit.getStart());
                    FormField2 original = (FormField2) originalByKey.get(key);
                    if (original == null) {
                        return null;
                    }
                    String type = original.type;
                    // A second edit to the same field fails the add, and a field that differs from
                    // the original snapshot means the document changed since the request was made;
                    // both abort.
                    if (!seenKeys.add(key) || !original.equals(currentByKey.get(key))) {
                        return null;
                    }
                    PdfUtils pdfUtils = PdfUtils.INSTANCE;
                    if (!PdfUtils.isFillableField(original)) {
                        return null;
                    }
                    // Each edit kind is accepted only for the field type and flag combination its
                    // branch allows; any other combination aborts the batch before anything is
                    // written.
                    if (edit instanceof TextReference) {
                        if (!ae.l_2.c(type, "") && (!ae.l_2.c(type, "") || PdfUtils.isTextFieldFlagB(original))) {
                            return null;
                        }
                    } else if (edit instanceof ObjectCheck) {
                        if (!ae.l_2.c(type, "Btn") || PdfUtils.isPushButton(original)) {
                            return null;
                        }
                    } else if (edit instanceof RadioState) {
                        if (!ae.l_2.c(type, "Btn") || !PdfUtils.isPushButton(original)) {
                            return null;
                        }
                    } else {
                        // Any other Bounds subtype is not handled and throws instead of returning
                        // null.
                        if (!(edit instanceof ChoiceMultiValue)) {
                            throw new b3.e_2(0);
                        }
                        if (!ae.l_2.c(type, "") || !PdfUtils.isTextFieldFlagB(original)) {
                            return null;
                        }
                    }
                }
                // Each write takes the bytes produced by the previous one, so the edits compound
                // in list order; a null from any writer discards all earlier writes.
                for (Bounds edit2 : edits) {
                    if (edit2 instanceof TextReference) {
                        TextReference textReference = (TextReference) edit2;
                        PdfUtils pdfUtils2 = PdfUtils.INSTANCE;
                        byte[] fieldValue = pdfUtils2.setFieldValue(textReference.objectNumber, textReference.generation, textReference.value, bytes);
                        if (fieldValue == null) {
                            return null;
                        }
                        bytes = fieldValue;
                    } else if (edit2 instanceof ObjectCheck) {
                        ObjectCheck objectCheck = (ObjectCheck) edit2;
                        PdfUtils pdfUtils3 = PdfUtils.INSTANCE;
                        // setFieldState and flattenAppearance take the bytes first, while
                        // setFieldValue and setCheckState take them last.
                        byte[] fieldState = pdfUtils3.setFieldState(bytes, objectCheck.objectNumber, objectCheck.generation, objectCheck.on, objectCheck.onState);
                        if (fieldState == null) {
                            return null;
                        }
                        bytes = fieldState;
                    } else if (edit2 instanceof RadioState) {
                        RadioState radioState = (RadioState) edit2;
                        PdfUtils pdfUtils4 = PdfUtils.INSTANCE;
                        byte[] checkState = pdfUtils4.setCheckState(radioState.objectNumber, radioState.generation, radioState.onState, bytes);
                        if (checkState == null) {
                            return null;
                        }
                        bytes = checkState;
                    } else {
                        if (!(edit2 instanceof ChoiceMultiValue)) {
                            throw new b3.e_2(0);
                        }
                        ChoiceMultiValue choiceMultiValue = (ChoiceMultiValue) edit2;
                        PdfUtils pdfUtils5 = PdfUtils.INSTANCE;
                        byte[] choiceState = pdfUtils5.flattenAppearance(bytes, choiceMultiValue.objectNumber, choiceMultiValue.generation, choiceMultiValue.values);
                        if (choiceState == null) {
                            return null;
                        }
                        bytes = choiceState;
                    }
                }
                // re-read the written document and confirm each edit took effect
                Iterable updatedFields = PdfUtils.INSTANCE.getFormFields(bytes);
                if (updatedFields == null) {
                    return null;
                }
                int updatedCapacity = ld.c0_2.u0(ld.p_2.y0(updatedFields, 10));
                if (updatedCapacity < 16) {
                    updatedCapacity = 16;
                }
                LinkedHashMap updatedByKey = new LinkedHashMap(updatedCapacity);
                for (Object updatedItem : updatedFields) {
                    FormField2 updatedField = (FormField2) updatedItem;
                    updatedByKey.put(new kotlin.Pair(updatedField.objectNumber, updatedField.generation), updatedItem);
                }
                // An edited field missing after the rewrite counts as a failed write.
                for (Bounds edit3 : edits) {
                    FormField2 updated = (FormField2) updatedByKey.get(new kotlin.Pair(edit3.getEnd(), edit3.getStart()));
                    if (updated == null) {
                        return null;
                    }
                    List valueItems = updated.valueItems;
                    String currentValue = updated.value;
                    boolean matches;
                    // For text edits, one field type compares the field's value list with the
                    // requested value, and other types compare the single value; for example a
                    // requested "abc" against a null value becomes "" versus "abc" and fails.
                    if (edit3 instanceof TextReference) {
                        if (ae.l_2.c(updated.type, "")) {
                            matches = valueItems.equals(w7.u_2.c0(((TextReference) edit3).value));
                        } else {
                            if (currentValue == null) {
                                currentValue = "";
                            }
                            matches = currentValue.equals(((TextReference) edit3).value);
                        }
                    } else if (edit3 instanceof ObjectCheck) {
                        ObjectCheck check = (ObjectCheck) edit3;
                        if (check.on) {
                            matches = ae.l_2.c(currentValue, check.onState);
                        } else {
                            matches = currentValue == null || currentValue.equalsIgnoreCase("Off");
                        }
                    } else if (edit3 instanceof RadioState) {
                        matches = ae.l_2.c(currentValue, ((RadioState) edit3).onState);
                    } else {
                        if (!(edit3 instanceof ChoiceMultiValue)) {
                            throw new b3.e_2(0);
                        }
                        // Choice edits pass only when the field's value list equals the converted
                        // requested values, so order and count both matter.
                        matches = valueItems.equals(ld.o_2.U0(((ChoiceMultiValue) edit3).values));
                    }
                    if (!matches) {
                        return null;
                    }
                }
                return bytes;
            // checkActive is called once before the check starts and is then handed to the
            // verifier, which receives the staged file, expected hash and size.
            case 11:
                ViewerIntent viewerIntent = (ViewerIntent) state;
                kotlin.jvm.functions.Function0 checkActive = (kotlin.jvm.functions.Function0) obj;
                ae.l_2.g(checkActive, "checkActive");
                checkActive.invoke();
                return CertificateViewer.verifyFileSha256(new File(viewerIntent.stagedPath), viewerIntent.hash, viewerIntent.sizeBytes, checkActive);
            case 12:
                FitState fitState = (FitState) state;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semanticsReceiver, "$this$semantics");
                semanticsReceiver.a(PdfTextEditKt.fitStatusTag, fitState);
                return unit;
            // The offset sits 4 units left of and above the anchor's top-left corner.
            case 13:
                androidx.compose.ui.geometry.Rect anchor = (androidx.compose.ui.geometry.Rect) state;
                ae.l_2.g((s3.c_2) obj, "$this$offset");
                // x in the high 32 bits, y in the low 32 bits
                long packed = (long) ce.b_2.L(anchor.getLeft() - 4.0f) << 32 | ce.b_2.L(anchor.getTop() - 4.0f) & 0xffffffffL;
                return new s3.j_2(packed);
            // Writes the recompressed bytes to the stream without closing it; closing stays with
            // the caller.
            case 14:
                RecompressResult recompressResult = (RecompressResult) state;
                OutputStream stream = (OutputStream) obj;
                ae.l_2.g(stream, "");
                try {
                    stream.write(recompressResult.bytes);
                } catch (IOException e) {
                    // Function1.invoke cannot declare IOException, so it is rethrown unchecked;
                    // the throw keyword in front only tells the compiler the branch ends.
                    throw LambdaDispatcher.<RuntimeException>sneakyThrow(e);
                }
                return unit;
            case 15:
                AssetManager assets = (AssetManager) state;
                String fontName = (String) obj;
                ae.l_2.g(fontName, "name");
                Object opened;
                // The name, after ie.m_2.D1 with "pdf-fonts/", is looked up under office-fonts/ in
                // the assets.
                try {
                    opened = assets.open("office-fonts/" + ie.m_2.D1("pdf-fonts/", fontName));
                } catch (Throwable th) {
                    // Any Throwable from open, not only IOException, is turned into a value that
                    // the next line treats as a failure, so a missing font returns null.
                    opened = w7.u_2.H(th);
                }
                return (InputStream) (opened instanceof kotlin.Result.Failure ? null : opened);
            // Rewrites the Info dictionary and returns one of four outcomes: updated bytes,
            // unchanged, unsupported for encrypted files, or write failed.
            case 16:
                PdfMetadataRequest request2 = (PdfMetadataRequest) state;
                byte[] bytes2 = (byte[]) obj;
                ae.l_2.g(bytes2, "base");
                ae.l_2.g(request2, "request");
                PdfUtils pdfUtils6 = PdfUtils.INSTANCE;
                List infoKeys = PdfUtils.emptyList;
                Map requestedFields = request2.fields;
                // The request must name exactly the key set of PdfUtils.emptyList, no more and no
                // fewer; any other key set skips straight to write failed.
                if (ae.l_2.c(requestedFields.keySet(), ld.o_2.a2(infoKeys))) {
                    LinkedHashMap currentInfo = PdfUtils.readInfoDictionary(bytes2);
                    // the document must still hold the values the request started from
                    for (Object infoKeyItem : infoKeys) {
                        String infoKey = (String) infoKeyItem;
                        String currentEntry = (String) currentInfo.get(infoKey);
                        // A key absent from the document or from the original request compares as
                        // "", so absent on both sides counts as unchanged.
                        if (currentEntry == null) {
                            currentEntry = "";
                        }
                        String originalEntry = (String) request2.original.get(infoKey);
                        if (originalEntry == null) {
                            originalEntry = "";
                        }
                        if (!currentEntry.equals(originalEntry)) {
                            return MetadataWriteFailed.INSTANCE;
                        }
                    }
                    PdfUtils pdfUtils7 = PdfUtils.INSTANCE;
                    String pdfText = new String(bytes2, ie.a_2.f);
                    // Encrypted documents are refused before any parsing of the Info reference.
                    if (ie.m_2.Y0(pdfText, "/Encrypt", false)) {
                        return MetadataUnsupported.INSTANCE;
                    }
                    String infoReference = HeaderParser.findReference(pdfText, "/Info");
                    List referenceParts = infoReference != null ? ie.m_2.M1(infoReference, new char[]{}, 0, 6) : null;
                    String objectPart;
                    Integer infoObject;
                    // The first and second parts of the reference are parsed as object and
                    // generation numbers; a missing or non-numeric part leaves the object null or
                    // the generation 0.
                    if (referenceParts != null && (objectPart = (String) ld.o_2.c1(0, referenceParts)) != null) {
                        infoObject = ie.t_2.U0(objectPart);
                    } else {
                        infoObject = null;
                    }
                    String generationPart;
                    Integer parsedGeneration;
                    int infoGeneration;
                    if (referenceParts != null && (generationPart = (String) ld.o_2.c1(1, referenceParts)) != null
                            && (parsedGeneration = ie.t_2.U0(generationPart)) != null) {
                        infoGeneration = parsedGeneration;
                    } else {
                        infoGeneration = 0;
                    }
                    // The dictionary is first looked up directly in the bytes; the document index
                    // is built only when that fails and an object number is known.
                    String infoDictionary = infoObject != null ? PdfUtils.findDictionaryInBytes(infoObject.intValue(), bytes2) : null;
                    String indexedDictionary = infoDictionary == null && infoObject != null ? new PdfDocumentIndex(pdfText, null, 14).getDictionary(infoObject) : null;
                    if (infoDictionary == null) {
                        infoDictionary = indexedDictionary;
                    }
                    // With no existing dictionary, edits start from an empty dictionary.
                    String updatedDictionary = infoDictionary == null ? "<< >>" : infoDictionary;
                    boolean changed = false;
                    // Only keys that appear in PdfUtils.emptyList after ie.m_2.D1 with "/" are
                    // written; others are skipped without counting as a change.
                    for (Map.Entry entry : (Set<Map.Entry>) requestedFields.entrySet()) {
                        String entryKey = (String) entry.getKey();
                        String entryValue = (String) entry.getValue();
                        String pdfKey = ie.m_2.D1("/", entryKey);
                        if (PdfUtils.emptyList.contains(pdfKey)) {
                            // On an existing dictionary, a value equal to the stored one is
                            // skipped, an empty value removes the key, and any other value
                            // replaces it.
                            if (infoDictionary != null) {
                                String existingValue = pdfUtils7.readDictEntry(updatedDictionary, pdfKey);
                                if (existingValue == null) {
                                    existingValue = "";
                                }
                                if (existingValue.equals(entryValue)) {
                                    continue;
                                }
                                if (entryValue.length() == 0) {
                                    updatedDictionary = pdfUtils7.removeKeyValue(updatedDictionary, pdfKey);
                                } else {
                                    updatedDictionary = pdfUtils7.replaceDictEntry(updatedDictionary, pdfKey, PdfUtils.encodeString(entryValue));
                                }
                            } else {
                                // On a fresh dictionary there is nothing to remove, so empty
                                // values are skipped and only non-empty ones are added.
                                if (entryValue.length() <= 0) {
                                    continue;
                                }
                                updatedDictionary = pdfUtils7.replaceDictEntry(updatedDictionary, pdfKey, PdfUtils.encodeString(entryValue));
                            }
                            changed = true;
                        }
                    }
                    // When every requested value already matched, nothing is written and the
                    // caller is told so.
                    if (!changed) {
                        return MetadataUnchanged.INSTANCE;
                    }
                    // If /Info points to object 12 but neither lookup found it, newObject is true
                    // and the dictionary gets the number from maxObjectNumber instead of 12, with
                    // generation 0 and a new trailer entry.
                    boolean newObject = infoObject != null && infoDictionary == null;
                    int objectNumber = !newObject && infoObject != null ? infoObject.intValue() : PdfUtils.maxObjectNumber(pdfText);
                    // Generation is reset to 0 for a new object, a missing reference, or a
                    // dictionary that came from the index.
                    if (newObject || infoObject == null || indexedDictionary != null) {
                        infoGeneration = 0;
                    }
                    String trailerEntry = null;
                    // The trailer gets an /Info entry only when the dictionary is written under a
                    // number the existing trailer does not already point to.
                    if (newObject || infoObject == null) {
                        trailerEntry = a1.j_2.f(objectNumber, infoGeneration, "/Info ", " ", "");
                    }
                    // A null result from the writer falls through to write failed.
                    byte[] written = PdfUtils.toBytesDefault(bytes2, pdfText, w7.u_2.c0(new AnnotEntry(objectNumber, updatedDictionary, infoGeneration)), trailerEntry);
                    if (written != null) {
                        return new MetadataUpdated(written);
                    }
                }
                return MetadataWriteFailed.INSTANCE;
            // Adds a PageLabels entry to the catalog and writes a labels object; every failure
            // returns null.
            case 17:
                PageLabelSpec labelSpec = (PageLabelSpec) state;
                byte[] bytes3 = (byte[]) obj;
                PdfUtils pdfUtils9 = PdfUtils.INSTANCE;
                ae.l_2.g(bytes3, "bytes");
                ae.l_2.g(labelSpec, "spec");
                String pdfText2 = new String(bytes3, ie.a_2.f);
                // Encrypted documents are refused, as in the metadata case.
                if (ie.m_2.Y0(pdfText2, "/Encrypt", false)) {
                    return null;
                }
                String rootReference = HeaderParser.findReference(pdfText2, "/Root");
                if (rootReference == null) {
                    return null;
                }
                List rootParts = ie.m_2.M1(rootReference, new char[]{}, 0, 6);
                String rootPart = (String) ld.o_2.c1(0, rootParts);
                if (rootPart == null) {
                    return null;
                }
                Integer rootNumber = ie.t_2.U0(rootPart);
                if (rootNumber == null) {
                    return null;
                }
                int rootObject = rootNumber;
                String rootGenerationPart = (String) ld.o_2.c1(1, rootParts);
                Integer parsedRootGeneration;
                int rootGeneration;
                if (rootGenerationPart != null && (parsedRootGeneration = ie.t_2.U0(rootGenerationPart)) != null) {
                    rootGeneration = parsedRootGeneration;
                } else {
                    rootGeneration = 0;
                }
                // The Root dictionary is looked up directly first, then through the document
                // index; if neither finds it, nothing is written.
                String rootDictionary = PdfUtils.findDictionaryInBytes(rootObject, bytes3);
                if (rootDictionary == null && (rootDictionary = new PdfDocumentIndex(pdfText2, null, 14).getDictionary(rootObject)) == null) {
                    return null;
                }
                // The labels object takes its number from maxObjectNumber on the current text.
                int labelsObject = PdfUtils.maxObjectNumber(pdfText2);
                String prefix = ie.m_2.h2(40, labelSpec.prefix);
                int startNumber = labelSpec.startNumber;
                // A start number below 1 is clamped to 1, so 0 and -3 both become 1, and 1 itself
                // is left out of the label dictionary.
                if (startNumber < 1) {
                    startNumber = 1;
                }
                StringBuilder sb = new StringBuilder("");
                sb.append(labelSpec.style.pdfValue);
                // The prefix is written only when it is non-empty, after encodeString.
                if (prefix.length() > 0) {
                    sb.append("");
                    sb.append(PdfUtils.encodeString(prefix));
                }
                if (startNumber != 1) {
                    sb.append("");
                    sb.append(startNumber);
                }
                sb.append(" >>");
                String numsTree = q.w_2.k("<< /Nums [0 ", sb.toString(), "] >>");
                // The catalog entry refers to the labels object by its number.
                String updatedRoot = pdfUtils9.replaceDictEntry(rootDictionary, "PageLabels", labelsObject + "");
                // The updated Root keeps its own generation, while the new labels object is
                // written at generation 0, and both go out in one write.
                AnnotEntry[] annotEntryArr = new AnnotEntry[2];
                annotEntryArr[0] = new AnnotEntry(rootObject, updatedRoot, rootGeneration);
                annotEntryArr[1] = new AnnotEntry(labelsObject, numsTree, 0);
                return PdfUtils.toBytesDefault(bytes3, pdfText2, w7.u_2.d0(annotEntryArr), null);
            // The loader is resolved on the first call, and later calls reuse it; a null loader
            // makes every lookup return null.
            case 18:
                kotlin.Lazy lazyLoader = (kotlin.Lazy) state;
                String requestedName = (String) obj;
                BytesLoader bytesLoader = (BytesLoader) lazyLoader.getValue();
                return bytesLoader != null ? bytesLoader.load(requestedName) : null;
            // Hidden slides pass 0.45f to the layer scope, visible ones 1.0f.
            case 19:
                PptxSlideCard pptxSlideCard = (PptxSlideCard) state;
                c2.q0_2 layerScope = (c2.q0_2) obj;
                ae.l_2.g(layerScope, "$this$graphicsLayer");
                layerScope.c(pptxSlideCard.isHidden ? 0.45f : 1.0f);
                return unit;
            // The boolean is passed straight through to the WebView's selection listener.
            case 20:
                ((PageTurnWebView) state).selectionListener.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return unit;
            // Hands the user's save-conflict choice to the continuation held by GridState.
            case 21:
                SaveConflictAction saveConflictAction = (SaveConflictAction) obj;
                ae.l_2.g(saveConflictAction, "choice");
                ((GridState) state).continuation.R(saveConflictAction);
                return unit;
            case 22:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeAction(18, (ViewerFlags) state);
            case 23:
                MenuState menuState = (MenuState) state;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semanticsReceiver2, "$this$semantics");
                d3.b0_2.n(semanticsReceiver2, menuState.semanticsValue);
                return unit;
            // Returns a copy in which only the slot for the captured AlignmentSide is supplied;
            // cases 24 and 25 differ only in which slot is given and in the trailing constant.
            case 24:
                XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) obj;
                ae.l_2.g(xlsxCellFormat, "");
                return XlsxCellFormat.copy$default(xlsxCellFormat, null, null, null, null, null, null, null, null, null, null, null, null, null, (AlignmentSide) state, null, null, 245759);
            case 25:
                XlsxCellFormat xlsxCellFormat2 = (XlsxCellFormat) obj;
                ae.l_2.g(xlsxCellFormat2, "");
                return XlsxCellFormat.copy$default(xlsxCellFormat2, null, null, null, null, null, null, null, null, null, null, (VerticalAlignment) state, null, null, null, null, null, 261119);
            // The packed position is wrapped as an offset and passed to the callback nested inside
            // the drag state.
            case 26:
                u.j_2 dragState = (u.j_2) state;
                long position = ((u.v_2) obj).a;
                dragState.a.a.invoke(new b2.b_2(position));
                return unit;
            case 27:
                ((u8.d_2) state).r = true;
                return unit;
            // Builds one Override element for a part under /word/; for "document.xml" mapped to
            // "document.main" the content type ends in wordprocessingml.document.main+xml, and an
            // unmapped name puts the text null there.
            case 28:
                String partName = (String) obj;
                ae.l_2.g(partName, "");
                return "<Override PartName=\"/word/" + partName + "\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml." + ((DocxWriter) state).contentTypes.get(partName) + "+xml\"/>";
            // Handles every kind without a case of its own; the change is consumed only when the
            // tracker's c accepts its position.
            default:
                v0.k_2 tracker = (v0.k_2) state;
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                if (tracker.c(compose.ui.input.ChangeBridge.position(change))) {
                    change.consume();
                }
                return unit;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception leaves as it is and
        // this method never returns normally.
        throw (T) thrown;
    }
}
