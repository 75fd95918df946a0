/*
 * Backs the chapter list with a fixed five rows, each holding a nested subChapterRV filled by
 * SubChapterAdapter. selectedIndex records the open row. Tapping another row moves the index and
 * rebinds all rows, so at most one row is open after a rebind. Tapping the open row only toggles
 * its nested list in place. ViewHolder also carries slide animations that move a view by its own
 * height over 500 ms and then change its visibility.
 */
package com.dorvimex.ebook.ui.activities.chapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ItemChapterBinding
import java.util.ArrayList
import utils.SingletonClass

class ChapterAdapter(
    val context: Context,
    val list: ArrayList<String>,
    val clickListener: (String) -> Unit,
) : RecyclerView.Adapter<ChapterAdapter.ViewHolder>() {
    val ST = SingletonClass.getInstance()
    /**
     * Holds the adapter position of the expanded row; -1 means no row matches, so every row starts
     * collapsed.
     */
    var selectedIndex = -1

    class ViewHolder(val binding: ItemChapterBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Called on every bind, so each rebind replaces the nested adapter with a fresh one.
         */
        fun setAdapter(context: Context) {
            binding.subChapterRV.layoutManager = LinearLayoutManager(context)
            var adapter = SubChapterAdapter(context, arrayListOf()) {

            }
            binding.subChapterRV.adapter = adapter
        }

        fun slideUp(view: View) {
            // Starts the view its own height lower and ends it in place; for a height of 200 px it
            // moves up from +200 to 0.
            val animate = TranslateAnimation(
                0f, 0f, view.height.toFloat(), 0f
            ).apply {
                duration = 500 // Adjust the duration to control the animation speed
                // Keeps the view at the animation's end position after it finishes.
                fillAfter = true
            }
            view.startAnimation(animate)
            // The 500 ms delay matches the duration, so the visibility changes when the motion
            // ends.
            Handler(Looper.getMainLooper()).postDelayed({
                view.visibility = View.GONE
            }, 500)
        }

        fun slideDown(view: View) {
            // Moves the view from its place down by its own height.
            val animate = TranslateAnimation(
                0f, 0f, 0f, view.height.toFloat()
            ).apply {
                duration = 500 // Adjust the duration to control the animation speed
                fillAfter = true
            }
            view.startAnimation(animate)
            Handler(Looper.getMainLooper()).postDelayed({
                view.visibility = View.VISIBLE
            }, 500)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemChapterBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Always five rows, whatever the size of list.
        return 5
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setAdapter(context)
        // Only the row at selectedIndex is drawn open with the up arrow; all others are collapsed
        // with the down arrow.
        if (selectedIndex == position) {
            holder.binding.subChapterRV.visibility = View.VISIBLE
            holder.binding.arrowIV.setImageResource(R.drawable.ic_arrow_up)
        } else {
            holder.binding.subChapterRV.visibility = View.GONE
            holder.binding.arrowIV.setImageResource(R.drawable.ic_arrow_down)
        }

        holder.binding.root.setOnClickListener {
            // Toggling the open row leaves selectedIndex unchanged, so a later rebind draws that
            // row open again.
            if (selectedIndex == position) {
                if (holder.binding.subChapterRV.visibility == View.VISIBLE) {
                    holder.binding.subChapterRV.visibility = View.GONE
                    holder.binding.arrowIV.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    holder.binding.subChapterRV.visibility = View.VISIBLE
                    holder.binding.arrowIV.setImageResource(R.drawable.ic_arrow_up)
                }
            } else {
                selectedIndex = position
                // Rebinds every row so the previously open row collapses and this one opens.
                notifyDataSetChanged()
            }
        }
    }

}
