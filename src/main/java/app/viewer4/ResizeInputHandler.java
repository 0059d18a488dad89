/*
 * One Function1 class serves three handlers picked by kind, and the contents of its four untyped
 * fields depend on which constructor ran. Kinds 0 and 1, named setWidth and setHeight, keep only
 * the digits of typed text and store a processed form in inputState. While ratioLocked holds true,
 * they also write a value derived from the bitmap's size into outputState. Kind 2, named cells,
 * maps a sheet name to its cell elements by parsing the worksheet XML, and memoizes the outcome in
 * a shared HashMap.
 */
package app.viewer4;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import ooxml.OoxmlPackage;
import ooxml.XmlDom;
import xlsx.AttributeParser;
import xlsx.ChartRefresher;
import xlsx.ElementInfo;
import xlsx.XmlElementRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.w3c.dom.Element;

public final class ResizeInputHandler extends FunctionReferenceImpl implements Function1 {
    public final int kind;
    public final Object inputState;
    public final Object ratioLocked;
    public final Object bitmap;
    public final Object outputState;

    /**
     * Used for kinds 0 and 1. inputState is the edited field, ratioLocked the lock flag, bitmap
     * the source size and outputState the derived field; i == 1 names the reference setHeight, any
     * other value setWidth.
     */
    public ResizeInputHandler(MutableState mutableState, MutableState mutableState2, Bitmap bitmap, MutableState mutableState3, int i) {
        super(1, Intrinsics.Kotlin.class, i == 1 ? "setHeight" : "setWidth", i == 1 ? "ResizeDialog$setHeight(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/graphics/Bitmap;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V" : "ResizeDialog$setWidth(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/graphics/Bitmap;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.kind = i;
        this.inputState = mutableState;
        this.ratioLocked = mutableState2;
        this.bitmap = bitmap;
        this.outputState = mutableState3;
    }

    /**
     * Used for kind 2. inputState is the name cache, ratioLocked maps lower-cased sheet names to
     * part paths, outputState is the parts map and bitmap is the OoxmlPackage.
     */
    public ResizeInputHandler(HashMap hashMap, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, OoxmlPackage ooxmlPackage) {
        super(1, Intrinsics.Kotlin.class, "cells", "refresh$cells(Ljava/util/HashMap;Ljava/util/Map;Ljava/util/Map;Lcom/example/universalfileopener/office/ooxml/OoxmlPackage;Ljava/lang/String;)Ljava/util/Map;", 0);
        this.kind = 2;
        this.inputState = hashMap;
        this.ratioLocked = linkedHashMap;
        this.outputState = linkedHashMap2;
        this.bitmap = ooxmlPackage;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.bitmap;
        Object obj3 = this.outputState;
        Object obj4 = this.ratioLocked;
        Object obj5 = this.inputState;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                MutableState mutableState = (MutableState) obj5;
                MutableState mutableState2 = (MutableState) obj4;
                Bitmap bitmap = (Bitmap) obj2;
                MutableState mutableState3 = (MutableState) obj3;
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                // Keeps only the characters for which Character.isDigit is true, so "1a2 3"
                // becomes "123"; isDigit also accepts non-ASCII Unicode digits.
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                mutableState.setValue(ie.m_2.h2(5, sb.toString()));
                // The parse reads inputState back, so it sees the value just stored from ie.m_2.h2
                // rather than the raw digits; a null parse leaves outputState unchanged.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    Number parseNumber = ie.t_2.U0((String) mutableState.getValue());
                    if (parseNumber != null) {
                        // The mask and int cast keep only the low 32 bits of the long returned by
                        // ColorOps.scaleDimensionsKeepAspect.
                        mutableState3.setValue(String.valueOf((int) (4294967295L & ColorOps.scaleDimensionsKeepAspect(parseNumber.intValue(), bitmap.getWidth(), bitmap.getHeight()))));
                    }
                }
                return unit;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                MutableState mutableState4 = (MutableState) obj5;
                MutableState mutableState5 = (MutableState) obj4;
                Bitmap bitmap2 = (Bitmap) obj2;
                MutableState mutableState6 = (MutableState) obj3;
                StringBuilder sb2 = new StringBuilder();
                int length2 = str2.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt2 = str2.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                mutableState4.setValue(ie.m_2.h2(5, sb2.toString()));
                if (((Boolean) mutableState5.getValue()).booleanValue()) {
                    Number parseNumber2 = ie.t_2.U0((String) mutableState4.getValue());
                    if (parseNumber2 != null) {
                        int intValue = parseNumber2.intValue();
                        int width = bitmap2.getWidth();
                        int height = bitmap2.getHeight();
                        // Height in the low 32 bits, width kept to the bitmap's aspect ratio (at least 1) in the high 32 bits.
                        long packed;
                        if (intValue > 0 && width > 0 && height > 0) {
                            // The math is done in double so a large typed value times the width
                            // cannot overflow int; height 150 on a 400 by 300 bitmap gives
                            // round(150 * 400 / 300) = 200.
                            int scaledWidth = MathKt.roundToInt((double) intValue * width / height);
                            // A width that rounds to 0 becomes 1: typing 1 for a 10 by 1000 bitmap
                            // gives round(0.01) = 0, which is stored as 1.
                            packed = 0xffffffffL & intValue | (long) (scaledWidth < 1 ? 1 : scaledWidth) << 32;
                        } else {
                            // A zero height or a non-positive bitmap side packs to 0, so
                            // outputState becomes "0".
                            packed = 0L;
                        }
                        // Only the high half, the width, is written; it is at least 1 or the whole
                        // value is 0, so the shift brings in no sign bits.
                        mutableState6.setValue(String.valueOf((int) (packed >> 32)));
                    }
                }
                return unit;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                HashMap hashMap = (HashMap) obj5;
                LinkedHashMap sheetPaths = (LinkedHashMap) obj4;
                LinkedHashMap parts = (LinkedHashMap) obj3;
                OoxmlPackage ooxmlPackage = (OoxmlPackage) obj2;
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lower-casing independent of the device locale, so the
                // cache and sheetPaths see the same key for a given name.
                String lowerCase = str3.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // On a hit, the cached map is returned without touching the package.
                Object obj6 = hashMap.get(lowerCase);
                if (obj6 == null) {
                    String lowerCase2 = str3.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    String str4 = (String) sheetPaths.get(lowerCase2);
                    HashMap cells = null;
                    // Each step below can stop with null: no path for the name, no part text, no
                    // root element or no sheetData child. Any such stop leaves cells null.
                    if (str4 != null) {
                        String readPartText = ChartRefresher.readPartText(parts, ooxmlPackage, str4);
                        if (readPartText != null) {
                            Element documentElement = XmlDom.parseEditable(readPartText, "worksheet part ".concat(str4)).getDocumentElement();
                            if (documentElement != null) {
                                Element findChildElement = XmlDom.findChildElement(documentElement, "sheetData");
                                if (findChildElement != null) {
                                    cells = new HashMap();
                                    for (XmlElementRef xmlElementRef : (ArrayList<XmlElementRef>) AttributeParser.parseRows(findChildElement)) {
                                        Integer indexOrNull = xmlElementRef.getIndexOrNull();
                                        // A row whose index is null is skipped along with all its
                                        // cells.
                                        if (indexOrNull != null) {
                                            for (ElementInfo elementInfo : (ArrayList<ElementInfo>) AttributeParser.parseCells(xmlElementRef.element, indexOrNull)) {
                                                int b = elementInfo.position;
                                                // Cells at position 0 are left out. The key is a
                                                // value-compared Pair of row index and position, so
                                                // a cell at position 3 in row 2 is found under
                                                // Pair(2, 3), and a repeated pair keeps the last
                                                // element.
                                                if (b != 0) {
                                                    cells.put(new Pair(indexOrNull, Integer.valueOf(b)), elementInfo.element);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The result is cached per lower-cased sheet name, also when it is null.
                    obj6 = cells;
                    hashMap.put(lowerCase, obj6);
                }
                // Returns the map that was built or found, or null when the sheet could not be
                // read.
                return (Map) obj6;
        }
    }
}
