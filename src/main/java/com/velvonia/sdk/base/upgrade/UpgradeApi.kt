/*
 * Retrofit suspend endpoint that returns the newest version's UpgradeData for a given client type
 * and version weight.
 */
package com.velvonia.sdk.base.upgrade

import com.velvonia.sdk.base.data.api.HttpResult

import retrofit2.http.GET
import retrofit2.http.Query

interface UpgradeApi {
    @GET("gateway/learning/v1/version/download")
    suspend fun getNewVersion(
        @Query("clientType") clientType: Int,
        @Query("versionWeight") versionWeight: Int
    ) : HttpResult<UpgradeData>
}
