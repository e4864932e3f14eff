/*
 * Immutable value holder for account, device-identifier and membership fields; being a data class,
 * it gets value equality, copy and a toString that prints every field.
 */
package com.weather.lowaltitude.toc.bean

/**
 * Every property is a non-null val with no default, so the constructor needs all 29 arguments.
 */
data class Msg(
    val addr: String,
    val birth: String,
    val firstCycleType: Int,
    val headImgUrl: String,
    val idfa: String,
    val imei: String,
    val isLifeVip: Int,
    val isPay: Any,
    val isPromote: Int,
    val isVip: Int,
    val isVipTry: Int,
    val lxbnNextExecuteTime: String,
    val lxbnStatus: Int,
    val lxbyNextExecuteTime: String,
    val lxbyStatus: Int,
    val name: String,
    val oaid: String,
    val openid: String,
    val phone: String,
    val ptcode: String,
    val sex: Int,
    val sign: Int,
    val skan: String,
    val state: Int,
    val ua: String,
    val userId: String,
    val vipEnd: String,
    val vipStart: String,
    val unionid: String
)
