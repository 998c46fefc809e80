package com.GarreRel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The app's main window: one tab per section, each showing its fragment. The first tab shows at
 * start.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * One fragment per tab, in the order of the layout's tabs.
     */
    private static final List<Class<? extends Fragment>> TABS = Arrays.asList(News_Fragment.class,
            StudyFragment.class, Social_Fragment.class, Shopping_Fragment.class, Entertainments_Fragment.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabLayout tabLayout = findViewById(R.id.TabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    private void showTab(int position) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.Fragment_Container, TABS.get(position), null)
                .commit();
    }
}
