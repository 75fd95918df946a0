/*
 * Shows chapters as a numbered list of titled rows and reports the tapped row's chapter through
 * clickListener. Rows are inflated with the adapter's own context rather than the parent's.
 */
package com.dorvimex.ebook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvimex.ebook.databinding.ItemVideoTopicBinding
import com.dorvimex.ebook.models.ChaptersModel

import utils.SingletonClass

class VideoTopicAdapter(val context: Context, val list: ArrayList<ChaptersModel>, val clickListener: (ChaptersModel) -> Unit) :
    RecyclerView.Adapter<VideoTopicAdapter.ViewHolder>() {
    val ST = SingletonClass.getInstance()

    var selectedIndex: Int = -1

    class ViewHolder(val binding: ItemVideoTopicBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVideoTopicBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.chapterTitleTV.text = model.fullName
        // The label counts from one, so position 0 reads Chapter 1, and it follows list order
        // rather than any field of the model.
        holder.binding.chapterCounterTV.text = "Chapter ${position+1}"
        // The model captured at bind is passed, so a tap reports the chapter the row last showed.
        holder.binding.root.setOnClickListener {
            clickListener.invoke(model)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
