/*
 * Wraps a single string that defaults to empty.
 */
package com.velvonia.sdk.base.models

data class StopServiceBean(var string: String = "")
