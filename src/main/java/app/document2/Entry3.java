/*
 * Holds one entry's id, name, tri-state default, intents, usage and locked flag in final fields,
 * and gives it field-by-field equality, a matching hash and a readable string form.
 */
package app.document2;

import java.util.List;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Entry3 {
    public final TriState defaultState;
    public final String id;
    public final Object intents;
    public final boolean locked;
    public final String name;
    public final Object usage;

    /**
     * The id and name are each handed to le.k_2.g along with their field name before being stored.
     * The other four values are stored as given.
     */
    public Entry3(String id, String name, TriState defaultState, List intents, List usage, boolean locked) {
        le.k_2.g(id, "id");
        le.k_2.g(name, "name");
        this.id = id;
        this.name = name;
        this.defaultState = defaultState;
        this.intents = intents;
        this.usage = usage;
        this.locked = locked;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise all six fields must match; defaultState
        // and locked are compared with ==.
        if (this != obj) {
            return (obj instanceof Entry3) && le.k_2.c(this.id, ((Entry3) obj).id) && le.k_2.c(this.name, ((Entry3) obj).name) && this.defaultState == ((Entry3) obj).defaultState && this.intents.equals(((Entry3) obj).intents) && this.usage.equals(((Entry3) obj).usage) && this.locked == ((Entry3) obj).locked;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31, then folds in name, defaultState, intents and
        // usage with multiplier 31. The locked flag's hash is added last, unmultiplied.
        return Boolean.hashCode(this.locked) + BuilderAppender.addHash(BuilderAppender.addHash((this.defaultState.hashCode() + HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.name)) * 31, 31, this.intents), 31, this.usage);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        // The printed label is "Entry(", not the class name.
        StringBuilder m = HashUtils.startBuilder("Entry(id=", str, ", name=", str2, ", defaultState=");
        m.append(this.defaultState);
        m.append(", intents=");
        m.append(this.intents);
        m.append(", usage=");
        m.append(this.usage);
        m.append(", locked=");
        m.append(this.locked);
        m.append(")");
        return m.toString();
    }
}
