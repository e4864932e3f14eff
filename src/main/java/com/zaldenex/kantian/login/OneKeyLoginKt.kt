/*
 * Shared constants for one-key login: token timeout, SSO app key and log tag.
 */
package com.zaldenex.kantian.login

const val ONE_KEY_LOGIN_OUT_TIME=5000
const val ONE_KEY_LOGIN_SSO_APP_KEY="YOUR_SSO_APP_KEY"
const val TAG_ONE_KEY_LOGIN="one_key_login"
