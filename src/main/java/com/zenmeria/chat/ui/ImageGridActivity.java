/*
 * Lets the user pick a video stored on the device and returns it to the caller. initData queries
 * the media store newest first and keeps only rows whose file exists. It fills two parallel lists
 * with path and duration, plus the file names shown in the grid. A tap returns the entries at that
 * position and closes the screen.
 */
package com.zenmeria.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.cloudclinic.doctor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频：列出设备上的视频，选中后返回 "path"（文件路径）和 "dur"（时长，秒）
 */
public class ImageGridActivity extends BaseActivity {

    /**
     * paths, durations and the grid's names gain one entry per kept video together, so index i
     * means the same video in all three.
     */
    private final List<String> paths = new ArrayList<>();
    private final List<Integer> durations = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_image_grid;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
        initToolbar((Toolbar) findViewById(R.id.toolbar), true, "选择视频");
    }

    @Override
    protected void initData() {
        List<String> names = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // The query can return null; then the grid gets no names and shows its empty view.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                    // DURATION is in milliseconds; integer division drops the rest, so 65500 ms
                    // becomes 65 seconds.
                    durations.add((int) (cursor.getLong(1) / 1000));
                    names.add(new File(path).getName());
                }
            }
            cursor.close();
        }
        GridView grid = (GridView) findViewById(R.id.chat_video_grid);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        grid.setEmptyView(findViewById(R.id.chat_video_empty));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes the parallel lists directly, which holds because rows
                // with a missing file were skipped for all three lists.
                setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("path", paths.get(position))
                        .putExtra("dur", durations.get(position)));
                finish();
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
    }
}
