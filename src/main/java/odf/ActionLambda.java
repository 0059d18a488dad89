/*
 * Bundles thirty unrelated three-argument callbacks behind one Function3 class: the variant fixed
 * at construction picks the branch that invoke runs, and no other state is kept, so one instance
 * always behaves the same way. Variant 0 appends a copy of a page to a DOM presentation element
 * and returns whether it did. Variants 1 and 2 measure one child and hand its size to a layout
 * receiver. Every other variant renders a single button label through a Compose composer and
 * returns Unit.
 */
package odf;

import app.docs2.OfficeUtils;
import app.strings.ArchiveStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.ViewerMiscStrings;
import app.strings.ViewerStrings2;
import constants.CollectionUtils;
import constants.EmptyMaps;
import constants.MapUtils2;
import app.async.MapperLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ButtonScope;
import measurement.AlignmentKey;
import measurement.LayoutReceiver;
import measurement.MeasurableNode;
import measurement.MeasuredBox;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import theme.ByteSource;
import theme.PlacementBlock;
import app.ui.TextBlock;
import units.PackedConstraints;
import app.viewer3.CacheUtils;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Callers must pass arguments of the types the chosen branch casts to. A mismatch throws
 * ClassCastException at the cast, before any work is done.
 */
public final class ActionLambda implements Function3 {
    /**
     * Values 0 to 28 each have their own case. Any other value, negative ones included, falls to
     * the default branch, which renders the cms_extract label.
     */
    public final int variant;

    public ActionLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Every case ends in a return, so no case falls through into the next one.
        switch (this.variant) {
            case 0:
                Document document = (Document) first;
                Element element = (Element) second;
                List list = (List) third;
                // These checks throw before the DOM is touched, so a null document, presentation
                // or page list never leaves a half-built page behind.
                Intrinsics.checkNotNullParameter(document, "doc");
                Intrinsics.checkNotNullParameter(element, "presentation");
                Intrinsics.checkNotNullParameter(list, "pages");
                // This flag stays false on every path that skips the append, so the Boolean result
                // reports exactly whether a page was added.
                boolean appended = false;
                // This is the page cap. A list of 499 pages passes, while a list of 500 or more
                // returns false without touching the document.
                if (list.size() < 500) {
                    // The page to copy is whatever CollectionUtils.elementOrNull returns. When it
                    // returns null, no element is created and false is returned.
                    Element element2 = (Element) CollectionUtils.elementOrNull(list);
                    if (element2 != null) {
                        // New page copies the template page's attributes, except the excluded ones
                        Element createElement = document.createElement(element2.getTagName());
                        NamedNodeMap attributesOf = OfficeUtils.attributesOf(element2);
                        int length = attributesOf.getLength();
                        // getLength is read only once. That is sufficient because the loop writes
                        // only to the new element and never to the source's attribute map.
                        for (int i = 0; i < length; i++) {
                            Node item = attributesOf.item(i);
                            // An attribute whose name, as read by OfficeUtils.getNodeName, is in
                            // OdfPageUtils.ID_ATTRIBUTES is left off the new page. All others keep
                            // their source name, and their value is passed through
                            // nodeValueOrEmpty.
                            if (!OdfPageUtils.ID_ATTRIBUTES.contains(OfficeUtils.getNodeName(item))) {
                                createElement.setAttribute(item.getNodeName(), OfficeUtils.nodeValueOrEmpty(item));
                            }
                        }
                        // This runs after the copy loop, so whatever setNameAttribute writes is
                        // applied last. The unique name is derived from the same page list that
                        // the size check read.
                        OdfPageUtils.setNameAttribute(OdfPageUtils.generateUniquePageName(list), createElement);
                        // The new page becomes the last child of the presentation element. It is
                        // not added to the list passed in, so that list is left unchanged.
                        element.appendChild(createElement);
                        appended = true;
                    }
                }
                return Boolean.valueOf(appended);
            case 1:
                LayoutReceiver receiver = (LayoutReceiver) first;
                // Measures the single child with the constraints unpacked from
                // PackedConstraints.value. The layout then reports exactly the child's measured
                // width and height, so this wrapper adds no size of its own.
                MeasuredBox measured = ((MeasurableNode) second).measure(((PackedConstraints) third).value);
                int width = measured.width;
                int height = measured.height;
                MapperLambda extras = new MapperLambda(29);
                PlacementBlock placement = new PlacementBlock(measured, 0);
                // No alignment lines are published because the map is EmptyMaps.EMPTY.
                // layoutWithExtras also receives a MapperLambda built with 29 and a PlacementBlock
                // built with 0 around the measured child.
                return receiver.layoutWithExtras(width, height, EmptyMaps.EMPTY, extras, placement);
            case 2:
                LayoutReceiver receiver2 = (LayoutReceiver) first;
                // Measures the child the same way as variant 1, but this result also publishes an
                // alignment line.
                MeasuredBox measured2 = ((MeasurableNode) second).measure(((PackedConstraints) third).value);
                int height2 = measured2.height;
                // Integer division truncates. A child 25 high puts the line at 12, and a
                // zero-height child puts it at 0.
                int halfHeight = height2 / 2;
                int width2 = measured2.width;
                AlignmentKey middleLine = ByteSource.middleLine;
                Integer halfHeightValue = Integer.valueOf(halfHeight);
                // The one-entry map ties ByteSource.middleLine to that half height, so a parent
                // can align on it. Here the PlacementBlock is built with 1, unlike the 0 used in
                // variant 1.
                return receiver2.layout(width2, height2, MapUtils2.mapOf(new Pair(middleLine, halfHeightValue)), new PlacementBlock(measured2, 1));
            case 3:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                // The third argument is the composer's int flag word. Unboxing it throws
                // NullPointerException if it is null.
                int intValue = ((Integer) third).intValue();
                // The receiver is only null-checked and never used, so the label does not depend
                // on the row scope.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The first argument to shouldExecute is false only when bit 0 of the flags is 0
                // and bit 4 is 1. For example, flags 16 give 16 & 17 = 16, which yields false,
                // while flags 0 or 17 yield true. The second argument is bit 0 alone.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // When shouldExecute declines, skipToGroupEnd keeps what this group composed
                    // earlier instead of emitting the label again.
                    composer.skipToGroupEnd();
                } else {
                    // The label comes from LocalizedStrings with an empty argument array, so no
                    // format arguments are supplied. Every styling argument is left at its zero or
                    // null value, with 131070 as the final mask.
                    ViewerUiKt.text(LocalizedStrings.getString(ViewerMiscStrings.viewSource, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                // Unit is returned on both paths because Function3 requires an Object result.
                return Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Follows the same skip-or-render steps as variant 3. Only the string key
                    // differs, here ViewerStrings2.openAs.
                    ViewerUiKt.text(LocalizedStrings.getString(ViewerStrings2.openAs, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.layout.RowScope buttonScope3 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer3 = (Composer) second;
                int intValue3 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (!composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike the ViewerUiKt.text branches, this label is drawn with
                    // TextBlock.text. Its third and fourth slots are 0L then null, and its final
                    // mask is 262142. The string comes from an Android resource id rather than a
                    // LocalizedStrings key.
                    TextBlock.text(StringResources.stringResource(R.string.common_close, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 6:
                androidx.compose.foundation.layout.RowScope buttonScope4 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer4 = (Composer) second;
                int intValue4 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (!composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Uses the ArchiveStrings.archiveAddFiles key, and is otherwise identical to
                    // variant 3.
                    ViewerUiKt.text(LocalizedStrings.getString(ArchiveStrings.archiveAddFiles, new Object[0], composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.layout.RowScope buttonScope5 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer5 = (Composer) second;
                int intValue5 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if (!composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Renders the commonShare key from StringKeys with the same ViewerUiKt.text
                    // arguments as variant 3.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonShare, new Object[0], composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                androidx.compose.foundation.layout.RowScope buttonScope6 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer6 = (Composer) second;
                int intValue6 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if (!composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Renders the commonOpen key. Variant 28 renders an open label too, but takes
                    // it from the browse_open resource instead.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonOpen, new Object[0], composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                androidx.compose.foundation.layout.RowScope buttonScope7 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer7 = (Composer) second;
                int intValue7 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if (!composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(ArchiveStrings.archiveUsePassword, new Object[0], composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                androidx.compose.foundation.layout.RowScope buttonScope8 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer8 = (Composer) second;
                int intValue8 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if (!composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    // Renders the commonClear key. The skip test is the same bit check on 17 and
                    // 16 used throughout.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonClear, new Object[0], composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                androidx.compose.foundation.layout.RowScope buttonScope9 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer9 = (Composer) second;
                int intValue9 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if (!composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    // Variants 11, 12 and 13 run the same code and all render
                    // StringKeys.commonCancel, so any of the three produces the same label.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                androidx.compose.foundation.layout.RowScope buttonScope10 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer10 = (Composer) second;
                int intValue10 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if (!composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    // Identical to variant 11.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                androidx.compose.foundation.layout.RowScope buttonScope11 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer11 = (Composer) second;
                int intValue11 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if (!composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    // Identical to variant 11.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                androidx.compose.foundation.layout.RowScope buttonScope12 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer12 = (Composer) second;
                int intValue12 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if (!composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    // Renders the commonUndo key. Variant 15 renders the matching commonRedo key
                    // the same way.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonUndo, new Object[0], composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                androidx.compose.foundation.layout.RowScope buttonScope13 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer13 = (Composer) second;
                int intValue13 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if (!composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonRedo, new Object[0], composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                androidx.compose.foundation.layout.RowScope buttonScope14 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer14 = (Composer) second;
                int intValue14 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if (!composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    // From this variant on, most labels come from StringResources.stringResource
                    // with an R.string id rather than a LocalizedStrings key. They are still drawn
                    // with the same ViewerUiKt.text call.
                    ViewerUiKt.text(StringResources.stringResource(R.string.archive_choose_folder, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 17:
                androidx.compose.foundation.layout.RowScope buttonScope15 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer15 = (Composer) second;
                int intValue15 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if (!composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    // Renders the common_cancel resource. Variants 19, 24 and 26 use it too, but
                    // variant 24 draws it with TextBlock.text instead.
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 18:
                androidx.compose.foundation.layout.RowScope buttonScope16 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer16 = (Composer) second;
                int intValue16 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if (!composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    composer16.skipToGroupEnd();
                } else {
                    // Renders the common_rename resource, using the same flag handling as every
                    // RowScope branch.
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_rename, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 19:
                androidx.compose.foundation.layout.RowScope buttonScope17 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer17 = (Composer) second;
                int intValue17 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if (!composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 20:
                androidx.compose.foundation.layout.RowScope buttonScope18 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer18 = (Composer) second;
                int intValue18 = ((Integer) third).intValue();
                // Here and in variant 21 the null-check message names an OutlinedButton receiver.
                // The body still follows the same pattern as the TextButton cases.
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$OutlinedButton");
                if (!composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    composer18.skipToGroupEnd();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.archive_enter_password, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 21:
                androidx.compose.foundation.layout.RowScope buttonScope19 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer19 = (Composer) second;
                int intValue19 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$OutlinedButton");
                if (!composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    // Renders the archive_add_other_parts resource.
                    ViewerUiKt.text(StringResources.stringResource(R.string.archive_add_other_parts, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                androidx.compose.foundation.layout.RowScope buttonScope20 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer20 = (Composer) second;
                int intValue20 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if (!composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    // Has the same body as variant 5: common_close drawn with TextBlock.text.
                    TextBlock.text(StringResources.stringResource(R.string.common_close, composer20), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 23:
                androidx.compose.foundation.layout.RowScope buttonScope21 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer21 = (Composer) second;
                int intValue21 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if (!composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    // Draws structured_edit_save through CacheUtils.buttonLabel. It passes null
                    // for both object slots, 0 for the flags and 6 as the last argument.
                    CacheUtils.buttonLabel(StringResources.stringResource(R.string.structured_edit_save, composer21), null, null, composer21, 0, 6);
                }
                return Unit.INSTANCE;
            case 24:
                androidx.compose.foundation.layout.RowScope buttonScope22 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer22 = (Composer) second;
                int intValue22 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$TextButton");
                if (!composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    TextBlock.text(StringResources.stringResource(R.string.common_cancel, composer22), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 25:
                // Unlike the other branches, the first argument is the label string itself, so
                // this branch must track whether that string has changed.
                String label = (String) first;
                Composer composer23 = (Composer) second;
                int intValue23 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(label, "it");
                // The composer decides only when the caller left bits 1 and 2 unset: a changed
                // label sets 4 and an unchanged one sets 2. A caller that already set either bit
                // skips the changed() call.
                if ((intValue23 & 6) == 0) {
                    intValue23 |= composer23.changed(label) ? 4 : 2;
                }
                // Mask 19 also brings in bit 1. Flags 16 with an unchanged label become 18, and 18
                // & 19 = 18 gives false. A changed label gives 20 & 19 = 16, which gives true.
                if (!composer23.shouldExecute((intValue23 & 19) != 18, intValue23 & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    // Only bits 1 to 3 are forwarded (intValue & 14), so the label's changed state
                    // reaches buttonLabel while bits 0 and 4 are dropped.
                    CacheUtils.buttonLabel(label, null, null, composer23, intValue23 & 14, 6);
                }
                return Unit.INSTANCE;
            case 26:
                androidx.compose.foundation.layout.RowScope buttonScope23 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer24 = (Composer) second;
                int intValue24 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if (!composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    composer24.skipToGroupEnd();
                } else {
                    // Renders common_cancel through ViewerUiKt.text, just as variants 17 and 19
                    // do.
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 27:
                androidx.compose.foundation.layout.RowScope buttonScope24 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer25 = (Composer) second;
                int intValue25 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$TextButton");
                if (!composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    composer25.skipToGroupEnd();
                } else {
                    // Renders the common_save resource. Variant 23 instead draws
                    // structured_edit_save through CacheUtils.buttonLabel.
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_save, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 28:
                androidx.compose.foundation.layout.RowScope buttonScope25 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer26 = (Composer) second;
                int intValue26 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$TextButton");
                if (!composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    composer26.skipToGroupEnd();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.browse_open, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Catches every variant not listed above, including negative values and anything from
            // 29 up. Such a variant renders the cms_extract label rather than throwing.
            default:
                androidx.compose.foundation.layout.RowScope buttonScope26 = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer27 = (Composer) second;
                int intValue27 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope26, "$this$TextButton");
                if (!composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.cms_extract, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
