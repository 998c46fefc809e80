/*
 * Builds a study screen from Firebase Realtime Database: an image slider fed from one node, a
 * four-column grid filled from another node through a FirebaseUI adapter, a ConsoliAds banner and
 * one ConsoliAds native ad. onCreateView attaches two value listeners and creates the adapter.
 * onStart and onStop start and stop the adapter's listening, and onDestroyView removes the two
 * value listeners, so all three rely on fields set in onCreateView. A progress bar covers the grid
 * until the grid's node first reports data or fails.
 */
package com.GarreRel;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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

public class StudyFragment extends Fragment {

    private static String TAG = StudyFragment.class.getCanonicalName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    ImageSlider imageSlider;

    RecyclerView recyclerView;

    MyStudyAdapter adapter;

    FirebaseDatabase firebaseDatabase;

    DatabaseReference databaseReference, referenceImage;

    ValueEventListener sliderListener, valueEventListener;

    ProgressBar progressBar;

    MediatedNativeAd mediatedNativeAd,mediatedNativeAd1;

    TextView sponsored,title,subtitle,body,sponsored1,title1,subtitle1,body1;

    CANativeAdView caNativeAdView,caNativeAdView1;

    CAMediaView mediaView,mediaView1;

    CACallToActionView actionView,actionView1;

    CAAdChoicesView adChoicesView,adChoicesView1;
    CACustomView customView,customView1;
    CAAppIconView appIconView,appIconView1;

    /**
     * Kept as a field because the native ad views are looked up through this.view after inflation.
     */
    View view;

    public  StudyFragment(){}

    /**
     * Stores the two strings in the arguments bundle, which survives re-creation of the fragment
     * through the empty constructor.
     */
    public static StudyFragment newInstance(String param1, String param2) {
        StudyFragment fragment = new StudyFragment();
        Bundle fragmentArgument = new Bundle();
        fragmentArgument.putString(ARG_PARAM1, param1);
        fragmentArgument.putString(ARG_PARAM2, param2);
        fragment.setArguments(fragmentArgument);
        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_study, container, false);

        recyclerView = view.findViewById(R.id.RecyclerView);

        imageSlider = view.findViewById(R.id.Image_Slider);

        progressBar = view.findViewById(R.id.ProgressBar);

        // Declared outside the listener, so every onDataChange call refills this same list.
        final List<SlideModel> slideModels = new ArrayList<>();

        referenceImage = FirebaseDatabase.getInstance().getReference().child("Study_Image_Slider@123");
        // The listener fires once with the current children and again after every change, until
        // onDestroyView removes it.
        sliderListener = referenceImage.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Clearing first makes each update replace the slider contents instead of
                // appending to the previous set.
                slideModels.clear();

                for (DataSnapshot data : dataSnapshot.getChildren())
                {
                    try {
                        // Each child needs both an Image and a Title value; if either is missing,
                        // getValue() returns null, toString throws, and the catch skips that
                        // child. For example, with three children where the second has no Title,
                        // the slider shows the first and the third.
                        slideModels.add(new SlideModel(data.child("Image").getValue().toString(),data.child("Title").getValue().toString(), ScaleTypes.FIT));

                        // Called inside the loop, so the slider refreshes after every added slide;
                        // the last call carries the full list.
                        imageSlider.setImageList(slideModels, ScaleTypes.FIT);


                    }

                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            }

            // An empty handler, so a cancelled read leaves the slider with whatever it last
            // showed.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });



        // Shown before the grid listener is attached and hidden by its first onDataChange or
        // onCancelled.
        progressBar.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));

        firebaseDatabase = FirebaseDatabase.getInstance();

        // The same reference becomes the adapter's query below, so the progress listener and the
        // grid read the same node.
        databaseReference = firebaseDatabase.getReference().child("Study_Application_Display@123");

        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Only hides the spinner; the grid items come from the adapter, not from this
                // snapshot.
                progressBar.setVisibility(View.GONE);


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

                progressBar.setVisibility(View.GONE);
            }
        });

        // FirebaseUI maps each child of the node to a ModelClass; the adapter gets no data until
        // startListening runs in onStart.
        FirebaseRecyclerOptions<ModelClass> recyclerOptions = new FirebaseRecyclerOptions.Builder<ModelClass>().setQuery(databaseReference,ModelClass.class).build();

        adapter = new MyStudyAdapter(recyclerOptions);

        recyclerView.setAdapter(adapter);


        CAMediatedBannerView consoliAdsBanner = view.findViewById(R.id.consoli_banner_view);
        ConsoliAds.Instance().ShowBanner(getActivity(), consoliAdsBanner);

        // Looked up before loadNativeAd so the load callback finds these fields already set when
        // it binds the ad.
        title=this.view.findViewById(R.id.native_ad_title);
        subtitle=this.view.findViewById(R.id.native_ad_sub_title);
        body=this.view.findViewById(R.id.native_ad_body);
        sponsored=this.view.findViewById(R.id.native_ad_sponsored_label);
        caNativeAdView=this.view.findViewById(R.id.native_ad_frame);
        customView=this.view.findViewById(R.id.native_custom_view);
        adChoicesView=this.view.findViewById(R.id.ad_choices_container);
        appIconView=this.view.findViewById(R.id.native_ad_icon);
        mediaView=this.view.findViewById(R.id.native_ad_media);
        actionView=this.view.findViewById(R.id.native_ad_call_to_action);

        ConsoliAds.Instance().loadNativeAd(getActivity(), new ConsoliAdsNativeListener() {
            @Override
            public void onNativeAdLoaded(MediatedNativeAd mediatedNativeAd) {
                Log.i("ConsoliAdsListners", "onNativeAdLoaded");
                StudyFragment.this.mediatedNativeAd = mediatedNativeAd;
                // The ad container becomes visible only after a successful load; on failure only a
                // log line is written and the container keeps its layout visibility.
                caNativeAdView.setVisibility(View.VISIBLE);
                actionView.setTextColor("#ffffff");
                actionView.setTextSize_UNIT_SP(12);
                StudyFragment.this.mediatedNativeAd.setSponsered (sponsored);
                StudyFragment.this.mediatedNativeAd.setAdTitle(title);
                StudyFragment.this.mediatedNativeAd.setAdSubTitle(subtitle);
                StudyFragment.this.mediatedNativeAd.setAdBody(body);
                // Registers the icon, media, call-to-action, container, choices and custom views
                // with the loaded ad so taps on them are handled as ad interactions.
                StudyFragment.this.mediatedNativeAd.registerViewForInteraction(getActivity(),appIconView,mediaView,actionView,caNativeAdView,adChoicesView,customView);
            }

            @Override
            public void onNativeAdLoadFailed() { Log.i("ConsoliAdsListners", "onNativeAdLoadFailed"); }
        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is created in onCreateView, which runs before onStart; pairing this with
        // onStop keeps it listening only while the fragment is started.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners were added in onCreateView; removing them here stops callbacks that would
        // otherwise update the slider and progress bar of a destroyed view.
        referenceImage.removeEventListener(sliderListener);
        databaseReference.removeEventListener(valueEventListener);
    }


}
