package unnamed;

/**
 * A pager adapter that gives PagerSlidingTabStrip an icon for each page instead of a title.
 */
public interface TabIconProvider {

    /**
     * position runs from 0 to the adapter's count minus one.
     */
    int getTabIcon(int position);
}
