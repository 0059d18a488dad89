/*
 * Names the four sides of a box, each with a canonical key and a set of accepted tokens; Right
 * also accepts end and Left also accepts start.
 */
package docx.model;

import java.util.Set;

import app.navigation.ViewerHelpers;
import constants.ArrayUtils;

public enum Side {
    Top("top", ViewerHelpers.singletonSet("top")),
    Right("right", ArrayUtils.toSet(new String[]{"right", "end"})),
    Bottom("bottom", ViewerHelpers.singletonSet("bottom")),
    Left("left", ArrayUtils.toSet(new String[]{"left", "start"}));

    /** Tokens accepted for this side. */
    public final Set aliases;
    /** Canonical token for this side. */
    public final String key;

    Side(String key, Set aliases) {
        this.key = key;
        this.aliases = aliases;
    }
}
