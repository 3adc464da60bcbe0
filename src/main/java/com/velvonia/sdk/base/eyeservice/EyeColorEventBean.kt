/*
 * Carries a colour-temperature percent that ProtectEyeService receives to recolour its mask.
 */
package com.velvonia.sdk.base.eyeservice

data class EyeColorEventBean(var mFilterPercent: Int = 0)
