/*
 * Shows each question with its joined answer text and keeps each row's open or closed state in the
 * model's isOpen. Binding always redraws from isOpen. A button tap flips the flag and redraws only
 * that row through showAnswer, so no notify call is needed.
 */
package pgc.elarn.pgcelearn.view.activities.long_short

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ItemLsQuesLayoutBinding
import com.dorvimex.ebook.models.GetLS_QuesionsResponseItem

/**
 * One row per question. The answer button shows or hides the answer; isOpen keeps that state on
 * the model, so a rebound row shows it the same way.
 */
class LSQuesAdapter(val context: Context, val list: ArrayList<GetLS_QuesionsResponseItem>) :
    RecyclerView.Adapter<LSQuesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLsQuesLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLsQuesLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.questTV.setText(model.fullquestion)
        // All answer parts are joined with no separator, so parts A and B show as AB. A null
        // answerData shows an empty answer.
        holder.binding.answerWebview.setText(model.answerData?.joinToString("") { it.FullAnswer } ?: "")
        // Called on every bind, so a recycled row drops the open state of the question it showed
        // before.
        showAnswer(holder, model.isOpen)
        holder.binding.answerButton.setOnClickListener {
            // The model captured at bind time is flipped, so the state survives scrolling away and
            // back.
            model.isOpen = !model.isOpen
            showAnswer(holder, model.isOpen)
        }
    }

    private fun showAnswer(holder: ViewHolder, open: Boolean) {
        holder.binding.ansLayout.visibility = if (open) View.VISIBLE else View.GONE
        holder.binding.btnTextview.text = if (open) "Hide Answer" else context.getString(R.string.show_answer)
        holder.binding.expandImageView.setImageResource(if (open) R.drawable.answerup_ques else R.drawable.arrowdown_ques)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
