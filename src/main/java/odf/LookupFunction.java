/*
 * One-argument function that answers lookups against one map given at construction, with kind
 * choosing how the argument is used and what comes back. Most kinds cast the argument to a String
 * key: kind 0 passes it through OdsTableConverter.upperCase first, kinds 3 to 6 return a
 * relationship's resolved target, kind 8 reports key presence and the default goes through
 * MapUtils.valueFor. Kind 7 instead builds a label on a semantics receiver.
 */
package odf;

import app.document2.StandardEncodings;
import constants.MapUtils;
import document.render.TrackEditorScreen;
import ooxml.Relationship;
import xlsx.XlsxSheetData;

import java.util.Map;

public final class LookupFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Map map;

    public LookupFunction(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // str stays null unless a relationship is found, so kinds 3 to 6 return null for a missing
        // key or a key mapped to null.
        String str = null;
        Map map = this.map;
        switch (i) {
            case 0: {
                String key = (String) obj;
                kotlin.text.Regex numberPattern = OdsTableConverter.NUMBER_PATTERN;
                // The key is looked up only after OdsTableConverter.upperCase, so the map's keys
                // must be stored in that same form to be found.
                return (XlsxSheetData) map.get(OdsTableConverter.upperCase(key));
            }
            case 1:
                ((Integer) obj).intValue();
                return map;
            case 2:
                return StandardEncodings.getGlyphName((Integer) obj, map);
            case 3: {
                String key = (String) obj;
                Relationship relationship = (Relationship) map.get(key);
                if (relationship != null) {
                    str = relationship.resolvedTarget;
                }
                return str;
            }
            case 4: {
                String key = (String) obj;
                Relationship relationship = (Relationship) map.get(key);
                if (relationship != null) {
                    str = relationship.resolvedTarget;
                }
                return str;
            }
            case 5: {
                String key = (String) obj;
                Relationship relationship = (Relationship) map.get(key);
                if (relationship != null) {
                    str = relationship.resolvedTarget;
                }
                return str;
            }
            case 6: {
                String key = (String) obj;
                Relationship relationship = (Relationship) map.get(key);
                if (relationship != null) {
                    str = relationship.resolvedTarget;
                }
                return str;
            }
            case 7: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                String labelFor = TrackEditorScreen.labelFor("outline", map);
                String markers = (String) map.get("markers");
                if (markers == null) {
                    markers = "markers";
                }
                // The two parts are joined with a period and a space; for example, an outline
                // label L and no markers entry give "L. markers".
                d3.b0_2.o(receiver, labelFor + ". " + markers);
                d3.b0_2.y(receiver, 5);
                return ud.o_2.a;
            }
            case 8: {
                String key = (String) obj;
                // Presence is tested with containsKey, so a key mapped to null still gives true.
                return Boolean.valueOf(map.containsKey(key));
            }
            default: {
                String key = (String) obj;
                // The result is cast to CharSequence, so a non-text value from MapUtils.valueFor
                // throws ClassCastException.
                return (CharSequence) MapUtils.valueFor(key, map);
            }
        }
    }
}
