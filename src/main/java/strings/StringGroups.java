/*
 * Reads a string resource inside a Compose replace group opened under the caller's key. Both
 * methods run the same three steps and differ only in name.
 */
package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringGroups {

    private StringGroups() {
    }

    public static String groupedStringResource(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer sameComposer, Object unused) {
        // The group is opened before the lookup and closed right after it, so the resource read is
        // recorded within that group.
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, sameComposer, 0);
        composer.endReplaceGroup();
        return text;
    }

    public static String stringInGroup(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer sameComposer, Object unused) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, sameComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
