package com.valritor.onepic2;

/**
 * Marker interface for the completion of HTTP requests; it declares no methods.
 */
interface c_IOnHttpRequestComplete{}
