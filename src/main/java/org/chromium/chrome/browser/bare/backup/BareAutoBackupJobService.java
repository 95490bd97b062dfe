package org.chromium.chrome.browser.bare.backup;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

import J.N;
import org.chromium.components.prefs.PrefService;

import unnamed.AppContext;
import unnamed.BackupPrefs;
import unnamed.BareSharedPrefs;
import unnamed.KeyCheckCallback;

/**
 * The automatic backup's background job: it runs the backup that "Back up now" runs (the kept key,
 * then BackupSession), daily (frequency 1), weekly (3), or else once after the settings change.
 */
public class BareAutoBackupJobService extends JobService {
    static final int JOB_ID = 24;
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    /** Changes that come together make one backup, this long after the last of them. */
    private static final long AFTER_CHANGE_MS = 10 * 60 * 1000L;

    /** While the frequency is "when something changes", a change of a setting schedules the job. */
    private static final SharedPreferences.OnSharedPreferenceChangeListener SETTINGS_CHANGED = (prefs, key) -> {
        int frequency = BackupPrefs.getFrequency();
        if (BackupPrefs.isEnabled() && frequency != 1 && frequency != 3) schedule();
    };

    /** A change of a profile setting that a backup holds counts as a change of a setting. */
    private static final SharedPreferences.OnSharedPreferenceChangeListener PROFILE_SETTING_CHANGED = (prefs, key) -> {
        for (String[] held : N.BACKUP_KEYS) {
            if (Arrays.asList(held).contains("profile:" + key)) SETTINGS_CHANGED.onSharedPreferenceChanged(prefs, key);
        }
    };

    /** Listens for the settings' changes (the app's and the profile's), from the application's start. */
    public static void watchSettings() {
        BareSharedPrefs.prefs.registerOnSharedPreferenceChangeListener(SETTINGS_CHANGED);
        PrefService.file().registerOnSharedPreferenceChangeListener(PROFILE_SETTING_CHANGED);
    }

    /** Schedules the job at the chosen frequency while automatic backup is on; cancels it when off. */
    public static void schedule() {
        Context context = AppContext.applicationContext;
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (!BackupPrefs.isEnabled()) {
            scheduler.cancel(JOB_ID);
            return;
        }
        int frequency = BackupPrefs.getFrequency();
        JobInfo.Builder job = new JobInfo.Builder(JOB_ID, new ComponentName(context, BareAutoBackupJobService.class))
                .setPersisted(true);
        if (frequency == 1 || frequency == 3) {
            job.setPeriodic(frequency == 1 ? DAY_MS : 7 * DAY_MS);
        } else {
            job.setMinimumLatency(AFTER_CHANGE_MS);
        }
        scheduler.schedule(job.build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        KeyCheckCallback callback = new KeyCheckCallback((byte) 1);
        callback.context = this;
        BackupPrefs.requestKey(callback);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
