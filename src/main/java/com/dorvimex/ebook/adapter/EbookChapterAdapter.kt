/*
 * Binds EbookModel entries to chapter rows and passes a tapped row's model to the clickListener
 * supplied by the caller, which decides what happens next; the adapter does no navigation itself.
 */
package com.dorvimex.ebook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.databinding.ItemVideoTopicBinding
import com.dorvimex.ebook.models.EbookModel
import utils.SingletonClass

class EbookChapterAdapter(val context: Context, val list: ArrayList<EbookModel>, val clickListener : (EbookModel) -> Unit) : RecyclerView.Adapter<EbookChapterAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemVideoTopicBinding) : RecyclerView.ViewHolder(binding.root)
    val ST = SingletonClass.getInstance()
    var selectedIndex = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoTopicBinding.inflate(LayoutInflater.from(context),parent,false)
        )
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ebookModel = list[position]
        holder.binding.chapterTitleTV.text = ebookModel.fullName
        // The number comes from the row's position, not from the model: index 0 shows "Chapter 1"
        // and index 4 shows "Chapter 5".
        holder.binding.chapterCounterTV.text = "Chapter ${position + 1}"
        // The listener captures the model bound to this row, so a tap reports the item the row
        // showed when it was bound.
        holder.binding.root.setOnClickListener {
            clickListener(ebookModel)
        }
    }
    override fun getItemCount(): Int {
        return list.size
    }
}
