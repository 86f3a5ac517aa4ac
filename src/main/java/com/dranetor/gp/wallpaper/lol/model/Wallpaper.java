/*
 * Plain data holder pairing a favorite's integer id, which MainActivity passes to the database as
 * its key, with the URL its image loads from.
 */
package com.dranetor.gp.wallpaper.lol.model;

public class Wallpaper {
    private int id;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
