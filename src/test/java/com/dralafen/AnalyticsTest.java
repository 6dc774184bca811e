/*
 * Runs under Robolectric against the app's record folder, files/.um. One test drives
 * SettingActivity to write records and checks that creating the next activity sends and removes
 * them. Another checks fragment page names inside the records. The rest use FileCache directly
 * with fake records named by time: saving beyond the limit keeps only the newest ten, and
 * processFiles calls the processor in a set order, deleting files it handled or that threw.
 */
package com.dralafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talderex.AppRun;
import com.talderex.activity.SettingActivity;
import com.talderex.app.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Analytics records kept in FileCache and sent, and the FileCache rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Joins the messages of every log entry for the tag with newlines, so a test can match several
     * consecutive entries as one substring.
     */
    static String log(String tag) {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) log.append(item.msg).append('\n');
        return log.toString();
    }

    /**
     * The folder these tests list and write records in, under the application's files directory.
     */
    static File cacheDir() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), ".um");
    }

    @Test
    public void screenVisitsAreCachedAndTheNextScreenSendsThem() {
        ActivityController<SettingActivity> visit = Robolectric.buildActivity(SettingActivity.class).setup();
        visit.get().findViewById(R.id.helpCenter).performClick();
        visit.pause();
        // Records are listed after pause, once the log holds resume, the click event and pause in
        // that order.
        File[] records = cacheDir().listFiles();
        assertTrue(records.length > 0);
        assertTrue(log("StatService").contains("resume SettingActivity\nevent helpCenter_Onclick 帮助中心 1\npause SettingActivity"));
        // Only creating a second SettingActivity is expected to send every cached record and
        // delete it, leaving the folder empty.
        Robolectric.buildActivity(SettingActivity.class).create();
        assertEquals(0, cacheDir().listFiles().length);
        assertTrue(log("AnalyticsAgent").contains("sent pause,SettingActivity,"));
    }

    @Test
    public void eachFragmentRecordsItsOwnPageName() throws Exception {
        // Reaching the main screen is expected to write a page_start record under the fragment's
        // own class name, never the shared base class.
        AppRun.launchMain();
        StringBuilder records = new StringBuilder();
        for (File file : cacheDir().listFiles()) records.append(new String(Files.readAllBytes(file.toPath()))).append('\n');
        assertTrue(records.toString().contains("page_start,com.talderex.fragment.MainFragment,"));
        assertFalse(records.toString().contains("BaseFragment"));
    }

    /**
     * Writes a one-byte record whose name carries the given time, so it matches the um_cache_*.env
     * filter.
     */
    static File record(long time) throws Exception {
        File file = new File(cacheDir(), "um_cache_" + time + ".env");
        FileUtils.writeBytes(file, "r".getBytes());
        return file;
    }

    @Test
    public void savingKeepsTheNewestTenRecords() throws Exception {
        FileCache cache = new FileCache(RuntimeEnvironment.getApplication());
        // Writes eleven records, with times ending 001 to 011. Saving one more makes twelve, and
        // keeping ten drops the two oldest, 001 and 002.
        for (long time = 1000000000001L; time <= 1000000000011L; time++) record(time);
        cache.saveBytes("newest".getBytes());
        List<String> names = new ArrayList<>();
        for (File file : cacheDir().listFiles()) names.add(file.getName());
        assertEquals(10, names.size());
        assertFalse(names.contains("um_cache_1000000000001.env") || names.contains("um_cache_1000000000002.env"));
        assertTrue(names.contains("um_cache_1000000000003.env"));
    }

    @Test
    public void processingDeletesHandledAndFailedFilesAndKeepsTheRest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FileCache cache = new FileCache(app);
        // hasCache reports false before this test writes any record.
        assertFalse(cache.hasCache());
        final File keep = record(1), handled = record(2), failed = record(3);
        // other.txt fails the name filter, so processFiles never hands it to the processor and it
        // survives.
        File other = new File(cacheDir(), "other.txt");
        FileUtils.writeBytes(other, "x".getBytes());
        final List<String> calls = new ArrayList<>();
        // The processor keeps record 1, approves record 2 and throws on record 3.
        cache.processFiles(new FileProcessor() {
            public void onStart(File dir) { calls.add("start"); }
            public boolean handle(File file) throws Exception {
                calls.add(file.getName());
                if (file.equals(failed)) throw new Exception("send failed");
                return file.equals(handled);
            }
            public void onFinish(File dir) { calls.add("finish"); }
        });
        // Five calls are start, the three records and finish; only finish's place is checked, not
        // the order of the records.
        assertEquals(5, calls.size());
        assertEquals("finish", calls.get(4));
        assertTrue(keep.exists() && other.exists());
        // Both a true result and an exception lead to deletion, while a false result keeps the
        // file.
        assertFalse(handled.exists() || failed.exists());
        // With this record gone, only other.txt remains in the folder, and hasCache is expected to
        // report true.
        keep.delete();
        assertTrue(cache.hasCache());
    }
}
