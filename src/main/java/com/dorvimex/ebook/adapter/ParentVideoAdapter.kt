/*
 * Shows a list of chapters, each with a name, a number and a collapsible nested list of child
 * items built by ChildVideoAdapter. Each ExpandLongQues model carries its own isExpandable flag,
 * so the open or closed state survives view recycling. Tapping a chapter header flips the flag and
 * rebinds that row. Binding sets the child list's visibility and the arrow icon from the flag.
 */
package com.dorvimex.ebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.LongquestionSampleBinding
import com.dorvimex.ebook.utils.ExpandLongQues

class ParentVideoAdapter(private val arrayList: ArrayList<ExpandLongQues>) :
    RecyclerView.Adapter<ParentVideoAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LongquestionSampleBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LongquestionSampleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ques =
            arrayList[position]
        holder.binding.chapterName.text = ques.chapterName
        holder.binding.chapterNum.text = ques.chapterNum
        holder.binding.childRecycler.apply {
            // Marks the nested list's own size as fixed regardless of content, which lets it skip
            // some layout passes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(holder.binding.root.context)
        }
        // The child adapter is rebuilt from this chapter's childItem list on every bind.
        val adapter = ChildVideoAdapter(ques.childItem)
        holder.binding.childRecycler.adapter = adapter
        // Collapsed chapters use GONE, so their child list takes up no space in the layout.
        holder.binding.childRecycler.visibility = if (ques.isExpandable) View.VISIBLE else View.GONE

        holder.binding.parentLayout.setOnClickListener {
            // The flag on the model is changed first, then notifyItemChanged reruns
            // onBindViewHolder for this row, which applies the new visibility and icon.
            ques.isExpandable = !ques.isExpandable
            notifyItemChanged(position)
        }
        // The arrow points up while the chapter is open and down while it is closed.
        if (ques.isExpandable) {
            holder.binding.expandList.setImageResource(R.drawable.dropup_blue)
        } else {
            holder.binding.expandList.setImageResource(R.drawable.dropdown_blue)
        }
    }
}
