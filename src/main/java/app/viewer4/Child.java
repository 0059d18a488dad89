/*
 * Immutable value for one listing entry, compared and hashed on all three of its fields.
 */
package app.viewer4;

/**
 * One entry of a listing: its id, its name and whether it is a directory.
 */
public final class Child {
    public final String id;
    public final String name;
    public final boolean directory;

    public Child(String id, String name, boolean directory) {
        this.id = id;
        this.name = name;
        this.directory = directory;
    }

    @Override
    public String toString() {
        // Example output: Child(id=7, name=a.txt, directory=false).
        StringBuilder sb = new StringBuilder("Child(");
        sb.append("id").append("=").append(id).append(", ");
        sb.append("name").append("=").append(name).append(", ");
        sb.append("directory").append("=").append(directory);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds id, name and directory in the same order that equals compares them, using the
        // usual 31 multiplier, so children that are equal also hash alike.
        int h = 0;
        h = 31 * h + id.hashCode();
        h = 31 * h + name.hashCode();
        h = 31 * h + Boolean.hashCode(directory);
        return h;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Child)) return false;
        Child other = (Child) o;
        if (!ae.l_2.c(id, other.id)) return false;
        if (!ae.l_2.c(name, other.name)) return false;
        if (directory != other.directory) return false;
        return true;
    }
}
