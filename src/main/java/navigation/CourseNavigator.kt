package navigation

import android.content.Context
import com.ixdatia.datasdk.model.CourseData
import com.syvazo.daydance.activity.CourseVideoActivity

/**
 * Opens a course's detail page. The title is handed on as the page's p_stitle.
 */
object CourseNavigator {

    /**
     * A null course opens nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun openCourse(context: Context, course: CourseData?, title: String = "") {
        if (course == null) {
            return
        }
        CourseVideoActivity.launchWithTitle(context, course.id, title)
    }
}
