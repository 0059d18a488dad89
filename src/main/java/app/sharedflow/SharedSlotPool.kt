/*
 * Keeps a growable, reusable array of slots guarded by this object's monitor. allocateSlot claims
 * a slot and freeSlot gives it back, and both adjust an optional subscription counter only after
 * leaving the lock. slotCount counts claimed slots, and nextIndex is where the next search starts.
 * subscriptionCount is created lazily and seeded with the current slotCount. Subclasses supply the
 * slot and array factories.
 */
package app.sharedflow

import kotlin.coroutines.resume

import kotlinx.coroutines.channels.BufferOverflow

abstract class SharedSlotPool {
    var slots: Array<ActionSafety?>? = null
    var slotCount = 0
    var nextIndex = 0
    var subscriptionCount: ArithmeticContexts? = null

    abstract fun createSlot(): ActionSafety
    abstract fun createSlotArray(): Array<ActionSafety?>

    fun allocateSlot(): ActionSafety {
        val subscriptions: ArithmeticContexts?
        val slot = synchronized(this) {
            var slotsLocal = slots
            if (slotsLocal == null) {
                slotsLocal = createSlotArray()
                slots = slotsLocal
            } else if (slotCount >= slotsLocal.size) {
                // The array doubles once the claimed count reaches its size, for example from 4 to
                // 8 entries, which leaves unused entries for the search below.
                slots = slotsLocal.copyOf(2 * slotsLocal.size).also { slotsLocal = it }
            }
            var index = nextIndex
            var localSlot: ActionSafety
            while (true) {
                // Empty entries are filled on demand, so the array can hold nulls beyond the part
                // in use.
                localSlot = slotsLocal!![index] ?: createSlot().also {
                    slotsLocal!![index] = it
                }
                index++
                if (index >= slotsLocal!!.size) {
                    index = 0
                }
                if (localSlot.tryAllocate(this)) {
                    break
                }
            }
            nextIndex = index
            slotCount++
            subscriptions = subscriptionCount
            localSlot
        }
        // Adjust the number of active subscriptions outside of the lock
        subscriptions?.addSubscriptionCount(1)
        return slot
    }

    fun freeSlot(slot: ActionSafety) {
        val subscriptions: ArithmeticContexts?
        val waiters = synchronized(this) {
            slotCount--
            subscriptions = subscriptionCount
            if (slotCount == 0) nextIndex = 0 // reset index once no slot is in use
            // takeWaiters is called while the lock is still held, and the continuations it returns
            // are resumed after the lock is released.
            slot.takeWaiters(this)
        }
        waiters.forEach { it?.resume(Unit) } // resume waiters outside of the lock
        // Adjust the number of active subscriptions outside of the lock
        subscriptions?.addSubscriptionCount(-1)
    }

    fun getOrCreateSubscriptionCount(): ArithmeticContexts = synchronized(this) {
        // The counter is created once under the lock and starts from slotCount, so later allocate
        // and free calls move it up and down from the current count.
        subscriptionCount ?: ArithmeticContexts(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
            it.setCount(slotCount)
            subscriptionCount = it
        }
    }
}
