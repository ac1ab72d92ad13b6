/*
 * Hands CameraX a Surface fixed at construction for every preview surface request, and logs each
 * request's result on the given executor. createSurface separately wraps a new SurfaceTexture
 * sized to a requested Size, for callers that need a fresh surface.
 */
package com.obroria.likes.util.camera

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import java.util.concurrent.Executor

@SuppressLint("RestrictedApi")
class GlSurfaceProvider (val surface: Surface,
                         val executor: Executor,
                         ) : Preview.SurfaceProvider {

    companion object CameraCompanion {
        const val TAG = "GlSurfaceProvider"

    }

    fun setSurface(surface: Surface){
    }

    /**
     * Creates a [Surface] backed by a new [SurfaceTexture] of the given size.
     */
    fun createSurface(size: Size) : Surface{
        // Sets the buffer size so frames match the requested size instead of the texture's
        // default.
        val androidsurfaceTexture = SurfaceTexture(0).apply {
            // Match the default buffer size to the requested size
            setDefaultBufferSize(size.width, size.height)
        }
        return Surface(androidsurfaceTexture)
    }


    /**
     * Every request gets the same constructor surface, whatever resolution it asks for.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        request.provideSurface(surface, executor){
            requestCompletedCallback(it)
        }

    }

    /** Log the surface result for debug */
    private  fun requestCompletedCallback(it: SurfaceRequest.Result): Unit {
        Log.e(TAG, "onSurfaceRequested===>${it}")
    }
}
