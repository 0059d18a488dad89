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
import runtime.ComposeContext;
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
 * One Function3 whose behaviour depends on variant. Case 0 adds a page to a document, cases 1 and
 * 2 measure and place a child, and the other cases draw a button label. Each case casts the three
 * arguments to its own types, so a caller must pass the types its variant expects or get a
 * ClassCastException.
 */
public final class ActionLambda implements Function3 {
    public final int variant;

    /**
     * Variant is fixed at construction. Any value other than 0 to 28, including negatives, falls
     * through to the default case.
     */
    public ActionLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                Document document = (Document) first;
                Element element = (Element) second;
                List list = (List) third;
                // These checks throw before any DOM change, so a null argument never leaves a
                // half-built page behind.
                Intrinsics.checkNotNullParameter(document, "doc");
                Intrinsics.checkNotNullParameter(element, "presentation");
                Intrinsics.checkNotNullParameter(list, "pages");
                boolean appended = false;
                // Page cap: with 500 or more pages nothing is added and false is returned.
                if (list.size() < 500) {
                    // The new page is modelled on one page from the list. If none comes back,
                    // nothing is appended and the result stays false.
                    Element element2 = (Element) CollectionUtils.elementOrNull(list);
                    if (element2 != null) {
                        // New page copies the template page's attributes, except the excluded ones
                        Element createElement = document.createElement(element2.getTagName());
                        NamedNodeMap attributesOf = OfficeUtils.attributesOf(element2);
                        int length = attributesOf.getLength();
                        for (int i = 0; i < length; i++) {
                            Node item = attributesOf.item(i);
                            // Attributes listed in ID_ATTRIBUTES are left off so the copy does not
                            // repeat the template's identifying values. The name is set on its own
                            // below.
                            if (!OdfPageUtils.ID_ATTRIBUTES.contains(OfficeUtils.getNodeName(item))) {
                                createElement.setAttribute(item.getNodeName(), OfficeUtils.nodeValueOrEmpty(item));
                            }
                        }
                        // The unique name is computed from the pages as they are before the
                        // append. The list passed in is not updated here, so the caller's list
                        // does not include the new page.
                        OdfPageUtils.setNameAttribute(OdfPageUtils.generateUniquePageName(list), createElement);
                        // The new page goes at the end of the presentation element, not next to
                        // the template page.
                        element.appendChild(createElement);
                        appended = true;
                    }
                }
                // True only when a page was actually appended.
                return Boolean.valueOf(appended);
            case 1:
                LayoutReceiver receiver = (LayoutReceiver) first;
                // The child is measured with the incoming constraints unchanged, and the layout
                // below takes exactly the child's size.
                MeasuredBox measured = ((MeasurableNode) second).measure(((PackedConstraints) third).value);
                int width = measured.width;
                int height = measured.height;
                MapperLambda extras = new MapperLambda(29);
                PlacementBlock placement = new PlacementBlock(measured, 0);
                // No alignment lines are reported here, unlike case 2.
                return receiver.layoutWithExtras(width, height, EmptyMaps.EMPTY, extras, placement);
            case 2:
                LayoutReceiver receiver2 = (LayoutReceiver) first;
                MeasuredBox measured2 = ((MeasurableNode) second).measure(((PackedConstraints) third).value);
                int height2 = measured2.height;
                // Integer division rounds down. For example, a height of 25 puts the middle line
                // at 12.
                int halfHeight = height2 / 2;
                int width2 = measured2.width;
                AlignmentKey middleLine = ByteSource.middleLine;
                Integer halfHeightValue = Integer.valueOf(halfHeight);
                // The middle line is reported as half the measured height, so parents can align on
                // the child's centre.
                return receiver2.layout(width2, height2, MapUtils2.mapOf(new Pair(middleLine, halfHeightValue)), new PlacementBlock(measured2, 1));
            case 3:
                ButtonScope buttonScope = (ButtonScope) first;
                ComposeContext composer = (ComposeContext) second;
                int intValue = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The low bit and whether (flags & 17) differs from 16 decide whether the label
                // must be drawn. With flags 16 the second value is false and the group may be
                // skipped. With 0 or 17 it is true.
                if (!composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // When skipped, the label from the earlier pass is kept and nothing is
                    // emitted.
                    composer.skipGroup();
                } else {
                    // The trailing 131070 belongs to the parameter list of ViewerUiKt.text. The
                    // TextBlock.text calls use 262142, so the two values cannot be swapped between
                    // the functions.
                    ViewerUiKt.text(LocalizedStrings.getString(ViewerMiscStrings.viewSource, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                ButtonScope buttonScope2 = (ButtonScope) first;
                ComposeContext composer2 = (ComposeContext) second;
                int intValue2 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (!composer2.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(ViewerStrings2.openAs, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                ButtonScope buttonScope3 = (ButtonScope) first;
                ComposeContext composer3 = (ComposeContext) second;
                int intValue3 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (!composer3.shouldRun(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipGroup();
                } else {
                    // This case draws through TextBlock.text rather than ViewerUiKt.text, so its
                    // trailing mask and argument layout differ.
                    TextBlock.text(StringResources.stringResource(R.string.common_close, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 6:
                ButtonScope buttonScope4 = (ButtonScope) first;
                ComposeContext composer4 = (ComposeContext) second;
                int intValue4 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (!composer4.shouldRun(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(ArchiveStrings.archiveAddFiles, new Object[0], composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                ButtonScope buttonScope5 = (ButtonScope) first;
                ComposeContext composer5 = (ComposeContext) second;
                int intValue5 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if (!composer5.shouldRun(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer5.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonShare, new Object[0], composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                ButtonScope buttonScope6 = (ButtonScope) first;
                ComposeContext composer6 = (ComposeContext) second;
                int intValue6 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if (!composer6.shouldRun(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonOpen, new Object[0], composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                ButtonScope buttonScope7 = (ButtonScope) first;
                ComposeContext composer7 = (ComposeContext) second;
                int intValue7 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if (!composer7.shouldRun(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(ArchiveStrings.archiveUsePassword, new Object[0], composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                ButtonScope buttonScope8 = (ButtonScope) first;
                ComposeContext composer8 = (ComposeContext) second;
                int intValue8 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if (!composer8.shouldRun(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer8.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonClear, new Object[0], composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                ButtonScope buttonScope9 = (ButtonScope) first;
                ComposeContext composer9 = (ComposeContext) second;
                int intValue9 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if (!composer9.shouldRun(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.skipGroup();
                } else {
                    // Cases 11, 12 and 13 draw the same cancel label. Each variant value is still
                    // a separate entry that its caller selects.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                ButtonScope buttonScope10 = (ButtonScope) first;
                ComposeContext composer10 = (ComposeContext) second;
                int intValue10 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if (!composer10.shouldRun(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer10.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                ButtonScope buttonScope11 = (ButtonScope) first;
                ComposeContext composer11 = (ComposeContext) second;
                int intValue11 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if (!composer11.shouldRun(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer11.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                ButtonScope buttonScope12 = (ButtonScope) first;
                ComposeContext composer12 = (ComposeContext) second;
                int intValue12 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if (!composer12.shouldRun(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer12.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonUndo, new Object[0], composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                ButtonScope buttonScope13 = (ButtonScope) first;
                ComposeContext composer13 = (ComposeContext) second;
                int intValue13 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if (!composer13.shouldRun(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer13.skipGroup();
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonRedo, new Object[0], composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                ButtonScope buttonScope14 = (ButtonScope) first;
                ComposeContext composer14 = (ComposeContext) second;
                int intValue14 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if (!composer14.shouldRun(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer14.skipGroup();
                } else {
                    // From here on, labels come from Android string resources by R.string id, not
                    // from the LocalizedStrings keys used in cases 3 to 15.
                    ViewerUiKt.text(StringResources.stringResource(R.string.archive_choose_folder, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 17:
                ButtonScope buttonScope15 = (ButtonScope) first;
                ComposeContext composer15 = (ComposeContext) second;
                int intValue15 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if (!composer15.shouldRun(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer15.skipGroup();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 18:
                ButtonScope buttonScope16 = (ButtonScope) first;
                ComposeContext composer16 = (ComposeContext) second;
                int intValue16 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if (!composer16.shouldRun(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer16.skipGroup();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_rename, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 19:
                ButtonScope buttonScope17 = (ButtonScope) first;
                ComposeContext composer17 = (ComposeContext) second;
                int intValue17 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if (!composer17.shouldRun(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composer17.skipGroup();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 20:
                ButtonScope buttonScope18 = (ButtonScope) first;
                ComposeContext composer18 = (ComposeContext) second;
                int intValue18 = ((Integer) third).intValue();
                // Only the name in the null-check message differs for the outlined buttons.
                // Drawing follows the same path as the text buttons.
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$OutlinedButton");
                if (!composer18.shouldRun(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer18.skipGroup();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.archive_enter_password, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 21:
                ButtonScope buttonScope19 = (ButtonScope) first;
                ComposeContext composer19 = (ComposeContext) second;
                int intValue19 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$OutlinedButton");
                if (!composer19.shouldRun(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer19.skipGroup();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.archive_add_other_parts, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                ButtonScope buttonScope20 = (ButtonScope) first;
                ComposeContext composer20 = (ComposeContext) second;
                int intValue20 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if (!composer20.shouldRun(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer20.skipGroup();
                } else {
                    TextBlock.text(StringResources.stringResource(R.string.common_close, composer20), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 23:
                ButtonScope buttonScope21 = (ButtonScope) first;
                ComposeContext composer21 = (ComposeContext) second;
                int intValue21 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if (!composer21.shouldRun(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer21.skipGroup();
                } else {
                    // The label goes through CacheUtils.buttonLabel here, with fixed flags 0 and 6
                    // instead of forwarding the caller's flags.
                    CacheUtils.buttonLabel(StringResources.stringResource(R.string.structured_edit_save, composer21), null, null, composer21, 0, 6);
                }
                return Unit.INSTANCE;
            case 24:
                ButtonScope buttonScope22 = (ButtonScope) first;
                ComposeContext composer22 = (ComposeContext) second;
                int intValue22 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$TextButton");
                if (!composer22.shouldRun(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer22.skipGroup();
                } else {
                    TextBlock.text(StringResources.stringResource(R.string.common_cancel, composer22), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 25:
                // Unlike the other label cases, the first argument here is the label text itself,
                // not a ButtonScope.
                String label = (String) first;
                ComposeContext composer23 = (ComposeContext) second;
                int intValue23 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(label, "it");
                // If neither bit of mask 6 says whether the label changed, the composer is asked:
                // 4 means changed, 2 means unchanged.
                if ((intValue23 & 6) == 0) {
                    intValue23 |= composer23.hasChanged(label) ? 4 : 2;
                }
                // The skip test uses mask 19. For example, flags 16 with an unchanged label gives
                // 18, which may skip. A changed label gives 20, and 20 & 19 = 16, so the label is
                // drawn.
                if (!composer23.shouldRun(intValue23 & 1, (intValue23 & 19) != 18)) {
                    composer23.skipGroup();
                } else {
                    // Only bits 1 to 3 of the flags are forwarded, so the callee learns whether
                    // the label changed. For example, 18 & 14 = 2.
                    CacheUtils.buttonLabel(label, null, null, composer23, intValue23 & 14, 6);
                }
                return Unit.INSTANCE;
            case 26:
                ButtonScope buttonScope23 = (ButtonScope) first;
                ComposeContext composer24 = (ComposeContext) second;
                int intValue24 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if (!composer24.shouldRun(intValue24 & 1, (intValue24 & 17) != 16)) {
                    composer24.skipGroup();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 27:
                ButtonScope buttonScope24 = (ButtonScope) first;
                ComposeContext composer25 = (ComposeContext) second;
                int intValue25 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$TextButton");
                if (!composer25.shouldRun(intValue25 & 1, (intValue25 & 17) != 16)) {
                    composer25.skipGroup();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_save, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 28:
                ButtonScope buttonScope25 = (ButtonScope) first;
                ComposeContext composer26 = (ComposeContext) second;
                int intValue26 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$TextButton");
                if (!composer26.shouldRun(intValue26 & 1, (intValue26 & 17) != 16)) {
                    composer26.skipGroup();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.browse_open, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                // Every variant not matched above, including values past 28, draws this extract
                // label.
                ButtonScope buttonScope26 = (ButtonScope) first;
                ComposeContext composer27 = (ComposeContext) second;
                int intValue27 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope26, "$this$TextButton");
                if (!composer27.shouldRun(intValue27 & 1, (intValue27 & 17) != 16)) {
                    composer27.skipGroup();
                } else {
                    ViewerUiKt.text(StringResources.stringResource(R.string.cms_extract, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
