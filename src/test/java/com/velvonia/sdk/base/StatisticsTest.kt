/*
 * Checks how statistics events reach the greenDAO table and then the server BaseHost exposes.
 * Events are written by StatisticTimeTracker or by an activity's recordStatisticData. They are
 * uploaded either by UploadStatisticService or by the repository's commitStatisticData, and
 * deleted locally once sent. Each row and uploaded event in a test carries a per-instance number
 * in long1Ext, and rows() and sent() filter on it, so rows and events from other tests never
 * match. Assertions re-query after detachAll so greenDAO does not hand back cached entities with
 * old values.
 */
package com.velvonia.sdk.base

import com.google.gson.JsonParser
import com.velvonia.bookshelf.ui.about.AboutActivity
import com.velvonia.sdk.base.BaseHost.data
import com.velvonia.sdk.base.BaseHost.login
import com.velvonia.sdk.base.BaseHost.server
import com.velvonia.sdk.base.BaseHost.until
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.StatisticDataBeanTable
import com.velvonia.sdk.base.gen.StatisticDataBeanTableDao.Properties
import com.velvonia.sdk.base.router.RouterPath.StatisticDataValue
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.statistic.UploadStatisticService
import com.velvonia.sdk.base.utils.AppUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Statistics events kept in the greenDAO table and uploaded to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    /**
     * Read each time from the current DbUtil session.
     */
    private val dao get() = DbUtil.getDaoSession().statisticDataBeanTableDao
    /**
     * JUnit builds a new instance for each test, so each test gets its own value; it goes into
     * long1Ext as the course id.
     */
    private val course = System.nanoTime()

    /**
     * This test's rows only, with any extra conditions joined to the course match by AND.
     */
    private fun rows(vararg more: org.greenrobot.greendao.query.WhereCondition) =
        dao.queryBuilder().where(Properties.Long1Ext.eq(course), *more).list()

    /**
     * Events the server received for this test, matched by the same long1Ext value.
     */
    private fun sent() = server.statistics().filter { it.get("long1Ext").asLong == course }

    @Test
    fun trackerRecordsAReadingStayAndClosesItOnLeave() {
        val user = login()
        StatisticTimeTracker.recordReadBookStatistic(course, 3, 77L, "rj-1")
        val open = rows().single()
        assertEquals(listOf("look_courses", StatisticDataValue.EVENTTYPE_STAY, user.userId, false),
            listOf(open.actionType, open.eventType, open.userId, open.isFinishUse))
        // detachAll clears greenDAO's identity scope so each check reloads the row rather than the
        // cached entity with its old duration.
        until(15) { dao.detachAll(); rows().single().duration >= 5 } // the 5 s timer keeps the stay
        StatisticTimeTracker.recordReadBookFinish()
        // Cleared again so the finished flag is read from the table.
        dao.detachAll()
        assertTrue(rows().single().isFinishUse)
    }

    @Test
    fun activityRecordsUnderTheUserOrTheVisitor() {
        val user = login()
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        runBlocking {
            // With an explicit creation time and duration the row stores the time as the text 1000
            // and the duration 12, and is marked finished.
            activity.recordStatisticData("t1_open_$course", StatisticDataValue.EVENTTYPE_VISIT, 1000L, 12L)
            // needVisitorId = true records under the visitor id -1 instead of the user's id, even
            // with a user logged in.
            activity.recordStatisticData("t1_open_$course", StatisticDataValue.EVENTTYPE_VISIT, needVisitorId = true)
        }
        // Ordered by id so the rows come back in the order they were recorded.
        val rows = dao.queryBuilder().where(Properties.ActionType.eq("t1_open_$course")).orderAsc(Properties.Id).list()
        assertEquals(listOf(user.userId, "-1"), rows.map { it.userId })
        assertEquals(listOf("1000", 12L, true), rows[0].let { listOf(it.createTime, it.duration, it.isFinishUse) })
    }

    @Test
    fun uploadServiceSendsFinishedEventsWithTheDeviceAgent() {
        val user = login()
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // A catalogue click is recorded; uploadStatistic then only records a service start from
        // the activity, which the test runs itself.
        StatisticTimeTracker.recordClickCatalogue(course, 2, 5L)
        StatisticTimeTracker.uploadStatistic(activity)
        val intent = shadowOf(activity).nextStartedService
        val service = Robolectric.buildService(UploadStatisticService::class.java, intent).create().startCommand(0, 1).get()
        // Both the upload reaching the server and the service stopping itself are awaited, so the
        // whole run has ended before the checks.
        until { sent().isNotEmpty() && shadowOf(service).isStoppedBySelf }
        val event = sent().single()
        assertEquals(user.userId, event.get("userId").asString)
        assertEquals("click_course_directory_button", event.get("actionType").asString)
        // createTime goes out in yyyy-MM-dd HH:mm:ss form.
        assertTrue(event.get("createTime").asString.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        // Analyse-Agent is a JSON object sent as a string inside the event; its equipmentId must
        // equal the device id from AppUtils.
        val agent = JsonParser.parseString(event.get("Analyse-Agent").asString).asJsonObject
        assertEquals(AppUtils.createDeviceId(), agent.get("equipmentId").asString)
        // The sent row is deleted from the table.
        assertTrue(rows().isEmpty())
    }

    /** Unfinished rows wait for the start-up commit; starts of the service within 2 s are dropped. */
    @Test
    fun uploadRules() {
        val user = login()
        dao.insert(StatisticDataBeanTable().apply {
            createTime = "${System.currentTimeMillis()}"; actionType = "look_courses"; userId = user.userId; long1Ext = course
        })
        // Started without an intent; this first start is accepted and runs until it stops itself.
        val service = Robolectric.buildService(UploadStatisticService::class.java).create().startCommand(0, 1).get()
        until { shadowOf(service).isStoppedBySelf }
        // The time of the accepted start, which the next start is measured against.
        val accepted = service.lastUpLoadTime
        StatisticTimeTracker.recordClickCatalogue(course, 2, 5L)
        // A second start right away, well within 2 s, with a null intent.
        service.onStartCommand(null, 0, 2)
        // dropped: no upload began, so the accepted start's time stands
        assertEquals(accepted, service.lastUpLoadTime)
        assertTrue(sent().isEmpty())
        // Both the held-back row and the new click row remain.
        assertEquals(2, rows().size)
        // commitStatisticData(true) uploads both rows, the unfinished one included; the test waits
        // for its first emission.
        runBlocking { data.commitStatisticData(true).first() }
        assertEquals(2, sent().size)
        assertTrue(rows().isEmpty())
        // Every event sent carries the logged-in user's id.
        assertFalse(sent().any { it.get("userId").asString != user.userId })
    }
}
