/*
 * Holds the list of categories that a category response body carries.
 */
package com.evvalio.story.creator.model;

import java.util.List;

public class CategoryRoot {

    List<Category> category;

    public List<Category> getCategory() {
        return category;
    }
}
