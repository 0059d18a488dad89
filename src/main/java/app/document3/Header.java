/*
 * Name and value string pair, compared and hashed by both strings.
 */
package app.document3;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        ae.l_2.g(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" and value "b" hash to 97 * 31 + 98 = 3105, because each one-character
        // string hashes to its char code.
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        Header p = (Header) other;
        return ae.l_2.c(this.name, p.name)
                && ae.l_2.c(this.value, p.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Header(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
