/*
 * Gathers app and device identifiers into one object when it is constructed; each field carries
 * Gson's @Expose, so a Gson that requires that annotation serializes them all.
 */
package com.velvonia.sdk.base.config

import android.os.Build

import com.blankj.utilcode.util.DeviceUtils
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.utils.AppUtils
import com.google.gson.annotations.Expose

class StatisticAgent {
    @Expose
    val clientType: String? = AppUtils.clientType_Android

    @Expose
    val clientVersion: String? = AppUtils.getAppVerisonCode(AppContext.getContext())
        ?: "unknown_clientVersion"

    @Expose
    val equipmentId: String = AppUtils.createDeviceId()

    @Expose
    val equipmentType: String? = Build.MODEL ?: "unkonwn_type"

    @Expose
    val equipmentVersion: String? = DeviceUtils.getSDKVersionName() ?: "unknown_equipmentVersion"

    /**
     * This is the only field that can be reassigned after construction.
     */
    @Expose
    var vendor: String = Build.MANUFACTURER ?: "unkonwn_vendor"
}
