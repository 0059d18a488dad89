/*
 * Composable body of a file-information panel. An outer column holds a header row with a title and
 * a close button, then a scrollable column of details, then an action area. Detail rows come from
 * projecting the action list and are grouped by CoefficientBlock category, followed by
 * caller-supplied sections and an optional limited-details note. The Contents block adds leftover
 * file names, optional extra content and an image preview, and the Security block adds a trimmed
 * FilePassport. Derived lists are remembered in the composer, so they are recomputed only when
 * their inputs change.
 */
package app.viewer3;

import android.content.Context;

import app.controls.ActionButtonRow;
import app.ui2.FileDetailSection;
import app.document2.FileKind2;
import app.document2.FilePassport;
import app.document2.InspectionCategory;
import app.document2.PassportFact;
import app.fileicon.FileColors;
import app.home.CapabilityGroupContent;
import support.SupportStateAction;
import app.viewer.BitmapDecoder;
import app.viewer.EmbeddedImagePreviewItem;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Captures every input at construction and renders them when the composer invokes it with a
 * Composer and an integer of changed flags.
 */
public final class ViewerScreenContent2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Action list that is projected into detail rows and is also passed unchanged to the action
     * area.
     */
    public final List items;
    /**
     * File names that appear under Contents only when their normalized name matches no detail row
     * label.
     */
    public final List excludedFiles;
    public final FilePassport fileInfo;
    public final kotlin.jvm.functions.Function2 extraContent;
    /**
     * Declared as Object, but iterated as FileDetailSection entries and cast to List for the
     * action area.
     */
    public final Object sections;
    public final Context context;
    /**
     * Keyed by (label, value) pairs. A category row whose pair is present is drawn with its flag
     * set, and the map also feeds categoryOf.
     */
    public final LinkedHashMap selections;
    public final boolean isSelecting;
    /**
     * Holds a nullable String. A non-null value adds an image preview and keeps Contents visible
     * even when it has no rows.
     */
    public final androidx.compose.runtime.MutableState previewUri;
    public final FileKind2 kind;
    public final kotlin.jvm.functions.Function0 onOpenAction;
    /**
     * Used only as an argument to the SupportStateAction that becomes the passport details action.
     */
    public final androidx.compose.runtime.MutableState stateFlag;
    public final androidx.compose.runtime.MutableState visibleState;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function0 onClose;

    public ViewerScreenContent2(kotlin.jvm.functions.Function0 onBack, java.util.List items, List excludedFiles, FilePassport fileInfo, kotlin.jvm.functions.Function2 extraContent, List sections, Context context, LinkedHashMap selections, boolean isSelecting, androidx.compose.runtime.MutableState previewUri, FileKind2 kind, kotlin.jvm.functions.Function0 onOpenAction, androidx.compose.runtime.MutableState stateFlag, androidx.compose.runtime.MutableState visibleState, boolean readOnly, kotlin.jvm.functions.Function0 onClose) {
        this.onBack = onBack;
        this.items = items;
        this.excludedFiles = excludedFiles;
        this.fileInfo = fileInfo;
        this.extraContent = extraContent;
        this.sections = sections;
        this.context = context;
        this.selections = selections;
        this.isSelecting = isSelecting;
        this.previewUri = previewUri;
        this.kind = kind;
        this.onOpenAction = onOpenAction;
        this.stateFlag = stateFlag;
        this.visibleState = visibleState;
        this.readOnly = readOnly;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = (Integer) obj2;
        // When the low two bits equal 2, meaning no parameter changed, the composer may skip the
        // body and keep the previous output.
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
        androidx.compose.ui.Modifier baseModifier = y.c_2.n(y.q2_2.i(y.q2_2.e(modifier, 1.0F), 0.0F, 960, 1));
        // largeGap (16) pads the content and spaces section headers; smallGap (8) pads the content
        // and spaces the action area.
        float largeGap = 16;
        float smallGap = 8;
        androidx.compose.ui.Modifier contentModifier = y.a2_2.x(baseModifier, largeGap, smallGap);
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = y.k_2.c;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = v1.b_2.s;
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(arrangement, horizontalAlignment, composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, contentModifier);
        v2.i_2.d.getClass();
        v2.g_2 nodeFactory = v2.h_2.b;
        // Three nodes are opened with this start, create-or-reuse, set sequence (outer column,
        // header row, scroll column), and each is closed by one composer.endNode().
        composer.startReusableNode();
        // A node is created only while the composer is inserting new content. On recomposition the
        // existing node is reused and only its properties are applied again.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        f1.r_2.R(composer, columnPolicy, v2.h_2.f);
        f1.r_2.R(composer, localMap, v2.h_2.e);
        Integer keyHashValue = keyHash;
        v2.f_2 setKeyHash = v2.h_2.g;
        f1.r_2.R(composer, keyHashValue, setKeyHash);
        v2.e_2 applyKeyHash = v2.h_2.h;
        f1.r_2.N(composer, applyKeyHash);
        v2.f_2 setModifier = v2.h_2.d;
        f1.r_2.R(composer, materializedModifier, setModifier);
        // Header row: title and close button
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.q, composer, 48);
        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
        f1.r_2.R(composer, rowLocalMap, v2.h_2.e);
        ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
        f1.r_2.R(composer, rowModifier, setModifier);
        // The title takes the row's remaining width, and the close button after it calls onBack.
        ViewerUiKt.text(ne.b_2.d0(R.string.browse_file_info, composer), new y.s1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).h, composer, 0, 0, 65532);
        ActionButtonRow.actionButton(this.onBack, null, false, null, null, null, ViewerUiKt.closeIcon, composer, 805306368, 510);
        // Closes the header row. The next node is the scroll column, which is still inside the
        // outer column.
        composer.endNode();
        // Scrollable column with the grouped details
        androidx.compose.ui.Modifier scrollModifier = q.o_2.v(new y.s1_2(1.0F, false), q.o_2.r(composer), false, 14);
        androidx.compose.ui.layout.MeasurePolicy scrollColumnPolicy = y.z_2.a(arrangement, horizontalAlignment, composer, 0);
        int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier scrollMaterialized = o7.s_2.B(composer, scrollModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        f1.r_2.R(composer, scrollColumnPolicy, v2.h_2.f);
        f1.r_2.R(composer, scrollLocalMap, v2.h_2.e);
        ff.f_2.q(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
        f1.r_2.R(composer, scrollMaterialized, setModifier);
        List actionList = this.items;
        // The projection is recomputed only when items changes or nothing has been remembered yet,
        // so repeated recompositions reuse it.
        boolean itemsChanged = composer.changed(actionList);
        Object rememberedProjection = composer.rememberedValue();
        Object empty = f1.l_2.a;
        if (itemsChanged || rememberedProjection == empty) {
            rememberedProjection = ViewerUiKt.projectDetails(actionList);
            composer.updateRememberedValue(rememberedProjection);
        }
        final DetailsProjection detailsProjection = (DetailsProjection) rememberedProjection;
        // Remembered slots are read in the order they were written, so this slot must follow the
        // projection slot. It is keyed on both the projection and excludedFiles.
        boolean projectionChanged = composer.changed(detailsProjection) | composer.changed(this.excludedFiles);
        Object rememberedFiles = composer.rememberedValue();
        if (projectionChanged || rememberedFiles == empty) {
            // Keep at most four files whose labels are not already shown as detail rows
            List rows = detailsProjection.rows;
            final Context context = this.context;
            HashSet listedLabels = new HashSet();
            // Each row label is resolved by detailLabel from the pair's first and second values
            // and normalized into a set. Each file is then normalized the same way and kept only
            // if its result is absent, in the files' original order.
            for (Object row : rows) {
                kotlin.Pair pair = (kotlin.Pair) row;
                listedLabels.add(FileInfoUi.normalizeLabel(ViewerUiKt.detailLabel(context, (String) pair.getFirst(), (String) pair.getSecond())));
            }
            final List files = this.excludedFiles;
            ArrayList unlisted = new ArrayList();
            for (Object file : files) {
                if (!listedLabels.contains(FileInfoUi.normalizeLabel((String) file))) {
                    unlisted.add(file);
                }
            }
            rememberedFiles = vd.o_2.h1(unlisted, 4);
            composer.updateRememberedValue(rememberedFiles);
        }
        final List extraFiles = (List) rememberedFiles;
        // Group keys are fixed integers. Each start is paired with an end on every branch, so the
        // composer's group structure stays the same shape between recompositions.
        composer.startReplaceGroup(1957055369);
        ce.b_2 categories = CoefficientBlock.entries;
        // Categories are visited in the order of CoefficientBlock.entries, which fixes the order
        // of the sections on screen.
        l.b1_2 it = cb.i_2.o(categories, categories);
        while (it.hasNext()) {
            final CoefficientBlock coefficientBlock = (CoefficientBlock) it.next();
            Iterable iterable = detailsProjection.rows;
            LinkedHashMap linkedHashMap = this.selections;
            boolean selecting = this.isSelecting;
            // Rows are filtered per category by categoryOf, which also receives selections and
            // isSelecting, so the full row list is scanned once for each category.
            ArrayList categoryRows = new ArrayList();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                kotlin.Pair pair = (kotlin.Pair) next;
                if (FileInfoUi.categoryOf((String) pair.getFirst(), (String) pair.getSecond(), linkedHashMap, selecting) == coefficientBlock) {
                    categoryRows.add(next);
                }
            }
            // Categories without rows are skipped unless they have their own extra content
            if (categoryRows.isEmpty() && ((coefficientBlock != CoefficientBlock.Security || this.fileInfo == null) && (coefficientBlock != CoefficientBlock.Contents || (this.extraContent == null && extraFiles.isEmpty() && this.previewUri.getValue() == null)))) {
                // The skipped case still opens and closes its own keyed group, so a skipped
                // category and a drawn category occupy distinct groups.
                composer.startReplaceGroup(541361812);
                composer.endReplaceGroup();
            } else {
                // Reached when the category has rows, when it is Security and fileInfo is
                // non-null, or when it is Contents and extraContent, a leftover file or a preview
                // value is present.
                composer.startReplaceGroup(539521497);
                FileColors.sectionHeader(ne.b_2.d0(coefficientBlock.titleRes, composer), y.a2_2.A(modifier, 0.0F, largeGap, 0.0F, 4, 5), composer, 48, 0);
                final FileKind2 fileKind2 = this.kind;
                composer.startReplaceGroup(1957072491);
                int size = categoryRows.size();
                for (int index = 0; index < size; index++) {
                    kotlin.Pair pair = (kotlin.Pair) categoryRows.get(index);
                    String label = (String) pair.getFirst();
                    String value = (String) pair.getSecond();
                    // The fourth argument is true only when selections holds this row's exact
                    // (label, value) pair.
                    ViewerUiKt.detailRow(label, value, fileKind2, linkedHashMap.containsKey(new kotlin.Pair(label, value)), composer, 0, 0);
                }
                composer.endReplaceGroup();
                if (coefficientBlock == CoefficientBlock.Contents) {
                    composer.startReplaceGroup(539908687);
                    composer.startReplaceGroup(1957080025);
                    Iterator it3 = extraFiles.iterator();
                    while (it3.hasNext()) {
                        // Each leftover file name is rendered as its own line of text, before any
                        // extra content.
                        ViewerUiKt.text(te.n_2.H1(256, (String) it3.next()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).k, composer, 0, 0, 65534);
                    }
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function2 function2 = this.extraContent;
                    // Both branches start a group that the shared endReplaceGroup below closes;
                    // only the non-null branch renders extraContent.
                    if (function2 == null) {
                        composer.startReplaceGroup(540057579);
                    } else {
                        composer.startReplaceGroup(1957083862);
                        function2.invoke(composer, 0);
                    }
                    composer.endReplaceGroup();
                    String previewValue = (String) this.previewUri.getValue();
                    if (previewValue == null) {
                        composer.startReplaceGroup(540126864);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(540126865);
                        // The preview string is wrapped as a single item with a localized title
                        // and passed to embeddedImages as a one-element list.
                        EmbeddedImagePreviewItem embeddedImagePreviewItem = new EmbeddedImagePreviewItem(ne.b_2.d0(R.string.viewer_image_preview, composer), previewValue, null);
                        BitmapDecoder.embeddedImages(o7.s_2.w(embeddedImagePreviewItem), composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(540497780);
                    composer.endReplaceGroup();
                }
                if (coefficientBlock == CoefficientBlock.Security) {
                    composer.startReplaceGroup(1957101232);
                    FilePassport filePassport = this.fileInfo;
                    if (filePassport == null) {
                        composer.startReplaceGroup(540596049);
                        composer.endReplaceGroup();
                    } else {
                        List facts = filePassport.facts;
                        composer.startReplaceGroup(540596050);
                        boolean hasDetails = false;
                        // hasDetails becomes true as soon as one fact has non-empty details. An
                        // empty fact list leaves it false.
                        if (!facts.isEmpty()) {
                            Iterator it4 = facts.iterator();
                            while (it4.hasNext()) {
                                if (!((PassportFact) it4.next()).details.isEmpty()) {
                                    hasDetails = true;
                                    break;
                                }
                            }
                        }
                        // Type and size are shown elsewhere, so they are left out here
                        Iterable<PassportFact> iterable2 = filePassport.facts;
                        ArrayList visibleFacts = new ArrayList();
                        for (PassportFact passportFact : iterable2) {
                            InspectionCategory inspectionCategory = passportFact.kind;
                            if (inspectionCategory != InspectionCategory.Type && inspectionCategory != InspectionCategory.Size) {
                                visibleFacts.add(passportFact);
                            }
                        }
                        // The new FilePassport keeps displayName and headline but holds only the
                        // filtered facts. The facts list of the original passport is not modified.
                        FilePassport trimmedPassport = new FilePassport(filePassport.displayName, filePassport.headline, visibleFacts);
                        kotlin.jvm.functions.Function0 detailsAction;
                        if (hasDetails) {
                            composer.startReplaceGroup(-102570744);
                            Object rememberedAction = composer.rememberedValue();
                            // Remembered with no keys, so the action keeps the stateFlag it was
                            // first created with for as long as this slot lives.
                            if (rememberedAction == empty) {
                                rememberedAction = new SupportStateAction(20, this.stateFlag);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            detailsAction = (kotlin.jvm.functions.Function0) rememberedAction;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-102534847);
                            composer.endReplaceGroup();
                            // Without details there is no details action, and hasDetails is passed
                            // alongside as false.
                            detailsAction = null;
                        }
                        FileInfoUi.showMediaSection(trimmedPassport, this.onOpenAction, detailsAction, hasDetails, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(541336020);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        }
        composer.endReplaceGroup();
        // Caller-supplied sections follow the category blocks. Their rows are always drawn with
        // the flag set to true.
        final FileKind2 sectionKind = this.kind;
        composer.startReplaceGroup(1957128088);
        Iterator sectionIterator = ((Iterable) this.sections).iterator();
        while (sectionIterator.hasNext()) {
            FileDetailSection fileDetailSection = (FileDetailSection) sectionIterator.next();
            FileColors.sectionHeader(fileDetailSection.title, y.a2_2.A(modifier, 0.0F, largeGap, 0.0F, 4, 5), composer, 48, 0);
            composer.startReplaceGroup(1957134607);
            for (kotlin.Pair pair : (List<kotlin.Pair>) fileDetailSection.rows) {
                ViewerUiKt.detailRow((String) pair.getFirst(), (String) pair.getSecond(), sectionKind, true, composer, 3072, 0);
            }
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        // The limited-details note is placed last in the scroll column, after every section.
        if (detailsProjection.limited) {
            composer.startReplaceGroup(1957139772);
            ViewerUiKt.text(ne.b_2.d0(R.string.details_limited, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.startReplaceGroup(541834996);
        }
        composer.endReplaceGroup();
        // Closes the scroll column. The two elements that follow sit below it in the outer column
        // and do not scroll with the details.
        composer.endNode();
        b1.a0_2.c(y.a2_2.A(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
        // The action area receives the raw items, selections, isSelecting, visibleState, context,
        // kind, sections cast to List, readOnly, onBack and onClose, so it works from the same
        // inputs as the detail list.
        y.a2_2.d(null, y.k_2.g(smallGap), null, null, 0, 0, p1.k_2.d(2122615965, new CapabilityGroupContent(actionList, this.selections, this.isSelecting, this.visibleState, this.context, this.kind, (List) this.sections, this.readOnly, this.onBack, this.onClose), composer), composer, 1572912, 61);
        // Closes the outer column, which balances the first of the three startReusableNode calls.
        composer.endNode();
        return ud.o_2.a;
    }
}
