package w8;

import java.util.List;

/**
 * A row of a recommendation feed as the feed's reporting reads it: what the item is, the video it
 * stands for and the recommender's tracking fields.
 */
public interface ListItem {
    int getVid_type();

    int getItem_type();

    String getVid();

    String getVidGroup();

    String getRecinfo();

    String getPage();

    void setShowRank(String showRank);

    String getShowRank();

    void setPosition(String position);

    String getPosRank();

    String getRmodelid();

    String getRuuid();

    String getFrank();

    String getTemplate();

    String getRsource();

    String getRToken();

    List<? extends ListItem> getVideos();
}
