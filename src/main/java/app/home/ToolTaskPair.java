/*
 * Pairs a FileToolKind with a Task as a HomeStateProvider; two pairs are equal only when both the
 * tool and the task are the same references.
 */
package app.home;

public final class ToolTaskPair implements HomeStateProvider {
    public final FileToolKind tool;
    public final Task task;

    public ToolTaskPair(FileToolKind fileToolKind, Task task) {
        this.tool = fileToolKind;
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
        if (!(obj instanceof ToolTaskPair)) {
            return false;
        }
        ToolTaskPair other = (ToolTaskPair) obj;
        if (this.tool != other.tool) {
            return false;
        }
        return this.task == other.task;
    }

    public int hashCode() {
        // Computed as tool.hashCode() × 31 + task.hashCode(); for example, 2 and 5 give 67.
        return this.task.hashCode() + (this.tool.hashCode() * 31);
    }

    public String toString() {
        // The string starts with Tool( rather than the class name.
        return "Tool(tool=" + this.tool + ", task=" + this.task + ")";
    }
}
