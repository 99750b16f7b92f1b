/*
 * Android ContentProvider used only for its startup hook. onCreate saves the Application so other
 * code can reach a Context through getAppContext, then initialises the file and user modules and
 * registers PPCompImpl with the pinpad library. Every data operation is a stub that returns null
 * or 0.
 */
package br.com.talrezo.gpos720;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.com.talrezo.files.posplug.File;
import br.com.talrezo.alvonia.bibliotecapinpad.RegistroBibliotecaPinpad;
import br.com.talrezo.user.posplug.User;

public class Content extends ContentProvider {
    private static Application application;

    public Content() {}

    /**
     * Reads the static set by onCreate. Before the provider is created that field is null, so this
     * call throws NullPointerException.
     */
    public static Context getAppContext() {
        return application.getApplicationContext();
    }

    @Override
    public boolean onCreate() {
        application = (Application) getContext().getApplicationContext();
        try {
            File.iniciaArquivos(application);
            User.iniciaModuloUser(null, application);
            RegistroBibliotecaPinpad.informaClassesBiblioteca(PPCompImpl.getInstance());
            return true;
        } catch (NoClassDefFoundError e) {
            // Reports a failed provider start when a library class needed by the initialisation
            // above cannot be loaded.
            return false;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {return null;}

    @Override
    public String getType(Uri uri) {return null;}

    @Override
    public Uri insert(Uri uri, ContentValues values) {return null;}

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {return 0;}

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {return 0;}
}
