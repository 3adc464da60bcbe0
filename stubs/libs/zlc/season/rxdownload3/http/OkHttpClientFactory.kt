// Stand-in for RxDownload3 (zlc.season.rxdownload3 1.2.x): the factory of the OkHttp client that
// missions download with.
package zlc.season.rxdownload3.http

import okhttp3.OkHttpClient

interface OkHttpClientFactory {
    fun build(): OkHttpClient
}
