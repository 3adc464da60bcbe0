package com.velvonia.sdk.base.data.app

/**
 * Contract for turning throwables and global error codes into user-facing messages.
 */
interface ErrorHandler {
    /**
     * create the human readable message for the given error.
     */
    fun createMessage(throwable: Throwable): CharSequence

    /**
     * handle the error globally
     */
    fun handleGlobalError(code: Int)

    /**
     * handle the given error
     */
    fun handleError(throwable: Throwable)

    /**
     * handle the given error
     */
    fun handleError(throwable: Throwable, processor: (CharSequence) -> Unit)
}
