package w8;

/**
 * The course id and tag that a ListItem reports by default: a feed item carries no course and no
 * tag, so both are empty.
 */
public final class ListItemUtil {

    private ListItemUtil() {
    }

    public static String courseId(ListItem item) {
        return "";
    }

    public static String tag(ListItem item) {
        return "";
    }
}
