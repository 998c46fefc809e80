/*
 * Builds a news screen from Firebase Realtime Database data, with ad slots around it. onCreateView
 * inflates the layout and fills an image slider from the Slider_Image node. It binds a horizontal
 * list to Application_Screen and a four-column grid to App_Readable_Live_News through FirebaseUI
 * adapters, then loads two native ads and a banner through ConsoliAds. The adapters are built in
 * onCreateView and only start and stop listening in onStart and onStop, so onCreateView must run
 * first. Each plain value listener drives either the slider or a progress bar, and all of them are
 * detached in onDestroyView.
 */
package com.GarreRel;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.consoliads.mediation.ConsoliAds;
import com.consoliads.mediation.bannerads.CAMediatedBannerView;
import com.consoliads.mediation.nativeads.CAAdChoicesView;
import com.consoliads.mediation.nativeads.CAAppIconView;
import com.consoliads.mediation.nativeads.CACallToActionView;
import com.consoliads.mediation.nativeads.CACustomView;
import com.consoliads.mediation.nativeads.CAMediaView;
import com.consoliads.mediation.nativeads.CANativeAdView;
import com.consoliads.mediation.nativeads.ConsoliAdsNativeListener;
import com.consoliads.mediation.nativeads.MediatedNativeAd;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class News_Fragment extends Fragment {
    private static final String TAG = News_Fragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments bundle in onCreate; both stay null when the fragment was created
     * without arguments.
     */
    private String mParam1;
    private String mParam2;
    FirebaseDatabase firebaseDatabase;
    /**
     * databaseReference is reassigned in onCreateView and ends up pointing at the live news path,
     * so applicationScreenReference keeps the Application_Screen path for removing its listener
     * later.
     */
    DatabaseReference databaseReference, reference, applicationScreenReference;
    /**
     * Handles returned by addValueEventListener, kept so onDestroyView can detach each one from
     * the reference it was added to.
     */
    ValueEventListener sliderListener, valueEventListener1, valueEventListener2;
    RecyclerView recyclerView1,recyclerView2;
    ProgressBar progressBar1,progressBar2;
    ImageSlider imageSlider;
    MyNewsAdapter adapter1;
    MyStudyAdapter adapter2;


    /**
     * Two parallel sets of native ad fields: names without a suffix belong to the first ad slot,
     * names ending in 1 to the second, and each set is filled from views with matching ids.
     */
    MediatedNativeAd mediatedNativeAd,mediatedNativeAd1;

    CANativeAdView caNativeAdView ,caNativeAdView1;
    CACustomView customView,customView1;

    CAAdChoicesView adChoicesView,adChoicesView1;

    CAAppIconView appIconView,appIconView1;

    CAMediaView mediaView,mediaView1;

    CACallToActionView actionView,actionView1;

    TextView title1,subtitle1,body1,sponsored1;
    TextView title,subtitle,body,sponsored;

    /**
     * Stores both strings in the arguments bundle, which the system restores when it recreates the
     * fragment through the empty constructor.
     */
    public static News_Fragment newInstance(String param1, String param2) {
        News_Fragment fragment = new News_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public News_Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both fields keep their null default.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        imageSlider = view.findViewById(R.id.Image_Slider);
        recyclerView1 = view.findViewById(R.id.RecyclerView1);
        recyclerView2 = view.findViewById(R.id.RecyclerView2);
        progressBar1 = view.findViewById(R.id.ProgressBar1);
        progressBar2 = view.findViewById(R.id.ProgressBar2);

        // Shared with the listener below, which rebuilds it on every update of Slider_Image.
        final List<SlideModel> slideModels = new ArrayList<>();
        reference = FirebaseDatabase.getInstance().getReference().child("Slider_Image");
        sliderListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Clearing first makes each snapshot replace the previous slides instead of
                // appending to them.
                slideModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    // If a child lacks Image or Title, getValue returns null and toString throws;
                    // the catch prints the trace, that child is skipped and the loop goes on. For
                    // example, with three children where the second has no Title, the slider ends
                    // with two slides.
                    try {
                        slideModels.add(new SlideModel(dataSnapshot.child("Image").getValue().toString(),dataSnapshot.child("Title").getValue().toString(), ScaleTypes.FIT));
                        imageSlider.setImageList(slideModels,ScaleTypes.FIT);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

        // Horizontal, non-reversed layout for the first list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setHasFixedSize(true);
        // Stays visible until the first snapshot of Application_Screen arrives or the read is
        // cancelled; the listener below only toggles this bar, while adapter1 binds the rows.
        progressBar1.setVisibility(View.VISIBLE);

        firebaseDatabase= FirebaseDatabase.getInstance();
        // Both names point at Application_Screen here; databaseReference is reused for the second
        // path further down.
        databaseReference = applicationScreenReference = firebaseDatabase.getReference().child("Application_Screen");
        valueEventListener1 = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                progressBar1.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                progressBar1.setVisibility(View.GONE);
            }
        });

        // FirebaseUI maps each child of the path to ModelClass; nothing is read until
        // startListening runs in onStart.
        FirebaseRecyclerOptions<ModelClass> options1 =new FirebaseRecyclerOptions.Builder<ModelClass>()
                .setQuery(databaseReference,ModelClass.class)
                .build();

        adapter1 = new MyNewsAdapter(options1);
        recyclerView1.setAdapter(adapter1);

        // Four columns per row for the second list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        recyclerView2.setLayoutManager(gridLayoutManager);
        recyclerView2.setHasFixedSize(true);
        progressBar2.setVisibility(View.VISIBLE);

        firebaseDatabase= FirebaseDatabase.getInstance();
        // From here on databaseReference names the live news path, which is the reference
        // onDestroyView detaches valueEventListener2 from.
        databaseReference = firebaseDatabase.getReference().child("App_Readable_Live_News");
        valueEventListener2 = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                progressBar2.setVisibility(View.GONE);

            }

            @Override
            public void onCancelled(DatabaseError error) {
                progressBar2.setVisibility(View.GONE);
            }
        });

        // Built after the reassignment, so options2 queries the live news path rather than
        // Application_Screen.
        FirebaseRecyclerOptions<ModelClass> options2 =new FirebaseRecyclerOptions.Builder<ModelClass>()
                .setQuery(databaseReference,ModelClass.class)
                .build();

        adapter2 = new MyStudyAdapter(options2);
        recyclerView2.setAdapter(adapter2);

        // Views for the first native ad slot, found by the ids without the 1 suffix.
        title = view.findViewById(R.id.native_ad_title);
        subtitle = view.findViewById(R.id.native_ad_sub_title);
        body = view.findViewById(R.id.native_ad_body);
        sponsored = view.findViewById(R.id.native_ad_sponsored_label);

        caNativeAdView =  view.findViewById(R.id.native_ad_frame);
        customView  =  view.findViewById(R.id.native_custom_view);
        adChoicesView = view.findViewById(R.id.ad_choices_container);

        appIconView = view.findViewById(R.id.native_ad_icon);
        mediaView = view.findViewById(R.id.native_ad_media);
        actionView = view.findViewById(R.id.native_ad_call_to_action);

        // Runs asynchronously. On success the listener keeps the ad, shows its frame and styles
        // the call-to-action, then passes the text views and container views to the ad for binding
        // and interaction.
        ConsoliAds.Instance().loadNativeAd(getActivity(),new ConsoliAdsNativeListener() {
            @Override
            public void onNativeAdLoaded(MediatedNativeAd mediatedNativeAd) {
                Log.i("ConsoliAdsListners", "onNativeAdLoaded");
                // Kept in a field so the ad object stays referenced after the callback returns.
                News_Fragment.this.mediatedNativeAd = mediatedNativeAd;

                // The frame becomes visible only once an ad has loaded; a failed load leaves it as
                // the layout set it.
                caNativeAdView.setVisibility(View.VISIBLE);

                actionView.setTextColor("#ffffff");
                actionView.setTextSize_UNIT_SP(12);

                News_Fragment.this.mediatedNativeAd.setSponsered(sponsored);
                News_Fragment.this.mediatedNativeAd.setAdTitle(title);
                News_Fragment.this.mediatedNativeAd.setAdSubTitle(subtitle);
                News_Fragment.this.mediatedNativeAd.setAdBody(body);

                News_Fragment.this.mediatedNativeAd.registerViewForInteraction(getActivity(),
                        appIconView,
                        mediaView,
                        actionView,
                        caNativeAdView,
                        adChoicesView,customView);

            }

            @Override
            public void onNativeAdLoadFailed() {
                // A failure in the first slot is only logged, while the second slot also shows a
                // toast.
                Log.i("ConsoliAdsListners", "onNativeAdLoadFailed");
            }
        });
         // The banner is requested independently of both native ads.
         CAMediatedBannerView caMediatedBannerView = view.findViewById(R.id.consoli_banner_view);
                ConsoliAds.Instance().ShowBanner(getActivity(), caMediatedBannerView);

// for native ads 2
        title1 = view.findViewById(R.id.native_ad_title1);
        subtitle1= view.findViewById(R.id.native_ad_sub_title1);
        body1 = view.findViewById(R.id.native_ad_body1);
        sponsored1 = view.findViewById(R.id.native_ad_sponsored_label1);

        caNativeAdView1 =  view.findViewById(R.id.native_ad_frame1);
        customView1 =  view.findViewById(R.id.native_custom_view1);
        adChoicesView1 = view.findViewById(R.id.ad_choices_container1);

        appIconView1 = view.findViewById(R.id.native_ad_icon1);
        mediaView1 = view.findViewById(R.id.native_ad_media1);
        actionView1 = view.findViewById(R.id.native_ad_call_to_action1);

        // Same flow as the first native ad, bound to the second slot's views.
        ConsoliAds.Instance().loadNativeAd(getActivity(),new ConsoliAdsNativeListener() {
            @Override
            public void onNativeAdLoaded(MediatedNativeAd mediatedNativeAd1) {
                Log.i("ConsoliAdsListners", "onNativeAdLoaded");
                News_Fragment.this.mediatedNativeAd1 = mediatedNativeAd1;

                caNativeAdView1.setVisibility(View.VISIBLE);

                actionView1.setTextColor("#ffffff");
                actionView1.setTextSize_UNIT_SP(12);

                News_Fragment.this.mediatedNativeAd1.setSponsered(sponsored1);
                News_Fragment.this.mediatedNativeAd1.setAdTitle(title1);
                News_Fragment.this.mediatedNativeAd1.setAdSubTitle(subtitle1);
                News_Fragment.this.mediatedNativeAd1.setAdBody(body1);

                News_Fragment.this.mediatedNativeAd1.registerViewForInteraction(getActivity(),
                        appIconView1,
                        mediaView1,
                        actionView1,
                        caNativeAdView1,
                        adChoicesView1,customView1);

            }

            @Override
            public void onNativeAdLoadFailed() {
                Log.i("ConsoliAdsListners",
                        "onNativeAdLoadFailed");

                // A short user-visible notice in addition to the log entry.
                Toast.makeText(getActivity(), "Failed", Toast.LENGTH_SHORT).show();
            }
        });

        ImageView directionIcon = view.findViewById(R.id.Direction_Icon);
        // Each tap asks the ad library to load an interstitial, queries whether one is available
        // and then calls show on the hosting activity.
        directionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsoliAds.Instance().LoadInterstitial();
                ConsoliAds.Instance().IsInterstitialAvailable();
                ConsoliAds.Instance().ShowInterstitial(getActivity());
            }

        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapters exist here because onCreateView runs before onStart; listening keeps
        // FirebaseUI's own listeners attached until onStop.
        adapter1.startListening();
        adapter2.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so the adapters receive no updates while the fragment is stopped.
        adapter1.stopListening();
        adapter2.stopListening();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the three plain listeners added in onCreateView, each from the reference it was
        // registered on; the adapters' listeners are handled separately in onStop.
        reference.removeEventListener(sliderListener);
        applicationScreenReference.removeEventListener(valueEventListener1);
        databaseReference.removeEventListener(valueEventListener2);
    }
}
