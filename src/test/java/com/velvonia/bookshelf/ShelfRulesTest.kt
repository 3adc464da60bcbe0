/*
 * Checks small helpers from the bookshelf module on fixed inputs: masking phone numbers,
 * recognising email addresses, and mapping subject names to codes. The last test logs in and calls
 * checkPrivacyUpdate twice after a new policy time is set on the server.
 */
package com.velvonia.bookshelf

import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.bookshelf.ShelfHost.repository
import com.velvonia.bookshelf.ShelfHost.server
import com.velvonia.bookshelf.data.bean.Subject
import com.velvonia.bookshelf.data.bean.getSubjectCodeByName
import com.velvonia.bookshelf.utils.hidePhoneNum
import com.velvonia.bookshelf.utils.isEmail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The small rules the bookshelf screens rest on. */
@RunWith(RobolectricTestRunner::class)
class ShelfRulesTest {

    @Test
    fun phoneNumbersShowOnlyTheirEnds() {
        // An 11-digit number keeps its first three and last four digits, a leading "+86 " is kept,
        // and a five-digit string comes back unchanged.
        assertEquals(listOf("138****5678", "+86 139****0000", "12345"),
            listOf("13812345678", "+86 13900000000", "12345").map { it.hidePhoneNum() })
    }

    @Test
    fun exportTakesOnlyAnEmailAddress() {
        assertEquals(listOf(true, true, false, false, false),
            listOf("a.b@school.edu.cn", "x_1@qq.com", "", "a@", "13812345678").map { it.isEmail() })
    }

    @Test
    fun subjectNamesMapToTheirCodesAndUnknownOnesToAll() {
        // Only exact names map to a code; a shorter name and the empty string both fall back to
        // Subject.ALL.
        assertEquals(listOf(2, 9, Subject.ALL.subjectCode, Subject.ALL.subjectCode),
            listOf("数学", "生物学", "生物", "").map { getSubjectCodeByName(it) })
    }

    @Test
    fun aNewPolicyTimeAsksOnceThenIsKnown() {
        login()
        val repo = repository()
        // The policy time is set 1 ms ahead of now, so it is later than any time stored before.
        server.setPolicyTime(System.currentTimeMillis() + 1)
        assertEquals(listOf(false, true), runBlocking { listOf(repo.checkPrivacyUpdate(), repo.checkPrivacyUpdate()) })
    }
}
