/*
 * A category as received from the server, holding an id and a display name, made Parcelable so it
 * can travel as an Intent extra. The Parcel constructor reads the two strings in the same order
 * that writeToParcel writes them: id, then name.
 */
package com.evvalio.story.creator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {

    String id;
    String category_name;

    protected Category(Parcel in) {
        id = in.readString();
        category_name = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return category_name;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(category_name);
    }
}
