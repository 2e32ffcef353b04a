/*
 * Mutable holder for one song's name, singer, duration, file path, cover path and album data,
 * filled in through setters; each field stays null or 0 until its setter runs.
 */
package unnamed;

/**
 * Plain song record; duration, albumId and album have setters, but albumId and album have no
 * getters.
 */
public class SongInfo {
    private String name;
    private String singer;
    /**
     * No unit is fixed here; the field holds whatever int the caller sets.
     */
    private int duration;
    private long albumId;
    /**
     * Stored exactly as given to setPath, with no check.
     */
    private String path;
    private String coverPath;
    private String album;

    public String getName() {
        return name;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public int getDuration() {
        return duration;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getCoverPath() {
        return coverPath;
    }



    public void setAlbum(String album) {
        this.album = album;
    }

}
