/*
 * Renders long-question rows, each row pairing a question number with its text taken from a
 * ChildItems entry. RecyclerView inflates child_longquestions rows and then fills them by
 * position. The list passed in is not copied, so callers must notify after mutating it.
 */
package com.dorvimex.ebook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.databinding.ChildLongquestionsBinding
import com.dorvimex.ebook.utils.ChildItems
import java.util.ArrayList

class ChildQuesAdapter( private val childList:ArrayList<ChildItems>):RecyclerView.Adapter<ChildQuesAdapter.ViewHolder>(){
     inner class ViewHolder(val binding:ChildLongquestionsBinding):RecyclerView.ViewHolder(binding.root){

     }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
return ViewHolder(ChildLongquestionsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
       return childList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
     val child=childList[position]
          // Both fields are rebound on every bind, so recycled rows never show stale text.
          holder.binding.quesNum.text=child.quesNum
        holder.binding.quesContent.text=child.quesContent
     }
}
