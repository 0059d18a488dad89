/*
 * Pairs one Mutex, created along with the entry, with a mutable users count that starts at 0;
 * users is public, and setUsers does no range check.
 */
package app.data;

public final class MutexEntry {
    public final kotlinx.coroutines.sync.Mutex mutex = new ff.c_2();
    public int users;

    public MutexEntry() {
        this.users = 0;
    }

    public final kotlinx.coroutines.sync.Mutex getMutex() {
        return mutex;
    }

    public final int getUsers() {
        return users;
    }

    public final void setUsers(int users) {
        this.users = users;
    }

    /**
     * Equality and hash include the current users count, so an entry's hash changes whenever users
     * does.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MutexEntry)) return false;
        MutexEntry other = (MutexEntry) obj;
        if (!le.k_2.c(this.mutex, other.mutex)) return false;
        if (this.users != other.users) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int mixedHash = this.mutex.hashCode() * 31;
        return Integer.hashCode(this.users) + mixedHash;
    }

    @Override
    public final String toString() {
        int users = this.users;
        return "Entry(mutex=" + mutex + ", users=" + users + ")";
    }
}
