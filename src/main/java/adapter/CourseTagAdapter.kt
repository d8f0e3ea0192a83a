package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.daydance.databinding.ItemCourseTagBinding

/**
 * The tags of one course, one item_course_tag row each, in the order given. [setData] replaces
 * the whole list.
 */
class CourseTagAdapter : RecyclerView.Adapter<CourseTagAdapter.TagHolder>() {

    private val tags = ArrayList<String>()

    class TagHolder(val binding: ItemCourseTagBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<String>) {
        tags.clear()
        tags.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        return TagHolder(ItemCourseTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        holder.binding.tvTag.text = tags[position]
    }
}
