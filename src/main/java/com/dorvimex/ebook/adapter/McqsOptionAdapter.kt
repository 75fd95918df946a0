/*
 * Shows the answer options of one MCQ, lettered A to D, and colours them after a tap. The adapter
 * keeps a single selectedIndex. A tap sets it, rebinds every row and tells the
 * OnBooleanValueChangedListener whether the tapped option was correct. An option counts as correct
 * when its isCorrect matches the holder's correct value.
 */
package com.dorvimex.ebook.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.McqsItemSampleBinding
import com.dorvimex.ebook.models.McqsAnswersOptions

class McqsOptionAdapter(
    private val mcqsList : ArrayList<McqsAnswersOptions>,
    private val onBooleanValueChangedListener: OnBooleanValueChangedListener) : RecyclerView.Adapter<McqsOptionAdapter.ViewHolder>(){
    /**
     * This index is shared by all rows. A value of -1 means nothing has been tapped yet, and while
     * it stays -1 every row keeps the default colours.
     */
    var selectedIndex = -1
    inner class ViewHolder(val binding: McqsItemSampleBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * This is fixed at 1 on every holder, so an option counts as correct exactly when its
         * isCorrect equals 1.
         */
        var correct = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            McqsItemSampleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun getItemCount(): Int {
        return mcqsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var userSelection = false
        // Answer lists live for this binding, so repeated clicks add to the same lists
        lateinit var trueAnswers: ArrayList<Boolean>
        lateinit var falseAnswers: ArrayList<Boolean>
        lateinit var totalAnswers: ArrayList<Int>
        val mcqsOptions = mcqsList[position]

            // Only positions 0 to 3 get a letter here, so a fifth option keeps whatever text the
            // layout or a recycled row already holds.
            when (position) {
                0 -> holder.binding.mcqsNumberTV.text = "A"
                1 -> holder.binding.mcqsNumberTV.text = "B"
                2 -> holder.binding.mcqsNumberTV.text = "C"
                3 -> holder.binding.mcqsNumberTV.text = "D"

            }

        trueAnswers = ArrayList()
        falseAnswers = ArrayList()
        totalAnswers = ArrayList()

        val correctAns = mcqsList[position].isCorrect

        holder.binding.mcqsItemTV.text = mcqsList[position].fullAnswer

        Log.d("SELECTED_INDEX",selectedIndex.toString())

        // Default colours are applied first on every bind, so a recycled row drops any green or
        // red it had for another option.
        holder.binding.mcqsItemCV.setCardBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorLongQuesBg))
        holder.binding.mcqsItemTV.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorLightPurple))
        holder.binding.mcqsNumberBgRL.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.mcqs_option_shape_green)
        holder.binding.mcqsNumberTV.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))

        // After any tap, every correct option turns green, not only the tapped one, so a wrong
        // pick also reveals the right answer.
        if (selectedIndex != -1  && holder.correct == correctAns) {
            holder.binding.mcqsItemCV.setCardBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorMcqsItem))
            holder.binding.mcqsItemTV.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorMcqsGreen))
            holder.binding.mcqsNumberBgRL.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.mcqs_option_shape_green)
            holder.binding.mcqsNumberTV.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
        }
        // Only the tapped row can turn red. For example, with isCorrect values 0, 1, 0, 0 and a
        // tap on C (index 2), B shows green, C shows red, and A and D keep the defaults.
        if (position == selectedIndex && holder.correct != correctAns) {
            holder.binding.mcqsItemCV.setCardBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorRedDialog))
            holder.binding.mcqsItemTV.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
            holder.binding.mcqsNumberBgRL.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.mcqs_option_shape_white)
            holder.binding.mcqsNumberTV.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorRedDialog))
        }

        holder.binding.root.setOnClickListener {
            selectedIndex = position
            // notifyDataSetChanged only schedules the rebind, so the checks below still use this
            // bind's holder, correctAns and lists.
            notifyDataSetChanged()
            // selectedIndex now equals position, so exactly one branch runs: the first when the
            // option is correct and the second otherwise.
            if (selectedIndex != -1  && holder.correct == correctAns) {
                userSelection = true
                trueAnswers.add(userSelection)
                totalAnswers.addAll(listOf(selectedIndex))
                onBooleanValueChangedListener.onBooleanValueChanged(userSelection, trueAnswers, totalAnswers)
            } else if (position == selectedIndex && holder.correct != correctAns) {
                userSelection = false
                falseAnswers.add(userSelection)
                totalAnswers.addAll(listOf(selectedIndex))
                onBooleanValueChangedListener.onBooleanValueChanged(userSelection, falseAnswers, totalAnswers)
            }

        }

    }
    /**
     * The listener is called once per tap with the result, the list that received it (trueAnswers
     * or falseAnswers) and the list of tapped indices.
     */
    interface OnBooleanValueChangedListener {
        fun onBooleanValueChanged(value: Boolean, answers: ArrayList<Boolean>, totalAnswers : ArrayList<Int>)
    }
}
