/*
 * Lists the files under an asset directory, copies each entry the rule checker accepts into the
 * app cache, runs the checker's rule on that copy, and then deletes the copy. doUnzip calls itself
 * again while no check succeeds, counting attempts in tryCount. Once maxTryTimes is reached it
 * sends a failure report that carries errorCode. The include and exclude lists must be set before
 * doUnzip, because they are passed straight through to the checker. tryCount is never reset, so
 * one instance allows three failed attempts over its whole life.
 */
package app.asset;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.location.lite.common.report.OooO0O0_2;
import com.huawei.location.lite.common.report.ReportBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.context.ContextHolder;

import app.log.Logger;
import app.report.PluginManager;
import app.report.PluginPayload;

import app.util2.DefaultCount;
import app.util2.GsonProvider;

/**
 * Copies asset files into the cache, checks them with a {@link RuleChecker} and reports when every attempt fails.
 */
public class AssetUnzipManager {

    public static final String TAG = "AssetUnZipManager";

    public static final int ERROR_NO_CONTENT = 100;

    public static final int ERROR_DEFAULT = 101;

    public final int maxTryTimes = 3;

    /**
     * Shared across the recursive calls of doUnzip; once it reaches maxTryTimes, every later call
     * reports failure and returns false.
     */
    public int tryCount = 0;

    public String assetDir;

    /**
     * Stays ERROR_DEFAULT unless the listed asset directory turned out empty, in which case
     * reports carry ERROR_NO_CONTENT.
     */
    public int errorCode = ERROR_DEFAULT;

    public RuleChecker unzipper;

    public List<String> includeList;

    public List<String> excludeList;

    public AssetUnzipManager() {
        // A null assetDir is passed to AssetManager.list as it is.
        this(null, new DefaultRuleChecker());
    }

    public AssetUnzipManager(String assetDir, RuleChecker unzipper) {
        this.assetDir = assetDir;
        this.unzipper = unzipper;
    }

    /**
     * Copies an asset (optionally located under assetDir) into the cache directory.
     * The target file is returned even if copying failed.
     */
    public static File copyAssetToCache(Context context, String fileName, String assetDir) {
        File destination = new File(context.getCacheDir(), fileName);
        String assetsPath = fileName;
        // With assetDir "lib" and fileName "a.so" the asset path becomes "lib/a.so", while the
        // cache copy keeps only the bare file name.
        if (!TextUtils.isEmpty(assetDir)) assetsPath = assetDir + File.separator + fileName;
        try (InputStream inputStream = context.getAssets().open(assetsPath, AssetManager.ACCESS_BUFFER);
             FileOutputStream fileOutputStream = new FileOutputStream(destination)) {

            int len;
            byte[] b = new byte[1024];
            // Copies in 1 KB chunks until read returns -1; an IOException leaves a partial or
            // empty file at destination.
            while ((len = inputStream.read(b)) > 0) {
                fileOutputStream.write(b, 0, len);
            }

        } catch (IOException e) {
            Logger.error(TAG, "createFileFromInputStream : IOException");
        }
        return destination;
    }

    /**
     * Verify whether the asset file content meets expectations, retrying up to {@code maxTryTimes} times.
     *
     * @param packageName value passed on to the rule check.
     * @return verify content complete ,true or false.
     */
    public boolean doUnzip(String packageName) {
        // Attempts run with tryCount 0, 1 and 2; the fourth call, at tryCount 3, only reports and
        // returns false.
        if (tryCount >= maxTryTimes) {
            Logger.error(TAG, "maxTryTime failed");
            reportFailure();
            return false;
        }
        boolean bUnzip = false;
        try {
            Context context = ContextHolder.getAppContext();
            AssetManager assetManager = context.getAssets();
            String[] files = assetManager.list(assetDir);
            if (files == null || files.length <= 0) {
                Logger.error(TAG, "jnilib  asset file have not content");
                errorCode = ERROR_NO_CONTENT;
            } else {
                for (String file : files) {
                    // Entries the checker rejects are never copied, so if none is accepted bUnzip
                    // stays false and the attempt counts as failed.
                    if (unzipper.isValidEntry(file)) {
                        File unzipFile = copyAssetToCache(ContextHolder.getAppContext(), file, assetDir);
                        // Each accepted entry overwrites bUnzip, so the attempt's outcome is the
                        // result for the last accepted entry.
                        bUnzip = unzipper.checkRule(unzipFile.getCanonicalPath(), packageName, includeList, excludeList);
                        // The copy is removed whether or not the check passed; a failed delete is
                        // only logged.
                        if (!unzipFile.delete()) {
                            Logger.error(TAG, "delete file exception");
                        }

                    }
                }
            }

        } catch (IOException e) {
            Logger.error(TAG, "copyFileFromAssets stream get asset exception");
        }

        if (!bUnzip) {
            Logger.error(TAG, "doUnzip fail");
            tryCount++;
            // Retries by recursion rather than a loop, with depth bounded by maxTryTimes.
            return doUnzip(packageName);
        }

        return true;
    }

    public final void reportFailure() {
        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.setApiName(TAG);
        reportBuilder.setErrorCode(String.valueOf(errorCode));
        Logger.infoMessage(TAG, reportBuilder.build().toString());
        // With a count of exactly 200 the report is serialized with Gson and sent asynchronously
        // through PluginManager as an event_operation. Any other count hands the builder to the
        // two OooO0O0_2 calls instead.
        if (DefaultCount.getCount() == 200) {
            PluginPayload repayload = new PluginPayload();
            repayload.setName(GsonProvider.getGson().toJson(reportBuilder));
            Bundle bundle = new Bundle();
            bundle.putString("report_type", "event_operation");
            repayload.setExtras(bundle);
            PluginManager.getInstance().invokeServiceAsync(102, "report", repayload, null);
        } else {
            OooO0O0_2.OooO0oo().OooOO0o(reportBuilder);
            OooO0O0_2.OooO0oo().OooOOO0(reportBuilder);
        }
    }

    public void setIncludeList(List<String> includeList) {
        this.includeList = includeList;
    }

    public void setExcludeList(List<String> excludeList) {
        this.excludeList = excludeList;
    }
}
