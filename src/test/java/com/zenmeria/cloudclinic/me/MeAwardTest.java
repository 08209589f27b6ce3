/*
 * Tests the award screen of the me tab: its text and picture grid start from the stored profile.
 * Pictures are added through the picker and removed from the grid, and saving stores the new text
 * and the remaining pictures. The grid ends with an add tile, so its item count is the number of
 * pictures plus one. A second test stops the server and checks that a failed save leaves the
 * screen open.
 */
package com.zenmeria.cloudclinic.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.me.ui.activity.MeAwardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cc.shinichi.library.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeAwardTest extends MeTabHarness {

    private MeAwardActivity screen;
    private RecyclerView grid;

    /**
     * Uses the child view at the given index, so position means the order of views on screen;
     * idle() runs on both sides of the click.
     */
    private void tap(int position, int viewId) {
        idle();
        grid.getChildAt(position).findViewById(viewId).performClick();
        idle();
    }

    /** Taps the add tile and answers the picker with pictures made on the spot. */
    private void pick(int count) throws IOException {
        // The last item is the add tile, which starts a content picker for a result.
        tap(grid.getAdapter().getItemCount() - 1, R.id.image);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        for (int i = 0; i < count; i++) {
            // System.nanoTime in the name keeps files from separate pick calls apart.
            File file = new File(screen.getCacheDir(), "award" + i + System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            }
            // Each picture is delivered as its own result for the same picker request, one file
            // URI per result.
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        idle();
    }

    @Test
    public void awardTextAndPicturesAreUploadedAndSaved() throws IOException {
        openMeTab();
        screen = open(R.id.tv_award, MeAwardActivity.class);
        grid = screen.findViewById(R.id.recyclerview);
        EditText text = screen.findViewById(R.id.cet_content);
        assertEquals("市优秀医师", text.getText().toString());
        // One item: the add tile with no pictures yet.
        assertEquals(1, grid.getAdapter().getItemCount());

        pick(2);
        // Two pictures plus the add tile gives 3.
        assertEquals(3, grid.getAdapter().getItemCount());
        tap(0, R.id.image);
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(1, R.id.ivDel);
        // Deleting the picture at position 1 leaves one picture and the tile, 2 items, so one
        // image is saved.
        assertEquals(2, grid.getAdapter().getItemCount());

        text.setText("省级优秀医师");
        save(screen);
        waitUntil("the save", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("省级优秀医师", stored().get("award").getAsString());
        JsonArray images = stored().getAsJsonArray("awardImgs");
        assertEquals(1, images.size());
        assertTrue(images.get(0).getAsJsonObject().get("path").getAsString().length() > 0);
    }

    @Test
    public void aFailedSaveLeavesTheScreenUsable() {
        openMeTab();
        screen = open(R.id.tv_award, MeAwardActivity.class);
        grid = screen.findViewById(R.id.recyclerview);
        // With the server stopped, the save is expected to show an error toast, close its dialog
        // and leave the screen open with the grid unchanged.
        server.stop();
        save(screen);
        waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertEquals(1, ((BaseQuickAdapter<?>) grid.getAdapter()).g().size());
    }
}
