/*
 * Wraps an integer icon type as a value whose equality, hash code and text form depend only on
 * that integer.
 */
package compose.ui.input

class AndroidPointerIconType(val type: Int) : NamespaceUtils {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidPointerIconType) return false
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
