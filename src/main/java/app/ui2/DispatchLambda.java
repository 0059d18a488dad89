/*
 * A single Function1 type whose id, fixed at construction, picks one of thirty small, unrelated
 * functions: ids 0 through 28, plus a default for every other id. They cover text pulled from
 * document models, CSV and JSON row formatting, filtering PROCESS_TEXT activities, checking an
 * 8-byte header read through BiffUtilsKt, GeoJSON feature output, and predicates and lookups over
 * maps and strings. Only id 17 calls another branch, creating an id-18 instance to render each
 * property entry.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.docs.FootnoteReader;
import app.document.DocumentUtils;
import app.locals.AppLocals;
import app.zip.DataReader;
import app.zip.SeekableByteSource;
import biff.BiffUtilsKt;
import dicom.DicomCodecUtil;
import geo.FeatureItem;
import geo.GeoFeature;
import geo.GeoFormats;
import geo.GeoGeometry;
import geo.GeometryJsonFunction;
import geo.Style;
import pptx.TextRun;
import visio.VisioPage;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    public final int id;

    public DispatchLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = ud.o_2.a;
        String str = null;
        int i = 0;
        switch (this.id) {
            case 0:
                c2.q0_2 graphicsLayerScope = (c2.q0_2) obj;
                le.k_2.g(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.f(1);
                return unit;
            case 1:
                VisioPage visioPage = (VisioPage) obj;
                le.k_2.g(visioPage, "it");
                // Page text is the name, a newline, then the content resolved with a null
                // argument.
                return visioPage.name + "\n" + visioPage.content.resolve(null);
            case 2:
                InputStream inputStream = (InputStream) obj;
                le.k_2.g(inputStream, "it");
                return FootnoteReader.read(inputStream);
            case 3:
                TextRun textRun = (TextRun) obj;
                le.k_2.g(textRun, "it");
                return textRun.text;
            case 4:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                le.k_2.g(pair2, "<destruct>");
                String first = (String) pair2.getFirst();
                String second = (String) pair2.getSecond();
                // Each field is passed to te.u_2.l0 with the quote and doubled-quote strings and
                // then wrapped in double quotes. The two fields are joined by a comma and the row
                // ends with CRLF.
                return "\"" + te.u_2.l0(first, "\"", "\"\"", false) + "\"" + ","
                        + "\"" + te.u_2.l0(second, "\"", "\"\"", false) + "\"" + "\r\n";
            case 5:
                kotlin.Pair pair22 = (kotlin.Pair) obj;
                le.k_2.g(pair22, "<destruct>");
                String tag = (String) pair22.getFirst();
                String tagValue = (String) pair22.getSecond();
                // No quotes are added here around the escaped tag and value; the object's text is
                // exactly what DicomCodecUtil.escapeString returns.
                return "{\"tag\":" + DicomCodecUtil.escapeString(tag) + ",\"value\":" + DicomCodecUtil.escapeString(tagValue) + "}";
            case 6:
                Context context = (Context) obj;
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                while (i < size) {
                    Object obj3 = queryIntentActivities.get(i);
                    ResolveInfo resolveInfo = (ResolveInfo) obj3;
                    // An activity is dropped only when it belongs to another package and is either
                    // not exported or guarded by a permission this app lacks (checkSelfPermission
                    // returns something other than 0, PERMISSION_GRANTED). Activities from this
                    // app's own package are always kept.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName) && (!resolveInfo.activityInfo.exported || ((str = resolveInfo.activityInfo.permission) != null && context.checkSelfPermission(str) != 0))) {
                        obj3 = null;
                    }
                    // Rejected entries are nulled and then skipped rather than added, so the
                    // result keeps the query order.
                    if (obj3 != null) {
                        arrayList.add(obj3);
                    }
                    i++;
                }
                return arrayList;
            case 7:
                androidx.compose.runtime.ProvidableCompositionLocal local = AppLocals.local;
                // Returns TRUE whatever the argument; reading AppLocals.local does not affect the
                // result.
                return Boolean.TRUE;
            case 8:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semantics, "$this$semantics");
                re.e_2[] properties = d3.b0_2.a;
                semantics.a(d3.y_2.e, unit);
                return unit;
            case 9:
                le.k_2.g((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return unit;
            case 10:
                androidx.compose.ui.text.input.TextFieldValue resolver = (androidx.compose.ui.text.input.TextFieldValue) obj;
                le.k_2.g(resolver, "it");
                // Returns its TextFieldValue argument unchanged.
                return resolver;
            case 11:
                DataReader seekableByteSource = (SeekableByteSource) obj;
                le.k_2.g(seekableByteSource, "input");
                byte[] bArr = new byte[8];
                int i2 = 0;
                // Reads up to 8 bytes, looping because one read may return fewer bytes than
                // requested. A read of 0 or less stops early, leaving z false, so input shorter
                // than 8 bytes yields FALSE.
                while (i2 < 8) {
                    int read = seekableByteSource.read(bArr, i2, 8 - i2);
                    if (read <= 0) {
                        break;
                    }
                    i2 += read;
                }
                boolean z = i2 == 8;
                if (z) {
                    // The first 16-bit value decides what the values at offsets 2, 4 and 6 must
                    // be. A first value of 9 needs 4, 2, 16; 521 or 1033 needs 6, 0, 16. For 2057
                    // the values must be either (8 or 16), 1536, (5 or 16), or exactly 8, 0, 4096.
                    // Any other first value gives FALSE.
                    int readUInt16 = BiffUtilsKt.readUInt16(0, bArr);
                    if (readUInt16 != 9) {
                        if (readUInt16 != 521 && readUInt16 != 1033) {
                            if (!(readUInt16 == 2057 && ((vd.l_2.a2(new Integer[]{8, 16}).contains(Integer.valueOf(BiffUtilsKt.readUInt16(2, bArr))) && BiffUtilsKt.readUInt16(4, bArr) == 1536 && vd.l_2.a2(new Integer[]{5, 16}).contains(Integer.valueOf(BiffUtilsKt.readUInt16(6, bArr)))) || (BiffUtilsKt.readUInt16(2, bArr) == 8 && BiffUtilsKt.readUInt16(4, bArr) == 0 && BiffUtilsKt.readUInt16(6, bArr) == 4096)))) {
                                z = false;
                            }
                        } else {
                            if (!(BiffUtilsKt.readUInt16(2, bArr) == 6 && BiffUtilsKt.readUInt16(4, bArr) == 0 && BiffUtilsKt.readUInt16(6, bArr) == 16)) {
                                z = false;
                            }
                        }
                    } else {
                        if (!(BiffUtilsKt.readUInt16(2, bArr) == 4 && BiffUtilsKt.readUInt16(4, bArr) == 2 && BiffUtilsKt.readUInt16(6, bArr) == 16)) {
                            z = false;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 12:
                ((Long) obj).longValue();
                return unit;
            case 13:
                GeoFeature geoFeature = (GeoFeature) obj;
                le.k_2.g(geoFeature, "it");
                // Cases 13 to 16 and 26 to 28 each pass one collection taken from the argument
                // (property keys, geometries, paths or the list itself) to vd.o_2.h0.
                return vd.o_2.h0((Iterable) geoFeature.properties.keySet());
            case 14:
                GeoFeature geoFeature2 = (GeoFeature) obj;
                le.k_2.g(geoFeature2, "it");
                return vd.o_2.h0(geoFeature2.geometries);
            case 15:
                GeoGeometry geoGeometry = (GeoGeometry) obj;
                le.k_2.g(geoGeometry, "it");
                return vd.o_2.h0(geoGeometry.paths);
            case 16:
                List list = (List) obj;
                le.k_2.g(list, "it");
                return vd.o_2.h0(list);
            case 17:
                GeoFeature geoFeature3 = (GeoFeature) obj;
                le.k_2.g(geoFeature3, "f");
                Style style = geoFeature3.style;
                // Insertion order fixes the JSON key order: the feature's own properties first,
                // then name (only when non-empty), then the style keys. A property that already
                // has a style key's name keeps its position, but its value is overwritten.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.putAll(geoFeature3.properties);
                String str3 = geoFeature3.name;
                if (str3.length() > 0) {
                    linkedHashMap.put("name", str3);
                }
                Number number = style.markerColor;
                int i3 = style.fillColor;
                int i4 = style.strokeColor;
                if (number != null) {
                    // Colours drop their top byte and are written in lower-case hex without
                    // leading zeros, so 0x0000ff00 gives "ff00", which goes to te.n_2.Z0 with '0'
                    // and 6. marker-color is written only when markerColor is non-null.
                    linkedHashMap.put("marker-color", "#" + te.n_2.Z0('0', 6, Integer.toString(number.intValue() & 0xffffff, 16)));
                }
                linkedHashMap.put("stroke", "#" + te.n_2.Z0('0', 6, Integer.toString(i4 & 0xffffff, 16)));
                linkedHashMap.put("fill", "#" + te.n_2.Z0('0', 6, Integer.toString(i3 & 0xffffff, 16)));
                // The >>> shift keeps the alpha byte unsigned: a top byte of 0x80 gives 128 /
                // 255.0 ≈ 0.502, where >> would give a negative value.
                linkedHashMap.put("stroke-opacity", String.valueOf((i4 >>> 24) / 255.0d));
                linkedHashMap.put("fill-opacity", String.valueOf((i3 >>> 24) / 255.0d));
                linkedHashMap.put("stroke-width", String.valueOf(style.width));
                List list2 = geoFeature3.geometries;
                // An empty geometry list writes a JSON null and a single geometry is written
                // alone. Two or more are wrapped in a GeometryCollection, with each item rendered
                // by GeometryJsonFunction.
                String str4 = list2.isEmpty() ? "null" : list2.size() == 1 ? GeoFormats.toGeoJson((GeoGeometry) list2.get(0)) : vd.o_2.A0(list2, ",", "{\"type\":\"GeometryCollection\",\"geometries\":[", "]}", GeometryJsonFunction.INSTANCE, 24);
                Set set = linkedHashMap.entrySet();
                le.k_2.f(set, "<get-entries>(...)");
                // Each property entry is rendered by a new DispatchLambda with id 18, and the
                // entries are joined inside braces.
                return "{\"type\":\"Feature\",\"properties\":" + vd.o_2.A0((Iterable) set, ",", "{", "}", new DispatchLambda(18), 24) + ",\"geometry\":" + str4 + "}";
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                le.k_2.g(entry, "it");
                Object entryKey = entry.getKey();
                le.k_2.f(entryKey, "<get-key>(...)");
                // Keys and values are cast to String, so a property value of any other type throws
                // ClassCastException here.
                String jsonString = GeoFormats.jsonString((String) entryKey);
                Object value = entry.getValue();
                le.k_2.f(value, "<get-value>(...)");
                return jsonString + ":" + GeoFormats.jsonString((String) value);
            case 19:
                Map.Entry entry2 = (Map.Entry) obj;
                le.k_2.g(entry2, "it");
                Object key = entry2.getKey();
                // Case 19 formats the value with DocumentUtils.valueToString and prefixes it with
                // the key and ": ". Case 20 applies the same formatting to a bare value.
                String valueText = DocumentUtils.valueToString(entry2.getValue());
                return key + ": " + valueText;
            case 20:
                return DocumentUtils.valueToString(obj);
            case 21:
                Map map = (Map) obj;
                le.k_2.g(map, "it");
                return Boolean.valueOf(le.k_2.c(map.get("data_type"), "attributes"));
            case 22:
                Map map2 = (Map) obj;
                le.k_2.g(map2, "it");
                Object obj4 = map2.get("table_name");
                // table_name, and mapping_table_name in case 23, are returned only when they hold
                // a String. Any other value, or a missing entry, returns the null that str starts
                // with.
                if (obj4 instanceof String) {
                    str = (String) obj4;
                }
                return str;
            case 23:
                Map map3 = (Map) obj;
                le.k_2.g(map3, "it");
                Object obj5 = map3.get("mapping_table_name");
                if (obj5 instanceof String) {
                    str = (String) obj5;
                }
                return str;
            case 24:
                String str5 = (String) obj;
                le.k_2.g(str5, "it");
                return Boolean.valueOf(str5.length() > 0);
            case 25:
                String str6 = (String) obj;
                le.k_2.g(str6, "it");
                // Locale.ROOT makes the result independent of the device locale, so a Turkish
                // locale, for example, cannot change how 'i' is converted.
                String upperCase = str6.toUpperCase(Locale.ROOT);
                le.k_2.f(upperCase, "toUpperCase(...)");
                return upperCase;
            case 26:
                List list3 = (List) obj;
                le.k_2.g(list3, "it");
                return vd.o_2.h0(list3);
            case 27:
                FeatureItem featureItem = (FeatureItem) obj;
                le.k_2.g(featureItem, "it");
                return vd.o_2.h0(featureItem.paths);
            case 28:
                List list4 = (List) obj;
                le.k_2.g(list4, "it");
                return vd.o_2.h0(list4);
            default:
                String str7 = (String) obj;
                le.k_2.g(str7, "it");
                // The default branch serves id 29 and any larger id, returning the negation of
                // te.n_2.P0 for the string.
                return Boolean.valueOf(!te.n_2.P0(str7));
        }
    }
}
