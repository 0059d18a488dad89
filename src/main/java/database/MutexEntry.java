/*
 * Pairs a new coroutine Mutex with a mutable int count of users that starts at zero. The Mutex is
 * fixed for the entry's life, while the count is read and written through getUsers and setUsers.
 */
package database;

import kotlinx.coroutines.sync.Mutex;
import sync.Mutex2;
import app.util.Intrinsics;

public final class MutexEntry {

    public final Mutex mutex;
    /**
     * Changed only through setUsers. Nothing here synchronises access, so any sharing rules are up
     * to the callers.
     */
    public int users;

    public MutexEntry() {
        Mutex2 mutex = new Mutex2();
        this.mutex = mutex;
        this.users = 0;
    }

    public final Mutex getMutex() {
        return this.mutex;
    }

    public final int getUsers() {
        return this.users;
    }

    public final void setUsers(int i) {
        this.users = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutexEntry)) {
            return false;
        }
        MutexEntry entry = (MutexEntry) obj;
        // Equality and the hash both include users. After setUsers, an entry no longer equals or
        // hashes like it did before, even with the same Mutex.
        return Intrinsics.areEqual(this.mutex, entry.mutex) && this.users == entry.users;
    }

    public final int hashCode() {
        return Integer.hashCode(this.users) + (this.mutex.hashCode() * 31);
    }

    public final String toString() {
        Mutex mutex = this.mutex;
        int i = this.users;
        StringBuilder sb = new StringBuilder();
        sb.append("Entry(mutex=");
        sb.append(mutex);
        sb.append(", users=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
