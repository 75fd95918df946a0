/*
 * Displays resource entries as rows with an icon and a title. Tapping a row passes that row's
 * ResourceModel to callBack, leaving the action to the code that built the adapter.
 */
package com.dorvimex.ebook.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.databinding.ItemResourceBinding
import com.dorvimex.ebook.ui.activities.resources.ResourcActivity
import utils.SingletonClass

class ResourceAdapter(val mAct: Activity ,private val childList: ArrayList<ResourcActivity.ResourceModel>,val callBack:(model: ResourcActivity.ResourceModel)  -> Unit)  :
    RecyclerView.Adapter<ResourceAdapter.ViewHolder>() {

    val ST = SingletonClass.getInstance()

    inner class ViewHolder(val binding: ItemResourceBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemResourceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return childList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mModel = childList[position]
        // setImageResource takes a drawable resource ID, so mModel.icon must hold one.
        holder.binding.iconIV.setImageResource(mModel.icon)
        holder.binding.titleTV.text = mModel.title


        holder.binding.root.setOnClickListener {
            // The callback receives the model from childList at the position this row was bound
            // to.
            callBack(childList[position])
        }
    }


}
