// Stand-in for RxDownload3 (zlc.season.rxdownload3 1.2.x): the entry point. Missions are kept by
// tag. start, clear and clearAll act when called; the Maybe they return reports the outcome.
package zlc.season.rxdownload3

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import zlc.season.rxdownload3.core.DownloadConfig
import zlc.season.rxdownload3.core.Mission
import zlc.season.rxdownload3.core.RealMission
import zlc.season.rxdownload3.core.Status
import java.util.concurrent.ConcurrentHashMap

object RxDownload {
    private val missions = ConcurrentHashMap<String, RealMission>()

    private fun realMission(mission: Mission) = missions.computeIfAbsent(mission.tag) { RealMission(mission) }

    /** Whether the mission is held here or stored by the DbActor. */
    fun isExists(mission: Mission): Maybe<Boolean> = Maybe.fromCallable {
        missions.containsKey(mission.tag) || DownloadConfig.dbActor?.isExists(RealMission(mission)) == true
    }.subscribeOn(Schedulers.io())

    /** The mission's statuses, the latest first; autoStart starts its transfer. */
    fun create(mission: Mission, autoStart: Boolean): Flowable<Status> {
        val real = realMission(mission)
        if (autoStart) real.start()
        return real.flowable()
    }

    fun start(mission: Mission): Maybe<Any> {
        realMission(mission).start()
        return Maybe.just(mission)
    }

    /** Stops the mission with this tag and forgets it; its partial file and record stay. */
    fun clear(tag: String): Maybe<Any> {
        missions.remove(tag)?.clear()
        return Maybe.just(tag)
    }

    fun clear(mission: Mission): Maybe<Any> = clear(mission.tag)

    fun clearAll(): Maybe<Any> {
        missions.keys.toList().forEach { clear(it) }
        return Maybe.just(Unit)
    }
}
