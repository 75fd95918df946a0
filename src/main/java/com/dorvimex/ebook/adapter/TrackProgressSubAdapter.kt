/*
 * Binds chapter results into rows that each show a chapter name and three bars with counts for
 * correct, incorrect and unattempted answers. The type field picks which part of the row is
 * clickable and whether the re-attempt controls show. handleWeight sizes each bar from its count,
 * so the bars split the row in proportion to their counts.
 */
package com.dorvimex.ebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvimex.ebook.databinding.TrackprogressSubSampleBinding
import com.dorvimex.ebook.models.ChaptersDataModel

class TrackProgressSubAdapter(val progressList: ArrayList<ChaptersDataModel>, var type: Int = 0, val callBack: (ChaptersDataModel) -> Unit)
    : RecyclerView.Adapter<TrackProgressSubAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: TrackprogressSubSampleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TrackprogressSubSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = progressList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: ChaptersDataModel = progressList[position]

        // Type 1 makes the whole row clickable and type 2 makes only the re-attempt area
        // clickable. Any other value, including the default 0, sets neither, so a recycled holder
        // keeps its old visibility and listener.
        when (type) {
            1 -> {
                holder.binding.reAttempt.visibility = View.GONE
                holder.binding.reAttemptIcon.visibility = View.GONE
                holder.binding.root.setOnClickListener {
                    // The listener reads progressList at the position captured at bind time, so if
                    // the list shifts without a rebind, the callback gets a different row.
                    callBack.invoke(progressList[position])
                }
            }
            2 -> {
                holder.binding.reAttempt.visibility = View.VISIBLE
                holder.binding.reAttemptIcon.visibility = View.VISIBLE
                holder.binding.reattemptLL.setOnClickListener {
                    callBack.invoke(progressList[position])
                }
            }
        }

        holder.binding.chapterName.text = model.fullName

        // Null counts are shown and sized as 0.
        var value: Int = model.correct ?: 0
        handleWeight(value, holder.binding.viewCorrect, holder.binding.percentCorrect)

        value = model.inCorrect ?: 0
        handleWeight(value, holder.binding.viewIncorrect, holder.binding.percentIncorrect)

        value = model.unAttempted ?: 0
        handleWeight(value, holder.binding.viewUnattempted, holder.binding.percentUnattempted)
    }

    /**
     * A positive count gets new params 20 px wide with weight equal to the count. In a shared
     * LinearLayout, counts 3 and 1 take the leftover space 3:1.
     */
    private fun handleWeight(weight: Int, view: View, textView: TextView) {
        // Any exception, such as a ClassCastException when the view's params are not LinearLayout
        // params, is swallowed and can leave the label or bar as they were.
        try {
            val params: LinearLayout.LayoutParams? = if (weight > 0) {
                LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.MATCH_PARENT)
            } else {
                // A zero count keeps the view's current params with no width and weight 0, so a
                // recycled bar that was positive draws nothing.
                (view.layoutParams as LinearLayout.LayoutParams?)?.apply { width = 0 }
            }
            params?.weight = weight.toFloat()
            textView.text = weight.toString()
            view.layoutParams = params
        } catch (ignored: Exception) {
        }
    }

}
