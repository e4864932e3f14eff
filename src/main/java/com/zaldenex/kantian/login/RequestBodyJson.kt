package com.zaldenex.kantian.login

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The JSON object as a request body ("application/json; charset=utf-8").
 */
fun getRequestBodyJson(json: JSONObject): RequestBody =
    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
