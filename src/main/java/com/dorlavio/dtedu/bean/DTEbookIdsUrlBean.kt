package com.dorlavio.dtedu.bean

/**
 * A resource id of a book's config and the url of its file.
 */
class DTEbookIdsUrlBean {
    var ebook_id: String? = null
    var jsonId: String? = null
    var jsonUrl: String? = null
}
