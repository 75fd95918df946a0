/*
 * Shows long-question chapters as collapsible rows, each holding a nested list of its child
 * questions. Expansion state lives on each ExpandLongQues item. Tapping the arrow flips
 * isExpandable and rebinds the row, and the rebind sets the nested list's visibility and the arrow
 * icon from that flag. Tapping elsewhere on the row opens LongQuesChapterActivity.
 */
package com.dorvimex.ebook.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.LongquestionSampleBinding
import com.dorvimex.ebook.ui.activities.longquestion_chapter.LongQuesChapterActivity
import com.dorvimex.ebook.utils.ExpandLongQues
import utils.SingletonClass

class ExpandLongQuesAdapter(private val arrayList: ArrayList<ExpandLongQues>,val activity : Activity) : RecyclerView.Adapter<ExpandLongQuesAdapter.Viewholder>() {

    inner class Viewholder(val binding : LongquestionSampleBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(LongquestionSampleBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val modelSubchapter = arrayList[position]

        // The flag is read once, before the listener is set. The click handler toggles the model's
        // field, and the rebind that follows picks up the new value.
        val isExpanded : Boolean = modelSubchapter.isExpandable

        holder.binding.chapterName.text = modelSubchapter.chapterName
        holder.binding.chapterNum.text = modelSubchapter.chapterNum
        holder.binding.childRecycler.setHasFixedSize(true)
        holder.binding.childRecycler.layoutManager =
            LinearLayoutManager(holder.binding.root.context)
        // A new child adapter is built on every bind from the item's childItem list, so a recycled
        // row never keeps another chapter's questions.
        val adapter = ChildQuesAdapter(modelSubchapter.childItem)
        holder.binding.childRecycler.adapter = adapter
        if (isExpanded) holder.binding.childRecycler.visibility = View.VISIBLE else holder.binding.childRecycler.visibility = View.GONE
        holder.binding.expandList.setOnClickListener{
            modelSubchapter.isExpandable = !modelSubchapter.isExpandable
            // Only this row is rebound, using the position captured when the row was bound.
            notifyItemChanged(position)
        }
        if (isExpanded) holder.binding.expandList.setImageResource(R.drawable.dropup_blue) else holder.binding.expandList.setImageResource(R.drawable.dropdown_blue)

        holder.binding.parentLayout.setOnClickListener {
            // The activity starts with no extras, so the opened screen is not told which chapter
            // was tapped.
            SingletonClass.ST!!.startActivity(activity,LongQuesChapterActivity::class.java,SingletonClass.ST!!.START_ACTIVITY)
        }
    }
}
