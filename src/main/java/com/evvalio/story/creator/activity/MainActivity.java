/*
 * Fetches the category list from the server through Retrofit and shows each category's name in a
 * plain ListView built in code. The reply arrives asynchronously. Only then are the adapter and
 * the categories field set. Tapping a row starts Frame_list_activity with the matching Category as
 * a parcelable extra named category.
 */
package com.evvalio.story.creator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvalio.story.creator.Retrofit.RetrofitClient;
import com.evvalio.story.creator.model.Category;
import com.evvalio.story.creator.model.CategoryRoot;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    List<Category> categories;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);

        // enqueue runs the request off the main thread. On Android, Retrofit delivers the callback
        // on the main thread, so the views can be touched in it.
        RetrofitClient.getService().fetchCategory_().enqueue(new Callback<CategoryRoot>() {
            @Override
            public void onResponse(Call<CategoryRoot> call, Response<CategoryRoot> response) {
                CategoryRoot root = response.body();
                // A missing body, as Retrofit gives for a non-2xx status, leaves the list without
                // an adapter and so with no rows.
                if (root == null) {
                    return;
                }
                // Kept in a field so that the click listener can map a row back to its Category.
                // Names are added in list order, so row i shows categories.get(i).
                categories = root.getCategory();
                ArrayAdapter<String> adapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_list_item_1);
                for (Category category : categories) {
                    adapter.add(category.getCategoryName());
                }
                listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<CategoryRoot> call, Throwable t) {
            }
        });

        // Rows only exist after onResponse has filled categories, so a tap never sees the field
        // still null.
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, Frame_list_activity.class).putExtra("category", categories.get(position))));
    }
}
