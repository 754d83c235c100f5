/*
 * Drives the app's screens under Robolectric against a local Backend. It covers the category list
 * and its click-through, the frame list, the picture preview with its share buttons, and the
 * custom action-bar header. Network replies arrive on other threads, so tests poll with await,
 * which lets real time pass and runs queued main-thread work until a condition holds. tap builds
 * the category screen and returns the intent a row click would start. That intent is parcelled and
 * read back, so the Category extra comes out as it would be delivered.
 */
package com.evvalio.story.creator.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.*;
import android.view.View;
import android.widget.*;

import backend.Backend;

import com.evvalio.story.creator.R;
import com.evvalio.story.creator.model.Category;

import java.io.File;
import java.nio.file.*;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    @Before
    public void start() throws Exception {
        System.setProperty("base_url", new Backend().url);
    }

    static void await(BooleanSupplier done) throws Exception {
        // The loop tries at most 100 rounds of a 50 ms real sleep plus 250 ms of simulated
        // main-looper time, about 5 s of real waiting in all. If the condition never holds, it
        // returns quietly and the assertions that follow fail instead.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // The sleep gives the HTTP thread time to answer. idleFor then runs the callbacks that
            // thread posted to the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    // hands on the tapped row's intent parcelled, as the system does
    Intent tap(int row) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.listView.getCount() > 0);
        // The Backend's data yields two categories: row 0 is Birthday and row 1 is Love, as the
        // tests below expect.
        assertEquals(2, main.listView.getCount());
        shadowOf(main.listView).performItemClick(row);
        // Writing and re-reading the intent sends the Category through writeToParcel and its
        // Parcel constructor, so a mismatch in their field order would show up here.
        Parcel parcel = Parcel.obtain();
        shadowOf(main).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewind before reading; otherwise createFromParcel would start at the end of the written
        // data.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void launcherOpensTheTappedCategory() throws Exception {
        Intent next = tap(1);
        assertEquals(Frame_list_activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love", next.<Category>getParcelableExtra("category").getCategoryName());
    }

    @Test
    public void frameListShowsThatCategorysFrames() throws Exception {
        // Opening the list with row 0's intent should name Birthday both in a toast and in
        // tv_catname.
        Frame_list_activity list = Robolectric.buildActivity(Frame_list_activity.class, tap(0)).setup().get();
        assertEquals("Birthday", ShadowToast.getTextOfLatestToast());
        assertEquals("Birthday", list.tv_catname.getText().toString());
        // Waits until both rows are laid out and the second image is decoded, because Picasso
        // fetches the images over HTTP off the main thread.
        await(() -> list.recyclerView.getChildCount() == 2 && ((ImageView) list.recyclerView.getChildAt(1)).getDrawable() != null);
        assertEquals(2, list.frames.size());
        assertNotNull(((ImageView) list.recyclerView.getChildAt(0)).getDrawable());
    }

    @Test
    public void previewShowsAndSharesThePicture() throws Exception {
        // The picture is placed in the app's files directory, which the expected content URI below
        // exposes under the provider authority.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "story.png");
        Files.copy(Paths.get("src/main/res/drawable/icon_back.png"), picture.toPath());
        PreviewFrameActivity activity = Robolectric.buildActivity(PreviewFrameActivity.class, new Intent().putExtra("image", picture.getPath())).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_dis)).getDrawable());
        // Opening the preview shows a toast built from a custom layout.
        assertEquals(R.id.toast_layout, ShadowToast.getLatestToast().getView().getId());
        // Before com.whatsapp is registered, the WhatsApp button starts an intent with no package.
        // After addPackage, the same button targets that package.
        activity.findViewById(R.id.fab_whats).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity().getPackage());
        shadowOf(activity.getPackageManager()).addPackage("com.whatsapp");
        activity.findViewById(R.id.fab_whats).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The file is sent as a content URI in EXTRA_STREAM, and the only flag set is the read
        // grant that lets the receiver open it.
        assertEquals("content://com.evvalio.story.creator.provider/files/story.png", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags());
        // The send button shares without naming any package.
        activity.findViewById(R.id.fab_send).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void headerBacksOut() throws Exception {
        // setHeaderView is called directly to build the custom action-bar view, whose navigation
        // image finishes the activity when clicked.
        PreviewFrameActivity activity = Robolectric.buildActivity(PreviewFrameActivity.class).setup().get();
        activity.setHeaderView();
        View header = activity.getSupportActionBar().getCustomView();
        assertEquals("Save", ((TextView) header.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Download & Share", ((TextView) header.findViewById(R.id.action_bar_title)).getText().toString());
        assertEquals(View.GONE, header.findViewById(R.id.loutRight).getVisibility());
        header.findViewById(R.id.imgNavigation).performClick();
        assertTrue(activity.isFinishing());
    }
}
