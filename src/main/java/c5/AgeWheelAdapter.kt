package c5

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.ItemAgeBinding

/**
 * Rows of the age wheel: [paddingCount] blank rows, one row per age of [ages], then
 * [paddingCount] blank rows again, so that the first and the last age can reach the centre. The
 * row at [setSelectedPosition] is drawn large and dark, the others small and grey. A tap on an
 * age row passes that age to [onAgeClick]; blank rows take no taps.
 */
class AgeWheelAdapter(
    private val ages: IntRange,
    private val paddingCount: Int,
    private val onAgeClick: (Int) -> Unit
) : RecyclerView.Adapter<AgeWheelAdapter.AgeHolder>() {

    private var selectedPosition = RecyclerView.NO_POSITION

    class AgeHolder(val binding: ItemAgeBinding) : RecyclerView.ViewHolder(binding.root)

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    private val ageCount: Int
        get() = ages.last - ages.first + 1

    override fun getItemCount(): Int = ageCount + paddingCount * 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeHolder {
        val binding = ItemAgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every row is one age_item_height tall; the picker centres rows by that height.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            parent.resources.getDimensionPixelSize(R.dimen.age_item_height)
        )
        return AgeHolder(binding)
    }

    override fun onBindViewHolder(holder: AgeHolder, position: Int) {
        val index = position - paddingCount
        val binding = holder.binding
        if (index < 0 || index >= ageCount) {
            // Blank padding row.
            binding.textAge.text = ""
            binding.textUnit.visibility = View.GONE
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
            return
        }
        val age = ages.first + index
        val selected = position == selectedPosition
        binding.textAge.text = age.toString()
        binding.textUnit.text = "岁"
        binding.textUnit.visibility = if (selected) View.VISIBLE else View.GONE
        binding.textAge.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 24f else 18f)
        binding.textAge.setTextColor(if (selected) Color.parseColor("#333333") else Color.parseColor("#999999"))
        binding.textAge.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.root.setOnClickListener { onAgeClick(age) }
    }
}
