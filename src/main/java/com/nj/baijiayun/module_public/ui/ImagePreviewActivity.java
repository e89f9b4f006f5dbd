/*
 * Builds a list of image addresses from the intent and pages through them with a ViewPager. Each
 * page is a fresh ImageView, filled by ImageLoader. The title follows the selected page unless a
 * file name was given. The list is filled once in initView before the adapter is set, so
 * getCount() is fixed for the life of the screen.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows images full screen. Opened with "paths" and "index" (a gallery, paged, starting at index),
 * "fileUrl" and "fileName" (one file, the name as title) or "path" (one local or remote image).
 */
@Route(path = "/public/image_preview")
public class ImagePreviewActivity extends BaseAppActivity {

    /**
     * Filled only in initView and never changed afterwards, so the adapter's count stays equal to
     * its size.
     */
    private final List<String> images = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_image_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.vp_images);
        // Only one source is used, chosen in this order: "paths", then "fileUrl", then "path".
        // When none is present the list stays empty, the pager shows no pages and the title is "".
        ArrayList<String> paths = getIntent().getStringArrayListExtra("paths");
        if (paths != null) {
            images.addAll(paths);
        } else if (getIntent().getStringExtra("fileUrl") != null) {
            images.add(getIntent().getStringExtra("fileUrl"));
        } else if (getIntent().getStringExtra("path") != null) {
            images.add(getIntent().getStringExtra("path"));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets its own ImageView. That view is also the key object returned,
                // which is why isViewFromObject is an identity check and destroyItem can remove it
                // directly.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The image at this position is loaded through ImageLoader, whether it is a local
                // path or a remote one.
                ImageLoader.configBuilder(container.getContext()).load(images.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        // Without an "index" extra the gallery opens on the first image.
        int index = getIntent().getIntExtra("index", 0);
        viewPager.setCurrentItem(index, false);
        // The title is set here directly so the first page has one without waiting for a page
        // change. It reads the pager's own current item, not the requested index.
        showTitle(viewPager.getCurrentItem());
    }

    /**
     * The file name when one was given, else the position in the gallery ("2/5").
     */
    private void showTitle(int position) {
        String fileName = getIntent().getStringExtra("fileName");
        // The file name, when non-empty, wins on every page. Otherwise the title counts from one,
        // so position 1 of 5 images reads "2/5".
        setPageTitle(!TextUtils.isEmpty(fileName) ? fileName : images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    @Override
    protected void registerListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
