// Stand-in for RxDownload3 (zlc.season.rxdownload3 1.2.x): one download job. The file is written to
// savePath/saveName; missions are told apart by tag. rangeFlag false never asks for a byte range
// (resume); null or true resume from the size of the partial file.
package zlc.season.rxdownload3.core

open class Mission(
    val url: String,
    val saveName: String,
    val savePath: String,
    val rangeFlag: Boolean?,
    val tag: String
)
