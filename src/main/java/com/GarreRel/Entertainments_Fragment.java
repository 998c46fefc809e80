/*
 * Shows a grid of streaming and media services as icons with titles, a banner ad and a bottom
 * navigation bar that leads to cricket and game screens. Three field arrays supply titles,
 * drawable icons and URLs to MyEntertainmentsAdapter in a five-column grid. onCreateView inflates
 * the layout, sets up the grid, initializes Mobile Ads and loads a banner. It then routes
 * bottom-bar taps to other activities, sending a web address in the "OpenFileUrl" extra for the
 * two web destinations.
 */
package com.GarreRel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Entertainments_Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Entertainments_Fragment extends Fragment {

    RecyclerView recyclerView;
    RecyclerView.Adapter programEntertainmentsAdapter;
    BottomNavigationView bottomNavigationView;
    /**
     * Both addresses go to the same web activity under the "OpenFileUrl" key, and the bottom-bar
     * item that was tapped decides which one is sent.
     */
    private String fanCodeHostAddress="https://www.fancode.com/";
    private String CricbuzzHostAddress = "https://www.cricbuzz.com/";


    /**
     * newInstance writes these Bundle keys and onCreate reads them back, so both sides must use
     * the same strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    AdView mAdView;

    /**
     * The framework recreates fragments through this constructor after configuration changes or
     * process death, so data has to travel in the arguments bundle rather than in constructor
     * parameters.
     */
    public Entertainments_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Entertainments_Fragment.
     */
    public static Entertainments_Fragment newInstance(String param1, String param2) {
        // Values kept in the arguments survive recreation, and onCreate reads them back into the
        // fields.
        Entertainments_Fragment fragment = new Entertainments_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The three arrays line up by position: the first title, the first icon and the first URL
     * belong to the same service. Adding or removing a service therefore means editing all three
     * arrays at the same index.
     */
    String[] programEntertainmentTitleList = {"Hotstar", "Max Player", "NetFlix", "Saavn","Gaana", "Hungama",
            "Sony Liv", "Zee5","Sony SAB","Cineplex","Max Takatak","Ullu","Jio Cinema","Colors","Voot","Wynk music",
            "Eros Now","IMDB","Hoopla","Aha","Plex","Pluto Tv","Sony Crackle","Yidio","ALT Balaji","Movies","Achive",
            "Kanopy","Peacock","ConTv","TDP Flims","TRC Movies","TuBi Movie","Nico Nico","Ncs Music","PopCornFlix",
            "CNN Turk","Coracol Tv","Dstv","BmF Tv","MyShow","ORF TVThek","Vrt Nu", "Vimeo","Zattoo","Geo Tv","IVI",
            "TN TV","fandom","SKY","V2 Tv","UkiKu","mega","Dailymotion", "Hola USA"};


    int[] programEntertainmentImageList = {R.drawable.iconfinder_hotstar, R.drawable.iconfinder_mxplayer,
    R.drawable.netflix, R.drawable.jiosavan, R.drawable.gaana_, R.drawable.hangama, R.drawable.sony_liv,
    R.drawable.zee5, R.drawable.sony_sab, R.drawable.rishtey_cineplex, R.drawable.takatak, R.drawable.ullu,
    R.drawable.jiocinema, R.drawable.colors, R.drawable.voot, R.drawable.wynk_music, R.drawable.erosnow,
    R.drawable.imbd, R.drawable.hoopla, R.drawable.aha, R.drawable.plex, R.drawable.pluto, R.drawable.sony_crackle,
    R.drawable.yidio, R.drawable.alt_balaji, R.drawable.mfo, R.drawable.internet__achive,
    R.drawable.kanopy, R.drawable.peacock, R.drawable.contv, R.drawable.tdp, R.drawable.trc, R.drawable.tubi,
    R.drawable.nico_nico, R.drawable.ncs, R.drawable.popcornflix, R.drawable.cnn_turk, R.drawable.coracol_tv,
    R.drawable.dstv, R.drawable.bmf_tv, R.drawable.boommyshow, R.drawable.orf_tvthek, R.drawable.vert_nu,
    R.drawable.vimeo, R.drawable.zattoo, R.drawable.geotv, R.drawable.ivi, R.drawable.tn_tv, R.drawable.fandom,
    R.drawable.sky, R.drawable.v2, R.drawable.ukiuki, R.drawable.mega, R.drawable.dailymotion, R.drawable.hola_usa};

    String[] Entertainmentsurls = {"https://www.hotstar.com/in",

            "https://www.mxplayer.in/", "https://www.netflix.com/in/",
            "https://www.jiosaavn.com/",
            "https://www.gaana.com",
            "https://www.hungama.com/",
            "https://www.sonyliv.com/",
            "https://www.zee5.com/",
            "https://www.sabtv.com/en_in/",
            "https://www.rishteycineplex.com/",
            "https://www.mxtakatak.com/",
            "https://ullu.app/#/home",
            "https://www.jiocinema.com/",
            "https://www.colorstv.com/",
            "https://www.voot.com/",
            "https://wynk.in/",
            "https://erosnow.com/",
            "https://www.imdb.com/",
            "https://www.hoopladigital.com/browse/movie/popular?page=1",
            "https://www.aha.video/",
            "https://www.plex.tv/",
            "https://corporate.pluto.tv/",
            "https://www.justwatch.com/us/provider/crackle",
            "https://www.yidio.com/",
            "https://www.altbalaji.com/",
            "https://moviesfoundonline.com/",
            "https://archive.org/",
            "https://www.kanopy.com/category/9513",
            "https://www.peacocktv.com/unavailable",
            "https://www.contv.com/",
            "https://topdocumentaryfilms.com/",
            "http://www.rockfilm.ru/?language=en",
            "https://tubitv.com/",
            "https://tvtropes.org/pmwiki/pmwiki.php/Website/NicoNicoDouga",
            "https://ncs.io/",
            "http://popcornflix.com/",
            "https://www.cnnturk.com/",
            "https://www.caracoltv.com/series",
            "https://www.dstvafrica.com/home",
            "https://www.bfmtv.com/",
            "https://in.bookmyshow.com/",
            "https://tvthek.orf.at/",
            "https://www.vrt.be/vrtnu/",
            "https://vimeo.com/",
            "https://zattoo.com/int",
            "https://harpalgeo.tv/",
            "https://ivi-fertility.com/",
            "https://www.newschannel5.com/",
            "https://www.fandom.com/",
            "https://www.sky.com/",
            "https://www.pagalmovies.buzz/",
            "https://www.google.com/amp/s/ukiku.app/",
            "https://www.megatv.com",
            "https://dailymotion.com",
            "https://us.hola.com"
    };






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance, and in that case both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entertainments_, container, false);
        recyclerView = view.findViewById(R.id.recycler);
        bottomNavigationView = view.findViewById(R.id.BottomNavigationBar);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself when items update.
        recyclerView.setHasFixedSize(true);
        // Each row holds five cells, and rows are added downward as the lists need them.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        // The activity is the adapter's context, and it is available here because onCreateView
        // runs only while the fragment is attached.
        programEntertainmentsAdapter = new MyEntertainmentsAdapter(getActivity(), programEntertainmentTitleList, programEntertainmentImageList, Entertainmentsurls);
        recyclerView.setAdapter(programEntertainmentsAdapter);

        mAdView = view.findViewById(R.id.adView);
        // The SDK is initialized with the app id string resource before the banner request, and
        // this runs on every view creation.
        MobileAds.initialize(getActivity(), getString(R.string.unit_app_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Builds a default request with no extra targeting and starts an asynchronous load into
        // the banner view from the layout.
        mAdView.loadAd(adRequest);

        //BottomNavigationBarItem setItemSelected
        bottomNavigationView.getMenu().findItem(R.id.unchecked).setChecked(true);
        // The placeholder item was just checked so that no real destination looks selected when
        // the screen opens.
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each case opens a separate activity, and the host activity stays beneath it, so
                // pressing back returns to this grid.
                switch (item.getItemId()){
                    case R.id.Live_Score:
                        // Both web cases reuse one activity class and differ only in the URL
                        // extra: this case sends the first host address and the next case sends
                        // the second.
                        Intent intent1 = new Intent(getActivity(), FanCode.class);
                        intent1.putExtra("OpenFileUrl", fanCodeHostAddress);
                        startActivity(intent1);
                        break;
                    case R.id.CrickBuzz:
                        Intent intent2 = new Intent(getActivity(), FanCode.class);
                        intent2.putExtra("OpenFileUrl", CricbuzzHostAddress);
                        startActivity(intent2);
                        break;
                    case R.id.Live_Tv:
                        startActivity(new Intent(getActivity(), LiveTV.class));
                        break;
                    case R.id.Play_Game:
                        // The game screen is a class nested inside PlayGameModelClass, so the
                        // intent names it through that outer class.
                        startActivity(new Intent(getActivity(), PlayGameModelClass.PlayGame.class));
                        break;
                    default:
                        // Any other item id, including the placeholder if it is tapped, shows a
                        // short "Error" toast.
                        Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                }
                // Returning false tells NavigationBarView not to mark the tapped item as selected,
                // so the placeholder stays checked after each navigation.
                return false;
            }
        });

        // The inflated view is returned unattached, and the fragment manager adds it to the
        // container.
        return view;
     }
}
