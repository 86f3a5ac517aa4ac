/*
 * Callback that passes the position of a tapped item to its listener.
 */
package com.dranetor.gp.wallpaper.lol.interfaces;

public interface ItemClickListener {
    void onItemClick(int position);
}
