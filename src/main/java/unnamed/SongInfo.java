package unnamed;

/**
 * Plain song record; duration, songId and album have setters, but songId and album have no
 * getters.
 */
public class SongInfo {
    private String name;
    private String singer;
    /**
     * No unit is fixed here; callers must agree on one when setting and reading this.
     */
    private int duration;
    private long songId;
    private String coverPath;
    private String path;
    private String album;

    public String getName() {
        return name;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSongId(long songid) {
        this.songId = songid;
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

    public void setCoverPath(String pathCoverSong) {
        this.coverPath = pathCoverSong;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }



    public void setAlbum(String album) {
        this.album = album;
    }

}
