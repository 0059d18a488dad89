/*
 * Holds a required name, an optional size and an optional Function0 detail that nothing here
 * calls.
 */
package app.document2;

import kotlin.jvm.functions.Function0;
import geom.Intrinsics;

public final class NamedValue {
    public final Function0 detail;
    public final String name;
    public final Long size;

    public NamedValue(String name, Long size, Function0 detail) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.size = size;
        this.detail = detail;
    }
}
