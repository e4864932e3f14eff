/*
 * Builds one page that shows an image and two texts taken from its arguments. It then hands its
 * LinearLayout_hight container and page position to the vps object of the owning
 * WarningDetailsActivity. When state is being restored the activity is reached through
 * getActivity(), because a recreated fragment comes through the no-argument constructor; otherwise
 * the instance given to the constructor is used.
 */
package com.weather.lowaltitude.toc.view;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.ui.WarningDetailsActivity;

public class VpFragment extends Fragment {
    private ImageView imageView;
    private TextView shortText;
    private TextView longText;
    private LinearLayout LinearLayout_hight;

    WarningDetailsActivity warningDetailsActivity;
    public VpFragment(WarningDetailsActivity warningDetailsActivity) {
        super();
        this.warningDetailsActivity=warningDetailsActivity;
    }
    public VpFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vp, container, false);
        // findView must run first, since initView writes into the views it looks up.
        findView(view);
        initView(savedInstanceState);
        return view;
    }

    private void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments must be set before the view is created: bigImage holds a drawable resource id,
        // longText and typeLevel hold the long and short texts, and arg holds the page position.
        int imageResId = bundle.getInt("bigImage");
        String longTextStr = bundle.getString("longText");
        String shortTextStr = bundle.getString("typeLevel");
        int position = bundle.getInt("arg");
        imageView.setImageBitmap(
                BitmapFactory.decodeResource(getResources(),imageResId));
                shortText.setText(shortTextStr);
        longText.setText(longTextStr);
        if (savedInstanceState != null && getActivity() != null && getActivity() instanceof WarningDetailsActivity
                && ((WarningDetailsActivity) getActivity()).vps != null) {
            ((WarningDetailsActivity) getActivity()).vps.setObjectForPosition(LinearLayout_hight, position);
        } else if (warningDetailsActivity.vps != null) {
            warningDetailsActivity.vps.setObjectForPosition(LinearLayout_hight, position);
        }
    }

    private void findView(View view) {
        imageView = (ImageView) view.findViewById(R.id.imageView);
        shortText = (TextView) view.findViewById(R.id.shortText);
        longText = (TextView) view.findViewById(R.id.longText);
        LinearLayout_hight = (LinearLayout) view.findViewById(R.id.LinearLayout_hight);
    }
}
