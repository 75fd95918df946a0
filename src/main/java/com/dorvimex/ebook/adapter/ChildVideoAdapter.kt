/*
 * Lists ChildItems as rows showing a question number and question text, reusing the long-question
 * row layout and showing its video icon on each row.
 */
package com.dorvimex.ebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.databinding.ChildLongquestionsBinding
import com.dorvimex.ebook.utils.ChildItems

class ChildVideoAdapter(private val childList : ArrayList<ChildItems >) : RecyclerView.Adapter<ChildVideoAdapter.ViewHolder>(){
    inner class ViewHolder(val binding : ChildLongquestionsBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ChildLongquestionsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return childList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The icon is made visible on every bind, whatever the layout's default visibility is, and
        // no code here hides it again.
        holder.binding.videoIcon.visibility=View.VISIBLE
        val child = childList[position]
        holder.binding.quesNum.text = child.quesNum
        holder.binding.quesContent.text = child.quesContent
    }
}
