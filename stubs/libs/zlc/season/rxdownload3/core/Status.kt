// Stand-in for RxDownload3 (zlc.season.rxdownload3 1.2.x): the statuses a mission emits, each with
// the bytes held so far and the full size (-1 while the server has not told it).
package zlc.season.rxdownload3.core

open class Status(val downloadSize: Long = 0L, val totalSize: Long = -1L) {
    constructor(status: Status) : this(status.downloadSize, status.totalSize)
}

/** Started, not yet connected. */
class Waiting(status: Status) : Status(status)

class Downloading(downloadSize: Long, totalSize: Long) : Status(downloadSize, totalSize)

/** The file is complete at savePath/saveName. */
class Succeed(downloadSize: Long, totalSize: Long) : Status(downloadSize, totalSize)

/** The transfer stopped on an error; the partial file stays for a later resume. */
class Failed(status: Status, val throwable: Throwable) : Status(status)

class Suspend(status: Status) : Status(status)

class Deleted(status: Status) : Status(status)
