/*
 * Holds the data list of a source-list response. Each Item has an id, a name and an image, and
 * only the name is exposed.
 */
package com.evvalio.story.creator.model_pictogram;

import java.util.List;

public class SourceList {

    List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        String Source_Id, Source_Name, Source_Image;

        public String getSource_Name() {
            return Source_Name;
        }
    }
}
