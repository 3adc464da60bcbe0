/*
 * A Gson type token for plain Any, with no generic argument to keep.
 */
package com.velvonia.bookshelf.bookSDK

import com.google.gson.reflect.TypeToken

class RawTypeToken4 : TypeToken<Any>()
