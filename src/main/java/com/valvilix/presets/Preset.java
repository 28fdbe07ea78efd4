/*
 * Sugar ORM maps each field to a column, and SugarRecord supplies the id and save. imagePath may
 * be null when a preset has no picture, and the built-in defaults use this type too, with ids 1 to
 * 3.
 */
package com.valvilix.presets;

import com.orm.SugarRecord;

/**
 * A stored preset: its title, the angle it was taken at and the path of its picture.
 */
public class Preset extends SugarRecord {

    private String title;
    private float angle;
    private String imagePath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
