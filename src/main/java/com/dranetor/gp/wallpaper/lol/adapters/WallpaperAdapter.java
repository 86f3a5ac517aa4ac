/*
 * Binds a list of Wallpaper objects to image cells of a RecyclerView, loading each image URL with
 * Glide, and forwards taps to an ItemClickListener by position. The list is kept by reference as
 * passed in, so its owner must change it and then call the matching notify method for the grid to
 * stay consistent.
 */
package com.dranetor.gp.wallpaper.lol.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dranetor.gp.wallpaper.lol.R;
import com.dranetor.gp.wallpaper.lol.interfaces.ItemClickListener;
import com.dranetor.gp.wallpaper.lol.model.Wallpaper;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private ArrayList<Wallpaper> listWallpapers;
    private ItemClickListener itemClickListener;

    public WallpaperAdapter(ArrayList<Wallpaper> listWallpapers, ItemClickListener itemClickListener) {
        this.listWallpapers = listWallpapers;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must be an ImageView or this cast fails; attachToRoot false takes
        // layout params from the parent without adding the view to it.
        return new ViewHolder((ImageView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(holder.imageView.getContext()).load(listWallpapers.get(position).getImageUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return listWallpapers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
            // The position is read when the click happens, not when the cell is bound, so after a
            // removal a tap reports the holder's current slot; it is -1 (NO_POSITION) while the
            // holder has none.
            imageView.setOnClickListener(v -> itemClickListener.onItemClick(getAdapterPosition()));
        }
    }
}
