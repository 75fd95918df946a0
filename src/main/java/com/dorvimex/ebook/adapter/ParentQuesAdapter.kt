/*
 * Shows an expandable list of questions, each with a nested list of answers built by
 * ChildAnswAdapter and shown or hidden by a button. The expanded state lives on each
 * ParentQuestions model as isExpandable, so it survives scrolling and view recycling. A button tap
 * flips the flag and asks for that single row to be rebound. Binding then derives the answer
 * list's visibility, the button label and the arrow icon from the flag.
 */
package com.dorvimex.ebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.QuestionsBinding
import com.dorvimex.ebook.utils.ParentQuestions

class ParentQuesAdapter(val questList: ArrayList<ParentQuestions>) :
    RecyclerView.Adapter<ParentQuesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: QuestionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            QuestionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return questList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val questions = questList[position]
        holder.binding.questionTV.text = questions.question
        holder.binding.answerRV.apply {
            // Marks the nested list's own size as not changing with its content, which lets it
            // skip some layout passes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(holder.binding.root.context)
            // A new child adapter is created on each bind from this question's ansList.
            adapter = ChildAnswAdapter(questions.ansList)
        }
        // Answers occupy no space when collapsed, because GONE removes the view from layout rather
        // than only hiding it.
        holder.binding.answerRV.visibility = if (questions.isExpandable) View.VISIBLE else View.GONE

        holder.binding.answerBT.setOnClickListener {
            // Flipping the flag on the model and then calling notifyItemChanged reruns
            // onBindViewHolder for this row only, which updates the visibility, label and icon
            // together.
            questions.isExpandable = !questions.isExpandable
            notifyItemChanged(position)
        }
        // The four drawable arguments are left, top, right and bottom, and 0 means none, so only a
        // right-side arrow is shown. It points up when expanded and down when collapsed.
        if (questions.isExpandable) {
            holder.binding.answerBT.text = "Hide Answer"
            holder.binding.answerBT.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.answerup_ques, 0
            )
        } else {
            holder.binding.answerBT.text = "Show Answer"
            holder.binding.answerBT.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.arrowdown_ques, 0
            )
        }
    }
}
