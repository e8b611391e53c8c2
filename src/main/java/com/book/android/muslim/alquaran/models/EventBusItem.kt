/*
 * Wraps one string key; equal keys give equal items as data-class values.
 */
package com.book.android.muslim.alquaran.models

data class EventBusItem(val key: String)
