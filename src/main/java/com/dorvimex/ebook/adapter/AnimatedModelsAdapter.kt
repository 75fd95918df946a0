/*
 * Shows a list of diagram models as titled rows and hands the tapped model to the caller.
 * RecyclerView calls onCreateViewHolder to inflate item_video_topic rows. It calls
 * onBindViewHolder to fill them from childList by position. The adapter reads the list passed in
 * and never copies it, so the caller must call a notify method after changing it.
 */
package com.dorvimex.ebook.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.databinding.ItemVideoTopicBinding
import com.dorvimex.ebook.models.DiagramModel
import java.util.ArrayList
import utils.SingletonClass

class AnimatedModelsAdapter(val mAct: Activity, private val childList:ArrayList<DiagramModel>, val callBack:(DiagramModel)->Unit ):RecyclerView.Adapter<AnimatedModelsAdapter.ViewHolder>(){
    val ST=SingletonClass.getInstance()
    inner class ViewHolder(val binding: ItemVideoTopicBinding):RecyclerView.ViewHolder(binding.root){

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimatedModelsAdapter.ViewHolder {
       // Inflates with the activity passed in, not with parent.context. attachToRoot is false
       // because RecyclerView attaches the row itself.
       return ViewHolder(ItemVideoTopicBinding.inflate(LayoutInflater.from(mAct),parent,false))
    }

    override fun getItemCount(): Int {
       return childList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
     val child=childList[position]
        holder.binding.chapterTitleTV.text=child.fullName
        // Hides the counter for every row, so only the title shows.
        holder.binding.chapterCounterTV.visibility=View.GONE
        // The listener captures this position's model, so a recycled holder gets a new listener on
        // each bind.
        holder.binding.root.setOnClickListener {
        callBack(child)
        }
    }
}
