/*
 * Shows a fixed grid of shopping sites, five per row, with a banner ad in the same layout. Three
 * parallel arrays hold each entry's title, drawable icon and web address, and all three are passed
 * to MyShoppingAdapter along with the hosting activity. onCreateView builds the grid, initializes
 * the mobile ads SDK with the app id from resources and loads one banner request into the AdView.
 */
package com.GarreRel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Shopping_Fragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments bundle in onCreate; null when the fragment was created without
     * arguments.
     */
    private String mParam1;
    private String mParam2;

    RecyclerView recyclerView;
    /**
     * Titles, icons and addresses are parallel arrays: entry i in one belongs with entry i in the
     * other two, and each array holds 35 entries. Adding, removing or reordering a site means
     * changing all three at the same index, or titles, icons and links will no longer match.
     */
    String[] programShoppingTitleList = {"Amazon","Flipkart","Myntra","Shopclues","Club Factory","Ali express","Paytm Mall","Alibaba","Ebay","SnapDeal","Ajio","Daraz","Bewakoof","wish","Limeroad","BliBli","Zalora","Joom Joom","Lazada","Banggood","Tatacliq","Bigbasket","Clovia ","Firstcry","Shoppers Stop","Infibeam","Lenskart","Netmeds","Jumia","Shyaway","Zivame","Meesho","Beziddi","Swiggy","CoutLoot"};
    /**
     * Drawable resource ids in the same order as the titles.
     */
    int[] programShoppingImageList = {R.drawable.iconfinder_amazon_,R.drawable.iconfinder_flipkart,R.drawable.myntra,R.drawable.shnopclues,R.drawable.club_factory,R.drawable.aliexpress,R.drawable.paytm_mall,R.drawable.alibaba,R.drawable.ebay,R.drawable.snapdeal,R.drawable.ajio,R.drawable.daraz,R.drawable.bewakoof,R.drawable.wish,R.drawable.limroad,R.drawable.blibli,R.drawable.zalora,R.drawable.joom_joom,R.drawable.lazada,R.drawable.banggood,R.drawable.tatacliq,R.drawable.bigbasket,R.drawable.clovia,R.drawable.firstcry,R.drawable.shoppers_stop,R.drawable.infibeam,R.drawable.lenskart,R.drawable.netmeds,R.drawable.jumia,R.drawable.shyaway,R.drawable.zivame,R.drawable.meesho,R.drawable.bezzidi,R.drawable.swiggy,R.drawable.coutloot};
    /**
     * Web addresses in the same order as the titles and icons.
     */
    String[] Shoppingurls = {"https://www.amazon.in/",
            "https://www.flipkart.com/",
            "https://www.myntra.com/",
            " https://www.shopclues.com/",
            "https://www.clubfactory.net.in/",
            "https://www.aliexpress.com/",
            "https://paytmmall.com/",
            "https://www.alibaba.com/",
            "https://www.ebay.com/",
            "https://www.snapdeal.com/",
            "https://www.ajio.com/",
            "https://www.daraz.com.np/",
            "https://www.Bewakoof.com/",
            "https://www.wish.com/",
            "https://www.limeroad.com/",
            "https://www.blibli.com/",
            "https://worldwide.zalora.com/",
            "https://www.joom.com/en",
            " https://www.lazada.com.my/",
            "https://www.banggood.com/",
            "https://www.tatacliq.com/",
            "https://www.bigbasket.com/",
            "https://www.clovia.com/",
            "https://www.firstcry.com/",
            "https://www.shoppersstop.com/",
            "https://indiadesire.com/",
            " https://www.lenskart.com/",
            " https://www.netmeds.com/",
            "https://www.jumia.com.ng/",
            "https://www.shyaway.com/",
            " https://www.zivame.com/",
            "https://meesho.com/",
            "https://www.beziddi.com/",
            " https://www.swiggy.com/",
            " https://www.coutloot.com/"

    };
    /**
     * Declared with the raw adapter type; the concrete MyShoppingAdapter is assigned in
     * onCreateView.
     */
    RecyclerView.Adapter programShoppingAdapter;
    AdView mAdView;

    /**
     * Stores both strings in the arguments bundle, which the system restores when it recreates the
     * fragment through the empty constructor.
     */
    public static Shopping_Fragment newInstance(String param1, String param2) {
        Shopping_Fragment fragment = new Shopping_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public Shopping_Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shopping_, container, false);

        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        // Five columns, so the 35 entries fill seven full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Receives the activity as its context together with the three parallel arrays.
        programShoppingAdapter = new MyShoppingAdapter(getActivity(), programShoppingTitleList, programShoppingImageList,Shoppingurls);
        recyclerView.setAdapter(programShoppingAdapter);

        mAdView = view.findViewById(R.id.adView);
        // Initializes the ads SDK with the application id string resource before the first ad
        // request; this runs on every onCreateView.
        MobileAds.initialize(getActivity(), getString(R.string.unit_app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Sends one default banner request to the AdView from the layout.
        mAdView.loadAd(adRequest);

        return view;
    }
}
