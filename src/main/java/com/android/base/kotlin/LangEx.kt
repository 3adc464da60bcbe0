package com.android.base.kotlin

/**
 * What ifNonNull returns, so that an `otherwise` block can follow it.
 */
enum class Branch { RAN, SKIPPED }

/**
 * Runs action when the value is not null; the value is both the receiver and the argument.
 */
inline fun <T> T?.ifNonNull(action: T.(T) -> Unit): Branch {
    return if (this != null) {
        action(this, this)
        Branch.RAN
    } else {
        Branch.SKIPPED
    }
}

@JvmName("ifNonNullValue")
inline fun <T> ifNonNull(value: T?, action: T.(T) -> Unit): Branch = value.ifNonNull(action)

/**
 * Runs action when the preceding ifNonNull did not run its block.
 */
inline infix fun Branch.otherwise(action: () -> Unit) {
    if (this == Branch.SKIPPED) action()
}

inline fun <T> T?.ifNull(action: () -> Unit) {
    if (this == null) action()
}

@JvmName("ifNullValue")
inline fun <T> ifNull(value: T?, action: () -> Unit) = value.ifNull(action)

fun Any.javaClassName(): String = javaClass.name
