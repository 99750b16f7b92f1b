/*
 * Shows a PDF preview of the load check (ConferenciaCarga) passed in the fragment arguments, and
 * offers sharing and printing from the options menu. onViewCreated reads the argument and starts
 * GeracaoPDFAsyncTask, which builds the file off the main thread through VisualizacaoCarga. On
 * success it loads the file into the PDFView, sets gerado and rebuilds the menu, so the print and
 * send items appear only after generation. Sharing sends an existing PNG or PDF from the session
 * directory through a FileProvider URI. Printing passes image bytes to PrincipalActivity while a
 * spinner replaces the print icon, and a pending pareando flag restarts printing at onStart.
 */
package br.com.mellero.coletor.fragmento;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.util.Sessao;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ConferenciaCarga;
import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.visualizacao.AbstractCargaVisualizacao;
import br.com.mellero.coletor.visualizacao.VisualizacaoCarga;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class VisualizacaoCargaFragmento extends Fragment {

    private ConferenciaCarga carga;
    private PDFView pdfView;
    /**
     * Public flag; onStart checks it, clears it and restarts printing once.
     */
    public boolean pareando = false;
    /**
     * While true, removeProgressBarMenuImpressao leaves the spinner in place.
     */
    public boolean imprimindo = false;
    /**
     * Assigned only in onCreateOptionsMenu, so the print task and spinner removal need the menu to
     * exist first.
     */
    public MenuItem menuImprimir;
    public AlertDialog dialogoImpressora;
    /**
     * Stays false until a file is generated; it decides the visibility of the print and send items
     * each time the menu is built.
     */
    private Boolean gerado = false;

    @Override
    public void onResume() {
        super.onResume();
    }

    public void removeProgressBarMenuImpressao() {
        if (!imprimindo) {
            menuImprimir.setActionView(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // pareando is cleared before printing so that a later onStart does not print a second
        // time.
        if (pareando) {
            pareando = false;
            removeProgressBarMenuImpressao();
            dialogoImpressora.dismiss();

            imprimeCarga();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.visualizacao_fragmento, container, false);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bundle.get returns Object, so the "carga" argument must hold a ConferenciaCarga or the
        // cast throws.
        carga = (ConferenciaCarga) getArguments().get("carga");

        // Runs on every view creation, so a recreated view regenerates the file.
        new GeracaoPDFAsyncTask().execute();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.visualizacao, menu);
        menuImprimir = menu.findItem(R.id.imprimir);
        // On the first build gerado is false and both items are hidden; invalidateOptionsMenu
        // after generation rebuilds the menu with them shown.
        menuImprimir.setVisible(gerado);
        menu.findItem(R.id.enviar).setVisible(gerado);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void compartilharCarga(Boolean imagem) {
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);

        // true gives "logidoc.png" with an image type, false gives "logidoc.pdf"; the name is
        // appended to the session path with no separator added here.
        String nomeArquivo = imagem == true ? "logidoc.png" : "logidoc.pdf";
        String caminhoArquivo = Sessao.getInstance().getPathArquivo(getContext()) + nomeArquivo;

        File fileWithinMyDir = new File(caminhoArquivo);
        Empresa empresa = DatabaseRoom.getDatabase(getContext()).empresaDAO().get();

        // If the file is absent the method returns without any message.
        if (fileWithinMyDir.exists()) {
            String assuntoEmail = "Carga - " + empresa.getNomeFantasia();
            String mensagem = "Olá!\n\n" +
                    "Segue o carga :" + carga.getIdCarga() + " .\n\n" +
                    "Atenciosamente,\n";

            intentShareFile.setType(imagem == true ? "image/png" : "application/pdf");

            // Lets the receiving app read the content URI without storage permission.
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            Uri pdfURI = FileProvider.getUriForFile(getContext(),
                    "br.com.mellero.coletor.fileprovider", fileWithinMyDir);

            intentShareFile.putExtra(Intent.EXTRA_STREAM, pdfURI);
            intentShareFile.putExtra(Intent.EXTRA_SUBJECT, assuntoEmail);
            intentShareFile.putExtra(Intent.EXTRA_TEXT, mensagem);

            startActivity(Intent.createChooser(intentShareFile, "Envio de carga"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_compartilhar_imagem) {
            compartilharCarga(true);
            return true;
        } else if (item.getItemId() == R.id.menu_compartilhar_pdf) {
            compartilharCarga(false);
            return true;
        } else if (item.getItemId() == R.id.imprimir) {
            // Unlike the share items, print falls through and returns the superclass result.
            imprimeCarga();
        }

        return super.onOptionsItemSelected(item);
    }

    public void imprimeCarga() {
        new ImprimeCargaTask().execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the document in the background and switches the screen from spinner to viewer, or
     * shows an error dialog.
     */
    private class GeracaoPDFAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private File file;

        @Override
        protected Boolean doInBackground(Void... params) {

            AbstractCargaVisualizacao visualizacaoCarga = new VisualizacaoCarga(getActivity(), carga);
            // A null file is the only failure signal; doInBackground returns false for it.
            file = visualizacaoCarga.geraArquivo();

            if (file == null) {
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // The fragment's view may already be gone when generation finishes
            if (getView() == null) {
                return;
            }

            // The spinner is hidden in both the success and the failure case.
            getView().findViewById(R.id.progress_bar).setVisibility(View.GONE);

            if (aBoolean) {
                if (getView() != null) {
                    pdfView = getView().findViewById(R.id.pdfView);
                    pdfView.fromFile(file).load();
                } else
                    cancel(true);

                pdfView.setVisibility(View.VISIBLE);
                // Set before invalidateOptionsMenu so the rebuilt menu reads true.
                gerado = true;
                getActivity().invalidateOptionsMenu();
            } else {
                // The dialog cannot be dismissed by tapping outside; OK leaves the screen through
                // onBackPressed.
                AlertDialog.Builder alertaErro = new AlertDialog.Builder(getContext());
                alertaErro.setTitle("Erro");
                alertaErro.setMessage("Não foi possível gerar a visualização do carga");
                alertaErro.setCancelable(false);
                alertaErro.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                    }
                });
                alertaErro.show();
            }
        }

    }

    /**
     * Sends the print image to the activity's 80mm printer routine without blocking the UI thread.
     */
    class ImprimeCargaTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before doInBackground, swapping the print icon for a progress
            // bar.
            menuImprimir.setActionView(Util.getProgressBarActionBar(getActivity()));
        }

        @Override
        protected Void doInBackground(Void... voids) {
            PrincipalActivity principalActivity = (PrincipalActivity) getActivity();

            // BitmapFactory.decodeFile returns null if the file cannot be decoded.
            Bitmap bitmap = BitmapFactory.decodeFile(Sessao.getPathArquivo(getContext()) + "/logidocpb.png");

            // The image bytes are handed over before imprimeImpressora80mm is called.
            principalActivity.setPrimeiraParte(PrincipalActivity.imagemToBytes(bitmap));
            principalActivity.imprimeImpressora80mm();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the UI thread after the print call returns; the spinner stays if imprimindo
            // is true.
            removeProgressBarMenuImpressao();
        }

    }


}
