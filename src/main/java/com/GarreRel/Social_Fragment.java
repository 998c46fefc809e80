/*
 * Shows a five-column grid of 55 link tiles, each built from a title, an icon drawable and a URL
 * kept in three position-aligned arrays, under a search bar. onCreateView inflates the layout,
 * hands the three arrays to MySocialMediaAdapter, then initializes Google Mobile Ads and starts
 * loading one interstitial. Tapping the search bar shows that interstitial if it has finished
 * loading and otherwise opens SearchBar at once; when the ad is closed, its close callback opens
 * SearchBar. The two strings stored by newInstance are read back in onCreate, and onCreateView
 * must run before any tap because the click handler uses the interstitial it creates.
 */
package com.GarreRel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Social_Fragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back; renaming one without the other leaves both fields null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Set from the arguments in onCreate; they stay null when the fragment was built with the bare
     * constructor or given null strings.
     */
    private String mParam1;
    private String mParam2;
    RecyclerView recyclerView;
    /**
     * Held as the general adapter type; it is created in onCreateView from Title, Image and urls.
     */
    RecyclerView.Adapter programAdapter;
    /**
     * Works only as a tap target: a click listener is attached to it and nothing reads text from
     * it.
     */
    RelativeLayout searchView_relativeLayout;


    /**
     * Tile titles, kept in the same order as Image and urls, with 55 entries in each of the three
     * arrays. Adding, removing or moving a tile means editing all three arrays at the same
     * position, or titles, icons and links fall out of step.
     */
    String[] Title = {"Google", "FaceBook", "Instagram", "Twitter", "Koo", "Youtube", "Studio", "9XBuddy", "Mozzila", "Gmail", "Drive", "Google pay", "Phone Pay", "Paytm",
            "map", "Photos", "Udacity", "Airtal", "Zoom", "canvas", "Icons", "Stack", "Github", "Quora", "Aaj Tak", "Discovery", "Wordpress", "Blogger",
            "Wix", "Office", "Yahoo", "Workspace", "Freelancer", "Admob", "Mixi", "Twoo", "Reddit", "Pinterest", "Wikipedia", "Flikr", "Vk", "Weather",
            "Skype", "Myspace", "Tumblr", "Wattpad", "Yelp", "Linkdin", "Translator", "Sharechat", "Buffer", "Remove Bg", "Unsplash", "Linktree", "SBI Life"};


    /**
     * Drawable ids aligned by position with Title and urls, e.g. index 4 pairs the fifth title
     * with the fifth drawable and the fifth address.
     */
    int[] Image = {R.drawable.iconfinder_google, R.drawable.iconfinder_facebook, R.drawable.iconfinder_instagram, R.drawable.iconfinder_twitter, R.drawable.koo,
            R.drawable.iconfinder_youtube, R.drawable.studio, R.drawable.buddy, R.drawable.mozila, R.drawable.iconfinder_gmail, R.drawable.iconfinder_drive, R.drawable.google_pay,
            R.drawable.phone_pay_, R.drawable.paytm, R.drawable.map, R.drawable.photos, R.drawable.udacity, R.drawable.airtel, R.drawable.zoom
            , R.drawable.canva, R.drawable.icon, R.drawable.iconfinder_stackoverflow, R.drawable.iconfinder_github, R.drawable.iconfinder_quora, R.drawable.aaj_tak,
            R.drawable.discovery, R.drawable.iconfinder_wordpress_, R.drawable.iconfinder_bloger, R.drawable.iconfinder_wix, R.drawable.iconfinder_microsoft, R.drawable.iconfinder_yahoo,
            R.drawable.workspace, R.drawable.iconfinder_freelancer, R.drawable.iconfinder_admob, R.drawable.iconfinder_mixi, R.drawable.iconfinder_twoo, R.drawable.iconfinder_reddit,
            R.drawable.iconfinder_pinterest, R.drawable.iconfinder_wikipedia, R.drawable.iconfinder_flikr, R.drawable.iconfinder_vk, R.drawable.iconfinder_weather, R.drawable.iconfinder_skype,
            R.drawable.iconfinder_myspace, R.drawable.iconfinder_tumblr, R.drawable.iconfinder_wattpad, R.drawable.iconfinder_yelp, R.drawable.iconfinder_linkedin, R.drawable.iconfinder_trnslate,
            R.drawable.iconfinder_sharechat, R.drawable.iconfinder_buffer, R.drawable.bg, R.drawable.unsplash, R.drawable.linktree, R.drawable.sbi

    };

    /**
     * Full https addresses aligned by position with Title and Image; the grid shows one tile for
     * each of the 55 positions.
     */
    String[] urls = {"https://www.google.com/", "https://www.facebook.com/", "https://www.instagram.com/accounts/login/", "https://www.twitter.com/login?lang=en/", "https://www.kooapp.com/",
            "https://www.youtube.com/", "https://studio.youtube.com", "https://9xbuddy.in/", "https://www.mozilla.org/", "https://www.gmail.com/", "https://www.google.com/intl/en_in/drive/", "https://pay.google.com/",
            "https://www.phonepe.com/", "https://paytm.com/", "https://www.google.co.in/maps", "https://www.google.com/photos/about/", "https://www.udacity.com/", "https://www.airtel.in/", "https://zoom.us/",
            "https://www.canva.com/", "https://fonts.google.com/icons", "https://www.stackoverflow.com/", "https://www.github.com/", "https://www.quora.com/", "https://www.aajtak.in/", "https://www.discoveryplus.in/",
            "https://www.wordpress.com/", "https://www.blogger.com/", "https://www.wix.com/", "https://www.office.com/", "https://in.yahoo.com/", "https://www.google.com/docs/about/", "https://www.freelancer.com/",
            "https://admob.google.com/", "https://www.nimo.tv/mixi", "https://www.twoo.com/", "https://www.redditinc.com/", "https://in.pinterest.com/", "https://www.wikipedia.org/", "https://www.flickr.com/",
            "https://vk.com/?lang=en", "https://worldweather.wmo.int/en/home.html", "https://www.skype.com/en/", "https://myspace.com/", "https://www.tumblr.com/", "https://www.wattpad.com/", "https://www.yelp.com/",
            "https://in.linkedin.com/", "https://translate.google.co.in/", "https://sharechat.com/", "https://buffer.com/", "https://www.remove.bg/", "https://www.unsplash.com/", "https://linktr.ee/",
            "https://www.sbilife.co.in"};

    /**
     * Created and loaded once per onCreateView; the search-bar click handler reads its loaded
     * state and attaches its close callback.
     */
    InterstitialAd interstitialAd;

    public Social_Fragment() {
        // Required empty public constructor
    }


    /**
     * Passes the strings through an arguments bundle instead of constructor parameters, because
     * the framework re-creates fragments through the empty constructor and restores only the
     * arguments.
     */
    public static Social_Fragment newInstance(String param1, String param2) {
        Social_Fragment fragment = new Social_Fragment();
        Bundle fragmentArgument = new Bundle();
        fragmentArgument.putString(ARG_PARAM1, param1);
        fragmentArgument.putString(ARG_PARAM2, param2);
        fragment.setArguments(fragmentArgument);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the null check, a fragment made with the bare constructor would throw here;
        // instead both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_social_, container, false);

        recyclerView = view.findViewById(R.id.recycler);

        searchView_relativeLayout = view.findViewById(R.id.search_bar);


        // Tells the RecyclerView that adapter updates do not change its own size, so it can skip a
        // full relayout; the tile list here never changes after creation.
        recyclerView.setHasFixedSize(true);

        // Five columns, so the 55 tiles fill exactly 11 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),5));


        // getContext() is non-null here because onCreateView runs only while the fragment is
        // attached.
        programAdapter = new MySocialMediaAdapter(getContext(),Title,Image,urls);

        recyclerView.setAdapter(programAdapter);

        // The SDK is initialized before the interstitial is created and loaded; the app id is read
        // from string resources.
        MobileAds.initialize(getActivity(),getString(R.string.unit_app_id));

        interstitialAd = new InterstitialAd(getActivity());

        interstitialAd.setAdUnitId(getString(R.string.searchQuery_Interstitial));

        // One load request per view creation; until it completes, isLoaded stays false and taps go
        // straight to the search screen.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        searchView_relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Two paths lead to SearchBar: with a loaded ad, the ad is shown and the close
                    // callback set below opens the screen; without one, the screen opens
                    // immediately.
                    if (interstitialAd.isLoaded())
                        interstitialAd.show();
                    else
                        startActivity(new Intent(getActivity(), SearchBar.class));

                    // Each tap installs a new listener, replacing the previous one; its onAdClosed
                    // opens SearchBar once the user dismisses the ad.
                    interstitialAd.setAdListener(new AdListener()
                        {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();

                                Intent intent = new Intent(getActivity(), SearchBar.class);
                                startActivity(intent);

                            }
                        });

                }
            });


        return view;
    }
}
