/*
 * One frame picture: its id, its category and the image location Picasso loads.
 */
package com.evvalio.story.creator.model;

public class Frame {

    String id;
    String category;
    String image;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
