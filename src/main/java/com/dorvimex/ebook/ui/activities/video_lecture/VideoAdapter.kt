/*
 * Lists video entries in a RecyclerView, each row showing a title, a description and a Play/Stop
 * label. A click on a new row sends its formatted link through VideoUrlCallBack. A repeat click on
 * the same row sends a stop or resume flag through StopCallBack. The fields index, lastClickPos,
 * shouldStopVideo and firstPos hold the playing state across binds and clicks, and each change
 * calls notifyDataSetChanged so every label is redrawn from that state. Both callbacks must be
 * assigned before the first click, because they are dereferenced with !!.
 */
package com.dorvimex.ebook.ui.activities.video_lecture

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvimex.ebook.R
import com.dorvimex.ebook.models.VideoModel

class VideoAdapter(
    private val context: Context,
    private val list: List<VideoModel>,
    var firstVideoLink: String,

    ) :
    RecyclerView.Adapter<VideoAdapter.ViewHolder>() {
    var callback: VideoUrlCallBack? = null
    var callbackStop: StopCallBack? = null
    var shouldStopVideo = false
    private var index = -1
    var lastClickPos = -1
    var firstPos = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.card_for_videos, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.title.text = model.fullName
        holder.subtitle.text = model.description
        // The first bound item is treated as the one currently playing
        if (index == -1) {
            holder.endLay_Tv.setTextColor(Color.parseColor("#e6325c"))
            holder.endLay_Tv.text = "Stop"
            index = position
            // Marks the first bound row as still untouched, so its first click takes the special
            // branch in the listener.
            firstPos = 2
        }
        if (index == position) {
            if (shouldStopVideo) {
                holder.endLay_Tv.setTextColor(Color.parseColor("#252980"))
                holder.endLay_Tv.text = "Play"
            } else {
                holder.endLay_Tv.setTextColor(Color.parseColor("#e6325c"))
                holder.endLay_Tv.text = "Stop"
            }
        } else {
            holder.endLay_Tv.setTextColor(Color.parseColor("#252980"))
            holder.endLay_Tv.text = "Play"
        }
        holder.itemView.setOnClickListener {
            holder.endLay_Tv.setTextColor(Color.parseColor("#e6325c"))
            holder.endLay_Tv.text = "Stop"

            // The first click on row 0 reports a stop and turns that row's label back to Play.
            // Clearing firstPos sends every later click through the normal toggle logic below.
            if (firstPos == 2 && position == 0) {
                firstPos = -1
                lastClickPos = position
                callbackStop!!.onComplete(true)
                shouldStopVideo = true
                holder.endLay_Tv.setTextColor(Color.parseColor("#252980"))
                holder.endLay_Tv.text = "Play"
                return@setOnClickListener
            }
            // A repeat click toggles playback. When the video is stopped it reports false
            // (resume), otherwise it reports true (stop), and the flag flips to match.
            if (lastClickPos == position) {
                if (shouldStopVideo) {
                    callbackStop!!.onComplete(false)
                    shouldStopVideo = false
                } else {
                    callbackStop!!.onComplete(true)
                    shouldStopVideo = true
                }

            } else {
                // A different row clears the stop flag and becomes current. If its link is null,
                // no URL is sent, but the row is still marked as current.
                shouldStopVideo = false
                val videoLink = model.videoLink
                if (videoLink != null) {
                    callback!!.onComplete(holder.getFormattedVideoLink(videoLink))
                }

            }
            lastClickPos = position
            index = position
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Lets the host set the stop flag from outside, so that only the current row's label switches
     * between Play and Stop.
     */
    fun shouldPauseVideo(pause: Boolean) {
        shouldStopVideo = pause

        notifyDataSetChanged()

    }

    /**
     * Using the position as the view type gives each row its own type, so holders are never shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface StopCallBack {
        fun onComplete(shouldStop: Boolean)
    }

    interface VideoUrlCallBack {
        fun onComplete(url: String?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var subtitle: TextView = itemView.findViewById(R.id.subtitle)
        var endLay: RelativeLayout
        var endLay_Tv: TextView


        init {
            endLay = itemView.findViewById(R.id.endLay)
            endLay_Tv = itemView.findViewById(R.id.endLay_Tv)
        }

        fun getFormattedVideoLink(videoLink: String): String {
            var videoLinkTemp = videoLink
            if (videoLinkTemp.contains(" ")) {
                videoLinkTemp = videoLinkTemp.replace(" ".toRegex(), "%20")
            }
            if (videoLinkTemp.contains("'")) {
                videoLinkTemp = videoLinkTemp.replace("'".toRegex(), "%27")
            }
            val s = "https:$videoLinkTemp"
            return "$s(format=m3u8-aapl-v4)"
        }
    }


}
