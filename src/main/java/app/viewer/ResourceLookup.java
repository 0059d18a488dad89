/*
 * Maps one value to a localized string from the held LocalizedStrings2, with kind choosing the
 * format. Most kinds pass the value as the single argument of a fixed string key. Kind 2 treats
 * the value as the key itself and passes no arguments. Kinds 13 and 14 format a Long size through
 * LocalizedStrings2.formatSize.
 */
package app.viewer;

import app.strings.AccessibilityStrings;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings2;
import app.strings.OcrAndOfficeStrings;
import app.strings.StringKey;
import app.strings.XlsxStrings;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

public final class ResourceLookup implements Function1 {
    /**
     * Several kinds give identical output. Kinds 0, 1 and 4 share the office points string, kind 3
     * and the default share the spreadsheet points string, and kinds 13 and 14 both format a size.
     */
    public final int kind;

    public final LocalizedStrings2 resources;

    /**
     * The resources object is used in every branch, so it must not be null for any kind.
     */
    public ResourceLookup(LocalizedStrings2 resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Object[] args0 = {(String) value};
                // String-argument kinds reject a null value here, reporting it under the name "it"
                // before any lookup.
                Intrinsics.checkNotNullParameter(args0[0], "it");
                return resources.getString4(OcrAndOfficeStrings.officeFmtPointsValue, args0);
            case 1:
                Object[] args1 = {(String) value};
                Intrinsics.checkNotNullParameter(args1[0], "it");
                return resources.getString4(OcrAndOfficeStrings.officeFmtPointsValue, args1);
            case 2:
                // The value is the string key itself, so any StringKey can be looked up without
                // format arguments.
                StringKey key_ = (StringKey) value;
                Intrinsics.checkNotNullParameter(key_, "key");
                Object[] noArgs = new Object[0];
                return resources.getString4(key_, noArgs);
            case 3:
                Integer points = (Integer) value;
                Object[] args = {points};
                // The discarded intValue call unboxes the Integer, so a null value fails here
                // before formatting; the boxed value is what gets formatted.
                points.intValue();
                return resources.getString4(XlsxStrings.fmtPointsValue, args);
            case 4:
                Object[] args2 = {(String) value};
                Intrinsics.checkNotNullParameter(args2[0], "it");
                return resources.getString4(OcrAndOfficeStrings.officeFmtPointsValue, args2);
            case 5:
                Object[] args3 = {(String) value};
                Intrinsics.checkNotNullParameter(args3[0], "it");
                return resources.getString4(DocumentStrings.editorRibbonFormatSwitch, args3);
            case 6:
                Object[] args4 = {(String) value};
                Intrinsics.checkNotNullParameter(args4[0], "it");
                return resources.getString4(DocumentStrings.editorRibbonFormatRead, args4);
            case 7:
                Object[] args5 = {(String) value};
                Intrinsics.checkNotNullParameter(args5[0], "it");
                return resources.getString4(DocumentStrings.editorRibbonFormatDescription, args5);
            case 8:
                Object[] args6 = {(String) value};
                Intrinsics.checkNotNullParameter(args6[0], "it");
                return resources.getString4(DocumentStrings.editorRibbonInsertSymbol, args6);
            case 9:
                Integer zoomValue = (Integer) value;
                Object[] args7 = {zoomValue};
                // Same unboxing check as kind 3, applied to the zoom value before it fills the
                // zoom slider string.
                zoomValue.intValue();
                return resources.getString4(DocumentStrings.editorRibbonZoomSlider, args7);
            case 10:
                Object[] args8 = {(String) value};
                Intrinsics.checkNotNullParameter(args8[0], "it");
                return resources.getString4(DocumentStrings.editorRibbonClosePane, args8);
            case 11:
                Object[] args10 = {(String) value};
                Intrinsics.checkNotNullParameter(args10[0], "it");
                return resources.getString4(DocumentStrings.editorRibbonOption, args10);
            case 12:
                Object[] args9 = {(String) value};
                Intrinsics.checkNotNullParameter(args9[0], "it");
                return resources.getString4(AccessibilityStrings.documentNamed, args9);
            case 13:
                // The value must be a Long; any other boxed type fails the cast before formatting.
                return LocalizedStrings2.formatSize(resources, ((Long) value).longValue());
            case 14:
                return LocalizedStrings2.formatSize(resources, ((Long) value).longValue());
            default:
                // Reached by any kind outside 0 to 14, such as 15 or -1, and formatted exactly
                // like kind 3.
                Integer defaultPoints = (Integer) value;
                Object[] args11 = {defaultPoints};
                defaultPoints.intValue();
                return resources.getString4(XlsxStrings.fmtPointsValue, args11);
        }
    }
}
