package com.velvonia.sdk.base.mvp

/**
 * MVP 中 Presenter 的标记接口
 */
interface IPresenter
