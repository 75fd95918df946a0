/*
 * Shows a single image or GIF whose URL is read from a stored string preference, with a progress
 * bar visible while Glide loads it. onCreate inflates the binding and sets the content view before
 * initViews, which sets up the header, sets the title from another preference and then starts the
 * load. The Glide listener hides the progress bar on both success and failure. Returning false
 * from each callback lets Glide carry on with its default handling, so the custom target still
 * receives the drawable.
 */
package com.dorvimex.ebook.ui.activities.gif

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dorvimex.ebook.databinding.ActivityGifBinding
import utils.BaseActivity

class GifActivity : BaseActivity(){

    /**
     * Assigned in onCreate before initViews runs, so every later method can read views through it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGifBinding
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityGifBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
       ST.handleHeader(mAct,binding.headerV.root)
        // The title is only replaced when the lookup returns non-null, because `?.let` skips a
        // null result.
        ST.getMyStringPref(mAct,"TOPIC_NAME","")?.let { binding.headerV.titleTV.text=it }
        loadGif()
    }

    fun loadGif(){
        // Made visible before the request is built so it covers the whole load; each listener
        // callback below hides it again.
        binding.pb.visibility= View.VISIBLE
        // The value is passed straight to Glide as the model, including a null or empty string.
        val imageUrl: String? = ST.getMyStringPref(mAct, "SELECTED_GIF", "")
        val requestBuilder: RequestBuilder<Drawable> = Glide
            .with(mAct)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.pb.visibility = View.GONE
                    Log.d("TAG", "onLoadFailed: ")
                    // False means the listener has not handled the failure, so Glide still calls
                    // the target's own failure handling.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("TAG", "onResourceReady: ")
                    binding.pb.visibility = View.GONE
                    // Returning true here would stop Glide from delivering the drawable to the
                    // target, leaving the ImageView empty.
                    return false
                }
            })
        // into() starts the request, and the result is drawn into testsIV.
        requestBuilder.into(object : DrawableImageViewTarget(binding.testsIV) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The superclass sets the drawable on the ImageView and starts it if it is
                    // animatable, which is what makes a GIF play.
                    super.onResourceReady(resource, transition)
                }
            })


    }

}
