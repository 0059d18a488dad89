package modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/**
 * One alignment usable as a two-dimensional, a horizontal or a vertical alignment (the made-up alignment holders
 * hand out the same names for all three): biases from -1 (start/top) to 1 (end/bottom).
 */
class AlignmentValue(private val horizontalBias: Float, private val verticalBias: Float) :
    Alignment by BiasAlignment(horizontalBias, verticalBias),
    Alignment.Horizontal by BiasAlignment.Horizontal(horizontalBias),
    Alignment.Vertical by BiasAlignment.Vertical(verticalBias) {
    override fun equals(other: Any?): Boolean =
        other is AlignmentValue && other.horizontalBias == horizontalBias && other.verticalBias == verticalBias
    override fun hashCode(): Int = 31 * horizontalBias.hashCode() + verticalBias.hashCode()
}
