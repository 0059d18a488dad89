/*
 * Lazily yields the generator's initial value, then each step applied to the previous value,
 * stopping at the first null; hasNext and next share one pending value, so each value is computed
 * once.
 */
package app.sequence

import app.results.MatchSequence

class GeneratorIterator(private val generator: MatchSequence) : Iterator<Any?> {

  private var nextValue: Any? = null
  private var state = State_Unreached

  override fun hasNext(): Boolean {
    // Negative states mean no pending value has been computed yet.
    if (state < 0) {
      computeNext()
    }
    return state == State_Ready
  }

  override fun next(): Any? {
    if (state < 0) {
      computeNext()
    }
    return if (state != State_Ready) {
      throw NoSuchElementException()
    } else {
      nextValue.also {
        // Marks the value consumed, so the next call steps from it.
        state = State_Continuing
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun computeNext() {
    nextValue =
      if (state == State_Unreached) {
        (generator.initial as () -> Any?).invoke()
      } else {
        (generator.step as (Any) -> Any?).invoke(nextValue!!)
      }
    state = if (nextValue == null) State_Done else State_Ready
  }

  private companion object {
    const val State_Unreached: Int = -0x02
    const val State_Continuing: Int = -0x01
    const val State_Done: Int = 0x00
    const val State_Ready: Int = 0x01
  }
}
