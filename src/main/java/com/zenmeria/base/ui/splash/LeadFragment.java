/*
 * Renders one guide page. newInstance packs the page position, the skipWelcome flag and the full
 * image list into the fragment arguments. onCreate reads them back, and onCreateView loads that
 * position's image and shows the start button only on the last page.
 */
package com.zenmeria.base.ui.splash;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.ArrayList;

public class LeadFragment extends Fragment {

    private int position = 0;
    private boolean skipWelcome;
    private ArrayList<Integer> images;

    /**
     * Values go through the arguments Bundle rather than constructor fields, so they are restored
     * when the system recreates the fragment.
     */
    public static Fragment newInstance(ArrayList<Integer> guideImages, int position, boolean skipWelcome) {
        Bundle arguments = new Bundle();
        arguments.putInt("LeadFragment", position);
        arguments.putBoolean("ISSKIPWELCOME", skipWelcome);
        arguments.putIntegerArrayList("tag_data", guideImages);
        LeadFragment fragment = new LeadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance; a fragment created any other way has null arguments
        // here.
        position = getArguments().getInt("LeadFragment");
        images = getArguments().getIntegerArrayList("tag_data");
        skipWelcome = getArguments().getBoolean("ISSKIPWELCOME", true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lead, container, false);

        ImageView image = (ImageView) view.findViewById(R.id.fragment_teach_image);
        Button startBtn = (Button) view.findViewById(R.id.fragment_teach_btn);
        // thumbnail(0.2f) first shows a copy at 20% of the full size while the full image loads.
        Glide.with(getActivity())
                .load(images.get(position))
                .thumbnail(0.2f)
                .into(image);

        // With four images only position 3 shows the button. Its click casts the host to
        // LeadActivity, so this fragment must be hosted by that activity.
        if (position == images.size() - 1) {
            startBtn.setVisibility(View.VISIBLE);
            startBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LeadActivity) getActivity()).openNextScreen();
                }
            });

        } else {
            // GONE rather than INVISIBLE, so non-final pages take no space for the button.
            image.setVisibility(View.VISIBLE);
            startBtn.setVisibility(View.GONE);
        }

        return view;
    }
}
