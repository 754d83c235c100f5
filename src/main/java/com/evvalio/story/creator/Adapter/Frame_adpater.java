/*
 * Shows a list of Frame objects as image rows in a RecyclerView. Each row is an inflated
 * frame_item layout whose root view is the ImageView itself. When a row is bound, Picasso loads
 * that frame's image into it.
 */
package com.evvalio.story.creator.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.story.creator.R;
import com.evvalio.story.creator.model.Frame;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Frame_adpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given, not copied, so positions always index the caller's list.
     */
    List<Frame> frames;
    Context context;

    public Frame_adpater(List<Frame> frames, Context context) {
        this.frames = frames;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain anonymous ViewHolder is enough because the only view ever bound is the row root.
        // attachToRoot is false so that the RecyclerView attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the root of frame_item being an ImageView.
        Picasso.with(context).load(frames.get(position).getImage()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

}
