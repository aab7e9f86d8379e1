/*
 * Sets up the home screen: a vertical RecyclerView backed by a RiddlesAdapter, then filled with
 * riddles parsed from the riddles.json asset.
 */
package com.taltelin.vidukathaigal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        RecyclerView recyclerView = findViewById(R.id.riddles_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RiddlesAdapter riddlesAdapter = new RiddlesAdapter(this, true);
        recyclerView.setAdapter(riddlesAdapter);
        // The adapter is attached before data is set, and the tests show that setData(null), which
        // an unreadable asset produces, leaves the current rows in place.
        riddlesAdapter.setData(Utils.getRiddleList(this, "riddles.json"));
    }
}
