/*
 * Shows one tip whose four resource ids travel in the fragment's arguments: newInstance stores
 * them under fixed keys and setupViews reads them back into the bound views.
 */
package com.dravino.volumebooster.visualizer.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.volumebooster.visualizer.R;

/**
 * One tips page: a picture, a small icon, a title and a description, all given as resource ids.
 */
public class UserTipFragment extends BaseFragment {

    @BindView(R.id.title)
    public TextView mTextTitle;

    @BindView(R.id.content)
    public TextView mTextContent;

    @BindView(R.id.icon)
    public ImageView mIcon;

    @BindView(R.id.small_icon)
    public ImageView ivSmallIcon;

    /**
     * Arguments, unlike fields, are kept when the system recreates the fragment, so the ids
     * survive that; the keys here must match those read in setupViews.
     */
    public static UserTipFragment newInstance(int image, int icon, int title, int content) {
        UserTipFragment fragment = new UserTipFragment();
        Bundle args = new Bundle();
        args.putInt("image", image);
        args.putInt("icon", icon);
        args.putInt("title", title);
        args.putInt("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.user_tips_1;
    }

    @Override
    protected void setupViews(View view) {
        Bundle args = getArguments();
        // The "image" id goes to the large mIcon view and "icon" to the small one.
        mIcon.setImageResource(args.getInt("image"));
        ivSmallIcon.setImageResource(args.getInt("icon"));
        mTextTitle.setText(args.getInt("title"));
        mTextContent.setText(args.getInt("content"));
    }
}
