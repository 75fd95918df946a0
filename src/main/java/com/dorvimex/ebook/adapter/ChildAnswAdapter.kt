/*
 * Displays a vertical list of answer images, one per QuestionAnswer in ansList, using the
 * question_answer row layout. It binds only the image and sets no click handling. The list is held
 * by reference, so changes to it need a notify call to appear.
 */
package com.dorvimex.ebook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.databinding.QuestionAnswerBinding
import com.dorvimex.ebook.utils.QuestionAnswer
import java.util.ArrayList

class ChildAnswAdapter( val ansList:ArrayList<QuestionAnswer> ):
    RecyclerView.Adapter<ChildAnswAdapter.ViewHolder>(){
    inner class ViewHolder(val binding: QuestionAnswerBinding):RecyclerView.ViewHolder(binding.root){



    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildAnswAdapter.ViewHolder {
        return ViewHolder(QuestionAnswerBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return ansList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val child=ansList[position]
        // setImageResource takes an Int, so answerImg is a drawable resource id. An invalid id
        // fails when the row is bound.
        holder.binding.answerImg.setImageResource(child.answerImg)
    }


}
