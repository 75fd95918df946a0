/*
 * Shows board entries as titled rows inside a RecyclerView, one row per element of childList. Each
 * bind first writes the raw board string. It then tries to replace it with a year-prefixed label.
 */
package com.dorvimex.ebook.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.databinding.ItemBoardsBinding
import com.dorvimex.ebook.models.BoardModel
import java.util.ArrayList
import utils.SingletonClass

class BoardsAdapter(val mAct: Activity, private val childList:ArrayList<BoardModel>, val callBack:(BoardModel)->Unit ):RecyclerView.Adapter<BoardsAdapter.ViewHolder>(){
    val ST=SingletonClass.getInstance()
    inner class ViewHolder(val binding:ItemBoardsBinding):RecyclerView.ViewHolder(binding.root){

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardsAdapter.ViewHolder {
       return ViewHolder(ItemBoardsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
       return childList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
     val child=childList[position]
        holder.binding.boardsTitleTV.text=child.board
     // Show "year, <second comma-separated part of board>"; keeps the plain board text if that part is missing
     try {
         // Example: board "Science, Lahore" with year 2019 splits into ["Science", " Lahore"].
         // This yields "2019,  Lahore" with two spaces, since the piece after the comma keeps its
         // leading space. If the board has no comma, indexing [1] throws. If the board is null,
         // the !! throws. In both cases the catch leaves the text from the line above.
         holder.binding.boardsTitleTV.text="${child.year}, ${child.board?.split(",")!![1]}"
     }catch (e:Exception){}
        holder.binding.root.setOnClickListener {

        }

    }
}
