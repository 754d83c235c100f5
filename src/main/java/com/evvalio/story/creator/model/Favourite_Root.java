/*
 * Holds the list of favourite frames that a favourites response carries.
 */
package com.evvalio.story.creator.model;

import java.util.List;

public class Favourite_Root {

    List<Frame> favourite;

    public List<Frame> getFavourite() {
        return favourite;
    }
}
