// Stand-in for RxDownload3 (zlc.season.rxdownload3 1.2.x): the store a mission's progress is
// written to when DownloadConfig.enableDb(true) and an actor is set. Called on RxJava's io threads.
package zlc.season.rxdownload3.database

import zlc.season.rxdownload3.core.RealMission

interface DbActor {
    /** Whether a record for mission.actual (keyed by its tag/url) is stored. */
    fun isExists(mission: RealMission): Boolean

    /** Stores a new record before the first transfer of the mission. */
    fun create(mission: RealMission)

    /** Stores mission.status (downloadSize, totalSize, its kind) after each status change. */
    fun update(mission: RealMission)
}
