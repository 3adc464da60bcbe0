/*
 * Captures DtCallBack<Any> as a Gson type token, keeping the generic argument at runtime.
 */
package com.velvonia.bookshelf.bookSDK

import com.google.gson.reflect.TypeToken

class DtCallBackTypeToken6 : TypeToken<DtCallBack<Any>>()
