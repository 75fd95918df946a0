/*
 * Supplies the rows of the nested list inside an expanded chapter. Each row inflates
 * ItemSubChapterBinding and gets an empty click handler.
 */
package com.dorvimex.ebook.ui.activities.chapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.databinding.ItemSubChapterBinding
import java.util.ArrayList
import utils.SingletonClass

class SubChapterAdapter(
    val context: Context,
    val list: ArrayList<String>,
    val clickListener: (String) -> Unit,
) : RecyclerView.Adapter<SubChapterAdapter.ViewHolder>() {
    val ST = SingletonClass.getInstance()

    class ViewHolder(val binding: ItemSubChapterBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemSubChapterBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Always five rows, independent of the list passed in.
        return 5
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The handler body is empty, so tapping a row has no effect.
        holder.binding.root.setOnClickListener {

        }
    }

}
