package com.velvonia.sdk.base.router

/**
 * 路由与埋点常量
 */
object RouterPath {

    /**
     * 埋点取值：eventType 为事件类型，int2Ext 为资源类型
     */
    object StatisticDataValue {
        /** 曝光/访问页面 */
        const val EVENTTYPE_VISIT = 1

        /** 点击 */
        const val EVENTTYPE_CLICK = 2

        /** 停留时长 */
        const val EVENTTYPE_STAY = 3

        /** 课本资源 */
        const val RES_TYPE_BOOK = 1

        /** 普通资源（视频、图片等） */
        const val RES_TYPE_NORMAL = 2
    }
}
