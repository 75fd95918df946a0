/*
 * Fills pages inflated from view_pager_sample, each with a logo from logoimage plus one of three
 * text views on a colored background picked by position. The page count comes from logoimage
 * alone. Only positions 0 to 2 get a text view and a background, so later pages show just the logo
 * over whatever background their recycled view last had.
 */
package com.dorvimex.ebook.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvimex.ebook.R

class WhyUsViewPagerAdapter(private val logoimage: List<Int>, private val text: List<String>): RecyclerView.Adapter<WhyUsViewPagerAdapter.ViewPagerViewHolder>() {

    private var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_pager_sample,
            parent,
            false
        )
        return ViewPagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.logoIV.setImageResource(logoimage[position])
        // All three text views are hidden first because holders are recycled, and a reused page
        // from position 0 would otherwise keep contentTV visible.
        holder.contentTV.visibility = View.GONE
        holder.contentTV1.visibility = View.GONE
        holder.contentTV2.visibility = View.GONE
        when (position) {
            0 -> {
                holder.contentTV.visibility = View.VISIBLE
                // Pages 0 and 1 center their text, while page 2 keeps the gravity from its layout.
                holder.contentTV.gravity = Gravity.CENTER
            }
            1 -> {
                holder.contentTV1.visibility = View.VISIBLE
                holder.contentTV1.gravity = Gravity.CENTER
            }
            2 -> {
                holder.contentTV2.visibility = View.VISIBLE
            }
        }
        when (position) {
            0 -> {
                // getDrawable on a color resource yields a drawable of that color, and positions
                // past 2 get no new background.
                holder.layoutBG.setBackground(ContextCompat.getDrawable(holder.itemView.context,
                    R.color.colorPurple
                ))
            }
            1 -> {
                holder.layoutBG.setBackground(ContextCompat.getDrawable(holder.itemView.context,
                    R.color.colorSkin
                ))
            }
            2 -> {
                holder.layoutBG.setBackground(ContextCompat.getDrawable(holder.itemView.context,
                    R.color.lightGreen
                ))
            }
        }
    }


    override fun getItemCount(): Int {
        return logoimage.size
    }

    /**
     * Views are looked up once per holder, so binding does no findViewById work.
     */
    inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTV = itemView.findViewById<TextView>(R.id.contentTV)
        val contentTV1 = itemView.findViewById<TextView>(R.id.contentTV1)
        val contentTV2 = itemView.findViewById<TextView>(R.id.contentTV2)
        val layoutBG = itemView.findViewById<LinearLayout>(R.id.bgColorLL)
        val ellipsIV = itemView.findViewById<ImageView>(R.id.ellipsIV)
        val logoIV = itemView.findViewById<ImageView>(R.id.logoIV)
    }
}
