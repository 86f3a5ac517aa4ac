/*
 * Loads the favorite wallpapers from DatabaseHelper once, when the activity is created, and shows
 * them in a three-column grid through WallpaperAdapter. The activity and the adapter hold the same
 * list object. A tap first removes the entry from the database, then removes it from that shared
 * list, and then tells the adapter which position went, so all three stay in step.
 */
package com.dranetor.gp.wallpaper.lol.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dranetor.gp.wallpaper.lol.R;
import com.dranetor.gp.wallpaper.lol.adapters.WallpaperAdapter;
import com.dranetor.gp.wallpaper.lol.customviews.ItemDecorationImages;
import com.dranetor.gp.wallpaper.lol.interfaces.ItemClickListener;
import com.dranetor.gp.wallpaper.lol.model.Wallpaper;
import com.dranetor.gp.wallpaper.lol.utils.DatabaseHelper;

import java.util.ArrayList;

/**
 * Shows the favorite wallpapers in a grid; a tap on one removes it from the favorites.
 */
public class MainActivity extends Activity implements ItemClickListener {
    private static final int GRID_SIZE = 3;
    private static final int GRID_SPACING_PX = 12;

    private DatabaseHelper databaseHelper;
    private ArrayList<Wallpaper> listFavorites;
    private WallpaperAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        databaseHelper = new DatabaseHelper(this);
        // The list is read only here, so favorites added while the activity is running appear only
        // after it is created again.
        listFavorites = databaseHelper.getFavorites();
        adapter = new WallpaperAdapter(listFavorites, this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, GRID_SIZE));
        recyclerView.addItemDecoration(new ItemDecorationImages(GRID_SPACING_PX, GRID_SIZE));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // The list and grid change only when the database reports a removal, so a failed delete
        // leaves the cell showing; notifyItemRemoved updates just that one slot.
        if (databaseHelper.removeFavorite(listFavorites.get(position).getId())) {
            listFavorites.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }
}
