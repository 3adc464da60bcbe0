/*
 * Holds the payload key shared by the adapter's diff callback and bind.
 */
@file:JvmName("ActivationRecordAdapterKt")

package com.velvonia.bookshelf.ui.view

const val PAYLOAD_DOWNLOADING_DATA = "payload_downloading_data"
