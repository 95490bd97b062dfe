/*
 * Wraps one Storage Access Framework document tree and performs file operations through the
 * ContentResolver. createOpenTreeIntent builds the picker request that yields such a tree URI, and
 * hasWritePermission checks that a persisted write grant for that URI still exists. find and
 * listNames query only the tree root's direct children by display name. readBytes, writeBytes,
 * rename and delete act on individual document URIs. Most operations return null or false on
 * failure instead of throwing, while writeBytes reports failures as exceptions.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class DocumentTreeHelper {
    public final Context context;
    public final Uri treeUri;

    public DocumentTreeHelper(Context context, Uri uri) {
        // Holding the application context rather than the given one keeps a short-lived caller,
        // such as an Activity, from being retained by this helper.
        this.context = context.getApplicationContext();
        this.treeUri = uri;
    }

    public static Intent createOpenTreeIntent() {
        // The Downloads subfolder is created first so that the picker's initial location exists; a
        // failed mkdirs is ignored and the intent is still returned.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "BareBackup");
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        // The initial URI names the same subfolder on primary storage through the external storage
        // documents provider, so the picker opens on the folder created above.
        intent.putExtra("android.provider.extra.INITIAL_URI", DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/BareBackup"));
        // Asking for a persistable grant with both read and write lets that access be kept across
        // restarts, which is what hasWritePermission later looks for.
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Returns false when the provider reports failure, when the document is missing, and when the
     * call throws a runtime exception.
     */
    public final boolean delete(Uri uri) {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            return DocumentsContract.deleteDocument(contentResolver, uri);
        } catch (FileNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Reads the _display_name column of the first row only, and returns null for no cursor, an
     * empty cursor or a runtime exception.
     */
    public final String getDisplayName(Uri uri) {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Cursor query = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
            String string = null;
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        string = query.getString(0);
                    }
                } catch (Throwable th) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                    }
                    throw th;
                }
            }
            if (query != null) {
                query.close();
            }
            return string;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Returns the first direct child of the tree root whose display name equals str exactly
     * (case-sensitive), or null when none matches. Subfolders are not searched. A null str throws
     * inside the loop, and the outer catch turns that into null.
     */
    public final Uri find(String str) {
        Cursor query;
        Uri uri = this.treeUri;
        Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        try {
            Context context2 = this.context;
            query = context2.getContentResolver().query(buildChildDocumentsUriUsingTree, new String[]{"document_id", "_display_name"}, null, null, null);
            while (query != null) {
                try {
                    if (!query.moveToNext()) {
                        break;
                    } else if (str.equals(query.getString(1))) {
                        // The matching child's document_id is joined with the tree URI, so the
                        // returned URI stays under the tree grant and works with the other methods
                        // here.
                        Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, query.getString(0));
                        query.close();
                        return buildDocumentUriUsingTree;
                    }
                } catch (Throwable th) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                    }
                    throw th;
                }
            }
            if (query != null) {
                query.close();
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Only an exact match on the tree URI counts, so a grant for a different URI or a read-only
     * grant returns false.
     */
    public final boolean hasWritePermission() {
        ContentResolver contentResolver = this.context.getContentResolver();
        for (UriPermission uriPermission : contentResolver.getPersistedUriPermissions()) {
            if (uriPermission.getUri().equals(this.treeUri) && uriPermission.isWritePermission()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the display names of the root's direct children and skips null names. A missing
     * cursor gives an empty list, and a runtime error during the scan returns the names gathered
     * so far.
     */
    public final ArrayList listNames() {
        Cursor query;
        ArrayList arrayList = new ArrayList();
        Uri uri = this.treeUri;
        Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            query = contentResolver.query(buildChildDocumentsUriUsingTree, new String[]{"_display_name"}, null, null, null);
            while (query != null) {
                try {
                    if (query.moveToNext()) {
                        String string = query.getString(0);
                        if (string != null) {
                            arrayList.add(string);
                        }
                    } else {
                        query.close();
                        return arrayList;
                    }
                } catch (Throwable th) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                    }
                    throw th;
                }
            }
            return arrayList;
        } catch (RuntimeException e) {
            return arrayList;
        }
    }

    /**
     * Reads a whole document into memory in 65536-byte chunks. Returns null when no stream opens,
     * on an I/O or runtime error, or when the size limit is passed.
     */
    public final byte[] readBytes(Uri uri) {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream != null) {
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr = new byte[65536];
                    int i = 0;
                    while (true) {
                        int read = openInputStream.read(bArr);
                        // A read result of 0 or less ends the loop, which covers the -1 returned
                        // at end of stream.
                        if (read <= 0) {
                            break;
                        }
                        i += read;
                        // Documents larger than 80 MiB are not read at all.
                        if (i > 83886080) {
                            openInputStream.close();
                            return null;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    openInputStream.close();
                    return byteArray;
                } catch (Throwable th) {
                    try {
                        openInputStream.close();
                    } catch (Throwable th2) {
                    }
                    throw th;
                }
            } else {
                if (openInputStream != null) {
                    openInputStream.close();
                }
                return null;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Returns the document URI the provider gives back after renaming, or null when the document
     * is missing or a runtime error occurs.
     */
    public final Uri rename(Uri uri, String str) {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            return DocumentsContract.renameDocument(contentResolver, uri, str);
        } catch (FileNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public final void writeBytes(Uri uri, byte[] bArr) throws IOException {
        ContentResolver contentResolver = this.context.getContentResolver();
        // Mode "wt" opens the document for writing and truncates it, so a shorter payload replaces
        // the old content instead of leaving the old tail behind.
        ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "wt");
        try {
            if (openFileDescriptor == null) {
                throw new IOException("no descriptor");
            }
            FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor());
            try {
                fileOutputStream.write(bArr);
                fileOutputStream.flush();
                // sync asks the system to push the written bytes to the storage device before the
                // stream is closed and the method returns.
                fileOutputStream.getFD().sync();
            } catch (Throwable th) {
                try {
                    fileOutputStream.close();
                } catch (Throwable th2) {
                }
                throw th;
            }
            fileOutputStream.close();
        } catch (Throwable th) {
            if (openFileDescriptor != null) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable th3) {
                }
            }
            throw th;
        }
        openFileDescriptor.close();
    }
}
