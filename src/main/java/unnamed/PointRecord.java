/*
 * One score row: its points, the time stored with it and its table _id.
 */
package unnamed;

public class PointRecord {
    public long point;
    public int rowId;
    public long time;
}
