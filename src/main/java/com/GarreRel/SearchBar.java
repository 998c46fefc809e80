/*
 * Turns a submitted query into a web search address and opens it in OpenUrl_Activity under
 * "OpenFileUrl", the key that activity reads for its page.
 */
package com.GarreRel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

/**
 * Search screen opened from the Social tab. A submitted query opens its web search results in
 * OpenUrl_Activity.
 */
public class SearchBar extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_bar);

        SearchView searchView = findViewById(R.id.SearchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent(SearchBar.this, OpenUrl_Activity.class);
                // Uri.encode percent-escapes spaces and reserved characters, so a query such as
                // "a&b c" becomes "a%26b%20c" and stays one q value.
                intent.putExtra("OpenFileUrl", "https://www.google.com/search?q=" + Uri.encode(query));
                startActivity(intent);
                // True marks the submit as handled; onQueryTextChange returns false so typing
                // keeps the view's own behaviour.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }
}
