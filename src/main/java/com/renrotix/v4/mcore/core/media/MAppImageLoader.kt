/*
 * All loads share one HTTP client and a pool of four daemon threads. The worker downloads and
 * decodes the image, then posts to the main looper, which hides the progress view and shows the
 * bitmap, cropped or circular, or the error image. The two short overloads pass no placeholder, so
 * the view keeps its old image until the download ends.
 */
package com.renrotix.v4.mcore.core.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

/**
 * Loads an image url into an ImageView: downloaded and decoded off the main thread, shown on it.
 */
object MAppImageLoader {
    private val client = OkHttpClient()
    /**
     * The threads are daemons, so pending downloads do not keep the JVM alive; at most four run at
     * once and the rest queue.
     */
    private val executor = Executors.newFixedThreadPool(4) { Thread(it).apply { isDaemon = true } }

    fun load(view: ImageView, source: String) = load(view, null, source)

    /**
     * The named argument picks the full overload. Without it, this call would resolve to itself.
     */
    fun load(view: ImageView, progressBar: ProgressBar, imageUrl: String) = load(view, progressBar, source = imageUrl)

    /**
     * The placeholder is shown at once and the progress view while loading. A failed load shows
     * [error] (the placeholder by default). [isFixedSizeImage] crops the image to the view's size.
     */
    fun load(
        view: ImageView,
        progressBar: View?,
        source: String,
        placeholder: Int = 0,
        error: Int = placeholder,
        isCirculated: Boolean = false,
        isFixedSizeImage: Boolean = false
    ) {
        // Zero means no placeholder, so the view keeps its current image.
        if (placeholder != 0) view.setImageResource(placeholder)
        progressBar?.visibility = View.VISIBLE
        executor.execute {
            val bitmap: Bitmap? = try {
                // use closes the response. A non-2xx status, an undecodable body or any thrown
                // error gives null.
                client.newCall(Request.Builder().url(source).build()).execute().use { response ->
                    if (response.isSuccessful) BitmapFactory.decodeStream(response.body?.byteStream()) else null
                }
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                progressBar?.visibility = View.GONE
                if (bitmap == null) {
                    if (error != 0) view.setImageResource(error)
                    return@post
                }
                // The crop needs a laid-out view; when its width or height is zero, the full
                // bitmap is shown.
                val image = if (isFixedSizeImage && view.width > 0 && view.height > 0) {
                    ThumbnailUtils.extractThumbnail(bitmap, view.width, view.height)
                } else bitmap
                if (isCirculated) {
                    view.setImageDrawable(RoundedBitmapDrawableFactory.create(view.resources, image).apply { isCircular = true })
                } else {
                    view.setImageBitmap(image)
                }
            }
        }
    }
}
