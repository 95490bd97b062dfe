/*
 * Serves documents from a folder on the test machine through the provider calls that
 * DocumentsContract helpers make. install must run first: it sets the static root, creates the
 * backup folder and registers the provider. Every other method maps a document id to a file under
 * that root with file(). query handles single-document and children lookups, call handles create,
 * rename and delete, and openFile opens the mapped file directly.
 */
package org.chromium.chrome.browser.bare.backup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The device's external storage documents provider, over a folder of the test machine, so that
 * the storage access framework's calls work as on a device: document ids are "primary:" and a
 * path. (Robolectric queries a provider in the pre-O form, which DocumentsProvider refuses.)
 */
public class TestFolders extends ContentProvider {
    static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Set only by install; file() and uri() both resolve against it, so neither works before
     * install has run.
     */
    static File sRoot;

    /** Installs the provider over the folder; returns the tree of its Download/BareBackup. */
    public static Uri install(File root) {
        sRoot = root;
        new File(root, "Download/BareBackup").mkdirs();
        Robolectric.setupContentProvider(TestFolders.class, AUTHORITY);
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:Download/BareBackup");
    }

    static File file(String id) {
        // Strips the "primary:" prefix, so with root /tmp/r the id
        // "primary:Download/BareBackup/a.zip" maps to /tmp/r/Download/BareBackup/a.zip.
        return new File(sRoot, id.substring("primary:".length()));
    }

    private static Uri uri(Uri tree, File file) {
        // Inverse of file(): drops the root path and its separator, turning
        // /tmp/r/Download/BareBackup/a.zip back into "primary:Download/BareBackup/a.zip" under the
        // caller's tree. The file must lie under the root.
        return DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + file.getPath().substring(sRoot.getPath().length() + 1));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File doc = file(DocumentsContract.getDocumentId(uri));
        // A URI ending in "/children" lists the folder's entries; any other URI describes the
        // document itself, and a missing file gives an empty cursor.
        File[] files = uri.getPath().endsWith("/children") ? doc.listFiles() : new File[] {doc};
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File f : files) {
            if (!f.exists()) continue;
            MatrixCursor.RowBuilder row = cursor.newRow();
            // Only the id and display name are set; RowBuilder ignores column names outside the
            // projection.
            row.add(Document.COLUMN_DOCUMENT_ID, DocumentsContract.getDocumentId(uri(uri, f)));
            row.add(Document.COLUMN_DISPLAY_NAME, f.getName());
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        File doc = file(DocumentsContract.getDocumentId(uri));
        File result = null;
        if (method.equals("android:createDocument")) {
            result = new File(doc, extras.getString(Document.COLUMN_DISPLAY_NAME));
            try {
                // createNewFile returns false if the name already exists, so a clash returns no
                // URI instead of throwing.
                if (!result.createNewFile()) result = null;
            } catch (IOException e) {
                result = null;
            }
        } else if (method.equals("android:renameDocument")) {
            result = new File(doc.getParentFile(), extras.getString(Document.COLUMN_DISPLAY_NAME));
            if (!doc.renameTo(result)) result = null;
        } else if (method.equals("android:deleteDocument")) {
            doc.delete();
        }
        Bundle out = new Bundle();
        // Only create and rename send back a URI; delete and any failure return an empty bundle.
        if (result != null) out.putParcelable(DocumentsContract.EXTRA_URI, uri(uri, result));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
