package com.ixdatia.android.downloader

/**
 * http请求异常
 */
class HttpErrorException(msg: String) : Exception(msg)
