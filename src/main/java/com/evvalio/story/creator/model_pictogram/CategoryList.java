/*
 * Holds the data list of a category-list response. Each Item has an id and a name, and only the
 * name is exposed.
 */
package com.evvalio.story.creator.model_pictogram;

import java.util.List;

public class CategoryList {

    List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        String Category_Id, Category_Name;

        public String getCategory_Name() {
            return Category_Name;
        }
    }
}
