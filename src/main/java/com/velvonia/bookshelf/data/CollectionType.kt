/*
 * Gives avatar, name and phone the fixed integer codes 1 to 3, held in type.
 */
package com.velvonia.bookshelf.data

enum class CollectionType(val type : Int) {
    AVATAR(1),
    NAME(2),
    PHONE(3),
}
