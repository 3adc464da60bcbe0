package com.velvonia.sdk.base.data

/**
 * 一个环境：名称与地址
 */
data class Environment(val name: String, val url: String)
