/*
 * Lists the answer options of one question and colours them by whether the question has been
 * answered. model.selectedOption holds the chosen option index, with -1 meaning none yet. The
 * model is shared with the caller and is written here when a row is tapped. On each bind a row is
 * first reset to the default look. Once an answer exists, the correct option turns green and a
 * wrongly chosen option turns red. A tap records the choice, reports (position, correct, answerId)
 * through clickListener and rebinds every row. isReview blocks taps entirely, and fromScan blocks
 * changing an answer already given.
 */
package com.dorvimex.ebook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.McqsItemSampleBinding
import com.dorvimex.ebook.models.McqsAnswersOptions
import com.dorvimex.ebook.models.McqsOptionModel
import utils.SingletonClass

class NewMcqOptionsAdapter(
    val context: Context,
    val list: ArrayList<McqsAnswersOptions>,
    var isReview: Boolean,
    var fromScan: Boolean,
    val model: McqsOptionModel,
    val clickListener: (
        Int,
        Boolean,
        String,
    ) -> Unit,
) :
    RecyclerView.Adapter<NewMcqOptionsAdapter.ViewHolder>() {

    /**
     * In this adapter, ST is used to turn option text into displayable text through toOptionColor.
     */
    val ST = SingletonClass.getInstance()

    class ViewHolder(val binding: McqsItemSampleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var selectedOption: Int = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            McqsItemSampleBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception thrown while binding is caught and discarded, so the row keeps whatever
        // styling was applied before the failure.
        try {
            val option = list.get(position)
            holder.binding.mcqsItemTV.text = ST.toOptionColor(option.fullAnswer)
            // Turns the index into a letter label: 0 + 65 is 'A', 1 gives 'B', 2 gives 'C'.
            holder.binding.mcqsNumberTV.text = (position + 65).toChar().toString()
            // Rows are recycled, so every row is first reset to the default card, text and badge
            // colours; otherwise a green or red look from an earlier row could carry over.
            holder.binding.mcqsItemCV.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.colorLongQuesBg
                )
            )
            holder.binding.mcqsItemTV.setTextColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.colorBlack
                )
            )
            holder.binding.mcqsNumberBgRL.background = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.mcqs_option_shape_green
            )
            holder.binding.mcqsNumberTV.setTextColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.white
                )
            )
            // isSuccess is true only when this row is both the correct option and the one chosen.
            var isSuccess = false
            if (model.selectedOption != -1) {
                if (option.isCorrect == 1 && model.selectedOption == position) {
                    isSuccess = true
                }
                // Every option with isCorrect == 1 is highlighted once any answer exists, so a
                // wrong pick still reveals the right one. For example, with the correct option at
                // 2 and selectedOption 0, row 2 turns green.
                if (option.isCorrect == 1) {
                    holder.binding.mcqsItemCV.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.colorMcqsItem
                        )
                    )
                    holder.binding.mcqsItemTV.setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.colorMcqsGreen
                        )
                    )
                    holder.binding.mcqsNumberBgRL.background = ContextCompat.getDrawable(
                        holder.binding.root.context,
                        R.drawable.mcqs_option_shape_green
                    )
                    holder.binding.mcqsNumberTV.setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.white
                        )
                    )

                }

                // Red styling applies only to the chosen row when it is not correct. Continuing
                // the example (correct at 2, chosen 0), row 0 turns red, row 2 stays green, and
                // all other rows keep the default look.
                if (isSuccess.not() && model.selectedOption == position) {
                    holder.binding.mcqsItemCV.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.colorRedDialog
                        )
                    )
                    holder.binding.mcqsItemTV.setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.white
                        )
                    )
                    holder.binding.mcqsNumberBgRL.background = ContextCompat.getDrawable(
                        holder.binding.root.context,
                        R.drawable.mcqs_option_shape_white
                    )
                    holder.binding.mcqsNumberTV.setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.colorRedDialog
                        )
                    )
                }
            }

            holder.binding.view.setOnClickListener {
                // Taps are ignored only when the list comes from a scan and an answer already
                // exists. With fromScan true and selectedOption 1, nothing changes; with fromScan
                // false, the user can change the answer.
                if (!(fromScan && model.selectedOption != -1)) {
                    // In review mode the stored selection is never changed by a tap.
                    if (!isReview) {
                        var isSuccess = false
                        if (option.isCorrect == 1) {
                            isSuccess = true
                        }
                        // Update selected answer and colors
                        model.selectedOption = position
                        // Correctness is recorded on the tapped option itself, next to the index
                        // that was stored on the model.
                        option.isAnswer = isSuccess
                        clickListener.invoke(position, isSuccess, option.answerId)
                        // The whole list is rebound because a new choice changes the colouring of
                        // other rows too: the previously chosen row and the correct one.
                        notifyDataSetChanged()
                    }
                }

            }


        } catch (_: Exception) {
        }
    }


    /**
     * One row per parsed answer option.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
