/*
 * Shows a searchable list of collection masters (ColetaMestre) read from the Room database, and
 * lets the user start a new one. The shared list base class runs the search and display, and calls
 * back into this class for the title, menu, query, adapter and empty-list text. Each of these
 * callbacks picks its variant from the "troca" argument, which onCreate reads before the view is
 * built. The floating button opens a dialog with a description field prefilled with "COLETA" or
 * "TROCA". The OK button and the Enter key both hand that field to MenuFragmento.abreColeta or
 * abreTroca. onResume reruns the current search so the list is refreshed on return.
 */
package br.com.mellero.coletor.fragmento;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.R;
import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.adapter.ColetaMestreAdapter;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class ListaColetaFragmento extends FragmentoAbstratoListaBusca<ColetaMestre> {

    Toolbar toolbar;
    /**
     * Defaults to false; when the "troca" argument is true, the title, the query, the dialog
     * prefill and the action taken all switch to the exchange variant.
     */
    Boolean troca = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them the fragment is not in selection mode, has no
        // exclusions and keeps troca false.
        if (super.getArguments() != null) {
            // getBoolean yields false when the key is absent, so selection mode only turns on when
            // the caller stored true.
            Boolean selecao = super.getArguments().getBoolean("selecao");
            if (selecao != null && selecao == true) {
                super.setFragmentoSelecao(selecao);
            }
            // Only a non-empty list is passed on, so an empty or absent list leaves the base
            // class's exclusions as they were.
            ArrayList<String> coletasExcludentes = super.getArguments().getStringArrayList("excludentes");
            if (coletasExcludentes != null && !coletasExcludentes.isEmpty()) {
                super.setExcludentes(coletasExcludentes);
            }
            troca = super.getArguments().getBoolean("troca");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        ((PrincipalActivity) getActivity()).collapseToolbar();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fab lives in the view inflated by the base class, so it must be looked up after
        // super.onCreateView.
        view.findViewById(br.com.mellero.coletor.R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                alertDialogBuilder.setTitle("Informar a descrição da coleta ");
                View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.unico_campo_dialogo, null, false);
                final TextInputEditText textInput = dialogLayout.findViewById(br.com.mellero.coletor.R.id.texto);
                textInput.setSingleLine();
                textInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                alertDialogBuilder.setView(dialogLayout);
                // These empty listeners only make the OK and Cancel buttons appear; the real OK
                // handling is attached to the button after the dialog is shown.
                alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

                // The dialog is shown first because getButton returns its buttons only once the
                // dialog exists.
                final AlertDialog alertDialog = alertDialogBuilder.show();
                if (!troca) {
                    textInput.setText("COLETA");
                } else {
                    textInput.setText("TROCA");
                }
                // Selecting the prefilled word lets the first keystroke replace it.
                textInput.selectAll();

                Button alertControleInterno = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // Replacing the button's own click listener bypasses the dialog's automatic
                // dismissal, so the dialog stays open until the collection or exchange has been
                // opened and dismiss is called.
                alertControleInterno.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!troca) {
                            MenuFragmento.abreColeta(getActivity(), textInput);
                        } else {
                            MenuFragmento.abreTroca(getActivity(), textInput);
                        }
                        alertDialog.dismiss();
                    }
                });

                textInput.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Acting only on ACTION_UP means one Enter press (a down and an up event)
                        // opens the item once rather than twice.
                        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                            textInput.clearFocus();
                            alertDialog.dismiss();
                            if (!troca) {
                                MenuFragmento.abreColeta(getActivity(), textInput);
                            } else {
                                MenuFragmento.abreTroca(getActivity(), textInput);
                            }
                            return true;
                        }

                        return false;  // pass on to other listeners.
                    }
                });
            }
        });
        return view;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The Up button is shown only when the list was opened to pick an item.
        if (this.getFragmentoSelecao()) {
            ((PrincipalActivity) getActivity()).useUpButton(true);
        } else {
            ((PrincipalActivity) getActivity()).useUpButton(false);
        }
        // The adapter is null before the first load; afterwards the search is rerun with the
        // current term so changes made elsewhere show up on return.
        if(getAdapter() != null) {
            new AtualizaResultadosPesquisa(getView(), getTermo()).execute();
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int getTitulo() {
        if (!troca) {
            return br.com.mellero.coletor.R.string.titulo_lista_coletas;
        } else {
            return br.com.mellero.coletor.R.string.titulo_lista_coletas_troca;
        }
    }

    @Override
    public int getMenu() {
        return br.com.mellero.coletor.R.menu.lista_coleta;
    }

    @Override
    public List<ColetaMestre> getItens(String termo, String dataInicial, String dataFinal, int aPartir) {
        // Only the search term is used; the date range and the offset are ignored.
        if (!troca) {
            return DatabaseRoom.getDatabase(getActivity()).coletaMestreDAO().getAll(termo);
        } else {
            return DatabaseRoom.getDatabase(getActivity()).coletaMestreDAO().getAllTroca(termo);
        }

    }

    @Override
    public ColetaMestreAdapter getAdapter(List<ColetaMestre> coletas) {
        return new ColetaMestreAdapter(this, br.com.mellero.coletor.R.layout.coleta_mestre_item_lista, coletas);
    }

    @Override
    public Boolean permiteNovoItem() {
        return true;
    }

    @Override
    public String mensagemNovoItem() {
        return "";
    }

    @Override
    public int limiteIntervaloBusca() {
        return 0;
    }

    @Override
    public int getTextoListaVazia() {
        return br.com.mellero.coletor.R.string.lista_coleta_vazia;
    }

    @Override
    public Fragment getFragmentoAdicionar() {
        return new ColetaFragmento();
    }
}
