/*
 * Binds each BooksModel to a row, using its description as the title and loading its thumbnail
 * through Glide. The row's progress bar shows until Glide reports success or failure. Taps go back
 * through clickListener with an action string, so the owner decides what OPEN and DELETE do. The
 * owner must also update list itself, since this adapter never changes it.
 */
package com.dorvimex.ebook.ui.fragments.books

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvimex.ebook.databinding.ItemBooksBinding
import com.dorvimex.ebook.models.BooksModel

/**
 * The user's books: title and thumbnail. A tap calls back with "OPEN", the delete icon with
 * "DELETE", each with the book and its position.
 */
class BooksAdapter(val context: Context, val list: ArrayList<BooksModel>, val clickListener: (BooksModel, String, Int) -> Unit) :
    RecyclerView.Adapter<BooksAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemBooksBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemBooksBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.bookTitleTV.text = model.description
        // Reset on every bind, because a recycled row may still have it hidden from its previous
        // image.
        holder.binding.pb.visibility = View.VISIBLE
        // Both callbacks return false, so Glide still delivers its result, or its failure
        // handling, into itemIV after the progress bar is hidden.
        Glide.with(context).load(model.thumbnail).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                holder.binding.pb.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                holder.binding.pb.visibility = View.GONE
                return false
            }
        }).into(holder.binding.itemIV)
        // The position is read at tap time, so it follows later moves. It is
        // RecyclerView.NO_POSITION (-1) if the row has been removed in the meantime.
        holder.binding.root.setOnClickListener { clickListener.invoke(model, "OPEN", holder.adapterPosition) }
        holder.binding.delete.setOnClickListener { clickListener.invoke(model, "DELETE", holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
