package com.dorlavio.dtedu.bean

/**
 * A file of a book's config: its url in the book and the SHA-256 its download must have.
 */
class DTEBookConfigBean {
    var ebook_id: String? = null
    var url: String? = null
    var sha256: String? = null
}
