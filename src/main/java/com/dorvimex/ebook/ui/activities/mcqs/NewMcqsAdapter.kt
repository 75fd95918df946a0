/*
 * Shows a list of multiple-choice questions, one item per question, each with its own nested list
 * of options. For each position it decodes the question's answers JSON into option objects, shows
 * the question text and its place in the list, and hands the options to NewMcqOptionsAdapter. When
 * an option is tapped, the callback writes the selection back into the shared list entry, notifies
 * the OnOptionClicked listener, and reveals the info icon if that option has a reason. Tapping the
 * icon opens a dialog showing the holder's stored reason, and past-paper questions also get a
 * horizontal strip of boards.
 */
package com.dorvimex.ebook.ui.activities.mcqs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.BoardsAdapter
import com.dorvimex.ebook.adapter.NewMcqOptionsAdapter
import com.dorvimex.ebook.databinding.DialogMcqExplainationBinding
import com.dorvimex.ebook.databinding.ItemMcqPagerBinding
import com.dorvimex.ebook.models.BoardModel
import com.dorvimex.ebook.models.McqsAnswersOptions
import com.dorvimex.ebook.models.McqsOptionModel
import utils.SingletonClass

class NewMcqsAdapter(
    var context: Activity,
    var list: ArrayList<McqsOptionModel>,
    var isReview: Boolean,
    var fromScan: Boolean,
    var isPastPaper: Boolean,
    var onOptionClicked: OnOptionClicked
) : RecyclerView.Adapter<NewMcqsAdapter.MyViewHolder>() {

    val ST = SingletonClass.getInstance()

    class MyViewHolder(var binding: ItemMcqPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Text the explanation dialog will show; it is set only when the chosen option has a
        // non-empty reason, so it can stay empty.
        var reason: String = ""

        fun showExplainationDialog(mAct: Activity) {
            val dialog = Dialog(mAct)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            // The transparent background lets the inflated layout's own shape show instead of the
            // default dialog frame.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            val dialogBinding = DataBindingUtil.inflate<DialogMcqExplainationBinding>(
                LayoutInflater.from(mAct),
                R.layout.dialog_mcq_explaination,
                null,
                false
            )

            dialog.setContentView(dialogBinding.root)

            val window = dialog.window
            // Set after setContentView so the dialog spans the full width while its height follows
            // the content; the side margins below then inset it.
            window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            SingletonClass.getInstance().setMargins(dialogBinding.root, 30, 0, 30, 0)

            dialogBinding.explainTextTV.text = reason

            dialogBinding.closeBT.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()

        }

        fun setBoardsAdapter(mAct: Activity, list: ArrayList<BoardModel>) {
            binding.boardRV.layoutManager = LinearLayoutManager(mAct, LinearLayoutManager.HORIZONTAL, false)

            // The board click callback does nothing, so the strip is display-only.
            var adapter = BoardsAdapter(mAct, list) { _ -> }
            binding.boardRV.adapter = adapter
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding =
            ItemMcqPagerBinding.inflate(LayoutInflater.from(context), parent, false)

        return MyViewHolder(binding)
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n", "InflateParams")
    override fun onBindViewHolder(
        holder: MyViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val model: McqsOptionModel = list.get(position)
        try {
            holder.binding.questTV.text = ST.toCenterImage(model.fullquestion!!)
            holder.binding.optionsRV.layoutManager = LinearLayoutManager(context)

            // Positions are zero-based, so position 0 in a list of 10 shows "Question 1 of 10".
            holder.binding.mcqQuestionTV.text = "Question ${position+1} of ${list.size}"

            val arrayList: ArrayList<McqsAnswersOptions>
            val gson = Gson()
            val type = object : TypeToken<ArrayList<McqsAnswersOptions>>() {}.type
            // The TypeToken keeps the generic element type, so Gson builds McqsAnswersOptions
            // objects rather than untyped maps.
            arrayList = gson.fromJson<Any>(model.answers, type) as ArrayList<McqsAnswersOptions>

            // Reason and info icon are restored on bind only once an option was chosen, from the
            // chosen option. Visibility is only ever switched on here, and since each position
            // has its own view type, a holder does not carry it into another question.
            if (model.selectedOption != -1) {
                // selectedOption of -1 means unanswered; otherwise it indexes the decoded options,
                // e.g. 2 reads the third option.
                arrayList[model.selectedOption].let { item ->
                    if(item.reason.isNotEmpty()){
                        holder.binding.infoIV.visibility = View.VISIBLE
                        holder.reason = item.reason
                    }
                }
            }

            // pos is the index of the tapped option; storing it in list[position] lets a later
            // rebind restore the reason through the block above.
            holder.binding.optionsRV.adapter = NewMcqOptionsAdapter(context, arrayList, isReview, fromScan, model) { pos, isCorrect, answerID ->
                list[position].selectedOption = pos
                list[position].answerID = answerID
                list[position].isCorrect = isCorrect
                // The listener is called after the list entry is updated, so it sees the new
                // selection.
                onOptionClicked.onOptionClicked(position, model, isCorrect)

                // The first option's reason is checked before the tapped option is indexed.
                if (!arrayList.isNullOrEmpty() && arrayList[0].reason != null) {

                    arrayList[pos].let { item ->
                        if(item.reason.isNotEmpty()){
                            holder.binding.infoIV.visibility = View.VISIBLE
                            holder.reason = item.reason
                        }
                    }
                }
            }

            // Boards are shown only for past papers that have at least one board.
            if(model.boardsList.isNotEmpty() && isPastPaper){
                holder.setBoardsAdapter(context, model.boardsList)
            }

            holder.binding.infoIV.setOnClickListener {
                holder.showExplainationDialog(context)
            }

            holder.binding.reportAnIssueLL.setOnClickListener {
                onOptionClicked.reportAnIssue(position, model)
            }

        } catch (e: Exception) {
            // Any failure while binding (null question text, malformed answers JSON, out-of-range
            // selection) is logged without detail, leaving the item partly bound.
            Log.d("TAG", "onBindViewHolder: ")
        }
    }

    override fun getItemCount(): Int = list.size

    // Each position gets its own view type, so holders are not shared between questions
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Callbacks to the screen: onOptionClicked fires after a selection is saved, and reportAnIssue
     * fires from the report row.
     */
    interface OnOptionClicked {
        fun onOptionClicked(position: Int, model: McqsOptionModel, isCorrect: Boolean)
        fun reportAnIssue(position: Int, model: McqsOptionModel)
    }
}
