/*
 * Shows songs in a RecyclerView with one item_song row for each entry. Each SongHolder fills in
 * the name, the singer, the duration as minutes and seconds, and a cover loaded by Glide. The
 * adapter works on the very list given to its constructor, so clear and setSongs also change the
 * caller's list. Each bind attaches a SongClickListener for its row, and getListener exposes the
 * listener set by setListener.
 */
package com.dravino.volumebooster.visualizer.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.volumebooster.visualizer.R;

import java.util.List;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

import unnamed.AppSettings;
import com.bumptech.glide.Glide;
import unnamed.OnSongClickListener;
import unnamed.SongClickListener;
import unnamed.SongInfo;

public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Typed as Object, so each entry is cast to SongInfo when its row is bound.
     */
    private List<Object> songs;
    private AppSettings preferences;
    private OnSongClickListener listener;

    public SongAdapter(Context context, List<Object> list) {
        this.context = context;
        songs = list;
        preferences = AppSettings.getInstance();
    }

    public static OnSongClickListener getListener(SongAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Prints minutes, past 59 for an hour or more, and seconds. 3,725,000 ms (1 h 2 min 5 s)
     * prints "62:05". A null millis throws on unboxing.
     */
    @SuppressLint("DefaultLocale")
    private String formatTime(Integer millis) {
        long minutes = MILLISECONDS.toMinutes(millis);
        long seconds = MILLISECONDS.toSeconds(millis) - MINUTES.toSeconds(MILLISECONDS.toMinutes(millis));
        return String.format("%02d:%02d", minutes, seconds);
    }

    public void clear() {
        if (this.songs != null) {
            this.songs.clear();
            notifyDataSetChanged();
        }
    }

    public void setSongs(List<SongInfo> songs) {
        // Clears and refills the same list instead of replacing it, then redraws every row.
        this.songs.clear();
        this.songs.addAll(songs);
        notifyDataSetChanged();
    }

    public void setListener(OnSongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception from the cast or the binding is caught and dropped, and the row keeps
        // whatever it showed before.
        try {
            SongHolder viewHolder = (SongHolder) holder;
            SongInfo item = (SongInfo) songs.get(position);
            // A null entry is skipped, so the row keeps its old contents and its old click
            // listener.
            if (item != null) {
                viewHolder.bind(item);
                // Set on every bind because holders are recycled, so the new listener carries this
                // row's item and position.
                viewHolder.itemView.setOnClickListener(new SongClickListener(this, item, position));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and does not attach to parent, since RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_song, parent, false);
        return new SongHolder(this, view);
    }

    public static class SongHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_name_song)
        public TextView mTextNameSong;

        @BindView(R.id.cover_song)
        public ImageView mCoverSong;

        @BindView(R.id.text_singer)
        public TextView mTextSinger;

        @BindView(R.id.text_time)
        public TextView mTextTime;

        final SongAdapter adapter;

        public SongHolder(SongAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        public void bind(SongInfo song) {
            this.mTextTime.setText(this.adapter.formatTime(Integer.valueOf(song.getDuration())));
            this.mTextNameSong.setText(song.getName());
            this.mTextSinger.setText(song.getSinger());
            // Glide shows ic_music until the cover loads, crops the image to fill the view, then
            // fades it in.
            Glide.with(adapter.context)
                    .load(song.getCoverPath())
                    .centerCrop()
                    .placeholder(R.drawable.ic_music)
                    .crossFade()
                    .into(mCoverSong);

        }
    }
}
