/*
 * Lists MCQ chapters with their counts. Tapping a row opens TestYourselfActivity with the
 * chapter's id and name in a Bundle, under the keys "positionID" and "CHAPTER_NAME".
 */
package com.dorvimex.ebook.adapter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.databinding.McqsSampleBinding
import com.dorvimex.ebook.models.McqsChaptersModel
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import utils.SingletonClass

class McqsAdapter(val arrayList: ArrayList<McqsChaptersModel>, val activity: Activity) :
    RecyclerView.Adapter<McqsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: McqsSampleBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            McqsSampleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mcqsChaptersModel = this.arrayList[position]
        // The chapter label comes from the list position, so the first row reads "Chapter 1".
        holder.binding.chapterNum.text = "Chapter ${position + 1}"
        holder.binding.chapterName.text = mcqsChaptersModel.fullName

        // maxWatched and remaining are shown as plain numbers in the watched and total views, and
        // the adapter does no arithmetic on them.
        holder.binding.watched.text = mcqsChaptersModel.maxWatched.toString()
        holder.binding.total.text = mcqsChaptersModel.remaining.toString()

        holder.binding.parentLayout.setOnClickListener {
            val bundle = Bundle()
            // arrayList[position] is the same item as mcqsChaptersModel as long as the list has
            // not changed since this bind.
            bundle.putString("positionID", arrayList[position].id)
            bundle.putString("CHAPTER_NAME",mcqsChaptersModel.fullName)
            // Both extras travel in one Bundle, and the receiving activity must read them by these
            // exact keys.
            SingletonClass.getInstance().startActivityWithDataBundle(
                activity,
                TestYourselfActivity::class.java,
                bundle,
                SingletonClass.getInstance().START_ACTIVITY
            )
        }
    }
}
