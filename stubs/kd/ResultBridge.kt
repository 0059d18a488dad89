@file:JvmName("ResultBridge")

package kd

// kotlin.Result for the Java stand-ins ud.j_2 and kd.j_2: Java can neither box a raw Result value (a value,
// or a failure) into a kotlin.Result object nor read one back, so these do it the way Kotlin code does.

/** The raw value as a boxed kotlin.Result (a failure stays a failure). */
fun box(raw: Any?): Any = Result.success(raw)

/** The exception of a boxed kotlin.Result, or null when it holds a value. */
fun exceptionOf(boxed: Any): Throwable? = (boxed as Result<*>).exceptionOrNull()

/** The value of a boxed kotlin.Result, or null when it is a failure. */
fun valueOf(boxed: Any): Any? = (boxed as Result<*>).getOrNull()
