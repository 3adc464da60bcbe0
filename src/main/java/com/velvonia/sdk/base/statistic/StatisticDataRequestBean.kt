package com.velvonia.sdk.base.statistic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 埋点上传需要的数据格式
 */
data class StatisticDataRequestBean(
    @SerializedName("actionType") //1.曝光 。 2 点击。 3. 播放结束。 4.点赞播放   点击icon或者按钮
    @Expose
    var actionType: String? = "",
    @SerializedName("createTime")
    @Expose
    var createTime: String? = "",
    @SerializedName("duration") //上报的时长，播放持续时长，浏览时常等，一些时长；  单位min
    @Expose
    var duration: Long = 0,
    @SerializedName("eventType") //短视频埋点类型
    @Expose
    var eventType: Int = 0,
    @SerializedName("int1Ext")
    @Expose
    var int1Ext: Int = 0,
    @SerializedName("int2Ext")
    @Expose
    var int2Ext: Int = 0,
    @SerializedName("long1Ext") //扩展长整形1
    @Expose
    var long1Ext: Long = 0,
    @SerializedName("long2Ext") //扩展长整形2
    @Expose
    var long2Ext: Long = 0,
    @SerializedName("userId")
    @Expose
    var userId: String? = null,
    @SerializedName("rjId") // 视频id，
    @Expose
    var rjId: String = "",
    @SerializedName("receiveTime")
    @Expose
    var receiveTime: String? = null,
    @SerializedName("str1Ext") //扩展字符串1
    @Expose
    var str1Ext: String = "",
    @SerializedName("str2Ext") //扩展字符串2
    @Expose
    var str2Ext: String = "",
)
