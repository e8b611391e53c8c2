/*
 * Adapts Glide's RequestListener to two simpler callbacks: onLoadCleared on failure and
 * onResourceReady with the resource. Implementers override only those two.
 */
package app.util

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide request listener reduced to two events: the resource is ready, or the load ended without
 * one (onLoadCleared). Both let Glide go on to set the target.
 */
interface LoadListener<T> : RequestListener<T> {
    fun onLoadCleared()

    fun onResourceReady(resource: T?)

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        // The exception, model and target are dropped; implementers learn only that no resource
        // came.
        onLoadCleared()
        return false
    }

    /**
     * Passes Glide's non-null resource to the one-argument callback, which accepts T? but always
     * gets a value here.
     */
    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onResourceReady(resource)
        return false
    }
}
