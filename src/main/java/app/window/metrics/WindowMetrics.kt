/*
 * Immutable value pairing window bounds with a display density; equality, hash code and string
 * form all use both fields.
 */
package app.window.metrics

import android.graphics.Rect
import geometry.WindowBounds

class WindowMetrics(
    bounds: WindowBounds,
    @JvmField val density: Float,
) {
    @JvmField
    val _bounds: WindowBounds

    init {
        this._bounds = bounds
    }

    /**
     * Wraps the Rect in WindowBounds before delegating to the primary constructor.
     */
    constructor(rect: Rect, density: Float) : this(
        WindowBounds(rect),
        density
    )

    /**
     * Builds a new Rect on every call, so changes a caller makes to it do not reach _bounds.
     */
    fun a(): Rect {
        return Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom)
    }

    override fun hashCode(): Int {
        val result = _bounds.hashCode()
        return (result * 31) + density.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=" + _bounds + ", density=" + density + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same class, so an instance of a subclass never equals a
        // WindowMetrics.
        if (other == null || WindowMetrics::class.java != other.javaClass) {
            return false
        }
        val other2 = other as WindowMetrics
        if (_bounds != other2._bounds || density != other2.density) {
            return false
        }
        return true
    }
}
