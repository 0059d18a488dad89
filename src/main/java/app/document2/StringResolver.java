/*
 * Looks up Android string and plural resources by a StringKey's name through the maps in
 * StringResourceTable, then formats them with the given arguments. Both methods throw
 * IllegalArgumentException naming the key when its name has no entry.
 */
package app.document2;

import android.content.res.Resources;
import app.strings.StringKey;
import app.strings.StringResourceTable;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class StringResolver {
    public final Resources resources;

    public StringResolver(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final String getString3(StringKey key, Object... args) {
        String string;
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = StringResourceTable.aliases.get(key.name);
        if (obj == null) {
            throw new IllegalArgumentException(HashUtils.concat("No string ", key.name).toString());
        }
        int intValue = ((Number) obj).intValue();
        // With no arguments the plain getString is used, so format specifiers in the text are left
        // as written; otherwise a copy of the arguments is passed in for formatting.
        if (args.length == 0) {
            string = this.resources.getString(intValue);
        } else {
            string = this.resources.getString(
                    intValue, Arrays.copyOf(args, args.length));
        }
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getPluralString(StringKey key, int quantity, Object... args) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = StringResourceTable.pluralRules.get(key.name);
        if (obj == null) {
            throw new IllegalArgumentException(HashUtils.concat("No plural ", key.name).toString());
        }
        // quantity selects the plural form under the current locale's rules, and the arguments are
        // passed for formatting even when there are none.
        String quantityString = this.resources.getQuantityString(
                ((Number) obj).intValue(), quantity, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }
}
