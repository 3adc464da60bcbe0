package com.velvonia.sdk.base.data

/**
 * Implementations decide how environment data is stored under each category.
 */
interface EnvironmentAdder {
    /**
     * 添加一个环境类型数据
     * @param category 环境分类
     * @param env 环境数据
     */
    fun add(category: String, env: Environment)
}
