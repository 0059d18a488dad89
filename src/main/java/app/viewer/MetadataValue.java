/*
 * Supplies the starting state for one of four document metadata fields, chosen by kind: 0 reads
 * Title, 1 Author, 2 Subject, and any other value Keywords. When the map is null or lacks the key,
 * the state starts as an empty string.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import java.util.Map;
import runtime.RuntimeSupport;

// Supplies the initial state for one document metadata field; kind selects the field.
public final class MetadataValue implements Function0 {

    public final int kind;
    public final Map metadata;

    public MetadataValue(int kind, Map metadata) {
        this.kind = kind;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Map map = this.metadata;
                String str = null;
                if (map != null) {
                    str = (String) map.get("Title");
                }
                // The map value is cast to String, so a non-string entry under the key throws
                // ClassCastException. For example, a map holding Title=Report makes kind 0 start
                // with "Report".
                return RuntimeSupport.stateOf(str != null ? str : "");
            case 1:
                Map map2 = this.metadata;
                String str2 = null;
                if (map2 != null) {
                    str2 = (String) map2.get("Author");
                }
                return RuntimeSupport.stateOf(str2 != null ? str2 : "");
            case 2:
                Map map3 = this.metadata;
                String str3 = null;
                if (map3 != null) {
                    str3 = (String) map3.get("Subject");
                }
                return RuntimeSupport.stateOf(str3 != null ? str3 : "");
            default:
                Map map4 = this.metadata;
                String str4 = null;
                if (map4 != null) {
                    str4 = (String) map4.get("Keywords");
                }
                return RuntimeSupport.stateOf(str4 != null ? str4 : "");
        }
    }
}
