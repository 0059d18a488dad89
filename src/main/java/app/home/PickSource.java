/*
 * Wraps a single Task as a HomeStateProvider, with equality based on that task.
 */
package app.home;

public final class PickSource implements HomeStateProvider {
    public final Task task;

    public PickSource(Task task) {
        this.task = task;
    }

    @Override
    public Task getTask() {
        return this.task;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickSource)) {
            return false;
        }
        PickSource other = (PickSource) obj;
        // Tasks are compared by reference, and hashCode delegates to task.hashCode, so equal
        // objects hash alike.
        return this.task == other.task;
    }

    public int hashCode() {
        return this.task.hashCode();
    }

    public String toString() {
        return "PickSource(task=" + this.task + ")";
    }
}
